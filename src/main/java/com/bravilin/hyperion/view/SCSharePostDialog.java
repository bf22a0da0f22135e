/*
 * Builds a bottom action sheet for sharing a post, with four actions and a title naming the
 * author. The constructor keeps the context and the default display. build inflates the layout,
 * stretches it to the display width, creates the dialog and pins its window to the bottom edge.
 * Every setter and show depend on the views and dialog that build creates, so build must be called
 * first. Each setter returns this so calls chain, and wraps the caller's listener so the sheet
 * closes after the action runs.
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
import android.widget.TextView;

import com.bravilin.hyperion.R;

public class SCSharePostDialog {
    private Context context;
    private Dialog dialog;
    /**
     * Kept only for its width, which build uses to make the sheet span the screen.
     */
    private Display display;
    private LinearLayout llSendToChat;
    private LinearLayout llRepostToStory;
    private LinearLayout llCopyLink;
    private LinearLayout llMore;
    private TextView textViewSharePostTitle;

    public SCSharePostDialog(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    public SCSharePostDialog build() {
        View view = LayoutInflater.from(context).inflate(
                R.layout.view_share_post_popup, null);

        // The minimum width set to the display width makes the sheet fill the screen horizontally,
        // whatever the layout's own width.
        view.setMinimumWidth(display.getWidth());

        llSendToChat = (LinearLayout) view.findViewById(R.id.ll_send_chat);
        llRepostToStory = (LinearLayout) view.findViewById(R.id.ll_repost_story);
        llCopyLink = (LinearLayout) view.findViewById(R.id.ll_copy_link);
        llMore = (LinearLayout) view.findViewById(R.id.ll_more);
        textViewSharePostTitle = (TextView) view.findViewById(R.id.textViewShareTitle);

        // ActionSheetDialogStyle is a style resource applied to the dialog's window.
        dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        // Bottom-left gravity with x and y offsets of 0 places the window flush against the
        // bottom-left corner of the screen.
        dialogWindow.setGravity(Gravity.BOTTOM | Gravity.LEFT);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0;
        lp.y = 0;
        dialogWindow.setAttributes(lp);

        return this;
    }

    public SCSharePostDialog setOnClickListenerSendToChat(final View.OnClickListener listener) {
        llSendToChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The caller's listener runs first and the dialog then closes; the listener must
                // not be null, or the click throws before the dismiss.
                listener.onClick(v);
                dialog.dismiss();
            }
        });
        return this;
    }

    public SCSharePostDialog setOnClickListenerRepostToStory(final View.OnClickListener listener) {
        llRepostToStory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same wrap as send-to-chat: run the action, then close the sheet.
                listener.onClick(v);
                dialog.dismiss();
            }
        });
        return this;
    }

    public SCSharePostDialog setOnClickListenerCopyLink(final View.OnClickListener listener) {
        llCopyLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same wrap: the copy-link action runs before the sheet closes.
                listener.onClick(v);
                dialog.dismiss();
            }
        });
        return this;
    }

    public SCSharePostDialog setOnClickListenerMore(final View.OnClickListener listener) {
        llMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same wrap for the more option.
                listener.onClick(v);
                dialog.dismiss();
            }
        });
        return this;
    }

    public SCSharePostDialog setTitle(String userName) {
        // userName must not be null; it is upper-cased and substituted into the
        // prefix_share_post_by_user format string, e.g. "alice" becomes "ALICE".
        textViewSharePostTitle.setText(String.format(context.getString(R.string.prefix_share_post_by_user), userName.toUpperCase()));
        return this;
    }

    public void show() {
        // Requires build to have run; otherwise dialog is still null.
        dialog.show();
    }
}
