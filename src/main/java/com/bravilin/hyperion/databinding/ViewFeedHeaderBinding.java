/*
 * Binds the feed item header, whose root is a RelativeLayout, so getRoot returns that type. The
 * header holds a CircleImageView, a name TextView, a follow area made of a LinearLayout and an
 * ImageView, a more ImageView, and a plain View. bind finds the six children by ID in field order
 * and stops at the first one missing. It then throws a NullPointerException with that ID's
 * resource name, so a returned binding has every field set.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.hyperion.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ViewFeedHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView circleImageLeft;

  @NonNull
  public final ImageView imageViewQuickFollowLeft;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout layoutFollowLeft;

  @NonNull
  public final TextView textViewNameLeft;

  /**
   * Typed as plain View, so any view class carrying this ID satisfies the lookup.
   */
  @NonNull
  public final View vMoreFeed;

  private ViewFeedHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView circleImageLeft, @NonNull ImageView imageViewQuickFollowLeft,
      @NonNull ImageView ivMore, @NonNull LinearLayout layoutFollowLeft,
      @NonNull TextView textViewNameLeft, @NonNull View vMoreFeed) {
    this.rootView = rootView;
    this.circleImageLeft = circleImageLeft;
    this.imageViewQuickFollowLeft = imageViewQuickFollowLeft;
    this.ivMore = ivMore;
    this.layoutFollowLeft = layoutFollowLeft;
    this.textViewNameLeft = textViewNameLeft;
    this.vMoreFeed = vMoreFeed;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFeedHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFeedHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; addView below attaches the root and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_feed_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFeedHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.circleImageLeft;
      // findChildViewById returns its generic type unchecked, so a view with this ID that is not a
      // CircleImageView fails at this assignment with ClassCastException.
      CircleImageView circleImageLeft = ViewBindings.findChildViewById(rootView, id);
      if (circleImageLeft == null) {
        break missingId;
      }

      id = R.id.imageViewQuickFollowLeft;
      ImageView imageViewQuickFollowLeft = ViewBindings.findChildViewById(rootView, id);
      if (imageViewQuickFollowLeft == null) {
        break missingId;
      }

      // Field names are camel-case forms of snake-case IDs, as iv_more becomes ivMore and
      // v_more_feed becomes vMoreFeed.
      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.layoutFollowLeft;
      LinearLayout layoutFollowLeft = ViewBindings.findChildViewById(rootView, id);
      if (layoutFollowLeft == null) {
        break missingId;
      }

      id = R.id.textViewNameLeft;
      TextView textViewNameLeft = ViewBindings.findChildViewById(rootView, id);
      if (textViewNameLeft == null) {
        break missingId;
      }

      id = R.id.v_more_feed;
      View vMoreFeed = ViewBindings.findChildViewById(rootView, id);
      if (vMoreFeed == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ViewFeedHeaderBinding((RelativeLayout) rootView, circleImageLeft,
          imageViewQuickFollowLeft, ivMore, layoutFollowLeft, textViewNameLeft, vMoreFeed);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
