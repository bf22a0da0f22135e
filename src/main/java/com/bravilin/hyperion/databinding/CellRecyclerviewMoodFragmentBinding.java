/*
 * Wraps the mood cell layout, a LinearLayout holding one image, as a typed holder. inflate builds
 * the tree and passes it to bind. bind finds the image by id and throws with that id's resource
 * name when it is absent. The root is stored twice, once as getRoot's value and once as
 * layoutEmojiCell.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.hyperion.R;

public final class CellRecyclerviewMoodFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewMoodFragment;

  /**
   * Same object as the root: bind casts the root into this field rather than searching for it.
   */
  @NonNull
  public final LinearLayout layoutEmojiCell;

  private CellRecyclerviewMoodFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewMoodFragment, @NonNull LinearLayout layoutEmojiCell) {
    this.rootView = rootView;
    this.imageViewMoodFragment = imageViewMoodFragment;
    this.layoutEmojiCell = layoutEmojiCell;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellRecyclerviewMoodFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellRecyclerviewMoodFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only supplies layout params. addView below attaches
    // the cell when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.cell_recyclerview_mood_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellRecyclerviewMoodFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.imageViewMoodFragment;
      ImageView imageViewMoodFragment = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMoodFragment == null) {
        break missingId;
      }

      // No lookup is needed because the root is this view. A non-LinearLayout root throws
      // ClassCastException here.
      LinearLayout layoutEmojiCell = (LinearLayout) rootView;

      return new CellRecyclerviewMoodFragmentBinding((LinearLayout) rootView,
          imageViewMoodFragment, layoutEmojiCell);
    }
    // Only the image lookup can break out, so this message can only name imageViewMoodFragment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
