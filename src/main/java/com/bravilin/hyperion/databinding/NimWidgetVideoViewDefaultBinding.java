/*
 * Binds the nim_widget_video_view_default layout, whose views are added straight into a
 * caller-supplied parent rather than under a root of their own. inflate puts the layout's views
 * into the parent and then binds that parent, so the binding's root is the caller's container.
 * bind resolves eight child views by id: cover and icon images, a full-screen label, a busy
 * indicator, mask and pause views, a GL video view and a time label. On the first missing id it
 * throws naming that id, otherwise it returns the binding with every field set.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.hyperion.R;
import com.netease.nim.uikit.common.media.imagepicker.video.GLVideoView;
import com.netease.nim.uikit.common.media.imagepicker.view.GLBusyIndicatorView;

import java.util.Objects;

public final class NimWidgetVideoViewDefaultBinding implements ViewBinding {
  /**
   * Typed as a plain View because it is whatever container the views were inflated into, not an
   * element of the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView widgetVideoViewCover;

  @NonNull
  public final TextView widgetVideoViewFull;

  @NonNull
  public final ImageView widgetVideoViewIcon;

  @NonNull
  public final GLBusyIndicatorView widgetVideoViewIndicator;

  @NonNull
  public final View widgetVideoViewMask;

  @NonNull
  public final View widgetVideoViewPause;

  @NonNull
  public final GLVideoView widgetVideoViewTexture;

  @NonNull
  public final TextView widgetVideoViewTime;

  private NimWidgetVideoViewDefaultBinding(@NonNull View rootView,
      @NonNull ImageView widgetVideoViewCover, @NonNull TextView widgetVideoViewFull,
      @NonNull ImageView widgetVideoViewIcon, @NonNull GLBusyIndicatorView widgetVideoViewIndicator,
      @NonNull View widgetVideoViewMask, @NonNull View widgetVideoViewPause,
      @NonNull GLVideoView widgetVideoViewTexture, @NonNull TextView widgetVideoViewTime) {
    this.rootView = rootView;
    this.widgetVideoViewCover = widgetVideoViewCover;
    this.widgetVideoViewFull = widgetVideoViewFull;
    this.widgetVideoViewIcon = widgetVideoViewIcon;
    this.widgetVideoViewIndicator = widgetVideoViewIndicator;
    this.widgetVideoViewMask = widgetVideoViewMask;
    this.widgetVideoViewPause = widgetVideoViewPause;
    this.widgetVideoViewTexture = widgetVideoViewTexture;
    this.widgetVideoViewTime = widgetVideoViewTime;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no overload without a parent, since the views need a container to be added to.
   */
  @NonNull
  public static NimWidgetVideoViewDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with a NullPointerException whose message is "parent", before any inflation
    // happens.
    Objects.requireNonNull(parent, "parent");
    // The two-argument LayoutInflater.inflate attaches the inflated content to the non-null
    // parent, so the new views become descendants of parent.
    inflater.inflate(R.layout.nim_widget_video_view_default, parent);
    // The parent is bound rather than the return value, so the lookups below search the caller's
    // container. Other children already in it can also match these ids.
    return bind(parent);
  }

  @NonNull
  public static NimWidgetVideoViewDefaultBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be named in the error.
    int id;
    // Lookups stop at the first null, leaving id set to the view that is missing.
    missingId: {
      id = R.id.widget_video_view_cover;
      ImageView widgetVideoViewCover = ViewBindings.findChildViewById(rootView, id);
      if (widgetVideoViewCover == null) {
        break missingId;
      }

      id = R.id.widget_video_view_full;
      TextView widgetVideoViewFull = ViewBindings.findChildViewById(rootView, id);
      if (widgetVideoViewFull == null) {
        break missingId;
      }

      id = R.id.widget_video_view_icon;
      ImageView widgetVideoViewIcon = ViewBindings.findChildViewById(rootView, id);
      if (widgetVideoViewIcon == null) {
        break missingId;
      }

      id = R.id.widget_video_view_indicator;
      GLBusyIndicatorView widgetVideoViewIndicator = ViewBindings.findChildViewById(rootView, id);
      if (widgetVideoViewIndicator == null) {
        break missingId;
      }

      id = R.id.widget_video_view_mask;
      // Mask and pause are typed as plain View, so any view type with these ids is accepted.
      View widgetVideoViewMask = ViewBindings.findChildViewById(rootView, id);
      if (widgetVideoViewMask == null) {
        break missingId;
      }

      id = R.id.widget_video_view_pause;
      View widgetVideoViewPause = ViewBindings.findChildViewById(rootView, id);
      if (widgetVideoViewPause == null) {
        break missingId;
      }

      id = R.id.widget_video_view_texture;
      GLVideoView widgetVideoViewTexture = ViewBindings.findChildViewById(rootView, id);
      if (widgetVideoViewTexture == null) {
        break missingId;
      }

      id = R.id.widget_video_view_time;
      TextView widgetVideoViewTime = ViewBindings.findChildViewById(rootView, id);
      if (widgetVideoViewTime == null) {
        break missingId;
      }

      // No cast is applied to the root, so any View that contains the eight children can be bound.
      return new NimWidgetVideoViewDefaultBinding(rootView, widgetVideoViewCover, widgetVideoViewFull,
          widgetVideoViewIcon, widgetVideoViewIndicator, widgetVideoViewMask, widgetVideoViewPause,
          widgetVideoViewTexture, widgetVideoViewTime);
    }
    // The full resource name of the failed id is appended to the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
