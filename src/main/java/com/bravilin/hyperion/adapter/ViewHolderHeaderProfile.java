/*
 * Binds the header row of a profile list. The constructor looks up each child view once. render
 * then fills the views from a BAProfile, picks what is visible by whether the profile belongs to
 * the signed-in user, sets up an auto-playing showcase banner and loads the avatar with Glide. It
 * also attaches click handlers that either call the ViewHolderProfileHeaderDelegate or open other
 * screens. render stores the context and delegate in fields, so updateProfile, showTimeline and
 * the follow callbacks all depend on an earlier render call. Following updates the label, the
 * cached follow relation and the follower count only after the server answers. Unfollowing changes
 * the label and cached relation at once and restores them if the request fails.
 */
package com.bravilin.hyperion.adapter;

import android.animation.Animator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.ObjectKey;
import com.bravilin.hyperion.R;
import com.bravilin.hyperion.activity.MainActivity;
import com.bravilin.hyperion.activity.SCLiveRoomActivity;
import com.bravilin.hyperion.entity.BAHttpResponse;
import com.bravilin.hyperion.entity.BAProfile;
import com.bravilin.hyperion.entity.User;
import com.bravilin.hyperion.entity.eventbus.BAEventEnableNotification;
import com.bravilin.hyperion.fragment.MeFragment;
import com.bravilin.hyperion.net.HttpMethods;
import com.bravilin.hyperion.utils.BAAnimationHelper;
import com.bravilin.hyperion.utils.BADataTrackHelper;
import com.bravilin.hyperion.utils.BAEventBusHelper;
import com.bravilin.hyperion.utils.BAGlideCircleTransform;
import com.bravilin.hyperion.utils.BAInstaSoundHelper;
import com.bravilin.hyperion.utils.BANotificationHelper;
import com.bravilin.hyperion.utils.PreferenceUtil;
import com.bravilin.hyperion.utils.SCMultiUserHelper;
import com.bravilin.hyperion.utils.StringHelper;
import com.bravilin.hyperion.utils.TypefaceUtil;
import com.bravilin.hyperion.view.SCImageViewHoloCircle;
import com.bravilin.hyperion.view.TagSelectingTextview;
import com.bravilin.hyperion.view.iOSDialog.ActionSheetDialog;
import com.netease.nim.uikit.api.NimUIKit;
import com.zhpan.bannerview.BannerViewPager;

import rx.Subscriber;

public class ViewHolderHeaderProfile extends RecyclerView.ViewHolder {

    private final String TAG = ViewHolderHeaderProfile.class.getSimpleName();
    /**
     * Placeholder shown on the user's own profile in place of the banner when the menu is switched
     * off; on other profiles it is always hidden.
     */
    public ConstraintLayout emptyMenuView;
    private TextView textViewTitleShowCase;
    private TextView textViewProfileName;
    private TextView textViewProfileViewsNum;
    private TextView textViewProfileViews;
    private TextView textViewProfileFollowersNum;
    private TextView textViewProfileFollowingNum;
    private TextView textViewProfileBio;
    /**
     * Label of the follow control, switched between "FOLLOW" and "FOLLOWING" by setStatusUnfollow
     * and setStatusFollow.
     */
    public TextView buttonProfileFollow;
    private TextView textViewProfileChoice;

    public ImageButton imageButtonTIMELINE;
    public ImageButton imageButtonFAVORITE;

    public Button buttonProfileEdit;

    public ImageView imageViewProfile;
    public SCImageViewHoloCircle imageViewHoloCircle;
    public ImageView imageViewInstagramProfile;
    public ImageView imageViewTiktokProfile;
    public ImageView imageViewYouTubeProfile;
    public ImageView ivNewPost;
    public ImageView ivFollowIcon;


    private LinearLayout layoutButtons;
    public LinearLayout layoutFollowers;
    public LinearLayout layoutFollowing;
    public LinearLayout layoutViews;
    public LinearLayout layoutFollowProfile;
    public LinearLayout layoutEnterGroupProfile;
    public LinearLayout layoutProfileChoice;
    /**
     * Holds the bounce hint, visible only when the delegate reports battle type 0 and asks for the
     * bounce animation.
     */
    public RelativeLayout llAniContainer;
    public RelativeLayout layoutTimeLine;
    public RelativeLayout layoutFavorite;
    public LinearLayout ll_message_profile;

