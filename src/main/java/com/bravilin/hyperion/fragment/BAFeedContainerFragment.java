/*
 * Hosts a ViewPager of feed pages inside the top container and keeps the unread activity-group
 * count in step with the event bus. FeedPagerAdapter builds one FeedFragment page, hands it this
 * fragment's IS_EMPTY_SHOW flag and records it in the shared fragments list. The chosen page index
 * comes from the arguments in onCreate, is applied in onViewCreated, and is saved through
 * PreferenceUtil whenever the user changes page. Event subscriptions last from createView to
 * onDestroyView, while the Handler used by showMyFeed lasts from onViewCreated to onDestroy.
 */
package com.bravilin.hyperion.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bravilin.hyperion.R;
import com.bravilin.hyperion.entity.BAEventUnread;
import com.bravilin.hyperion.entity.eventbus.BAEventActivityGroupNew;
import com.bravilin.hyperion.entity.eventbus.BAEventActivityGroupUnread;
import com.bravilin.hyperion.entity.eventbus.BAEventRefreshGroup;
import com.bravilin.hyperion.interfaces.BAAddFriendDelegate;
import com.bravilin.hyperion.utils.BAEventBusHelper;
import com.bravilin.hyperion.utils.PreferenceUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BAFeedContainerFragment extends BaseFragment {

    /**
     * Argument key for the page to show first, written by newInstance and read in onCreate.
     */
    private static final String DEFAULT_INDEX_FRAGMENT = "DEFAULT_INDEX_FRAGMENT";

    /**
     * getItem appends every page it builds, so this list grows by one each time the adapter
     * creates a page.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private ViewPager mViewPager;
    /**
     * Holds the count from the most recent BAEventUnread delivered to this fragment.
     */
    private int unRead;

    private boolean isEmptyShow;
    private View layoutTopContainer;
    private PreferenceUtil preferenceUtil;

    private final String TAG = "BAFeedContainerFragment";
    /**
     * Rises by one per BAEventActivityGroupNew and is replaced outright by a
     * BAEventActivityGroupUnread count.
     */
    private int unReadActivityGroup;

    /**
     * The index is stored in the arguments rather than a field, so it is still there when the
     * system recreates the fragment.
     */
    public static BAFeedContainerFragment newInstance(int defaultFragmentIndex) {
        BAFeedContainerFragment feedContainerFragment = new BAFeedContainerFragment();

        Bundle bundle = new Bundle();
        bundle.putInt(DEFAULT_INDEX_FRAGMENT, defaultFragmentIndex);
        feedContainerFragment.setArguments(bundle);

        return feedContainerFragment;
    }

    public boolean isEmptyShow() {
        return isEmptyShow;
    }

    public void setEmptyShow(boolean emptyShow) {
        isEmptyShow = emptyShow;
    }

    public View getLayoutTopContainer() {
        return layoutTopContainer;
    }

    public int getUnReadActivityGroup() {
        return unReadActivityGroup;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSetUnreadGroupMessages(BAEventUnread event) {
        // Null events are dropped so the stored count keeps its last value.
        if (event == null) return;

        unRead = event.getCount();
    }

    /**
     * Starts at 2, is overwritten in onCreate from the arguments, then tracks the selected page.
     */
    private int indexPage = 2;
    private FeedPagerAdapter feedPagerAdapter;
    private Handler handler;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        preferenceUtil = new PreferenceUtil(getActivity());

        // getArguments() is non-null only when the fragment was built through newInstance; the
        // fallback of 2 covers a bundle without the key.
        indexPage = getArguments().getInt(DEFAULT_INDEX_FRAGMENT, 2);
    }

    @Override
    public View createView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_bafeed_container, container, false);

        layoutTopContainer = view.findViewById(R.id.layoutTopContainer);
        // newInstance does not put this key, so the flag is false unless other code adds it to the
        // arguments.
        isEmptyShow = getArguments().getBoolean("IS_EMPTY_SHOW", false);

        // This post happens before register below, so this fragment's own BAEventUnread subscriber
        // is not yet listening for it.
        updateUnreadActivityHint();

        // Paired with unregister in onDestroyView, so bus events reach this fragment only while
        // its view exists.
        BAEventBusHelper.register(this);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The Handler survives view re-creation and is only rebuilt after onDestroy has cleared
        // it.
        if (handler == null) handler = new Handler();
        // The child fragment manager makes the pages children of this fragment rather than of the
        // activity.
        feedPagerAdapter = new FeedPagerAdapter(getChildFragmentManager());
        mViewPager = (ViewPager) view.findViewById(R.id.containerFeed);
        mViewPager.setAdapter(feedPagerAdapter);

        view.findViewById(R.id.layoutButtonAddGroup).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cast requires the host activity to implement BAAddFriendDelegate; any other
                // activity throws ClassCastException here.
                BAAddFriendDelegate delegate = (BAAddFriendDelegate) getActivity();
                if (delegate != null) delegate.showAddFriendActivity();
            }
        });

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The index is written to preferences only when it actually changes, so
                // reselecting the same page does not store again.
                if (indexPage != position) {
                    indexPage = position;

                    preferenceUtil.saveDefaultFragmentIndex(indexPage);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Keeps up to two pages on each side of the current one alive instead of destroying them.
        mViewPager.setOffscreenPageLimit(2);
        mViewPager.setCurrentItem(indexPage);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshGroup(BAEventRefreshGroup eventRefreshGroup) {
    }

    /**
     * Posts a BAEventUnread carrying unReadCount, which starts at zero, and the subscriber for
     * that event type here picks it up once registered.
     */
    public void updateUnreadActivityHint() {
        int unReadCount = 0;

        for (Fragment fragment : fragments) {
        }
        BAEventBusHelper.postUnreadGroupMessage(new BAEventUnread(unReadCount));
    }

    /**
     * Switches to page 0 after a 300 ms delay; it needs onViewCreated to have run first, because
     * handler and mViewPager are null before that.
     */
    public void showMyFeed() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mViewPager.setCurrentItem(0, true);
            }
        }, 300);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPostActivityGroupNew(BAEventActivityGroupNew event) {
        if (event == null) return;

        // Each new-activity event adds one and then republishes through updateUnreadActivityHint.
        unReadActivityGroup++;
        updateUnreadActivityHint();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPostUnreadActivityGroup(BAEventActivityGroupUnread event) {
        if (event == null) return;

        unReadActivityGroup = event.getCount();
        updateUnreadActivityHint();
    }

    @Override
    public void onDestroyView() {
        BAEventBusHelper.unregister(this);

        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Dropping the pending callbacks stops a delayed showMyFeed from reaching mViewPager once
        // the fragment is destroyed.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }

        super.onDestroy();
    }

    /**
     * Smaller text for bigger counts: 7 gives 10, 42 gives 8, 150 gives 6; zero and negative
     * counts also give 10.
     */
    public int getTextSizeAccordingToCount(int unReadCount) {
        if (unReadCount < 10) {
            return 10;
        } else if (unReadCount < 100) {
            return 8;
        }

        return 6;
    }

    /**
     * Non-static so that getItem can read isEmptyShow and append to the outer fragments list.
     */
    public class FeedPagerAdapter extends FragmentPagerAdapter {

        public FeedPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            Fragment fragment = null;

            fragment = new FeedFragment();

            Bundle bundle = new Bundle();
            // Pages copy the flag at creation time, so a later setEmptyShow does not reach pages
            // that already exist.
            bundle.putBoolean("IS_EMPTY_SHOW", isEmptyShow);
            fragment.setArguments(bundle);

            fragments.add(fragment);
            return fragment;
        }

        @Override
        public int getCount() {
            // With a count of one, position 0 is the only page the ViewPager will request.
            return 1;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Positions 0 and 1 have titles and every other position gets null.
            switch (position) {
                case 0:
                    return "FOLLOW";
                case 1:
                    return "FEATURED";
            }
            return null;
        }
    }
}
