/*
 * Binds one feed post into a list cell. It picks one of two header layouts, fills the avatar,
 * name, time, views, love and comment counts, caption and badges, and hands taps to the bound
 * SCAdapterFeeds or to a network call. Header fields come in pairs, a plain name and a twin ending
 * in 2, and each twin gets the same value so either header shows the same data. Love, unlove and
 * follow change the screen and the Post first, then send the request and roll back in onError.
 * Subclasses add the post body and the hide-animation views through the abstract methods.
 */
package com.bravilin.hyperion.adapter.scfeeds;

import android.app.Activity;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.res.ResourcesCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bravilin.hyperion.MyApplication;
import com.bravilin.hyperion.R;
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
import com.bravilin.hyperion.utils.BADensityUtil;
import com.bravilin.hyperion.utils.BAHashTagHelper;
import com.bravilin.hyperion.utils.BANotificationHelper;
import com.bravilin.hyperion.utils.BAWebviewHelper;
import com.bravilin.hyperion.utils.SCColorHelper;
import com.bravilin.hyperion.utils.SCMultiUserHelper;
import com.bravilin.hyperion.utils.TypefaceUtil;
import com.bravilin.hyperion.view.SCRelativeTimeTextview;
import com.bravilin.hyperion.view.TagSelectingTextview;
import com.bravilin.hyperion.view.likebutton.LikeButton;
import com.bravilin.hyperion.view.likebutton.OnLikeListener;

import de.hdodenhof.circleimageview.CircleImageView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

/**
 * Implements TagClick because the caption passes this holder to TagSelectingTextview, so taps on
 * tags, names and links in the caption come back to the three clickedTag methods at the end.
 */
public abstract class VHPost extends VHFeeds implements TagClick {
    /**
     * Layout resource for the cell; it is static, so it can be read without a holder instance.
     */
    protected static int layoutId = R.layout.cell_feeds_post;
    protected LinearLayout LinearContainerPost;
    /**
     * Fields ending in 2 are twins of the same-named fields. Every bind writes the same data to
     * both, and the ratio test in onBindViewHolder decides which header is visible.
     */
    private View headerFeed;
    private View headerFeed2;
    protected LinearLayout containerHeader;
    protected LinearLayout layoutFollowLeft;
    protected LinearLayout layoutFollowLeft2;
    private CircleImageView circleImageLeft;
    private CircleImageView circleImageLeft2;
    private ImageView imageViewQuickFollowLeft;
    private ImageView imageViewQuickFollowLeft2;
    private TextView textViewNameLeft;
    private TextView textViewNameLeft2;
    private View viewButtonMore;
    private View viewButtonMore2;
    protected RelativeLayout layoutFeedStar;
    private TextView textViewStar;
    private TextView textViewStar2;
    private SCRelativeTimeTextview textViewTimeAgo;
    private SCRelativeTimeTextview textViewTimeAgo2;
    private ImageView imageViewPrivate;
    private ImageView imageViewPrivate2;
    private TextView textViewViews;
    private TextView textViewViews2;
    private LinearLayout layoutLove;
    private LikeButton buttonLove;
    private TextView textViewLove;
    private LinearLayout layoutComment;
    private TextView textViewComment;
    private LinearLayout layoutShare;
    private LinearLayout layoutFeedCaption;
    private TextView textViewCaption;
    private TextView captionMore;
    private LinearLayout layoutCaptionMore;
    protected FrameLayout containerPost;
    protected LinearLayout layoutDateAndViews;
    protected LinearLayout layoutDateAndViews2;
    protected LinearLayout layoutLoveFeed;
    private View viewSperatorFeed;
    private ImageView imageViewArrowUp;
    private ImageView imageViewArrowRight;
    /**
     * Semibold typeface, loaded once in the constructor and passed to addClickablePart to style
     * the username at the start of the caption.
     */
    private Typeface typeface;

    /**
     * View made visible by showViewAvoid and hidden again at the end of
     * showDonNotWannaSeeAnimation.
     */
    protected abstract View getViewAvoid();

    /**
     * Image shown, scaled and then hidden by showDonNotWannaSeeAnimation.
     */
    protected abstract ImageView getImageViewMonkey();

    /**
     * Called last among the view lookups in the constructor, after all shared views are found. It
     * runs before typeface is assigned, so typeface is still null inside any subclass code here.
     */
    protected abstract void inflateViewOnCreate(View itemView);

