/*
 * Binds one follower row and runs its follow button. setData records the bound user and fills the
 * avatar, names, info and verified badge. A tap on the row opens that user's profile, and the
 * button image comes from the user's followed list. A button tap updates that list and the image
 * first, then calls HttpMethods follow or unfollow with the signed-in id and token. Success sends
 * a broadcast through BANotificationHelper and failure restores the list. setData and these
 * asynchronous callbacks share boundUser, so a late result repaints the button only while the
 * holder still shows the same user.
 */
package com.bravilin.hyperion.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bravilin.hyperion.R;
import com.bravilin.hyperion.entity.BAFollowed;
import com.bravilin.hyperion.entity.BAFollower;
import com.bravilin.hyperion.entity.BAHttpResponse;
import com.bravilin.hyperion.entity.User;
import com.bravilin.hyperion.net.HttpMethods;
import com.bravilin.hyperion.utils.BAHashTagHelper;
import com.bravilin.hyperion.utils.BANotificationHelper;
import com.bravilin.hyperion.utils.BAProgressHelper;
import com.bravilin.hyperion.utils.SCMultiUserHelper;
import com.bravilin.hyperion.view.iOSDialog.ActionSheetDialog;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

public class ViewHolderFollower extends RecyclerView.ViewHolder{
    private final String TAG = ViewHolderFollower.class.getSimpleName();
    private ImageView circleImageFollow;
    private ImageView imageViewVipFollow;
    private ImageView imageViewVerified;
    private TextView textViewNameFollow;
    private TextView textViewInfoFollow;
    private TextView textViewFullNameFeatured;
    public ImageButton imageButtonFollow;
    private RelativeLayout relativeLayoutCellFollow;
    /**
     * Identity of the user last passed to setData, or null; compared with == in request callbacks
     * because a recycled holder may by then show someone else.
     */
    private User boundUser;

    public ViewHolderFollower(View itemView){
        super(itemView);
        this.circleImageFollow = (ImageView)itemView.findViewById(R.id.circleImageFollow);
        this.imageViewVipFollow = (ImageView) itemView.findViewById(R.id.imageViewVipFollow);
        this.imageViewVerified = (ImageView) itemView.findViewById(R.id.imageViewVerified);
        this.textViewNameFollow = (TextView) itemView.findViewById(R.id.textViewNameFollow);
        this.textViewInfoFollow = (TextView) itemView.findViewById(R.id.textViewInfoFollow);
        this.textViewFullNameFeatured = (TextView) itemView.findViewById(R.id.textViewFullNameFeatured);
        this.imageButtonFollow = (ImageButton)itemView.findViewById(R.id.imageButtonFollow);
        this.relativeLayoutCellFollow = (RelativeLayout) itemView.findViewById(R.id.relativeLayoutCellFollow);
    }

    /**
     * A follower with no user clears the row and its listeners. The follow button is hidden when the
     * row shows the signed-in account itself.
     */
    public void setData(final Context context, BAFollower baFollower){
        final User user = baFollower.getFollower();
        // Set before the null check, so even a null bind stops callbacks for an earlier user from
        // touching this holder's button.
        boundUser = user;
        if (user == null){
            // Clearing cancels any avatar load still pending for this view, so an earlier user's
            // picture cannot arrive after the row is reset.
            Glide.with(context).clear(this.circleImageFollow);
            this.circleImageFollow.setImageResource(R.mipmap.ico_avatar_60);
            this.textViewNameFollow.setText("");
            this.textViewFullNameFeatured.setText("");
            this.textViewInfoFollow.setText("");
            this.imageViewVerified.setVisibility(View.GONE);
            this.imageButtonFollow.setVisibility(View.GONE);
            this.relativeLayoutCellFollow.setOnClickListener(null);
            this.imageButtonFollow.setOnClickListener(null);
            return;
        }
        this.imageButtonFollow.setVisibility(SCMultiUserHelper.isSelf(context,user) ? View.GONE : View.VISIBLE);
        // Center-crop with full disk caching; the avatar placeholder stays until the bitmap
        // arrives.
        RequestOptions requestOptions = new RequestOptions().centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.mipmap.ico_avatar_60);
        Glide.with(context).asBitmap().load(user.getProfilePictureUrl()).apply(requestOptions).into(new BitmapImageViewTarget(this.circleImageFollow){
            @Override
            protected void setResource(Bitmap resource) {
                // The loaded bitmap is shown as a circular RoundedBitmapDrawable rather than
                // directly, which gives the round avatar.
                RoundedBitmapDrawable roundedBitmapDrawable = RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                roundedBitmapDrawable.setCircular(true);
                ViewHolderFollower.this.circleImageFollow.setImageDrawable(roundedBitmapDrawable);

            }
        });
        this.textViewNameFollow.setText(user.getUsername());
        this.textViewFullNameFeatured.setText(user.getFullName());

