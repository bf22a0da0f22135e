/*
 * Binds the cell_feeds_post layout to typed fields, so callers reach each child view without
 * repeated lookups. inflate builds the view tree from the layout resource and hands it to bind.
 * bind finds every required child by id, wraps the two included sub-layouts in their own binding
 * objects and passes everything to the private constructor. All references are final, so the
 * object reflects the tree as it was found at bind time. If any required view is absent, bind
 * throws instead of returning a partly filled binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.hyperion.R;
import com.bravilin.hyperion.view.SCRelativeTimeTextview;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Every field is final and set once. Instances come only from bind, since the constructor is
 * private.
 */
public final class CellFeedsPostBinding implements ViewBinding {
  /**
   * The inflated top-level LinearLayout, returned by getRoot. The same object is also exposed as
   * LinearContainerPost.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Public alias for the root view itself, not a child: bind fills it by casting rootView rather
   * than by an id lookup.
   */
  @NonNull
  public final LinearLayout LinearContainerPost;

  @NonNull
  public final TextView captionMore;

  @NonNull
  public final CircleImageView circleImageLeft2;

  @NonNull
  public final LinearLayout containerHeader;

  @NonNull
  public final FrameLayout containerPost;

  /**
   * A nested binding, built by ViewFeedHeaderBinding.bind on the view found under R.id.headerFeed,
   * so the included layout's children are reached through that object.
   */
  @NonNull
  public final ViewFeedHeaderBinding headerFeed;

  @NonNull
  public final RelativeLayout headerFeed2;

  @NonNull
  public final ImageView imageViewArrowRight;

  @NonNull
  public final ImageView imageViewArrowUp;

  @NonNull
  public final ImageView imageViewQuickFollowLeft2;

  @NonNull
  public final ImageView ivMore2;

  @NonNull
  public final ImageView ivPrivate;

  @NonNull
  public final ImageView ivPrivate2;

  @NonNull
  public final LinearLayout layoutCaptionMore;

  @NonNull
  public final LinearLayout layoutDateAndViews;

  @NonNull
  public final LinearLayout layoutDateAndViews2;

  @NonNull
  public final LinearLayout layoutFeedCaption;

  @NonNull
  public final RelativeLayout layoutFeedStar;

  @NonNull
  public final LinearLayout layoutFollowLeft2;

  /**
   * Like headerFeed, a nested binding, here from ViewFeedOperationsBinding.bind on the view under
   * R.id.layoutLoveFeed; the included view itself is not stored.
   */
  @NonNull
  public final ViewFeedOperationsBinding layoutLoveFeed;

  @NonNull
  public final TextView textViewCaption;

  @NonNull
  public final TextView textViewNameLeft2;

  @NonNull
  public final TextView tvStar;

  @NonNull
  public final TextView tvStar2;

