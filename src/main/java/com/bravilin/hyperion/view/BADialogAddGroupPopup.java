/*
 * Small popup at the top right offering three actions: create a group, add friends and scan a QR
 * code. builder creates and places the Dialog, then wires each row. A click forwards to the
 * matching delegate method and then calls dismiss(), and any dismissal of the Dialog reports
 * onDismiss. builder must run before the inherited dialog field is used.
 */
package com.bravilin.hyperion.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.bravilin.hyperion.R;
import com.bravilin.hyperion.interfaces.BADialog;
import com.bravilin.hyperion.utils.BADensityUtil;

public class BADialogAddGroupPopup extends BADialog{

    public interface BADialogAddGroupPopupDelegate {
        void createGroup();
        void addFriends();
        void scanQRCode();
        void onDismiss();
    }

    private BADialogAddGroupPopupDelegate delegate;

    public BADialogAddGroupPopup(Context context) {
        super(context);
    }

    public BADialogAddGroupPopup builder(final BADialogAddGroupPopupDelegate dele) {
        delegate = dele;

        View view = LayoutInflater.from(context).inflate(R.layout.view_popup_add_group, null);

        dialog = new Dialog(context, R.style.AlertDialogStyle);
        dialog.setContentView(view);

        // 定义Dialog布局和参数
        Window window = dialog.getWindow();
        // Pinned top-right with no horizontal offset and 30dp from the top. Unlike the category
        // popup, no width is set here, so the width comes from the layout and the style.
        window.setGravity(Gravity.TOP | Gravity.RIGHT);
        WindowManager.LayoutParams waLayoutParams = window.getAttributes();
        waLayoutParams.x = 0;
        waLayoutParams.y = BADensityUtil.dip2px(context, 30.f);
        window.setAttributes(waLayoutParams);

        dialog.findViewById(R.id.layoutCreateGroup).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a null delegate a row is inert: it neither calls back nor dismisses.
                if(dele == null) return;
                dele.createGroup();
                dismiss();
            }
        });
        dialog.findViewById(R.id.layoutAddFriends).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(dele == null) return;
                dele.addFriends();
                dismiss();
            }
        });
        dialog.findViewById(R.id.layoutScanQRCode).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(dele == null) return;
                dele.scanQRCode();
                dismiss();
            }
        });
        // Reports every dismissal of the Dialog, including the ones that follow a row click.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if(dele == null) return;
                dele.onDismiss();
            }
        });
        return this;
    }
}
