// Stand-in for BannerViewPager (com.github.zhpanvip:BannerViewPager, not served): a ViewPager2 over the adapter's
// pages with a dot indicator. With auto play on it moves to the next page every interval (back to the first after
// the last), scrolling for the scroll duration; the loop pauses while the user drags, while the lifecycle is paused
// and, if asked, while the view is detached from the window.
package com.zhpan.bannerview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.util.List;

public class BannerViewPager<T> extends FrameLayout {
    public interface OnPageClickListener {
        void onPageClick(View clickedView, int position);
    }

    private final ViewPager2 pager;
    private final LinearLayout indicator;
    private BaseBannerAdapter<T> adapter;
    private OnPageClickListener pageClickListener;
    private boolean autoPlay, stopLoopWhenDetached;
    private int interval = 3000, scrollDuration = 800, indicatorStyle;
    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            int count = adapter == null ? 0 : adapter.getItemCount();
            if (count > 1) scrollTo((pager.getCurrentItem() + 1) % count);
            postDelayed(this, interval);
        }
    };

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerViewPager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        pager = new ViewPager2(context);
        addView(pager, new LayoutParams(-1, -1));
        indicator = new LinearLayout(context);
        addView(indicator, new LayoutParams(-2, -2, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                updateIndicator();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (state == ViewPager2.SCROLL_STATE_DRAGGING) stopLoop();
                else if (state == ViewPager2.SCROLL_STATE_IDLE) startLoop();
            }
        });
    }

    public BannerViewPager<T> setLifecycleRegistry(Lifecycle lifecycle) {
        lifecycle.addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_RESUME) startLoop();
            else if (event == Lifecycle.Event.ON_PAUSE || event == Lifecycle.Event.ON_DESTROY) stopLoop();
        });
        return this;
    }

    public BannerViewPager<T> setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        return this;
    }

    public BannerViewPager<T> setScrollDuration(int scrollDuration) {
        this.scrollDuration = scrollDuration;
        return this;
    }

    public BannerViewPager<T> stopLoopWhenDetachedFromWindow(boolean stop) {
        this.stopLoopWhenDetached = stop;
        return this;
    }

    public BannerViewPager<T> setIndicatorVisibility(int visibility) {
        indicator.setVisibility(visibility);
        return this;
    }

    /** 0 draws round dots, other styles rounded bars. */
    public BannerViewPager<T> setIndicatorStyle(int style) {
        this.indicatorStyle = style;
        updateIndicator();
        return this;
    }

    public BannerViewPager<T> setOrientation(int orientation) {
        pager.setOrientation(orientation);
        return this;
    }

    public BannerViewPager<T> setInterval(int interval) {
        this.interval = interval;
        return this;
    }

    public BannerViewPager<T> setAdapter(BaseBannerAdapter<T> adapter) {
        this.adapter = adapter;
        adapter.pageClickListener = pageClickListener;
        return this;
    }

    public void setOnPageClickListener(OnPageClickListener listener) {
        pageClickListener = listener;
        if (adapter != null) adapter.pageClickListener = listener;
    }

    public void create(List<T> data) {
        stopLoop();
        adapter.data.clear();
        if (data != null) adapter.data.addAll(data);
        pager.setAdapter(adapter);
        updateIndicator();
        startLoop();
    }

    private void scrollTo(int position) {
        // Wrapping to the first page jumps there without animation, and a swipe cannot pass either
        // end; the library loops by default, so its banner keeps scrolling forward from the last
        // page onto the first.
        if (position == 0) {
            pager.setCurrentItem(0, false);
            return;
        }
        RecyclerView list = (RecyclerView) pager.getChildAt(0);
        LinearSmoothScroller scroller = new LinearSmoothScroller(getContext()) {
            @Override
            protected int calculateTimeForScrolling(int dx) {
                return scrollDuration;
            }
        };
        scroller.setTargetPosition(position);
        list.getLayoutManager().startSmoothScroll(scroller);
    }

    private void startLoop() {
        stopLoop();
        if (!autoPlay || adapter == null || adapter.getItemCount() < 2) return;
        postDelayed(next, interval);
    }

    private void stopLoop() {
        removeCallbacks(next);
    }

    private void updateIndicator() {
        int count = adapter == null ? 0 : adapter.getItemCount();
        indicator.removeAllViews();
        float density = getResources().getDisplayMetrics().density;
        for (int i = 0; i < count; i++) {
            GradientDrawable dot = new GradientDrawable();
            dot.setColor(i == pager.getCurrentItem() ? Color.WHITE : 0x80FFFFFF);
            dot.setCornerRadius(3 * density);
            View view = new View(getContext());
            view.setBackground(dot);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams((int) ((indicatorStyle == 0 ? 6 : 12) * density), (int) (6 * density));
            lp.setMargins((int) (3 * density), (int) (6 * density), (int) (3 * density), (int) (6 * density));
            indicator.addView(view, lp);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (stopLoopWhenDetached) startLoop();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (stopLoopWhenDetached) stopLoop();
        super.onDetachedFromWindow();
    }
}
