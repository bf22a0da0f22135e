/*
 * Holds the views of the push-test screen's data-binding layout and runs an empty binding cycle
 * over them. A static table maps each view id to a slot in the array that mapBindings fills from
 * the inflated tree. The public constructor builds that array, and the private one hands the slots
 * to the superclass in the superclass's parameter order, then marks the binding dirty. No
 * variables or observed fields are handled, so a binding pass only clears mDirtyFlags, which is
 * always read and written under the instance lock.
 */
package com.bravilin.hyperion.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravilin.hyperion.R;

public class ActivityQchatPushTestBindingImpl extends ActivityQchatPushTestBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because there are no included sub-layouts whose bindings mapBindings would have to
        // create.
        sIncludes = null;
        // Slot 0 is not listed here; the constructor reads it as the root ScrollView, and ids 1 to
        // 26 name the other slots, e.g. R.id.tv_log goes to bindings[26].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_login, 1);
        sViewsWithIds.put(R.id.btn_logout, 2);
        sViewsWithIds.put(R.id.qcsubscribe_type, 3);
        sViewsWithIds.put(R.id.qcsubscribe_operate_type, 4);
        sViewsWithIds.put(R.id.qcchannel_list, 5);
        sViewsWithIds.put(R.id.btn_subscribe, 6);
        sViewsWithIds.put(R.id.btn_enable, 7);
        sViewsWithIds.put(R.id.btn_disable, 8);
        sViewsWithIds.put(R.id.btn_is_enable, 9);
        sViewsWithIds.put(R.id.tv_enable_result, 10);
        sViewsWithIds.put(R.id.sw_no_disturb, 11);
        sViewsWithIds.put(R.id.et_start_time, 12);
        sViewsWithIds.put(R.id.et_stop_time, 13);
        sViewsWithIds.put(R.id.btn_set_no_disturb, 14);
        sViewsWithIds.put(R.id.sw_show_push_detail, 15);
        sViewsWithIds.put(R.id.btn_show_push_detail, 16);
        sViewsWithIds.put(R.id.et_push_msg_type, 17);
        sViewsWithIds.put(R.id.btn_set_push_msg_type, 18);
        sViewsWithIds.put(R.id.btn_set_push_config, 19);
        sViewsWithIds.put(R.id.btn_is_show_no_detail, 20);
        sViewsWithIds.put(R.id.tv_show_no_detail_result, 21);
        sViewsWithIds.put(R.id.btn_no_disturb_local, 22);
        sViewsWithIds.put(R.id.btn_get_push_msg_type, 23);
        sViewsWithIds.put(R.id.btn_get_push_config, 24);
        sViewsWithIds.put(R.id.btn_clear_log, 25);
        sViewsWithIds.put(R.id.tv_log, 26);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public ActivityQchatPushTestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the array length: slot 0 for the root plus slots 1 to 26, the highest index put in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityQchatPushTestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, matching onFieldChange never reacting.
        // The casts follow the superclass's parameter order, not slot order, so the first argument
        // is bindings[25] (btn_clear_log) and the last is bindings[21] (tv_show_no_detail_result).
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[25]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[24]
            , (android.widget.Button) bindings[23]
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[20]
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[22]
            , (android.widget.Button) bindings[14]
            , (android.widget.Button) bindings[19]
            , (android.widget.Button) bindings[18]
            , (android.widget.Button) bindings[16]
            , (android.widget.Button) bindings[6]
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.Switch) bindings[11]
            , (android.widget.Switch) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[21]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // The root's tag is cleared, and setRootTag then stores this binding on root so it can
        // later be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules a rebind, so the first pass runs even though nothing
        // has changed yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because bit 0 is the only flag this binding ever
                // uses.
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
        // Accepts any id without storing the value; there are no variable fields to assign.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to evaluate, a binding pass only resets the flags, so
            // hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
