/*
 * Shows a three-column grid of feeds loaded page by page from getPostEarth, with pull-to-refresh
 * and load-more handled by SmartRefreshLayout, and a user search overlay built on
 * MaterialSearchView. The feed grid pages with a maxId cursor taken from the last feed of each
 * reply, while the search pages with a page counter, pageSearch, that advances on each non-empty
 * result. searchGeneration is bumped on every new query so that replies to an earlier query are
 * dropped in onNext. SearchAdapter reads and writes the fragment's data list directly. initView
 * must run before initData, refresh or the search accessors, because they all use the views it
 * assigns.
 */
package com.bravilin.hyperion.fragment;

import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.bgabanner.BGABannerUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.google.common.collect.Lists;
import com.bravilin.hyperion.R;
import com.bravilin.hyperion.adapter.AdapterDiscoverSC;
import com.bravilin.hyperion.adapter.ViewHolderSearch;
import com.bravilin.hyperion.entity.BAFeedData;
import com.bravilin.hyperion.entity.BAHttpResponse;
import com.bravilin.hyperion.entity.BASearchAddResult;
import com.bravilin.hyperion.entity.Feed;
import com.bravilin.hyperion.entity.User;
import com.bravilin.hyperion.interfaces.BAAddFriendDelegate;
import com.bravilin.hyperion.net.HttpMethods;
import com.bravilin.hyperion.utils.BAFeedHelper;
import com.bravilin.hyperion.utils.BAHashTagHelper;
import com.bravilin.hyperion.utils.BAKeyboardHelper;
import com.bravilin.hyperion.utils.BANotificationHelper;
import com.bravilin.hyperion.utils.SCMultiUserHelper;
import com.bravilin.hyperion.view.IconCenterEditText;
import com.bravilin.hyperion.view.iOSDialog.ActionSheetDialog;
import com.bravilin.hyperion.view.materialSearchView.MaterialSearchView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

public class DiscoverFragment extends BaseLazyFragment {

    /**
     * Column count for the feed GridLayoutManager.
     */
    private final int NUMBER_OF_COLUMNS = 3;

    private SmartRefreshLayout smartRefreshLayoutDiscover;
    private RecyclerView recyclerViewOpenBattle;
    private ProgressBar progressBarOpenBattle;
    private ImageView imageViewBackToTop;

    private AdapterDiscoverSC adapterDiscover;
    private final List<Feed> feedsDiscover = Lists.newArrayList();
    /**
     * perPage and hasMore come from the latest feed reply; hasMore is true only when that reply
     * was a full page.
     */
    private int perPage;
    private boolean hasMore;
    /**
     * Cursor for the next feed page: the id of the last raw feed received. It is null when a
     * refresh starts.
     */
    private String maxId;

    private MaterialSearchView searchView;
    private IconCenterEditText editText;
    private LinearLayout layoutClearEditText;
    private LinearLayout layoutAddFriendDiscover;
    private SearchAdapter searchAdapter;

    private boolean isLoadingMoreSearch;
    private boolean hasMoreSearch;
    private int pageSearch = 1;
    private String query;
    private int perpageSearch;
    /**
     * How many rows before the end of the search list a scroll may reach before the next page is
     * requested.
     */
    private int visibleThreshold = 5;
    /**
     * Counter captured by each search request; onNext ignores a reply whose captured value no
     * longer matches.
     */
    private int searchGeneration;

    /**
     * Backing list of search results, shared with SearchAdapter: updateData appends to it and
     * clear empties it.
     */
    private ArrayList<User> data = new ArrayList<>();


    public DiscoverFragment() {
        // Required empty public constructor
    }


    /**
     * Scrolls the grid back to the first item and then triggers the refresh animation, which fires
     * the OnRefreshListener and so startToRefresh.
     */
    public void refresh() {
        recyclerViewOpenBattle.scrollToPosition(0);
        smartRefreshLayoutDiscover.autoRefresh();
    }


