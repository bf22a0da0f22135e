package com.bravilin.hyperion.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bravilin.hyperion.R;
import com.bravilin.hyperion.databinding.TabbarBinding;

/**
 * The main screen's bottom tab bar (R.layout.tabbar): Feed, Discover, the centre post button,
 * Activity and Me. Tapping Feed/Discover/Activity/Me selects that tab; the post button is never
 * selected. Both report to the delegate. Unread counts show as badges (hidden at 0, "99+" above 99).
 */
public class BATabbarView extends FrameLayout {

    /**
     * Implemented by the host activity; pages call updateTabbar(count) with the new unread count
     * of the Activity tab (0 once the activities have been seen).
     */
    public interface BATabbarViewListener {
        void updateTabbar(int count);
    }

    public interface BATabbarViewDelegate {
        void onTabSelected(int index);
    }

    public static final int TAB_FEED = 0;
    public static final int TAB_DISCOVER = 1;
    public static final int TAB_POST = 2;
    public static final int TAB_ACTIVITY = 3;
    public static final int TAB_ME = 4;

    private final TabbarBinding binding;
    private final View[] tabs;
    private final View[] icons;
    private final TextView[] titles;
    private int selectedTab = -1;
    private BATabbarViewDelegate delegate;

    public BATabbarView(Context context) {
        this(context, null);
    }

    public BATabbarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = TabbarBinding.inflate(LayoutInflater.from(context), this, true);
        tabs = new View[]{binding.tabFeed, binding.tabDiscover, binding.flTabPost, binding.tabActivity, binding.tabMe};
        icons = new View[]{binding.imageViewFeed, binding.imageViewDiscover, null, binding.imageViewActivity, binding.imageViewMe};
        titles = new TextView[]{binding.textViewFeed, binding.textViewDiscover, null, binding.textViewActivity, binding.textViewMe};
        for (int i = 0; i < tabs.length; i++) {
            final int index = i;
            tabs[i].setOnClickListener(v -> {
                if (index != TAB_POST) {
                    setSelectedTab(index);
                }
                if (delegate != null) {
                    delegate.onTabSelected(index);
                }
            });
        }
        setUnreadActivity(0);
        setUnreadMessage(0);
        setUnreadGroup(0);
        showBroadcastBubble(false, null);
        setSelectedTab(TAB_FEED);
    }

    public void setDelegate(BATabbarViewDelegate delegate) {
        this.delegate = delegate;
    }

    public int getSelectedTab() {
        return selectedTab;
    }

    /**
     * Highlights one of TAB_FEED, TAB_DISCOVER, TAB_ACTIVITY, TAB_ME without calling the delegate.
     */
    public void setSelectedTab(int index) {
        if (index < 0 || index >= tabs.length || index == TAB_POST) {
            return;
        }
        selectedTab = index;
        int on = ContextCompat.getColor(getContext(), R.color.colorPrimary);
        int off = ContextCompat.getColor(getContext(), R.color.colorBlackText);
        for (int i = 0; i < tabs.length; i++) {
            if (i == TAB_POST) {
                continue;
            }
            tabs[i].setSelected(i == index);
            icons[i].setSelected(i == index);
            titles[i].setSelected(i == index);
            titles[i].setTextColor(i == index ? on : off);
        }
    }

    public void setUnreadActivity(int count) {
        showBadge(binding.textViewUnreadActivity, count);
    }

    public void setUnreadMessage(int count) {
        showBadge(binding.textViewUnreadMessage, count);
    }

    public void setUnreadGroup(int count) {
        showBadge(binding.textViewUnreadGroup, count);
    }

    /**
     * The bubble over the bar announcing a live broadcast; hidden when show is false or text empty.
     */
    public void showBroadcastBubble(boolean show, String text) {
        boolean visible = show && !TextUtils.isEmpty(text);
        binding.textViewBroadCast.setText(visible ? text : null);
        binding.textViewBroadCast.setVisibility(visible ? VISIBLE : GONE);
    }

    private static void showBadge(TextView badge, int count) {
        badge.setText(count > 99 ? "99+" : String.valueOf(count));
        badge.setVisibility(count > 0 ? VISIBLE : GONE);
    }
}
