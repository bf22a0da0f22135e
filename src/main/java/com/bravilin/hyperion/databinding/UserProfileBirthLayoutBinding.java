/*
 * Binds the four required views of the user_profile_birth_layout layout, whose root is a
 * LinearLayout, to final fields. The inflate overloads create the tree and defer to bind. bind
 * resolves each ID beneath the root and calls the private constructor only when all four exist. A
 * caller can also bind a tree it already holds.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.bravilin.hyperion.R;

public final class UserProfileBirthLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Container with ID birth_picker_layout, held apart from birthValue. bind does not check how the
   * two are nested.
   */
  @NonNull
  public final RelativeLayout birthPickerLayout;

  @NonNull
  public final TextView birthValue;

  @NonNull
  public final Toolbar toolbar;

  private UserProfileBirthLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull RelativeLayout birthPickerLayout,
      @NonNull TextView birthValue, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.birthPickerLayout = birthPickerLayout;
    this.birthValue = birthValue;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserProfileBirthLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserProfileBirthLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater derive LayoutParams from parent while the
    // returned view stays the layout root. addView then attaches only on request.
    View root = inflater.inflate(R.layout.user_profile_birth_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserProfileBirthLayoutBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first missing one is reported by its ID.
    int id;
    // A null from any lookup breaks out with id left at the failing ID, and the remaining lookups
    // are skipped.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.birth_picker_layout;
      RelativeLayout birthPickerLayout = ViewBindings.findChildViewById(rootView, id);
      if (birthPickerLayout == null) {
        break missingId;
      }

      id = R.id.birth_value;
      TextView birthValue = ViewBindings.findChildViewById(rootView, id);
      if (birthValue == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires rootView to be this layout's LinearLayout root. Any other type throws
      // ClassCastException.
      return new UserProfileBirthLayoutBinding((LinearLayout) rootView, appBarLayout,
          birthPickerLayout, birthValue, toolbar);
    }
    // For a tree without toolbar, the three earlier lookups pass, id ends at R.id.toolbar, and the
    // message ends in id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
