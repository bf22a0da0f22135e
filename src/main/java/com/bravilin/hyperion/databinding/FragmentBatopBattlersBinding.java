/*
 * Binds the top-battlers layout: a FrameLayout root with one required RecyclerView. Both inflate
 * overloads finish in bind, which resolves the list by id and throws with its resource name if it
 * is absent.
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

public final class FragmentBatopBattlersBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewTopBattlers;

  private FragmentBatopBattlersBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recyclerViewTopBattlers) {
    this.rootView = rootView;
    this.recyclerViewTopBattlers = recyclerViewTopBattlers;
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBatopBattlersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBatopBattlersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the root; the addView below is the only attachment, and it runs
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_batop_battlers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBatopBattlersBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If recyclerViewTopBattlers is missing, control leaves this block with id still set to its
    // id, which the code after the block reports.
    missingId: {
      id = R.id.recyclerViewTopBattlers;
      RecyclerView recyclerViewTopBattlers = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewTopBattlers == null) {
        break missingId;
      }

      // A root that is not a FrameLayout makes this cast throw ClassCastException even when the
      // list was found.
      return new FragmentBatopBattlersBinding((FrameLayout) rootView, recyclerViewTopBattlers);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
