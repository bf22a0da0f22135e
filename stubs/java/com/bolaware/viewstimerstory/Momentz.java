// Stand-in for the viewstimerstory fork's Momentz (com.bolaware.viewstimerstory, not served): a timed story player in
// the given container. One progress bar per segment runs along the top; each segment's view is shown for its
// duration, then the next one. A tap on the left third goes back, elsewhere forward; holding pauses. Going past the
// last or before the first segment calls doneNext / donePrev. Video segments adjust the timer to the video.
package com.bolaware.viewstimerstory;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import java.util.ArrayList;
import java.util.List;

public class Momentz {
    private static final int MAX = 1000;
    private final List<MomentzView> views;
    private final MomentzCallback callback;
    private final FrameLayout content;
    private final ProgressBar loader;
    private final List<ProgressBar> bars = new ArrayList<>();
    private ValueAnimator timer;
    private int current = -1;
    private boolean resumeWithFragment;
    private long downTime;

    public Momentz(Context context, List<MomentzView> views, ViewGroup container, MomentzCallback callback) {
        this.views = views;
        this.callback = callback;
        FrameLayout stage = new FrameLayout(context) {
            @Override
            public boolean onInterceptTouchEvent(MotionEvent event) {
                return true;   // taps and holds are the player's, also over a video segment's own view
            }
        };
        content = new FrameLayout(context);
        content.setBackgroundColor(Color.BLACK);
        stage.addView(content, new FrameLayout.LayoutParams(-1, -1));
        loader = new ProgressBar(context);
        loader.setVisibility(View.GONE);
        stage.addView(loader, new FrameLayout.LayoutParams(-2, -2, Gravity.CENTER));
        LinearLayout row = new LinearLayout(context);
        int gap = (int) (2 * context.getResources().getDisplayMetrics().density);
        row.setPadding(gap, gap * 4, gap, 0);
        for (int i = 0; i < views.size(); i++) {
            ProgressBar bar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
            bar.setMax(MAX);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, -2, 1);
            lp.setMargins(gap, 0, gap, 0);
            row.addView(bar, lp);
            bars.add(bar);
        }
        stage.addView(row, new FrameLayout.LayoutParams(-1, -2, Gravity.TOP));
        stage.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                downTime = SystemClock.uptimeMillis();
                pause(false);
            } else if (event.getAction() == MotionEvent.ACTION_UP) {
                if (SystemClock.uptimeMillis() - downTime < ViewConfiguration.getLongPressTimeout()) {
                    show(event.getX() < v.getWidth() / 3f ? current - 1 : current + 1);
                } else {
                    resume();
                }
            } else if (event.getAction() == MotionEvent.ACTION_CANCEL) {
                resume();
            }
            return true;
        });
        container.addView(stage, new ViewGroup.LayoutParams(-1, -1));
    }

    public void start(int index) {
        show(index);
    }

    public int getCurrentlyShownIndex() {
        return current;
    }

    private void show(int index) {
        stopTimer();
        loader.setVisibility(View.GONE);
        if (index < 0) {
            callback.donePrev();
            return;
        }
        if (index >= views.size()) {
            callback.doneNext();
            return;
        }
        current = index;
        for (int i = 0; i < bars.size(); i++) bars.get(i).setProgress(i < index ? MAX : 0);
        MomentzView segment = views.get(index);
        content.removeAllViews();
        if (segment.view.getParent() instanceof ViewGroup) ((ViewGroup) segment.view.getParent()).removeView(segment.view);
        int width = content.getResources().getDisplayMetrics().widthPixels;
        // A repost shows the post at its own aspect ratio, centred on the repost background.
        int height = segment.info.isRepost && segment.info.ratio > 0 ? (int) (width / segment.info.ratio) : -1;
        content.addView(segment.view, new FrameLayout.LayoutParams(-1, height, Gravity.CENTER));
        content.setBackgroundColor(Color.BLACK);
        runTimer(0, segment.durationInSeconds * 1000L);
        callback.onNextCalled(segment.view, segment.info, segment.url, segment.storyId, this, index);
    }

    private void runTimer(int from, long durationMs) {
        stopTimer();
        ProgressBar bar = bars.get(current);
        ValueAnimator animator = ValueAnimator.ofInt(from, MAX);
        animator.setDuration(Math.max(0, durationMs));
        animator.addUpdateListener(a -> bar.setProgress((int) a.getAnimatedValue()));
        animator.addListener(new AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!cancelled) show(current + 1);
            }
        });
        timer = animator;
        animator.start();
    }

    private void stopTimer() {
        if (timer != null) timer.cancel();
        timer = null;
    }

    /** Holds the timer, with a loading spinner if asked (for media still loading). */
    public void pause(boolean withLoader) {
        if (timer != null) timer.pause();
        if (withLoader) loader.setVisibility(View.VISIBLE);
    }

    public void resume() {
        loader.setVisibility(View.GONE);
        if (timer != null) timer.resume();
    }

    /** Pauses or resumes on behalf of the app, e.g. while a dialog is open. */
    public void callPause(boolean pause) {
        if (pause) pause(false);
        else resume();
    }

    /** Stops the timer for good when the page leaves the screen. */
    public void becomeInvisible() {
        stopTimer();
        loader.setVisibility(View.GONE);
    }

    public void onFragmentPause() {
        resumeWithFragment = timer != null && timer.isRunning() && !timer.isPaused();
        if (resumeWithFragment) timer.pause();
    }

    public void onFragmentResume() {
        if (resumeWithFragment && timer != null) timer.resume();
        resumeWithFragment = false;
    }

    /** The video of segment index is ready: the segment now lasts the video's duration, continuing from its position. */
    public void editDurationAndResume(int index, int durationInSeconds, int currentSeconds) {
        if (index != current || durationInSeconds <= 0) return;
        views.get(index).durationInSeconds = durationInSeconds;
        int from = (int) ((long) MAX * Math.min(currentSeconds, durationInSeconds) / durationInSeconds);
        loader.setVisibility(View.GONE);
        runTimer(from, (durationInSeconds - Math.min(currentSeconds, durationInSeconds)) * 1000L);
    }

    /** The video of segment index is buffering: hold the timer with the spinner. */
    public void onVideoBuffering(int index, int durationInSeconds, int currentSeconds) {
        if (index == current) pause(true);
    }

    public void onStartVideo() {
        resume();
    }

    /** Background for a repost: the three colours top to bottom. */
    public void setBGForRepost(int top, int middle, int bottom) {
        if (current >= 0 && views.get(current).info.isRepost) {
            content.setBackground(new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{top, middle, bottom}));
        }
    }
}
