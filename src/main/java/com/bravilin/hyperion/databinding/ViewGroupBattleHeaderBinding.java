/*
 * Exposes the views of the view_group_battle_header layout through typed final fields: two
 * buttons, three images and two name labels. Callers either inflate the layout with one of the two
 * inflate methods, or pass an existing view to bind. In both cases bind resolves seven children by
 * id, one after another, and returns a binding only if all of them exist. Otherwise the labelled
 * block is exited and a NullPointerException reports the missing view by its resource name. The
 * root must be a RelativeLayout, because bind casts it.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.hyperion.R;

public final class ViewGroupBattleHeaderBinding implements ViewBinding {
  /**
   * The inflated layout root, returned by getRoot and checked by the cast in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttonBattleOut;

  @NonNull
  public final Button buttonEditCaptionGroupBattle;

  /**
   * Typed as ImageView, so any ImageView subclass carrying this id passes the lookup.
   */
  @NonNull
  public final ImageView circleImageLeft;

  @NonNull
  public final ImageView circleImageRight;

  @NonNull
  public final ImageView imageViewVS;

  @NonNull
  public final TextView textViewNameLeft;

  @NonNull
  public final TextView textViewNameRight;

  /**
   * Private, so callers must go through bind, which guarantees each argument has been found.
   */
  private ViewGroupBattleHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull Button buttonBattleOut, @NonNull Button buttonEditCaptionGroupBattle,
      @NonNull ImageView circleImageLeft, @NonNull ImageView circleImageRight,
      @NonNull ImageView imageViewVS, @NonNull TextView textViewNameLeft,
      @NonNull TextView textViewNameRight) {
    this.rootView = rootView;
    this.buttonBattleOut = buttonBattleOut;
    this.buttonEditCaptionGroupBattle = buttonEditCaptionGroupBattle;
    this.circleImageLeft = circleImageLeft;
    this.circleImageRight = circleImageRight;
    this.imageViewVS = imageViewVS;
    this.textViewNameLeft = textViewNameLeft;
    this.textViewNameRight = textViewNameRight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGroupBattleHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and ignores container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGroupBattleHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here whatever the caller asks, so root is the layout itself. Attaching
    // is done explicitly and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_group_battle_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGroupBattleHeaderBinding bind(@NonNull View rootView) {
    // Tracks the id of the lookup in progress, so the error path knows which view was missing.
    int id;
    missingId: {
      // The checks run in field order. If, for example, both circleImageRight and textViewNameLeft
      // are absent, circleImageRight is reported.
      id = R.id.buttonBattleOut;
      Button buttonBattleOut = ViewBindings.findChildViewById(rootView, id);
      if (buttonBattleOut == null) {
        break missingId;
      }

      id = R.id.buttonEditCaptionGroupBattle;
      Button buttonEditCaptionGroupBattle = ViewBindings.findChildViewById(rootView, id);
      if (buttonEditCaptionGroupBattle == null) {
        break missingId;
      }

      id = R.id.circleImageLeft;
      ImageView circleImageLeft = ViewBindings.findChildViewById(rootView, id);
      if (circleImageLeft == null) {
        break missingId;
      }

      id = R.id.circleImageRight;
      ImageView circleImageRight = ViewBindings.findChildViewById(rootView, id);
      if (circleImageRight == null) {
        break missingId;
      }

      id = R.id.imageViewVS;
      ImageView imageViewVS = ViewBindings.findChildViewById(rootView, id);
      if (imageViewVS == null) {
        break missingId;
      }

      id = R.id.textViewNameLeft;
      TextView textViewNameLeft = ViewBindings.findChildViewById(rootView, id);
      if (textViewNameLeft == null) {
        break missingId;
      }

      id = R.id.textViewNameRight;
      TextView textViewNameRight = ViewBindings.findChildViewById(rootView, id);
      if (textViewNameRight == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null. The root cast can still fail if the
      // layout root is not a RelativeLayout.
      return new ViewGroupBattleHeaderBinding((RelativeLayout) rootView, buttonBattleOut,
          buttonEditCaptionGroupBattle, circleImageLeft, circleImageRight, imageViewVS,
          textViewNameLeft, textViewNameRight);
    }
    // Only reached through break. The int id becomes a readable resource name such as
    // com.bravilin.hyperion:id/imageViewVS for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
