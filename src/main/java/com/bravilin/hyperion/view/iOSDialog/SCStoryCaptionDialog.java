package com.bravilin.hyperion.view.iOSDialog;

import android.content.Context;
import android.view.LayoutInflater;

import com.bravilin.hyperion.databinding.ViewDialogStoryCaptionBinding;

/**
 * iOS-style dialog for writing a story caption or a message to send along. Confirm passes the text
 * as typed, which may be empty. Ready to use after the constructor (no builder()).
 */
public class SCStoryCaptionDialog extends SCBaseDialog<SCStoryCaptionDialog> {

    public SCStoryCaptionDialog(Context context) {
        super(context);
        ViewDialogStoryCaptionBinding b = ViewDialogStoryCaptionBinding.inflate(LayoutInflater.from(context));
        setContentView(b.getRoot(), b.textViewTitle, b.textViewMessage, b.editTextCaption, null);
    }

    public SCStoryCaptionDialog setMessage(String message) {
        return setMsg(message);
    }

    /**
     * Pre-fills the field with the caption written before (null leaves it empty).
     */
    public SCStoryCaptionDialog setHistoryMessage(String message) {
        return setEditCategory(message);
    }

    public SCStoryCaptionDialog setPositiveButton(String text, SCDialogCallback callback) {
        return setPositiveButton(text, false, callback);
    }
}
