/*
 * Concrete binding for the download-auth configuration layout. mapBindings fills an array indexed
 * by the numbers in sViewsWithIds, with the ConstraintLayout root at index 0. The constructor
 * casts each slot into the parent's typed fields. The layout binds no variables or observable
 * fields, so setVariable, onFieldChange and executeBindings change no views. Its only state is
 * mDirtyFlags: invalidateAll sets it and executeBindings clears it, both while holding this
 * object's lock. hasPendingBindings reports whether that clear has happened yet.
 */
package com.bravilin.hyperion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravilin.hyperion.R;

public class ActivityDownloadAuthConfigBindingImpl extends ActivityDownloadAuthConfigBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.tv_auth_type_title, 3);
        sViewsWithIds.put(R.id.rg_auth_type, 4);
        sViewsWithIds.put(R.id.rb_auth_type_default, 5);
        sViewsWithIds.put(R.id.rb_auth_type_null, 6);
        sViewsWithIds.put(R.id.rb_auth_type_refer, 7);
        sViewsWithIds.put(R.id.rb_auth_type_time_token, 8);
        sViewsWithIds.put(R.id.rb_auth_type_url_token, 9);
        sViewsWithIds.put(R.id.rb_auth_type_custom_token, 10);
        sViewsWithIds.put(R.id.tv_auth_type_refer_title, 11);
        sViewsWithIds.put(R.id.tv_auth_type_refer_key_title, 12);
        sViewsWithIds.put(R.id.edt_auth_type_refer_key, 13);
        sViewsWithIds.put(R.id.tv_auth_type_refer_value_title, 14);
        sViewsWithIds.put(R.id.edt_auth_type_refer_value, 15);
        sViewsWithIds.put(R.id.tv_auth_type_custom_token_title, 16);
        sViewsWithIds.put(R.id.edt_auth_type_custom_token, 17);
        sViewsWithIds.put(R.id.tv_auth_type_file_expiration_title, 18);
        sViewsWithIds.put(R.id.edt_auth_type_file_expiration, 19);
        sViewsWithIds.put(R.id.btn_save, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityDownloadAuthConfigBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 21 is one more than the highest index, 20, which leaves room for the root
        // in slot 0. This count and the table must change together if a view is added.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityDownloadAuthConfigBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing observable is bound. Each cast index must match
        // the table: for example, btnSave comes from slot 20 because R.id.btn_save maps to 20.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.Button) bindings[20]
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[19]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[15]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioGroup) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag, then setRootTag stores this binding on the root view so the
        // library can find it from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so the first executeBindings runs after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1L is the only flag in use, because there are no variables to track separately. It
            // is assigned rather than OR-ed in.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means a rebind is still pending. The field starts with all bits
            // set, so a new instance counts as pending until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variableId and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields, a field change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag, under the same lock as invalidateAll. No view is updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
