/*
 * Binds the cell_recyclerview_storyarchive layout, whose root is a SquareFrameLayout, holding its
 * two image views and the root itself in final fields. Either inflate overload builds the tree and
 * passes it to bind, which looks the images up by ID in order and throws a NullPointerException
 * naming the first missing one, or otherwise constructs the object.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.hyperion.R;
import com.bravilin.hyperion.view.SquareFrameLayout;

public final class CellRecyclerviewStoryarchiveBinding implements ViewBinding {
  @NonNull
  private final SquareFrameLayout rootView;

  @NonNull
  public final ImageView imageViewStoryArchive;

  @NonNull
  public final ImageView imageViewVideoIcon;

  /**
   * Holds the same SquareFrameLayout as rootView; bind fills both from the root.
   */
  @NonNull
  public final SquareFrameLayout layoutStoryArchive;

  private CellRecyclerviewStoryarchiveBinding(@NonNull SquareFrameLayout rootView,
      @NonNull ImageView imageViewStoryArchive, @NonNull ImageView imageViewVideoIcon,
      @NonNull SquareFrameLayout layoutStoryArchive) {
    this.rootView = rootView;
    this.imageViewStoryArchive = imageViewStoryArchive;
    this.imageViewVideoIcon = imageViewVideoIcon;
    this.layoutStoryArchive = layoutStoryArchive;
  }

  @Override
  @NonNull
  public SquareFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellRecyclerviewStoryarchiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellRecyclerviewStoryarchiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned view is the layout root; a true attachToParent
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.cell_recyclerview_storyarchive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellRecyclerviewStoryarchiveBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that the code after the labeled block can report which child
    // was absent.
    int id;
    missingId: {
      id = R.id.imageViewStoryArchive;
      ImageView imageViewStoryArchive = ViewBindings.findChildViewById(rootView, id);
      if (imageViewStoryArchive == null) {
        break missingId;
      }

      id = R.id.imageViewVideoIcon;
      ImageView imageViewVideoIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewVideoIcon == null) {
        break missingId;
      }

      // The root serves as this field without a lookup, so it cannot be reported as missing.
      SquareFrameLayout layoutStoryArchive = (SquareFrameLayout) rootView;

      return new CellRecyclerviewStoryarchiveBinding((SquareFrameLayout) rootView,
          imageViewStoryArchive, imageViewVideoIcon, layoutStoryArchive);
    }
    // Reached only after a break; getResourceName turns the stored ID into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
