/*
 * Wraps the view_popup_battle_type layout, whose root is a ScrollView, and exposes three
 * ImageViews and a FrameLayout from it as final fields. Callers either inflate the layout with one
 * of the inflate overloads or pass an already inflated root to bind. Both routes end in bind,
 * which looks up each child by id and creates an instance only when all four are found, so a
 * binding is never partly filled.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.hyperion.R;

public final class ViewPopupBattleTypeBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Assigned once by the private constructor and final afterwards, so each field keeps pointing at
   * the view bind found for as long as the binding lives.
   */
  @NonNull
  public final ImageView imageButtonDance;

  @NonNull
  public final ImageView imageButtonHipHop;

  @NonNull
  public final ImageView imageButtonRap;

  @NonNull
  public final FrameLayout layoutFreeStyle;

  private ViewPopupBattleTypeBinding(@NonNull ScrollView rootView,
      @NonNull ImageView imageButtonDance, @NonNull ImageView imageButtonHipHop,
      @NonNull ImageView imageButtonRap, @NonNull FrameLayout layoutFreeStyle) {
    this.rootView = rootView;
    this.imageButtonDance = imageButtonDance;
    this.imageButtonHipHop = imageButtonHipHop;
    this.imageButtonRap = imageButtonRap;
    this.layoutFreeStyle = layoutFreeStyle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPopupBattleTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPopupBattleTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false even when attaching, so parent only supplies
    // layout params and the view is added by hand below; with attachToParent true and a null
    // parent, parent.addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.view_popup_battle_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPopupBattleTypeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error
    int id;
    // Each lookup breaks out of this block at the first missing view, skipping the return below.
    // For example, if imageButtonDance is found but imageButtonHipHop is absent, id still holds
    // R.id.imageButtonHipHop and the Rap and FreeStyle checks are not reached.
    missingId: {
      id = R.id.imageButtonDance;
      ImageView imageButtonDance = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonDance == null) {
        break missingId;
      }

      id = R.id.imageButtonHipHop;
      ImageView imageButtonHipHop = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonHipHop == null) {
        break missingId;
      }

      id = R.id.imageButtonRap;
      ImageView imageButtonRap = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonRap == null) {
        break missingId;
      }

      id = R.id.layoutFreeStyle;
      FrameLayout layoutFreeStyle = ViewBindings.findChildViewById(rootView, id);
      if (layoutFreeStyle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ScrollView; a root of any other type fails here with
      // a ClassCastException.
      return new ViewPopupBattleTypeBinding((ScrollView) rootView, imageButtonDance, imageButtonHipHop,
          imageButtonRap, layoutFreeStyle);
    }
    // getResourceName turns the numeric id into its resource name, so the message names the view
    // rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
