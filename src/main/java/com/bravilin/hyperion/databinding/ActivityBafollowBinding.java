/*
 * Binds the follow screen's toolbar, progress bar, RecyclerView and title text view into one
 * object, either after inflate has added the layout to a parent or directly from a view that
 * already holds it. bind checks the four IDs starting with the toolbar, and the first one missing
 * ends in an exception naming it.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.hyperion.R;

import java.util.Objects;

public final class ActivityBafollowBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ToolbarBinding myToolbar;

  @NonNull
  public final ProgressBar progressBarFollow;

  @NonNull
  public final RecyclerView recyclerViewFollow;

  @NonNull
  public final TextView textViewTitleFollow;

  private ActivityBafollowBinding(@NonNull View rootView, @NonNull ToolbarBinding myToolbar,
      @NonNull ProgressBar progressBarFollow, @NonNull RecyclerView recyclerViewFollow,
      @NonNull TextView textViewTitleFollow) {
    this.rootView = rootView;
    this.myToolbar = myToolbar;
    this.progressBarFollow = progressBarFollow;
    this.recyclerViewFollow = recyclerViewFollow;
    this.textViewTitleFollow = textViewTitleFollow;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBafollowBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Throws with the message "parent" when parent is null, before anything is inflated.
    Objects.requireNonNull(parent, "parent");
    // The inflated views are attached to parent, which bind then searches, so getRoot on the
    // result returns parent.
    inflater.inflate(R.layout.activity_bafollow, parent);
    return bind(parent);
  }

  @NonNull
  public static ActivityBafollowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.my_toolbar;
      View myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }
      // The toolbar is resolved first, so ToolbarBinding.bind runs before the progress bar,
      // RecyclerView and title are looked up.
      ToolbarBinding binding_myToolbar = ToolbarBinding.bind(myToolbar);

      id = R.id.progressBarFollow;
      ProgressBar progressBarFollow = ViewBindings.findChildViewById(rootView, id);
      if (progressBarFollow == null) {
        // Worked case: with the toolbar present but progressBarFollow absent, id is
        // R.id.progressBarFollow at this break, and the last two lookups never run.
        break missingId;
      }

      id = R.id.recyclerViewFollow;
      RecyclerView recyclerViewFollow = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewFollow == null) {
        break missingId;
      }

      id = R.id.textViewTitleFollow;
      TextView textViewTitleFollow = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitleFollow == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed, so every field of the result is non-null.
      return new ActivityBafollowBinding(rootView, binding_myToolbar, progressBarFollow,
          recyclerViewFollow, textViewTitleFollow);
    }
    // Reports the missing view by resource name, such as
    // "com.bravilin.hyperion:id/recyclerViewFollow", instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as this NullPointerException instead of a binding with an empty
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
