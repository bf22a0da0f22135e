/*
 * Binds one leaderboard row. It loads the leader's picture as a circular avatar, fills in the
 * rank, name and count text, and opens the profile screen on tap. The rank badge is shown only for
 * the first three positions. The first position also gets a visible hint and a repeating zoom
 * animation. Because RecyclerView reuses holders, render ends any animation left from an earlier
 * binding before it decides whether to start a new one.
 */
package com.bravilin.hyperion.adapter;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.github.pavlospt.CircleView;
import com.bravilin.hyperion.R;
import com.bravilin.hyperion.activity.BAProfileActivity;
import com.bravilin.hyperion.entity.BALeader;
import com.bravilin.hyperion.utils.BAAnimationHelper;

public class ViewHolderTopBattlers extends RecyclerView.ViewHolder {

    /**
     * Used by render for Glide, for resources and for starting the profile activity. The click
     * handler also casts it to Activity to set the transition.
     */
    private Context context;

    private ImageView imageViewTopBattlers;
    private TextView textViewNumberTopBattlers, textViewNameTopBattler, textViewBioTopBattler;
    private LinearLayout layoutCellTopBattler;
    private TextView textViewHintTopBattlers;
    private ImageView imageViewCrown;
    private CircleView circleViewNumber;
    private TextView textViewViewsTopBattler;
    /**
     * Zoom animator running on the badge of the top row. It is kept in a field so a later render
     * of this reused holder can end it.
     */
    private ObjectAnimator animatorZig;

    public ViewHolderTopBattlers(@NonNull View itemView, Context context) {
        super(itemView);
        this.context = context;

        this.textViewNumberTopBattlers = (TextView)itemView.findViewById(R.id.textViewNumberTopBattlers);
        this.textViewNameTopBattler = (TextView)itemView.findViewById(R.id.textViewNameTopBattler);
        this.textViewViewsTopBattler = (TextView)itemView.findViewById(R.id.textViewViewsTopBattler);
        this.textViewBioTopBattler = (TextView)itemView.findViewById(R.id.textViewBioTopBattler);
        this.textViewHintTopBattlers = (TextView)itemView.findViewById(R.id.textViewHintTopBattlers);
        this.layoutCellTopBattler = (LinearLayout)itemView.findViewById(R.id.layoutCellTopBattler);
        this.circleViewNumber = (CircleView)itemView.findViewById(R.id.circleViewNumber);

        this.imageViewTopBattlers = (ImageView)itemView.findViewById(R.id.imageViewTopBattlers);
        this.imageViewCrown = (ImageView)itemView.findViewById(R.id.imageViewCrown);
    }

    /**
     * position is zero-based and drives every rank-dependent choice; topBattle is not read here.
     * For example, position 0 shows "1", the hint, the badge and the animation, while position 4
     * shows "5" and hides the hint and badge.
     */
    public void render(final BALeader leader, int position, final int topBattle) {
        RequestOptions requestOptions = new RequestOptions();
        requestOptions.centerCrop();
        requestOptions.diskCacheStrategy(DiskCacheStrategy.ALL);
        requestOptions.placeholder(R.mipmap.ico_avatar_50);

        // Loads as a Bitmap so setResource can wrap it in a circular drawable instead of showing
        // the square image.
        Glide.with(context)
                .asBitmap()
                .load(leader.getProfilePictureUrl())
                .apply(requestOptions)
                .into(new BitmapImageViewTarget(imageViewTopBattlers){
                    @Override
                    protected void setResource(Bitmap resource) {
                        //Create a new round bitmap
                        RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory.create(context.getResources(),resource);
                        circularBitmapDrawable.setCircular(true);
                        imageViewTopBattlers.setImageDrawable(circularBitmapDrawable);
                    }
                });

        // Turns the zero-based position into a one-based rank, so position 2 shows "3".
        textViewNumberTopBattlers.setText((position + 1) +"");
        textViewNameTopBattler.setText(leader.getUsername());
        textViewBioTopBattler.setText(leader.getCountString());

        layoutCellTopBattler.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, BAProfileActivity.class);
                // The profile screen receives the leader's id under this extra key.
                intent.putExtra("BA_INTENT_USERID", leader.getId());
                context.startActivity(intent);
                ((Activity)context).overridePendingTransition(R.anim.in_from_left, R.anim.out_to_left);
            }
        });

        // Only ranks 1 to 3 rewrite the badge text. A recycled holder at a lower rank keeps old
        // text, but the badge is hidden at the end of render.
        if (position < 3)
            circleViewNumber.setTitleText((position + 1) + "");

        //Top One
        textViewHintTopBattlers.setVisibility((position == 0)?View.VISIBLE:View.GONE);

        // A reused holder may still carry the infinite animator from an earlier top row. Ending it
        // here stops a lower rank from pulsing.
        if (animatorZig != null) {
            animatorZig.end();
            animatorZig = null;
        }
        if(position == 0){
            animatorZig = BAAnimationHelper.zoomInAndOut(circleViewNumber);
            // Keeps pulsing until the next render of this holder ends it.
            animatorZig.setRepeatCount(ValueAnimator.INFINITE);
            animatorZig.start();
        }
        circleViewNumber.setVisibility((position < 3)?View.VISIBLE:View.GONE);
    }


}
