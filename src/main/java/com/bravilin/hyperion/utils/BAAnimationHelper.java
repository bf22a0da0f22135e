/*
 * Short property and view animations for the screens: fades, slides, arrow turns, marquee text,
 * the double-tap heart, and logo and circle pulses. Each method builds its animators and starts
 * them at once, except getBounceAnim and zoomInAndOut, which return theirs for the caller to
 * attach or start. zoomIn and zoomOut form a pair, because zoomOut returns the logo from wherever
 * zoomIn left it.
 */
package com.bravilin.hyperion.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.pavlospt.CircleView;

/**
 * Small view animations shared by the screens.
 */
public class BAAnimationHelper {
    /**
     * 300 ms is shared by the fades, the heart pop and fade, and the logo zooms.
     */
    private static final int DURATION = 300;

    public static void fadeIn(LinearLayout view, Animator.AnimatorListener listener) {
        // Always starts from alpha 0, even if the view is already showing, so a visible view first
        // blinks out.
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "alpha", 0f, 1f).setDuration(DURATION);
        animator.addListener(listener);
        animator.start();
    }

    /**
     * Endless small up-and-down hop, as a hint to tap.
     */
    public static Animation getBounceAnim() {
        // Moves from its own place to 8 dp above it; REVERSE with INFINITE makes it go up, come
        // down, and repeat until cleared.
        Animation animation = new TranslateAnimation(0, 0, 0, -BADensityUtil.dip2px(8));
        animation.setDuration(500);
        animation.setRepeatCount(Animation.INFINITE);
        animation.setRepeatMode(Animation.REVERSE);
        animation.setInterpolator(new DecelerateInterpolator());
        return animation;
    }

    /**
     * Slides the bar up out of sight.
     */
    public static void hideViews(FrameLayout view) {
        // Uses the height at call time. A view not yet laid out has height 0, so it does not move.
        view.animate().translationY(-view.getHeight()).setInterpolator(new AccelerateInterpolator(2)).start();
    }

    public static void showViews(FrameLayout view) {
        view.animate().translationY(0).setInterpolator(new DecelerateInterpolator(2)).start();
    }

    /**
     * Turns a drop-down arrow: upside down while its menu is open (isReset false), back when closed.
     */
    public static void rotateArrow(ImageView arrow, boolean isReset) {
        // The arrow animates to an absolute angle in 200 ms, so repeated calls with the same flag
        // leave it where it is.
        arrow.animate().rotation(isReset ? 0 : 180).setDuration(200).start();
    }

    public static void setMarqueeForTextView(TextView textView) {
        textView.setSingleLine(true);
        textView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        // -1 makes the marquee scroll forever. TextView only runs a marquee while selected, which
        // is why setSelected(true) follows.
        textView.setMarqueeRepeatLimit(-1);
        textView.setSelected(true);
    }

    /**
     * The heart that pops over a post on a double tap: grows in, then fades away.
     */
    public static void showLoveAnimation(final ImageView heart) {
        // Alpha is reset to 1 because the previous run ended at 0.
        heart.setVisibility(View.VISIBLE);
        heart.setAlpha(1f);
        AnimatorSet pop = new AnimatorSet();
        pop.playTogether(ObjectAnimator.ofFloat(heart, "scaleX", 0.2f, 1.2f, 1f),
                ObjectAnimator.ofFloat(heart, "scaleY", 0.2f, 1.2f, 1f));
        pop.setDuration(DURATION);
        ObjectAnimator fade = ObjectAnimator.ofFloat(heart, "alpha", 1f, 0f).setDuration(DURATION);
        // Timeline: the pop takes 300 ms, then 400 ms of delay, then the 300 ms fade, so the heart
        // is gone after about one second and is made INVISIBLE.
        fade.setStartDelay(400);
        AnimatorSet all = new AnimatorSet();
        all.playSequentially(pop, fade);
        all.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                heart.setVisibility(View.INVISIBLE);
            }
        });
        all.start();
    }

    /**
     * Shrinks the logo to scale (anchored at its bottom) while lifting it by dist pixels.
     */
    public static void zoomIn(ImageView view, int dist, float scale) {
        // The pivot is the bottom centre, so the logo shrinks towards its base. It needs a
        // laid-out view; with size 0 the pivot is the corner.
        view.setPivotY(view.getHeight());
        view.setPivotX(view.getWidth() / 2f);
        AnimatorSet set = new AnimatorSet();
        set.playTogether(ObjectAnimator.ofFloat(view, "scaleX", 1f, scale),
                ObjectAnimator.ofFloat(view, "scaleY", 1f, scale),
                ObjectAnimator.ofFloat(view, "translationY", 0f, -dist));
        set.setDuration(DURATION).start();
    }

    public static void zoomOut(ImageView view, float scale) {
        AnimatorSet set = new AnimatorSet();
        set.playTogether(ObjectAnimator.ofFloat(view, "scaleX", scale, 1f),
                ObjectAnimator.ofFloat(view, "scaleY", scale, 1f),
                ObjectAnimator.ofFloat(view, "translationY", view.getTranslationY(), 0f));
        set.setDuration(DURATION).start();
    }

    /**
     * One pulse (grow and back); the caller sets the repeat.
     */
    public static ObjectAnimator zoomInAndOut(CircleView view) {
        // Scale goes 1 → 1.15 → 1 over 1000 ms. Nothing is started or repeated here.
        return ObjectAnimator.ofPropertyValuesHolder(view,
                PropertyValuesHolder.ofFloat("scaleX", 1f, 1.15f, 1f),
                PropertyValuesHolder.ofFloat("scaleY", 1f, 1.15f, 1f)).setDuration(1000);
    }
}
