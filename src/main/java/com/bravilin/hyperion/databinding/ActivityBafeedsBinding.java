/*
 * Collects the feeds screen's FrameLayout, ImageView, LinearLayout, ProgressBar,
 * SwipeRefreshLayout, three text views and a nested toolbar binding into one object. inflate adds
 * the layout to a parent and binds that parent, while bind works on a view that already holds the
 * layout. bind resolves nine IDs in the order the fields are declared; the first one absent stops
 * the search and is named in the thrown exception.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.hyperion.R;

import java.util.Objects;

/**
 * All fields are final and set once by the private constructor, so a binding keeps pointing at the
 * same views for its whole life.
 */
public final class ActivityBafeedsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout containerVideoProfile;

  @NonNull
  public final ImageView imageViewBattleType;

  @NonNull
  public final LinearLayout layoutChallangeTitle;

  /**
   * A nested binding rather than a view, built from the view with ID my_toolbar during bind.
   */
  @NonNull
  public final ToolbarBinding myToolbar;

  @NonNull
  public final ProgressBar progressBarFeedsActivity;

  @NonNull
  public final SwipeRefreshLayout swipeContainerFeedsActivity;

  @NonNull
  public final TextView textViewNameChallange;

  @NonNull
  public final TextView textViewOpenBattle;

  @NonNull
  public final TextView textViewTypeChallange;

  private ActivityBafeedsBinding(@NonNull View rootView,
      @NonNull FrameLayout containerVideoProfile, @NonNull ImageView imageViewBattleType,
      @NonNull LinearLayout layoutChallangeTitle, @NonNull ToolbarBinding myToolbar,
      @NonNull ProgressBar progressBarFeedsActivity,
      @NonNull SwipeRefreshLayout swipeContainerFeedsActivity,
      @NonNull TextView textViewNameChallange, @NonNull TextView textViewOpenBattle,
      @NonNull TextView textViewTypeChallange) {
    this.rootView = rootView;
    this.containerVideoProfile = containerVideoProfile;
    this.imageViewBattleType = imageViewBattleType;
    this.layoutChallangeTitle = layoutChallangeTitle;
    this.myToolbar = myToolbar;
    this.progressBarFeedsActivity = progressBarFeedsActivity;
    this.swipeContainerFeedsActivity = swipeContainerFeedsActivity;
    this.textViewNameChallange = textViewNameChallange;
    this.textViewOpenBattle = textViewOpenBattle;
    this.textViewTypeChallange = textViewTypeChallange;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBafeedsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent with the message "parent" before inflating anything.
    Objects.requireNonNull(parent, "parent");
    // Attaches the layout's views to parent, so the returned view is not needed; bind then
    // searches parent, and getRoot on the result returns it.
    inflater.inflate(R.layout.activity_bafeeds, parent);
    return bind(parent);
  }

  @NonNull
  public static ActivityBafeedsBinding bind(@NonNull View rootView) {
    int id;
    // Every null lookup breaks out of this block, skipping the return, and id still holds the
    // failing ID for the message below.
    missingId: {
      id = R.id.containerVideoProfile;
      FrameLayout containerVideoProfile = ViewBindings.findChildViewById(rootView, id);
      if (containerVideoProfile == null) {
        break missingId;
      }

      id = R.id.imageViewBattleType;
      ImageView imageViewBattleType = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBattleType == null) {
        // Worked case: with containerVideoProfile found but imageViewBattleType absent, id equals
        // R.id.imageViewBattleType at this break, and the remaining seven lookups never run.
        break missingId;
      }

      id = R.id.layoutChallangeTitle;
      LinearLayout layoutChallangeTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutChallangeTitle == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      View myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }
      // Runs before the progress bar and the other later views are looked up, because the toolbar
      // comes fourth in the lookup order.
      ToolbarBinding binding_myToolbar = ToolbarBinding.bind(myToolbar);

      id = R.id.progressBarFeedsActivity;
      ProgressBar progressBarFeedsActivity = ViewBindings.findChildViewById(rootView, id);
      if (progressBarFeedsActivity == null) {
        break missingId;
      }

      id = R.id.swipeContainerFeedsActivity;
      // A view with this ID of a class other than SwipeRefreshLayout fails at this assignment with
      // ClassCastException, not with the missing-view message.
      SwipeRefreshLayout swipeContainerFeedsActivity = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainerFeedsActivity == null) {
        break missingId;
      }

      id = R.id.textViewNameChallange;
      TextView textViewNameChallange = ViewBindings.findChildViewById(rootView, id);
      if (textViewNameChallange == null) {
        break missingId;
      }

      id = R.id.textViewOpenBattle;
      TextView textViewOpenBattle = ViewBindings.findChildViewById(rootView, id);
      if (textViewOpenBattle == null) {
        break missingId;
      }

      id = R.id.textViewTypeChallange;
      TextView textViewTypeChallange = ViewBindings.findChildViewById(rootView, id);
      if (textViewTypeChallange == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the constructor takes three TextView
      // parameters in a row, so their order here must match it.
      return new ActivityBafeedsBinding(rootView, containerVideoProfile, imageViewBattleType,
          layoutChallangeTitle, binding_myToolbar, progressBarFeedsActivity,
          swipeContainerFeedsActivity, textViewNameChallange, textViewOpenBattle,
          textViewTypeChallange);
    }
    // Converts the failing ID to its resource name, for example
    // "com.bravilin.hyperion:id/progressBarFeedsActivity", for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Guarantees that bind never returns a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
