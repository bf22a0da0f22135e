/*
 * Binds the view_battle_code_user_template layout to typed fields. It matches the battle code user
 * binding, except that the QR area is a SquareFrameLayout named squareBattleCodeUser. Callers
 * either inflate a tree or bind an existing one. bind walks the required IDs in a fixed order,
 * keeps the current one in id, and either builds the binding or throws naming the first absent
 * view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.hyperion.R;
import com.bravilin.hyperion.view.SquareFrameLayout;

public final class ViewBattleCodeUserTemplateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewProfileBattleCode;

  @NonNull
  public final ImageView imageViewQRBattleCode;

  @NonNull
  public final LinearLayout layoutBattleCodeUser;

  /**
   * Typed as SquareFrameLayout, so the view with this ID must be that class or a subclass, or bind
   * throws ClassCastException.
   */
  @NonNull
  public final SquareFrameLayout squareBattleCodeUser;

  @NonNull
  public final TextView textViewUserNameBattleCode;

  /**
   * Receives the root twice, as rootView and as layoutBattleCodeUser, because the outer
   * LinearLayout is also exposed under its own name.
   */
  private ViewBattleCodeUserTemplateBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewProfileBattleCode, @NonNull ImageView imageViewQRBattleCode,
      @NonNull LinearLayout layoutBattleCodeUser,
      @NonNull SquareFrameLayout squareBattleCodeUser,
      @NonNull TextView textViewUserNameBattleCode) {
    this.rootView = rootView;
    this.imageViewProfileBattleCode = imageViewProfileBattleCode;
    this.imageViewQRBattleCode = imageViewQRBattleCode;
    this.layoutBattleCodeUser = layoutBattleCodeUser;
    this.squareBattleCodeUser = squareBattleCodeUser;
    this.textViewUserNameBattleCode = textViewUserNameBattleCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBattleCodeUserTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBattleCodeUserTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent is used only for layout params at this point. Attaching happens at
    // addView, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.view_battle_code_user_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBattleCodeUserTemplateBinding bind(@NonNull View rootView) {
    // Shared between the labeled block and the throw: after a break it still holds the ID that was
    // not found.
    int id;
    missingId: {
      id = R.id.imageViewProfileBattleCode;
      ImageView imageViewProfileBattleCode = ViewBindings.findChildViewById(rootView, id);
      if (imageViewProfileBattleCode == null) {
        break missingId;
      }

      id = R.id.imageViewQRBattleCode;
      ImageView imageViewQRBattleCode = ViewBindings.findChildViewById(rootView, id);
      if (imageViewQRBattleCode == null) {
        break missingId;
      }

      LinearLayout layoutBattleCodeUser = (LinearLayout) rootView;

      id = R.id.squareBattleCodeUser;
      // For example, if the square frame is missing but both images exist, the block breaks here
      // and the message names squareBattleCodeUser.
      SquareFrameLayout squareBattleCodeUser = ViewBindings.findChildViewById(rootView, id);
      if (squareBattleCodeUser == null) {
        break missingId;
      }

      id = R.id.textViewUserNameBattleCode;
      TextView textViewUserNameBattleCode = ViewBindings.findChildViewById(rootView, id);
      if (textViewUserNameBattleCode == null) {
        break missingId;
      }

      return new ViewBattleCodeUserTemplateBinding((LinearLayout) rootView,
          imageViewProfileBattleCode, imageViewQRBattleCode, layoutBattleCodeUser,
          squareBattleCodeUser, textViewUserNameBattleCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