    // Inflates the layout and wires up the feed grid and the user search.
    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_scdiscover, container, false);

        imageViewBackToTop = (ImageView) view.findViewById(R.id.imageViewBackToTop);
        // Tapping back-to-top hides the button at once and smooth-scrolls the grid to position 0.
        imageViewBackToTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imageViewBackToTop.setVisibility(View.INVISIBLE);
                recyclerViewOpenBattle.smoothScrollToPosition(0);
            }
        });

        smartRefreshLayoutDiscover = (SmartRefreshLayout) view.findViewById(R.id.srlDiscover);
        // Pull-down calls startToRefresh, which reloads from the start; pull-up calls
        // startToLoadMore, which continues from maxId.
        smartRefreshLayoutDiscover.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                startToRefresh();
            }
        });
        smartRefreshLayoutDiscover.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                startToLoadMore();
            }
        });

        recyclerViewOpenBattle = (RecyclerView) view.findViewById(R.id.recyclerViewOpenBattle);
        // The adapter holds feedsDiscover itself, so the refresh and load-more handlers change
        // that list and then notify the adapter.
        adapterDiscover = new AdapterDiscoverSC(getActivity(), feedsDiscover);
        GridLayoutManager glm = new GridLayoutManager(getActivity(), NUMBER_OF_COLUMNS);
        recyclerViewOpenBattle.setLayoutManager(glm);
        recyclerViewOpenBattle.setAdapter(adapterDiscover);

        recyclerViewOpenBattle.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                int position = parent.getChildAdapterPosition(view);
                // Only items after the first get a 0.5dp inset on every side; position 0, and
                // NO_POSITION (-1) for a detached view, get none.
                if (position > 0) {
                    int spacing = BGABannerUtil.dp2px(view.getContext(), 0.5f);
                    outRect.set(spacing, spacing, spacing, spacing);
                }
            }
        });

        recyclerViewOpenBattle.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(final RecyclerView recyclerView, final int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                GridLayoutManager layoutManager = (GridLayoutManager) recyclerViewOpenBattle.getLayoutManager();
                final int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
                // When scrolling stops at the top, the button is hidden at once; otherwise it is
                // hidden two seconds later, unless the user has started dragging again by then.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (firstVisibleItem == 0) {
                        imageViewBackToTop.setVisibility(View.INVISIBLE);
                    } else {
                        recyclerViewOpenBattle.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (recyclerViewOpenBattle.getScrollState() == RecyclerView.SCROLL_STATE_DRAGGING) {
                                    return;
                                }

                                imageViewBackToTop.setVisibility(View.INVISIBLE);
                            }
                        }, 2000);
                    }
                }
            }
        });

        progressBarOpenBattle = (ProgressBar) view.findViewById(R.id.progressBarOpenBattle);
        // Tints the indeterminate spinner with the primary colour by multiplying its drawable.
        progressBarOpenBattle.getIndeterminateDrawable().setColorFilter(getResources().getColor(R.color.colorPrimary), PorterDuff.Mode.MULTIPLY);

        editText = (IconCenterEditText) view.findViewById(R.id.editTextDiscover);
        layoutAddFriendDiscover = (LinearLayout) view.findViewById(R.id.layoutAddFriendDiscover);
        layoutAddFriendDiscover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The host activity must implement BAAddFriendDelegate, or this cast throws
                // ClassCastException; the null check covers a fragment no longer attached.
                BAAddFriendDelegate delegate = (BAAddFriendDelegate) getActivity();
                if (delegate != null) {
                    delegate.showAddFriendActivity();
                }
            }
        });

        layoutClearEditText = (LinearLayout) view.findViewById(R.id.layoutClearEditText);
        // The clear button starts hidden; it is handed to searchView below.
        layoutClearEditText.setVisibility(View.GONE);
        layoutClearEditText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing closes the overlay, empties the text and puts the keyboard back on the
                // field so a new query can be typed straight away.
                searchView.closeSearch();
                editText.setText(null);
                editText.requestFocus();
                BAKeyboardHelper.showKeyboardWithFocusOnView(getActivity(), editText);
            }
        });

        searchView = (MaterialSearchView) view.findViewById(R.id.searchViewDiscover);
        searchView.setEditTextView(editText);
        searchView.setClearButton(layoutClearEditText);
        searchView.setClearButtonCover(layoutAddFriendDiscover);
        // Row clicks in the overlay list do nothing here; each row sets its own click listener in
        // SearchAdapter.getView.
        searchView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
            }
        });
        searchAdapter = new SearchAdapter();
        // Inflated with no parent, so the header takes no layout params from a container.
        View headerListView = getActivity().getLayoutInflater().inflate(R.layout.view_header_listview_search, null);
        searchView.addHeaderView(headerListView);
        searchView.setAdapter(searchAdapter);
        searchView.setOnQueryTextListener(new MaterialSearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // An empty submit is consumed without starting a search.
                if (TextUtils.isEmpty(query)) {
                    return true;
                }
                searchView.showSearch();
                searchView.clearFocus();
                // A new query restarts paging: page 1, an empty list, no further pages, and a new
                // generation so that replies to the old query are dropped.
                pageSearch = 1;
                DiscoverFragment.this.query = query;
                searchAdapter.clear();
                hasMoreSearch = false;
                searchGeneration++;
                searchUserWithQuery(query, pageSearch);
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Returning false leaves text changes to MaterialSearchView; searches run only on
                // submit.
                return false;
            }
        });
        searchView.setOnSearchViewListener(new MaterialSearchView.SearchViewListener() {
            @Override
            public void onSearchViewShown() {

            }

            @Override
            public void onSearchViewClosed() {
                editText.requestFocus();
            }
        });
        searchView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Loads the next page when more exists, no load is running, and the end is near;
                // for example, with the first visible row 10, 8 rows visible and a threshold of 5,
                // 10 + 8 + 5 = 23 reaches a total of 23, so page pageSearch is fetched.
                if (hasMoreSearch
                        && !isLoadingMoreSearch
                        && (firstVisibleItem + visibleItemCount + visibleThreshold >= totalItemCount)) {
                    // The flag is set before the request so that onStart skips the full progress
                    // bar and getView shows the loading footer on the last row;
                    // notifyDataSetChanged redraws that footer.
                    isLoadingMoreSearch = true;
                    searchAdapter.notifyDataSetChanged();
                    searchUserWithQuery(query, pageSearch);
                }
            }
        });

        // A second entry point to the same add-friend screen, with the same cast rule as above.
        view.findViewById(R.id.imageButtonAddFriendDiscover).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BAAddFriendDelegate delegate = (BAAddFriendDelegate) getActivity();
                if (delegate != null) {
                    delegate.showAddFriendActivity();
                }
            }
        });

        return view;
    }

    @Override
    protected void onVisibleToUser() {

    }

    @Override
    protected void initData() {
        // First data load: autoRefresh fires the OnRefreshListener, which calls startToRefresh.
        smartRefreshLayoutDiscover.autoRefresh();
    }

    /**
     * 根据输入的关键词搜索用户，加载指定页
     * @param query
     */
    private void searchUserWithQuery(String query,int pageSearch) {
        // Snapshot of the generation at the time of the request; onNext compares it so that a slow
        // reply from an earlier query cannot append rows to the current list.
        final int generation = searchGeneration;

        HttpMethods.getInstance().getSearchAddResults(new Subscriber<BASearchAddResult>() {
            @Override
            public void onStart() {
                super.onStart();
                // The overlay's progress bar is shown only for a first-page search; a load-more
                // shows the row footer instead.
                if (!isLoadingMoreSearch) {
                    searchView.isShowProgressBar(true);
                }
            }

            // onCompleted and onError do not check the generation; they always hide the progress
            // bar and release the load-more flag.
            @Override
            public void onCompleted() {
                searchView.isShowProgressBar(false);
                isLoadingMoreSearch = false;

            }

            @Override
            public void onError(Throwable e) {
                searchView.isShowProgressBar(false);
                isLoadingMoreSearch = false;
            }

            @Override
            public void onNext(BASearchAddResult baSearchAddResult) {
                if (generation != searchGeneration) {
                    return;
                }
                // hasMoreSearch is reset before the null check, so a null reply or missing data
                // stops further paging.
                searchView.isShowProgressBar(false);
                isLoadingMoreSearch = false;
                searchAdapter.notifyDataSetChanged();
                hasMoreSearch = false;
                if (baSearchAddResult == null || baSearchAddResult.getData() == null) {
                    return;
                }
                // Results are appended, not replaced; the list was already cleared by
                // onQueryTextSubmit for page 1.
                searchAdapter.updateData(baSearchAddResult.getData());
                perpageSearch = baSearchAddResult.getPerPage();
                if (baSearchAddResult.getData().size() > 0) {
                    // The page counter advances only on a non-empty result, so the next scroll
                    // asks for the following page. An empty result keeps the counter and hides the
                    // suggestions only when no rows are loaded. Another page is allowed only when
                    // the result size equals perPage.
                    DiscoverFragment.this.pageSearch = DiscoverFragment.this.pageSearch + 1;
                    searchView.showSuggestions();
                    hasMoreSearch = (baSearchAddResult.getData().size() == perpageSearch);
                } else if (searchAdapter.getCount() == 0) {
                    // Suggestions are hidden only when the whole list is empty, so an empty later
                    // page keeps the rows already shown.
                    searchView.dismissSuggestions();
                }
            }
        },userIdBaseFragment, query, pageSearch, tokenBaseFragment);
    }


    /**
     * List adapter for the search overlay, backed by the fragment's data list; getItemId returns
     * the position.
     */
    public class SearchAdapter extends BaseAdapter {
        LayoutInflater inflater;


        /**
         * Takes the inflater from the activity, so it must be constructed while the fragment is
         * attached; initView does this.
         */
        public SearchAdapter() {
            inflater = getActivity().getLayoutInflater();
        }


        @Override
        public int getCount() {
            return data.size();
        }


        @Override
        public Object getItem(int position) {
            return data.get(position);
        }


        @Override
        public long getItemId(int position) {
            return position;
        }


        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolderSearch holder;
            // View-holder pattern: a new row stores its ViewHolderSearch in the view tag, and a
            // recycled row reuses it.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.cell_listview_search, parent, false);
                holder = new ViewHolderSearch(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolderSearch) convertView.getTag();
            }

            final User user = (User) this.getItem(position);
            if (user != null) {
                holder.textViewNameFeatured.setText(user.getUsername());
                holder.textViewFullNameFeatured.setText(user.getFullName());

                holder.textViewInfoFeatured.setText(user.getFormatVideoFollows());

                // Avatar loads as a bitmap, is center-cropped, cached on disk for both source and
                // result, and shows the 50px placeholder until loaded.
                RequestOptions options = new RequestOptions()
                        .centerCrop()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.mipmap.ico_avatar_50);
                final ViewHolderSearch mViewHolder = holder;
                Glide.with(getActivity())
                        .asBitmap()
                        .load(user.getProfilePictureUrl())
                        .apply(options)
                        .into(new BitmapImageViewTarget(holder.circleImageFeatured) {
                            // Overriding setResource wraps the bitmap in a circular
                            // RoundedBitmapDrawable instead of setting it square.
                            @Override
                            protected void setResource(Bitmap resource) {
                                RoundedBitmapDrawable circleDrawable =
                                        RoundedBitmapDrawableFactory.create(getResources(), resource);
                                circleDrawable.setCircular(true);
                                mViewHolder.circleImageFeatured.setImageDrawable(circleDrawable);
                            }
                        });

                // The VIP badge shows only when the user type equals "vip"; a null type compares
                // false and hides it.
                holder.imageViewVipFeatured.setVisibility(
                        "vip".equals(user.getType()) ?
                                View.VISIBLE :
                                View.GONE);

                holder.imageViewVerified.setVisibility(user.isVerified() ? View.VISIBLE : View.GONE);

                // The follow button is hidden on the signed-in user's own row, and its image
                // reflects the locally stored follow state.
                holder.imageButtonFollowFeatured.setVisibility(SCMultiUserHelper.isSelf(getActivity(), user) ? View.GONE : View.VISIBLE);
                holder.imageButtonFollowFeatured.setBackgroundResource(SCMultiUserHelper.isFollower(getActivity(), user) ? R.mipmap.btn_unfollow : R.mipmap.btn_follow);
                // The tag holds the user this holder currently shows, so a late reply can tell if it was recycled.
                holder.imageButtonFollowFeatured.setTag(user);
                holder.imageButtonFollowFeatured.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The follow state is read at click time, not at bind time, so a change
                        // made after the row was drawn is taken into account.
                        if (SCMultiUserHelper.isFollower(getActivity(), user)) {
                            // Unfollowing needs confirmation through an action sheet; following
                            // happens at once in the else branch.
                            new ActionSheetDialog(getActivity())
                                    .builder()
                                    .setCancelable(true)
                                    .setCanceledOnTouchOutside(true)
                                    .addSheetItem("Unfollow", ActionSheetDialog.SheetItemColor.Red,
                                            new ActionSheetDialog.OnSheetItemClickListener() {
                                                @Override
                                                public void onClick(int which) {
                                                    // onCompleted and onError are empty, so a failed
                                                    // request leaves both the button and the local
                                                    // follow state as they were.
                                                    HttpMethods.getInstance().unfollow(new Subscriber<BAHttpResponse>() {
                                                        @Override
                                                        public void onCompleted() {

                                                        }

                                                        @Override
                                                        public void onError(Throwable e) {

                                                        }

                                                        @Override
                                                        public void onNext(BAHttpResponse baHttpResponse) {
                                                            // On success the local follow record is updated
                                                            // first; the button is reset only if this holder
                                                            // still shows the same User object, compared by
                                                            // reference.
                                                            SCMultiUserHelper.unflow(user);
                                                            if (mViewHolder.imageButtonFollowFeatured.getTag() == user) {
                                                                mViewHolder.imageButtonFollowFeatured.setBackgroundResource(R.mipmap.btn_follow);
                                                            }
                                                            BANotificationHelper.sendUnfollowBroadCast(getActivity(), user.getId());
                                                        }
                                                    }, userIdBaseFragment,user.getId(), tokenBaseFragment);
                                                }
                                            })
                                    .show();
                        } else {
                            HttpMethods.getInstance().follow(new Subscriber<BAHttpResponse>() {
                                @Override
                                public void onCompleted() {

                                }

                                @Override
                                public void onError(Throwable e) {

                                }

                                @Override
                                public void onNext(BAHttpResponse baHttpResponse) {
                                    // Same recycled-row check as for unfollow: the image changes
                                    // only when the holder still shows this user; the local
                                    // record, broadcast and hint popup follow either way.
                                    if (mViewHolder.imageButtonFollowFeatured.getTag() == user) {
                                        mViewHolder.imageButtonFollowFeatured.setBackgroundResource(R.mipmap.btn_unfollow);
                                    }
                                    SCMultiUserHelper.follow(getActivity(), user);

                                    BANotificationHelper.sendfollowBroadCast(getActivity(), user.getId(), user.getUsername());

                                    SCMultiUserHelper.showNotifyHintPopup(getActivity(), user);
                                }
                            }, userIdBaseFragment,user.getId(), tokenBaseFragment);
                        }
                    }
                });

                holder.layoutCellFeaturedUser.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The user is looked up again by the bound position when the row is
                        // tapped, then their profile is opened by username.
                        User user = (User) SearchAdapter.this.getItem(position);
                        BAHashTagHelper.showProfileWithName(getActivity(), user.getUsername(), user);
                    }
                });
                // The loading footer appears only on the last row, and only while a load-more
                // search is running.
                holder.layoutLoadMore.setVisibility((isLoadingMoreSearch && position == data.size() - 1) ? View.VISIBLE : View.GONE);
            }

            return convertView;
        }


        /**
         * Appends a page to the shared list and refreshes the whole list.
         */
        public void updateData(ArrayList<User> users) {
            data.addAll(users);
            this.notifyDataSetChanged();
        }


        public void clear() {
            data.clear();
            this.notifyDataSetChanged();
        }
    }

    /**
     * Resetting maxId before the call makes the request ask for the first page, since the
     * arguments are evaluated after this assignment.
     */
    private void startToRefresh() {
        maxId = null;
        HttpMethods.getInstance().getPostEarth(new Subscriber<BAFeedData>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // A failed request ends the refresh animation in its failed state and leaves the
                // current grid as it was.
                smartRefreshLayoutDiscover.finishRefresh(false);
            }

            @Override
            public void onNext(BAFeedData feedData) {
                if (feedData == null || feedData.getFeeds() == null) {
                    smartRefreshLayoutDiscover.finishRefresh(false);
                    return;
                }

                // hasMore is true only for a full page; for example, perPage 30 with 30 feeds
                // allows another load, while 12 feeds ends with no more data.
                perPage = feedData.getPerPage();
                ArrayList<Feed> feeds = feedData.getFeeds();

                hasMore = (perPage == feeds.size());
                // maxId comes from the last raw feed, before handleBlock filters the list, so the
                // cursor moves past feeds that are dropped as well.
                if (!feeds.isEmpty()) {
                    maxId = feeds.get(feeds.size() - 1).getId();
                }

                // A refresh replaces the whole grid with the filtered first page.
                feedsDiscover.clear();
                feedsDiscover.addAll(BAFeedHelper.handleBlock(feeds));
                adapterDiscover.notifyDataSetChanged();
                if (hasMore) {
                    smartRefreshLayoutDiscover.finishRefresh();
                } else {
                    smartRefreshLayoutDiscover.finishRefreshWithNoMoreData();
                }
            }
        },
        userIdBaseFragment,
        maxId,
        tokenBaseFragment);
    }

    /**
     * Continues from the maxId left by the previous reply; it relies on startToRefresh having run
     * first to set that cursor.
     */
    private void startToLoadMore() {
        HttpMethods.getInstance().getPostEarth(new Subscriber<BAFeedData>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // On failure the load-more spinner ends as failed and maxId is unchanged, so the
                // next pull asks for the same page.
                smartRefreshLayoutDiscover.finishLoadMore(false);
            }

            @Override
            public void onNext(BAFeedData feedData) {
                if (feedData == null || feedData.getFeeds() == null) {
                    smartRefreshLayoutDiscover.finishLoadMore(false);
                    return;
                }

                perPage = feedData.getPerPage();
                ArrayList<Feed> feeds = feedData.getFeeds();

                hasMore = (perPage == feeds.size());
                if (!feeds.isEmpty()) {
                    maxId = feeds.get(feeds.size() - 1).getId();
                }


                // The insert position is the old size, so only the new range is announced to the
                // RecyclerView.
                int positionStart = feedsDiscover.size();
                List<Feed> results = BAFeedHelper.handleBlock(feeds);
                // handleBlock may return an empty list even when feeds was not empty; then nothing
                // is added, but maxId has still advanced.
                if (results != null && results.size() > 0) {
                    feedsDiscover.addAll(results);
                    adapterDiscover.notifyItemRangeInserted(positionStart, results.size());
                    adapterDiscover.notifyItemRangeChanged(positionStart, results.size());
                }
                // Ending with no more data stops SmartRefreshLayout from offering further
                // load-more until the next refresh.
                if (hasMore) {
                    smartRefreshLayoutDiscover.finishLoadMore();
                } else {
                    smartRefreshLayoutDiscover.finishLoadMoreWithNoMoreData();
                }
            }
        },
        userIdBaseFragment,
        maxId,
        tokenBaseFragment);
    }

    /**
     * Delegates to the search view; it needs initView to have run, since searchView is assigned
     * there.
     */
    public boolean isSearchOpen() {
        return searchView.isSearchOpen();
    }

    /**
     * Closes only the overlay; the query text and loaded results stay as they are.
     */
    public void closeSearch() {
        searchView.closeSearch();
    }

}