        this.textViewInfoFollow.setText(user.getFormatVideoFollows());
        this.relativeLayoutCellFollow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The row tap hands both the username and the bound User to BAHashTagHelper to
                // open that profile.
                BAHashTagHelper.showProfileWithName(context,user.getUsername(),user);
            }
        });

        this.imageViewVerified.setVisibility(user.isVerified() ? View.VISIBLE : View.GONE);

        // Only the first followed entry counts. The button shows unfollow when that entry's
        // follower id is the signed-in user, for example a single entry made by this account's own
        // earlier follow. An empty or null list shows follow.
        List<BAFollowed> followedList =  user.getFollowed();
        if (followedList != null && followedList.size() > 0){
            BAFollowed followed = followedList.get(0);
            this.imageButtonFollow.setBackgroundResource(SCMultiUserHelper.isSelf(context,followed.getFollowerId()) ?
                    R.mipmap.btn_unfollow : R.mipmap.btn_follow);
        }else {
            this.imageButtonFollow.setBackgroundResource(R.mipmap.btn_follow);
        }
        // The listener reads user.getFollowed() again at tap time, so it sees changes made by
        // earlier taps on this same User object.
        this.imageButtonFollow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both values are read from SCMultiUserHelper on each tap and passed with the
                // target id to the request.
                String selfId = SCMultiUserHelper.getUserId(context);
                String token = SCMultiUserHelper.getToken(context);
                // This list is the state before the tap; both error handlers restore from it,
                // since the tap replaces it on the user.
                List<BAFollowed> list = user.getFollowed();

                //如果目前已经被关注
                if (list != null && list.size() > 0 && SCMultiUserHelper.isSelf(context, list.get(0).getFollowerId())){
                    BAFollowed followed = list.get(0);
                    if (SCMultiUserHelper.isSelf(context,followed.getFollowerId())) {
                        // Unfollow needs confirmation through an action sheet; dismissing it
                        // leaves state, image and server untouched.
                        new ActionSheetDialog(context)
                                .builder()
                                .setCancelable(true)
                                .setCanceledOnTouchOutside(true)
                                .addSheetItem("Unfollow", ActionSheetDialog.SheetItemColor.Red, new ActionSheetDialog.OnSheetItemClickListener() {
                                    @Override
                                    public void onClick(int which) {
                                        // Local state and the button change before the request is
                                        // sent. onError shows a dialog and restores them.
                                        user.setFollowedBySelf(null);
                                        imageButtonFollow.setBackgroundResource(R.mipmap.btn_follow);
                                        HttpMethods.getInstance().unfollow(new Subscriber<BAHttpResponse>() {
                                            @Override
                                            public void onCompleted() {

                                            }

                                            @Override
                                            public void onError(Throwable throwable) {
                                                Log.d(TAG, "unfollow error:" + throwable.toString());
                                                // A copy of the pre-tap list is put back, which
                                                // makes the row and later taps treat the user as
                                                // followed again.
                                                user.setFollowedBySelf(new ArrayList<BAFollowed>(list));
                                                // Skipped when the holder has been rebound to
                                                // another user, so a stale result cannot repaint a
                                                // different row's button.
                                                if (boundUser == user) imageButtonFollow.setBackgroundResource(R.mipmap.btn_unfollow);
                                                BAProgressHelper.getErrorDialog(context,"Unfollow failed!").show();
                                            }

                                            @Override
                                            public void onNext(BAHttpResponse baHttpResponse) {
                                                Log.d(TAG, "unfollow finished:" + baHttpResponse.getMessage());
                                                // The broadcast carries only the unfollowed user's
                                                // id and is sent only after the server answers
                                                // through onNext.
                                                BANotificationHelper.sendUnfollowBroadCast(context,user.getId());
                                            }
                                        }, selfId, user.getId(), token);
                                        
                                        
                                    }
                                }).show();
                       
                    }
                }else {
                    //如果目前还没有关注
                    imageButtonFollow.setBackgroundResource(R.mipmap.btn_unfollow);
                    // The new entry marks self as follower and the row's user as following. It
                    // replaces the whole followed list, so the next tap and the next setData both
                    // read the user as followed.
                    BAFollowed followed = new BAFollowed();
                    followed.setFollowerIdBySelf(selfId);
                    followed.setFollowingIdBySelf(user.getId());
                    ArrayList<BAFollowed> followedList1 = new ArrayList<BAFollowed>();
                    followedList1.add(followed);
                    user.setFollowedBySelf(followedList1);
                    // As with unfollow, the button and user state are already updated when this
                    // request starts. onError shows a dialog and restores them.
                    HttpMethods.getInstance().follow(new Subscriber<BAHttpResponse>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable throwable) {
                            Log.d(TAG, "follow error:" + throwable.toString());
                            // A null pre-tap list is restored as null and any other as a copy,
                            // returning the user to not-followed.
                            user.setFollowedBySelf(list == null ? null : new ArrayList<BAFollowed>(list));
                            // Same rebind guard as the unfollow path.
                            if (boundUser == user) imageButtonFollow.setBackgroundResource(R.mipmap.btn_follow);
                            BAProgressHelper.getErrorDialog(context,"Follow failed!").show();
                        }

                        @Override
                        public void onNext(BAHttpResponse baHttpResponse) {
                            Log.d(TAG, "follow finished:" + baHttpResponse.getMessage());
                            // Unlike unfollow, this broadcast also carries the username.
                            BANotificationHelper.sendfollowBroadCast(context, user.getId(), user.getUsername());

                        }
                    },selfId,user.getId(),token);
                }
            }
        });
    }
}
