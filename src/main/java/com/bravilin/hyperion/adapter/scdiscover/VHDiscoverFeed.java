/*
 * Binds one post cell of the discover list: it loads the post's cover thumbnail, shows a small
 * icon for multi-picture or video posts, and routes taps and long presses to SCAdapterDiscover. A
 * long press shows the avoid overlay, which stays up until showDonNotWannaSeeAnimation finishes
 * its pulse and hides it. Both listeners use the position and category captured at bind time.
 */
package com.bravilin.hyperion.adapter.scdiscover;

import android.os.CountDownTimer;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityOptionsCompat;

import com.bumptech.glide.Glide;
import com.bravilin.hyperion.R;
import com.bravilin.hyperion.entity.Feed;
import com.bravilin.hyperion.entity.Post;

import java.util.List;

public class VHDiscoverFeed extends VHBaseDiscover  {

    public static int layoutId = R.layout.cell_recyclerview_scdiscover;

    private ImageView ivTypeThumbnail, ivTypeThumbnailVideo;
    public ConstraintLayout layoutCellPostDiscover;
    private ImageView imageViewOpenBattle;
    private View viewAvoid;
    private ImageView imageViewMonkey;

    public VHDiscoverFeed(View inflate) {
        super(inflate);
        ivTypeThumbnail = inflate.findViewById(R.id.iv_type_thumbnail);
        ivTypeThumbnailVideo = inflate.findViewById(R.id.iv_type_thumbnail_video);
        viewAvoid = inflate.findViewById(R.id.viewAvoid);
        layoutCellPostDiscover  = inflate.findViewById(R.id.layoutCellPostDiscover);
        imageViewOpenBattle = inflate.findViewById(R.id.imageViewOpenBattle);
        imageViewMonkey = inflate.findViewById(R.id.imageViewMonkey);

    }

    @Override
    public void onBindViewHolder(int position, List<Feed> data, SCAdapterDiscover.CategoryDicover category, SparseArray<CountDownTimer> timers) {
        Feed feed = data.get(position);
        Post post = feed.getPost();

        // A feed without a post returns before any view is changed.
        if (post == null) {
            return;
        }
        imageViewOpenBattle.setVisibility(View.VISIBLE);
        // The avoid overlay from an earlier long press is hidden on every bind, because the holder
        // may be reused for another post.
        viewAvoid.setVisibility(View.GONE);

        Glide.with(itemView.getContext()).load(post.getCoverThumbnail()).into(imageViewOpenBattle);

        // Multi-picture is checked first, so a post flagged both ways gets the picture icon.
        if (post.isTypeMultiplePicture()) {
            ivTypeThumbnail.setVisibility(View.VISIBLE);
            ivTypeThumbnailVideo.setVisibility(View.GONE);
        } else if (post.isTypeVideo()) {
            ivTypeThumbnail.setVisibility(View.GONE);
            ivTypeThumbnailVideo.setVisibility(View.VISIBLE);
        } else {
            ivTypeThumbnail.setVisibility(View.GONE);
            ivTypeThumbnailVideo.setVisibility(View.GONE);
        }

        layoutCellPostDiscover.setOnClickListener(view -> {
            // getBindingAdapter is null once the holder is no longer bound, and in that case the
            // tap does nothing.
            if (!(getBindingAdapter() instanceof SCAdapterDiscover)) {
                return;
            }
            // The transition grows from the cell's centre, starting at zero width and height.
            ActivityOptionsCompat optionsCompat = ActivityOptionsCompat.makeScaleUpAnimation(layoutCellPostDiscover,
                    layoutCellPostDiscover.getWidth()/2, layoutCellPostDiscover.getHeight()/2, 0, 0);
            ((SCAdapterDiscover)getBindingAdapter()).onPostClick(position, category, optionsCompat);
        });

        // Returns true once handled, so the long press is reported as consumed.
        layoutCellPostDiscover.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (!(getBindingAdapter() instanceof SCAdapterDiscover)) {
                    // Returning false leaves the long press unconsumed when no discover adapter is
                    // bound.
                    return false;
                }
                ((SCAdapterDiscover)getBindingAdapter()).onPostLongClick(position, category);
                viewAvoid.setVisibility(View.VISIBLE);
                return true;
            }
        });
    }

    @Override
    public void onViewRecycled() {

    }

    public void showDonNotWannaSeeAnimation(Callback onAnimationFinish) {
        imageViewMonkey.setVisibility(View.VISIBLE);
        imageViewMonkey.setScaleX(0.9f);
        imageViewMonkey.setScaleY(0.9f);

        // Two chained 300 ms steps scale the image from 0.9 up to 1.1 and then back to 1.0, 600 ms
        // in total.
        imageViewMonkey.animate().scaleX(1.1f).scaleY(1.1f)
                .setDuration(300).withEndAction(() -> {
            imageViewMonkey.animate()
                    .scaleX(1f)
                    .scaleY(1f)
                    .setDuration(300)
                    .withEndAction(() -> {
                // The overlay and the image are hidden before the callback runs, so the callback
                // sees the cell already restored.
                viewAvoid.setVisibility(View.GONE);
                imageViewMonkey.setVisibility(View.GONE);
                if (onAnimationFinish != null) {
                    onAnimationFinish.onAnimationFinished();
                }
            }).start();
        }).start();
    }

    public interface Callback {
        void onAnimationFinished();
    }
}
