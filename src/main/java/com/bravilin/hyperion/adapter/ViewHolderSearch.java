/*
 * Holds the views of a featured-user search cell: name, full name, info text, avatar, verified and
 * VIP badges, a follow button, a load-more layout and the cell container. All fields are public
 * and found once in the constructor. The holder contains no binding logic, so showing, hiding and
 * filling the views falls to the code using it.
 */
package com.bravilin.hyperion.adapter;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bravilin.hyperion.R;

public class ViewHolderSearch extends RecyclerView.ViewHolder {
    public TextView textViewNameFeatured;
    public TextView textViewFullNameFeatured;
    public TextView textViewInfoFeatured;
    public ImageView circleImageFeatured;
    public ImageView imageViewVerified;
    public ImageView imageViewVipFeatured;
    public ImageButton imageButtonFollowFeatured;
    public LinearLayout layoutLoadMore;
    public RelativeLayout layoutCellFeaturedUser;

    /**
     * convertView is the row's item view handed to super. Any id missing from the inflated layout
     * leaves its field null, because a cast of null does not throw.
     */
    public ViewHolderSearch(View convertView) {
        super(convertView);
        textViewNameFeatured = (TextView) convertView.findViewById(R.id.textViewNameFeatured);
        textViewFullNameFeatured = (TextView) convertView.findViewById(R.id.textViewFullNameFeatured);
        textViewInfoFeatured = (TextView) convertView.findViewById(R.id.textViewInfoFeatured);
        circleImageFeatured = (ImageView) convertView.findViewById(R.id.circleImageFeatured);
        imageViewVerified = (ImageView) convertView.findViewById(R.id.imageViewVerified);
        imageViewVipFeatured = (ImageView) convertView.findViewById(R.id.imageViewVipFeatured);
        imageButtonFollowFeatured = (ImageButton) convertView.findViewById(R.id.imageButtonFollowFeatured);
        layoutLoadMore = (LinearLayout) convertView.findViewById(R.id.layoutLoadMore);
        layoutCellFeaturedUser = (RelativeLayout) convertView.findViewById(R.id.layoutCellFeaturedUser);
    }
}