    /**
     * The delegate and context are captured by render and reused by updateProfile and by the
     * listeners it attaches.
     */
    private ViewHolderProfileHeaderDelegate delegate;
    private Context context;
    private Typeface typeface;
    /**
     * Last tab chosen by a tap: 0 after the timeline tab, 1 after the favorite tab; only the click
     * handlers write it.
     */
    private int index;
    public View viewEmptyTimeLine;

    public LinearLayout containerMenu;
    public BannerViewPager bannerViewPagerMenu;
    /**
     * Replaced with a new adapter on every render, so a reference held from an earlier render no
     * longer feeds the banner.
     */
    public SCAdapterBannerMenu adapterBannerMenu;
    /**
     * Resolves every child once so render does not repeat the lookups; a view missing from the
     * inflated layout stays null.
     */
    public ViewHolderHeaderProfile(View itemView) {
        super(itemView);
        emptyMenuView = itemView.findViewById(R.id.emptyMenuView);
        textViewTitleShowCase = itemView.findViewById(R.id.textViewTitleShowCase);
        textViewProfileName = itemView.findViewById(R.id.textViewProfileName);
        textViewProfileViewsNum = itemView.findViewById(R.id.textViewProfileViewsNum);
        textViewProfileViews = itemView.findViewById(R.id.textViewProfileViews);
        textViewProfileFollowersNum = itemView.findViewById(R.id.textViewProfileFollowersNum);
        textViewProfileFollowingNum = itemView.findViewById(R.id.textViewProfileFollowingNum);
        textViewProfileBio = itemView.findViewById(R.id.textViewProfileBio);
        buttonProfileFollow = itemView.findViewById(R.id.buttonProfileFollow);
        textViewProfileChoice = itemView.findViewById(R.id.textViewProfileChoice);

        imageButtonTIMELINE = itemView.findViewById(R.id.imageButtonTIMELINE);
        imageButtonFAVORITE = itemView.findViewById(R.id.imageButtonFAVORITE);

        imageViewProfile = itemView.findViewById(R.id.imageViewProfile);
        imageViewHoloCircle = itemView.findViewById(R.id.imageViewHoloCircle);
        imageViewInstagramProfile = itemView.findViewById(R.id.imageViewInstagramProfile);
        imageViewTiktokProfile = itemView.findViewById(R.id.imageViewTiktokProfile);
        imageViewYouTubeProfile = itemView.findViewById(R.id.imageViewYouTubeProfile);
        ivNewPost = itemView.findViewById(R.id.iv_new_post);
        ivFollowIcon = itemView.findViewById(R.id.iv_follow_ic);


        layoutButtons = itemView.findViewById(R.id.layoutButtons);
        layoutFollowers = itemView.findViewById(R.id.layoutFollowers);
        layoutFollowing = itemView.findViewById(R.id.layoutFollowing);
        layoutViews = itemView.findViewById(R.id.layoutViews);
        layoutFollowProfile = itemView.findViewById(R.id.layoutFollowProfile);
        layoutEnterGroupProfile = itemView.findViewById(R.id.layoutEnterGroupProfile);
        layoutProfileChoice = itemView.findViewById(R.id.layoutProfileChoice);
        llAniContainer = itemView.findViewById(R.id.ll_ani_container);
        layoutTimeLine = itemView.findViewById(R.id.layoutTimeLine);
        layoutFavorite = itemView.findViewById(R.id.layoutFavorite);
        ll_message_profile = itemView.findViewById(R.id.ll_message_profile);
        buttonProfileEdit = itemView.findViewById(R.id.buttonProfileEdit);

        viewEmptyTimeLine = itemView.findViewById(R.id.viewEmptyTimeLine);

        containerMenu = itemView.findViewById(R.id.containerMenu);
        bannerViewPagerMenu = itemView.findViewById(R.id.bannerViewPagerMenu);
    }

    /**
     * Re-renders with the context and delegate stored by the last render, so render must have run
     * with a non-null delegate first.
     */
    public void updateProfile(BAProfile profile){
        render(profile,this.context,this.delegate);
    }

    /**
     * Runs the timeline tab's click handler, which switches the data source to 0; before render
     * has attached the listener the call does nothing.
     */
    public void showTimeline(){
        layoutTimeLine.callOnClick();
    }

