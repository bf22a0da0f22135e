/*
 * Collects the fifteen views of the nim_watch_video_activity layout: app bar and toolbar, a
 * SurfaceView with its surrounding layout, labels for file info and times, a numeric progress bar,
 * and a group of download views (button, progress layers, text and containers). inflate builds the
 * layout and hands the root to bind. bind resolves every child by id in declaration order and then
 * wraps them, so any one missing view aborts the whole binding with a NullPointerException naming
 * it. The FrameLayout root is returned by getRoot for the caller to place on screen.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daimajia.numberprogressbar.NumberProgressBar;
import com.google.android.material.appbar.AppBarLayout;
import com.bravilin.hyperion.R;

public final class NimWatchVideoActivityBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, unlike the child views, which are public
   * fields.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout actionbarMenu;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView controlDownloadBtn;

  @NonNull
  public final ImageView downloadProgressBackground;

  @NonNull
  public final ImageView downloadProgressForeground;

  @NonNull
  public final TextView downloadProgressText;

  @NonNull
  public final FrameLayout layoutDownload;

  @NonNull
  public final LinearLayout layoutDownloadProgress;

  @NonNull
  public final TextView lblVideoFileInfo;

  @NonNull
  public final TextView lblVideoTimes;

  @NonNull
  public final NumberProgressBar numberProgressbarVideo;

  @NonNull
  public final RelativeLayout rlSur;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView videoIcon;

  /**
   * Because the local in bind is typed SurfaceView, a view with this id of another type makes the
   * assignment throw ClassCastException rather than return null.
   */
  @NonNull
  public final SurfaceView videoView;

  /**
   * Only bind calls this, after every lookup has succeeded, so no argument is null.
   */
  private NimWatchVideoActivityBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout actionbarMenu, @NonNull AppBarLayout appBarLayout,
      @NonNull ImageView controlDownloadBtn, @NonNull ImageView downloadProgressBackground,
      @NonNull ImageView downloadProgressForeground, @NonNull TextView downloadProgressText,
      @NonNull FrameLayout layoutDownload, @NonNull LinearLayout layoutDownloadProgress,
      @NonNull TextView lblVideoFileInfo, @NonNull TextView lblVideoTimes,
      @NonNull NumberProgressBar numberProgressbarVideo, @NonNull RelativeLayout rlSur,
      @NonNull Toolbar toolbar, @NonNull ImageView videoIcon, @NonNull SurfaceView videoView) {
    this.rootView = rootView;
    this.actionbarMenu = actionbarMenu;
    this.appBarLayout = appBarLayout;
    this.controlDownloadBtn = controlDownloadBtn;
    this.downloadProgressBackground = downloadProgressBackground;
    this.downloadProgressForeground = downloadProgressForeground;
    this.downloadProgressText = downloadProgressText;
    this.layoutDownload = layoutDownload;
    this.layoutDownloadProgress = layoutDownloadProgress;
    this.lblVideoFileInfo = lblVideoFileInfo;
    this.lblVideoTimes = lblVideoTimes;
    this.numberProgressbarVideo = numberProgressbarVideo;
    this.rlSur = rlSur;
    this.toolbar = toolbar;
    this.videoIcon = videoIcon;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimWatchVideoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root that has no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimWatchVideoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets it supply layout parameters without
    // attaching. Attaching is left to the addView below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.nim_watch_video_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimWatchVideoActivityBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be named in the error.
    int id;
    // Each step first stores the id it is about to look up, then breaks out on null. After the
    // block, id always names the first view that was missing.
    missingId: {
      id = R.id.actionbar_menu;
      LinearLayout actionbarMenu = ViewBindings.findChildViewById(rootView, id);
      if (actionbarMenu == null) {
        break missingId;
      }

      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.control_download_btn;
      ImageView controlDownloadBtn = ViewBindings.findChildViewById(rootView, id);
      if (controlDownloadBtn == null) {
        break missingId;
      }

      // These ids are camel-case while earlier ones use underscores. Each must match the id string
      // in the layout exactly, since the R constants are resolved by name.
      id = R.id.downloadProgressBackground;
      ImageView downloadProgressBackground = ViewBindings.findChildViewById(rootView, id);
      if (downloadProgressBackground == null) {
        break missingId;
      }

      id = R.id.downloadProgressForeground;
      ImageView downloadProgressForeground = ViewBindings.findChildViewById(rootView, id);
      if (downloadProgressForeground == null) {
        break missingId;
      }

      id = R.id.downloadProgressText;
      TextView downloadProgressText = ViewBindings.findChildViewById(rootView, id);
      if (downloadProgressText == null) {
        break missingId;
      }

      // layoutDownload is a FrameLayout and layoutDownloadProgress a LinearLayout. Both are looked
      // up from the root, not from each other, so either may sit at any depth below it.
      id = R.id.layoutDownload;
      FrameLayout layoutDownload = ViewBindings.findChildViewById(rootView, id);
      if (layoutDownload == null) {
        break missingId;
      }

      id = R.id.layoutDownloadProgress;
      LinearLayout layoutDownloadProgress = ViewBindings.findChildViewById(rootView, id);
      if (layoutDownloadProgress == null) {
        break missingId;
      }

      id = R.id.lblVideoFileInfo;
      TextView lblVideoFileInfo = ViewBindings.findChildViewById(rootView, id);
      if (lblVideoFileInfo == null) {
        break missingId;
      }

      id = R.id.lblVideoTimes;
      TextView lblVideoTimes = ViewBindings.findChildViewById(rootView, id);
      if (lblVideoTimes == null) {
        break missingId;
      }

      id = R.id.numberProgressbarVideo;
      NumberProgressBar numberProgressbarVideo = ViewBindings.findChildViewById(rootView, id);
      if (numberProgressbarVideo == null) {
        break missingId;
      }

      // Typed as RelativeLayout, so this id must belong to a RelativeLayout or a subclass.
      id = R.id.rlSur;
      RelativeLayout rlSur = ViewBindings.findChildViewById(rootView, id);
      if (rlSur == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.videoIcon;
      ImageView videoIcon = ViewBindings.findChildViewById(rootView, id);
      if (videoIcon == null) {
        break missingId;
      }

      id = R.id.videoView;
      SurfaceView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned a view. The root must be a FrameLayout, or
      // the cast throws.
      return new NimWatchVideoActivityBinding((FrameLayout) rootView, actionbarMenu, appBarLayout,
          controlDownloadBtn, downloadProgressBackground, downloadProgressForeground,
          downloadProgressText, layoutDownload, layoutDownloadProgress, lblVideoFileInfo,
          lblVideoTimes, numberProgressbarVideo, rlSur, toolbar, videoIcon, videoView);
    }
    // If, for example, every view up to lblVideoTimes is found but numberProgressbarVideo is
    // absent, id is numberProgressbarVideo and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
