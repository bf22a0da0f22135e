/*
 * Holds typed references to the popup_history_reload layout: a ConstraintLayout root with a
 * circular avatar, a username text, a gold-bars text and several LinearLayout containers,
 * including close, history and reload. Both inflate overloads end in bind, which resolves the
 * eight children in field order and throws on the first missing id, so a returned binding has no
 * null fields.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.hyperion.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class PopupHistoryReloadBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a ConstraintLayout; bind requires the passed root to be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView imageViewAvatar;

  @NonNull
  public final LinearLayout layoutAvatarUserName;

  @NonNull
  public final LinearLayout layoutClose;

  @NonNull
  public final LinearLayout layoutGoldBars;

  @NonNull
  public final LinearLayout layoutHistory;

  @NonNull
  public final LinearLayout layoutReload;

  @NonNull
  public final TextView textViewMyGoldBars;

  @NonNull
  public final TextView textViewUserName;

  private PopupHistoryReloadBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView imageViewAvatar, @NonNull LinearLayout layoutAvatarUserName,
      @NonNull LinearLayout layoutClose, @NonNull LinearLayout layoutGoldBars,
      @NonNull LinearLayout layoutHistory, @NonNull LinearLayout layoutReload,
      @NonNull TextView textViewMyGoldBars, @NonNull TextView textViewUserName) {
    this.rootView = rootView;
    this.imageViewAvatar = imageViewAvatar;
    this.layoutAvatarUserName = layoutAvatarUserName;
    this.layoutClose = layoutClose;
    this.layoutGoldBars = layoutGoldBars;
    this.layoutHistory = layoutHistory;
    this.layoutReload = layoutReload;
    this.textViewMyGoldBars = textViewMyGoldBars;
    this.textViewUserName = textViewUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached with no parent; nothing is added to any view group.
   */
  @NonNull
  public static PopupHistoryReloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupHistoryReloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. With false it returns the inflated root, which bind needs,
    // while the parent, if given, still shapes its layout params.
    View root = inflater.inflate(R.layout.popup_history_reload, parent, false);
    // addView is called directly, so passing attachToParent true with a null parent throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupHistoryReloadBinding bind(@NonNull View rootView) {
    // id is overwritten before each lookup, leaving it equal to the first id that failed when
    // control breaks out below.
    int id;
    missingId: {
      id = R.id.imageViewAvatar;
      CircleImageView imageViewAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAvatar == null) {
        break missingId;
      }

      id = R.id.layoutAvatarUserName;
      LinearLayout layoutAvatarUserName = ViewBindings.findChildViewById(rootView, id);
      if (layoutAvatarUserName == null) {
        break missingId;
      }

      id = R.id.layoutClose;
      LinearLayout layoutClose = ViewBindings.findChildViewById(rootView, id);
      if (layoutClose == null) {
        break missingId;
      }

      id = R.id.layoutGoldBars;
      LinearLayout layoutGoldBars = ViewBindings.findChildViewById(rootView, id);
      if (layoutGoldBars == null) {
        break missingId;
      }

      id = R.id.layoutHistory;
      LinearLayout layoutHistory = ViewBindings.findChildViewById(rootView, id);
      if (layoutHistory == null) {
        break missingId;
      }

      id = R.id.layoutReload;
      LinearLayout layoutReload = ViewBindings.findChildViewById(rootView, id);
      if (layoutReload == null) {
        break missingId;
      }

      // Both text views are checked after all containers, so a missing container is reported
      // before a missing text.
      id = R.id.textViewMyGoldBars;
      TextView textViewMyGoldBars = ViewBindings.findChildViewById(rootView, id);
      if (textViewMyGoldBars == null) {
        break missingId;
      }

      id = R.id.textViewUserName;
      TextView textViewUserName = ViewBindings.findChildViewById(rootView, id);
      if (textViewUserName == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null.
      return new PopupHistoryReloadBinding((ConstraintLayout) rootView, imageViewAvatar,
          layoutAvatarUserName, layoutClose, layoutGoldBars, layoutHistory, layoutReload,
          textViewMyGoldBars, textViewUserName);
    }
    // For example, if layoutReload is absent, the message ends with the resource name for
    // R.id.layoutReload. getResourceName itself throws if the id is not known to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
