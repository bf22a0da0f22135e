/*
 * Comment row holder that adds an audio bubble under the post content. The bubble is inflated once
 * in the constructor. On each bind, setUpMiddle shows it only for audio comments, sizes it by clip
 * length and wires its tap to the adapter's shared player through
 * AdapterActvityAudio.setActivityOfAudioClicked. The adapter later calls updateAudioGifVisibility
 * for payload-only rebinds. Every check reads the item from itemView's tag, which
 * AdapterBaseActivity sets before binding.
 */
package com.bravilin.hyperion.adapter.scactivity;

import android.graphics.Typeface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.koushikdutta.ion.Ion;
import com.bravilin.hyperion.MyApplication;
import com.bravilin.hyperion.R;
import com.bravilin.hyperion.entity.SCActivity;
import com.bravilin.hyperion.entity.SCComment;
import com.bravilin.hyperion.fragment.SCActivityFragment;
import com.bravilin.hyperion.utils.BADensityUtil;

import pl.droidsonroids.gif.GifImageView;

public abstract class VHAbstractActivityComment extends VHAbstractActivityPost {

    /**
     * Bubble widths in dp, plus the duration in seconds at which the bubble stops growing and the
     * shown length is capped.
     */
    public static final int kMinimumAudioBubbleWidth = 100;
    public static final int kMaximumAudioBubbleWidth = 168;
    public static final float kMaximumAudioDuration = 60.0f;
    private final String TAG = "AbVHActivityComment";
    private LinearLayout layoutAudio;
    private GifImageView imageViewAudioGif;
    private TextView textViewAudioLength;

    public VHAbstractActivityComment(View itemView) {
        super(itemView);

        // Inflated without a parent, so the explicit 40 dp tall and 100 dp wide params below are
        // what the container uses.
        View audioView = LayoutInflater.from(itemView.getContext()).inflate(R.layout.view_layout_audio, null, false);
        layoutAudio = audioView.findViewById(R.id.layoutAudio);
        imageViewAudioGif = audioView.findViewById(R.id.imageViewAudioGif);
        textViewAudioLength = audioView.findViewById(R.id.textViewAudioLength);

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.height =  BADensityUtil.dip2px(40);
        layoutParams.width =  BADensityUtil.dip2px(100);
        layoutParams.topMargin =  BADensityUtil.dip2px(2.0f);
        audioView.setLayoutParams(layoutParams);
        layoutContainer.addView(audioView);
    }

    @Override
    public void setUpMiddle(Fragment fragment, SCActivity baActivity, boolean isShowLoadingMore, String lastRead, Typeface typeface) {
        final SCActivity baActivityTop =(SCActivity) itemView.getTag();
        SCComment baComment = baActivityTop.getComment();
        if (baComment != null && baComment.isAudio()) {
            layoutAudio.setVisibility(View.VISIBLE);
            setUpAudio(fragment, baComment);

            // Audio rows use a 10 dp content minimum instead of 40 dp, matching
            // getTextViewContentMinHeight.
            textViewContent.setMinHeight(BADensityUtil.dip2px(10.0f));
        } else {
            layoutAudio.setVisibility(View.GONE);
        }
    }

    @Override
    protected int getTextViewContentMinHeight() {
        final SCActivity baActivityTop =(SCActivity) itemView.getTag();
        SCComment baComment = baActivityTop.getComment();
        if (baComment != null && baComment.isAudio()) {
            return BADensityUtil.dip2px(10.0f);
        } else {
            return BADensityUtil.dip2px(40.0f);
        }
    }

    @Override
    protected boolean isAddMarginTopForRightImageView() {
        SCComment baComment = ((SCActivity) itemView.getTag()).getComment();
        if (baComment!=null && baComment.isAudio()) {
            return true;
        } else {
            return false;
        }
    }

    protected void setUpAudio(Fragment fragment, SCComment baComment) {
        layoutAudio.setVisibility(View.VISIBLE);
        SCActivity baActivity = (SCActivity) itemView.getTag();
        imageViewAudioGif.setVisibility(baActivity.isPlayingAudio()?View.VISIBLE:View.INVISIBLE);
        Log.d(TAG, "activity from the getTag():"+baActivity);
        // The tap marks the comment read when the host is SCActivityFragment, then does nothing if
        // the holder is no longer bound to an adapter.
        layoutAudio.setOnClickListener((v)->{
            if(fragment instanceof SCActivityFragment)
                ((SCActivityFragment)fragment).markAudioCommentRead(baComment);
            AdapterActvityAudio adapter = (AdapterActvityAudio) getBindingAdapter();
            if(adapter == null )
                return;
            final SCActivity baActivity1 =(SCActivity) itemView.getTag();

            // The item's flag is flipped first, and then the adapter sets it again by its own
            // start, stop or switch rules and refreshes the rows.
            baActivity1.switchPlayingAudio();
            adapter.setActivityOfAudioClicked(baActivity1);
        });

        // The duration is rounded and then capped, so 12.6 s shows 13" and 75 s shows 60".
        int duration = Math.round(baComment.getAudioDuration());
        textViewAudioLength.setText(String.format("%d\"", Math.min(duration, (int)kMaximumAudioDuration)));
        textViewAudioLength.setTextColor(baComment.getColorOfAudioDuration());

        ViewGroup.LayoutParams layoutParams = layoutAudio.getLayoutParams();
        // Width grows linearly from 100 dp at 0 s to 168 dp at 60 s. A 30 s clip gives 100 + 30 *
        // 68 / 60 = 134 dp. Duration is capped at 60 s here, so 90 s gives 168 dp.
        layoutParams.width = BADensityUtil.dip2px(kMinimumAudioBubbleWidth + Math.min(baComment.getAudioDuration(), kMaximumAudioDuration) * (kMaximumAudioBubbleWidth - kMinimumAudioBubbleWidth)/kMaximumAudioDuration);
        layoutAudio.setLayoutParams(layoutParams);

        // The gif comes from a drawable resource URI of this package and is loaded into the image
        // view by Ion.
        String url = "android.resource://com.bravilin.hyperion/"+R.drawable.moment_audio ;
        //Load the gif resource
        Ion.with(imageViewAudioGif)
                .load( url );
    }

    /**
     * Also turns the duration text light gray whether playback starts or stops, replacing the
     * color from getColorOfAudioDuration.
     */
    public void updateAudioGifVisibility(boolean isPlayingAudio) {
        imageViewAudioGif.setVisibility(isPlayingAudio?View.VISIBLE:View.INVISIBLE);
        int colorLightGray = MyApplication.getMyApplicaionContext().getResources().getColor(R.color.colorLightGray);
        textViewAudioLength.setTextColor(colorLightGray);
    }
}