    /**
     * Told when the hide animation has ended, after both animated views are already GONE.
     */
    public interface CallbackVHPost {
        void onAnimationFinished();
    }

    public void showViewAvoid() {
        getViewAvoid().setVisibility(View.VISIBLE);
    }

    /**
     * Each view is looked up by id once here and kept in a field, so binding does not search the
     * view tree again. The order is shared views, then the subclass views, then the typeface.
     */
    public VHPost(View itemView) {
        super(itemView);
        LinearContainerPost = (LinearLayout) itemView.findViewById(R.id.LinearContainerPost);
        headerFeed = itemView.findViewById(R.id.headerFeed);
        headerFeed2 = itemView.findViewById(R.id.headerFeed2);
        containerHeader = (LinearLayout) itemView.findViewById(R.id.containerHeader);
        layoutFollowLeft = (LinearLayout) itemView.findViewById(R.id.layoutFollowLeft);
        layoutFollowLeft2 = (LinearLayout) itemView.findViewById(R.id.layoutFollowLeft2);
        circleImageLeft = (CircleImageView) itemView.findViewById(R.id.circleImageLeft);
        circleImageLeft2 = (CircleImageView) itemView.findViewById(R.id.circleImageLeft2);
        imageViewQuickFollowLeft = (ImageView) itemView.findViewById(R.id.imageViewQuickFollowLeft);
        imageViewQuickFollowLeft2 = (ImageView) itemView.findViewById(R.id.imageViewQuickFollowLeft2);
        textViewNameLeft = (TextView) itemView.findViewById(R.id.textViewNameLeft);
        textViewNameLeft2 = (TextView) itemView.findViewById(R.id.textViewNameLeft2);
        viewButtonMore = itemView.findViewById(R.id.v_more_feed);
        viewButtonMore2 = itemView.findViewById(R.id.v_more_feed2);
        layoutFeedStar = (RelativeLayout) itemView.findViewById(R.id.layoutFeedStar);
        textViewStar = (TextView) itemView.findViewById(R.id.tv_star);
        textViewStar2 = (TextView) itemView.findViewById(R.id.tv_star2);
        textViewTimeAgo = (SCRelativeTimeTextview) itemView.findViewById(R.id.tv_time_ago);
        textViewTimeAgo2 = (SCRelativeTimeTextview) itemView.findViewById(R.id.tv_time_ago2);
        imageViewPrivate = (ImageView) itemView.findViewById(R.id.iv_private);
        imageViewPrivate2 = (ImageView) itemView.findViewById(R.id.iv_private2);
        textViewViews = (TextView) itemView.findViewById(R.id.tv_views);
        textViewViews2 = (TextView) itemView.findViewById(R.id.tv_views2);
        layoutLove = (LinearLayout) itemView.findViewById(R.id.layoutLove);
        buttonLove = (LikeButton) itemView.findViewById(R.id.buttonLove);
        textViewLove = (TextView) itemView.findViewById(R.id.textViewLove);
        layoutComment = (LinearLayout) itemView.findViewById(R.id.layoutComment);
        textViewComment = (TextView) itemView.findViewById(R.id.textViewComment);
        layoutShare = (LinearLayout) itemView.findViewById(R.id.layoutShare);
        layoutFeedCaption = (LinearLayout) itemView.findViewById(R.id.layoutFeedCaption);
        textViewCaption = (TextView) itemView.findViewById(R.id.textViewCaption);
        captionMore = (TextView) itemView.findViewById(R.id.captionMore);
        layoutCaptionMore = (LinearLayout) itemView.findViewById(R.id.layoutCaptionMore);
        containerPost = (FrameLayout) itemView.findViewById(R.id.containerPost);
        layoutDateAndViews = (LinearLayout) itemView.findViewById(R.id.layoutDateAndViews);
        layoutDateAndViews2 = (LinearLayout) itemView.findViewById(R.id.layoutDateAndViews2);
        layoutLoveFeed = (LinearLayout) itemView.findViewById(R.id.layoutLoveFeed);
        viewSperatorFeed = itemView.findViewById(R.id.viewSperatorFeed);
        imageViewArrowUp = (ImageView) itemView.findViewById(R.id.imageViewArrowUp);
        imageViewArrowRight = (ImageView) itemView.findViewById(R.id.imageViewArrowRight);
        inflateViewOnCreate(itemView);
        // Uses the application context, so the typeface is not tied to the activity that shows the
        // cell.
        typeface = TypefaceUtil.getSemiBoldTypeface(MyApplication.getMyApplicaionContext());
    }

