/*
 * Shows the signed-in user's feed as a paged list with pull-to-refresh and pull-up loading, and
 * handles the per-card actions the adapter reports back. Pulling down, autoRefresh from initData
 * or refresh(), or a resume after a publish event all run startRefresh, which fetches the newest
 * page and replaces the list. Pulling up runs startLoadMore, which sends the last loaded id as a
 * cursor and appends the next page. The feeds list is shared with AdapterFeed, so every change to
 * it is followed by an adapter notify call. maxId and hasMore carry the paging state between the
 * two loaders.
 */
package com.bravilin.hyperion.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.bravilin.hyperion.R;
import com.bravilin.hyperion.activity.BAEditCaptionActivity;
import com.bravilin.hyperion.adapter.AdapterFeed;
import com.bravilin.hyperion.entity.BAComment;
import com.bravilin.hyperion.entity.BAFeedData;
import com.bravilin.hyperion.entity.BAHttpResponse;
import com.bravilin.hyperion.entity.Feed;
import com.bravilin.hyperion.entity.Post;
import com.bravilin.hyperion.entity.User;
import com.bravilin.hyperion.entity.eventbus.SCEventPublishSuccess;
import com.bravilin.hyperion.interfaces.BAAddFriendDelegate;
import com.bravilin.hyperion.net.HttpMethods;
import com.bravilin.hyperion.utils.BADialogHelper;
import com.bravilin.hyperion.utils.BAEventBusHelper;
import com.bravilin.hyperion.utils.BAFeedHelper;
import com.bravilin.hyperion.utils.BALinearLayoutManager;
import com.bravilin.hyperion.utils.BAProgressHelper;
import com.bravilin.hyperion.utils.SCShareHelper;
import com.bravilin.hyperion.utils.SCMultiUserHelper;
import com.bravilin.hyperion.view.RecycleViewDivider;
import com.bravilin.hyperion.view.iOSDialog.ActionSheetDialog;
import com.bravilin.hyperion.view.iOSDialog.AlertDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscriber;

/**
 * Acts as the adapter's click listener, so share and info taps on a card call showSharePopup and
 * showInfoPopup here.
 */
public class SCFeedFragment extends BaseLazyFragment implements AdapterFeed.CardAdapterFeedClickListener {

    /**
     * The adapter is built on this same list instance, so it must never be reassigned, only
     * cleared or mutated, and each mutation needs a matching notify call.
     */
    private final List<Feed> feeds = new ArrayList<>();
    private AdapterFeed adapterFeed;
    private RecyclerView recyclerView;
    private SmartRefreshLayout refreshLayout;
    private BAFeedHelper feedHelper;
    private View viewEmptyHint;
    /**
     * Paging cursor: the id of the last feed loaded. Null asks the server for the newest page.
     */
    private String maxId;
    /**
     * True when the last page came back full, meaning the server may hold more. startLoadMore
     * sends no request while it is false.
     */
    private boolean hasMore;
    /**
     * Page size reported by the server with each response. It is compared with the returned count
     * to set hasMore.
     */
    private int perPage;
    /**
     * Set by the publish event and consumed by the next onResume.
     */
    private boolean isNeedRefresh;
    /**
     * Reflects only the last successful refresh. Load-more and delete do not update it.
     */
    private boolean isEmptyShow;


