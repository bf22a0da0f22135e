/*
 * Binds one challenge list row. render loads the challenge picture through Ion using the Context
 * kept from the constructor, sets the title, and shows the load-more footer when the caller asks
 * for it. The context field lives as long as the holder, since render takes no Context of its own.
 */
package com.bravilin.hyperion.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.koushikdutta.ion.Ion;
import com.bravilin.hyperion.R;
import com.bravilin.hyperion.entity.BAChallenge;

public class ViewHolderChallengeList extends RecyclerView.ViewHolder{
    private ImageView imageViewCoverChallengeCell;
    private TextView textViewNameChallengeCell;
    private LinearLayout layoutChallengeCell;
    private LinearLayout layoutLoadMoreChallengeList;
    private Context context;

    public ViewHolderChallengeList(Context context, View itemView){
        super(itemView);
        this.context = context;

        imageViewCoverChallengeCell = (ImageView)itemView.findViewById(R.id.imageViewCoverChallengeCell);
        textViewNameChallengeCell = itemView.findViewById(R.id.textViewNameChallengeCell);
        layoutChallengeCell = itemView.findViewById(R.id.layoutChallengeCell);
        layoutLoadMoreChallengeList = itemView.findViewById(R.id.layoutLoadMoreChallengeList);
    }

    public void render(BAChallenge baChallenge, boolean isShowLoadingMore){
        // A null challenge leaves every view as an earlier render left it, including the footer's
        // visibility.
        if (baChallenge == null){
            return;
        }
        Ion.with(context).load(baChallenge.getPictureUrl()).intoImageView(imageViewCoverChallengeCell);
        textViewNameChallengeCell.setText(baChallenge.getTitle());
        layoutChallengeCell.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        // The footer is set on every non-null render, so a reused holder hides it again when
        // isShowLoadingMore is false.
        layoutLoadMoreChallengeList.setVisibility(isShowLoadingMore ? View.VISIBLE : View.GONE);

    }
}
