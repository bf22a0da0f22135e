/*
 * Binds the more-battle screen, which holds a progress bar, a swipe-to-refresh container and a
 * list inside a FrameLayout root. The inflate methods create the view tree and pass it to bind,
 * which collects the three children in order and fails fast with the name of the first one it
 * cannot find. Fields are final and set once in the private constructor, so an instance cannot
 * exist with a child left null.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.hyperion.R;

public final class FragmentBamoreBattleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar progressBarMoreBattle;

  @NonNull
  public final RecyclerView recyclerViewMoreBattle;

  @NonNull
  public final SwipeRefreshLayout swipeContainerMoreBattle;

  private FragmentBamoreBattleBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar progressBarMoreBattle, @NonNull RecyclerView recyclerViewMoreBattle,
      @NonNull SwipeRefreshLayout swipeContainerMoreBattle) {
    this.rootView = rootView;
    this.progressBarMoreBattle = progressBarMoreBattle;
    this.recyclerViewMoreBattle = recyclerViewMoreBattle;
    this.swipeContainerMoreBattle = swipeContainerMoreBattle;
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBamoreBattleBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflater cannot apply the root's layout_ attributes, so this form suits
    // a root that the caller attaches itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBamoreBattleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_bamore_battle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBamoreBattleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run progressBarMoreBattle, recyclerViewMoreBattle, then swipeContainerMoreBattle; if
    // the progress bar exists but the list does not, id holds recyclerViewMoreBattle when the
    // block is left, and that name is reported.
    missingId: {
      id = R.id.progressBarMoreBattle;
      ProgressBar progressBarMoreBattle = ViewBindings.findChildViewById(rootView, id);
      if (progressBarMoreBattle == null) {
        break missingId;
      }

      id = R.id.recyclerViewMoreBattle;
      RecyclerView recyclerViewMoreBattle = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewMoreBattle == null) {
        break missingId;
      }

      id = R.id.swipeContainerMoreBattle;
      SwipeRefreshLayout swipeContainerMoreBattle = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainerMoreBattle == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed, so every public field of the result is
      // non-null.
      return new FragmentBamoreBattleBinding((FrameLayout) rootView, progressBarMoreBattle,
          recyclerViewMoreBattle, swipeContainerMoreBattle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull contract of bind for callers.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
