/*
 * Binds the view_popup_activity layout, a LinearLayout root holding four cell layouts and five
 * text views, to typed public fields. Both inflate overloads lead into bind. bind resolves each
 * child by id in field order and throws NullPointerException naming the first id it cannot find,
 * so a binding holds only non-null views. getRoot returns the root that was passed to bind, cast
 * to LinearLayout.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.hyperion.R;

public final class ViewPopupActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cellComments;

  @NonNull
  public final LinearLayout cellFriends;

  @NonNull
  public final LinearLayout cellLoves;

  @NonNull
  public final LinearLayout cellMentions;

  @NonNull
  public final TextView textViewAll;

  @NonNull
  public final TextView textViewComments;

  @NonNull
  public final TextView textViewFriends;

  @NonNull
  public final TextView textViewLoves;

  @NonNull
  public final TextView textViewMentions;

  /**
   * Only bind calls this, and only after every child lookup returned non-null.
   */
  private ViewPopupActivityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cellComments, @NonNull LinearLayout cellFriends,
      @NonNull LinearLayout cellLoves, @NonNull LinearLayout cellMentions,
      @NonNull TextView textViewAll, @NonNull TextView textViewComments,
      @NonNull TextView textViewFriends, @NonNull TextView textViewLoves,
      @NonNull TextView textViewMentions) {
    this.rootView = rootView;
    this.cellComments = cellComments;
    this.cellFriends = cellFriends;
    this.cellLoves = cellLoves;
    this.cellMentions = cellMentions;
    this.textViewAll = textViewAll;
    this.textViewComments = textViewComments;
    this.textViewFriends = textViewFriends;
    this.textViewLoves = textViewLoves;
    this.textViewMentions = textViewMentions;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPopupActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent; the result is detached and the caller must add it
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPopupActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached even when attaching is requested; a non-null parent still lends its
    // layout params, and the addView below does the attaching.
    View root = inflater.inflate(R.layout.view_popup_activity, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPopupActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // id is set before each lookup, so at the break it holds the missing view's id. If both
    // cellLoves and textViewAll are missing, only cellLoves is reported, because it is checked
    // first.
    missingId: {
      id = R.id.cellComments;
      // The result type comes from the variable, so a view found under this id that is not a
      // LinearLayout fails with ClassCastException.
      LinearLayout cellComments = ViewBindings.findChildViewById(rootView, id);
      if (cellComments == null) {
        break missingId;
      }

      id = R.id.cellFriends;
      LinearLayout cellFriends = ViewBindings.findChildViewById(rootView, id);
      if (cellFriends == null) {
        break missingId;
      }

      id = R.id.cellLoves;
      LinearLayout cellLoves = ViewBindings.findChildViewById(rootView, id);
      if (cellLoves == null) {
        break missingId;
      }

      id = R.id.cellMentions;
      LinearLayout cellMentions = ViewBindings.findChildViewById(rootView, id);
      if (cellMentions == null) {
        break missingId;
      }

      id = R.id.textViewAll;
      TextView textViewAll = ViewBindings.findChildViewById(rootView, id);
      if (textViewAll == null) {
        break missingId;
      }

      id = R.id.textViewComments;
      TextView textViewComments = ViewBindings.findChildViewById(rootView, id);
      if (textViewComments == null) {
        break missingId;
      }

      id = R.id.textViewFriends;
      TextView textViewFriends = ViewBindings.findChildViewById(rootView, id);
      if (textViewFriends == null) {
        break missingId;
      }

      id = R.id.textViewLoves;
      TextView textViewLoves = ViewBindings.findChildViewById(rootView, id);
      if (textViewLoves == null) {
        break missingId;
      }

      id = R.id.textViewMentions;
      TextView textViewMentions = ViewBindings.findChildViewById(rootView, id);
      if (textViewMentions == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException, even after all
      // nine children have been found.
      return new ViewPopupActivityBinding((LinearLayout) rootView, cellComments, cellFriends,
          cellLoves, cellMentions, textViewAll, textViewComments, textViewFriends, textViewLoves,
          textViewMentions);
    }
    // Builds a readable name for the message from the numeric id; an id the resources do not know
    // raises Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
