/*
 * Maps the views of activity_log_config into the fields of ActivityLogConfigBinding and runs the
 * data binding rebind cycle with nothing to bind. The public constructor resolves the views into
 * an array, and the private one casts them into the base fields, tags the root and marks the
 * binding dirty; executeBindings then just clears the flag.
 */
package com.bravilin.hyperion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravilin.hyperion.R;

/**
 * Concrete binding for activity_log_config: ID'd views only, no variables or expressions.
 */
public class ActivityLogConfigBindingImpl extends ActivityLogConfigBinding  {

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the layout root; the four ID'd views take slots 1 to 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_save, 1);
        sViewsWithIds.put(R.id.et_receiver, 2);
        sViewsWithIds.put(R.id.ll_receiver, 3);
        sViewsWithIds.put(R.id.switch_log_enable, 4);
    }

    public ActivityLogConfigBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of five, one slot for the root plus one per entry of
        // sViewsWithIds, and the casts in the private constructor must read these same slot
        // numbers.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ActivityLogConfigBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.Switch) bindings[4]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // One dirty bit is enough because the layout has no variables; requestRebind schedules
            // executeBindings, which clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
