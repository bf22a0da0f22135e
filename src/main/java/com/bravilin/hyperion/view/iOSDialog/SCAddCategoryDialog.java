package com.bravilin.hyperion.view.iOSDialog;

import android.content.Context;
import android.view.LayoutInflater;

import com.bravilin.hyperion.databinding.ViewAlertdialogAddCategoryBinding;

/**
 * iOS-style dialog asking for a category name (new or renamed). Confirm passes the trimmed,
 * non-empty name on. Call builder() first.
 */
public class SCAddCategoryDialog extends SCBaseDialog<SCAddCategoryDialog> {

    public interface onAddCategoryListener {
        void onAddCategory(String category);
    }

    public SCAddCategoryDialog(Context context) {
        super(context);
    }

    public SCAddCategoryDialog builder() {
        ViewAlertdialogAddCategoryBinding b = ViewAlertdialogAddCategoryBinding.inflate(LayoutInflater.from(context));
        setContentView(b.getRoot(), b.txtTitle, b.txtMsg, b.editTextCategory, b.textViewError);
        return this;
    }

    public SCAddCategoryDialog setPositiveButton(String text, onAddCategoryListener listener) {
        return setPositiveButton(text, true, listener::onAddCategory);
    }
}
