/*
 * Binds one blocked-user row. render reads the blockee from a BABlock, loads the avatar as a
 * circular bitmap, shows the username, and toggles the delete icon and the load-more footer from
 * the caller's flags. All view lookups happen once in the constructor. render sets every view it
 * touches on each call, so a reused holder keeps no leftover state in those views.
 */
package com.bravilin.hyperion.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bravilin.hyperion.R;
import com.bravilin.hyperion.entity.BABlock;
import com.bravilin.hyperion.entity.User;

public class ViewHolderBlock extends RecyclerView.ViewHolder{
    private ImageView imageViewDeleteBlock;
    private ImageView circleImageViewBlock;
    private TextView textViewNameBlock;
    public LinearLayout layoutBlock;
    private LinearLayout layoutLoadMoreBlock;
    public ProgressBar progressBarBlock;


    public ViewHolderBlock(View itemView){
        super(itemView);

        imageViewDeleteBlock = (ImageView) itemView.findViewById(R.id.imageViewDeleteBlock);
        circleImageViewBlock = (ImageView) itemView.findViewById(R.id.circleImageViewBlock);
        textViewNameBlock = (TextView)itemView.findViewById(R.id.textViewNameBlock);
        layoutLoadMoreBlock = (LinearLayout)itemView.findViewById(R.id.layoutLoadMoreBlock);
        layoutBlock = (LinearLayout)itemView.findViewById(R.id.layoutBlock);
        progressBarBlock = (ProgressBar)itemView.findViewById(R.id.progressBarBlock);

    }

    public void render(final Context context,final BABlock baBlock,boolean isShowDelete, boolean isLoadingMore){
        final User blockee = baBlock.getBlockee();
        // Avatar is center-cropped and cached on disk in both source and transformed form
        // (DiskCacheStrategy.ALL); the placeholder shows until the bitmap arrives.
        RequestOptions requestOptions = new RequestOptions().centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.mipmap.ico_avatar_50);
        // Loading asBitmap lets the target below receive a Bitmap rather than a Drawable.
        Glide.with(context).asBitmap().load(blockee.getProfilePictureUrl()).apply(requestOptions).into(new BitmapImageViewTarget(circleImageViewBlock){
            @Override
            protected void setResource(Bitmap resource) {
                // Glide passes the loaded bitmap here; wrapping it in a circular
                // RoundedBitmapDrawable crops the square avatar to a circle instead of showing it
                // as is.
                RoundedBitmapDrawable roundedBitmapDrawable = RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                roundedBitmapDrawable.setCircular(true);
                circleImageViewBlock.setImageDrawable(roundedBitmapDrawable);

            }
        });

        textViewNameBlock.setText(blockee.getUsername());
        imageViewDeleteBlock.setVisibility(isShowDelete ? View.VISIBLE : View.GONE);
        layoutLoadMoreBlock.setVisibility(!isLoadingMore ? View.GONE : View.VISIBLE);
        // Tints the spinner's indeterminate drawable with colorPrimary using MULTIPLY; the tint is
        // applied again on every bind.
        progressBarBlock.getIndeterminateDrawable().setColorFilter(context.getResources().getColor(R.color.colorPrimary), android.graphics.PorterDuff.Mode.MULTIPLY);

    }
}
