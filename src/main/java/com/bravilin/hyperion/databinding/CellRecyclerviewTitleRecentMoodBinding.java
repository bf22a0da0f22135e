/*
 * Binds the cell_recyclerview_title_recent_mood layout, whose whole content is a single TextView
 * root, so the object holds only that view. Either inflate overload builds it and passes it to
 * bind, which checks for null and casts it.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bravilin.hyperion.R;

public final class CellRecyclerviewTitleRecentMoodBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private CellRecyclerviewTitleRecentMoodBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CellRecyclerviewTitleRecentMoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellRecyclerviewTitleRecentMoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the TextView itself rather than the parent;
    // when attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.cell_recyclerview_title_recent_mood, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellRecyclerviewTitleRecentMoodBinding bind(@NonNull View rootView) {
    // Without child lookups nothing dereferences rootView, and a null cast would succeed, so this
    // explicit check is the only guard against a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class fails here with ClassCastException.
    return new CellRecyclerviewTitleRecentMoodBinding((TextView) rootView);
  }
}
