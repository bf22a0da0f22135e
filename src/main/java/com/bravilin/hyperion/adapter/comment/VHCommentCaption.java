/*
 * Shows the post's caption as the first comment-style row. It reuses the whole text-comment bind,
 * then lifts the line limit to 1000 so the caption is not cut short. It hides the love control
 * while keeping its space, so the caption lines up with the comments below.
 */
package com.bravilin.hyperion.adapter.comment;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bravilin.hyperion.entity.SCComment;
import com.bravilin.hyperion.interfaces.TagClick;

public class VHCommentCaption extends VHCommentText {
    public VHCommentCaption(View itemView) {
        super(itemView);
    }

    @Override
    public void onBindViewHolder(Context context,
                                 RecyclerView.ViewHolder viewHolder,
                                 int position,
                                 SCComment baComment,
                                 TagClick tagClick, Typeface typeface,
                                 String userPostId) {
        super.onBindViewHolder(context, viewHolder, position, baComment, tagClick, typeface, userPostId);
        textViewComment.setMaxLines(1000);
        layoutLoveComment.setVisibility(View.INVISIBLE);
    }

    @Override
    protected boolean isPureTextComment() {
        return false;
    }
}
