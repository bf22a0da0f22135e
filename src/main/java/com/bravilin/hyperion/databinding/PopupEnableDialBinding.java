/*
 * Holds typed references to the popup_enable_dial layout: a ConstraintLayout root with a
 * guideline, background and avatar images, an avatar row, close and turn-on button containers,
 * title and hint texts, and a plain View. Callers get an instance from either inflate overload,
 * both of which end in bind, or from bind on an already inflated tree. bind resolves all ten
 * children in field order and throws on the first id it cannot find, so every public field of a
 * returned binding is non-null.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.hyperion.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class PopupEnableDialBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the passed root to that type; getRoot returns it
   * without a further cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Required like every other child: a layout without this guideline id makes bind throw.
   */
  @NonNull
  public final Guideline guidelineCenterVertical;

  @NonNull
  public final ImageView imageBG;

  @NonNull
  public final CircleImageView imageViewHost;

  @NonNull
  public final ImageView imageViewThree;

  @NonNull
  public final LinearLayout layoutAvatars;

  @NonNull
  public final LinearLayout layoutBtnClose;

  @NonNull
  public final LinearLayout layoutButtonTurnOn;

  @NonNull
  public final TextView textViewHint;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Declared as plain View, so bind accepts any view type under this id.
   */
  @NonNull
  public final View viewDummy;

  private PopupEnableDialBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineCenterVertical, @NonNull ImageView imageBG,
      @NonNull CircleImageView imageViewHost, @NonNull ImageView imageViewThree,
      @NonNull LinearLayout layoutAvatars, @NonNull LinearLayout layoutBtnClose,
      @NonNull LinearLayout layoutButtonTurnOn, @NonNull TextView textViewHint,
      @NonNull TextView textViewTitle, @NonNull View viewDummy) {
    this.rootView = rootView;
    this.guidelineCenterVertical = guidelineCenterVertical;
    this.imageBG = imageBG;
    this.imageViewHost = imageViewHost;
    this.imageViewThree = imageViewThree;
    this.layoutAvatars = layoutAvatars;
    this.layoutBtnClose = layoutBtnClose;
    this.layoutButtonTurnOn = layoutButtonTurnOn;
    this.textViewHint = textViewHint;
    this.textViewTitle = textViewTitle;
    this.viewDummy = viewDummy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attachment; the caller must place getRoot into a container itself.
   */
  @NonNull
  public static PopupEnableDialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupEnableDialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so the inflater returns the layout root, not the
    // parent, while the parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.popup_enable_dial, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupEnableDialBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is a single exit for all ten checks: a break skips the constructor and
    // reaches the exception with id still set to the failed lookup.
    missingId: {
      id = R.id.guidelineCenterVertical;
      Guideline guidelineCenterVertical = ViewBindings.findChildViewById(rootView, id);
      if (guidelineCenterVertical == null) {
        break missingId;
      }

      id = R.id.imageBG;
      ImageView imageBG = ViewBindings.findChildViewById(rootView, id);
      if (imageBG == null) {
        break missingId;
      }

      id = R.id.imageViewHost;
      CircleImageView imageViewHost = ViewBindings.findChildViewById(rootView, id);
      if (imageViewHost == null) {
        break missingId;
      }

      id = R.id.imageViewThree;
      ImageView imageViewThree = ViewBindings.findChildViewById(rootView, id);
      if (imageViewThree == null) {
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

      id = R.id.layoutButtonTurnOn;
      LinearLayout layoutButtonTurnOn = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtonTurnOn == null) {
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

      // Reached only when all ten lookups succeeded; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new PopupEnableDialBinding((ConstraintLayout) rootView, guidelineCenterVertical,
          imageBG, imageViewHost, imageViewThree, layoutAvatars, layoutBtnClose, layoutButtonTurnOn,
          textViewHint, textViewTitle, viewDummy);
    }
    // Example: if imageBG is found but imageViewHost is not, id equals R.id.imageViewHost and the
    // thrown message carries that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
