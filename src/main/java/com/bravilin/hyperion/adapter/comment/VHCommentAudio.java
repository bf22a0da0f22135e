/*
 * Shows a voice comment. The text-comment row is extended with an audio bar: an animated gif shown
 * while playing, and a duration label. The bar's width grows with the clip length, up to 60
 * seconds. A tap marks the comment as read, flips its playing flag and hands it to the owning
 * AdapterCommentAudio, which drives the player. That adapter then calls updateAudioGifImage
 * through a payload rebind to refresh only the gif and the label colour.
 */
package com.bravilin.hyperion.adapter.comment;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.koushikdutta.ion.Ion;
import com.bravilin.hyperion.MyApplication;
import com.bravilin.hyperion.R;
import com.bravilin.hyperion.activity.comment.SCCommentActivity;
import com.bravilin.hyperion.entity.SCComment;
import com.bravilin.hyperion.interfaces.TagClick;
import com.bravilin.hyperion.utils.BADensityUtil;

import pl.droidsonroids.gif.GifImageView;

public class VHCommentAudio extends VHCommentText {

    private LinearLayout layoutAudio;
    private GifImageView imageViewAudioGif;
    private TextView textViewAudioLength;

    public VHCommentAudio(View itemView) {
        super(itemView);

        // Inflated without a parent, so the layout's own root parameters are dropped and set by
        // hand below.
        View vAudio = LayoutInflater.from(itemView.getContext()).inflate(R.layout.view_layout_audio, null, false);
        layoutAudio = vAudio.findViewById(R.id.layoutAudio);
        imageViewAudioGif = vAudio.findViewById(R.id.imageViewAudioGif);
        textViewAudioLength = vAudio.findViewById(R.id.textViewAudioLength);

        int height = BADensityUtil.dip2px(40.0f);
        LinearLayout.LayoutParams lyParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lyParams.height = height;
        lyParams.width = BADensityUtil.dip2px(100.0f);
        lyParams.topMargin = BADensityUtil.dip2px(2.0f);
        vAudio.setLayoutParams(lyParams);

        // Added once per holder into the inherited text container, so a recycled holder reuses the
        // same audio bar.
        layoutCommentText.addView(vAudio);
    }

    @Override
    public void onBindViewHolder(Context context, RecyclerView.ViewHolder viewHolder, int position, SCComment comment, TagClick tagClick, Typeface typeface, String userPostId) {
        super.onBindViewHolder(context, viewHolder, position, comment, tagClick, typeface, userPostId);
        // Applied after the parent bind so this line limit overrides whatever the text holder set.
        textViewComment.setMaxLines(10);
        imageViewAudioGif.setVisibility(comment.isPlayingAudio() ? View.VISIBLE : View.INVISIBLE);

        layoutAudio.setOnClickListener( view -> {
            if (context instanceof SCCommentActivity) {
                ((SCCommentActivity)context).markAudioCommentRead(comment);
            }
            // The comment is marked read locally even when the host is not SCCommentActivity.
            comment.setRead(true);

            // getBindingAdapter is null once the holder is detached. In that case the tap stops
            // after marking the comment read and before the playing flag flips.
            AdapterCommentAudio adapter = (AdapterCommentAudio) getBindingAdapter();
            if (adapter == null) {
                return;
            }
            comment.switchPlayingAudio();
            adapter.setCommentOfAudioClicked(comment);
        });

        // Rounded for the label only. For example, 75.4s becomes 75 and shows as 60", while the
        // width below uses the unrounded value.
        int duration = Math.round(comment.getAudioDuration());

        textViewAudioLength.setText(String.format("%d\"", Math.min(duration, 60)));
        textViewAudioLength.setTextColor(comment.getColorOfAudioDuration());

        ViewGroup.LayoutParams audioLayoutParams = layoutAudio.getLayoutParams();
        // 100 is gif image minimum width, 60 is 60s
        audioLayoutParams.width = BADensityUtil.dip2px(100 + 68.0f * Math.min(comment.getAudioDuration(), 60) / 60);
        layoutAudio.setLayoutParams(audioLayoutParams);

        // Reloads the animated gif from the app's resources on every bind; its visibility alone
        // shows the playing state.
        Ion.with(imageViewAudioGif).load("android.resource://com.bravilin.hyperion/" + R.drawable.moment_audio);
    }

    public void updateAudioGifImage(SCComment comment) {
        imageViewAudioGif.setVisibility(comment.isPlayingAudio() ? View.VISIBLE : View.INVISIBLE);
        // On this payload path the duration colour is always reset to light gray, whatever the
        // playing state.
        textViewAudioLength.setTextColor(MyApplication.getMyApplicaionContext().getResources().getColor(R.color.colorLightGray));
    }

    @Override
    protected boolean isPureTextComment() {
        return false;
    }
}
