/*
 * Binds the fragment_music layout, rooted in a RelativeLayout, to three child views: a progress
 * bar, a RecyclerView and a SwipeRefreshLayout. Inflation always goes through bind. bind looks the
 * children up in that order and builds the object only when all three are present; otherwise it
 * throws NullPointerException naming the first id that was not found.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.hyperion.R;

public final class FragmentMusicBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar progressBarMusic;

  @NonNull
  public final RecyclerView recylerViewMusic;

  @NonNull
  public final SwipeRefreshLayout swipeContainerMusic;

  private FragmentMusicBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar progressBarMusic, @NonNull RecyclerView recylerViewMusic,
      @NonNull SwipeRefreshLayout swipeContainerMusic) {
    this.rootView = rootView;
    this.progressBarMusic = progressBarMusic;
    this.recylerViewMusic = recylerViewMusic;
    this.swipeContainerMusic = swipeContainerMusic;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMusicBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only shapes layout params. Attaching happens below,
    // and a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_music, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMusicBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // For example, with progressBarMusic present but recylerViewMusic absent, id holds
    // R.id.recylerViewMusic at the break and swipeContainerMusic is never looked up.
    missingId: {
      id = R.id.progressBarMusic;
      ProgressBar progressBarMusic = ViewBindings.findChildViewById(rootView, id);
      if (progressBarMusic == null) {
        break missingId;
      }

      id = R.id.recylerViewMusic;
      RecyclerView recylerViewMusic = ViewBindings.findChildViewById(rootView, id);
      if (recylerViewMusic == null) {
        break missingId;
      }

      id = R.id.swipeContainerMusic;
      SwipeRefreshLayout swipeContainerMusic = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainerMusic == null) {
        break missingId;
      }

      // Casting to RelativeLayout throws ClassCastException if bind was given a root of another
      // type.
      return new FragmentMusicBinding((RelativeLayout) rootView, progressBarMusic, recylerViewMusic,
          swipeContainerMusic);
    }
    // Reached only through a break, never after the return. getResourceName turns the int id into
    // its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
