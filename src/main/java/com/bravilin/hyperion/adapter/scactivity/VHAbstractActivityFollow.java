/*
 * Follow-notification row holder that puts a follow/unfollow button on the right and opens the
 * follower's profile when the row is tapped. setUpRight first shows the follow state with a follow
 * action. It switches to the unfollow state with a confirm-dialog action when the first entry of
 * the from-user's followed list has the current user as follower. Both actions change the UI and
 * local follow state before the network call, refresh the adapter, and undo the local state in
 * onError. On success a broadcast reports the change.
 */
package com.bravilin.hyperion.adapter.scactivity;

import android.graphics.Typeface;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bravilin.hyperion.MyApplication;
import com.bravilin.hyperion.R;
import com.bravilin.hyperion.entity.BAFollowed;
import com.bravilin.hyperion.entity.BAHttpResponse;
import com.bravilin.hyperion.entity.SCActivity;
import com.bravilin.hyperion.entity.User;
import com.bravilin.hyperion.net.HttpMethods;
import com.bravilin.hyperion.utils.BADensityUtil;
import com.bravilin.hyperion.utils.BADialogHelper;
import com.bravilin.hyperion.utils.BAHashTagHelper;
import com.bravilin.hyperion.utils.BANotificationHelper;
import com.bravilin.hyperion.utils.SCMultiUserHelper;

import java.util.List;

import rx.Subscriber;

public abstract class VHAbstractActivityFollow extends VHBaseActivity {

    private Button      buttonFollow;
    private ImageView   imageViewFollow;

    public VHAbstractActivityFollow(View itemView) {
        super(itemView);

        // Inflated without a parent and given a fixed 50 dp square with an 11 dp right margin,
        // then added to the right container of the base holder.
        View followButtonView = LayoutInflater.from(itemView.getContext()).inflate(R.layout.view_layout_follow_button, null, false);
        buttonFollow = followButtonView.findViewById(R.id.buttonFollow);
        imageViewFollow = followButtonView.findViewById(R.id.imageViewFollow);

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.height =  BADensityUtil.dip2px(50);
        layoutParams.width =  BADensityUtil.dip2px(50);
        layoutParams.setMargins(0, 0, BADensityUtil.dip2px(11), 0);
        followButtonView.setLayoutParams(layoutParams);
        layoutContainerRight.addView(followButtonView);

        // The right container's top margin is cleared and it is centered vertically, so the button
        // lines up with the middle of the row.
        LinearLayout.LayoutParams layoutParamsItem2 = (LinearLayout.LayoutParams)layoutContainerRight.getLayoutParams();
        layoutParamsItem2.topMargin = 0;
        layoutParamsItem2.gravity = Gravity.CENTER_VERTICAL;
        layoutContainerRight.setLayoutParams(layoutParamsItem2);
    }

    /**
     * Left empty, so follow rows ignore taps on the right image, which setUpRight hides anyway.
     */
    @Override
    public void handleRightImageClick(Fragment fragment, SCActivity baActivity, boolean isShowLoadingMore, String lastRead, Typeface typeface) {

    }

    @Override
    public void handleCellClick(Fragment fragment, SCActivity baActivity, boolean isShowLoadingMore, String lastRead, Typeface typeface) {
        // The profile shown is the from-user of the item read from the tag; userUsername comes
        // from the base holder.
        SCActivity baActivityTop = (SCActivity) itemView.getTag();
        BAHashTagHelper.showProfileWithName(fragment.getActivity(), userUsername, baActivityTop.getFromUser());
    }

    /**
     * Follow rows have no middle content.
     */
    @Override
    public void setUpMiddle(Fragment fragment, SCActivity baActivity, boolean isShowLoadingMore, String lastRead, Typeface typeface) {

    }

