/*
 * Renders one upcoming-broadcast card. The constructor sizes the cover area from the screen width.
 * Each bind loads the cover as a bitmap, shows it sharp in front and blurred behind, loads the
 * host's avatar, and fills in the title, start time and weekday. Tapping the cover opens
 * SCBroadcastDetailActivity for the bound broadcast, and SCAdapterUCBroadCasts creates holders
 * through the static factory.
 */
package com.bravilin.hyperion.adapter.upcomingbroadcasts;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bravilin.hyperion.R;
import com.bravilin.hyperion.activity.SCBroadcastDetailActivity;
import com.bravilin.hyperion.entity.SCBroadCast;
import com.bravilin.hyperion.entity.User;
import com.bravilin.hyperion.utils.BADateHelper;
import com.bravilin.hyperion.utils.BADensityUtil;
import com.bravilin.hyperion.utils.SCMultiUserHelper;

import jp.wasabeef.blurry.Blurry;

public class VHUCBroadCasts extends RecyclerView.ViewHolder {

    protected static int layoutId = R.layout.cell_uc_broadcasts;

    private ImageView imageViewAvatar;
    private ImageView imageViewUCBroadcast;
    private View viewBlackTrans30;
    private ImageView imageViewBGBlur;
    private ConstraintLayout containerCover;
    private TextView textViewDate;
    private TextView textViewTitle;
    private TextView textViewWeekDay;

    protected static RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        return new VHUCBroadCasts(view);
    }

    public VHUCBroadCasts(@NonNull View itemView) {
        super(itemView);
        imageViewAvatar = itemView.findViewById(R.id.imageViewAvatarUCB);

        imageViewUCBroadcast = itemView.findViewById(R.id.imageViewUCBroadcast);

        viewBlackTrans30 = itemView.findViewById(R.id.viewBlackTrans30);
        imageViewBGBlur = itemView.findViewById(R.id.imageViewBGBlur);

        containerCover = itemView.findViewById(R.id.containerCover);

        textViewDate = itemView.findViewById(R.id.textViewDate);
        textViewTitle = itemView.findViewById(R.id.textViewTitle);
        textViewWeekDay = itemView.findViewById(R.id.textViewWeekDay);

        // The height is a third of the screen width scaled by 1.25, plus 40 dp; on a 1080 px wide
        // screen that is 450 px plus 40 dp in pixels. The cast assumes the cover's parent is a
        // LinearLayout.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) containerCover.getLayoutParams();
        layoutParams.height = (int) (BADensityUtil.getScreenWidth() * 1.25 / 3) + BADensityUtil.dip2px(40);
        containerCover.setLayoutParams(layoutParams);
    }

    protected void onBindViewHolder(SCBroadCast scBroadCast) {
        // Centre-crops the cover and caches it on disk under every strategy, covering both the
        // source and the transformed image.
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL);

        Glide.with(itemView.getContext())
                .asBitmap()
                .load(scBroadCast.getPhotoCoverUrl())
                .placeholder(R.mipmap.ico_teaser_placeholder)
                .apply(options)
                .into(new BitmapImageViewTarget(imageViewUCBroadcast) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        // With no bitmap, the blurred background falls back to flat light gray and
                        // the dark overlay is hidden.
                        if (resource == null) {
                            imageViewBGBlur.setBackgroundColor(ResourcesCompat.getColor(itemView.getContext().getResources(), R.color.colorLightGray, null));
                            imageViewBGBlur.setImageDrawable(null);
                            viewBlackTrans30.setVisibility(View.INVISIBLE);
                            return;
                        }

                        viewBlackTrans30.setVisibility(View.VISIBLE);
                        // This call is needed because the override above replaces the target's own
                        // assignment of the bitmap.
                        imageViewUCBroadcast.setImageBitmap(resource);
                        // Blurry downsamples the bitmap by 7 and blurs it with radius 10 off the
                        // main thread before filling the background view.
                        Blurry.with(itemView.getContext()).radius(10).sampling(7).async().from(resource).into(imageViewBGBlur);
                    }
                });

        User user = scBroadCast.getUser();
        // Falls back to an empty URL rather than dereferencing a missing user.
        String imageUrl = user != null ? user.getProfilePictureUrl() : "";
        RequestOptions requestOptions = new RequestOptions()
                .dontAnimate()
                .placeholder(R.mipmap.ico_avatar_50);

        Glide.with(itemView.getContext())
                .load(imageUrl)
                .apply(requestOptions)
                .into(imageViewAvatar);

        textViewTitle.setText(scBroadCast.getTitle());

        // The second argument is the negation of the 12-hour setting for broadcasts.
        textViewDate.setText(BADateHelper.formattedDateTimeConciseString(scBroadCast.getStartTime(), !SCMultiUserHelper.getIs12HoursForBroadCast()));

        textViewWeekDay.setText(BADateHelper.getWeekDay(scBroadCast.getStartTime()));

        // The lambda captures this bind's broadcast, and each rebind replaces the listener.
        containerCover.setOnClickListener(v -> {
            SCBroadcastDetailActivity.start(itemView.getContext(), scBroadCast);
        });
    }
}
