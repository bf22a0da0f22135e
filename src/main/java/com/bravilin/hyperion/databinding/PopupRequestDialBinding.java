/*
 * Binds the views of the popup_request_dial layout: a vertical guideline, two circular avatar
 * images, their container, a close layout, a request-button layout, hint and title texts, and a
 * view typed only as View. inflate creates the hierarchy and hands its root to bind, which
 * resolves each child by id in a fixed order. It either returns a binding with every field set or
 * throws on the first id it cannot find.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.hyperion.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class PopupRequestDialBinding implements ViewBinding {
  /**
   * Root returned by getRoot, typed ConstraintLayout through the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guidelineCenterVertical;

  @NonNull
  public final CircleImageView imageViewHost;

  @NonNull
  public final CircleImageView imageViewMe;

  @NonNull
  public final LinearLayout layoutAvatars;

  @NonNull
  public final LinearLayout layoutBtnClose;

  @NonNull
  public final LinearLayout layoutButtonRequest;

  @NonNull
  public final TextView textViewHint;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Typed as plain View, so any view class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View viewDummy;

  /**
   * Only bind calls this, after checking each argument for null.
   */
  private PopupRequestDialBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineCenterVertical, @NonNull CircleImageView imageViewHost,
      @NonNull CircleImageView imageViewMe, @NonNull LinearLayout layoutAvatars,
      @NonNull LinearLayout layoutBtnClose, @NonNull LinearLayout layoutButtonRequest,
      @NonNull TextView textViewHint, @NonNull TextView textViewTitle, @NonNull View viewDummy) {
    this.rootView = rootView;
    this.guidelineCenterVertical = guidelineCenterVertical;
    this.imageViewHost = imageViewHost;
    this.imageViewMe = imageViewMe;
    this.layoutAvatars = layoutAvatars;
    this.layoutBtnClose = layoutBtnClose;
    this.layoutButtonRequest = layoutButtonRequest;
    this.textViewHint = textViewHint;
    this.textViewTitle = textViewTitle;
    this.viewDummy = viewDummy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupRequestDialBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and without attaching, so the root gets no
    // LayoutParams from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupRequestDialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false even when a parent is given; the parent only provides LayoutParams, and
    // the manual addView below does the attaching, so bind sees the layout root.
    View root = inflater.inflate(R.layout.popup_request_dial, parent, false);
    if (attachToParent) {
      // A true flag with a null parent fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup searches below rootView; a view that has the right id but a different class fails
   * at the assignment with ClassCastException instead of reaching the missing-view message.
   */
  @NonNull
  public static PopupRequestDialBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.guidelineCenterVertical;
      Guideline guidelineCenterVertical = ViewBindings.findChildViewById(rootView, id);
      if (guidelineCenterVertical == null) {
        // Jumps past the return to the error code, leaving id set to the guideline's id.
        break missingId;
      }

      id = R.id.imageViewHost;
      CircleImageView imageViewHost = ViewBindings.findChildViewById(rootView, id);
      if (imageViewHost == null) {
        break missingId;
      }

      id = R.id.imageViewMe;
      CircleImageView imageViewMe = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMe == null) {
        break missingId;
      }

      id = R.id.layoutAvatars;
      LinearLayout layoutAvatars = ViewBindings.findChildViewById(rootView, id);
      if (layoutAvatars == null) {
        break missingId;
      }

      id = R.id.layoutBtnClose;
      LinearLayout layoutBtnClose = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtnClose == null) {
        break missingId;
      }

      id = R.id.layoutButtonRequest;
      LinearLayout layoutButtonRequest = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtonRequest == null) {
        // Leaves the block with id still set to layoutButtonRequest, so the message names that
        // view and not an earlier one.
        break missingId;
      }

      id = R.id.textViewHint;
      TextView textViewHint = ViewBindings.findChildViewById(rootView, id);
      if (textViewHint == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.viewDummy;
      View viewDummy = ViewBindings.findChildViewById(rootView, id);
      if (viewDummy == null) {
        break missingId;
      }

      // All nine views were found; the root cast happens only at this point.
      return new PopupRequestDialBinding((ConstraintLayout) rootView, guidelineCenterVertical,
          imageViewHost, imageViewMe, layoutAvatars, layoutBtnClose, layoutButtonRequest,
          textViewHint, textViewTitle, viewDummy);
    }
    // Converts the id of the first view that was not found into its resource name, for example the
    // name of imageViewMe if the guideline and imageViewHost were both found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
