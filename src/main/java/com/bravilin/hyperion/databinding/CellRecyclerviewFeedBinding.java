/*
 * Wraps one inflated feed-cell layout whose root is a LinearLayout, giving direct references to 25
 * required children so callers need no repeated findViewById lookups. Both inflate overloads
 * funnel into bind, which resolves every id in a fixed order and passes three included sub-layouts
 * to their own binding classes. Only after all ids are found does bind build the object through
 * the private constructor. Any missing id aborts with a NullPointerException naming that id, so a
 * returned binding never holds a null field.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.chahinem.pageindicator.PageIndicator;
import com.daimajia.numberprogressbar.NumberProgressBar;
import com.google.android.exoplayer2.ui.PlayerView;
import com.bravilin.hyperion.R;
import com.bravilin.hyperion.view.SCRelativeTimeTextview;
import com.bravilin.hyperion.view.SquareFrameLayout;

public final class CellRecyclerviewFeedBinding implements ViewBinding {
  /**
   * Root of the inflated cell, kept private and reachable only through getRoot as the ViewBinding
   * contract requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flHolder;

  /**
   * Held as a nested binding rather than a raw View, so callers reach the included layout's own
   * children through it; layoutFeedCaption and layoutLoveFeed work the same way.
   */
  @NonNull
  public final ViewFeedHeaderBinding headerFeed;

  @NonNull
  public final ImageView imageViewMute;

  @NonNull
  public final ImageView ivBtnPlay;

  @NonNull
  public final ImageView ivHeart;

  @NonNull
  public final ImageView ivPrivate;

  @NonNull
  public final ViewFeedCaptionBinding layoutFeedCaption;

  @NonNull
  public final RelativeLayout layoutFeedStar;

  @NonNull
  public final ViewFeedOperationsBinding layoutLoveFeed;

  @NonNull
  public final LinearLayout layoutStory;

  @NonNull
  public final LinearLayout llFeedRecommend;

  @NonNull
  public final PageIndicator pageIndicator;

  @NonNull
  public final NumberProgressBar progressBarVideo;

  @NonNull
  public final RecyclerView recyclerFeedStory;

  @NonNull
  public final SquareFrameLayout sfPagerPicture;

  @NonNull
  public final SquareFrameLayout sfVideo;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvStar;

  /**
   * The layout must declare this project view class at tv_time_ago, otherwise the typed assignment
   * in bind fails with a ClassCastException.
   */
  @NonNull
  public final SCRelativeTimeTextview tvTimeAgo;

  @NonNull
  public final TextView tvViews;

  @NonNull
  public final View vCover;

  @NonNull
  public final PlayerView videoPlayer;

  @NonNull
  public final View viewSeperator;

  @NonNull
  public final View viewSperatorFeed;

  @NonNull
  public final ViewPager vpPhoto;

  /**
   * Private so instances come only from bind, which has already checked every argument against
   * null; the constructor itself only stores references.
   */
  private CellRecyclerviewFeedBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flHolder,
      @NonNull ViewFeedHeaderBinding headerFeed, @NonNull ImageView imageViewMute,
      @NonNull ImageView ivBtnPlay, @NonNull ImageView ivHeart, @NonNull ImageView ivPrivate,
      @NonNull ViewFeedCaptionBinding layoutFeedCaption, @NonNull RelativeLayout layoutFeedStar,
      @NonNull ViewFeedOperationsBinding layoutLoveFeed, @NonNull LinearLayout layoutStory,
      @NonNull LinearLayout llFeedRecommend, @NonNull PageIndicator pageIndicator,
      @NonNull NumberProgressBar progressBarVideo, @NonNull RecyclerView recyclerFeedStory,
      @NonNull SquareFrameLayout sfPagerPicture, @NonNull SquareFrameLayout sfVideo,
      @NonNull TextView tvIndex, @NonNull TextView tvStar, @NonNull SCRelativeTimeTextview tvTimeAgo,
      @NonNull TextView tvViews, @NonNull View vCover, @NonNull PlayerView videoPlayer,
      @NonNull View viewSeperator, @NonNull View viewSperatorFeed, @NonNull ViewPager vpPhoto) {
    this.rootView = rootView;
    this.flHolder = flHolder;
    this.headerFeed = headerFeed;
    this.imageViewMute = imageViewMute;
    this.ivBtnPlay = ivBtnPlay;
    this.ivHeart = ivHeart;
    this.ivPrivate = ivPrivate;
    this.layoutFeedCaption = layoutFeedCaption;
    this.layoutFeedStar = layoutFeedStar;
    this.layoutLoveFeed = layoutLoveFeed;
    this.layoutStory = layoutStory;
    this.llFeedRecommend = llFeedRecommend;
    this.pageIndicator = pageIndicator;
    this.progressBarVideo = progressBarVideo;
    this.recyclerFeedStory = recyclerFeedStory;
    this.sfPagerPicture = sfPagerPicture;
    this.sfVideo = sfVideo;
    this.tvIndex = tvIndex;
    this.tvStar = tvStar;
    this.tvTimeAgo = tvTimeAgo;
    this.tvViews = tvViews;
    this.vCover = vCover;
    this.videoPlayer = videoPlayer;
    this.viewSeperator = viewSeperator;
    this.viewSperatorFeed = viewSperatorFeed;
    this.vpPhoto = vpPhoto;
  }

  /**
   * The LinearLayout return type lets callers use the root's layout API without a cast; bind
   * guarantees that type by casting rootView.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the inflater ignores the root's layout_ attributes and leaves the
   * view detached; the caller must supply layout params when adding it somewhere.
   */
  @NonNull
  public static CellRecyclerviewFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater but never lets it attach, because inflating with attachToRoot
   * true returns the parent instead of the new view, and bind needs the cell's own root. A
   * non-null parent still lets the root's layout params be built from it.
   */
  @NonNull
  public static CellRecyclerviewFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_recyclerview_feed, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it directly
    // before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child id under rootView in declaration order; id always holds the id
   * last tried, so a break leaves it on the first missing view. For example, if iv_heart is
   * absent, fl_holder through iv_private resolve, id stays R.id.iv_heart, and the message carries
   * that name. A view of the wrong class at an id fails with ClassCastException instead of the
   * missing-id error.
   */
  @NonNull
  public static CellRecyclerviewFeedBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a shared exit: every failed lookup jumps past the return to the
    // single error path below instead of throwing in 25 places.
    missingId: {
      id = R.id.fl_holder;
      FrameLayout flHolder = ViewBindings.findChildViewById(rootView, id);
      if (flHolder == null) {
        break missingId;
      }

      id = R.id.headerFeed;
      View headerFeed = ViewBindings.findChildViewById(rootView, id);
      if (headerFeed == null) {
        break missingId;
      }
      // Binding the included header here can itself throw if that sub-layout lacks one of its own
      // required ids, before this layout's remaining ids are checked.
      ViewFeedHeaderBinding binding_headerFeed = ViewFeedHeaderBinding.bind(headerFeed);

      id = R.id.imageViewMute;
      ImageView imageViewMute = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMute == null) {
        break missingId;
      }

      id = R.id.iv_btn_play;
      ImageView ivBtnPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnPlay == null) {
        break missingId;
      }

      id = R.id.iv_heart;
      ImageView ivHeart = ViewBindings.findChildViewById(rootView, id);
      if (ivHeart == null) {
        break missingId;
      }

      id = R.id.iv_private;
      ImageView ivPrivate = ViewBindings.findChildViewById(rootView, id);
      if (ivPrivate == null) {
        break missingId;
      }

      id = R.id.layoutFeedCaption;
      View layoutFeedCaption = ViewBindings.findChildViewById(rootView, id);
      if (layoutFeedCaption == null) {
        break missingId;
      }
      ViewFeedCaptionBinding binding_layoutFeedCaption = ViewFeedCaptionBinding.bind(layoutFeedCaption);

      id = R.id.layoutFeedStar;
      RelativeLayout layoutFeedStar = ViewBindings.findChildViewById(rootView, id);
      if (layoutFeedStar == null) {
        break missingId;
      }

      id = R.id.layoutLoveFeed;
      View layoutLoveFeed = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoveFeed == null) {
        break missingId;
      }
      ViewFeedOperationsBinding binding_layoutLoveFeed = ViewFeedOperationsBinding.bind(layoutLoveFeed);

      id = R.id.layoutStory;
      LinearLayout layoutStory = ViewBindings.findChildViewById(rootView, id);
      if (layoutStory == null) {
        break missingId;
      }

      id = R.id.ll_feed_recommend;
      LinearLayout llFeedRecommend = ViewBindings.findChildViewById(rootView, id);
      if (llFeedRecommend == null) {
        break missingId;
      }

      id = R.id.pageIndicator;
      PageIndicator pageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicator == null) {
        break missingId;
      }

      id = R.id.progressBarVideo;
      NumberProgressBar progressBarVideo = ViewBindings.findChildViewById(rootView, id);
      if (progressBarVideo == null) {
        break missingId;
      }

      id = R.id.recyclerFeedStory;
      RecyclerView recyclerFeedStory = ViewBindings.findChildViewById(rootView, id);
      if (recyclerFeedStory == null) {
        break missingId;
      }

      id = R.id.sf_pager_picture;
      SquareFrameLayout sfPagerPicture = ViewBindings.findChildViewById(rootView, id);
      if (sfPagerPicture == null) {
        break missingId;
      }

      id = R.id.sf_video;
      SquareFrameLayout sfVideo = ViewBindings.findChildViewById(rootView, id);
      if (sfVideo == null) {
        break missingId;
      }

      id = R.id.tv_index;
      TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tv_star;
      TextView tvStar = ViewBindings.findChildViewById(rootView, id);
      if (tvStar == null) {
        break missingId;
      }

      id = R.id.tv_time_ago;
      SCRelativeTimeTextview tvTimeAgo = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeAgo == null) {
        break missingId;
      }

      id = R.id.tv_views;
      TextView tvViews = ViewBindings.findChildViewById(rootView, id);
      if (tvViews == null) {
        break missingId;
      }

      id = R.id.v_cover;
      View vCover = ViewBindings.findChildViewById(rootView, id);
      if (vCover == null) {
        break missingId;
      }

      id = R.id.video_player;
      PlayerView videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      id = R.id.viewSeperator;
      View viewSeperator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeperator == null) {
        break missingId;
      }

      id = R.id.viewSperatorFeed;
      View viewSperatorFeed = ViewBindings.findChildViewById(rootView, id);
      if (viewSperatorFeed == null) {
        break missingId;
      }

      id = R.id.vp_photo;
      ViewPager vpPhoto = ViewBindings.findChildViewById(rootView, id);
      if (vpPhoto == null) {
        break missingId;
      }

      // Reached only when all 25 lookups succeeded; the root cast comes last, so a root that is
      // not a LinearLayout fails with ClassCastException only after every child was found.
      return new CellRecyclerviewFeedBinding((LinearLayout) rootView, flHolder, binding_headerFeed,
          imageViewMute, ivBtnPlay, ivHeart, ivPrivate, binding_layoutFeedCaption, layoutFeedStar,
          binding_layoutLoveFeed, layoutStory, llFeedRecommend, pageIndicator, progressBarVideo,
          recyclerFeedStory, sfPagerPicture, sfVideo, tvIndex, tvStar, tvTimeAgo, tvViews, vCover,
          videoPlayer, viewSeperator, viewSperatorFeed, vpPhoto);
    }
    // Turns the numeric id into its package:type/name form for the message; the local reuses the
    // label's name, which Java keeps in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
