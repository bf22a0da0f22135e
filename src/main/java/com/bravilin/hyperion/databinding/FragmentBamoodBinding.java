/*
 * Gives typed access to the mood list layout, whose only required child is one RecyclerView under
 * a FrameLayout root; inflate leads to bind, and bind either returns a binding with both views set
 * or throws.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.hyperion.R;

public final class FragmentBamoodBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewMood;

  private FragmentBamoodBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recyclerViewMood) {
    this.rootView = rootView;
    this.recyclerViewMood = recyclerViewMood;
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBamoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBamoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout params; with attachToParent true it must not be null,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_bamood, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBamoodBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With a single lookup, the only way to leave this block is a missing recyclerViewMood, whose
    // resource name then appears in the thrown NullPointerException.
    missingId: {
      id = R.id.recyclerViewMood;
      RecyclerView recyclerViewMood = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewMood == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a FrameLayout throws
      // ClassCastException.
      return new FragmentBamoodBinding((FrameLayout) rootView, recyclerViewMood);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
