/*
 * Shows the signed-in user's activity feed as a list with pull-to-refresh, infinite scroll and a
 * category picker. Every trigger (first load in initData, swipe, refresh banner, event-bus
 * refresh, category switch, scroll near the end) first adjusts the shared state in category,
 * indexCategory, maxId, isRefresh, isLoadingMore and hasMore, then calls getBAActivities. That
 * method builds a new Subscriber over that state and hands it to HttpMethods; its callbacks
 * replace or extend baActivities and update the spinners, empty view and adapter. Index 1 uses a
 * separate endpoint listing one user's posts from a starting cursor given in the arguments. Every
 * other index uses the category endpoint, where posts are capped per author through postMap.
 */
package com.bravilin.hyperion.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bravilin.hyperion.R;
import com.bravilin.hyperion.activity.MainActivity;
import com.bravilin.hyperion.adapter.AdapterActivity;
import com.bravilin.hyperion.entity.BAActivityResult;
import com.bravilin.hyperion.entity.SCActivity;
import com.bravilin.hyperion.entity.eventbus.BAEventRefreshActivity;
import com.bravilin.hyperion.net.HttpMethods;
import com.bravilin.hyperion.utils.BAAnimationHelper;
import com.bravilin.hyperion.utils.BAEventBusHelper;
import com.bravilin.hyperion.utils.PreferenceUtil;
import com.bravilin.hyperion.view.BADialogActivityCategory;
import com.bravilin.hyperion.view.BATabbarView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscriber;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public class ActivityFragment extends BaseLazyFragment {
	private String 								TAG 				= "ActivityFragment";
	/**
	 * Set by the local broadcast receiver only when hosted by MainActivity, and read again in
	 * initView so the refresh banner survives a rebuilt view.
	 */
	private boolean								isShowRefresh;
	private boolean 							hasMore;
	private LinearLayout 						layoutRefresh;
	private BroadcastReceiver 					receiverNeedRefresh;	
	/**
	 * True while a next-page request is in flight; it stops further scroll-triggered loads and
	 * makes refreshActivity return early.
	 */
	private boolean 							isLoadingMore;
	private AdapterActivity						adapterActivity;
	private final List<SCActivity> 				baActivities 		= new ArrayList<>();
    /**
     * Number of "post" items kept per author id across all loaded pages; the non-index-1 path
     * clears it only when a refresh replaces the list.
     */
    private final HashMap<String, Integer> 		postMap 			= new HashMap<>();
	private String 								category 			= "all";
	/**
	 * Paging cursor sent with each request. Null asks for the first page, and only then does
	 * onNext take lastRead and the unread count.
	 */
	private String 								maxId;
	private String 								lastRead;
	/**
	 * Loading starts when the last visible row is within this many rows of the end of the list.
	 */
	private int 								visibleThreshold 	= 5;
	private boolean 							isRefresh;
	private ProgressBar 						progressBarActivity;
	/**
	 * Forces the progress bar to show at the next request start, even during a refresh.
	 */
	private boolean 							isDoubleClick;
	/**
	 * Starting cursor for index 1 from the arguments; refreshActivity restores maxId to it on
	 * every refresh.
	 */
	private String 								maxIdMore;
	private String 								fromUserId;
	private ImageView 							imageViewTitleCategoryArrow, imageViewCateGoryIcon;
	private TextView 							textViewCategoryActivities;
	private SwipeRefreshLayout 					swipeContainerActivity;
	private int 								perpage;
	private View								viewEmptyActivity;
	private StickyListHeadersListView			listViewActivity;
	/**
	 * 0 and 1 come from the arguments; the dialog sets 0, 3, 4, 6 or 7. The value picks the
	 * endpoint, the title and the icon.
	 */
	private int									indexCategory		= 0;
	private boolean 							isEmptyShow;
	/**
	 * Only the latest request is held; a category switch or onDestroy unsubscribes it so late
	 * callbacks cannot touch the list.
	 */
	private Subscriber<BAActivityResult>		subscriber;
	
	public ActivityFragment() {
		// empty construction function
	}
	
	/**
	 * Carries no cursor or user id, so an index 1 fragment built here sends nulls for both.
	 */
	public static ActivityFragment instance(int indexCategory) {
		ActivityFragment fragment 	= new ActivityFragment();
		Bundle bundle				= new Bundle();
		bundle.putInt("BA_BUNDLE_CATEGORY_INDEX", indexCategory);
		fragment.setArguments(bundle);
		return fragment;
	}
	
	/**
	 * Supplies the first cursor and the user whose posts index 1 lists.
	 */
	public static ActivityFragment instance(int indexCategory, String maxId, String userId) {
		ActivityFragment fragment	= new ActivityFragment();
		Bundle bundle 				= new Bundle();
		bundle.putInt("BA_BUNDLE_CATEGORY_INDEX", indexCategory);
		bundle.putString("BA_BUNDLE_MAXID", maxId);
		bundle.putString("BA_BUNDLE_USER_ID", userId);
		fragment.setArguments(bundle);
		return fragment;
	}
	
	public boolean isEmptyShow() {
		return isEmptyShow;
	}
	
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onRefreshActivity(BAEventRefreshActivity baEventRefreshActivity) {
		if (baEventRefreshActivity == null) {
			return;
		}
		refreshActivity();
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Paired with the unregister call in onDestroy; without it onRefreshActivity is never
		// delivered.
		BAEventBusHelper.register(this);
	}
	
	@Override
	protected View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_activity, container, false);
		
		Bundle bundle = getArguments();
		// Assumes arguments exist; both factory methods set a bundle.
		indexCategory = bundle.getInt("BA_BUNDLE_CATEGORY_INDEX");
		maxIdMore = bundle.getString("BA_BUNDLE_MAXID");
		fromUserId = bundle.getString("BA_BUNDLE_USER_ID");
		
		// Only 0 and 1 are read here; any other index keeps the default "all" category.
		if (0 == indexCategory) {
			category = "all";
		} else if (1 == indexCategory) {
			category = "more";
			maxId = maxIdMore;
		}
		
		view.findViewById(R.id.layoutCustomActionBar).setVisibility(0 == indexCategory ? View.VISIBLE : View.GONE);
		
		listViewActivity				= (StickyListHeadersListView) view.findViewById(R.id.listViewActivity);
		textViewCategoryActivities 		= (TextView) view.findViewById(R.id.textViewCategoryActivities);
		viewEmptyActivity				= view.findViewById(R.id.viewEmptyActivity);
		
		// Neither factory method puts this key, so for their fragments the empty view starts
		// hidden.
		boolean boolIsEmptyShow			= bundle.getBoolean("IS_EMPTY_SHOW", false);
		viewEmptyActivity.setVisibility(boolIsEmptyShow ? View.VISIBLE : View.GONE);
		
		// lastRead is still null on a first creation; the adapter gets the real value later
		// through updateSection.
		adapterActivity		 	= new AdapterActivity(this, baActivities, lastRead);
		listViewActivity.setAdapter(adapterActivity);
		
		swipeContainerActivity 	= (SwipeRefreshLayout) view.findViewById(R.id.swipeContainerActivity);
		swipeContainerActivity.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
			@Override
			public void onRefresh() {
				refreshActivity();
			}
		});
		
		imageViewTitleCategoryArrow		= (ImageView) view.findViewById(R.id.imageViewTitleCategoryArrow);
		imageViewCateGoryIcon			= (ImageView) view.findViewById(R.id.imageViewCateGoryIcon);
		view.findViewById(R.id.layoutTitleActivity).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				BAAnimationHelper.rotateArrow(imageViewTitleCategoryArrow, false);
				BADialogActivityCategory categoryDialog = new BADialogActivityCategory(getActivity());
				categoryDialog.builder(new BADialogActivityCategory.BADialogActivityCatogeryDelegate() {
					@Override
					public void getAllActivities() {
						// The index is set before switchToCategory because the title and icon
						// lookups read indexCategory, not the category string.
						indexCategory = 0;
						switchToCategory("all");
					}
					@Override
					public void getFriendsActivities() {
						indexCategory = 3;
						switchToCategory("friend");
					}
					@Override
					public void getLovesActivities() {
						indexCategory = 4;
						switchToCategory("love");
					}
					@Override
					public void getCommentsActivities() {
						indexCategory = 6;
						switchToCategory("comment");
					}
					@Override
					public void getMentionsActivities() {
						indexCategory = 7;
						switchToCategory("mention");
					}
					@Override
					public void onDismiss() {
						BAAnimationHelper.rotateArrow(imageViewTitleCategoryArrow, true);
					}
				}, indexCategory).show();
			}
		});
		
		listViewActivity.setOnScrollListener(new AbsListView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
				
			}
			@Override
			public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
				// The three flags prevent duplicate requests. With first=10, visible=6 and
				// threshold 5, a total of 21 rows gives 21 >= 21 and loads the next page.
				if (!isLoadingMore && !isRefresh && hasMore && (firstVisibleItem + visibleItemCount + visibleThreshold) >= totalItemCount) {
					// Set before the request so the many onScroll calls made while it runs cannot
					// start another.
					isLoadingMore = true;
					adapterActivity.setLoadingMore(true);
					getBAActivities();
				}
			}
		});
		
		layoutRefresh 	= (LinearLayout) view.findViewById(R.id.layoutRefresh);
		layoutRefresh.setVisibility(isShowRefresh && (getActivity() instanceof MainActivity) ? View.VISIBLE : View.GONE);
		layoutRefresh.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Unlike refreshActivity this has no isLoadingMore guard, keeps index 1 as it is,
				// always resets to the "all" string with a null cursor, and shows the swipe
				// spinner itself.
				isRefresh		= true;
				category 		= getString(R.string.type_activity_all);
				if (1 != indexCategory) indexCategory = 0;
				maxId 			= null;
				hasMore 		= false;
				getBAActivities();
				textViewCategoryActivities.setText(getCategoryTitle());
				imageViewCateGoryIcon.setVisibility(View.GONE);
				layoutRefresh.setVisibility(View.GONE);
				isShowRefresh 	= false;
				swipeContainerActivity.setRefreshing(true);
			}
		});
		
		progressBarActivity = (ProgressBar) view.findViewById(R.id.progressBarActivity);
		progressBarActivity.getIndeterminateDrawable().setColorFilter(getResources().getColor(R.color.colorPrimary), PorterDuff.Mode.MULTIPLY);
		
		return view;
	}
	
	private void switchToCategory(String newCategory) {
		// Picking the current category again neither clears the list nor sends a request.
		if (category.equals(newCategory)) return;
		
		textViewCategoryActivities.setText(getCategoryTitle());
		imageViewCateGoryIcon.setVisibility(0 == indexCategory ? View.GONE : View.VISIBLE);
		imageViewCateGoryIcon.setImageResource(getCategoryIcon());
		
		// Cancels the old request so its late onNext cannot add items of the previous category to
		// the cleared list.
		if (subscriber != null && !subscriber.isUnsubscribed()) {
			subscriber.unsubscribe();
		}
		
		category 		= newCategory;
		maxId 			= null;
		hasMore 		= false;
		// isRefresh stays false here, so onNext appends to this already empty list; the list shows
		// empty while loading.
		baActivities.clear();
		adapterActivity.notifyDataSetChanged();
		getBAActivities();
	}
	
	private int getCategoryIcon() {
		// Index 0 and unknown indexes return 0; switchToCategory hides the icon for index 0.
		int categoryIcon 		= 0;
		switch (indexCategory) {
			case 0: break;
			case 3: categoryIcon = R.mipmap.ico_friends_activities; 	break;
			case 4: categoryIcon = R.mipmap.ico_loves_activities; 		break;
			case 6: categoryIcon = R.mipmap.ico_comments_activities; 	break;
			case 7: categoryIcon = R.mipmap.ico_mentions_activities; 	break;
			default: break;
		}
		return categoryIcon;
	}
	
	private String getCategoryTitle() {
		String categoryForMe 	= getString(R.string.category_for_me);
		String categoryFriends 	= getString(R.string.category_friends);
		String categoryLoves 	= getString(R.string.category_loves);
		String categoryComments = getString(R.string.category_comments);
		String categoryMentions = getString(R.string.category_mentions);
		
		// This local shadows the category field. Indexes 0, 1 and any unlisted value fall back to
		// the "for me" title.
		String category 		= categoryForMe;
		switch (indexCategory) {
			case 3: category = categoryFriends; 	break;
			case 4: category = categoryLoves; 		break;
			case 6: category = categoryComments; 	break;
			case 7: category = categoryMentions; 	break;
			default: break;
		}

		return category;
	}
	
	public void refresh() {
		// Makes the next onStart show the centre progress bar despite isRefresh being set.
		isDoubleClick 	= true;
		refreshActivity();
	}
	
	public void refreshActivity() {
		Log.d(TAG, "refresh activity in mainactivity");
		
		/*
		 * If is loading the more data, then disable refresh.
		 */
		if (isLoadingMore) return;
		
		// Makes onNext replace the list instead of appending, and blocks scroll loading until a
		// callback clears it.
		isRefresh			= true;
		
		// Index 1 restarts from its argument cursor. Every other index resets to the "all"
		// category on its first page, which also resets any dialog-chosen category.
		if (1 == indexCategory) {
			category 		= "more";
			maxId 			= maxIdMore;
		} else {
			category 		= getString(R.string.type_activity_all);
			indexCategory 	= 0;
			maxId 			= null;
		}
		// Paging stays off until the response recomputes hasMore.
		hasMore 			= false;
		getBAActivities();
		
		textViewCategoryActivities.setText(getCategoryTitle());
		imageViewCateGoryIcon.setVisibility(View.GONE);
		
		layoutRefresh.setVisibility(View.GONE);
		isShowRefresh 		= false;
	}
	
	@Override
	protected void initData() {
		layoutRefresh.setVisibility(View.GONE);
		isShowRefresh = false;
		
		// The banner only appears when the host is MainActivity; it is hidden again by any
		// refresh.
		receiverNeedRefresh = new BroadcastReceiver() {
			@Override
			public void onReceive(Context context, Intent intent) {
				if (getActivity() instanceof MainActivity) {
					layoutRefresh.setVisibility(View.VISIBLE);
					isShowRefresh 	= true;
				}
			}
		};
		IntentFilter filterNeedRefresh = new IntentFilter("BA_LOCAL_BROADCAST_NEED_REFRESH");
		LocalBroadcastManager.getInstance(getActivity()).registerReceiver(receiverNeedRefresh, filterNeedRefresh);
		
		getBAActivities();
	}
	
	@Override
	public void onDestroy() {
		if (receiverNeedRefresh != null) {
			// Mirrors the registration made in initData on the same LocalBroadcastManager.
			LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(receiverNeedRefresh);
		}
		if (subscriber != null && !subscriber.isUnsubscribed()) {
			subscriber.unsubscribe();
		}
		BAEventBusHelper.unregister(this);
		super.onDestroy();
	}
	
	private void getBAActivities() {
		// Token and user id are read from preferences on every call, so each request uses the
		// current login.
		PreferenceUtil preferenceUtil 	= new PreferenceUtil(getActivity());
		String token					= preferenceUtil.getToken();
		String userid					= preferenceUtil.getUserId();
		
		if (1 == indexCategory) {
 			subscriber					= new Subscriber<BAActivityResult>() {
 				@Override
 				public void onStart() {
 					super.onStart();
 					if (progressBarActivity != null) {
						// Shows the centre spinner for a plain first load. For load-more or
						// refresh it stays hidden, since the adapter footer or swipe spinner shows
						// progress, unless isDoubleClick forces it once.
						if (isDoubleClick) {
							progressBarActivity.setVisibility(View.VISIBLE);
							isDoubleClick = false;
						} else {
							progressBarActivity.setVisibility(isLoadingMore || isRefresh ? View.GONE : View.VISIBLE);
						}
					}
 				}
 				@Override
 				public void onCompleted() {
 					if (progressBarActivity != null) {
 						progressBarActivity.setVisibility(View.GONE);
 					}
 					isLoadingMore	= false;
 					isRefresh		= false;
 				}
 				@Override
 				public void onError(Throwable e) {
 					if (progressBarActivity != null) {
 						progressBarActivity.setVisibility(View.GONE);
 					}
 					isLoadingMore	= false;
 					isRefresh		= false;
 					if (swipeContainerActivity != null) {
 						swipeContainerActivity.setRefreshing(false);
 						adapterActivity.setLoadingMore(false);
 					}
 				}
 				@Override
 				public void onNext(BAActivityResult baActivityResult) {
 					if (listViewActivity != null) {
 						adapterActivity.setLoadingMore(false);
 						swipeContainerActivity.setRefreshing(false);
 						progressBarActivity.setVisibility(View.GONE);
 					}

					hasMore 				= false;
					// A null list returns before the flags are reset; onCompleted clears them
					// afterwards.
					perpage 				= baActivityResult.getPerPage();
					List<SCActivity> list	= baActivityResult.getData();
					if (list == null) return;
					// A full page means there may be more: with perpage 20, 20 items keeps paging
					// and 13 stops it.
					hasMore 		= list.size() == perpage;
					// The last item's id becomes the cursor for the next page.
					if (!list.isEmpty()) maxId = list.get(list.size() - 1).getId();
					if (isRefresh) {
						baActivities.clear();
					}
					baActivities.addAll(list);

					adapterActivity.setNoneSections();
					if (listViewActivity != null) {
						adapterActivity.notifyDataSetChanged();
					}
					
					isLoadingMore 	= false;
					isRefresh 		= false;					
				}
 			};
			
			HttpMethods.getInstance().getMorePostActivities(subscriber, userid, fromUserId, maxId, token);
		} else {
			subscriber 	= new Subscriber<BAActivityResult>() {
	 			@Override
	 			public void onStart() {
	 				super.onStart();
	 				if (progressBarActivity != null) {
						if (isDoubleClick) {
							progressBarActivity.setVisibility(View.VISIBLE);
							isDoubleClick = false;
						} else {
							progressBarActivity.setVisibility(isLoadingMore || isRefresh ? View.GONE : View.VISIBLE);
						}
					}
	 			}
	 			@Override
	 			public void onCompleted() {
					if (progressBarActivity != null) {
						progressBarActivity.setVisibility(View.GONE);
						// The empty view appears only when nothing is loaded and the category is
						// the "all" string; empty filtered categories show no placeholder.
						isEmptyShow = baActivities.size() == 0 && category.equals(getString(R.string.type_activity_all));
						viewEmptyActivity.setVisibility(isEmptyShow ? View.VISIBLE : View.GONE);
					}
					isLoadingMore 	= false;
					isRefresh		= false;
	 			}
	 			@Override
	 			public void onError(Throwable e) {
	 				isLoadingMore 	= false;
					isRefresh		= false;
	 				if (listViewActivity != null) {
	 					progressBarActivity.setVisibility(View.GONE);
	 					swipeContainerActivity.setRefreshing(false);
	 					adapterActivity.setLoadingMore(false);
	 					
	 					isEmptyShow = baActivities.size() == 0 && category.equals(getString(R.string.type_activity_all));
						viewEmptyActivity.setVisibility(isEmptyShow ? View.VISIBLE : View.GONE);
	 				}
	 			}
	 			@Override
	 			public void onNext(BAActivityResult baActivityResult) {
	 				if (listViewActivity != null) {
	 					adapterActivity.setLoadingMore(false);
	 					swipeContainerActivity.setRefreshing(false);
	 				}
	 				
	 				hasMore = false;
				    perpage = baActivityResult.getPerPage();
				    // Only a first-page response resets the read marker and unread count, so later
				    // pages do not move the section split.
				    if (maxId == null) {
						lastRead = baActivityResult.getLastRead();
						adapterActivity.setUnreadForMe(baActivityResult.getUnreadForMe());
					}
	
					progressBarActivity.setVisibility(View.GONE);
					
					List<SCActivity> list = baActivityResult.getData();
					if (list == null) return;
					// The tab bar hint is updated only for a refresh or the very first load.
					if (isRefresh || baActivities.size() == 0) {
						updateTabbarHint();
					}
					
					// Only items that are not "for me" count toward a full page: with perpage 20,
					// 25 items of which 5 are for me gives 20, so paging continues.
					hasMore = getFollowersActivitySize(list) == perpage;
				    if (!list.isEmpty()) maxId = list.get(list.size() - 1).getId();
					
			    	// postMap is cleared together with the list so per-author post counts restart
			    	// from zero.
			    	if (isRefresh) {
			    		baActivities.clear();
			    		postMap.clear();
				    }
			    	
				    baActivities.addAll(handleMassivePost(list));
				    
				    adapterActivity.updateSection(lastRead);
					if (listViewActivity != null) {
						adapterActivity.notifyDataSetChanged();
					}
					
					if (listViewActivity != null && isRefresh) {
						// After a refresh the list scrolls back to the top 200 ms later.
						listViewActivity.postDelayed(new Runnable() {
							@Override
							public void run() {
								listViewActivity.smoothScrollToPositionFromTop(0, 0);
							}
						}, 200);
					}
				    
				    // isLoadingMore is left for onCompleted to clear.
				    isRefresh = false;
	 			}
			};
			
			HttpMethods.getInstance().getActivities(subscriber, userid, category, maxId, token);
		}
	}
	
	private int getFollowersActivitySize(List<SCActivity> list) {
		int size = 0;
		for (SCActivity activity : list) {
			if (!activity.isForMe()) size++;
		}
		return size;
	}

	/**
	 * Non-post items always pass. For each author the first nine posts pass and the tenth is
	 * flagged with setTenth. Later posts fail both count checks and are dropped: at count 9 the
	 * post is flagged and the count goes to 10, and at count 10 the post is skipped.
	 */
	private List<SCActivity> handleMassivePost(final List<SCActivity> list) {
		List<SCActivity> followerActivitylist = new ArrayList<>();
		for (SCActivity activity : list) {
 			String type = activity.getType().toLowerCase();
 			if ("post".equals(type)) {
 				String fromUserId = activity.getFromUserId();
 				if (postMap.containsKey(fromUserId)) {
 					int count = postMap.get(fromUserId);
 					if (count < 9) {
 						postMap.put(fromUserId, count + 1);
 						followerActivitylist.add(activity);
 					} else if (count == 9) {
 						postMap.put(fromUserId, count + 1);
 						activity.setTenth(true);
 						followerActivitylist.add(activity);
 					}
 				} else {
 					postMap.put(fromUserId, 1);
 					followerActivitylist.add(activity);
 				}
 			} else {
 				followerActivitylist.add(activity);
 			}
		}
		return followerActivitylist;
	}
	
	private void updateTabbarHint() {
		// Asks MainActivity to update tab 0's hint; the cast assumes that host implements
		// BATabbarViewListener.
		FragmentActivity activity = getActivity();
		if (activity != null && activity instanceof MainActivity) {
			((BATabbarView.BATabbarViewListener) activity).updateTabbar(0);
		}
	}
	
}
