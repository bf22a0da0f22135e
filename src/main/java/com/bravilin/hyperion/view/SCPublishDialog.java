/*
 * A bottom-anchored platform Dialog that offers photo and video choices. Calls must come in this
 * order: construct, then build, which inflates the view and creates the dialog, then the listener
 * setters, which need the rows build found, and finally show. Each setter wraps the caller's
 * listener so the dialog dismisses right after that listener runs.
 */
package com.bravilin.hyperion.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.bravilin.hyperion.R;

public class SCPublishDialog {
    private Context context;
    private Display display;

    private LinearLayout llPhoto;
    private LinearLayout llVideo;

    private Dialog dialog;

    public SCPublishDialog(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        // The default display is read once here and used by build to size the content.
        display = windowManager.getDefaultDisplay();
    }

    @SuppressWarnings("deprecation")
    public SCPublishDialog build() {
        View view = LayoutInflater.from(context).inflate(
                R.layout.view_publish_popup, null);
        // The minimum width is set to the display width so the content spans the screen;
        // Display.getWidth is deprecated, which the annotation above suppresses.
        view.setMinimumWidth(display.getWidth());
        llPhoto = view.findViewById(R.id.ll_photo);
        llVideo = view.findViewById(R.id.ll_video);

        dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        dialog.setContentView(view);

        Window dialogWindow = dialog.getWindow();
        // Bottom-left gravity with zero x and y offsets pins the window to the screen's
        // bottom-left corner.
        dialogWindow.setGravity(Gravity.BOTTOM | Gravity.LEFT);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0;
        lp.y = 0;
        dialogWindow.setAttributes(lp);
        return this;
    }

    public SCPublishDialog setOnClickListenerPhoto(final View.OnClickListener listener) {
        llPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The caller's listener runs before the dismiss, so it runs while the dialog is
                // still showing.
                listener.onClick(v);
                dialog.dismiss();
            }
        });

        return this;
    }

    public SCPublishDialog setOnClickListenerVideo(final View.OnClickListener listener) {
        llVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(v);
                dialog.dismiss();
            }
        });
        return this;
    }

    public void show() {
        dialog.show();
    }
}