    public void render(final BAProfile profile, final Context context, final ViewHolderProfileHeaderDelegate delegate) {
        // Context, delegate and typeface are stored before the null check, so a later
        // updateProfile still has them even when this profile is null.
        this.context = context;
        this.delegate = delegate;
        typeface = TypefaceUtil.getSemiBoldTypeface(context);
        if (profile == null)
            return;

        imageViewInstagramProfile.setVisibility(profile.hasInstagram() ? View.VISIBLE : View.GONE);
        imageViewTiktokProfile.setVisibility(profile.hasTiktok() ? View.VISIBLE : View.GONE);
        imageViewYouTubeProfile.setVisibility(profile.hasYouTube() ? View.VISIBLE : View.GONE);
        // Battle type 0 marks the timeline tab as selected; any other value marks the favorite
        // tab.
        imageButtonFAVORITE.setBackgroundResource(delegate.getIndexBattleType() == 0 ? R.mipmap.ico_favorite : R.mipmap.ico_favorite_selected);
        imageButtonTIMELINE.setBackgroundResource(delegate.getIndexBattleType() == 0 ? R.mipmap.ico_time_line_selected : R.mipmap.ico_time_line);
        llAniContainer.setVisibility(delegate.getIndexBattleType() == 0 && delegate.isShowBounceAnimation() ? View.VISIBLE : View.GONE);
        // The bounce runs on the empty-timeline view, but only when its container was just made
        // visible.
        if(llAniContainer.getVisibility() == View.VISIBLE){
            viewEmptyTimeLine.startAnimation(BAAnimationHelper.getBounceAnim());
        }

        final User user = profile.getUser();
        // Without a user, only the edit button versus the follow buttons is decided; the listeners
        // and texts from any earlier render are left in place.
        if (user == null) {
            layoutButtons.setVisibility(profile.isSelf() ? View.GONE : View.VISIBLE);
            buttonProfileEdit.setVisibility(profile.isSelf() ? View.VISIBLE:View.GONE);
            return;
        }
        // load menu isSelf
        if (SCMultiUserHelper.isSelf(user.getId())) {
            containerMenu.setVisibility(profile.getUser().isShowcaseEnabled() ? View.VISIBLE : View.GONE);
            bannerViewPagerMenu.setVisibility(profile.getUser().isShowMenu() ? View.VISIBLE : View.GONE);
            emptyMenuView.setVisibility(!profile.getUser().isShowMenu() ? View.VISIBLE : View.GONE);
        } else {
            containerMenu.setVisibility(profile.getUser().isShowMenu() ? View.VISIBLE : View.GONE);
            emptyMenuView.setVisibility(View.GONE);
        }
        // Passes the activity lifecycle to the banner only when the context is an
        // AppCompatActivity; other contexts skip this.
        if (context instanceof AppCompatActivity) {
            bannerViewPagerMenu.setLifecycleRegistry(((AppCompatActivity) context).getLifecycle());
        }
        // Shows just "SHOWCASE" for a count of 0; a count of 3 gives "SHOWCASE (3)".
        String textTile = profile.getUser().getShowcaseCount() == 0 ? "SHOWCASE" : String.format("SHOWCASE (%d)", profile.getUser().getShowcaseCount());
        textViewTitleShowCase.setText(textTile);
        adapterBannerMenu = new SCAdapterBannerMenu(delegate);
        // Pages auto-advance every 2000 ms with a 500 ms scroll, the indicator is hidden, and
        // looping stops once the banner leaves the window.
        bannerViewPagerMenu.setAutoPlay(true)
                .setScrollDuration(500)
                .stopLoopWhenDetachedFromWindow(true)
                .setIndicatorVisibility(View.INVISIBLE)
                .setIndicatorStyle(4)
                .setOrientation(ViewPager2.ORIENTATION_HORIZONTAL)
                .setInterval(2000);
        bannerViewPagerMenu.setAdapter(adapterBannerMenu).create(profile.getUser().getShowcase());
        // A tap on any page opens the menu the same way, whatever its position.
        bannerViewPagerMenu.setOnPageClickListener(new BannerViewPager.OnPageClickListener() {
            @Override
            public void onPageClick(View clickedView, int position) {
                if (delegate == null)
                    return;
                delegate.showMenu();
            }
        });

        textViewProfileName.setText(user.getFullName());
        // Selecting and focusing the name lets a marquee ellipsize scroll when the layout sets
        // one.
        textViewProfileName.setSelected(true);
        textViewProfileName.requestFocus();

        final PreferenceUtil preferenceUtil = new PreferenceUtil(context);
        // The saved profile-picture timestamp becomes the Glide signature. A new timestamp gives a
        // new cache key, so an updated avatar is fetched instead of served from cache; without a
        // timestamp a fixed key is used.
        String timestampStr = preferenceUtil.getProfilePictureTimeStamp();

        RequestOptions options =
                new RequestOptions()
                        .signature(new ObjectKey(TextUtils.isEmpty(timestampStr) ? "" : timestampStr))
                        .centerCrop()
                        .transform(new BAGlideCircleTransform(context, 0, context.getResources().getColor(R.color.white)))
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.mipmap.ico_avatar);

