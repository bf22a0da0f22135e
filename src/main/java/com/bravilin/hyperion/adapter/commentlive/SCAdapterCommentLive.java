/*
 * Renders live broadcast comments as one styled line each: the sender name in semi-bold, then the
 * content in a per-comment color, beside an avatar loaded with Glide. Each bind trims stray
 * newlines, builds the spanned text and caps the text width at a share of the screen width. Taps
 * on the avatar or the text go to an optional delegate with the comment's user, and the text tap
 * also passes the comment itself.
 */
package com.bravilin.hyperion.adapter.commentlive;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bravilin.hyperion.MyApplication;
import com.bravilin.hyperion.R;
import com.bravilin.hyperion.entity.SCBroadcastComment;
import com.bravilin.hyperion.entity.User;
import com.bravilin.hyperion.utils.BADensityUtil;
import com.bravilin.hyperion.utils.TypefaceUtil;
import com.bravilin.hyperion.view.BATypefaceSpan;
import com.bravilin.hyperion.view.SCTextView;

import java.util.ArrayList;
import java.util.List;

public class SCAdapterCommentLive extends RecyclerView.Adapter {
    /**
     * Computed once per adapter as 0.618 of the screen width in pixels, truncated; a 1080 px wide
     * screen gives 667.
     */
    private int                                maxWidthTextView = (int) (BADensityUtil.getScreenWidth() * 0.618);
    private List<SCBroadcastComment>         comments;
    private SCAdapterCommentLiveDelegate delegate;

    public SCAdapterCommentLive(ArrayList<SCBroadcastComment> comments, SCAdapterCommentLiveDelegate delegate) {
        this.comments = comments;
        this.delegate = delegate;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View           view     = inflater.inflate(R.layout.cell_recyclerview_comment_live, parent, false);
        return new VHCommentLive(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof VHCommentLive) {
            VHCommentLive vhCommentLive = (VHCommentLive) holder;
            LinearLayout.LayoutParams layoutParams =
                    (LinearLayout.LayoutParams) vhCommentLive.textViewComment.getLayoutParams();

            // Sets a fixed width of 0.618 of the screen minus the pixel value dip2px gives for 52.
            // Later in the same bind the width becomes WRAP_CONTENT, with maxWidthTextView as the
            // cap.
            layoutParams.width = (int) ((BADensityUtil.getScreenWidth() * 0.618) - BADensityUtil.dip2px(52));

            vhCommentLive.textViewComment.setLayoutParams(layoutParams);
            Log.d("SCAdapterCommentLive2", "vhCommentLive.textViewComment:" + vhCommentLive.textViewComment);

            SCBroadcastComment comment = comments.get(position);
            String             name    = comment.getUserName();
            // Trailing newlines are stripped so the name and content stay on one line; a name of
            // "Bob\n\n" becomes "Bob".
            if (name.endsWith("\n")) {
                name = name.replaceAll("\\n+$", "");
            }

            String content = comment.getContent();
            // Leading newlines in the content are removed the same way; "\n\nhi" becomes "hi".
            if (content.startsWith("\n")) {
                content = content.replaceFirst("^\\n+", "");
            }

            int color;
            // A color of -1 selects the light gray color resource. Any other value is used as a
            // color resource id, because ResourcesCompat.getColor below resolves it as one.
            if (-1 == comment.getColor()) {
                color = R.color.colorLightGray;
            } else {
                color = comment.getColor();
            }
            // Name and content are joined with one space. With "Bob" and "hi" the text is "Bob
            // hi": the typeface span covers 0 to 3 and the color span 3 to 6, so the space takes
            // the comment color.
            SpannableString spanStr = new SpannableString(String.format("%s %s", name, content));
            spanStr.setSpan(new BATypefaceSpan("", TypefaceUtil.getSemiBoldTypeface(MyApplication.getMyApplicaionContext())), 0, name.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spanStr.setSpan(new ForegroundColorSpan(ResourcesCompat.getColor(holder.itemView.getContext().getResources(), color, null)), name.length(), spanStr.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) vhCommentLive.textViewComment.getLayoutParams();
            lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            vhCommentLive.textViewComment.setMaxWidth(maxWidthTextView);
            vhCommentLive.textViewComment.setText(spanStr);
            // adjustWidth runs after the text and max width are set, so it measures the final
            // content.
            vhCommentLive.textViewComment.adjustWidth();
            Glide.with(vhCommentLive.itemView.getContext())
                 .load(comment.getProfilePictureUrl())
                 .into(vhCommentLive.circleImageComment);
            // Both listeners capture this bind's comment and are reset on every bind, so a
            // recycled holder reports the comment it now shows.
            vhCommentLive.layoutAvatar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != delegate) {
                        delegate.onAvatarClicked(comment.getUser());
                    }
                }
            });
            vhCommentLive.textViewComment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != delegate) {
                        delegate.onCommentCellClick(comment.getUser(), comment);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return comments.size();
    }

    class VHCommentLive extends RecyclerView.ViewHolder {
        private SCTextView textViewComment;
        private ImageView  circleImageComment;
        private LinearLayout layoutAvatar;

        public VHCommentLive(@NonNull View itemView) {
            super(itemView);
            textViewComment = itemView.findViewById(R.id.textViewComment);
            circleImageComment = itemView.findViewById(R.id.circleImageComment);
            layoutAvatar = itemView.findViewById(R.id.layoutAvatar);
        }
    }


    /**
     * Either callback is skipped when the adapter was given no delegate.
     */
    public interface SCAdapterCommentLiveDelegate {
        void onAvatarClicked(User sender);
        void onCommentCellClick(User sender, SCBroadcastComment comment);
    }
}
