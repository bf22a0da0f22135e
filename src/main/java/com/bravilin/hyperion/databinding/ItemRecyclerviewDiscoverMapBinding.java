/*
 * Wraps a layout whose root is a SquareFrameLayout holding one ImageView, and gives typed,
 * non-null references to both. Either inflate overload builds the view tree and hands it to bind.
 * bind looks up the child by id and either returns the filled holder or throws a
 * NullPointerException. getRoot returns the same object that frameLayoutMap points to.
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

public final class ItemRecyclerviewDiscoverMapBinding implements ViewBinding {
  @NonNull
  private final SquareFrameLayout rootView;

  /**
   * This is the same object as rootView, because bind assigns the root cast to SquareFrameLayout
   * to both fields, so changes made through either one affect a single view.
   */
  @NonNull
  public final SquareFrameLayout frameLayoutMap;

  @NonNull
  public final ImageView imageViewMap;

  private ItemRecyclerviewDiscoverMapBinding(@NonNull SquareFrameLayout rootView,
      @NonNull SquareFrameLayout frameLayoutMap, @NonNull ImageView imageViewMap) {
    this.rootView = rootView;
    this.frameLayoutMap = frameLayoutMap;
    this.imageViewMap = imageViewMap;
  }

  @Override
  @NonNull
  public SquareFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerviewDiscoverMapBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not turned into layout parameters, and the
    // view stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerviewDiscoverMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply layout parameters without
    // attaching the view. Attachment happens on the next lines only when asked. If attachToParent
    // is true and parent is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_recyclerview_discover_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerviewDiscoverMapBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    SquareFrameLayout frameLayoutMap = (SquareFrameLayout) rootView;

    int id;
    missingId: {
      // A root that is not a SquareFrameLayout has already failed the cast above with a
      // ClassCastException before this lookup runs.
      ImageView imageViewMap = ViewBindings.findChildViewById(rootView, R.id.imageViewMap);
      if (imageViewMap == null) {
        id = R.id.imageViewMap;
        break missingId;
      }

      return new ItemRecyclerviewDiscoverMapBinding((SquareFrameLayout) rootView, frameLayoutMap,
          imageViewMap);
    }
    // getResourceName turns the integer id into its readable package:type/entry name, so the
    // exception message names the view that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
