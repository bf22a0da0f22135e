/*
 * Binds one feed post into a recycled RecyclerView cell and wires the cell's taps to network
 * calls. The constructor looks up the child views once and caches the signed-in user id and token.
 * createViewHolder inflates the shared cell layout and returns an image, video or story subclass
 * by view type. bind (or bindStory) then sets the avatar, name, time, counts and visibility flags
 * and installs listeners for follow, love, comment, share, profile and double-tap. Love and unlove
 * update the Post and the views before the request is sent, and each request's onError undoes that
 * change. Whether the current user loved a post is kept in the first entry of the post's love
 * list.
 */
package com.bravilin.hyperion.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chahinem.pageindicator.PageIndicator;
import com.daimajia.numberprogressbar.NumberProgressBar;
import com.google.android.exoplayer2.ui.PlayerView;
import com.bravilin.hyperion.R;
import com.bravilin.hyperion.activity.comment.SCCommentActivity;
import com.bravilin.hyperion.entity.BACommentSimple;
import com.bravilin.hyperion.entity.BAHttpResponse;
import com.bravilin.hyperion.entity.Feed;
import com.bravilin.hyperion.entity.Love;
import com.bravilin.hyperion.entity.Post;
import com.bravilin.hyperion.entity.User;
import com.bravilin.hyperion.interfaces.TagClick;
import com.bravilin.hyperion.net.HttpMethods;
import com.bravilin.hyperion.utils.BAAnimationHelper;
import com.bravilin.hyperion.utils.BADataTrackHelper;
import com.bravilin.hyperion.utils.BADateHelper;
import com.bravilin.hyperion.utils.BAHashTagHelper;
import com.bravilin.hyperion.utils.BANotificationHelper;
import com.bravilin.hyperion.utils.BAWebviewHelper;
import com.bravilin.hyperion.utils.SCColorHelper;
import com.bravilin.hyperion.utils.SCMultiUserHelper;
import com.bravilin.hyperion.view.SCRelativeTimeTextview;
import com.bravilin.hyperion.view.SquareFrameLayout;
import com.bravilin.hyperion.view.TagSelectingTextview;
import com.bravilin.hyperion.view.likebutton.LikeButton;
import com.bravilin.hyperion.view.likebutton.OnLikeListener;
import com.pedromassango.doubleclick.DoubleClick;
import com.pedromassango.doubleclick.DoubleClickListener;

import de.hdodenhof.circleimageview.CircleImageView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import rx.Subscriber;

/**
 * Implements TagClick so the clickable caption built in bind can call back into this holder for
 * hashtags, profile names and web links.
 */
public class ViewHolderPost extends RecyclerView.ViewHolder implements TagClick {
    /**
     * Log tag for follow errors and double-tap messages.
     */
    private static final String TAG = ViewHolderPost.class.getSimpleName();
    //layout
    private static final int CELL_POST = R.layout.cell_recyclerview_feed;

    protected RelativeLayout layoutHeaderFeed;

    //views
    protected NumberProgressBar progressBarVideo;
    /**
     * sfVideo gets the double-tap-to-love listener at the end of bind and bindStory.
     */
    protected SquareFrameLayout sfPagerPicture, sfVideo;
    protected PlayerView videoPlayer;
    CircleImageView civLeft;
    TextView textViewNameLeft;
    TextView tvLove, tvComment, tvCaption;
    protected LinearLayout layoutStory;
    protected View layoutFeedCaption;
    LinearLayout layoutComment, layoutCaption;
    protected ViewPager vpPhoto;
    protected TextView tvIndex;

    protected LinearLayout layoutShare;
    LikeButton btnLove;
    LinearLayout layoutLove;

    TextView tvStar;
    ImageView ivPrivate;
    protected FrameLayout flHolder;

    /**
     * Target view for the heart animation played on every double tap.
     */
    ImageView ivHeart;
    protected PageIndicator pageIndicator;

    //recommended
    TextView tvViews;
    /**
     * Recommended banner, shown only for a featured feed at a fixed list position.
     */
    LinearLayout llFeedRecommend;

    //follow user
    LinearLayout layoutFollowLeft;
    ImageView imageViewQuickFollowLeft;

    //for story
    protected RecyclerView recyclerFeedStory;
    protected View layoutFeedStar;
    protected View viewSeperator;
    protected View viewSperatorFeed;
    SCRelativeTimeTextview tvTimeAgo;
    protected View layoutLoveFeed;
    View vMoreFeed;

