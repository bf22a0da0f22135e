/*
 * Binds the R.layout.activity_bamore_activities views: a FrameLayout, an included toolbar wrapped
 * as a ToolbarBinding, and a TextView. inflate adds the layout's views into the caller's parent
 * and binds that parent, so the parent is the root. bind looks up three ids in field order and
 * throws at the first one that is absent. Otherwise it returns an instance whose final fields are
 * all set.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.hyperion.R;

import java.util.Objects;

public final class ActivityBamoreActivitiesBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout containerMoreActivity;

  @NonNull
  public final ToolbarBinding myToolbar;

  @NonNull
  public final TextView textViewUserNameMoreActivity;

  /**
   * The constructor is private; bind creates instances only once all three views exist.
   */
  private ActivityBamoreActivitiesBinding(@NonNull View rootView,
      @NonNull FrameLayout containerMoreActivity, @NonNull ToolbarBinding myToolbar,
      @NonNull TextView textViewUserNameMoreActivity) {
    this.rootView = rootView;
    this.containerMoreActivity = containerMoreActivity;
    this.myToolbar = myToolbar;
    this.textViewUserNameMoreActivity = textViewUserNameMoreActivity;
  }

  @Override
  @NonNull
  public View getRoot() {
    // getRoot returns the parent given to inflate, not a separate root view.
    return rootView;
  }

  @NonNull
  public static ActivityBamoreActivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // The inflater attaches the new views to the non-null parent, and its return value is not
    // needed because bind searches parent.
    inflater.inflate(R.layout.activity_bamore_activities, parent);
    return bind(parent);
  }

  @NonNull
  public static ActivityBamoreActivitiesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // The FrameLayout is looked up first. If it is missing, no toolbar binding is attempted, and
    // the error names containerMoreActivity.
    missingId: {
      id = R.id.containerMoreActivity;
      FrameLayout containerMoreActivity = ViewBindings.findChildViewById(rootView, id);
      if (containerMoreActivity == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      View myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }
      // The found toolbar view is passed on to ToolbarBinding, and its result is what the field
      // stores.
      ToolbarBinding binding_myToolbar = ToolbarBinding.bind(myToolbar);

      id = R.id.textViewUserNameMoreActivity;
      TextView textViewUserNameMoreActivity = ViewBindings.findChildViewById(rootView, id);
      if (textViewUserNameMoreActivity == null) {
        break missingId;
      }

      return new ActivityBamoreActivitiesBinding(rootView, containerMoreActivity, binding_myToolbar,
          textViewUserNameMoreActivity);
    }
    // getResourceName turns the failing id into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
