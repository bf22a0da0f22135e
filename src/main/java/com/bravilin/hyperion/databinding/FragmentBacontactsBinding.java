/*
 * Binds the fragment_bacontacts layout: inflate builds it and passes the FrameLayout root to bind.
 * bind requires a ProgressBar, a RecyclerView and a TextView under that root and builds the
 * binding only if all three are found. Otherwise bind throws a NullPointerException naming the
 * first id it could not find.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.hyperion.R;

public final class FragmentBacontactsBinding implements ViewBinding {
  /**
   * Set from the root passed to bind, cast to FrameLayout; a different root type throws
   * ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar progressBarFeatured;

  @NonNull
  public final RecyclerView recyclerViewAddFriend;

  @NonNull
  public final TextView textViewHinEmpty;

  private FragmentBacontactsBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar progressBarFeatured, @NonNull RecyclerView recyclerViewAddFriend,
      @NonNull TextView textViewHinEmpty) {
    this.rootView = rootView;
    this.progressBarFeatured = progressBarFeatured;
    this.recyclerViewAddFriend = recyclerViewAddFriend;
    this.textViewHinEmpty = textViewHinEmpty;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBacontactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBacontactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root for bind; parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_bacontacts, parent, false);
    // A true flag with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBacontactsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Checked first, so if every view is missing the message names progressBarFeatured.
      id = R.id.progressBarFeatured;
      ProgressBar progressBarFeatured = ViewBindings.findChildViewById(rootView, id);
      if (progressBarFeatured == null) {
        break missingId;
      }

      id = R.id.recyclerViewAddFriend;
      RecyclerView recyclerViewAddFriend = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewAddFriend == null) {
        break missingId;
      }

      // Last required view; after it passes, all three constructor arguments are non-null.
      id = R.id.textViewHinEmpty;
      TextView textViewHinEmpty = ViewBindings.findChildViewById(rootView, id);
      if (textViewHinEmpty == null) {
        break missingId;
      }

      return new FragmentBacontactsBinding((FrameLayout) rootView, progressBarFeatured,
          recyclerViewAddFriend, textViewHinEmpty);
    }
    // Converts the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
