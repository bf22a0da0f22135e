package com.bravilin.hyperion.view;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;

import com.bravilin.hyperion.R;
import com.bravilin.hyperion.databinding.ViewPopupBattleTypeBinding;
import com.bravilin.hyperion.interfaces.BADialog;

/**
 * Popup for choosing a battle's music type (free style, rap, hip hop, dance). The caller wires the
 * choices through findViewById(R.id.layoutFreeStyle / imageButtonRap / imageButtonHipHop /
 * imageButtonDance) after show().
 */
public class BADialogBattleType extends BADialog {

    public BADialogBattleType(Context context) {
        super(context);
    }

    /**
     * Builds a fresh Dialog on each call, so call it before showing.
     */
    public BADialogBattleType builder() {
        view = ViewPopupBattleTypeBinding.inflate(LayoutInflater.from(context)).getRoot();
        dialog = new Dialog(context, R.style.AlertDialogStyle);
        dialog.setContentView(view);
        return this;
    }

    @Override
    public BADialogBattleType setCancelable(boolean flag) {
        super.setCancelable(flag);
        return this;
    }
}