    /**
     * Runs on the main thread. It only raises a flag, so the reload happens on the next onResume
     * rather than at event time.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPublishSuccess(SCEventPublishSuccess event) {

        Log.d(TAG, "SCFragment onPublishSuccess need refresh");
        isNeedRefresh = true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d(TAG, "onCreate");
        // Registering here and unregistering in onDestroy ties the subscription to the fragment's
        // whole lifetime, so events are caught even while the view is not showing.
        BAEventBusHelper.register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.d(TAG, "onDestroy");
        BAEventBusHelper.unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d(TAG, "SCFeedFragment OnResume");
        // The flag is cleared before the delayed task is posted, so only the resume that sees it
        // set schedules a refresh.
        if (isNeedRefresh) {
            isNeedRefresh = false;
            // This Handler binds to the main looper, since onResume runs there. refresh() fires
            // 800 ms later and needs the views from initView.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    refresh();
                }
            }, 800);
        }
    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_scfeed, container, false);
        // checkIsDataEmpty toggles this hint after a refresh or a delete.
        viewEmptyHint = view.findViewById(R.id.ll_empty_feeds);
        initRefreshLayout(view);
        initRecyclerView(view);

        view.findViewById(R.id.layoutButtonAddGroup).setOnClickListener(v -> {
            // The host activity must implement BAAddFriendDelegate or this cast throws. The null
            // check only covers a fragment that has no activity.
            BAAddFriendDelegate containerActivity = (BAAddFriendDelegate) getActivity();
            if (containerActivity != null) {
                containerActivity.showAddFriendActivity();
            }
        });
        return view;
    }

    @Override
    protected void initData() {
        Log.d(TAG, "getMyFeed");
        // The helper must exist before autoRefresh, because the refresh response calls
        // feedHelper.reset().
        feedHelper = new BAFeedHelper();
        // autoRefresh drives the layout's onRefresh listener, which runs startRefresh. This
        // depends on initView having already set refreshLayout.
        refreshLayout.autoRefresh();
    }

    private void initRecyclerView(View view) {
        recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new BALinearLayoutManager(getActivity()));
        recyclerView.addItemDecoration(new RecycleViewDivider(getActivity(), 0, 10.0F, getActivity().getResources().getColor(R.color.colorConcrete)));
        // This layout manager replaces the one set two lines above, so it is the one the list
        // uses.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter keeps the feeds list itself, so later changes to feeds show up after a
        // notify call.
        adapterFeed = new AdapterFeed(getActivity(), feeds);
        adapterFeed.setListener(this);
        recyclerView.setAdapter(adapterFeed);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    private void initRefreshLayout(View view) {
        refreshLayout = view.findViewById(R.id.refreshLayout);
        // Pull-down calls startRefresh and pull-up calls startLoadMore. These two listeners are
        // the only entry points into loading.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                startRefresh();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                startLoadMore();
            }
        });
    }

    /**
     * Public entry that jumps to the top and reloads. It needs initView to have run, since
     * refreshLayout is dereferenced without a check.
     */
    public void refresh() {
        Log.d(TAG, "refresh and show newest post:" + (recyclerView == null ? "RecylcerView is null" : "RecyclerView exist"));
        // Scrolling happens only when rows exist. The refresh header then appears at the top.
        if (feeds.size() > 0) {
            recyclerView.scrollToPosition(0);
        }
        refreshLayout.autoRefresh();
    }

    public boolean isEmptyShow() {
        return isEmptyShow;
    }

    /**
     * Loads page one and replaces the whole list. It also resets the load-more footer state
     * through finishRefresh or finishRefreshWithNoMoreData.
     */
    private void startRefresh() {
        Log.d(TAG, "start refresh");
        // A null maxId makes getFeeds return the newest page. Clearing it here means a refresh
        // always restarts pagination from the top. A failed refresh restores the previous cursor.
        final String previousMaxId = maxId;
        maxId = null;
        Subscriber<BAFeedData> feedSubscriber = new Subscriber<BAFeedData>() {
            @Override
            public void onCompleted() {
                Log.d(TAG, "onCompleted");
            }

            @Override
            public void onError(Throwable e) {
                maxId = previousMaxId;
                refreshLayout.finishRefresh(false);
            }

            @Override
            public void onNext(BAFeedData data) {
                // A null body or a null feed list ends the refresh as failed and disables
                // load-more. The current list is left as it was.
                if (data == null || data.getFeeds() == null) {
                    hasMore = false;
                    refreshLayout.finishRefresh(false);
                } else {
                    perPage = data.getPerPage();
                    ArrayList<Feed> result = data.getFeeds();
                    // A full page means there may be more. For example, with perPage 20, a result
                    // of 20 gives hasMore true, while a result of 13 gives false.
                    hasMore = perPage == result.size();
                    if (result.size() > 0) {
                        // The last item's id becomes the cursor that startLoadMore sends next.
                        maxId = result.get(result.size() - 1).getId();
                        // The featured flag from the response is applied only to the first item,
                        // and only when the page is not empty.
                        result.get(0).setFeature(data.getShowFeatured());
                    }
                    // The list is replaced wholesale, so notifyDataSetChanged is used below
                    // instead of range notifications.
                    feeds.clear();
                    // The helper is reset together with the list so its state starts fresh with
                    // the new first page.
                    feedHelper.reset();
                    feeds.addAll(result);
                    isEmptyShow = feeds.size() == 0;
                    adapterFeed.notifyDataSetChanged();
                    if (hasMore) {
                        refreshLayout.finishRefresh();
                    } else {
                        // This marks the footer as finished, so a pull-up shows the end state
                        // instead of calling startLoadMore.
                        refreshLayout.finishRefreshWithNoMoreData();
                    }
                    checkIsDataEmpty();
                }
            }
        };
        // The cursor argument is a literal null, so the newest page is requested whatever maxId
        // held.
        HttpMethods.getInstance().getFeeds(feedSubscriber, userIdBaseFragment, null, tokenBaseFragment);
    }