    /**
     * Sent with every follow, love, unlove and view request. bindStory overwrites it, but bind
     * keeps the value read in the constructor.
     */
    private String userId;
    /**
     * Read once per holder and never refreshed, so every request from this holder uses the token
     * that was current when it was created.
     */
    private String token;

    /**
     * The item view's context. The TagClick callbacks use it. bind and bindStory take their own
     * context parameter, which hides this field inside them.
     */
    private Context context;

    /**
     * The lookups run once per holder. RecyclerView reuses the holder for other posts, so each
     * bind must reset every view it changes or the previous post's state stays visible.
     */
    public ViewHolderPost(View itemView) {
        super(itemView);
        layoutFeedStar = itemView.findViewById(R.id.layoutFeedStar);
        viewSeperator = itemView.findViewById(R.id.viewSeperator);
        viewSperatorFeed = itemView.findViewById(R.id.viewSperatorFeed);
        layoutLoveFeed = itemView.findViewById(R.id.layoutLoveFeed);
        layoutFeedCaption = itemView.findViewById(R.id.layoutFeedCaption);
        layoutHeaderFeed = (RelativeLayout) itemView.findViewById(R.id.headerFeed);

        sfPagerPicture = (SquareFrameLayout) itemView.findViewById(R.id.sf_pager_picture);
        sfVideo = itemView.findViewById(R.id.sf_video);
        videoPlayer = itemView.findViewById(R.id.video_player);
        civLeft = (CircleImageView) itemView.findViewById(R.id.circleImageLeft);
        textViewNameLeft = (TextView) itemView.findViewById(R.id.textViewNameLeft);
        vMoreFeed = itemView.findViewById(R.id.v_more_feed);
        tvTimeAgo = (SCRelativeTimeTextview) itemView.findViewById(R.id.tv_time_ago);
        tvLove = (TextView) itemView.findViewById(R.id.textViewLove);
        tvComment = (TextView) itemView.findViewById(R.id.textViewComment);
        tvCaption = (TextView) itemView.findViewById(R.id.textViewUser1);
        layoutCaption = (LinearLayout) itemView.findViewById(R.id.layoutCaption1);
        layoutComment = (LinearLayout) itemView.findViewById(R.id.layoutComment);
        vpPhoto = itemView.findViewById(R.id.vp_photo);
        tvIndex = itemView.findViewById(R.id.tv_index);
        btnLove = itemView.findViewById(R.id.buttonLove);
        layoutLove = itemView.findViewById(R.id.layoutLove);

        layoutShare = itemView.findViewById(R.id.layoutShare);

        ivPrivate = itemView.findViewById(R.id.iv_private);
        tvStar = itemView.findViewById(R.id.tv_star);
        pageIndicator = itemView.findViewById(R.id.pageIndicator);

        tvViews = itemView.findViewById(R.id.tv_views);
        recyclerFeedStory = itemView.findViewById(R.id.recyclerFeedStory);
        layoutStory = itemView.findViewById(R.id.layoutStory);
        llFeedRecommend = itemView.findViewById(R.id.ll_feed_recommend);

        layoutFollowLeft = itemView.findViewById(R.id.layoutFollowLeft);
        imageViewQuickFollowLeft = itemView.findViewById(R.id.imageViewQuickFollowLeft);

        progressBarVideo = itemView.findViewById(R.id.progressBarVideo);
        ivHeart = itemView.findViewById(R.id.iv_heart);
        flHolder = itemView.findViewById(R.id.fl_holder);

        // Cached here rather than read on each bind, so listeners added later reuse these values.
        userId = SCMultiUserHelper.getUserId(itemView.getContext());
        token = SCMultiUserHelper.getToken(itemView.getContext());

        context = itemView.getContext();
    }

