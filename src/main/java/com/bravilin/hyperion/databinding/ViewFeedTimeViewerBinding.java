/*
 * Exposes the views of the view_feed_time_viewer layout as typed final fields, so callers can use
 * them without looking each one up. Both inflate overloads create the layout and pass its root to
 * bind. bind looks up six child views by id, in a fixed order, and stops at the first one that is
 * absent. It then throws a NullPointerException that names that view's resource. The private
 * constructor only stores what bind found, so bind is the only way to get an instance.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.curioustechizen.ago.RelativeTimeTextView;
import com.bravilin.hyperion.R;

public final class ViewFeedTimeViewerBinding implements ViewBinding {
  /**
   * bind casts this root to RelativeLayout, so a layout whose root has another type fails there
   * with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttonInfo;

  @NonNull
  public final ImageView imageViewFeedType;

  @NonNull
  public final LinearLayout layoutRelative;

  @NonNull
  public final RelativeTimeTextView relativeTimeTextView;

  @NonNull
  public final TextView textViewStared;

  @NonNull
  public final TextView textViewViews;

  /**
   * Private, so every instance comes from bind, and each field is non-null once bind returns.
   */
  private ViewFeedTimeViewerBinding(@NonNull RelativeLayout rootView, @NonNull Button buttonInfo,
      @NonNull ImageView imageViewFeedType, @NonNull LinearLayout layoutRelative,
      @NonNull RelativeTimeTextView relativeTimeTextView, @NonNull TextView textViewStared,
      @NonNull TextView textViewViews) {
    this.rootView = rootView;
    this.buttonInfo = buttonInfo;
    this.imageViewFeedType = imageViewFeedType;
    this.layoutRelative = layoutRelative;
    this.relativeTimeTextView = relativeTimeTextView;
    this.textViewStared = textViewStared;
    this.textViewViews = textViewViews;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFeedTimeViewerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor sized by a container's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFeedTimeViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the View returned is the layout root and not the parent.
    // The parent is passed only so that its layout params apply, and the attaching is done by hand
    // below. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.view_feed_time_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFeedTimeViewerBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it identifies the missing view.
    int id;
    missingId: {
      id = R.id.buttonInfo;
      Button buttonInfo = ViewBindings.findChildViewById(rootView, id);
      if (buttonInfo == null) {
        break missingId;
      }

      id = R.id.imageViewFeedType;
      ImageView imageViewFeedType = ViewBindings.findChildViewById(rootView, id);
      if (imageViewFeedType == null) {
        break missingId;
      }

      id = R.id.layoutRelative;
      LinearLayout layoutRelative = ViewBindings.findChildViewById(rootView, id);
      if (layoutRelative == null) {
        break missingId;
      }

      id = R.id.relativeTimeTextView;
      RelativeTimeTextView relativeTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (relativeTimeTextView == null) {
        break missingId;
      }

      id = R.id.textViewStared;
      TextView textViewStared = ViewBindings.findChildViewById(rootView, id);
      if (textViewStared == null) {
        break missingId;
      }

      id = R.id.textViewViews;
      TextView textViewViews = ViewBindings.findChildViewById(rootView, id);
      if (textViewViews == null) {
        break missingId;
      }

      return new ViewFeedTimeViewerBinding((RelativeLayout) rootView, buttonInfo, imageViewFeedType,
          layoutRelative, relativeTimeTextView, textViewStared, textViewViews);
    }
    // This is reached only through a break. getResourceName turns the int id into a name such as
    // com.bravilin.hyperion:id/buttonInfo for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
