/*
 * Wraps the nim_user_profile_toggle_item layout: a RelativeLayout root with a line view, a title
 * TextView and a SwitchButton toggle. The inflate overloads inflate the layout and pass its root
 * to bind. bind resolves the three children by id in order and returns a binding only when all
 * exist, otherwise it throws naming the first missing id.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.hyperion.R;
import com.netease.nim.uikit.common.ui.widget.SwitchButton;

public final class NimUserProfileToggleItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * line is typed as plain View, so any view class carrying R.id.line satisfies bind.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView userProfileTitle;

  /**
   * Because bind assigns the lookup to a SwitchButton local, a view of another class under
   * user_profile_toggle throws ClassCastException.
   */
  @NonNull
  public final SwitchButton userProfileToggle;

  private NimUserProfileToggleItemBinding(@NonNull RelativeLayout rootView, @NonNull View line,
      @NonNull TextView userProfileTitle, @NonNull SwitchButton userProfileToggle) {
    this.rootView = rootView;
    this.line = line;
    this.userProfileTitle = userProfileTitle;
    this.userProfileToggle = userProfileToggle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimUserProfileToggleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since addView is called on it.
   */
  @NonNull
  public static NimUserProfileToggleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes inflate return the layout root for bind, while parent
    // still supplies its LayoutParams.
    View root = inflater.inflate(R.layout.nim_user_profile_toggle_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimUserProfileToggleItemBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // The order is line, user_profile_title, user_profile_toggle. For example, with line present
    // and the title missing, id ends on R.id.user_profile_title and the toggle is never looked up.
    missingId: {
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.user_profile_title;
      TextView userProfileTitle = ViewBindings.findChildViewById(rootView, id);
      if (userProfileTitle == null) {
        break missingId;
      }

      id = R.id.user_profile_toggle;
      SwitchButton userProfileToggle = ViewBindings.findChildViewById(rootView, id);
      if (userProfileToggle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new NimUserProfileToggleItemBinding((RelativeLayout) rootView, line, userProfileTitle,
          userProfileToggle);
    }
    // The resource name of the failed id goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
