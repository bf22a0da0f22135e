/*
 * Drives the invite-friends list: a header with add-friend actions, the user's own QR code and
 * profile picture, rows of recommended users with follow buttons, and a footer. The constructing
 * context must implement the delegate interface, because the header actions call it. Follow state
 * is read from SCMultiUserHelper each time. Follow and unfollow requests go through HttpMethods
 * using the user id and token captured at construction. After a successful reply, the local state
 * is updated and a broadcast is sent. The row's button changes only if that row still shows the
 * same user.
 */
package com.bravilin.hyperion.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.signature.ObjectKey;
import com.karumi.headerrecyclerview.HeaderRecyclerViewAdapter;
import com.bravilin.hyperion.R;
import com.bravilin.hyperion.entity.BAHttpResponse;
import com.bravilin.hyperion.entity.BARecommended;
import com.bravilin.hyperion.entity.User;
import com.bravilin.hyperion.net.HttpMethods;
import com.bravilin.hyperion.utils.BAFileHelper;
import com.bravilin.hyperion.utils.BAGlideCircleTransform;
import com.bravilin.hyperion.utils.BAHashTagHelper;
import com.bravilin.hyperion.utils.BAImageHelper;
import com.bravilin.hyperion.utils.BANotificationHelper;
import com.bravilin.hyperion.utils.SCMultiUserHelper;
import com.bravilin.hyperion.utils.PreferenceUtil;
import com.bravilin.hyperion.view.iOSDialog.ActionSheetDialog;

import java.io.File;

import rx.Subscriber;

/**
 * 邀请好友 适配器
 *
 */

public class AdapterFeaturedUser extends HeaderRecyclerViewAdapter<RecyclerView.ViewHolder, String, BARecommended,String> {

    private final String TAG = "AdapterFeaturedUser";
    /**
     * Read once in the constructor. If the active account changes later, this adapter keeps
     * sending the old id and token.
     */
    private String userId;
    private String token;
    private Context context;
    private AdapterFeaturedUserDelegate delegate;

    public interface AdapterFeaturedUserDelegate {
        @Deprecated
        void addFriendsFromFacebook();
        void addFriendsFromContacts(); // 这个就是从联系人加好友
        void shareBattleApp();
        void scanQR(); // 这个是扫描二维码
        void showActionSheet();
        void selectQRImage(); // 这个是选择二维码图片
    }

    public AdapterFeaturedUser(Context context) {
        super();
        this.context = context;
        this.userId = SCMultiUserHelper.getUserId(context);
        this.token = SCMultiUserHelper.getToken(context);
        // The cast throws ClassCastException when the context does not implement
        // AdapterFeaturedUserDelegate.
        this.delegate = (AdapterFeaturedUserDelegate) context;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        // This layout has a load-more area, which onBindItemViewHolder always hides.
        View v = LayoutInflater.from(parent.getContext()) // 这个cell是没有load more的概念的
                .inflate(R.layout.cell_listview_search, parent, false);
        return new ViewHolderSearch(v);
    }

    @Override
    protected void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (!(holder instanceof ViewHolderSearch))
            return;

        final ViewHolderSearch vHolder = (ViewHolderSearch) holder;
        vHolder.layoutLoadMore.setVisibility(View.GONE);

        // Rows are numbered by the library after the header, and getItem maps that position to the
        // recommendation.
        final BARecommended recommended = getItem(position);
        final User user = recommended.getUser();
        // The tag holds the user this holder currently shows, so a late reply can tell if it was recycled.
        vHolder.imageButtonFollowFeatured.setTag(user);

        // Rows whose recommendation has no user are cleared: no text, the default image and no
        // listeners.
        if (user == null) {
            vHolder.textViewNameFeatured.setText("");
            vHolder.textViewFullNameFeatured.setText("");
            vHolder.textViewInfoFeatured.setText("");
            // Clearing cancels any pending Glide load, so an avatar of the user this holder showed
            // before cannot arrive later and replace the default image.
            Glide.with(context).clear(vHolder.circleImageFeatured);
            vHolder.circleImageFeatured.setImageResource(R.mipmap.ico_avatar_50);
            vHolder.imageViewVipFeatured.setVisibility(View.GONE);
            vHolder.imageButtonFollowFeatured.setVisibility(View.GONE);
            // Listeners are removed so a recycled holder cannot act on the user it showed before.
            vHolder.imageButtonFollowFeatured.setOnClickListener(null);
            vHolder.layoutCellFeaturedUser.setOnClickListener(null);
            return;
        }

