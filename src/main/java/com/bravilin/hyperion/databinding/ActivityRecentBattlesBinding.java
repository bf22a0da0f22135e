/*
 * Binds the recent-battles layout, whose views are inflated straight into a caller-supplied
 * parent, so that parent becomes the root. bind looks up six required views in a fixed order and
 * wraps the toolbar child in its own ToolbarBinding. It throws, naming the first id it cannot
 * find, so no partially filled binding is returned.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.hyperion.R;

import java.util.Objects;

public final class ActivityRecentBattlesBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Button buttonExitRecentBattles;

  @NonNull
  public final FrameLayout containerRecentBattles;

  @NonNull
  public final ImageView imageViewUser1;

  @NonNull
  public final ImageView imageViewUser2;

  @NonNull
  public final ToolbarBinding myToolbar;

  @NonNull
  public final TextView textViewBattleCounts;

  private ActivityRecentBattlesBinding(@NonNull View rootView,
      @NonNull Button buttonExitRecentBattles, @NonNull FrameLayout containerRecentBattles,
      @NonNull ImageView imageViewUser1, @NonNull ImageView imageViewUser2,
      @NonNull ToolbarBinding myToolbar, @NonNull TextView textViewBattleCounts) {
    this.rootView = rootView;
    this.buttonExitRecentBattles = buttonExitRecentBattles;
    this.containerRecentBattles = containerRecentBattles;
    this.imageViewUser1 = imageViewUser1;
    this.imageViewUser2 = imageViewUser2;
    this.myToolbar = myToolbar;
    this.textViewBattleCounts = textViewBattleCounts;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecentBattlesBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is required: the views are added to it directly, and without one there would be no
    // root to bind.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the views to parent, so bind then searches parent rather
    // than a new root view.
    inflater.inflate(R.layout.activity_recent_battles, parent);
    return bind(parent);
  }

  @NonNull
  public static ActivityRecentBattlesBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so when a view is missing and control breaks out,
    // id still names that view for the message below.
    missingId: {
      id = R.id.buttonExitRecentBattles;
      Button buttonExitRecentBattles = ViewBindings.findChildViewById(rootView, id);
      if (buttonExitRecentBattles == null) {
        break missingId;
      }

      id = R.id.containerRecentBattles;
      FrameLayout containerRecentBattles = ViewBindings.findChildViewById(rootView, id);
      if (containerRecentBattles == null) {
        break missingId;
      }

      id = R.id.imageViewUser1;
      ImageView imageViewUser1 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewUser1 == null) {
        break missingId;
      }

      id = R.id.imageViewUser2;
      ImageView imageViewUser2 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewUser2 == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      View myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }
      // The toolbar view is handed to ToolbarBinding.bind, so the field exposes a nested binding
      // instead of the raw view.
      ToolbarBinding binding_myToolbar = ToolbarBinding.bind(myToolbar);

      id = R.id.textViewBattleCounts;
      TextView textViewBattleCounts = ViewBindings.findChildViewById(rootView, id);
      if (textViewBattleCounts == null) {
        break missingId;
      }

      return new ActivityRecentBattlesBinding(rootView, buttonExitRecentBattles,
          containerRecentBattles, imageViewUser1, imageViewUser2, binding_myToolbar,
          textViewBattleCounts);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry form, e.g. a missing imageViewUser2 is reported by that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
