/*
 * Holds direct references to the child views of the fragment_sc_menu layout, a ConstraintLayout
 * root with a ProgressBar and a RecyclerView. Both inflate overloads end in bind, and bind can
 * also be given a root inflated elsewhere. bind looks up each child once by id, and if one is
 * absent it throws a NullPointerException that names the first id it could not find.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.hyperion.R;

public final class FragmentScMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressBarMenu;

  @NonNull
  public final RecyclerView recyclerViewMenuFragment;

  private FragmentScMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressBarMenu, @NonNull RecyclerView recyclerViewMenuFragment) {
    this.rootView = rootView;
    this.progressBarMenu = progressBarMenu;
    this.recyclerViewMenuFragment = recyclerViewMenuFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing, so the caller must add getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can build the root's layout
    // params from it, and the addView below does any attaching.
    View root = inflater.inflate(R.layout.fragment_sc_menu, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScMenuBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.progressBarMenu;
      ProgressBar progressBarMenu = ViewBindings.findChildViewById(rootView, id);
      if (progressBarMenu == null) {
        break missingId;
      }

      id = R.id.recyclerViewMenuFragment;
      RecyclerView recyclerViewMenuFragment = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewMenuFragment == null) {
        break missingId;
      }

      // Reached only when both lookups found a view. The cast expects the layout's root to be a
      // ConstraintLayout, and any other root type raises ClassCastException here.
      return new FragmentScMenuBinding((ConstraintLayout) rootView, progressBarMenu,
          recyclerViewMenuFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
