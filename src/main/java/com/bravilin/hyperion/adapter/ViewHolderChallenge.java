/*
 * Binds one challenge entry. render loads the thumbnail of the post's video into a GifImageView
 * through Ion, then shows either the post's rank caption or its vote count. Rank and vote views
 * are exclusive: a non-empty caption2 hides the vote label and its background, otherwise the rank
 * is hidden.
 */
package com.bravilin.hyperion.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.koushikdutta.ion.Ion;
import com.bravilin.hyperion.R;
import com.bravilin.hyperion.entity.Post;
import com.bravilin.hyperion.utils.StringHelper;

import pl.droidsonroids.gif.GifImageView;

public class ViewHolderChallenge extends RecyclerView.ViewHolder{
    private final String TAG = ViewHolderChallenge.class.getSimpleName();
    private GifImageView gifImageViewChallengeCell;
    private TextView textViewVoteChallenge;
    private TextView textViewRank;
    public FrameLayout layoutChallengeCell;
    private View viewBGVoteChallenge;

    public ViewHolderChallenge(View itemView){
        super(itemView);
        gifImageViewChallengeCell = (GifImageView)itemView.findViewById(R.id.gifImageViewChallengeCell);
        textViewVoteChallenge = (TextView)itemView.findViewById(R.id.textViewVoteChallenge);
        textViewRank  = (TextView)itemView.findViewById(R.id.textViewRank);
        layoutChallengeCell = (FrameLayout)itemView.findViewById(R.id.layoutChallengeCell);
        viewBGVoteChallenge = itemView.findViewById(R.id.viewBGVoteChallenge);
    }

    public void render(Post post){

        // Without a video there is no thumbnail to load, so the whole bind is skipped and the
        // views keep their earlier state.
        if (post.getVideo() == null){
            return;
        }
        Ion.with(gifImageViewChallengeCell).load(post.getVideo().getThumbnailUrl());

        if (!TextUtils.isEmpty(post.getCaption2())){
            textViewRank.setText(post.getCaption2());
            textViewRank.setVisibility(View.VISIBLE);
            textViewVoteChallenge.setVisibility(View.GONE);
            viewBGVoteChallenge.setVisibility(View.GONE);
        }else {
            textViewRank.setVisibility(View.GONE);
            viewBGVoteChallenge.setVisibility(View.VISIBLE);
            // Zero votes hide both the count and its background, so nothing vote-related shows;
            // any other count shows the label with text from StringHelper.formatCount.
            viewBGVoteChallenge.setVisibility(post.getUser1VotesCount() == 0 ? View.GONE : View.VISIBLE);
            textViewVoteChallenge.setVisibility(post.getUser1VotesCount() == 0 ? View.GONE : View.VISIBLE);
            textViewVoteChallenge.setText(StringHelper.formatCount(post.getUser1VotesCount()));
        }
    }
}
