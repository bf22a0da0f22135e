// Stand-in for SlidableLayout (com.github.YvesCheung:SlidableLayout, not served): shows one Fragment page from a
// SlideFragmentAdapter and slides horizontally to a new page for the next or previous entry, on slideTo or on a
// horizontal fling (left for Next, right for Prev), when the adapter allows it. Pages that implement SlidableUI are
// told when they start and complete becoming visible and when they become invisible.
package com.yy.mobile.widget;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public class SlidableLayout extends FrameLayout {
    private SlideFragmentAdapter adapter;
    private FrameLayout shown, spare;
    private boolean sliding;
    private final GestureDetector flings;

    public SlidableLayout(Context context) {
        this(context, null);
    }

    public SlidableLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidableLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        shown = page();
        spare = page();
        // The page moves only after a fling and never follows the finger; the library's layout
        // drags the page along with the finger before settling.
        flings = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (Math.abs(velocityX) <= Math.abs(velocityY)) return false;
                slideTo(velocityX < 0 ? SlideDirection.Next : SlideDirection.Prev);
                return true;
            }
        });
    }

    private FrameLayout page() {
        FrameLayout page = new FrameLayout(getContext());
        page.setId(View.generateViewId());
        addView(page, new LayoutParams(-1, -1));
        return page;
    }

    public void setAdapter(SlideFragmentAdapter adapter) {
        this.adapter = adapter;
        place(shown, SlideDirection.Origin, () -> {
            ui(adapter.current).startVisible(SlideDirection.Origin);
            ui(adapter.current).completeVisible(SlideDirection.Origin);
        });
    }

    public void slideTo(SlideDirection direction) {
        if (adapter == null || sliding || direction == SlideDirection.Origin || !adapter.canSlideTo(direction)) return;
        sliding = true;
        adapter.leaving = adapter.current;
        FrameLayout from = shown, to = spare;
        float sign = direction == SlideDirection.Next ? 1 : -1, width = getWidth();
        to.setTranslationX(sign * width);
        // preload is never called on any page in this stub, while the library calls it on the page
        // it prepares ahead of a slide.
        place(to, direction, () -> ui(adapter.current).startVisible(direction));
        from.animate().translationX(-sign * width).setDuration(300).start();
        to.animate().translationX(0).setDuration(300).withEndAction(() -> {
            ui(adapter.leaving).invisible(direction);
            from.setTranslationX(0);
            shown = to;
            spare = from;
            ui(adapter.current).completeVisible(direction);
            adapter.finishSlide(direction);
            sliding = false;
        }).start();
    }

    /** Adds a new page fragment into the container and runs bind + then once its view exists. */
    private void place(FrameLayout container, SlideDirection direction, Runnable then) {
        Fragment fragment = adapter.onCreateFragment(getContext());
        adapter.current = fragment;
        Runnable ready = () -> {
            adapter.onBindFragment(fragment, direction);
            then.run();
        };
        FragmentManager fm = adapter.fragmentManager;
        fm.registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentViewCreated(FragmentManager m, Fragment f, View v, Bundle state) {
                if (f != fragment) return;
                m.unregisterFragmentLifecycleCallbacks(this);
                ready.run();
            }
        }, false);
        fm.beginTransaction().add(container.getId(), fragment).commitNowAllowingStateLoss();
    }

    private static SlidableUI ui(Fragment fragment) {
        if (fragment instanceof SlidableUI) return (SlidableUI) fragment;
        return new SlidableUI() {
            @Override public void startVisible(SlideDirection direction) { }
            @Override public void completeVisible(SlideDirection direction) { }
            @Override public void invisible(SlideDirection direction) { }
            @Override public void preload(SlideDirection direction) { }
        };
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return flings.onTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        flings.onTouchEvent(event);
        return true;
    }
}
