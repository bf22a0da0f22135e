/*
 * Maps comments to row kinds and builds the matching holder. getItemViewType checks the comment
 * flags in order and returns a CommentType ordinal. onCreateViewHolder turns that ordinal back
 * into a caption, text, audio or load-more holder. Caption, text and audio rows share one cell
 * layout, and only load-more inflates its own. Each subclass fills its row through the abstract
 * seven-argument onBindViewHolder, which the adapter calls with the comment at that position.
 */
package com.bravilin.hyperion.adapter.comment;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bravilin.hyperion.R;
import com.bravilin.hyperion.entity.SCComment;
import com.bravilin.hyperion.interfaces.TagClick;

import java.util.List;

public abstract class VHBaseComment extends RecyclerView.ViewHolder {
    /**
     * Only the ordinals leave this class, as RecyclerView view types: caption 0, text 1, audio 2,
     * load-more 3. Both static methods use the same enum, so the numbers always agree.
     */
    private enum CommentType {
        COMMENT_TYPE_CAPTION,
        COMMENT_TYPE_TEXT,
        COMMENT_TYPE_AUDIO,
        COMMENT_TYPE_LOADMORE;
    }

    static int getItemViewType(int position, List<SCComment> baComments) {
        SCComment baComment = baComments.get(position);

        // The first matching flag wins. For example, a comment marked both caption and audio
        // becomes a caption row. A comment that matches no flag falls back to text.
        if (baComment.isCommentCaption()) {
            return CommentType.COMMENT_TYPE_CAPTION.ordinal();
        } else if (baComment.isCommentText()) {
            return CommentType.COMMENT_TYPE_TEXT.ordinal();
        } else if (baComment.isCommentAudio()) {
            return CommentType.COMMENT_TYPE_AUDIO.ordinal();
        } else if (baComment.isCommentLoadMore()) {
            return CommentType.COMMENT_TYPE_LOADMORE.ordinal();
        }else {
            return CommentType.COMMENT_TYPE_TEXT.ordinal();
        }
    }

    /**
     * Any view type that is not known gets a text holder rather than failing.
     */
    static VHBaseComment onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        VHBaseComment result;
        if (viewType == CommentType.COMMENT_TYPE_CAPTION.ordinal()) {
            View view = inflater.inflate(R.layout.cell_list_view_comment, parent, false);
            result = new VHCommentCaption(view);
        } else if (viewType == CommentType.COMMENT_TYPE_TEXT.ordinal()) {
            // Caption, text and audio share cell_list_view_comment. Audio and caption holders add
            // to or change that base layout in their own code.
            View view = inflater.inflate(R.layout.cell_list_view_comment, parent, false);
            result = new VHCommentText(view);
        } else if (viewType == CommentType.COMMENT_TYPE_AUDIO.ordinal()) {
            View view = inflater.inflate(R.layout.cell_list_view_comment, parent, false);
            result = new VHCommentAudio(view);
        } else if (viewType == CommentType.COMMENT_TYPE_LOADMORE.ordinal()) {
            View view = inflater.inflate(R.layout.cell_comment_loadmore, parent, false);
            result = new VHCommentLoadMore(view);
        } else {
            View view = inflater.inflate(R.layout.cell_list_view_comment, parent, false);
            result = new VHCommentText(view);
        }
        return result;
    }

    public VHBaseComment(View itemView) {
        super(itemView);
    }

    /**
     * The adapter passes this holder as viewHolder, itself as tagClick, and its user1Id as
     * userPostId.
     */
    abstract public void onBindViewHolder(Context context,
                                          RecyclerView.ViewHolder viewHolder,
                                          int position,
                                          SCComment baComment,
                                          TagClick tagClick,
                                          Typeface typeface,
                                          String userPostId);
}
