/*
 * Binds the view_battle_code_user layout, whose root is a LinearLayout, to final fields for two
 * images, a QR frame and a user name text. inflate creates the tree and defers to bind. bind
 * searches for each child in turn and throws on the first one that is absent, so a returned
 * binding never has a null field.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.hyperion.R;

public final class ViewBattleCodeUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewProfileBattleCode;

  @NonNull
  public final ImageView imageViewQRBattleCode;

  /**
   * Not a child view: bind assigns the root LinearLayout here, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout layoutBattleCodeUser;

  @NonNull
  public final FrameLayout layoutQRUser;

  @NonNull
  public final TextView textViewUserNameBattleCode;

  private ViewBattleCodeUserBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewProfileBattleCode, @NonNull ImageView imageViewQRBattleCode,
      @NonNull LinearLayout layoutBattleCodeUser, @NonNull FrameLayout layoutQRUser,
      @NonNull TextView textViewUserNameBattleCode) {
    this.rootView = rootView;
    this.imageViewProfileBattleCode = imageViewProfileBattleCode;
    this.imageViewQRBattleCode = imageViewQRBattleCode;
    this.layoutBattleCodeUser = layoutBattleCodeUser;
    this.layoutQRUser = layoutQRUser;
    this.textViewUserNameBattleCode = textViewUserNameBattleCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBattleCodeUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false), so the result is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBattleCodeUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached and then added by hand, so bind runs on the same root in either
    // case.
    View root = inflater.inflate(R.layout.view_battle_code_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBattleCodeUserBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If this first lookup fails, the root is never cast and the error names
      // imageViewProfileBattleCode.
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

      // The cast happens only after both image lookups succeed. If the root is not a LinearLayout,
      // it then throws ClassCastException instead of the missing-view error.
      LinearLayout layoutBattleCodeUser = (LinearLayout) rootView;

      id = R.id.layoutQRUser;
      // The result is cast to FrameLayout on assignment, so a view with this ID but a different
      // type throws ClassCastException.
      FrameLayout layoutQRUser = ViewBindings.findChildViewById(rootView, id);
      if (layoutQRUser == null) {
        break missingId;
      }

      id = R.id.textViewUserNameBattleCode;
      TextView textViewUserNameBattleCode = ViewBindings.findChildViewById(rootView, id);
      if (textViewUserNameBattleCode == null) {
        break missingId;
      }

      return new ViewBattleCodeUserBinding((LinearLayout) rootView, imageViewProfileBattleCode,
          imageViewQRBattleCode, layoutBattleCodeUser, layoutQRUser, textViewUserNameBattleCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