    /**
     * Two chained 300 ms steps: the image grows from 0.9 to 1.1 scale, then shrinks to 1.0, about
     * 600 ms in all. Both views are then hidden, and the callback runs if one was given. Null is
     * allowed.
     */
    public void showDonNotWannaSeeAnimation(CallbackVHPost callbackVHPost) {
        final ImageView imageViewMonkey = getImageViewMonkey();
        final View viewAvoid = getViewAvoid();
        imageViewMonkey.setVisibility(View.VISIBLE);
        imageViewMonkey.setScaleX(0.9f);
        imageViewMonkey.setScaleY(0.9f);
        imageViewMonkey.animate()
                .scaleX(1.1f)
                .scaleY(1.1f)
                .setDuration(300)
                .withEndAction(() -> {
                    // Started from the first step's end action, so the shrink only begins once the
                    // grow step has finished.
                    imageViewMonkey.animate().scaleX(1f)
                            .scaleY(1f)
                            .setDuration(300)
                            .withEndAction(() -> {
                                // Both views are hidden before the callback runs, so the callback
                                // sees the cell in its final state.
                                viewAvoid.setVisibility(View.GONE);
                                imageViewMonkey.setVisibility(View.GONE);
                                if (callbackVHPost != null)
                                    callbackVHPost.onAnimationFinished();
                            }).start();
                }).start();
    }

