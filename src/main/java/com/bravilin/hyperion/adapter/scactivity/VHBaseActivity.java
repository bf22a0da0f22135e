/*
 * Base RecyclerView view holder for a list of activity notifications, with one concrete subclass
 * per kind of activity. The adapter first calls getItemViewType to turn each SCActivity's
 * two-letter type code into an enum ordinal, then getViewHolder to inflate the shared cell layout
 * and pick the matching subclass. On binding, the base class loads a circular avatar, fills the
 * content text and its collapse/expand toggle, and wires click and long-click handlers; subclasses
 * supply the message, the middle and right parts, and click handling. A long press asks for
 * confirmation, calls the server to hide the activity and, on success, removes it from the
 * adapter.
 */
package com.bravilin.hyperion.adapter.scactivity;

import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.bravilin.hyperion.MyApplication;
import com.bravilin.hyperion.R;
import com.bravilin.hyperion.entity.BAHttpResponse;
import com.bravilin.hyperion.entity.SCActivity;
import com.bravilin.hyperion.entity.User;
import com.bravilin.hyperion.interfaces.TagClick;
import com.bravilin.hyperion.net.HttpMethods;
import com.bravilin.hyperion.utils.BADateHelper;
import com.bravilin.hyperion.utils.BADensityUtil;
import com.bravilin.hyperion.utils.BADialogHelper;
import com.bravilin.hyperion.utils.BAHashTagHelper;
import com.bravilin.hyperion.utils.BAProgressHelper;
import com.bravilin.hyperion.utils.SCMultiUserHelper;
import com.bravilin.hyperion.view.TagSelectingTextview;

import java.util.List;

import pl.droidsonroids.gif.GifImageView;

import rx.Subscriber;

public abstract class VHBaseActivity extends RecyclerView.ViewHolder {
    /**
     * Log tag, used only when the hide request starts.
     */
    private final String TAG = "BaseViewHolderActivity";
    protected ImageView imageViewLeftActivity;
    protected GifImageView imageViewRightActivity;
    protected TextView textViewContent;
    protected LinearLayout layoutCellActivity;
    protected LinearLayout layoutContainer;
    protected LinearLayout layoutContainerRight;
    protected View viewMarginActivity;
    protected TagSelectingTextview tagTextView;
    /**
     * Set from the sender's username on every bind in setInfoWithActivity, which runs before
     * setUpMiddle and setUpRight, so subclasses can read it there.
     */
    protected String userUsername;
    /**
     * Relative time text such as a "time passed" string from BADateHelper, refreshed on each bind
     * together with userUsername.
     */
    protected String activityDateString;
    private LinearLayout layoutCaptionMore;
    private TextView captionMore;
    private ImageView imageViewArrowRight;
    private ImageView imageViewArrowUp;
    /**
     * Every subclass shares the cell_recyclerview_activity layout, so all these views are looked
     * up once here and reused each time the holder is recycled and rebound.
     */
    public VHBaseActivity(View itemView) {
        super(itemView);
        imageViewLeftActivity = itemView.findViewById(R.id.imageViewLeftActivity);
        imageViewRightActivity = itemView.findViewById(R.id.imageViewRightActivity);
        textViewContent = itemView.findViewById(R.id.textViewContent);
        layoutCellActivity = itemView.findViewById(R.id.layoutCellActivity);
        layoutContainer = itemView.findViewById(R.id.layoutContainer);
        layoutContainerRight = itemView.findViewById(R.id.layoutContainerRight);
        viewMarginActivity = itemView.findViewById(R.id.viewMarginActivity);
        layoutCaptionMore = itemView.findViewById(R.id.layoutCaptionMore);
        captionMore = itemView.findViewById(R.id.captionMore);
        imageViewArrowRight = itemView.findViewById(R.id.imageViewArrowRight);
        imageViewArrowUp = itemView.findViewById(R.id.imageViewArrowUp);
    }

