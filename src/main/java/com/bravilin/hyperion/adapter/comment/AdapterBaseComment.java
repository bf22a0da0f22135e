/*
 * Holds what every comment adapter needs: the shared comment list, the context, a semi-bold
 * typeface, and the current user's id read from preferences. Row types and holder creation go to
 * VHBaseComment's static methods, so type numbers and holders stay matched. Subclasses add the
 * binding. updateCaption edits one row in place and refreshes only that row.
 */
package com.bravilin.hyperion.adapter.comment;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bravilin.hyperion.entity.SCComment;
import com.bravilin.hyperion.utils.PreferenceUtil;
import com.bravilin.hyperion.utils.TypefaceUtil;

import java.util.List;

abstract class AdapterBaseComment extends RecyclerView.Adapter<VHBaseComment> {
    private final String TAG = "AdapterBaseComment";

    /**
     * Shared with subclasses and holders by reference, so the caller's edits to this list show up
     * once the adapter is notified.
     */
    protected final List<SCComment> baComments;
    protected Context context;
    protected Typeface typeface;

    private String userId;
    private String token;
    /**
     * The post owner's id, passed on to each holder as userPostId.
     */
    protected String user1Id;

    public AdapterBaseComment(Activity activity, List<SCComment> baComments, String user1Id) {
        this.baComments = baComments;
        this.context = activity;
        this.typeface = TypefaceUtil.getSemiBoldTypeface(activity);
        PreferenceUtil prefs = new PreferenceUtil(this.context);
        userId = prefs.getUserId();
        token = prefs.getToken();
        this.user1Id = user1Id;
    }

    /**
     * Looks for the first comment that has no id and whose user is the current user, copies the
     * new content into it, and redraws that single row. If no row matches, nothing changes and
     * nothing is redrawn.
     */
    public void updateCaption(SCComment baComment) {
        int index = -1;
        for (int i = 0; i < baComments.size(); i++) {
            SCComment item = baComments.get(i);

            if (item.getId() == null && userId.equals(item.getUser().getId())) {
                item.setContent(baComment.getContent());

                index  = i;
                break;
            }
        }

        if (index >= 0) {
            notifyItemChanged(index);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The returned number is a CommentType ordinal, which onCreateViewHolder reads back to
        // pick the holder class.
        return VHBaseComment.getItemViewType(position, baComments);
    }

    @Override
    public VHBaseComment onCreateViewHolder(ViewGroup parent, int viewType) {
        return VHBaseComment.onCreateViewHolder(parent, viewType);
    }

    @Override
    public int getItemCount() {
        return baComments.size();
    }
}
