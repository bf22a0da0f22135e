/*
 * Binds a layout's views to the fields of its abstract binding parent, with no data variables or
 * observed fields. A static table gives each of sixteen view ids a slot from 1 to 16. The public
 * constructor has mapBindings fill an array from the root view, and the private constructor passes
 * those slots to the parent in the parent's parameter order. One dirty-flag long tracks pending
 * work: invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is nonzero.
 */
package com.bravilin.hyperion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravilin.hyperion.R;

public class ActivityPrivateEnvCustomBindingImpl extends ActivityPrivateEnvCustomBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is reserved for the root LinearLayout, so the mapped ids take slots 1 through 16.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.switch_enable, 1);
        sViewsWithIds.put(R.id.ll_custom_config, 2);
        sViewsWithIds.put(R.id.ll_appkey, 3);
        sViewsWithIds.put(R.id.et_appkey, 4);
        sViewsWithIds.put(R.id.ll_lbs, 5);
        sViewsWithIds.put(R.id.et_lbs, 6);
        sViewsWithIds.put(R.id.ll_default_link, 7);
        sViewsWithIds.put(R.id.et_default_link, 8);
        sViewsWithIds.put(R.id.ll_link_ipv6, 9);
        sViewsWithIds.put(R.id.et_link_ipv6, 10);
        sViewsWithIds.put(R.id.rg_ip_version, 11);
        sViewsWithIds.put(R.id.ip_version_0, 12);
        sViewsWithIds.put(R.id.ip_version_1, 13);
        sViewsWithIds.put(R.id.ip_version_2, 14);
        sViewsWithIds.put(R.id.btn_save, 15);
        sViewsWithIds.put(R.id.tv_tips, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPrivateEnvCustomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 17 covers the root slot plus the sixteen mapped ids; a smaller count would
        // leave no room for the highest slot, 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityPrivateEnvCustomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no local fields are observed, which is why onFieldChange always returns
        // false. Each cast picks a view by slot, so the Button passed first is slot 15 (btn_save)
        // and the last TextView is slot 16.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[15]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[10]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RadioGroup) bindings[11]
            , (android.widget.Switch) bindings[1]
            , (android.widget.TextView) bindings[16]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag on the root view, and setRootTag then stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so a first rebind is requested as soon as construction ends.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is ever used, because no variables exist; plain assignment is enough
                // here.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so nothing is stored and every id is answered with true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, executing bindings only resets the flag, and
            // hasPendingBindings stays false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