    /**
     * Holders are reused, so every bind resets each view and listener the previous post may have
     * changed. The listeners capture this bind's feed, post, user and position. Each bind also
     * reports a view to the server and to tracking, so binding the same position again reports
     * again.
     */
    @Override
    protected void onBindViewHolder(int position, ArrayList<Feed> listFeeds) {
        final Feed feed = listFeeds.get(position);
        final Post post = feed.getPost();
        final User user = post.getUser();
        // Fire-and-forget: the result and any error are ignored.
        setViewedByUser(post);
        BADataTrackHelper.trackViewPost();
        Log.d(TAG, "post ratio:" + post.getRatio());
        // Only video posts with a ratio of 1.38 or more use the second header. For example, a
        // ratio of 1.5 or exactly 1.38 makes Float.compare return 1 or 0 and picks it. A ratio of
        // 1.2, or any non-video post, takes the first header. A NaN ratio compares above every
        // number, so it also picks the second header.
        if (post.isTypeVideo() && Float.compare(post.getRatio(), 1.38F) >= 0) {
            headerFeed.setVisibility(View.GONE);
            headerFeed2.setVisibility(View.VISIBLE);
            layoutDateAndViews.setVisibility(View.GONE);
            // INVISIBLE keeps the separator's space in the layout, and its top margin is set to 2
            // here. The other branch sets it back to 0.
            viewSperatorFeed.setVisibility(View.INVISIBLE);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewSperatorFeed.getLayoutParams();
            layoutParams.topMargin = BADensityUtil.dip2px(2);
            viewSperatorFeed.setLayoutParams(layoutParams);
            layoutDateAndViews2.setVisibility(View.VISIBLE);
            // The love bar is 44 high when there is no caption and 40 when there is one.
            if (TextUtils.isEmpty(post.getCaption())) {
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) layoutLoveFeed.getLayoutParams();
                params.height = BADensityUtil.dip2px(44);
                layoutLoveFeed.setLayoutParams(params);
            } else {
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) layoutLoveFeed.getLayoutParams();
                params.height = BADensityUtil.dip2px(40);
                layoutLoveFeed.setLayoutParams(params);
            }
        } else {
            // This branch undoes each change the wide-video branch makes, so a recycled holder
            // does not keep the other layout. The second date row goes INVISIBLE here, not GONE,
            // so its space stays reserved.
            headerFeed.setVisibility(View.VISIBLE);
            headerFeed2.setVisibility(View.GONE);
            viewSperatorFeed.setVisibility(View.VISIBLE);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewSperatorFeed.getLayoutParams();
            layoutParams.topMargin = BADensityUtil.dip2px(0);
            viewSperatorFeed.setLayoutParams(layoutParams);
            layoutDateAndViews.setVisibility(View.VISIBLE);
            layoutDateAndViews2.setVisibility(View.INVISIBLE);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) layoutLoveFeed.getLayoutParams();
            params.height = BADensityUtil.dip2px(40);
            layoutLoveFeed.setLayoutParams(params);
        }

        if (user != null) {
            // dontAnimate turns off Glide's default transition, and the placeholder avatar shows
            // until the picture loads. Both avatars load the same URL with the same options.
            RequestOptions options = new RequestOptions()
                    .dontAnimate()
                    .placeholder(R.mipmap.ico_avatar_50);
            Glide.with(itemView.getContext())
                    .load(user.getProfilePictureUrl())
                    .apply(options)
                    .into(circleImageLeft);
            Glide.with(itemView.getContext())
                    .load(user.getProfilePictureUrl())
                    .apply(options)
                    .into(circleImageLeft2);
            textViewNameLeft.setText(user.getUsername());
            textViewNameLeft2.setText(user.getUsername());
            // Caps the second-header name at the screen width less dip2px(108).
            textViewNameLeft2.setMaxWidth(BADensityUtil.getScreenWidth() - BADensityUtil.dip2px(108));
            int shadowColor = ResourcesCompat.getColor(itemView.getContext().getResources(), R.color.colorBlack50, null);
            // The shadow has a radius of 1, an offset of 2 right and 2 down, and colorBlack50. It
            // goes on the second-header texts: name, time and views.
            textViewNameLeft2.setShadowLayer(1.0F, 2.0F, 2.0F, shadowColor);
        }
        // Feeds opened from discover use timeAgoForPlaza. Every other list uses timeAgo. Both
        // header twins get the same string.
        if (((SCAdapterFeeds) getBindingAdapter()).isFromDiscover()) {
            textViewTimeAgo.setText(BADateHelper.timeAgoForPlaza(post.getCreatedAt()));
            textViewTimeAgo2.setText(BADateHelper.timeAgoForPlaza(post.getCreatedAt()));
        } else {
            textViewTimeAgo.setText(BADateHelper.timeAgo(post.getCreatedAt()));
            textViewTimeAgo2.setText(BADateHelper.timeAgo(post.getCreatedAt()));
        }
        int shadowColor = ResourcesCompat.getColor(itemView.getContext().getResources(), R.color.colorBlack50, null);
        textViewTimeAgo2.setShadowLayer(1.0F, 2.0F, 2.0F, shadowColor);
        // A positive count shows the number; zero or less shows the label instead. For example, 3
        // loves shows "3" and 0 shows "Love". Comments follow the same rule.
        textViewLove.setText((post.getLovesCount() > 0) ? (String.valueOf(post.getLovesCount())) : "Love");
        textViewComment.setText((post.getCommentsCount() > 0) ? (String.valueOf(post.getCommentsCount())) : "Comment");
        textViewViews.setText(post.getViewsCountString());
        textViewViews2.setText(post.getViewsCountString());
        int shadowColor1 = ResourcesCompat.getColor(itemView.getContext().getResources(), R.color.colorBlack50, null);
        textViewViews2.setShadowLayer(1.0F, 2.0F, 2.0F, shadowColor1);
        // Id of the signed-in user. It is used for the follow check, the love check and every
        // request below.
        final String userId = SCMultiUserHelper.getUserId();
        // The quick-follow button shows only when the post has a user, isFollowerWithId(userId) is
        // false, and the post is not the current user's own.
        layoutFollowLeft.setVisibility((user != null && !user.isFollowerWithId(userId) && !userId.equals(user.getId())) ? View.VISIBLE : View.GONE);
        layoutFollowLeft2.setVisibility((user != null && !user.isFollowerWithId(userId) && !userId.equals(user.getId())) ? View.VISIBLE : View.GONE);
        // Back to the layout's follow icon, which a tap on the post this holder showed before may
        // have switched to following.
        imageViewQuickFollowLeft.setBackground(null);
        imageViewQuickFollowLeft2.setBackground(null);
        // The listener clears itself and disables clicks before the request, so one tap sends at
        // most one follow. The following icon is set at once; if the request fails, the icon and
        // listener are set back.
        layoutFollowLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            // Keeps this listener and the current icon, so onError can put both back after the
            // optimistic change.
            final View.OnClickListener followListener = this;
            final Drawable followBackground = imageViewQuickFollowLeft.getBackground();
            imageViewQuickFollowLeft.setBackgroundResource(R.mipmap.btn_quick_following);
            // setOnClickListener in onError makes the layout clickable again, because Android's
            // setOnClickListener sets the view clickable.
            layoutFollowLeft.setOnClickListener(null);
            layoutFollowLeft.setClickable(false);
            // Sends the follow with the current user id, the target user id and the session token.
            HttpMethods.getInstance().follow(new Subscriber<BAHttpResponse>() {

                @Override
                public void onCompleted() {
                }

                @Override
                public void onError(Throwable e) {
                    Log.d("VHPost", e.toString());
                    imageViewQuickFollowLeft.setBackground(followBackground);
                    layoutFollowLeft.setOnClickListener(followListener);
                }

                @Override
                public void onNext(BAHttpResponse baHttpResponse) {
                    // The cell's context is cast to Activity for the hint popup, so the cell must
                    // be inflated with an Activity context.
                    BANotificationHelper.sendfollowBroadCastWithoutRefresh(itemView.getContext(), user.getId(), user.getUsername());
                    SCMultiUserHelper.showNotifyHintPopup((Activity) itemView.getContext(), user);
                }
            }, userId, user.getId(), SCMultiUserHelper.getToken());
            }
        });
        // Same flow for the second header. Each layout has its own listener and icon, so a tap on
        // one does not disable or change the other.
        layoutFollowLeft2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            final View.OnClickListener followListener = this;
            final Drawable followBackground = imageViewQuickFollowLeft2.getBackground();
            imageViewQuickFollowLeft2.setBackgroundResource(R.mipmap.btn_quick_following);
            layoutFollowLeft2.setOnClickListener(null);
            layoutFollowLeft2.setClickable(false);
            HttpMethods.getInstance().follow(new Subscriber<BAHttpResponse>() {

                @Override
                public void onCompleted() {
                }

                @Override
                public void onError(Throwable e) {
                    Log.d("VHPost", e.toString());
                    imageViewQuickFollowLeft2.setBackground(followBackground);
                    layoutFollowLeft2.setOnClickListener(followListener);
                }

                @Override
                public void onNext(BAHttpResponse baHttpResponse) {
                    BANotificationHelper.sendfollowBroadCastWithoutRefresh(itemView.getContext(), user.getId(), user.getUsername());
                    SCMultiUserHelper.showNotifyHintPopup((Activity) itemView.getContext(), user);
                }
            }, userId, user.getId(), SCMultiUserHelper.getToken());
            }
        });
        // Resets the line limit left by the previous bind's caption toggle.
        textViewCaption.setMaxLines(100);
        if (TextUtils.isEmpty(post.getCaption())) {
            layoutFeedCaption.setVisibility(View.GONE);
        } else {
            layoutFeedCaption.setVisibility(View.VISIBLE);
            // The shown text is the username, a space and the caption. addClickablePart receives
            // this holder as the TagClick listener and the semibold typeface.
            TagSelectingTextview tagTextView = new TagSelectingTextview();
            // LinkMovementMethod lets clickable spans in the caption receive taps.
            textViewCaption.setMovementMethod(LinkMovementMethod.getInstance());
            textViewCaption.setText(tagTextView.addClickablePart(user.getUsername() + " " + post.getCaption(), this, user.getUsername(), null, typeface));
            // The limit is raised to 200 first, so the posted check counts lines of the full
            // caption rather than a clipped one.
            textViewCaption.setMaxLines(200);
            // Posted, so getLineCount runs after layout has measured the text. For example, 14
            // lines is more than 10, so the caption is clamped to 10 lines and shows "Full Text"
            // with the right arrow. At 8 lines it stays at 200 and the toggle row is hidden.
            textViewCaption.post(() -> {
                if (textViewCaption.getLineCount() > 10) {
                    layoutCaptionMore.setVisibility(View.VISIBLE);
                    textViewCaption.setMaxLines(10);
                    captionMore.setText("Full Text");
                    imageViewArrowRight.setVisibility(View.VISIBLE);
                    imageViewArrowUp.setVisibility(View.GONE);
                } else {
                    textViewCaption.setMaxLines(200);
                    layoutCaptionMore.setVisibility(View.GONE);
                }
            });
        }
        // A tap on the caption acts as a tap on the toggle row, but only while that row is
        // visible.
        textViewCaption.setOnClickListener(view -> {
            if (layoutCaptionMore.getVisibility() == View.VISIBLE) {
                layoutCaptionMore.performClick();
            }
        });
        layoutCaptionMore.setOnClickListener(view -> {
            // The maxLines value is the toggle's only state. At 10 it expands to 200, shows "Show
            // Less" and the up arrow. Any other value collapses to 10 with "Full Text" and the
            // right arrow.
            if (textViewCaption.getMaxLines() == 10) {
                textViewCaption.setMaxLines(200);
                captionMore.setText("Show Less");
                imageViewArrowRight.setVisibility(View.GONE);
                imageViewArrowUp.setVisibility(View.VISIBLE);
            } else {
                textViewCaption.setMaxLines(10);
                captionMore.setText("Full Text");
                imageViewArrowRight.setVisibility(View.VISIBLE);
                imageViewArrowUp.setVisibility(View.GONE);
            }
        });
        // The star badge shows only when the adapter is a timeline and the feed is a starred post.
        textViewStar.setVisibility((((SCAdapterFeeds) getBindingAdapter()).isTimeLine() && feed.isStaredPost()) ? View.VISIBLE : View.GONE);
        textViewStar2.setVisibility((((SCAdapterFeeds) getBindingAdapter()).isTimeLine() && feed.isStaredPost()) ? View.VISIBLE : View.GONE);
        // The lock icon shows for any post that is not public.
        imageViewPrivate.setVisibility(post.isPublic() ? View.GONE : View.VISIBLE);
        imageViewPrivate2.setVisibility(post.isPublic() ? View.GONE : View.VISIBLE);

        // Only the first love entry decides the liked state. If its user id equals the current
        // user's, the button is liked and the label uses the primary colour. Otherwise, or when
        // the list is null or empty, the button is unliked and the label is gray.
        List<Love> listLove = post.getLove();
        if (listLove != null && listLove.size() > 0) {
            Love love = listLove.get(0);
            if (love != null && love.getUserId().equals(userId)) {
                buttonLove.setLiked(true);
                textViewLove.setTextColor(SCColorHelper.getColor(R.color.colorPrimary));
            } else {
                buttonLove.setLiked(false);
                textViewLove.setTextColor(SCColorHelper.getColor(R.color.colorLightGray));
            }
        } else {
            buttonLove.setLiked(false);
            textViewLove.setTextColor(SCColorHelper.getColor(R.color.colorLightGray));
        }
        // The popup receives the feed and position captured at bind time. The second header's
        // button does the same.
        viewButtonMore.setOnClickListener(
                view -> ((SCAdapterFeeds) getBindingAdapter()).showInfoPopup(feed, position)
        );
        viewButtonMore2.setOnClickListener(
                view -> ((SCAdapterFeeds) getBindingAdapter()).showInfoPopup(feed, position)
        );

        // post.getUser() is read at tap time, not at bind time. All four avatar and name views
        // open the same profile.
        circleImageLeft.setOnClickListener(view -> {
            BAHashTagHelper.showProfileWithName(itemView.getContext(), post.getUser().getUsername(), post.getUser());
        });
        circleImageLeft2.setOnClickListener(view -> {
            BAHashTagHelper.showProfileWithName(itemView.getContext(), post.getUser().getUsername(), post.getUser());
        });
        textViewNameLeft.setOnClickListener(view -> {
            BAHashTagHelper.showProfileWithName(itemView.getContext(), post.getUser().getUsername(), post.getUser());
        });
        textViewNameLeft2.setOnClickListener(view -> {
            BAHashTagHelper.showProfileWithName(itemView.getContext(), post.getUser().getUsername(), post.getUser());
        });
        layoutComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((SCAdapterFeeds) getBindingAdapter()).showComment(post);
            }
        });
        // Forwards to the love button's click, so the whole row and the button go through the same
        // like listener.
        layoutLove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                buttonLove.performClick();
            }
        });
        // Liking calls lovePost. Unliking updates the post locally and then sends the unlove
        // request.
        buttonLove.setOnLikeListener(new OnLikeListener() {
            @Override
            public void liked(LikeButton likeButton) {
                lovePost(post);
            }

            @Override
            public void unLiked(LikeButton likeButton) {
                // The count drops by one and is clamped at zero. For example, 1 becomes 0 and
                // shows "Love", and 0 stays 0.
                int c = post.getLovesCount() - 1;
                if (c < 0) {
                    c = 0;
                }
                post.setLovesCount(c);
                textViewLove.setText((c == 0) ? ("Love") : ("" + c));
                textViewLove.setTextColor(ActivityCompat.getColor(MyApplication.getMyApplicaionContext(), R.color.colorLightGray));
                // The local love entry is removed before the unlove request is sent. If the request
                // fails, the count, love entry and button are set back to loved.
                post.removeLove();
                HttpMethods.getInstance().unlove(new Subscriber<BAHttpResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // showLoveAdded adds the one back to the count along with a love entry,
                        // and the button is set to liked again.
                        showLoveAdded(post);
                        buttonLove.setLiked(true);
                    }

                    @Override
                    public void onNext(BAHttpResponse baHttpResponse) {

                    }
                }, userId, post.getId(), SCMultiUserHelper.getToken());
            }
        });
        // The share popup receives the post and the position from this bind.
        layoutShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((SCAdapterFeeds) getBindingAdapter()).sharePostPopup(post, position);
            }
        });
    }

    /**
     * Called by subclasses on a double tap of the body. The heart animation plays on every double
     * tap, but a love is sent only when the button is not already checked, so repeated double taps
     * love once.
     */
    protected void handleDoubleClick(Post post, final ImageView imageViewHeart) {
        BAAnimationHelper.showLoveAnimation(imageViewHeart);
        if (!buttonLove.isChecked()) {
            buttonLove.setLiked(true);
            lovePost(post);
        }
    }

    /**
     * Sends the current user id, the post id, the post's view count and the token. The result and
     * any error are ignored.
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
        }, SCMultiUserHelper.getUserId(), post.getId(), post.getViewsCount(), SCMultiUserHelper.getToken());
    }

    /**
     * Shows one love more, in the loved colour, and adds the current user to the post's loves.
     */
    private void showLoveAdded(Post post) {
        // For example, 4 loves become 5 and the label shows "5" in the primary colour.
        int c = post.getLovesCount() + 1;
        post.setLovesCount(c);
        textViewLove.setText("" + c);
        textViewLove.setTextColor(SCColorHelper.getColor(R.color.colorPrimary));
        post.addNewLove();
    }

    /**
     * Used by both the like listener and handleDoubleClick, so both paths share the same
     * optimistic update and rollback.
     */
    private void lovePost(Post post) {
        // The count and color are updated locally before the request. For example, 4 becomes 5 and
        // shows "5". If the request fails they are set back.
        showLoveAdded(post);
        BADataTrackHelper.trackLovePost();
        HttpMethods.getInstance().love(new Subscriber<BAHttpResponse>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Undoes showLoveAdded. For example, 5 becomes 4 and shows "4", while 1 becomes 0
                // and shows "Love". The clamp keeps the count from going below zero.
                int restored = post.getLovesCount() - 1;
                restored = (restored < 0) ? 0 : restored;
                post.setLovesCount(restored);
                textViewLove.setText((restored == 0) ? ("Love") : ("" + restored));
                textViewLove.setTextColor(ActivityCompat.getColor(MyApplication.getMyApplicaionContext(), R.color.colorLightGray));
                post.removeLove();
                buttonLove.setLiked(false);
            }

            @Override
            public void onNext(BAHttpResponse baHttpResponse) {

            }
        }, SCMultiUserHelper.getUserId(), post.getId(), SCMultiUserHelper.getToken());
    }

    /**
     * Opens the hashtag screen for the tapped tag.
     */
    @Override
    public void clickedTag(CharSequence tag) {
        BAHashTagHelper.showHashTag(itemView.getContext(), tag);
    }

    @Override
    public void clickedTagForProfile(CharSequence tag) {
        // Opens a profile by the tapped name alone, without a User object.
        BAHashTagHelper.showProfileWithName(itemView.getContext(), tag);
    }

    @Override
    public void clickedTagForWeb(CharSequence url) {
        // The activity is wrapped in a WeakReference for the web view helper. url + "" turns the
        // CharSequence into a String, which becomes "null" if url is null.
        BAWebviewHelper.showWebView(new WeakReference<Activity>((Activity) itemView.getContext()), url + "", "");
    }
}
