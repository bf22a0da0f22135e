/*
 * Wraps the inflated fragment_group layout in an object whose final fields hold its LinearLayout
 * root and six child views, so callers reach them without repeated lookups. Both inflate overloads
 * lead into bind. bind looks up each view by id in a fixed order. It calls the private constructor
 * only once every lookup has succeeded, and otherwise throws NullPointerException naming the first
 * id that was not found. The object holds nothing beyond these references.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.hyperion.R;

public final class FragmentGroupBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object that was passed to bind, cast
   * to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameLayoutGroup;

  @NonNull
  public final LinearLayout layoutEmptyGroup;

  @NonNull
  public final LinearLayout layoutEmptyGroupCreatation;

  @NonNull
  public final ProgressBar progressBarGroup;

  @NonNull
  public final RecyclerView recyclerViewGroup;

  @NonNull
  public final SwipeRefreshLayout swipeContainerGroup;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private FragmentGroupBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frameLayoutGroup, @NonNull LinearLayout layoutEmptyGroup,
      @NonNull LinearLayout layoutEmptyGroupCreatation, @NonNull ProgressBar progressBarGroup,
      @NonNull RecyclerView recyclerViewGroup, @NonNull SwipeRefreshLayout swipeContainerGroup) {
    this.rootView = rootView;
    this.frameLayoutGroup = frameLayoutGroup;
    this.layoutEmptyGroup = layoutEmptyGroup;
    this.layoutEmptyGroupCreatation = layoutEmptyGroupCreatation;
    this.progressBarGroup = progressBarGroup;
    this.recyclerViewGroup = recyclerViewGroup;
    this.swipeContainerGroup = swipeContainerGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent is still passed so the inflater can build
    // layout params from it, and attaching happens separately below. A null parent with
    // attachToParent true therefore fails at addView.
    View root = inflater.inflate(R.layout.fragment_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGroupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup, so at a break it holds exactly the id that came back
    // null. For example, if layoutEmptyGroup is absent, the lookups stop at the second step and
    // the later four never run.
    missingId: {
      id = R.id.frameLayoutGroup;
      FrameLayout frameLayoutGroup = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutGroup == null) {
        break missingId;
      }

      id = R.id.layoutEmptyGroup;
      LinearLayout layoutEmptyGroup = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmptyGroup == null) {
        break missingId;
      }

      id = R.id.layoutEmptyGroupCreatation;
      LinearLayout layoutEmptyGroupCreatation = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmptyGroupCreatation == null) {
        break missingId;
      }

      id = R.id.progressBarGroup;
      ProgressBar progressBarGroup = ViewBindings.findChildViewById(rootView, id);
      if (progressBarGroup == null) {
        break missingId;
      }

      id = R.id.recyclerViewGroup;
      RecyclerView recyclerViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewGroup == null) {
        break missingId;
      }

      id = R.id.swipeContainerGroup;
      SwipeRefreshLayout swipeContainerGroup = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainerGroup == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view handed to bind is not a LinearLayout, even
      // when all six children were found.
      return new FragmentGroupBinding((LinearLayout) rootView, frameLayoutGroup, layoutEmptyGroup,
          layoutEmptyGroupCreatation, progressBarGroup, recyclerViewGroup, swipeContainerGroup);
    }
    // Gives the full resource name, such as "com.bravilin.hyperion:id/progressBarGroup".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
