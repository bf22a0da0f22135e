/*
 * Connects a ViewHolderPost to its inflated item layout. The constructor looks up 27 views by
 * resource id inside source and stores each one in a field of the holder. Unbind later clears
 * those same fields and the reference to the holder. The two steps must run in that order, and
 * unbind must run only once; the target field records whether the bindings are still live.
 */
package com.bravilin.hyperion.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.chahinem.pageindicator.PageIndicator;
import com.daimajia.numberprogressbar.NumberProgressBar;
import com.google.android.exoplayer2.ui.PlayerView;
import com.bravilin.hyperion.R;
import com.bravilin.hyperion.view.SCRelativeTimeTextview;
import com.bravilin.hyperion.view.SquareFrameLayout;
import com.bravilin.hyperion.view.likebutton.LikeButton;

import de.hdodenhof.circleimageview.CircleImageView;

public class ViewHolderPost_ViewBinding implements Unbinder {
  /**
   * Holder being filled. It is non-null from construction until unbind and null afterwards, which
   * unbind treats as already cleared.
   */
  private ViewHolderPost target;

  /**
   * Every lookup runs eagerly, in source order, so source must already contain each id. A missing
   * view, or one of the wrong class, makes Butter Knife throw; the fields assigned before that
   * point stay set and the rest stay unassigned.
   */
  public ViewHolderPost_ViewBinding(ViewHolderPost target, View source) {
    this.target = target;

    // The quoted third argument is only text for the error message when the id is absent; it does
    // not affect which field is set.
    target.sfPagerPicture = Utils.findRequiredViewAsType(source, R.id.sf_pager_picture, "field 'sfPagerPicture'", SquareFrameLayout.class);
    target.sfVideo = Utils.findRequiredViewAsType(source, R.id.sf_video, "field 'sfVideo'", SquareFrameLayout.class);
    target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'videoPlayer'", PlayerView.class);
    target.civLeft = Utils.findRequiredViewAsType(source, R.id.circleImageLeft, "field 'civLeft'", CircleImageView.class);
    target.textViewNameLeft = Utils.findRequiredViewAsType(source, R.id.textViewNameLeft, "field 'textViewNameLeft'", TextView.class);
    // Untyped lookup with no class check, so vMoreFeed receives a plain View.
    target.vMoreFeed = Utils.findRequiredView(source, R.id.v_more_feed, "field 'vMoreFeed'");
    target.tvTimeAgo = Utils.findRequiredViewAsType(source, R.id.tv_time_ago, "field 'tvTimeAgo'", SCRelativeTimeTextview.class);
    target.tvLove = Utils.findRequiredViewAsType(source, R.id.textViewLove, "field 'tvLove'", TextView.class);
    target.tvComment = Utils.findRequiredViewAsType(source, R.id.textViewComment, "field 'tvComment'", TextView.class);
    // Field and id names differ here, as they do for civLeft and layoutCaption, so renaming either
    // side means updating the other reference explicitly.
    target.tvCaption = Utils.findRequiredViewAsType(source, R.id.textViewUser1, "field 'tvCaption'", TextView.class);
    target.layoutCaption = Utils.findRequiredViewAsType(source, R.id.layoutCaption1, "field 'layoutCaption'", LinearLayout.class);
    target.layoutComment = Utils.findRequiredViewAsType(source, R.id.layoutComment, "field 'layoutComment'", LinearLayout.class);
    target.vpPhoto = Utils.findRequiredViewAsType(source, R.id.vp_photo, "field 'vpPhoto'", ViewPager.class);
    target.tvIndex = Utils.findRequiredViewAsType(source, R.id.tv_index, "field 'tvIndex'", TextView.class);
    target.btnLove = Utils.findRequiredViewAsType(source, R.id.buttonLove, "field 'btnLove'", LikeButton.class);
    target.layoutLove = Utils.findRequiredViewAsType(source, R.id.layoutLove, "field 'layoutLove'", LinearLayout.class);
    target.layoutShare = Utils.findRequiredViewAsType(source, R.id.layoutShare, "field 'layoutShare'", LinearLayout.class);
    target.ivPrivate = Utils.findRequiredViewAsType(source, R.id.iv_private, "field 'ivPrivate'", ImageView.class);
    target.tvStar = Utils.findRequiredViewAsType(source, R.id.tv_star, "field 'tvStar'", TextView.class);
    target.pageIndicator = Utils.findRequiredViewAsType(source, R.id.pageIndicator, "field 'pageIndicator'", PageIndicator.class);
    target.tvViews = Utils.findRequiredViewAsType(source, R.id.tv_views, "field 'tvViews'", TextView.class);
    target.llFeedRecommend = Utils.findRequiredViewAsType(source, R.id.ll_feed_recommend, "field 'llFeedRecommend'", LinearLayout.class);
    target.layoutFollowLeft = Utils.findRequiredViewAsType(source, R.id.layoutFollowLeft, "field 'layoutFollowLeft'", LinearLayout.class);
    target.imageViewQuickFollowLeft = Utils.findRequiredViewAsType(source, R.id.imageViewQuickFollowLeft, "field 'imageViewQuickFollowLeft'", ImageView.class);
    target.progressBarVideo = Utils.findRequiredViewAsType(source, R.id.progressBarVideo, "field 'progressBarVideo'", NumberProgressBar.class);
    target.ivHeart = Utils.findRequiredViewAsType(source, R.id.iv_heart, "field 'ivHeart'", ImageView.class);
    target.flHolder = Utils.findRequiredViewAsType(source, R.id.fl_holder, "field 'flHolder'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    // Copying to a local and nulling this.target before clearing the fields makes a second call
    // fail at the guard instead of repeating the work.
    ViewHolderPost target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is nulled here so the holder stops referencing the
    // item's views. A field added to one list must also be added to the other.
    target.sfPagerPicture = null;
    target.sfVideo = null;
    target.videoPlayer = null;
    target.civLeft = null;
    target.textViewNameLeft = null;
    target.vMoreFeed = null;
    target.tvTimeAgo = null;
    target.tvLove = null;
    target.tvComment = null;
    target.tvCaption = null;
    target.layoutCaption = null;
    target.layoutComment = null;
    target.vpPhoto = null;
    target.tvIndex = null;
    target.btnLove = null;
    target.layoutLove = null;
    target.layoutShare = null;
    target.ivPrivate = null;
    target.tvStar = null;
    target.pageIndicator = null;
    target.tvViews = null;
    target.llFeedRecommend = null;
    target.layoutFollowLeft = null;
    target.imageViewQuickFollowLeft = null;
    target.progressBarVideo = null;
    target.ivHeart = null;
    target.flHolder = null;
  }
}
