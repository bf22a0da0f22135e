/*
 * Binds the view_popup_share layout, whose LinearLayout root contains ten ImageButtons, one
 * ImageView and one TextView. bind resolves all twelve by ID before building the holder. inflate
 * only creates the tree and, if asked, attaches it, then delegates to bind, so every path to an
 * instance passes the same checks. The fields are public and final, so callers read the views
 * directly and cannot replace them after construction.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.hyperion.R;

public final class ViewPopupShareBinding implements ViewBinding {
  /**
   * Root returned by getRoot; this is what a caller places in a container, and the other fields
   * sit beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton imageButtonCameraRoll;

  @NonNull
  public final ImageButton imageButtonClose;

  @NonNull
  public final ImageButton imageButtonCopy;

  @NonNull
  public final ImageButton imageButtonFacebook;

  @NonNull
  public final ImageButton imageButtonInstagram;

  @NonNull
  public final ImageButton imageButtonMail;

  @NonNull
  public final ImageButton imageButtonMessage;

  @NonNull
  public final ImageButton imageButtonMore;

  @NonNull
  public final ImageButton imageButtonTwitter;

  @NonNull
  public final ImageButton imageButtonWeChat;

  /**
   * The one plain ImageView in this binding; its lookup runs after all ten buttons.
   */
  @NonNull
  public final ImageView imageViewCancellDown;

  @NonNull
  public final TextView textViewTitleShare;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ViewPopupShareBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton imageButtonCameraRoll, @NonNull ImageButton imageButtonClose,
      @NonNull ImageButton imageButtonCopy, @NonNull ImageButton imageButtonFacebook,
      @NonNull ImageButton imageButtonInstagram, @NonNull ImageButton imageButtonMail,
      @NonNull ImageButton imageButtonMessage, @NonNull ImageButton imageButtonMore,
      @NonNull ImageButton imageButtonTwitter, @NonNull ImageButton imageButtonWeChat,
      @NonNull ImageView imageViewCancellDown, @NonNull TextView textViewTitleShare) {
    this.rootView = rootView;
    this.imageButtonCameraRoll = imageButtonCameraRoll;
    this.imageButtonClose = imageButtonClose;
    this.imageButtonCopy = imageButtonCopy;
    this.imageButtonFacebook = imageButtonFacebook;
    this.imageButtonInstagram = imageButtonInstagram;
    this.imageButtonMail = imageButtonMail;
    this.imageButtonMessage = imageButtonMessage;
    this.imageButtonMore = imageButtonMore;
    this.imageButtonTwitter = imageButtonTwitter;
    this.imageButtonWeChat = imageButtonWeChat;
    this.imageViewCancellDown = imageViewCancellDown;
    this.textViewTitleShare = textViewTitleShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPopupShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPopupShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding afterwards means the returned view is the
    // layout's own root, not the parent, which bind then casts to LinearLayout.
    View root = inflater.inflate(R.layout.view_popup_share, parent, false);
    if (attachToParent) {
      // parent must be non-null on this path.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPopupShareBinding bind(@NonNull View rootView) {
    int id;
    // Twelve lookups in declaration order; the first null exits the block, so views after a
    // missing one are never searched.
    missingId: {
      // Setting id first is what lets the error path report the view that failed.
      id = R.id.imageButtonCameraRoll;
      ImageButton imageButtonCameraRoll = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonCameraRoll == null) {
        break missingId;
      }

      id = R.id.imageButtonClose;
      ImageButton imageButtonClose = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonClose == null) {
        break missingId;
      }

      id = R.id.imageButtonCopy;
      ImageButton imageButtonCopy = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonCopy == null) {
        break missingId;
      }

      id = R.id.imageButtonFacebook;
      ImageButton imageButtonFacebook = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonFacebook == null) {
        break missingId;
      }

      id = R.id.imageButtonInstagram;
      ImageButton imageButtonInstagram = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonInstagram == null) {
        break missingId;
      }

      id = R.id.imageButtonMail;
      ImageButton imageButtonMail = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonMail == null) {
        break missingId;
      }

      id = R.id.imageButtonMessage;
      ImageButton imageButtonMessage = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonMessage == null) {
        break missingId;
      }

      id = R.id.imageButtonMore;
      ImageButton imageButtonMore = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonMore == null) {
        break missingId;
      }

      id = R.id.imageButtonTwitter;
      ImageButton imageButtonTwitter = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonTwitter == null) {
        break missingId;
      }

      id = R.id.imageButtonWeChat;
      ImageButton imageButtonWeChat = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonWeChat == null) {
        break missingId;
      }

      id = R.id.imageViewCancellDown;
      ImageView imageViewCancellDown = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCancellDown == null) {
        break missingId;
      }

      id = R.id.textViewTitleShare;
      TextView textViewTitleShare = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitleShare == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new ViewPopupShareBinding((LinearLayout) rootView, imageButtonCameraRoll,
          imageButtonClose, imageButtonCopy, imageButtonFacebook, imageButtonInstagram,
          imageButtonMail, imageButtonMessage, imageButtonMore, imageButtonTwitter, imageButtonWeChat,
          imageViewCancellDown, textViewTitleShare);
    }
    // Example: with imageButtonMail absent, the camera-roll, close, copy, Facebook and Instagram
    // lookups succeed, id is R.id.imageButtonMail, and the thrown message is "Missing required
    // view with ID: " plus that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means a layout missing a view is caught at bind time, rather than when a null
    // field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
