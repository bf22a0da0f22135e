/*
 * Gives typed, final references to the LinearLayout root and the three child views of the
 * cell_recyclerview_group_message layout. An inflate overload inflates the layout and passes its
 * root to bind. bind looks up each child by id, throws NullPointerException naming the first one
 * absent, and otherwise hands all of them to the private constructor.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.hyperion.R;

public final class CellRecyclerviewGroupMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewArrowGroupMessage;

  @NonNull
  public final TextView textViewMessageGroup;

  @NonNull
  public final TextView textViewTimeStampGroupMessage;

  /**
   * Private, so bind is the only source of instances.
   */
  private CellRecyclerviewGroupMessageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewArrowGroupMessage, @NonNull TextView textViewMessageGroup,
      @NonNull TextView textViewTimeStampGroupMessage) {
    this.rootView = rootView;
    this.imageViewArrowGroupMessage = imageViewArrowGroupMessage;
    this.textViewMessageGroup = textViewMessageGroup;
    this.textViewTimeStampGroupMessage = textViewTimeStampGroupMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellRecyclerviewGroupMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellRecyclerviewGroupMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater derive layout params from it, and attaching separately
    // keeps the returned view the inflated root bind expects.
    View root = inflater.inflate(R.layout.cell_recyclerview_group_message, parent, false);
    // Needs a non-null parent when attachToParent is true, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellRecyclerviewGroupMessageBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names the missing one.
    int id;
    missingId: {
      id = R.id.imageViewArrowGroupMessage;
      ImageView imageViewArrowGroupMessage = ViewBindings.findChildViewById(rootView, id);
      if (imageViewArrowGroupMessage == null) {
        break missingId;
      }
      id = R.id.textViewMessageGroup;
      TextView textViewMessageGroup = ViewBindings.findChildViewById(rootView, id);
      if (textViewMessageGroup == null) {
        break missingId;
      }
      id = R.id.textViewTimeStampGroupMessage;
      TextView textViewTimeStampGroupMessage = ViewBindings.findChildViewById(rootView, id);
      if (textViewTimeStampGroupMessage == null) {
        break missingId;
      }
      // The root is cast only once all three lookups succeed, so a missing child is reported
      // before a non-LinearLayout root raises ClassCastException.
      return new CellRecyclerviewGroupMessageBinding((LinearLayout) rootView,
          imageViewArrowGroupMessage, textViewMessageGroup, textViewTimeStampGroupMessage);
    }
    // Only a break reaches here; getResourceName turns the id into package:id/entry form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