  /**
   * Typed as SCRelativeTimeTextview, so the view under R.id.tv_time_ago must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SCRelativeTimeTextview tvTimeAgo;

  @NonNull
  public final SCRelativeTimeTextview tvTimeAgo2;

  @NonNull
  public final TextView tvViews;

  @NonNull
  public final TextView tvViews2;

  @NonNull
  public final View vMoreFeed2;

  @NonNull
  public final View viewSeperator;

  @NonNull
  public final View viewSperatorFeed;

  private CellFeedsPostBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout LinearContainerPost, @NonNull TextView captionMore,
      @NonNull CircleImageView circleImageLeft2, @NonNull LinearLayout containerHeader,
      @NonNull FrameLayout containerPost, @NonNull ViewFeedHeaderBinding headerFeed,
      @NonNull RelativeLayout headerFeed2, @NonNull ImageView imageViewArrowRight,
      @NonNull ImageView imageViewArrowUp, @NonNull ImageView imageViewQuickFollowLeft2,
      @NonNull ImageView ivMore2, @NonNull ImageView ivPrivate, @NonNull ImageView ivPrivate2,
      @NonNull LinearLayout layoutCaptionMore, @NonNull LinearLayout layoutDateAndViews,
      @NonNull LinearLayout layoutDateAndViews2, @NonNull LinearLayout layoutFeedCaption,
      @NonNull RelativeLayout layoutFeedStar, @NonNull LinearLayout layoutFollowLeft2,
      @NonNull ViewFeedOperationsBinding layoutLoveFeed, @NonNull TextView textViewCaption,
      @NonNull TextView textViewNameLeft2, @NonNull TextView tvStar, @NonNull TextView tvStar2,
      @NonNull SCRelativeTimeTextview tvTimeAgo, @NonNull SCRelativeTimeTextview tvTimeAgo2,
      @NonNull TextView tvViews, @NonNull TextView tvViews2, @NonNull View vMoreFeed2,
      @NonNull View viewSeperator, @NonNull View viewSperatorFeed) {
    this.rootView = rootView;
    this.LinearContainerPost = LinearContainerPost;
    this.captionMore = captionMore;
    this.circleImageLeft2 = circleImageLeft2;
    this.containerHeader = containerHeader;
    this.containerPost = containerPost;
    this.headerFeed = headerFeed;
    this.headerFeed2 = headerFeed2;
    this.imageViewArrowRight = imageViewArrowRight;
    this.imageViewArrowUp = imageViewArrowUp;
    this.imageViewQuickFollowLeft2 = imageViewQuickFollowLeft2;
    this.ivMore2 = ivMore2;
    this.ivPrivate = ivPrivate;
    this.ivPrivate2 = ivPrivate2;
    this.layoutCaptionMore = layoutCaptionMore;
    this.layoutDateAndViews = layoutDateAndViews;
    this.layoutDateAndViews2 = layoutDateAndViews2;
    this.layoutFeedCaption = layoutFeedCaption;
    this.layoutFeedStar = layoutFeedStar;
    this.layoutFollowLeft2 = layoutFollowLeft2;
    this.layoutLoveFeed = layoutLoveFeed;
    this.textViewCaption = textViewCaption;
    this.textViewNameLeft2 = textViewNameLeft2;
    this.tvStar = tvStar;
    this.tvStar2 = tvStar2;
    this.tvTimeAgo = tvTimeAgo;
    this.tvTimeAgo2 = tvTimeAgo2;
    this.tvViews = tvViews;
    this.tvViews2 = tvViews2;
    this.vMoreFeed2 = vMoreFeed2;
    this.viewSeperator = viewSeperator;
    this.viewSperatorFeed = viewSperatorFeed;
  }

  /**
   * Satisfies ViewBinding with a return type narrowed to LinearLayout, so callers get the concrete
   * root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes from XML are not turned into
   * LayoutParams; use the three-argument form when the target container is known.
   */
  @NonNull
  public static CellFeedsPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true.
   */
  @NonNull
  public static CellFeedsPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Handing the inflater the parent with attachToRoot false builds LayoutParams that fit the
    // parent but leaves attaching to the explicit addView below, so root is the layout's own top
    // view, never the parent.
    View root = inflater.inflate(R.layout.cell_feeds_post, parent, false);
    if (attachToParent) {
      // Attaching happens only after inflation has finished, and bind then runs on the attached
      // tree.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree matches cell_feeds_post, including one inflated elsewhere;
   * rootView must be a LinearLayout or the first cast throws ClassCastException.
   */
  @NonNull
  public static CellFeedsPostBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // Each lookup writes its id before searching, and the checks run in field order, so only the
    // first missing view is reported; if tv_star and tv_views were both absent, the error would
    // name tv_star.
    missingId: {
      // The root is taken by cast, not by lookup, because findChildViewById only searches beneath
      // the root.
      LinearLayout LinearContainerPost = (LinearLayout) rootView;
      id = R.id.captionMore;
      TextView captionMore = ViewBindings.findChildViewById(rootView, id);
      if (captionMore == null) {
        break missingId;
      }

      id = R.id.circleImageLeft2;
      CircleImageView circleImageLeft2 = ViewBindings.findChildViewById(rootView, id);
      if (circleImageLeft2 == null) {
        break missingId;
      }

      id = R.id.containerHeader;
      LinearLayout containerHeader = ViewBindings.findChildViewById(rootView, id);
      if (containerHeader == null) {
        break missingId;
      }

      id = R.id.containerPost;
      FrameLayout containerPost = ViewBindings.findChildViewById(rootView, id);
      if (containerPost == null) {
        break missingId;
      }

      id = R.id.headerFeed;
      View headerFeed = ViewBindings.findChildViewById(rootView, id);
      if (headerFeed == null) {
        break missingId;
      }
      // The included header is wrapped only after its view is known to be non-null; a failure
      // inside the nested bind comes from that class, not from this block.
      ViewFeedHeaderBinding binding_headerFeed = ViewFeedHeaderBinding.bind(headerFeed);

      id = R.id.headerFeed2;
      RelativeLayout headerFeed2 = ViewBindings.findChildViewById(rootView, id);
      if (headerFeed2 == null) {
        break missingId;
      }

      id = R.id.imageViewArrowRight;
      ImageView imageViewArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (imageViewArrowRight == null) {
        break missingId;
      }

      id = R.id.imageViewArrowUp;
      ImageView imageViewArrowUp = ViewBindings.findChildViewById(rootView, id);
      if (imageViewArrowUp == null) {
        break missingId;
      }

      id = R.id.imageViewQuickFollowLeft2;
      ImageView imageViewQuickFollowLeft2 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewQuickFollowLeft2 == null) {
        break missingId;
      }

      id = R.id.iv_more2;
      ImageView ivMore2 = ViewBindings.findChildViewById(rootView, id);
      if (ivMore2 == null) {
        break missingId;
      }

      id = R.id.iv_private;
      ImageView ivPrivate = ViewBindings.findChildViewById(rootView, id);
      if (ivPrivate == null) {
        break missingId;
      }

      id = R.id.iv_private2;
      ImageView ivPrivate2 = ViewBindings.findChildViewById(rootView, id);
      if (ivPrivate2 == null) {
        break missingId;
      }

      id = R.id.layoutCaptionMore;
      LinearLayout layoutCaptionMore = ViewBindings.findChildViewById(rootView, id);
      if (layoutCaptionMore == null) {
        break missingId;
      }

      id = R.id.layoutDateAndViews;
      LinearLayout layoutDateAndViews = ViewBindings.findChildViewById(rootView, id);
      if (layoutDateAndViews == null) {
        break missingId;
      }

      id = R.id.layoutDateAndViews2;
      LinearLayout layoutDateAndViews2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutDateAndViews2 == null) {
        break missingId;
      }

