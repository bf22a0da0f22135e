/*
 * Holds the views of one avoided-user row and fills them from an SCAvoidEntity. It loads the
 * avoidee's profile picture with Glide, shows the username, and toggles the delete icon and a
 * load-more footer from flags the adapter supplies. layoutDWS and imageViewDeleteDWS are protected
 * so the adapter in the same package can attach its long-press and delete listeners.
 */
package com.bravilin.hyperion.adapter.scdws;

import android.graphics.Bitmap;
import android.graphics.PorterDuff;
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
import com.bravilin.hyperion.entity.SCAvoidEntity;

public class VHCellDWS extends RecyclerView.ViewHolder {

    /**
     * Layout the adapter inflates for this holder; the constructor looks up its view ids in it.
     */
    protected static final int layoutId = R.layout.cell_recyclerview_dws;

    protected LinearLayout layoutDWS;
    protected ImageView imageViewDeleteDWS;

    private ImageView circleImageViewDWS;
    private TextView textViewNameDWS;

    private LinearLayout layoutLoadMoreDWS;
    private ProgressBar progressBarDWS;

    public VHCellDWS(View itemView) {
        super(itemView);
        layoutDWS = itemView.findViewById(R.id.layoutDWS);
        imageViewDeleteDWS = itemView.findViewById(R.id.imageViewDeleteDWS);

        circleImageViewDWS = itemView.findViewById(R.id.circleImageViewDWS);
        textViewNameDWS = itemView.findViewById(R.id.textViewNameDWS);

        layoutLoadMoreDWS = itemView.findViewById(R.id.layoutLoadMoreDWS);
        progressBarDWS = itemView.findViewById(R.id.progressBarDWS);
    }

    public void onBindViewHolder(SCAvoidEntity scAvoidEntity,
                                 int position,
                                 boolean isShowDelete,
                                 boolean isLoadingMore) {

        // Glide shows the placeholder avatar until the picture arrives and caches both source and
        // transformed images on disk.
        RequestOptions requestOptions = new RequestOptions()
            .centerCrop()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .placeholder(R.mipmap.ico_avatar_50);

        Glide.with(itemView.getContext())
            .asBitmap()
            .load(scAvoidEntity.getAvoidee().getProfilePictureUrl())
            .apply(requestOptions)
            .into(new BitmapImageViewTarget(circleImageViewDWS) {
                // Wraps the loaded bitmap in a circular drawable, so the avatar is clipped to a
                // circle whatever the image's shape.
                @Override
                protected void setResource(Bitmap resource) {
                    RoundedBitmapDrawable circularBitmapDrawable =
                        RoundedBitmapDrawableFactory.create(itemView.getContext().getResources(), resource);
                    circularBitmapDrawable.setCircular(true);
                    circleImageViewDWS.setImageDrawable(circularBitmapDrawable);
                }
            });

        this.textViewNameDWS.setText(scAvoidEntity.getAvoidee().getUsername());
        // GONE rather than INVISIBLE, so the icon takes no space outside delete mode.
        this.imageViewDeleteDWS.setVisibility(isShowDelete ? View.VISIBLE : View.GONE);

        this.layoutLoadMoreDWS.setVisibility(isLoadingMore ? View.VISIBLE : View.GONE);
        // Tints the spinner with the primary colour on every bind; MULTIPLY multiplies the
        // drawable's pixels by that colour.
        this.progressBarDWS.getIndeterminateDrawable()
            .setColorFilter(itemView.getContext().getResources().getColor(R.color.colorPrimary), PorterDuff.Mode.MULTIPLY);
    }
}