    /**
     * Every view type inflates the same cell layout; only the holder class differs. Example: "lo"
     * gives ordinal 3 in getItemViewType, which matches ACTIVITY_TYPE_LOVE here and yields a
     * VHActivityLove. Any view type not listed, including ACTIVITY_TYPE_SYSTEM, falls through to
     * VHActivitySystem.
     */
    static RecyclerView.ViewHolder getViewHolder(ViewGroup parent, int viewType){
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_recyclerview_activity, parent, false);
        if (ActivityType.ACTIVITY_TYPE_COMMENT.ordinal() == viewType) {
            return new VHActivityComment(v);
        } else if (ActivityType.ACTIVITY_TYPE_FOLLOW.ordinal() == viewType) {
            return new VHActivityFollow(v);
        } else if (ActivityType.ACTIVITY_TYPE_LOVE_COMMENT.ordinal() == viewType) {
            return new VHActivityLoveComment(v);
        } else if (ActivityType.ACTIVITY_TYPE_LOVE.ordinal() == viewType) {
            return new VHActivityLove(v);
        } else if (ActivityType.ACTIVITY_TYPE_LOVE_STORY.ordinal() == viewType) {
            return new VHActivityLoveStory(v);
        } else if (ActivityType.ACTIVITY_TYPE_METION_IN_COMMENT.ordinal() == viewType) {
            return new VHActivityMentionInComment(v);
        } else if (ActivityType.ACCTIVITY_TYPE_METION_IN_POST.ordinal() == viewType) {
            return new VHActivityMentionInPost(v);
        } else if (ActivityType.ACTIVITY_TYPE_METION_IN_STORY.ordinal() == viewType) {
            return new VHActivityMentionInStory(v);
        } else if (ActivityType.ACTIVITY_TYPE_REPOST_STORY.ordinal() == viewType) {
            return new VHActivityRepostStory(v);
        } else if (ActivityType.ACTIVITY_TYPE_INVITE.ordinal() == viewType) {
            return new VHActivityInvite(v);
        } else {
            return new VHActivitySystem(v);
        }
    }

    /**
     * Position must be a valid index into the list. A type that matches no code, including a null
     * type since the literal is the receiver of equals, maps to ACTIVITY_TYPE_SYSTEM.
     */
    static int getItemViewType(List<SCActivity> baActivities, int position) {
        SCActivity activity = baActivities.get(position);
        if ("co".equals(activity.getType())) {
            return ActivityType.ACTIVITY_TYPE_COMMENT.ordinal();
        } else if ("fo".equals(activity.getType())) {
            return ActivityType.ACTIVITY_TYPE_FOLLOW.ordinal();
        } else if ("lc".equals(activity.getType())) {
            return ActivityType.ACTIVITY_TYPE_LOVE_COMMENT.ordinal();
        } else if ("lo".equals(activity.getType())) {
            return ActivityType.ACTIVITY_TYPE_LOVE.ordinal();
        } else if ("ls".equals(activity.getType())) {
            return ActivityType.ACTIVITY_TYPE_LOVE_STORY.ordinal();
        } else if ("mc".equals(activity.getType())) {
            return ActivityType.ACTIVITY_TYPE_METION_IN_COMMENT.ordinal();
        } else if ("mp".equals(activity.getType())) {
            return ActivityType.ACCTIVITY_TYPE_METION_IN_POST.ordinal();
        } else if ("ms".equals(activity.getType())) {
            return ActivityType.ACTIVITY_TYPE_METION_IN_STORY.ordinal();
        } else if ("rp".equals(activity.getType())) {
            return ActivityType.ACTIVITY_TYPE_REPOST_STORY.ordinal();
        } else if ("iv".equals(activity.getType())) {
            return ActivityType.ACTIVITY_TYPE_INVITE.ordinal();
        } else {
            return ActivityType.ACTIVITY_TYPE_SYSTEM.ordinal();
        }
    }
    /**
     * The ordinals are the view type integers, so both getItemViewType and getViewHolder rely on
     * them agreeing. Reordering the constants changes the numbers but keeps the two in step, since
     * both read ordinal().
     */
    private enum ActivityType {
        ACTIVITY_TYPE_COMMENT,
        ACTIVITY_TYPE_FOLLOW,
        ACTIVITY_TYPE_LOVE_COMMENT,
        ACTIVITY_TYPE_LOVE,
        ACTIVITY_TYPE_LOVE_STORY,
        ACTIVITY_TYPE_METION_IN_COMMENT,
        /// Mentioned in Post
        ACCTIVITY_TYPE_METION_IN_POST,
        ACTIVITY_TYPE_METION_IN_STORY,
        ACTIVITY_TYPE_REPOST_STORY,
        ACTIVITY_TYPE_INVITE,
        ACTIVITY_TYPE_SYSTEM,
    }

    /**
     * 40 dp converted to pixels for the current screen density; subclasses may override to change
     * the minimum height of the content text.
     */
    protected int getTextViewContentMinHeight() {
        return BADensityUtil.dip2px(40.0f);
    }

    /**
     * Order matters: setInfoWithActivity fills userUsername, activityDateString and tagTextView
     * that the two subclass hooks may use. The item view's tag holds the bound activity.
     */
    protected void onBindViewHolder(Fragment fragment, SCActivity baActivity, boolean showLoadingMore, String scActivityRead, Typeface typeface) {
        this.itemView.setTag(baActivity);
        this.setInfoWithActivity(fragment, baActivity, showLoadingMore, scActivityRead, typeface);
        this.setUpMiddle(fragment, baActivity, showLoadingMore, scActivityRead, typeface);
        this.setUpRight(fragment, baActivity, showLoadingMore, scActivityRead, typeface);
    }

    /**
     * A new listener is built for each view it is attached to. Returning true consumes the long
     * press, so the view's click listener does not also fire.
     */
    private View.OnLongClickListener getOnLongClickListener(Fragment fragment, SCActivity baActivity) {
        return new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                hideActivity(fragment.getActivity(), baActivity, layoutCellActivity);
                return true;
            }
        };
    }



    private void setInfoWithActivity(Fragment fragment, SCActivity baActivity, boolean showLoadingMore, String scActivityRead, Typeface typeface) {
        final User fromUser = baActivity.getFromUser();
        // Avatar is center-cropped, cached on disk in all forms, and shows the default avatar
        // while loading or when no image arrives.
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.mipmap.ico_avatar_50);


        Glide.with(fragment)
                .asBitmap()
                .load(fromUser.getProfilePictureUrl())
                .apply(options)
                .into(new BitmapImageViewTarget(imageViewLeftActivity) {
                    // Replaces the plain bitmap with a circular drawable, so the avatar is shown
                    // as a circle instead of a square.
                    @Override
                    protected void setResource(Bitmap resource) {

                        RoundedBitmapDrawable circularBitmapDrawable =
                                RoundedBitmapDrawableFactory.create(MyApplication.getMyApplicaionContext().getResources(), resource);
                        circularBitmapDrawable.setCircular(true);
                        imageViewLeftActivity.setImageDrawable(circularBitmapDrawable);
                    }
                });
        this.userUsername = fromUser.getUsername();
        this.activityDateString = BADateHelper.timePassedFromTimeStamp(baActivity.getCreatedAt());
        // A fresh helper is created on each bind, so no clickable state carries over from the
        // previous activity shown in this recycled holder.
        this.tagTextView = new TagSelectingTextview();
        // LinkMovementMethod is needed for the clickable username span to receive taps.
        this.textViewContent.setMovementMethod(LinkMovementMethod.getInstance());
        this.textViewContent.setMinHeight(this.getTextViewContentMinHeight());
        String contentMessage = this.getContentMessage(baActivity);
        // The username is made clickable only when it appears in the message. The bound adapter
        // must implement TagClick, because it is cast to that type to receive the tap.
        if (contentMessage.length() > 0 && contentMessage.contains(userUsername)) {
            this.textViewContent.setText(this.tagTextView.addClickablePart(contentMessage, (TagClick) this.getBindingAdapter(), userUsername, activityDateString, typeface));
        } else {
            this.textViewContent.setText(contentMessage);
        }

        // Reset before measuring: a recycled holder may still be collapsed to 10 lines from an
        // earlier item, which would make the line count below wrong.
        layoutCaptionMore.setVisibility(View.GONE);
        textViewContent.setMaxLines(200);
        // Posted so the check runs after layout, when getLineCount reflects the new text.
        textViewContent.post(new Runnable() {
            @Override
            public void run() {
                // The spacer is shown when the text takes more than two lines, or when the
                // subclass asks for room above the right image.
                viewMarginActivity.setVisibility(textViewContent.getLineCount() > 2 || isAddMarginTopForRightImageView() ? View.VISIBLE : View.GONE);
                // Example: 14 lines collapses to 10 and shows "Full Text" with the right arrow; 8
                // lines keeps the 200-line limit and hides the toggle.
                if (textViewContent.getLineCount() > 10) {
                    layoutCaptionMore.setVisibility(View.VISIBLE);
                    textViewContent.setMaxLines(10);
                    captionMore.setText("Full Text");
                    imageViewArrowRight.setVisibility(View.VISIBLE);
                    imageViewArrowUp.setVisibility(View.GONE);
                } else {
                    textViewContent.setMaxLines(200);
                    layoutCaptionMore.setVisibility(View.GONE);
                }
            }
        });

        // The current max line count is the toggle state: 10 means collapsed, so a tap expands it
        // to 200; any other value collapses it back to 10.
        layoutCaptionMore.setOnClickListener((view) -> {
            if (textViewContent.getMaxLines() == 10) {
                textViewContent.setMaxLines(200);
                captionMore.setText("Show Less");
                imageViewArrowRight.setVisibility(View.GONE);
                imageViewArrowUp.setVisibility(View.VISIBLE);
            } else {
                textViewContent.setMaxLines(10);
                captionMore.setText("Full Text");
                imageViewArrowRight.setVisibility(View.VISIBLE);
                imageViewArrowUp.setVisibility(View.GONE);
            }
        });
        // Taps on the text and on the whole cell both go to the same subclass handler.
        this.textViewContent.setOnClickListener((view) -> {
            handleCellClick(fragment, baActivity, showLoadingMore, scActivityRead, typeface);
        });
        this.layoutCellActivity.setOnClickListener((view) -> {
            handleCellClick(fragment, baActivity, showLoadingMore, scActivityRead, typeface);
        });
        this.imageViewRightActivity.setOnClickListener((view) -> {
            handleRightImageClick(fragment, baActivity, showLoadingMore, scActivityRead, typeface);
        });

        // Tapping the avatar opens the sender's profile, using the username read at bind time.
        this.imageViewLeftActivity.setOnClickListener((view) -> {
            BAHashTagHelper.showProfileWithName(fragment.getActivity(), this.userUsername, fromUser);
        });


        // Long press on any of these four views offers to hide the activity.
        this.textViewContent.setOnLongClickListener(getOnLongClickListener(fragment, baActivity));
        this.layoutCellActivity.setOnLongClickListener(getOnLongClickListener(fragment, baActivity));
        this.imageViewLeftActivity.setOnLongClickListener(getOnLongClickListener(fragment, baActivity));
        this.imageViewRightActivity.setOnLongClickListener(getOnLongClickListener(fragment, baActivity));
    }


    /**
     * Text shown in the content view; the username inside it becomes clickable when it matches the
     * sender's username.
     */
    protected abstract String getContentMessage(SCActivity baActivity);

    /**
     * Called after the shared fields are set, with the same arguments passed to onBindViewHolder.
     */
    protected abstract void setUpMiddle(Fragment fragment, SCActivity baActivity, boolean showLoadingMore, String scActivityRead, Typeface typeface);

    protected abstract void setUpRight(Fragment fragment, SCActivity baActivity, boolean showLoadingMore, String scActivityRead, Typeface typeface);

    /**
     * Runs when the text or the cell background is tapped.
     */
    protected abstract void handleCellClick(Fragment fragment, SCActivity baActivity, boolean showLoadingMore, String scActivityRead, Typeface typeface);

    /**
     * Runs when the right-side image is tapped.
     */
    protected abstract void handleRightImageClick(Fragment fragment, SCActivity baActivity, boolean showLoadingMore, String scActivityRead, Typeface typeface);

    /**
     * Subclasses return true to show the top margin spacer even when the text is two lines or
     * fewer.
     */
    protected boolean isAddMarginTopForRightImageView() {
        return false;
    }

    /**
     * The cell stays selected, and so highlighted, while the dialog is open; both the Hide and
     * Cancel buttons clear it. Only Hide goes on to the server call.
     */
    private void hideActivity(FragmentActivity activity, SCActivity baActivity, LinearLayout layoutCellActivity) {
        layoutCellActivity.setSelected(true);
        BADialogHelper.showIOSDialog(activity,
                false, "Hide Activity?", "Are you sure to hide this activity?", "Hide", "Cancel",
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        layoutCellActivity.setSelected(false);
                        excuteHide(activity, baActivity);
                    }
                },
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        layoutCellActivity.setSelected(false);
                    }
                });
    }

    /**
     * Sends the activity id with the current user's id and token. The progress HUD shows in
     * onStart and is dismissed on completion or error. On error the failure is only logged and the
     * item stays in the list.
     */
    private void excuteHide(FragmentActivity activity, SCActivity baActivity) {
        HttpMethods.getInstance().hideUserActivity(new Subscriber<BAHttpResponse>() {
            // The HUD is built when the subscriber is constructed, before the request starts, so
            // onStart can show it straight away.
            KProgressHUD progressHUD = BAProgressHelper.getLoadingProgress(activity);

            @Override
            public void onStart() {
                super.onStart();
                Log.d(TAG, "start hiding activity");
                progressHUD.show();
            }

            @Override
            public void onCompleted() {
                progressHUD.dismiss();
            }

            @Override
            public void onError(Throwable throwable) {
                progressHUD.dismiss();
                Log.d("error", "e:" + throwable);
            }

            // On success the item is removed from the bound adapter and its sections are rebuilt.
            // The bound adapter must be an SCAdapterActivity, since it is cast to that type here.
            @Override
            public void onNext(BAHttpResponse baHttpResponse) {
                ((SCAdapterActivity) getBindingAdapter()).removeActivity(baActivity);
                ((SCAdapterActivity) getBindingAdapter()).refreshSection();
            }
        }, baActivity.getId(), SCMultiUserHelper.getUserId(), SCMultiUserHelper.getToken());
    }
}