    /**
     * inflate is called with attachToRoot false because RecyclerView adds the item view itself.
     * Any view type other than the three listed throws IllegalArgumentException.
     */
    public static ViewHolderPost createViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(CELL_POST, parent, false);
        switch (viewType) {
            case AdapterFeed.TYPE_IMAGE:
                return new ViewHolderPostImage(v);
            case AdapterFeed.TYPE_VIDEO:
                return new ViewHolderPostVideo(v);
            case AdapterFeed.TYPE_STORY:
                return new ViewHolderPostStory(v);
            default:
                throw new IllegalArgumentException("Non support viewholder type: " + viewType);
        }
    }

    /**
     * The feed's post must be non-null. isAll gates the star, position 0 together with a featured
     * feed shows the banner, and isShowAtDiscover is passed to the time view. Every listener is
     * replaced, so no callback from an earlier post stays attached.
     */
    public void bind(AdapterFeed adapterFeed, final Feed feed, final Context context, Typeface typeface, final int _position, boolean isAll, boolean allowFollow, boolean isShowAtDiscover) {
        final AdapterFeed adapter = adapterFeed;
        final Feed feedClone = feed;
        final Post post = feedClone.getPost();
        final User user = post.getUser();
        // Runs on every bind, so scrolling a post out of view and back reports another view and
        // tracks another event.
        setViewedByUser(post);
        BADataTrackHelper.trackViewPost();

        // dontAnimate skips Glide's transition, so a recycled avatar switches straight to the new
        // image. The placeholder shows while the image loads.
        if (user != null) {
            RequestOptions options = new RequestOptions()
                    .dontAnimate()
                    .placeholder(R.mipmap.ico_avatar_50);
            Glide.with(context).load(user.getProfilePictureUrl()).apply(options).into(civLeft);
            textViewNameLeft.setText(user.getUsername());
        }
        tvTimeAgo.setFromDiscover(isShowAtDiscover);
        // When the date string gives null, no reference time is set and the view keeps the time of
        // the post this holder showed before.
        Date createdAt = BADateHelper.formatDateFromString(post.getCreatedAt());
        if (createdAt != null) tvTimeAgo.setReferenceTime(createdAt.getTime());

        //loves & views & comment
        tvLove.setText((post.getLovesCount() > 0) ? String.valueOf(post.getLovesCount()) : "Love");
        // As with loves, a count of 0 shows the word instead of a number: 3 comments show "3",
        // none shows "Comment".
        tvComment.setText((post.getCommentsCount() > 0) ? String.valueOf(post.getCommentsCount()) : "Comment");

        tvViews.setText(post.getViewsCountString());
        // The banner needs both conditions. A featured feed at position 2 stays hidden.
        llFeedRecommend.setVisibility(feedClone.isFeature() && _position == 0 ? View.VISIBLE : View.GONE);

        //page indicator
        pageIndicator.setVisibility(post.isTypeMultiplePicture() ? View.VISIBLE : View.GONE);

        // The button appears only when the current user neither follows the author nor is the
        // author. For example, a post by another user that the current user doesn't follow shows
        // it, and the user's own post never does.
        layoutFollowLeft.setVisibility(!user.isFollowerWithId(userId) && !userId.equals(user.getId()) ? View.VISIBLE : View.GONE);
        // Back to the layout's follow icon, which a tap on the post this holder showed before may
        // have switched to following.
        imageViewQuickFollowLeft.setBackground(null);
        // The icon changes and the listener is removed before the request is sent, so a second tap
        // cannot send a duplicate follow. On error the failure is logged and the button returns
        // to its previous state with the listener set again.
        layoutFollowLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            // Inside the anonymous class, this is the listener itself. It is kept so onError can
            // attach it again.
            final View.OnClickListener followListener = this;
            // Taken after the reset above, so this is normally the layout's follow icon, and
            // onError puts it back.
            final Drawable followBackground = imageViewQuickFollowLeft.getBackground();
            imageViewQuickFollowLeft.setBackgroundResource(R.mipmap.btn_quick_following);
            layoutFollowLeft.setOnClickListener(null);
            // setOnClickListener makes a view clickable even when passed null, so clickable is
            // turned off after it. Setting the listener again in onError makes the view clickable
            // again.
            layoutFollowLeft.setClickable(false);
            HttpMethods.getInstance().follow(new Subscriber<BAHttpResponse>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    Log.d(TAG, e.toString());
                    imageViewQuickFollowLeft.setBackground(followBackground);
                    layoutFollowLeft.setOnClickListener(followListener);
                }

                @Override
                public void onNext(BAHttpResponse baHttpResponse) {
                    // After a successful follow, the icon stays as following and no listener is
                    // attached until the holder is bound again. The cast requires an Activity
                    // context.
                    BANotificationHelper.sendfollowBroadCastWithoutRefresh(context, user.getId(), user.getUsername());
                    SCMultiUserHelper.showNotifyHintPopup((Activity) context, user);
                }
            }, userId, user.getId(), token);
            }
        });
        //caption
        if (TextUtils.isEmpty(post.getCaption())) {
            // A null or empty caption hides the whole caption row.
            layoutCaption.setVisibility(View.GONE);
        } else {
            layoutCaption.setVisibility(View.VISIBLE);
            TagSelectingTextview tstext = new TagSelectingTextview();
            // Without LinkMovementMethod, the clickable spans in the caption would not receive
            // taps.
            tvCaption.setMovementMethod(LinkMovementMethod.getInstance());
            // The author's name is put before the text, so caption "nice view" by "alice" reads
            // "alice nice view". The name and this holder are also passed to addClickablePart.
            String caption = user.getUsername() + " " + post.getCaption();
            tvCaption.setText(tstext.addClickablePart(caption, this, user.getUsername(), null, typeface));
        }

        // The star shows only when both isAll and the feed's starred flag are true.
        tvStar.setVisibility(isAll && feedClone.isStaredPost() ? View.VISIBLE : View.GONE);
        ivPrivate.setVisibility(post.isPublic() ? View.GONE : View.VISIBLE);


        List<Love> currentLoves = post.getLove();


        // Only the first entry is checked. With userId "42", a list whose first love has user id
        // "42" shows the button liked in the primary colour. A null or empty list, or another
        // first user, shows it unliked in light gray.
        if (currentLoves != null && currentLoves.size() > 0) {
            Love userLove1 = currentLoves.get(0);

            if (userLove1 != null && userLove1.getUserId().equals(userId)) {
                btnLove.setLiked(true);
                tvLove.setTextColor(SCColorHelper.getColor(R.color.colorPrimary));
            } else {
                btnLove.setLiked(false);
                tvLove.setTextColor(SCColorHelper.getColor(R.color.colorLightGray));
            }
        } else {
            btnLove.setLiked(false);
            tvLove.setTextColor(SCColorHelper.getColor(R.color.colorLightGray));
        }


        //button more feed
        vMoreFeed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the feed and the position this bind received.
                adapter.showInfoPopup(feedClone, _position);
            }
        });


        //click on left person info
        civLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The avatar and the name both open the author's profile the same way.
                BAHashTagHelper.showProfileWithName(context, post.getUser().getUsername(), post.getUser());
            }
        });
        textViewNameLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BAHashTagHelper.showProfileWithName(context, post.getUser().getUsername(), post.getUser());
            }
        });

        //comment
        layoutComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the caption with author details as a comment object, so the comment screen
                // gets the caption along with the post id, share id and author id.
                final BACommentSimple comment1 = getCommentSimpleCaption(post.getCaption(), post.getId(), post.getUser());
                Intent intent = new Intent(context, SCCommentActivity.class);
                // The extras use plain string keys, so the comment screen must read the same keys.
                intent.putExtra("BA_INTENT_BATTLEID", post.getId())
                        .putExtra("BA_INTENT_IS_START_BATTLE", false)
                        .putExtra("BA_INTENT_BATTLE_SHAREID", post.getShareId())
                        .putExtra("BA_INTENT_USER1_ID", post.getUser().getId());

                if (comment1 != null) {
                    intent.putExtra("BA_INTENT_COMMENT1", comment1);
                }

                // Opens the comment screen. The transition that follows requires context to be an
                // Activity.
                context.startActivity(intent);
                ((Activity) context).overridePendingTransition(R.anim.in_from_left, R.anim.hold);
            }
        });

        layoutLove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps on the wider love row go through the button's own click handling, so the
                // like and unlike listener below is the only path.
                btnLove.performClick();
            }
        });

        // liked delegates to lovePost. unLiked makes the matching change in the other direction,
        // also before the request.
        btnLove.setOnLikeListener(new OnLikeListener() {
            @Override
            public void liked(LikeButton likeButton) {
                lovePost(post);
            }

            @Override
            public void unLiked(LikeButton likeButton) {
                // Loves decrease by one but never go below zero: 1 becomes 0 and shows "Love", and
                // 0 would become -1 and is held at 0.
                int count = post.getLovesCount() - 1;
                count = (count < 0) ? 0 : count;
                post.setLovesCount(count);
                tvLove.setText(count == 0 ? "Love" : "" + count);
                tvLove.setTextColor(ActivityCompat.getColor(context, R.color.colorLightGray));

                // Local state changes before the request. On failure the count, list and button
                // are set back to the loved state.
                removeCurrentLoveFromBattle(post);

                // Nothing happens on success. On error, showLoveAdded adds the love back to the
                // count and the list, and the button is set to liked again.
                HttpMethods.getInstance().unlove(new Subscriber<BAHttpResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        showLoveAdded(post);
                        btnLove.setLiked(true);
                    }

                    @Override
                    public void onNext(BAHttpResponse baHttpResponse) {

                    }
                }, userId,
                        post.getId(), token);
            }
        });

        layoutShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sharing is handled by the adapter.
                adapter.share(post);
            }
        });

        // A double tap on the video frame loves the post. Single taps do nothing here.
        sfVideo.setOnClickListener(new DoubleClick(new DoubleClickListener() {
            @Override
            public void onDoubleClick(View view) {
                Log.d(TAG, "double click to love");
                handleDoubleClick(post);
            }

            @Override
            public void onSingleClick(View view) {

            }
        }));
    }

    /**
     * The heart animation plays on every double tap, but the love is sent only when the button
     * isn't already checked, so double-tapping a loved post neither unloves it nor counts it
     * twice.
     */
    public void handleDoubleClick(Post post) {
        showAnimation();
        if (!btnLove.isChecked()) {
            btnLove.setLiked(true);
            lovePost(post);
        }
    }

    private void showAnimation() {
        BAAnimationHelper.showLoveAnimation(ivHeart);
    }


    /**
     * Shows one love more, in the loved colour, and adds the current user to the post's loves.
     */
    private void showLoveAdded(Post post) {
        // Adds one without a cap: 5 loves becomes 6, and the label then always shows a number.
        int count = post.getLovesCount() + 1;
        post.setLovesCount(count);
        tvLove.setText("" + count);
        tvLove.setTextColor(SCColorHelper.getColor(R.color.colorPrimary));
        addNewLovetoBattle(post);
    }

    /**
     * The views and the post change first through showLoveAdded, then the event is tracked and the
     * request is sent.
     */
    private void lovePost(Post post) {
        showLoveAdded(post);

        BADataTrackHelper.trackLovePost();
        HttpMethods.getInstance().love(new Subscriber<BAHttpResponse>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Reverses showLoveAdded with the same floor at zero: 5 loves shown as 6 go back
                // to 5 when the request fails.
                int restored = post.getLovesCount() - 1;
                restored = (restored < 0) ? 0 : restored;
                post.setLovesCount(restored);
                tvLove.setText(restored == 0 ? "Love" : "" + restored);
                tvLove.setTextColor(SCColorHelper.getColor(R.color.colorLightGray));
                removeCurrentLoveFromBattle(post);
                // Turns the button off too, so it matches the restored count and the restored
                // colour.
                btnLove.setLiked(false);
            }

            @Override
            public void onNext(BAHttpResponse baHttpResponse) {

            }
        }, userId,
                post.getId(), token);
    }

    /**
     * Reports the post as viewed, sending its current views count. The result and any error are
     * ignored.
     */
    private void setViewedByUser(Post post) {
        HttpMethods.getInstance().setPostViewed(new Subscriber<String>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(String s) {

            }
        }, userId, post.getId(), post.getViewsCount(), token);
    }

    /**
     * Replaces the whole list with one entry that has an empty user id instead of the current
     * user's, so bind's first-entry check shows the post as not loved. Any other entries are
     * dropped.
     */
    private void removeCurrentLoveFromBattle(Post post) {
        Love tmp = new Love();
        tmp.setUserId("");
        ArrayList<Love> currentLoves = new ArrayList<>();
        currentLoves.add(tmp);
        post.setLove(currentLoves);
    }

    /**
     * A one-entry list holding the current user, so the next bind shows the post as loved by them.
     * Earlier entries are replaced.
     */
    private void addNewLovetoBattle(Post post) {
        Love tmp = new Love();
        tmp.setBattleId(post.getId());
        tmp.setUserId(userId);
        ArrayList<Love> currentLoves = new ArrayList<>();
        currentLoves.add(tmp);
        post.setLove(currentLoves);
    }

    /**
     * Copies the caption, the post id and the author's id, full name, username and picture URL
     * into the comment object sent with the intent.
     */
    private BACommentSimple getCommentSimpleCaption(String caption, String id, User user) {
        BACommentSimple commentSimple = new BACommentSimple();

        commentSimple.setContent(caption);
        commentSimple.setUserId(user.getId());
        commentSimple.setBattleId(id);
        commentSimple.setName(user.getFullName());
        commentSimple.setUsername(user.getUsername());
        commentSimple.setProfilePictureUrl(user.getProfilePictureUrl());

        return commentSimple;
    }

    /**
     * Opens the hashtag screen with the context from the item view.
     */
    @Override
    public void clickedTag(CharSequence text) {
        BAHashTagHelper.showHashTag(context, text);
    }

    @Override
    public void clickedTagForProfile(CharSequence text) {
        BAHashTagHelper.showProfileWithName(context, text);
    }

    @Override
    public void clickedTagForWeb(CharSequence text) {
        // Casts the item view's context to Activity and holds it only weakly while the web view
        // opens.
        BAWebviewHelper.showWebView(new WeakReference<Activity>((Activity) context), "" + text, "");
    }


    /**
     * Follows the same steps as bind, with these differences: story-type posts are skipped, the
     * avatar keeps Glide's transition, the banner uses position 1, userId is read again, and the
     * adapter is an AdapterFeedStory.
     */
    public void bindStory(final AdapterFeedStory adapterFeed, final Feed feed, final Context context, Typeface typeface, final int _position, boolean isAll, boolean allowFollow, boolean isShowAtDiscover) {
        Log.d(TAG, "ViewholderPost bind:" + this);
        final AdapterFeedStory adapter = adapterFeed;
        final Feed feedClone = feed;
        final Post post = feedClone.getPost();
        final User user = post.getUser();
        // A story-type post returns here before any view is touched, so no view report, tracking
        // or listener is set for it.
        if(post!=null && post.isTypeStory()){
            return;
        }
        setViewedByUser(post);
        BADataTrackHelper.trackViewPost();

        if (user != null) {
            RequestOptions options = new RequestOptions()
                    .placeholder(R.mipmap.ico_avatar_50);
            Glide.with(context).load(user.getProfilePictureUrl()).apply(options).into(civLeft);
            textViewNameLeft.setText(user.getUsername());
        }
        tvTimeAgo.setFromDiscover(isShowAtDiscover);
        Date createdAt = BADateHelper.formatDateFromString(post.getCreatedAt());
        if (createdAt != null) tvTimeAgo.setReferenceTime(createdAt.getTime());

        //loves & views & comment
        tvLove.setText((post.getLovesCount() > 0) ? String.valueOf(post.getLovesCount()) : "Love");
        tvComment.setText((post.getCommentsCount() > 0) ? String.valueOf(post.getCommentsCount()) : "Comment");

        tvViews.setText(post.getViewsCountString());
        // The banner shows here for a featured feed at position 1, not 0.
        llFeedRecommend.setVisibility(feedClone.isFeature() && _position == 1 ? View.VISIBLE : View.GONE);

        //page indicator
        pageIndicator.setVisibility(post.isTypeMultiplePicture() ? View.VISIBLE : View.GONE);
        // Read again without a context before the follow check and the requests. The token is
        // still the one cached in the constructor.
        userId = SCMultiUserHelper.getUserId();

        layoutFollowLeft.setVisibility(!user.isFollowerWithId(userId) && !userId.equals(user.getId()) ? View.VISIBLE : View.GONE);
        // Back to the layout's follow icon, which a tap on the post this holder showed before may
        // have switched to following.
        imageViewQuickFollowLeft.setBackground(null);
        // Same handling as in bind: it shows the following icon and detaches the listener before
        // the request, then restores both if the request fails.
        layoutFollowLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            final View.OnClickListener followListener = this;
            final Drawable followBackground = imageViewQuickFollowLeft.getBackground();
            imageViewQuickFollowLeft.setBackgroundResource(R.mipmap.btn_quick_following);
            layoutFollowLeft.setOnClickListener(null);
            layoutFollowLeft.setClickable(false);
            HttpMethods.getInstance().follow(new Subscriber<BAHttpResponse>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    Log.d(TAG, e.toString());
                    imageViewQuickFollowLeft.setBackground(followBackground);
                    layoutFollowLeft.setOnClickListener(followListener);
                }

                @Override
                public void onNext(BAHttpResponse baHttpResponse) {
                    BANotificationHelper.sendfollowBroadCastWithoutRefresh(context, user.getId(), user.getUsername());
                    SCMultiUserHelper.showNotifyHintPopup((Activity) context, user);
                }
            }, userId, user.getId(), token);
            }
        });
        //caption
        if (TextUtils.isEmpty(post.getCaption())) {
            layoutCaption.setVisibility(View.GONE);
        } else {
            layoutCaption.setVisibility(View.VISIBLE);
            TagSelectingTextview tstext = new TagSelectingTextview();
            tvCaption.setMovementMethod(LinkMovementMethod.getInstance());
            String caption = user.getUsername() + " " + post.getCaption();
            tvCaption.setText(tstext.addClickablePart(caption, this, user.getUsername(), null, typeface));
        }

        tvStar.setVisibility(isAll && feedClone.isStaredPost() ? View.VISIBLE : View.GONE);
        ivPrivate.setVisibility(post.isPublic() ? View.GONE : View.VISIBLE);


        List<Love> currentLoves = post.getLove();


        // The same first-entry check as in bind, using the user id just read.
        if (currentLoves != null && currentLoves.size() > 0) {
            Love userLove1 = currentLoves.get(0);

            if (userLove1 != null && userLove1.getUserId().equals(userId)) {
                btnLove.setLiked(true);
                tvLove.setTextColor(SCColorHelper.getColor(R.color.colorPrimary));
            } else {
                btnLove.setLiked(false);
                tvLove.setTextColor(SCColorHelper.getColor(R.color.colorLightGray));
            }
        } else {
            btnLove.setLiked(false);
            tvLove.setTextColor(SCColorHelper.getColor(R.color.colorLightGray));
        }


        //button more feed
        vMoreFeed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                adapter.showInfoPopup(feedClone, _position);
            }
        });


        //click on left person info
        civLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BAHashTagHelper.showProfileWithName(context, post.getUser().getUsername(), post.getUser());
            }
        });
        textViewNameLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BAHashTagHelper.showProfileWithName(context, post.getUser().getUsername(), post.getUser());
            }
        });

        //comment
        layoutComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final BACommentSimple comment1 = getCommentSimpleCaption(post.getCaption(), post.getId(), post.getUser());
                Intent intent = new Intent(context, SCCommentActivity.class);
                intent.putExtra("BA_INTENT_BATTLEID", post.getId())
                        .putExtra("BA_INTENT_IS_START_BATTLE", false)
                        .putExtra("BA_INTENT_BATTLE_SHAREID", post.getShareId())
                        .putExtra("BA_INTENT_USER1_ID", post.getUser().getId());

                if (comment1 != null) {
                    intent.putExtra("BA_INTENT_COMMENT1", comment1);
                }

                context.startActivity(intent);
                ((Activity) context).overridePendingTransition(R.anim.in_from_left, R.anim.hold);
            }
        });

        layoutLove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btnLove.performClick();
            }
        });

        // The same optimistic love and unlove with rollback as in bind.
        btnLove.setOnLikeListener(new OnLikeListener() {
            @Override
            public void liked(LikeButton likeButton) {
                lovePost(post);
            }

            @Override
            public void unLiked(LikeButton likeButton) {
                // Decreases by one with a floor at zero, so 1 shows "Love" and 0 stays 0.
                int count = post.getLovesCount() - 1;
                count = (count < 0) ? 0 : count;
                post.setLovesCount(count);
                tvLove.setText(count == 0 ? "Love" : "" + count);
                tvLove.setTextColor(ActivityCompat.getColor(context, R.color.colorLightGray));

                removeCurrentLoveFromBattle(post);

                HttpMethods.getInstance().unlove(new Subscriber<BAHttpResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the love is added back to the count and the list, and the
                        // button is set to liked.
                        showLoveAdded(post);
                        btnLove.setLiked(true);
                    }

                    @Override
                    public void onNext(BAHttpResponse baHttpResponse) {

                    }
                }, userId,
                        post.getId(), token);
            }
        });

        layoutShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                adapter.share(post);
            }
        });

        // A double tap loves through handleDoubleClick. A single tap does nothing.
        sfVideo.setOnClickListener(new DoubleClick(new DoubleClickListener() {
            @Override
            public void onDoubleClick(View view) {
                Log.d(TAG, "double click to love");
                handleDoubleClick(post);
            }

            @Override
            public void onSingleClick(View view) {

            }
        }));

    }
}