    /**
     * Appends the page after maxId. This relies on a refresh having set maxId and hasMore first.
     */
    private void startLoadMore() {
        Log.d(TAG, "load more maxId:" + maxId + " hasMore:" + hasMore);
        // With no more pages, no request is sent and the footer is closed right away as having no
        // more data.
        if (!hasMore) {
            Log.d(TAG, "no more load, this is the last of it");
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            Subscriber<BAFeedData> feedSubscriber = new Subscriber<BAFeedData>() {
                @Override
                public void onCompleted() {
                    Log.d(TAG, "load more onCompleted");
                }

                @Override
                public void onError(Throwable e) {
                    Log.d(TAG, "load more error:" + e);
                    refreshLayout.finishLoadMore(false);
                }

                @Override
                public void onNext(BAFeedData data) {
                    // A null response counts as the end of the list. The load-more finishes as
                    // failed and further pulls stop requesting.
                    if (data == null || data.getFeeds() == null) {
                        Log.d(TAG, "onNext data is null hasMore = false");
                        hasMore = false;
                        refreshLayout.finishLoadMore(false);
                    } else {
                        perPage = data.getPerPage();
                        ArrayList<Feed> result = data.getFeeds();
                        hasMore = perPage == result.size();
                        if (result.size() > 0) {
                            // An empty page keeps the old cursor.
                            maxId = result.get(result.size() - 1).getId();
                        }
                        // The old size is the index of the first appended row. For example, with
                        // 20 rows and 20 new ones, rows 20 to 39 are inserted and then rebound.
                        int pos = feeds.size();
                        feeds.addAll(result);
                        adapterFeed.notifyItemRangeInserted(pos, result.size());
                        adapterFeed.notifyItemRangeChanged(pos, result.size());

                        if (hasMore) {
                            refreshLayout.finishLoadMore();
                        } else {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        }

                        Log.d(TAG, "on next refreshLayout.finishLoadMore(0, true, hasMore), hasMore:" + hasMore + " maxId:" + maxId);
                    }
                }
            };
            // Passing maxId makes the server return the items that follow the last loaded one.
            HttpMethods.getInstance().getFeeds(feedSubscriber, userIdBaseFragment, maxId, tokenBaseFragment);
        }
    }

