package com.bravilin.hyperion.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bravilin.hyperion.R;
import com.bravilin.hyperion.entity.BARequestPending;

/**
 * Header row of the group list. It shows either the "Request" tag alone or a pending-request
 * summary with a name, a message and an unread indicator.
 */
public class ViewHolderHeaderGroupFragment extends RecyclerView.ViewHolder {
    public RelativeLayout relativeLayoutGroupHeader;
    public TextView textViewUnreadNumHeader, textViewNameHeaderGroupFragment, textViewMsgHeaderGroupFragment, textViewRequestGroupFragment;
    public ImageView imageViewHeaderGroupFragment;
    public View viewUnreadDot;

    public ViewHolderHeaderGroupFragment(@NonNull View itemView) {
        super(itemView);
        relativeLayoutGroupHeader           = itemView.findViewById(R.id.relativeLayoutGroupHeader);
        textViewUnreadNumHeader             = itemView.findViewById(R.id.textViewUnreadNumHeader);
        textViewNameHeaderGroupFragment     = itemView.findViewById(R.id.textViewNameHeaderGroupFragment);
        textViewMsgHeaderGroupFragment      = itemView.findViewById(R.id.textViewMsgHeaderGroupFragment);
        textViewRequestGroupFragment        = itemView.findViewById(R.id.textViewRequestGroupFragment);
        imageViewHeaderGroupFragment        = itemView.findViewById(R.id.imageViewHeaderGroupFragment);
        viewUnreadDot                       = itemView.findViewById(R.id.viewUnreadDot);
    }

    /**
     * Null input leaves every view as it was. An empty title selects the tag-only layout.
     */
    public void render(BARequestPending requestPending){
        if (null == requestPending){return;}
        if (TextUtils.isEmpty(requestPending.getTitle())) {
            // Header "Request" -> Render Tag Request
            textViewRequestGroupFragment.setVisibility(View.VISIBLE);

            // This branch does not change viewUnreadDot or imageViewHeaderGroupFragment.
            textViewUnreadNumHeader.setVisibility(View.INVISIBLE);
            textViewNameHeaderGroupFragment.setVisibility(View.INVISIBLE);
            textViewMsgHeaderGroupFragment.setVisibility(View.INVISIBLE);

        } else {
            // Render Request Message

            textViewRequestGroupFragment.setVisibility(View.INVISIBLE);

            textViewNameHeaderGroupFragment.setVisibility(View.VISIBLE);
            textViewMsgHeaderGroupFragment.setVisibility(View.VISIBLE);
            // The unread count decides the indicator. A count of 0 shows nothing, exactly 1 shows
            // only the dot, and 2 or more shows the number without the dot. For example, 3 shows a
            // "3" badge and hides the dot.
            textViewUnreadNumHeader.setText(requestPending.getUnReadNum()+"");
            textViewUnreadNumHeader.setVisibility(requestPending.getUnReadNum() > 1 ? View.VISIBLE : View.INVISIBLE);
            viewUnreadDot.setVisibility(requestPending.getUnReadNum() == 1 ? View.VISIBLE : View.INVISIBLE);
            textViewNameHeaderGroupFragment.setText(requestPending.getTitle());
            textViewMsgHeaderGroupFragment.setText(requestPending.getMessage());
        }
    }
}
