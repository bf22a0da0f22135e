/*
 * Binds the views of the activity_sc_teleport layout to typed fields, so callers reach them
 * without their own findViewById calls. Callers either inflate the layout through one of the two
 * inflate overloads or pass an already inflated root to bind, and both routes end in bind. bind
 * looks up fourteen child views by resource ID in a fixed order. Only when every lookup succeeds
 * does the private constructor run, so a built instance never holds a null field, and getRoot
 * returns the ConstraintLayout they all sit under.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.hyperion.R;

public final class ActivityScTeleportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View anchor;

  @NonNull
  public final ImageView imageViewArrow;

  @NonNull
  public final ImageView imageViewGifNorth;

  @NonNull
  public final ImageView imageViewGifSouth;

  @NonNull
  public final ImageView imageViewPin;

  @NonNull
  public final ImageView imageViewReset;

  @NonNull
  public final ImageView imageViewShadowDot;

  @NonNull
  public final LinearLayout layoutBtnFavorite;

  @NonNull
  public final LinearLayout layoutTeleport;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final View viewButtonClose;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewToolBar;

  /**
   * Private, so bind is the only way to build an instance, and bind calls it only after all
   * fourteen lookups have returned non-null views.
   */
  private ActivityScTeleportBinding(@NonNull ConstraintLayout rootView, @NonNull View anchor,
      @NonNull ImageView imageViewArrow, @NonNull ImageView imageViewGifNorth,
      @NonNull ImageView imageViewGifSouth, @NonNull ImageView imageViewPin,
      @NonNull ImageView imageViewReset, @NonNull ImageView imageViewShadowDot,
      @NonNull LinearLayout layoutBtnFavorite, @NonNull LinearLayout layoutTeleport,
      @NonNull LinearLayout layoutTitle, @NonNull TextView textViewTitle,
      @NonNull View viewButtonClose, @NonNull View viewDivider, @NonNull View viewToolBar) {
    this.rootView = rootView;
    this.anchor = anchor;
    this.imageViewArrow = imageViewArrow;
    this.imageViewGifNorth = imageViewGifNorth;
    this.imageViewGifSouth = imageViewGifSouth;
    this.imageViewPin = imageViewPin;
    this.imageViewReset = imageViewReset;
    this.imageViewShadowDot = imageViewShadowDot;
    this.layoutBtnFavorite = layoutBtnFavorite;
    this.layoutTeleport = layoutTeleport;
    this.layoutTitle = layoutTitle;
    this.textViewTitle = textViewTitle;
    this.viewButtonClose = viewButtonClose;
    this.viewDivider = viewDivider;
    this.viewToolBar = viewToolBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScTeleportBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the root gets no layout params from a container, and the
    // caller places getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScTeleportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false: the parent, if any, only supplies layout params. Attaching is done by
    // hand below so that bind receives the layout root rather than the parent, which is what the
    // inflater returns when it attaches the view itself.
    View root = inflater.inflate(R.layout.activity_sc_teleport, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true; a null parent then throws NullPointerException
      // here, before any binding happens.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScTeleportBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Labeled block: a failed lookup breaks out to the throw below with id still holding the ID
    // that failed, while success returns from inside the block. For example, if R.id.imageViewPin
    // is absent, the first four lookups pass, id is set to R.id.imageViewPin, and the break skips
    // the remaining nine.
    missingId: {
      id = R.id.anchor;
      // findChildViewById searches the views beneath rootView, and its generic result is cast to
      // the declared type on assignment, so a view of the wrong class under this ID throws
      // ClassCastException rather than breaking out.
      View anchor = ViewBindings.findChildViewById(rootView, id);
      if (anchor == null) {
        break missingId;
      }

      id = R.id.imageViewArrow;
      ImageView imageViewArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageViewArrow == null) {
        break missingId;
      }

      id = R.id.imageViewGifNorth;
      ImageView imageViewGifNorth = ViewBindings.findChildViewById(rootView, id);
      if (imageViewGifNorth == null) {
        break missingId;
      }

      id = R.id.imageViewGifSouth;
      ImageView imageViewGifSouth = ViewBindings.findChildViewById(rootView, id);
      if (imageViewGifSouth == null) {
        break missingId;
      }

      id = R.id.imageViewPin;
      ImageView imageViewPin = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPin == null) {
        break missingId;
      }

      id = R.id.imageViewReset;
      ImageView imageViewReset = ViewBindings.findChildViewById(rootView, id);
      if (imageViewReset == null) {
        break missingId;
      }

      id = R.id.imageViewShadowDot;
      ImageView imageViewShadowDot = ViewBindings.findChildViewById(rootView, id);
      if (imageViewShadowDot == null) {
        break missingId;
      }

      id = R.id.layoutBtnFavorite;
      LinearLayout layoutBtnFavorite = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtnFavorite == null) {
        break missingId;
      }

      id = R.id.layoutTeleport;
      LinearLayout layoutTeleport = ViewBindings.findChildViewById(rootView, id);
      if (layoutTeleport == null) {
        break missingId;
      }

      id = R.id.layoutTitle;
      LinearLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.viewButtonClose;
      View viewButtonClose = ViewBindings.findChildViewById(rootView, id);
      if (viewButtonClose == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.viewToolBar;
      View viewToolBar = ViewBindings.findChildViewById(rootView, id);
      if (viewToolBar == null) {
        break missingId;
      }

      // The ConstraintLayout cast means a root of another type passes every lookup and then throws
      // ClassCastException here.
      return new ActivityScTeleportBinding((ConstraintLayout) rootView, anchor, imageViewArrow,
          imageViewGifNorth, imageViewGifSouth, imageViewPin, imageViewReset, imageViewShadowDot,
          layoutBtnFavorite, layoutTeleport, layoutTitle, textViewTitle, viewButtonClose, viewDivider,
          viewToolBar);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message; only
    // the first missing view is reported, because the lookups stop there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
