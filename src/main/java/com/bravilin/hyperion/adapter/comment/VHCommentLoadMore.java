/*
 * Draws the load-more row at the end of the comment list. It switches between a tappable button
 * and a tinted spinner. The host screen is found by casting the context to
 * AdapterCommentClickListener. Its isLoading decides which of the two shows when the row is bound.
 * A tap asks it to loadMore and switches to the spinner at once.
 */
package com.bravilin.hyperion.adapter.comment;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.bravilin.hyperion.R;
import com.bravilin.hyperion.entity.SCComment;
import com.bravilin.hyperion.interfaces.TagClick;

public class VHCommentLoadMore extends VHBaseComment {

    private LinearLayout layoutLoadMoreComment;
    private ProgressBar progressBarLoadMore;

    public VHCommentLoadMore(View itemView) {
        super(itemView);

        layoutLoadMoreComment = itemView.findViewById(R.id.layoutLoadMoreComment);
        progressBarLoadMore = itemView.findViewById(R.id.progressBarLoadMore);
    }

    @Override
    public void onBindViewHolder(Context context, RecyclerView.ViewHolder viewHolder, int position, SCComment baComment, TagClick tagClick, Typeface typeface, String userPostId) {

        layoutLoadMoreComment.setVisibility(View.VISIBLE);
        // A safe default before the host's loading state is checked below.
        progressBarLoadMore.setVisibility(View.GONE);

        // The spinner is tinted with the primary colour on every bind, because drawables can be
        // shared between recycled rows.
        progressBarLoadMore.getIndeterminateDrawable().setColorFilter(context.getResources().getColor(R.color.colorPrimary), PorterDuff.Mode.MULTIPLY);

        AdapterComment.AdapterCommentClickListener clickListener = null;
        // A host that does not implement the listener gets a button whose taps do nothing.
        if (context instanceof AdapterComment.AdapterCommentClickListener) {
            clickListener = (AdapterComment.AdapterCommentClickListener)context;
        }

        // Taking the state from the host keeps the spinner on screen when the row is rebound
        // during a load.
        if (clickListener != null && clickListener.isLoading()) {
            layoutLoadMoreComment.setVisibility(View.GONE);
            progressBarLoadMore.setVisibility(View.VISIBLE);

        } else {
            layoutLoadMoreComment.setVisibility(View.VISIBLE);
            progressBarLoadMore.setVisibility(View.GONE);
        }

        AdapterComment.AdapterCommentClickListener finalClickListener = clickListener;
        layoutLoadMoreComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (finalClickListener != null) {
                    finalClickListener.loadMore();
                    // The spinner stays until the next bind, when isLoading decides again what to
                    // show.
                    layoutLoadMoreComment.setVisibility(View.GONE);
                    progressBarLoadMore.setVisibility(View.VISIBLE);
                }
            }
        });

        // Clears any long-press handler, so a long press on the button does nothing.
        layoutLoadMoreComment.setOnLongClickListener(null);
    }
}
