/*
 * Binds a list of Post objects to rows that show a video thumbnail, the poster's circular avatar
 * with a VIP badge, a caption, a username and a combined time-ago and view-count line.
 * onCreateViewHolder inflates each row, onBindViewHolder fills it from posts at the given
 * position, and updateData swaps the whole list and forces a full redraw. Images load through
 * Glide with the context stored at construction.
 */
package com.bravilin.hyperion.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bravilin.hyperion.R;
import com.bravilin.hyperion.entity.BAVideo;
import com.bravilin.hyperion.entity.Post;
import com.bravilin.hyperion.entity.User;
import com.bravilin.hyperion.utils.BADateHelper;
import com.bravilin.hyperion.utils.StringHelper;

import java.util.ArrayList;

public class AdapterResponse extends RecyclerView.Adapter<ViewHolderResponse> {
    private Context context;
    private ArrayList<Post> posts;

    public AdapterResponse(Context context, ArrayList<Post> posts) {
        this.context = context;
        this.posts = posts;
    }

    @NonNull
    @Override
    public ViewHolderResponse onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false lets RecyclerView attach the row itself while the
        // parent's layout params still apply.
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View itemView = layoutInflater.inflate(R.layout.cell_list_view_response, parent, false);
        return new ViewHolderResponse(itemView);
    }

    @SuppressLint("CheckResult")
    @Override
    public void onBindViewHolder(@NonNull final ViewHolderResponse holder, int position) {
        Post post = posts.get(position);
        BAVideo video = post.getVideo();
        User user1 = post.getUser1();
        // Each branch either starts a load or clears and resets the view, so a recycled holder
        // never keeps the thumbnail of the post it showed before.
        if(video != null) {
            RequestOptions options = new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.shape_placeholder_circle_light_grey);

            Glide.with(context)
                    .load(video.getThumbnailUrl())
                    .apply(options)
                    .into(holder.imageViewVideoResponse);
        } else {
            // Clearing cancels any load still pending for this view from an earlier bind, which
            // could otherwise finish after the placeholder is set.
            Glide.with(context).clear(holder.imageViewVideoResponse);
            holder.imageViewVideoResponse.setImageResource(R.drawable.shape_placeholder_circle_light_grey);
        }
        if(user1 != null) {
            // The badge shows only when the type equals "vip"; putting the constant first means a
            // null type yields GONE instead of throwing.
            holder.imageViewVipResponse.setVisibility("vip".equals(user1.getType()) ? View.VISIBLE : View.GONE);
            RequestOptions options = new RequestOptions()
                    .centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.mipmap.ico_avatar_34);

            // Loading as a bitmap lets the overridden setResource wrap the result in a circular
            // RoundedBitmapDrawable, so the avatar appears cropped to a circle.
            Glide.with(context).asBitmap()
                    .load(user1.getProfilePictureUrl())
                    .apply(options)
                    .into(new BitmapImageViewTarget(holder.circleImageResponse) {
                        @Override
                        protected void setResource(Bitmap resource) {
                            RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                            drawable.setCircular(true);
                            holder.circleImageResponse.setImageDrawable(drawable);
                        }
                    });
        } else {
            holder.imageViewVipResponse.setVisibility(View.GONE);
            Glide.with(context).clear(holder.circleImageResponse);
            holder.circleImageResponse.setImageResource(R.mipmap.ico_avatar_34);
        }

        holder.textViewCaptionResponse.setText(post.getCaption1());
        // With no user the name is set to null, which a TextView shows as empty text.
        holder.textViewNameResponse.setText(user1 != null ? user1.getUsername() : null);
        // Joins the relative creation time and the formatted view count with a bullet into one
        // label.
        String strViewsAndHour = BADateHelper.getTimeAgo2(post.getCreatedAt()) + " • " + StringHelper.formatViewsCount(post.getViewsCount());
        holder.textViewHourViews.setText(strViewsAndHour);
    }

    @Override
    public int getItemCount() {
        return posts.size();
    }

    /**
     * The adapter keeps the passed list itself, so later edits to it by the caller show up on the
     * next bind; notifyDataSetChanged redraws every row because no finer change is computed.
     */
    public void updateData(ArrayList<Post> posts){
        this.posts = posts;
        notifyDataSetChanged();
    }
}
