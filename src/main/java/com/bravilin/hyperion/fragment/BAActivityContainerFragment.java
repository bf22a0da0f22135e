/*
 * Hosts a two-page pager of activity feeds, labelled PRIORITY and INBOX, linked to a tab strip,
 * plus a button that forwards an add-friend request to the host activity. The pager opens on the
 * second page. Each page fragment the adapter creates is also kept in a list, which is dropped on
 * destroy.
 */
package com.bravilin.hyperion.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bravilin.hyperion.R;
import com.bravilin.hyperion.interfaces.BAAddFriendDelegate;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import java.util.ArrayList;
import java.util.List;

public class BAActivityContainerFragment extends BaseFragment {
	private final String				TAG 					= "BAActivityContainerFragment";
	private ViewPager 					viewPagerActivity;
	private SmartTabLayout 				tabLayoutActivity;
	private ActivityPagerAdapter 		activityPagerAdapter;
	private List<ActivityFragment> 		fragments 				= new ArrayList<>();

	@Override
	public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view 					= inflater.inflate(R.layout.fragment_baactivity_container, container, false);
		viewPagerActivity 			= (ViewPager) view.findViewById(R.id.viewPagerActivity);
		tabLayoutActivity 			= (SmartTabLayout) view.findViewById(R.id.tabLayoutActivity);
		activityPagerAdapter 		= new ActivityPagerAdapter(getChildFragmentManager());
		viewPagerActivity.setAdapter(activityPagerAdapter);
		tabLayoutActivity.setViewPager(viewPagerActivity);
		view.findViewById(R.id.imageButtonAddFriendActivity).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The cast throws if the host does not implement BAAddFriendDelegate; the null
				// check covers a detached fragment.
				BAAddFriendDelegate baAddFriendDelegate = (BAAddFriendDelegate) getActivity();
				if (baAddFriendDelegate != null) {
					baAddFriendDelegate.showAddFriendActivity();
				}				
			}
		});
		
		// Starts on INBOX, position 1, not the first tab.
		viewPagerActivity.setCurrentItem(1);	
		return view;
	}
	
	@Override
	public void onDestroy() {
		fragments = null;
		super.onDestroy();
	}

	public class ActivityPagerAdapter extends FragmentPagerAdapter {
		public ActivityPagerAdapter(FragmentManager fm) {
			super(fm);
		}

		@Override
		public int getCount() {
			return 2;
		}

		@Override
		public CharSequence getPageTitle(int position) {
			switch (position) {
			case 0:
				return "PRIORITY";
			case 1:
				return "INBOX";
			default:
				return null;	
			}
		}

		@Override
		public Fragment      getItem(int position) {
			// Both positions build an index 0 feed. FragmentPagerAdapter calls getItem only when
			// the manager holds no fragment for a position, so the list grows only then.
			ActivityFragment af = ActivityFragment.instance(0);
			fragments.add(af);
			return af;
		}
	}
}