        vHolder.textViewNameFeatured.setText(user.getUsername());
        vHolder.textViewFullNameFeatured.setText(user.getFullName());
        vHolder.textViewInfoFeatured.setText(user.getFormatVideoFollows());

        // The placeholder shows until the bitmap arrives. DiskCacheStrategy.ALL caches both the
        // original and the decoded result.
        RequestOptions requestOptions = new RequestOptions()
                .centerCrop().placeholder(R.mipmap.ico_avatar_50) // 头像默认的
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(context)
                .asBitmap()
                .apply(requestOptions)
                .load(user.getProfilePictureUrl())
                .into(new BitmapImageViewTarget(vHolder.circleImageFeatured) { // 就是把这个image 给圆一下角
                    // Overridden so the bitmap is shown as a circular drawable rather than set as
                    // is.
                    @Override
                    protected void setResource(Bitmap resource) {
                        RoundedBitmapDrawable circularBitmapDrawable =
                                RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                        circularBitmapDrawable.setCircular(true);
                        vHolder.circleImageFeatured.setImageDrawable(circularBitmapDrawable);
                    }
                });

        // The badge shows only when the type equals "vip". A null type hides it, because equals is
        // called on the literal.
        vHolder.imageViewVipFeatured.setVisibility("vip".equals(user.getType()) ? View.VISIBLE : View.GONE);

        vHolder.imageButtonFollowFeatured.setVisibility(SCMultiUserHelper.isSelf(context, user) ? View.GONE : View.VISIBLE); // 自己不显示关注按钮

        // A user already followed gets the unfollow image. Otherwise the button shows the follow
        // image.
        vHolder.imageButtonFollowFeatured.setBackgroundResource(SCMultiUserHelper.isFollower(context, user) ? R.mipmap.btn_unfollow : R.mipmap.btn_follow);

