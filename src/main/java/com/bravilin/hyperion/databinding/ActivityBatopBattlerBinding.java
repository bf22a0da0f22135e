/*
 * Binds the top-battler player screen, whose root RelativeLayout doubles as the
 * activityBatopBattler field. inflate builds the layout detached, optionally adds it to a parent,
 * and then calls bind. bind casts the root, looks up five required children (a container, a
 * SimpleExoPlayerView, an exit Button, a banner frame and a title), and reports the first one it
 * cannot find. getRoot returns the same RelativeLayout object that activityBatopBattler holds.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.SimpleExoPlayerView;
import com.bravilin.hyperion.R;

@SuppressWarnings("deprecation")
public final class ActivityBatopBattlerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as rootView, exposed under the layout's own id name.
   */
  @NonNull
  public final RelativeLayout activityBatopBattler;

  @NonNull
  public final FrameLayout containerTopBattler;

  /**
   * SimpleExoPlayerView from ExoPlayer 2, so the layout must declare that class under this id.
   */
  @NonNull
  public final SimpleExoPlayerView exoPlayerViewTopBattler;

  /**
   * Typed as Button despite the imageButton name, so the layout must use a Button, or a subclass
   * of it, here.
   */
  @NonNull
  public final Button imageButtonExit;

  @NonNull
  public final FrameLayout layoutMovieBanner;

  @NonNull
  public final TextView textViewTitleTopBattler;

  private ActivityBatopBattlerBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityBatopBattler, @NonNull FrameLayout containerTopBattler,
      @NonNull SimpleExoPlayerView exoPlayerViewTopBattler, @NonNull Button imageButtonExit,
      @NonNull FrameLayout layoutMovieBanner, @NonNull TextView textViewTitleTopBattler) {
    this.rootView = rootView;
    this.activityBatopBattler = activityBatopBattler;
    this.containerTopBattler = containerTopBattler;
    this.exoPlayerViewTopBattler = exoPlayerViewTopBattler;
    this.imageButtonExit = imageButtonExit;
    this.layoutMovieBanner = layoutMovieBanner;
    this.textViewTitleTopBattler = textViewTitleTopBattler;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBatopBattlerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBatopBattlerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout parameters; attaching is left to the addView below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_batop_battler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBatopBattlerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of another class fails with
      // ClassCastException and never reaches the missing-view report. This binding has no explicit
      // null check on rootView.
      RelativeLayout activityBatopBattler = (RelativeLayout) rootView;

      id = R.id.containerTopBattler;
      FrameLayout containerTopBattler = ViewBindings.findChildViewById(rootView, id);
      if (containerTopBattler == null) {
        break missingId;
      }

      id = R.id.exoPlayerViewTopBattler;
      SimpleExoPlayerView exoPlayerViewTopBattler = ViewBindings.findChildViewById(rootView, id);
      if (exoPlayerViewTopBattler == null) {
        break missingId;
      }

      id = R.id.imageButtonExit;
      Button imageButtonExit = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonExit == null) {
        break missingId;
      }

      id = R.id.layoutMovieBanner;
      FrameLayout layoutMovieBanner = ViewBindings.findChildViewById(rootView, id);
      if (layoutMovieBanner == null) {
        break missingId;
      }

      id = R.id.textViewTitleTopBattler;
      TextView textViewTitleTopBattler = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitleTopBattler == null) {
        break missingId;
      }

      // The root is passed twice, once as the binding's root and once as activityBatopBattler.
      return new ActivityBatopBattlerBinding((RelativeLayout) rootView, activityBatopBattler,
          containerTopBattler, exoPlayerViewTopBattler, imageButtonExit, layoutMovieBanner,
          textViewTitleTopBattler);
    }
    // Produces a name such as "…:id/imageButtonExit" for the first id that was not found; the
    // throw below carries it in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
