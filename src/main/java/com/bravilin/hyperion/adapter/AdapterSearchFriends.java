/*
 * Shows user search results under a text header with a footer row, using HeaderRecyclerViewAdapter
 * whose type arguments make the header and footer Strings and each item a User. Each item row
 * shows names, a stats line, a circular avatar, a verified mark and a follow button; the button
 * follows at once, or, when the user is already followed, asks in an action sheet before
 * unfollowing through HttpMethods. Tapping the row records the user as the last search and opens
 * the profile. Follow state is read from SCMultiUserHelper when binding and again at click time.
 */
package com.bravilin.hyperion.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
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
import com.karumi.headerrecyclerview.HeaderRecyclerViewAdapter;
import com.bravilin.hyperion.R;
import com.bravilin.hyperion.entity.BAHttpResponse;
import com.bravilin.hyperion.entity.User;
import com.bravilin.hyperion.net.HttpMethods;
import com.bravilin.hyperion.utils.BAHashTagHelper;
import com.bravilin.hyperion.utils.BANotificationHelper;
import com.bravilin.hyperion.utils.SCMultiUserHelper;
import com.bravilin.hyperion.view.iOSDialog.ActionSheetDialog;

import rx.Subscriber;

public class AdapterSearchFriends
    extends HeaderRecyclerViewAdapter<RecyclerView.ViewHolder, String, User, String> {

  private boolean isLoadingMoreSearch;
  private Context context;

  public AdapterSearchFriends(Context context) {
    this.context = context;
  }

  @Override
  protected RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.cell_listview_search, parent, false);
    return new ViewHolderSearch(view);
  }

  @Override protected void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
    // The user is fetched before the type check and captured by the listeners below, so each click
    // acts on the user bound here.
    final User user = getItem(position);
    if (holder instanceof ViewHolderSearch) {
      final ViewHolderSearch mViewHolder = ((ViewHolderSearch) holder);
      mViewHolder.textViewNameFeatured.
          setText(user.getUsername());

      mViewHolder.textViewFullNameFeatured
          .setText(user.getFullName());

      mViewHolder.textViewInfoFeatured
          .setText(user.getFormatVideoFollows());
      // The stats line is hidden when it is null or empty so it takes no space in the row.
      mViewHolder.textViewInfoFeatured.setVisibility(
          TextUtils.isEmpty(user.getFormatVideoFollows()) ? View.GONE : View.VISIBLE);

      RequestOptions options = new RequestOptions()
          .centerCrop()
          .diskCacheStrategy(DiskCacheStrategy.ALL)
          .placeholder(R.mipmap.ico_avatar_50);

      // The avatar is loaded as a bitmap so setResource can wrap it in a circular drawable; the
      // placeholder shows until then.
      Glide.with(context).asBitmap()
          .load(user.getProfilePictureUrl())
          .apply(options)
          .into(new BitmapImageViewTarget(mViewHolder.circleImageFeatured) {
            @Override
            protected void setResource(Bitmap resource) {
              RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(context.getResources(), resource);
              drawable.setCircular(true);
              mViewHolder.circleImageFeatured.setImageDrawable(drawable);
            }
          });
      mViewHolder.imageViewVerified.setVisibility(user.isVerified()? View.VISIBLE : View.GONE);
      // The follow button is hidden when SCMultiUserHelper.isSelf matches this user, and its image
      // reflects the follow state known at bind time.
      mViewHolder.imageButtonFollowFeatured.setVisibility(
          SCMultiUserHelper.isSelf(context, user)? View.GONE: View.VISIBLE);
      mViewHolder.imageButtonFollowFeatured.setBackgroundResource(
          SCMultiUserHelper.isFollower(context, user)? R.mipmap.btn_unfollow: R.mipmap.btn_follow);
      // The tag holds the user this holder currently shows, so a late reply can tell if it was recycled.
      mViewHolder.imageButtonFollowFeatured.setTag(user);
      mViewHolder.imageButtonFollowFeatured.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View v) {
          // Follow state is checked again at click time, so a change made since binding still
          // picks the right branch.
          if (SCMultiUserHelper.isFollower(context, user)) {
            // Unfollowing needs a confirming tap in a cancelable action sheet, while the following
            // branch below runs immediately.
            new ActionSheetDialog(context)
                .builder()
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .addSheetItem("Unfollow", ActionSheetDialog.SheetItemColor.Red,
                    new ActionSheetDialog.OnSheetItemClickListener() {
                      @Override public void onClick(int which) {
                        HttpMethods.getInstance().unfollow(new Subscriber<BAHttpResponse>() {
                          @Override public void onCompleted() {

                          }

                          @Override public void onError(Throwable e) {

                          }

                          // Local state changes only after the server replies, so the button keeps
                          // its old image until then.
                          @Override public void onNext(BAHttpResponse baHttpResponse) {
                            SCMultiUserHelper.unflow(user);
                            // Reference equality with the tag skips the image change if the holder
                            // has since been rebound to another user.
                            if (mViewHolder.imageButtonFollowFeatured.getTag() == user) {
                              mViewHolder.imageButtonFollowFeatured.setBackgroundResource(R.mipmap.btn_follow);
                            }
                            // Other screens learn of the change through a broadcast carrying the
                            // user's id.
                            BANotificationHelper.sendUnfollowBroadCast(context, user.getId());
                          }
                        }, SCMultiUserHelper.getUserId(), user.getId(), SCMultiUserHelper.getToken());
                      }
                    })
                .show();
          } else {
            HttpMethods.getInstance().follow(new Subscriber<BAHttpResponse>() {
              @Override public void onCompleted() {

              }

              @Override public void onError(Throwable e) {

              }

              @Override public void onNext(BAHttpResponse baHttpResponse) {
                if (mViewHolder.imageButtonFollowFeatured.getTag() == user) {
                  mViewHolder.imageButtonFollowFeatured.setBackgroundResource(R.mipmap.btn_unfollow);
                }
                SCMultiUserHelper.follow(context, user);
                BANotificationHelper.sendfollowBroadCast(context, user.getId(), user.getUsername());
                // The context is cast to Activity here, so this adapter must be built with an
                // Activity for a follow to complete without a ClassCastException.
                SCMultiUserHelper.showNotifyHintPopup((Activity) context, user);
              }
            }, SCMultiUserHelper.getUserId(), user.getId(), SCMultiUserHelper.getToken());
          }
        }
      });
      // The position stored at bind time is read back on click, so the row opens whichever item
      // sits at that index in the adapter's list when tapped.
      mViewHolder.layoutCellFeaturedUser.setTag(position);
      mViewHolder.layoutCellFeaturedUser.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          int tagPostion = ((int)mViewHolder.layoutCellFeaturedUser.getTag());
          User featureUser = getItem(tagPostion);
          SCMultiUserHelper.saveLastSearchUser(featureUser);
          BAHashTagHelper.showProfileWithName(context, featureUser.getUsername(), featureUser);
        }
      });
      // The load-more area in the cell is always hidden for search rows.
      mViewHolder.layoutLoadMore.setVisibility(View.GONE);
    }
  }

  @Override protected RecyclerView.ViewHolder onCreateFooterViewHolder(ViewGroup parent,
      int viewType) {
    View view = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.footer_profile, parent, false);
    return new ViewHolderFooterOpenBattle(context, view);
  }

  @Override
  protected void onBindFooterViewHolder(RecyclerView.ViewHolder holder, int position) {
    super.onBindFooterViewHolder(holder, position);
    if (holder instanceof ViewHolderFooterOpenBattle)
      ((ViewHolderFooterOpenBattle) holder).setbackgroud();
  }

  @Override protected RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent,
      int viewType) {
    View view = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.view_header_listview_search, parent, false);
    return new ViewholderHeaderSearch(view);
  }

  @Override protected void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {
    // The header text comes from getHeader(), the String header held by the base adapter.
    super.onBindHeaderViewHolder(holder, position);
    if (holder instanceof ViewholderHeaderSearch) {
      ((ViewholderHeaderSearch) holder).textViewHeader.setText(getHeader());
    }
  }
}
