/*
 * Hosts the inflated icon, circle and dots views and drives all three from a single ValueAnimator.
 * Every state change goes through showState(), which cancels any running burst and resets scale
 * and progress before the new icon appears, so a quick second tap stops the previous animation.
 * The view registers itself as its own click listener in the constructor, and a later
 * setOnClickListener call would replace it and end the toggling.
 */
package com.bravilin.hyperion.view.likebutton;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.OvershootInterpolator;
import android.widget.FrameLayout;

import com.bravilin.hyperion.R;
import com.bravilin.hyperion.databinding.LikeviewBinding;

/**
 * Heart button. A tap (or performClick) toggles the liked state, plays the burst when it becomes
 * liked, and tells the OnLikeListener. setLiked only shows a state: no animation, no callback.
 */
public class LikeButton extends FrameLayout implements View.OnClickListener {

    private final LikeviewBinding binding;
    private boolean liked;
    private OnLikeListener onLikeListener;
    /**
     * The most recent burst, kept so that showState can cancel it.
     */
    private ValueAnimator animator;
    /**
     * A tension of 4 makes the heart grow past full size before it settles back to 1.
     */
    private final OvershootInterpolator overshoot = new OvershootInterpolator(4f);

    public LikeButton(Context context) {
        this(context, null);
    }

    public LikeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = LikeviewBinding.inflate(LayoutInflater.from(context), this);
        setOnClickListener(this);
        showState();
    }

    public void setLiked(boolean liked) {
        this.liked = liked;
        showState();
    }

    public boolean isChecked() {
        return liked;
    }

    public void setOnLikeListener(OnLikeListener onLikeListener) {
        this.onLikeListener = onLikeListener;
    }

    @Override
    public void onClick(View v) {
        liked = !liked;
        showState();
        if (liked) {
            // The burst starts only after showState has reset the views, and only when liking.
            // Unliking just swaps the icon.
            playBurst();
        }
        if (onLikeListener != null) {
            if (liked) {
                onLikeListener.liked(this);
            } else {
                onLikeListener.unLiked(this);
            }
        }
    }

    private void showState() {
        if (animator != null) {
            animator.cancel();
        }
        binding.icon.setImageResource(liked ? R.mipmap.btn_love_comment : R.mipmap.btn_unlove_comment);
        binding.icon.setScaleX(1f);
        binding.icon.setScaleY(1f);
        binding.circle.setProgress(0f);
        binding.dots.setProgress(0f);
    }

    private void playBurst() {
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(500);
        animator.addUpdateListener(a -> {
            float p = (float) a.getAnimatedValue();
            binding.circle.setProgress(p);
            binding.dots.setProgress(p);
            // The heart pops in once the circle has filled.
            float s = p < 0.3f ? 0.2f : overshoot.getInterpolation((p - 0.3f) / 0.7f);
            binding.icon.setScaleX(s);
            binding.icon.setScaleY(s);
        });
        animator.start();
    }
}
