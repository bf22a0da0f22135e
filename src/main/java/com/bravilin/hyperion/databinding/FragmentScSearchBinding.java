/*
 * Binds the fragment_sc_search layout, whose ConstraintLayout root holds an IconCenterEditText,
 * two LinearLayouts, a ProgressBar, two RecyclerViews and an SCSearchIndexView. Both inflate
 * overloads turn the layout resource into a root view and hand it to bind, which is also the entry
 * point for a root inflated elsewhere. bind resolves the seven children in a fixed order and
 * builds the object only when every lookup succeeds, so a returned binding holds no null field.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.hyperion.R;
import com.bravilin.hyperion.view.IconCenterEditText;
import com.bravilin.hyperion.view.SCSearchIndexView;

public final class FragmentScSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IconCenterEditText editTextSearch;

  @NonNull
  public final LinearLayout layoutButtonCancel;

  @NonNull
  public final LinearLayout layoutSearch;

  @NonNull
  public final ProgressBar progressBarSearchView;

  @NonNull
  public final RecyclerView recyclerViewFriends;

  @NonNull
  public final RecyclerView recyclerViewHashTags;

  @NonNull
  public final SCSearchIndexView searchViewIndex;

  private FragmentScSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull IconCenterEditText editTextSearch, @NonNull LinearLayout layoutButtonCancel,
      @NonNull LinearLayout layoutSearch, @NonNull ProgressBar progressBarSearchView,
      @NonNull RecyclerView recyclerViewFriends, @NonNull RecyclerView recyclerViewHashTags,
      @NonNull SCSearchIndexView searchViewIndex) {
    this.rootView = rootView;
    this.editTextSearch = editTextSearch;
    this.layoutButtonCancel = layoutButtonCancel;
    this.layoutSearch = layoutSearch;
    this.progressBarSearchView = progressBarSearchView;
    this.recyclerViewFriends = recyclerViewFriends;
    this.recyclerViewHashTags = recyclerViewHashTags;
    this.searchViewIndex = searchViewIndex;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attach set to false, so the root is
    // attached nowhere and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here even when a parent is given, because the parent only supplies layout
    // params and the addView below attaches the view when asked.
    View root = inflater.inflate(R.layout.fragment_sc_search, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScSearchBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id, which is then reported.
    int id;
    // The lookups run in field order, so if several views are absent the error names the earliest
    // one. For example, if editTextSearch is present and layoutButtonCancel is missing, id still
    // holds R.id.layoutButtonCancel when the break is taken.
    missingId: {
      id = R.id.editTextSearch;
      IconCenterEditText editTextSearch = ViewBindings.findChildViewById(rootView, id);
      if (editTextSearch == null) {
        break missingId;
      }

      id = R.id.layoutButtonCancel;
      LinearLayout layoutButtonCancel = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtonCancel == null) {
        break missingId;
      }

      id = R.id.layoutSearch;
      LinearLayout layoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = R.id.progressBarSearchView;
      ProgressBar progressBarSearchView = ViewBindings.findChildViewById(rootView, id);
      if (progressBarSearchView == null) {
        break missingId;
      }

      id = R.id.recyclerViewFriends;
      RecyclerView recyclerViewFriends = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewFriends == null) {
        break missingId;
      }

      id = R.id.recyclerViewHashTags;
      RecyclerView recyclerViewHashTags = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewHashTags == null) {
        break missingId;
      }

      id = R.id.searchViewIndex;
      // The lookup's result type comes from this assignment. A view with this id that is not an
      // SCSearchIndexView therefore fails with ClassCastException rather than the missing-view
      // error.
      SCSearchIndexView searchViewIndex = ViewBindings.findChildViewById(rootView, id);
      if (searchViewIndex == null) {
        break missingId;
      }

      // All seven children are non-null at this point. The root is cast to ConstraintLayout, so
      // the layout's root must be of that type.
      return new FragmentScSearchBinding((ConstraintLayout) rootView, editTextSearch,
          layoutButtonCancel, layoutSearch, progressBarSearchView, recyclerViewFriends,
          recyclerViewHashTags, searchViewIndex);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required id ends here with an exception, so the caller never gets back
    // a partial binding or null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
