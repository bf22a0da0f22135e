/*
 * Keeps typed references to the views of the cell_recyclerview_notification_lists layout so
 * callers reach them without repeated id lookups. Both inflate overloads build the view tree and
 * pass its root to bind. bind finds all eight children by id, and the private constructor stores
 * them in final fields next to the LinearLayout root. bind also serves views inflated elsewhere.
 * It throws a NullPointerException naming the first absent id, so any binding it returns has every
 * field set.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.hyperion.R;

public final class CellRecyclerviewNotificationListsBinding implements ViewBinding {
  /**
   * getRoot hands this back typed as LinearLayout, so the layout's top element must be a
   * LinearLayout; otherwise the cast in bind throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView circleImageViewNotification;

  @NonNull
  public final ImageView imageViewNotificationStatus;

  @NonNull
  public final LinearLayout layoutLoadMoreNotifications;

  @NonNull
  public final LinearLayout layoutNotificationStatus;

  @NonNull
  public final LinearLayout linearLayoutNotification;

  @NonNull
  public final ProgressBar progressNotifications;

  @NonNull
  public final TextView textViewHintNotificationHint;

  @NonNull
  public final TextView textViewNameNotification;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument.
   */
  private CellRecyclerviewNotificationListsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView circleImageViewNotification, @NonNull ImageView imageViewNotificationStatus,
      @NonNull LinearLayout layoutLoadMoreNotifications,
      @NonNull LinearLayout layoutNotificationStatus, @NonNull LinearLayout linearLayoutNotification,
      @NonNull ProgressBar progressNotifications,
      @NonNull TextView textViewHintNotificationHint, @NonNull TextView textViewNameNotification) {
    this.rootView = rootView;
    this.circleImageViewNotification = circleImageViewNotification;
    this.imageViewNotificationStatus = imageViewNotificationStatus;
    this.layoutLoadMoreNotifications = layoutLoadMoreNotifications;
    this.layoutNotificationStatus = layoutNotificationStatus;
    this.linearLayoutNotification = linearLayoutNotification;
    this.progressNotifications = progressNotifications;
    this.textViewHintNotificationHint = textViewHintNotificationHint;
    this.textViewNameNotification = textViewNameNotification;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellRecyclerviewNotificationListsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build the root's LayoutParams from, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellRecyclerviewNotificationListsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: the parent only supplies LayoutParams, and the returned
    // view stays the layout root rather than the parent. Attaching is done by hand, so a true
    // attachToParent needs a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.cell_recyclerview_notification_lists, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellRecyclerviewNotificationListsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    // id is reassigned before each lookup, so when the block is left by break it still holds the
    // id that was not found.
    missingId: {
      id = R.id.circleImageViewNotification;
      // The generic result is cast to ImageView on assignment, so a view of another type under
      // this id throws ClassCastException instead of reaching the null check.
      ImageView circleImageViewNotification = ViewBindings.findChildViewById(rootView, id);
      if (circleImageViewNotification == null) {
        break missingId;
      }

      id = R.id.imageViewNotificationStatus;
      ImageView imageViewNotificationStatus = ViewBindings.findChildViewById(rootView, id);
      if (imageViewNotificationStatus == null) {
        break missingId;
      }

      id = R.id.layoutLoadMoreNotifications;
      LinearLayout layoutLoadMoreNotifications = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoadMoreNotifications == null) {
        break missingId;
      }

      id = R.id.layoutNotificationStatus;
      LinearLayout layoutNotificationStatus = ViewBindings.findChildViewById(rootView, id);
      if (layoutNotificationStatus == null) {
        break missingId;
      }

      id = R.id.linearLayoutNotification;
      LinearLayout linearLayoutNotification = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutNotification == null) {
        break missingId;
      }

      id = R.id.progressNotifications;
      ProgressBar progressNotifications = ViewBindings.findChildViewById(rootView, id);
      if (progressNotifications == null) {
        break missingId;
      }

      id = R.id.textViewHintNotificationHint;
      TextView textViewHintNotificationHint = ViewBindings.findChildViewById(rootView, id);
      if (textViewHintNotificationHint == null) {
        break missingId;
      }

      id = R.id.textViewNameNotification;
      TextView textViewNameNotification = ViewBindings.findChildViewById(rootView, id);
      if (textViewNameNotification == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the root cast is only checked at this point.
      return new CellRecyclerviewNotificationListsBinding((LinearLayout) rootView,
          circleImageViewNotification, imageViewNotificationStatus, layoutLoadMoreNotifications,
          layoutNotificationStatus, linearLayoutNotification, progressNotifications,
          textViewHintNotificationHint, textViewNameNotification);
    }
    // Turns the numeric id into a readable resource name for the message. For example, a missing
    // imageViewNotificationStatus gives "Missing required view with ID:
    // com.bravilin.hyperion:id/imageViewNotificationStatus".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
