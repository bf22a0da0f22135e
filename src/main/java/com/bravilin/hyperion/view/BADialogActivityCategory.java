/*
 * Top-centered popup for choosing an activity category filter: All, Friends, Loves, Comments or
 * Mentions. builder creates the Dialog stored in the inherited dialog field, then sizes and places
 * its window, colors the current choice and wires each row to its delegate method. Nothing that
 * uses that field can work before builder runs. A row click calls its delegate method and then
 * dismiss(), and any dismissal of the Dialog reports onDismiss.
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
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import com.bravilin.hyperion.R;
import com.bravilin.hyperion.interfaces.BADialog;
import com.bravilin.hyperion.utils.BADensityUtil;

public class BADialogActivityCategory extends BADialog{

    /**
     * One callback for each of the five category rows, plus onDismiss for when the Dialog closes.
     */
    public interface BADialogActivityCatogeryDelegate {
        void getAllActivities();
        void getFriendsActivities();
        void getLovesActivities();
        void getCommentsActivities();
        void getMentionsActivities();
        void onDismiss();
    }

    private BADialogActivityCatogeryDelegate delegate;

    public BADialogActivityCategory(Context context) {
        super(context);
    }

    /**
     * indexCategory picks the highlighted row: 0 for All, 3 for Friends, 4 for Loves, 6 for
     * Comments and 7 for Mentions. Any other value, such as 1, leaves all five rows in the default
     * black text. Returns this so calls can be chained.
     */
    public BADialogActivityCategory builder(final BADialogActivityCatogeryDelegate dele, int indexCategory) {
        delegate = dele;

        View view = LayoutInflater.from(context).inflate(R.layout.view_popup_activity, null);

        view.setMinimumWidth(display.getWidth());

        dialog = new Dialog(context, R.style.AlertDialogStyle);
        dialog.setContentView(view);

        // 定义Dialog布局和参数
        Window window = dialog.getWindow();
        // Places the window at the top center, 44dp down and 240dp wide. If dip2px multiplies by a
        // density of 2, these come to 88 px and 480 px.
        window.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        WindowManager.LayoutParams waLayoutParams = window.getAttributes();
        waLayoutParams.x = 0;
        waLayoutParams.y = BADensityUtil.dip2px(context, 44.f);
        waLayoutParams.width = BADensityUtil.dip2px(context, 240.f);
        window.setAttributes(waLayoutParams);

        TextView textViewAll = dialog.findViewById(R.id.textViewAll);
        TextView textViewFriends = dialog.findViewById(R.id.textViewFriends);
        TextView textViewLoves = dialog.findViewById(R.id.textViewLoves);
        TextView textViewComments = dialog.findViewById(R.id.textViewComments);
        TextView textViewMentions = dialog.findViewById(R.id.textViewMentions);

        textViewAll.setTextColor(ActivityCompat.getColor(context, indexCategory == 0 ? R.color.colorPrimary:R.color.colorBlackText));
        textViewFriends.setTextColor(ActivityCompat.getColor(context, 3 == indexCategory ? R.color.colorPrimary:R.color.colorBlackText));
        textViewLoves.setTextColor(ActivityCompat.getColor(context, 4 == indexCategory ? R.color.colorPrimary:R.color.colorBlackText));
        textViewComments.setTextColor(ActivityCompat.getColor(context, 6 == indexCategory ? R.color.colorPrimary:R.color.colorBlackText));
        textViewMentions.setTextColor(ActivityCompat.getColor(context, 7 == indexCategory ? R.color.colorPrimary:R.color.colorBlackText));

        // The All row listens on its text view, while the other rows listen on their enclosing
        // cells, so the tappable area of All is only its text.
        dialog.findViewById(R.id.textViewAll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a null delegate a row does nothing: it neither calls back nor dismisses.
                // The listeners use the captured dele parameter, not the delegate field.
                if(dele == null) return;
                dele.getAllActivities();
                dismiss();
            }
        });
        dialog.findViewById(R.id.cellFriends).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(dele == null) return;
                dele.getFriendsActivities();
                dismiss();
            }
        });
        dialog.findViewById(R.id.cellLoves).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(dele == null) return;
                dele.getLovesActivities();
                dismiss();
            }
        });
        dialog.findViewById(R.id.cellComments).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(dele == null) return;
                dele.getCommentsActivities();
                dismiss();
            }
        });
        dialog.findViewById(R.id.cellMentions).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(dele == null) return;
                dele.getMentionsActivities();
                dismiss();
            }
        });
        // Runs whenever the Dialog is dismissed, whatever the cause.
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
