/*
 * Binds the cell_recyclerview_video layout, whose root is a LinearLayout, holding a nested
 * FrameLayout, two image views and a text view in final fields. Either inflate overload builds the
 * tree and passes it to bind, which finds each child by ID in order and throws a
 * NullPointerException naming the first one missing, otherwise constructing the object.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.hyperion.R;

public final class CellRecyclerviewVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Unlike the root, this FrameLayout is a child found by ID, so a layout without it makes bind
   * throw.
   */
  @NonNull
  public final FrameLayout frameLayoutPhoto;

  @NonNull
  public final ImageView imageViewPhoto;

  @NonNull
  public final ImageView imageViewWhiteBorder;

  @NonNull
  public final TextView textViewNumber;

  private CellRecyclerviewVideoBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frameLayoutPhoto, @NonNull ImageView imageViewPhoto,
      @NonNull ImageView imageViewWhiteBorder, @NonNull TextView textViewNumber) {
    this.rootView = rootView;
    this.frameLayoutPhoto = frameLayoutPhoto;
    this.imageViewPhoto = imageViewPhoto;
    this.imageViewWhiteBorder = imageViewWhiteBorder;
    this.textViewNumber = textViewNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellRecyclerviewVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellRecyclerviewVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root rather than the parent; a
    // true attachToParent requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.cell_recyclerview_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellRecyclerviewVideoBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup under way so the failure path can name the missing child.
    int id;
    missingId: {
      id = R.id.frameLayoutPhoto;
      // findChildViewById searches the root's children and their descendants, not the root itself,
      // so this ID must belong to a view below the root.
      FrameLayout frameLayoutPhoto = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutPhoto == null) {
        break missingId;
      }

      id = R.id.imageViewPhoto;
      ImageView imageViewPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPhoto == null) {
        break missingId;
      }

      id = R.id.imageViewWhiteBorder;
      ImageView imageViewWhiteBorder = ViewBindings.findChildViewById(rootView, id);
      if (imageViewWhiteBorder == null) {
        break missingId;
      }

      id = R.id.textViewNumber;
      TextView textViewNumber = ViewBindings.findChildViewById(rootView, id);
      if (textViewNumber == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; a root that is not a LinearLayout fails at
      // this cast with ClassCastException.
      return new CellRecyclerviewVideoBinding((LinearLayout) rootView, frameLayoutPhoto,
          imageViewPhoto, imageViewWhiteBorder, textViewNumber);
    }
    // Reached only after a break; getResourceName turns the stored ID into its readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