    private void checkIsDataEmpty() {
        // This is called after a refresh or a delete, the two paths that can leave the list empty.
        viewEmptyHint.setVisibility(feeds.size() == 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * A public post is shared at once. A private post first asks the user to make it public, then
     * calls setBattlePublic, then shares.
     */
    @Override
    public void showSharePopup(Post post) {
        if (post.isPublic()) {
            sharePost(post);
        } else {
            new AlertDialog(getActivity()).builder().
                    setTitle(SCFeedFragment.this.getString(R.string.title_private_post)).
                    setMsg(SCFeedFragment.this.getString(R.string.message_set_post_public_share))
                    .setPositiveButtonBold()
                    .setPositiveButton("Set Public", new View.OnClickListener() {

                        @Override
                        public void onClick(View view) {
                            HttpMethods.getInstance().setBattlePublic(new Subscriber<BAHttpResponse>() {

                                // The HUD is created with the subscriber, shown in onStart before
                                // the request is sent, and dismissed in either onCompleted or
                                // onError.
                                private final KProgressHUD progressDialog = BAProgressHelper.getLoadingProgress(getActivity());

                                @Override
                                public void onStart() {
                                    super.onStart();
                                    progressDialog.show();
                                }

                                @Override
                                public void onCompleted() {
                                    progressDialog.dismiss();
                                }

                                @Override
                                public void onError(Throwable e) {
                                    progressDialog.dismiss();
                                    BAProgressHelper.getErrorDialog(getActivity(), "Failed to set this post public!").show();
                                }

                                @Override
                                public void onNext(BAHttpResponse baHttpResponse) {
                                    // Finds the card by post id, marks its post public and rebinds
                                    // only that row. If the post is no longer listed, no row is
                                    // updated.
                                    int index = -1;
                                    Feed feed;
                                    for (int i = 0; i < feeds.size(); i++) {
                                        feed = feeds.get(i);
                                        if (post.getId().equals(feed.getPostId())) {
                                            feed.getPost().setPublic(true);
                                            index = i;
                                            break;
                                        }
                                    }
                                    if (index != -1) {
                                        adapterFeed.notifyItemChanged(index);
                                    }
                                    // Sharing goes ahead once the server accepts the change,
                                    // whether or not the card was found in the list.
                                    sharePost(post);
                                }
                            }, post.getId(), userIdBaseFragment, tokenBaseFragment);
                        }
                    }).setNegativeButton("Cancel", new View.OnClickListener() {
                public void onClick(View v) {
                }
            }).show();
        }
    }

    /**
     * Copies the post's share URL to the clipboard, shows a confirmation, then opens the system
     * chooser with the same URL as plain text.
     */
    private void sharePost(Post post) {
        String shareUrl = post.getShareUrlFromShareId();
        SCShareHelper.copyProfileUrl(getApplicationContext(), shareUrl);
        BAProgressHelper.showStarSuccessDialog(getActivity(), ActivityCompat.getColor(getApplicationContext(), R.color.colorGreen), "Share Link Copied!", new BAProgressHelper.ProgressCallback() {
            @Override
            public void onFinish() {
            }
        });
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        // The subject line is built from the author's username.
        share.putExtra(Intent.EXTRA_SUBJECT, String.format("View @%s on Social Club", post.getUser().getUsername()));
        share.putExtra(Intent.EXTRA_TEXT, shareUrl);
        startActivity(Intent.createChooser(share, getString(R.string.msg_pick_to_share)));
    }

    /**
     * Own posts get the edit sheet and everyone else's get the follow-notification and report
     * sheet. Ownership comes from SCMultiUserHelper.isSelf.
     */
    @Override
    public void showInfoPopup(Feed feed, int index) {
        final Post post = feed.getPost();
        User user = post.getUser();
        boolean isMine = SCMultiUserHelper.isSelf(getContext(), user);
        if (isMine) {
            editMyFeed(feed, index);
        } else {
            reportFeed(post);
        }
    }

    /**
     * Builds the sheet items in order: Edit Caption always, Set Public only when the post is
     * private, and Delete always.
     */
    private void editMyFeed(Feed feed, int pos) {
        final Post post = feed.getPost();
        ActionSheetDialog dialog = new ActionSheetDialog(getActivity()).builder()
                .setCancelable(true).setCanceledOnTouchOutside(true)
                .addSheetItem("Edit Caption", ActionSheetDialog.SheetItemColor.Blue,
                        new ActionSheetDialog.OnSheetItemClickListener() {

                            @Override
                            public void onClick(int which) {
                                // The caption editor gets the current caption and post id wrapped
                                // in a BAComment, passed under the extra keys it reads.
                                BAComment comment = new BAComment();
                                comment.setContent(post.getCaption());
                                comment.setBattleId(post.getId());

                                Intent intent = new Intent(getActivity(), BAEditCaptionActivity.class);
                                intent.putExtra("BA_INTENT_COMMENT1", comment);
                                intent.putExtra("BA_INTENT_IS_USER1", true);
                                SCFeedFragment.this.startActivity(intent);
                                // The slide-up transition must be set right after startActivity to
                                // apply to this launch.
                                getActivity().overridePendingTransition(R.anim.ba_slide_up, R.anim.hold);
                            }
                        });

        // Unlike the share path, this confirmation only makes the post public and shares nothing
        // afterwards.
        if(!post.isPublic()) {
            dialog.addSheetItem("Set Public", ActionSheetDialog.SheetItemColor.Blue,
                    new ActionSheetDialog.OnSheetItemClickListener() {
                        @Override
                        public void onClick(int which) {
                            new AlertDialog(SCFeedFragment.this.getActivity()).builder().
                                    setTitle(SCFeedFragment.this.getString(R.string.title_set_public)).
                                    setMsg(SCFeedFragment.this.getString(R.string.message_confirm_set_public))
                                    .setPositiveButton("Set Public", new View.OnClickListener() {

                                        @Override
                                        public void onClick(View view) {
                                            HttpMethods.getInstance().setBattlePublic(new Subscriber<BAHttpResponse>() {

                                                private final KProgressHUD progressDialog = BAProgressHelper.getLoadingProgress(getActivity());

                                                @Override
                                                public void onStart() {
                                                    super.onStart();
                                                    progressDialog.show();
                                                }

                                                @Override
                                                public void onCompleted() {
                                                    progressDialog.dismiss();
                                                }

                                                @Override
                                                public void onError(Throwable e) {
                                                    progressDialog.dismiss();
                                                    BAProgressHelper.getErrorDialog(getActivity(), "Failed to set this post public!").show();
                                                }

                                                @Override
                                                public void onNext(BAHttpResponse baHttpResponse) {
                                                    // The card is looked up again by post id instead of
                                                    // trusting a captured position, then only its row is
                                                    // rebound.
                                                    int index = -1;
                                                    Feed feed;
                                                    for (int i = 0; i < feeds.size(); i++) {
                                                        feed = feeds.get(i);
                                                        if (post.getId().equals(feed.getPostId())) {
                                                            feed.getPost().setPublic(true);
                                                            index = i;
                                                            break;
                                                        }
                                                    }
                                                    if (index != -1) {
                                                        adapterFeed.notifyItemChanged(index);
                                                    }
                                                }
                                            }, post.getId(), userIdBaseFragment, tokenBaseFragment);
                                        }
                                    }).setNegativeButton("Cancel", new View.OnClickListener() {
                                public void onClick(View v) {
                                }
                            }).show();
                        }
                    });
        }

        dialog.addSheetItem("Delete", ActionSheetDialog.SheetItemColor.Red,
                new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        // Deletion is confirmed in a dialog. Its first listener, for Cancel, does
                        // nothing, and the second sends the delete request.
                        BADialogHelper.showIOSDialog(getContext(), false, "Delete Post?", "Are you sure to delete this post?", "Cancel", "Delete",
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                    }
                                },
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        HttpMethods.getInstance().deleteBattle(new Subscriber<BAHttpResponse>() {

                                            private final KProgressHUD progressDialog = BAProgressHelper.getLoadingProgress(getActivity());

                                            @Override
                                            public void onStart() {
                                                super.onStart();
                                                progressDialog.show();
                                            }

                                            @Override
                                            public void onCompleted() {
                                                progressDialog.dismiss();
                                            }

                                            @Override
                                            public void onError(Throwable e) {
                                                progressDialog.dismiss();
                                                BAProgressHelper.getErrorDialog(getActivity(), "Failed to delete this post!").show();
                                            }

                                            @Override
                                            public void onNext(BAHttpResponse baHttpResponse) {
                                                // The index is looked up again by post id, since the
                                                // list may have changed after the sheet was opened.
                                                int index = Feed.indexOfPost(feeds, post.getId());
                                                if (index != -1) {
                                                    feeds.remove(index);
                                                    adapterFeed.notifyItemRemoved(index);
                                                    if (index != feeds.size()) { // skip when the last item was removed
                                                        // This counts the items that shifted up. For
                                                        // example, with 10 items and index 3 removed, the size
                                                        // becomes 9 and 9 - 3 = 6 items are rebound from
                                                        // position 3.
                                                        adapterFeed.notifyItemRangeChanged(index, feeds.size() - index);
                                                    }
                                                }
                                                // Runs even when the post was not found, so the
                                                // empty hint stays in step with the list either way.
                                                checkIsDataEmpty();

                                            }
                                        }, post.getId(), userIdBaseFragment, tokenBaseFragment);
                                    }
                                });
                    }
                });
        dialog.show();
    }

    /**
     * Sheet for other users' posts: a notification toggle when the user follows the author, and a
     * Report item that is always added.
     */
    private void reportFeed(final Post post) {
        ActionSheetDialog dialog = new ActionSheetDialog(getActivity()).builder()
                .setCancelable(true).setCanceledOnTouchOutside(true);

        // The toggle is offered only when the author's follower data includes the current user id.
        boolean hasNotification = post.getUser().isFollowerWithId(userIdBaseFragment);
        if (hasNotification) {
            // The label and request are chosen from the author's current notify flag, so only the
            // opposite action is shown.
            if (post.getUser().isNotifyEnabled()) {
                dialog.addSheetItem("Turn Off Post Notifications", ActionSheetDialog.SheetItemColor.Blue,
                        i -> {
                            // The request carries the current user id and the author's following
                            // id. onNext clears the local flag, so the next sheet offers Turn On.
                            HttpMethods.getInstance().requestUnNotify(new Subscriber<BAHttpResponse>() {
                                @Override
                                public void onStart() {
                                    super.onStart();
                                    // These requests use the base fragment's progress dialog
                                    // instead of a local HUD. It is dismissed in onCompleted or
                                    // onError.
                                    showProgressDialog(null);
                                }

                                @Override
                                public void onCompleted() {
                                    dismissProgressDialog();
                                    int color = getResources().getColor(R.color.colorPrimary);
                                    // Success is shown in onCompleted, which runs after onNext has
                                    // already updated the local flag.
                                    BAProgressHelper.showPostSuccessDialog(getActivity(), color, "Turned Off!", () -> {
                                    });
                                }

                                @Override
                                public void onError(Throwable e) {
                                    dismissProgressDialog();
                                    BAProgressHelper.getErrorDialog(getActivity(), "Failed to turn off post notifications!").show();
                                }

                                @Override
                                public void onNext(BAHttpResponse baHttpResponse) {
                                    post.getUser().unNotifyMe();
                                }
                            }, userIdBaseFragment, post.getUser().getFollowingId(), tokenBaseFragment);
                        });
            } else {
                dialog.addSheetItem("Turn On Post Notifications", ActionSheetDialog.SheetItemColor.Blue,
                        i -> {
                            // Mirror of the turn-off request. onNext sets the local flag so the
                            // next sheet offers Turn Off.
                            HttpMethods.getInstance().requestNotify(new Subscriber<BAHttpResponse>() {
                                @Override
                                public void onStart() {
                                    super.onStart();
                                    showProgressDialog(null);
                                }

                                @Override
                                public void onCompleted() {
                                    dismissProgressDialog();
                                    int color = getResources().getColor(R.color.colorGreen);
                                    BAProgressHelper.showPostSuccessDialog(getActivity(), color, "Turned On!", () -> {
                                    });
                                }

                                @Override
                                public void onError(Throwable e) {
                                    dismissProgressDialog();
                                    BAProgressHelper.getErrorDialog(getActivity(), "Failed to turn on post notifications!").show();
                                }

                                @Override
                                public void onNext(BAHttpResponse baHttpResponse) {
                                    post.getUser().notifyMe();
                                }
                            }, userIdBaseFragment, post.getUser().getFollowingId(), tokenBaseFragment);
                        });
            }
        }

        // Report is added last so it sits below any notification item. The post is handed to
        // BADialogHelper together with a fixed report type value.
        dialog.addSheetItem("Report", ActionSheetDialog.SheetItemColor.Red, new ActionSheetDialog.OnSheetItemClickListener() {
            @Override
            public void onClick(int which) {
                BADialogHelper commonHelper = new BADialogHelper(getActivity());
                commonHelper.showReportWithType(257, null, post, null);
            }
        });
        dialog.show();
    }

}