      id = R.id.layoutFeedCaption;
      LinearLayout layoutFeedCaption = ViewBindings.findChildViewById(rootView, id);
      if (layoutFeedCaption == null) {
        break missingId;
      }

      id = R.id.layoutFeedStar;
      RelativeLayout layoutFeedStar = ViewBindings.findChildViewById(rootView, id);
      if (layoutFeedStar == null) {
        break missingId;
      }

      id = R.id.layoutFollowLeft2;
      LinearLayout layoutFollowLeft2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutFollowLeft2 == null) {
        break missingId;
      }

      id = R.id.layoutLoveFeed;
      // Looked up as a plain View because only its nested binding is kept, not the view.
      View layoutLoveFeed = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoveFeed == null) {
        break missingId;
      }
      ViewFeedOperationsBinding binding_layoutLoveFeed = ViewFeedOperationsBinding.bind(layoutLoveFeed);

      id = R.id.textViewCaption;
      TextView textViewCaption = ViewBindings.findChildViewById(rootView, id);
      if (textViewCaption == null) {
        break missingId;
      }

      id = R.id.textViewNameLeft2;
      TextView textViewNameLeft2 = ViewBindings.findChildViewById(rootView, id);
      if (textViewNameLeft2 == null) {
        break missingId;
      }

      id = R.id.tv_star;
      TextView tvStar = ViewBindings.findChildViewById(rootView, id);
      if (tvStar == null) {
        break missingId;
      }

      id = R.id.tv_star2;
      TextView tvStar2 = ViewBindings.findChildViewById(rootView, id);
      if (tvStar2 == null) {
        break missingId;
      }

      id = R.id.tv_time_ago;
      SCRelativeTimeTextview tvTimeAgo = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeAgo == null) {
        break missingId;
      }

      id = R.id.tv_time_ago2;
      SCRelativeTimeTextview tvTimeAgo2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeAgo2 == null) {
        break missingId;
      }

      id = R.id.tv_views;
      TextView tvViews = ViewBindings.findChildViewById(rootView, id);
      if (tvViews == null) {
        break missingId;
      }

      id = R.id.tv_views2;
      TextView tvViews2 = ViewBindings.findChildViewById(rootView, id);
      if (tvViews2 == null) {
        break missingId;
      }

      id = R.id.v_more_feed2;
      View vMoreFeed2 = ViewBindings.findChildViewById(rootView, id);
      if (vMoreFeed2 == null) {
        break missingId;
      }

      id = R.id.viewSeperator;
      View viewSeperator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeperator == null) {
        break missingId;
      }

      // Last check: reaching the return below means every required child was found.
      id = R.id.viewSperatorFeed;
      View viewSperatorFeed = ViewBindings.findChildViewById(rootView, id);
      if (viewSperatorFeed == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as LinearContainerPost, so both fields point to
      // the same LinearLayout.
      return new CellFeedsPostBinding((LinearLayout) rootView, LinearContainerPost, captionMore,
          circleImageLeft2, containerHeader, containerPost, binding_headerFeed, headerFeed2,
          imageViewArrowRight, imageViewArrowUp, imageViewQuickFollowLeft2, ivMore2, ivPrivate,
          ivPrivate2, layoutCaptionMore, layoutDateAndViews, layoutDateAndViews2, layoutFeedCaption,
          layoutFeedStar, layoutFollowLeft2, binding_layoutLoveFeed, textViewCaption,
          textViewNameLeft2, tvStar, tvStar2, tvTimeAgo, tvTimeAgo2, tvViews, tvViews2,
          vMoreFeed2, viewSeperator, viewSperatorFeed);
    }
    // Reached only by a break. getResourceName turns the numeric id into package:type/entry form,
    // so a missing tv_star gives a message ending in id/tv_star.
    String missingId = rootView.getResources().getResourceName(id);
    // The error surfaces as a NullPointerException, so code that wants to catch a layout mismatch
    // must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