        vHolder.imageButtonFollowFeatured.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Follow state is checked again at click time, so a follow made since the last
                // bind is taken into account.
                if (SCMultiUserHelper.isFollower(context, user)) {// unfollow逻辑
                    // is follower and unfollow
                    new ActionSheetDialog(context)
                            .builder()
                            .setCancelable(true)
                            .setCanceledOnTouchOutside(true)
                            .addSheetItem("Unfollow", ActionSheetDialog.SheetItemColor.Red,
                                    new ActionSheetDialog.OnSheetItemClickListener() {
                                        @Override
                                        public void onClick(int which) {
                                            // unfollow
                                            HttpMethods.getInstance().unfollow(new Subscriber<BAHttpResponse>() {
                                                @Override
                                                public void onCompleted() {

                                                }

                                                @Override
                                                public void onError(Throwable e) {
                                                    // Failures are only logged. The button and the local
                                                    // follow state stay as they were.
                                                    Log.d(TAG, e.toString());
                                                }

                                                @Override
                                                public void onNext(BAHttpResponse baHttpResponse) {
                                                    Log.d(TAG, baHttpResponse.getMessage());
                                                    SCMultiUserHelper.unflow(user);
                                                    // The tag is compared by reference. If the holder
                                                    // was recycled for another user, the button is left
                                                    // alone, but the local state above is still updated.
                                                    if (vHolder.imageButtonFollowFeatured.getTag() == user) {
                                                        vHolder.imageButtonFollowFeatured.setBackgroundResource(R.mipmap.btn_follow);
                                                    }

                                                    // The broadcast carries only the id. The follow
                                                    // broadcast below also carries the username.
                                                    BANotificationHelper.sendUnfollowBroadCast(context, user.getId());
                                                }
                                            }, userId, user.getId(), token);

                                        }
                                    })
                            .show();
                } else { // follow

                    HttpMethods.getInstance().follow(new Subscriber<BAHttpResponse>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            Log.d(TAG, e.toString());
                        }

                        @Override
                        public void onNext(BAHttpResponse baHttpResponse) {
                            Log.d(TAG, baHttpResponse.getMessage());
                            // Same recycled-holder check as for unfollow. Here the button changes
                            // before the local state is updated.
                            if (vHolder.imageButtonFollowFeatured.getTag() == user) {
                                vHolder.imageButtonFollowFeatured.setBackgroundResource(R.mipmap.btn_unfollow);
                            }
                            SCMultiUserHelper.follow(context, user);

                            BANotificationHelper.sendfollowBroadCast(context, user.getId(), user.getUsername());
                        }
                    }, userId, user.getId(), token);

                }

            }
        });

        vHolder.layoutCellFeaturedUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The user is read again at click time. This listener is installed only after the
                // null-user return above.
                final User user = recommended.getUser();
                BAHashTagHelper.showProfileWithName(context, user.getUsername(), user);
            }
        });
    }

    @Override
    protected RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.header_add_friend, parent, false);
        return new ViewHolderHeaderAddFriend(view);
    }

    @Override
    protected void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (!(holder instanceof ViewHolderHeaderAddFriend))
            return;

        final ViewHolderHeaderAddFriend viewHolder = (ViewHolderHeaderAddFriend) holder;

        viewHolder.layoutAddContactsFriend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // These checks only come into play if delegate is set to null after construction,
                // because the constructor cast already throws for the wrong type.
                if (delegate == null)
                    return;

                delegate.addFriendsFromContacts();
            }
        });

        viewHolder.layoutShareBattleApp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (delegate == null)
                    return;

                delegate.shareBattleApp();
            }
        });


        viewHolder.layoutAddGroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (delegate == null)
                    return;

                delegate.scanQR();
            }
        });

        viewHolder.layoutSelectQRImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (delegate == null)
                    return;

                delegate.selectQRImage();
            }
        });

        // A QR image already saved for this user id is shown from disk. Otherwise a QR code is
        // created from the id and its returned location is loaded.
        File qrCodeFile = new File(BAFileHelper.getUserIdQRImageUri(context, userId));
        if (qrCodeFile.exists()) {
            Glide.with(context).load(qrCodeFile).into(viewHolder.imageViewQR);
            Log.d(TAG, "Adapter featured user qr file exist: " + qrCodeFile.getAbsolutePath());
        } else {

            String qrCodeUrl = BAImageHelper.createUserQRCodeWithUserId(userId, context);
            Glide.with(context).load(qrCodeUrl).into(viewHolder.imageViewQR);
            Log.d(TAG, "Adapter featured user qr file not exist");
        }

        PreferenceUtil preferenceUtil = new PreferenceUtil(context);

        String timeStamp = preferenceUtil.getProfilePictureTimeStamp();
        // The signature comes from the stored timestamp. Changing it changes Glide's cache key, so
        // a new picture at the same URL is fetched instead of served from cache.
        RequestOptions optionsLoadProfilePicture = new RequestOptions()
                .signature(new ObjectKey(TextUtils.isEmpty(timeStamp) ? "" : timeStamp))
                .centerCrop().placeholder(R.mipmap.ico_avatar_50)
                .transform(new BAGlideCircleTransform(context, 0, context.getResources().getColor(R.color.white)))
                .diskCacheStrategy(DiskCacheStrategy.ALL);

        Glide.with(context)
                .load(SCMultiUserHelper.getProfileUrl(context))
                .apply(optionsLoadProfilePicture)
                .into(viewHolder.imageViewProfile);

        viewHolder.textViewUserName.setText(SCMultiUserHelper.getUserName(context)); // 自己的用户名

        // Tapping the profile picture or the QR code opens the same delegate action sheet.
        viewHolder.imageViewProfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (delegate == null)
                    return;

                delegate.showActionSheet();
            }
        });

        viewHolder.imageViewQR.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (delegate == null)
                    return;

                delegate.showActionSheet();
            }
        });

    }

    @Override
    protected RecyclerView.ViewHolder onCreateFooterViewHolder(ViewGroup parent, int viewType) {
        View view = getLayoutInflater(parent).inflate(R.layout.footer_profile, parent, false);
        return new ViewHolderFooterOpenBattle(context,view);
    }

    @Override
    protected void onBindFooterViewHolder(RecyclerView.ViewHolder holder, int position) {
        // setbackgroud is called only when the holder is a ViewHolderFooterOpenBattle.
        if (holder instanceof ViewHolderFooterOpenBattle)
            ((ViewHolderFooterOpenBattle)holder).setbackgroud();
    }

    private LayoutInflater getLayoutInflater(ViewGroup parent) {
        return LayoutInflater.from(parent.getContext());
    }

}
