/*
 * Binds the views of the activity_banotification layout to typed fields. inflate adds the layout
 * into a caller-supplied parent and then hands that same parent to bind. bind looks up each
 * required child by id and builds the binding only when all of them are found. The toolbar is
 * found as a plain View and wrapped in a ToolbarBinding. All fields are final and set once in the
 * private constructor, so a returned binding holds a complete set of views, and a missing view
 * ends in an exception rather than a partial binding.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.hyperion.R;

import java.util.Objects;

public final class ActivityBanotificationBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout layoutDoneNotification;

  @NonNull
  public final ToolbarBinding myToolbar;

  @NonNull
  public final TextView post;

  @NonNull
  public final ProgressBar progressBarNotifications;

  @NonNull
  public final RecyclerView recyclerViewNotifications;

  @NonNull
  public final SwipeRefreshLayout swipeContainerNotifications;

  private ActivityBanotificationBinding(@NonNull View rootView,
      @NonNull LinearLayout layoutDoneNotification, @NonNull ToolbarBinding myToolbar,
      @NonNull TextView post, @NonNull ProgressBar progressBarNotifications,
      @NonNull RecyclerView recyclerViewNotifications,
      @NonNull SwipeRefreshLayout swipeContainerNotifications) {
    this.rootView = rootView;
    this.layoutDoneNotification = layoutDoneNotification;
    this.myToolbar = myToolbar;
    this.post = post;
    this.progressBarNotifications = progressBarNotifications;
    this.recyclerViewNotifications = recyclerViewNotifications;
    this.swipeContainerNotifications = swipeContainerNotifications;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBanotificationBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The two-argument inflate attaches the inflated content into parent, and bind then searches
    // inside parent, so parent is the binding root and must be present.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.activity_banotification, parent);
    return bind(parent);
  }

  @NonNull
  public static ActivityBanotificationBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so breaking out of this labeled block leaves id naming the
    // first view that was not found; lookups run in field order, so if both post and
    // swipeContainerNotifications are absent, post is the one reported.
    missingId: {
      id = R.id.layoutDoneNotification;
      LinearLayout layoutDoneNotification = ViewBindings.findChildViewById(rootView, id);
      if (layoutDoneNotification == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      View myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }
      // The toolbar view is wrapped immediately, so the field holds a ToolbarBinding rather than
      // the raw view.
      ToolbarBinding binding_myToolbar = ToolbarBinding.bind(myToolbar);

      id = R.id.post;
      TextView post = ViewBindings.findChildViewById(rootView, id);
      if (post == null) {
        break missingId;
      }

      id = R.id.progressBarNotifications;
      ProgressBar progressBarNotifications = ViewBindings.findChildViewById(rootView, id);
      if (progressBarNotifications == null) {
        break missingId;
      }

      id = R.id.recyclerViewNotifications;
      RecyclerView recyclerViewNotifications = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewNotifications == null) {
        break missingId;
      }

      id = R.id.swipeContainerNotifications;
      SwipeRefreshLayout swipeContainerNotifications = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainerNotifications == null) {
        break missingId;
      }

      return new ActivityBanotificationBinding(rootView, layoutDoneNotification,
          binding_myToolbar, post, progressBarNotifications, recyclerViewNotifications,
          swipeContainerNotifications);
    }
    // Turns the failing id into its resource name so the message shows which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
