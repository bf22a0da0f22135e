package com.bravilin.hyperion.view;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;

import com.bravilin.hyperion.R;
import com.bravilin.hyperion.databinding.ViewPopupHintBinding;

/**
 * Small popup explaining a feature: a title and a message; a tap anywhere closes it. Call build()
 * first, because the setters and show use the views and dialog it creates.
 */
public class BAHintPopUp {

    private final Context context;
    private ViewPopupHintBinding binding;
    private Dialog dialog;

    public BAHintPopUp(Context context) {
        this.context = context;
    }

    public BAHintPopUp build() {
        binding = ViewPopupHintBinding.inflate(LayoutInflater.from(context));
        dialog = new Dialog(context, R.style.AlertDialogStyle);
        dialog.setContentView(binding.getRoot());
        dialog.setCanceledOnTouchOutside(true);
        binding.getRoot().setOnClickListener(v -> dialog.dismiss());
        return this;
    }

    public void setTitle(String title) {
        binding.textViewTitleHintPopup.setText(title);
    }

    public void setMsg(String msg) {
        binding.textViewMsgHintPopup.setText(msg);
    }

    public void show() {
        dialog.show();
    }
}