    @Override
    public void setUpRight(Fragment fragment, SCActivity baActivity, boolean isShowLoadingMore, String lastRead, Typeface typeface) {
        imageViewRightActivity.setVisibility(View.GONE);

        final User userFrom = baActivity.getFromUser();
        // Only the first entry of this list is checked below; a null or empty list leaves the row
        // in the follow state.
        final List<BAFollowed> listFollowed = userFrom.getFollowed();

        // The follow state is the default; the block at the end replaces this image and the click
        // listener for users the current user already follows.
        imageViewFollow.setBackgroundResource(R.mipmap.btn_follow);
        buttonFollow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Optimistic Update start

                imageViewFollow.setBackgroundResource(R.mipmap.btn_unfollow);
                // UI and local state change before the request is sent. onError reverts the local
                // state.
                SCMultiUserHelper.follow(MyApplication.getMyApplicaionContext(), userFrom);
                // Rebinds every row so they show the changed local follow state.
                getBindingAdapter().notifyDataSetChanged();
                // The adapter is captured now because the holder may be rebound or detached before
                // the response arrives, and the callback still needs it to redraw.
                final RecyclerView.Adapter<?> adapter = getBindingAdapter();

                Subscriber<BAHttpResponse> subscriber = new Subscriber<BAHttpResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("AdapterActivity", e.toString());
                        // Undoes the local follow and refreshes the rows so they are drawn again
                        // from the restored state.
                        SCMultiUserHelper.unflow(userFrom);
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onNext(BAHttpResponse baHttpResponse) {
                        // Sent only after the server accepts the follow, and it carries both the
                        // user's id and username.
                        BANotificationHelper.sendfollowBroadCast(MyApplication.getMyApplicaionContext() ,userFrom.getId(), userFrom.getUsername());

                    }
                };

                // The request carries the current user's id and token and the target user's id;
                // its result arrives in the subscriber above.
                HttpMethods.getInstance().follow(subscriber, SCMultiUserHelper.getUserId(), userFrom.getId(), SCMultiUserHelper.getToken());
            }
        });
        if (listFollowed != null && listFollowed.size() > 0) {
            BAFollowed baFollowed = listFollowed.get(0);
            // A match means the current user already follows this user, so the unfollow image and
            // action replace the defaults set above.
            if ((SCMultiUserHelper.getUserId()).equals(baFollowed.getFollowerId())) {
                imageViewFollow.setBackgroundResource(R.mipmap.btn_unfollow);
                buttonFollow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Unfollowing asks for confirmation first; the Cancel listener is empty,
                        // so cancelling changes nothing.
                        BADialogHelper.showIOSDialog(fragment.getActivity(), false,
                                MyApplication.getMyApplicaionContext().getString(R.string.title_unfollow),
                                String.format("Are you sure to unfollow @%s", userFrom.getUsername()),
                                "Cancel", "Unfollow", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {

                                    }
                                }, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {

                                        // Mirrors the follow path: the image, the local state and
                                        // the rows all change before the request is sent.
                                        imageViewFollow.setBackgroundResource(R.mipmap.btn_follow);
                                        // Local state changes before the request; onError
                                        // reverts it.
                                        SCMultiUserHelper.unflow(userFrom);

                                        getBindingAdapter().notifyDataSetChanged();
                                        final RecyclerView.Adapter<?> adapter = getBindingAdapter();

                                        Subscriber<BAHttpResponse> subscriber = new Subscriber<BAHttpResponse>() {
                                            @Override
                                            public void onCompleted() {
                                            }
                                            @Override
                                            public void onError(Throwable e) {
                                                Log.d("AdapterActivity", e.toString());
                                                // Restores the local follow when the unfollow call
                                                // fails.
                                                SCMultiUserHelper.follow(MyApplication.getMyApplicaionContext(), userFrom);
                                                if (adapter != null) {
                                                    adapter.notifyDataSetChanged();
                                                }
                                            }
                                            @Override
                                            public void onNext(BAHttpResponse baHttpResponse) {
                                                // Unlike the follow broadcast, this one carries only
                                                // the user id.
                                                BANotificationHelper.sendUnfollowBroadCast(MyApplication.getMyApplicaionContext(), userFrom.getId());
                                            }
                                        };
                                        HttpMethods.getInstance().unfollow(subscriber, SCMultiUserHelper.getUserId(), userFrom.getId(), SCMultiUserHelper.getToken());
                                    }
                                });
                    }
                });
            }
        }
    }
}