        imageViewHoloCircle.setStoryHighlighted(profile.hasUnReadStory());
        // The story ring is shown only on other users' profiles that have a story, and is
        // highlighted when a story is unread. INVISIBLE keeps its space in the layout.
        imageViewHoloCircle.setVisibility(!SCMultiUserHelper.isSelf(user.getId()) && profile.hasStory() ? View.VISIBLE : View.INVISIBLE);
        Glide.with(context).load(user.getProfilePictureUrl())
                .apply(options)
                .into(imageViewProfile);

        // The first counter shows the post count, not a view count.
        textViewProfileViewsNum.setText(StringHelper.formatCountNumber(profile.getUser().getPostsCount()));

        textViewProfileFollowersNum.setText(StringHelper.formatCountNumber(user.getFollowersCount()));
        textViewProfileFollowingNum.setText(StringHelper.formatCountNumber(user.getFollowingsCount()));

        // LinkMovementMethod is needed so the clickable spans in the bio receive taps.
        textViewProfileBio.setMovementMethod(LinkMovementMethod.getInstance());
        TagSelectingTextview tagSelectingTextview = new TagSelectingTextview();
        if (!TextUtils.isEmpty(user.getBio())) {
            // The cast requires the delegate to be a MeFragment whenever the bio is not empty.
            textViewProfileBio.setText(tagSelectingTextview.addClickablePart(user.getBio(), (MeFragment) delegate, typeface));
            textViewProfileBio.setVisibility(View.VISIBLE);
        } else {
            textViewProfileBio.setVisibility(View.GONE);
        }

        // Checks ownership with the context and user here, unlike the id-only check used for the
        // menu. The follow control's state comes from the locally cached follow relation.
        if (SCMultiUserHelper.isSelf(context, user)){
            layoutButtons.setVisibility(View.GONE);
            buttonProfileEdit.setVisibility(View.VISIBLE);
        }
        else {
            layoutButtons.setVisibility(View.VISIBLE);
            buttonProfileEdit.setVisibility(View.GONE);
            if (SCMultiUserHelper.isFollower(context, user)) {
                setStatusFollow();
            } else{
                setStatusUnfollow(context);
            }


        }

