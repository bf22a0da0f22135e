package com.bravilin.hyperion.view;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;

import com.bravilin.hyperion.R;
import com.bravilin.hyperion.databinding.ViewProfileDialogBinding;
import com.bravilin.hyperion.interfaces.BADialog;
import com.bumptech.glide.Glide;

/**
 * Shows a user's profile picture enlarged; a tap on the picture closes it.
 */
public class BADialogProfilePicture extends BADialog {

    public BADialogProfilePicture(Context context) {
        super(context);
    }

    /**
     * Builds a fresh Dialog showing the picture at url, so call it before showing.
     */
    public void builder(String url) {
        ViewProfileDialogBinding binding = ViewProfileDialogBinding.inflate(LayoutInflater.from(context));
        view = binding.getRoot();
        dialog = new Dialog(context, R.style.AlertDialogStyle);
        dialog.setContentView(view);
        Glide.with(context).load(url).into(binding.imageViewProfileDialog);
        binding.imageViewProfileDialog.setOnClickListener(v -> dismiss());
    }
}