        // Opens a one-to-one chat session with this user; taps inside a live room are ignored.
        ll_message_profile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemView.getContext() instanceof SCLiveRoomActivity) {
                    return;
                }
                NimUIKit.startP2PSession(context, user.getId());
            }
        });

        layoutEnterGroupProfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (delegate != null){
                    delegate.create1V1Group(user.getId(),user.getUsername());
                }
            }
        });

        // The tap is tracked first, but the post action sheet opens only when the host is
        // MainActivity.
        ivNewPost.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemView.getContext() instanceof SCLiveRoomActivity) {
                    return;
                }

                BADataTrackHelper.trackUploadPost();

                if (context instanceof MainActivity){
                    ((MainActivity) context).showPostActionSheet();
                }
            }
        });
        // Returning true consumes the long press, so no click is also delivered.
        ivNewPost.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (context instanceof MainActivity) {
                    ((MainActivity) context).showTextViewToImageActivity();
                }

                return true;
            }
        });
        // INVISIBLE rather than GONE keeps the layout spacing when the host is not MainActivity.
        ivNewPost.setVisibility(context instanceof MainActivity ? View.VISIBLE: View.INVISIBLE );

        // follow
        layoutFollowProfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An existing follow needs confirmation in an action sheet titled with the
                // username before anything changes.
                if (SCMultiUserHelper.isFollower(context, user)) {
                    new ActionSheetDialog(context)
                            .builder()
                            .setCancelable(true)
                            .setCanceledOnTouchOutside(true)
                            .setTitle("Unfollow " + user.getUsername() + "?")
                            .addSheetItem("Unfollow", ActionSheetDialog.SheetItemColor.Red, new ActionSheetDialog.OnSheetItemClickListener() {
                                @Override
                                public void onClick(int which) {
                                    // The label and cached relation switch to unfollowed before
                                    // the request is sent. onError reverts both if the request
                                    // fails.
                                    setStatusUnfollow(context);
                                    SCMultiUserHelper.unflow(user);
                                    // send unfollow api
                                    HttpMethods.getInstance().unfollow(new Subscriber<BAHttpResponse>() {
                                        @Override
                                        public void onCompleted() {

                                        }

                                        @Override
                                        public void onError(Throwable e) {
                                            // Restores the follow label and the cached relation
                                            // after a failed unfollow.
                                            setStatusFollow();
                                            SCMultiUserHelper.follow(context, user);

                                        }

                                        @Override
                                        public void onNext(BAHttpResponse baHttpResponse) {
                                            // The broadcast and the one-step drop in the follower
                                            // count happen only after the server confirms.
                                            BANotificationHelper.sendUnfollowBroadCast(context,user.getId());
                                            user.updateFollowers(false);
                                            textViewProfileFollowersNum.setText(StringHelper.formatCountNumber(user.getFollowersCount()));
                                        }
                                    }, SCMultiUserHelper.getUserId(context), user.getId(), SCMultiUserHelper.getToken(context));
                                }
                            })
                            .show();
                } else {
                    // Disabling the control until the request ends stops a second follow request
                    // from repeated taps.
                    layoutFollowProfile.setClickable(false);
                    HttpMethods.getInstance().follow(new Subscriber<BAHttpResponse>() {
                        @Override
                        public void onCompleted() {
                            // An Rx stream ends with either onCompleted or onError, so re-enabling
                            // in both returns the control to service on every outcome.
                            layoutFollowProfile.setClickable(true);
                        }

                        @Override
                        public void onError(Throwable e) {
                            layoutFollowProfile.setClickable(true);

                        }

                        @Override
                        public void onNext(BAHttpResponse baHttpResponse) {
                            // Nothing changes locally until the server confirms the follow. Then
                            // the label, cached relation and follower count (one higher) are
                            // updated, a follow broadcast and an enable-notification event are
                            // sent, and the hint popup is shown.
                            setStatusFollow();
                            SCMultiUserHelper.follow(context, user);
                            BANotificationHelper.sendfollowBroadCast(context,user.getId(),user.getUsername());
                            user.updateFollowers(true);
                            textViewProfileFollowersNum.setText(StringHelper.formatCountNumber(user.getFollowersCount()));
                            // notify enable notify
                            BAEventBusHelper.postNotificationEnable(new BAEventEnableNotification(user.getId()));
                            // show Enable Notify
                            SCMultiUserHelper.showNotifyHintPopup((Activity) context,user);
                        }
                    }, SCMultiUserHelper.getUserId(context), user.getId(), SCMultiUserHelper.getToken(context));

                }
            }

            // Fades in the group-entry control, setting it visible both at the start and at the
            // end of the animation.
            private void showEnterGroup() {
                BAAnimationHelper.fadeIn(layoutEnterGroupProfile, new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        layoutEnterGroupProfile.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        layoutEnterGroupProfile.setVisibility(View.VISIBLE);

                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                });
            }
        });

        // Switches the delegate to data source 1, records tab 1 and always hides the
        // profile-choice label.
        layoutFavorite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (delegate != null) {
                    delegate.changeCollectionViewDataSource(1, imageButtonFAVORITE, imageButtonTIMELINE);
                }
                index = 1;
                layoutProfileChoice.setVisibility(View.GONE);
            }
        });

        // Switches to data source 0, records tab 0 and then lets setShowProfileChoice decide
        // whether the choice label shows.
        layoutTimeLine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (delegate != null) {
                    delegate.changeCollectionViewDataSource(0, imageButtonFAVORITE, imageButtonTIMELINE);
                }
                index = 0;
                setShowProfileChoice(user);
            }
        });

        // Like the other navigation handlers, it does nothing inside a live room or without a
        // delegate.
        layoutFollowers.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemView.getContext() instanceof SCLiveRoomActivity) {
                    return;
                }

                if (delegate == null)
                    return;

                delegate.showFollowers();
            }

        });

        layoutFollowing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemView.getContext() instanceof SCLiveRoomActivity) {
                    return;
                }

                if (delegate == null)
                    return;

                delegate.showFollowing();
            }

        });

        buttonProfileEdit.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemView.getContext() instanceof SCLiveRoomActivity) {
                    return;
                }

                if (delegate == null)
                    return;

                delegate.editProfile();
            }
        });

        // Re-reads the user from the profile at tap time. The owner gets the picture chooser
        // anchored to the avatar; anyone else gets the full-screen view.
        imageViewProfile.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemView.getContext() instanceof SCLiveRoomActivity) {
                    return;
                }

                final User user = profile.getUser();
                if (delegate == null)
                    return;

                if (SCMultiUserHelper.isSelf(context, user)) {
                    delegate.showPictureChoosePopup(imageViewProfile);
                } else {
                    delegate.showFullScreenProfile();
                }
            }
        });

        // The social icons open the linked account by its stored id; they are visible only when
        // the profile has that account.
        imageViewInstagramProfile.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemView.getContext() instanceof SCLiveRoomActivity) {
                    return;
                }

                BAInstaSoundHelper.showInstagramProfile(context, profile.getInstagramId());
            }
        });

        imageViewTiktokProfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemView.getContext() instanceof SCLiveRoomActivity) {
                    return;
                }

                BAInstaSoundHelper.showTiktokProfile(context, profile.getTiktokId());
            }
        });

        imageViewYouTubeProfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemView.getContext() instanceof SCLiveRoomActivity) {
                    return;
                }

                BAInstaSoundHelper.showYouTubeProfile(context, profile.getYouTube());
            }
        });

        // Same guards as the banner page tap: nothing happens in a live room or without a
        // delegate.
        containerMenu.setOnClickListener(view -> {
            if (itemView.getContext() instanceof SCLiveRoomActivity) {
                return;
            }

            if (delegate == null)
                return;

            delegate.showMenu();
        });

        // Sets the profile-choice label for the state just rendered, as the timeline handler does
        // after a tap.
        setShowProfileChoice(user);
    }

    /**
     * Hides the label when the user shows all profile videos or the delegate reports battle type
     * 1. Otherwise it shows the user's choice text and hides the empty-timeline view. The
     * delegate's value decides this, not the local index field.
     */
    private void setShowProfileChoice(User user){
        if (user.isShowAllProfileVideos() || 1 == delegate.getIndexBattleType()) {
            layoutProfileChoice.setVisibility(View.GONE);
        } else {
            layoutProfileChoice.setVisibility(View.VISIBLE);
            viewEmptyTimeLine.setVisibility(View.GONE);
            textViewProfileChoice.setText(user.getProfileChoiceString());
        }
    }

    public ImageView getProfileImageView() {
        return imageViewProfile;
    }

    /**
     * Filled green background, white text and a done icon mark an existing follow.
     */
    private void setStatusFollow(){
        ivFollowIcon.setImageResource(R.mipmap.ico_done);
        buttonProfileFollow.setText("FOLLOWING");
        buttonProfileFollow.setTextColor(Color.WHITE);
        layoutFollowProfile.setBackgroundResource(R.drawable.shape_green_bg);
    }

    /**
     * Green border, green text and an add icon invite the user to follow; the context is needed to
     * resolve the color.
     */
    private void setStatusUnfollow(Context context){
        ivFollowIcon.setImageResource(R.mipmap.ico_add);
        buttonProfileFollow.setText("FOLLOW");
        buttonProfileFollow.setTextColor(context.getResources().getColor(R.color.colorGreen));
        layoutFollowProfile.setBackgroundResource(R.drawable.shape_green_border);
    }

    /**
     * Implemented by the screen hosting the header. render's listeners call it for navigation and
     * tab changes, and it supplies the battle type index and the bounce-animation flag that render
     * reads.
     */
    public interface ViewHolderProfileHeaderDelegate {
        void requestBattle(int type, String userId1, String userId2, String uuid1, String uuid2, boolean isRanked);
        void showFollowers();
        void showFollowing();
        void editProfile();
        void changeCollectionViewDataSource(int index, ImageButton imageButtonFavorite, ImageButton imageButtonTimeline);
        void showMenu();
        void showPictureChoosePopup(ImageView imageViewChoosePicture);
        void showFullScreenProfile();
        int getIndexBattleType();
        boolean isShowBounceAnimation();
        void create1V1Group(String userId,String name);
    }
}
