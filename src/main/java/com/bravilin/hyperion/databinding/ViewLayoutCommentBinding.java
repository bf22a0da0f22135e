/*
 * Gives typed access to the ConstraintLayout-rooted view from R.layout.view_layout_comment: two
 * ImageViews, an EditText and a LinearLayout among its descendants. inflate builds the view, and
 * bind finds all four children once in field order and keeps them in final fields. getRoot returns
 * the ConstraintLayout for placing in a hierarchy.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.hyperion.R;

public final class ViewLayoutCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView circleImageUserComment;

  @NonNull
  public final EditText editTextComment;

  @NonNull
  public final ImageView imageViewMic;

  @NonNull
  public final LinearLayout layoutAudioRecord;

  /**
   * Private; only bind calls it, and only once all four lookups returned non-null.
   */
  private ViewLayoutCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView circleImageUserComment, @NonNull EditText editTextComment,
      @NonNull ImageView imageViewMic, @NonNull LinearLayout layoutAudioRecord) {
    this.rootView = rootView;
    this.circleImageUserComment = circleImageUserComment;
    this.editTextComment = editTextComment;
    this.imageViewMic = imageViewMic;
    this.layoutAudioRecord = layoutAudioRecord;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLayoutCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLayoutCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so parent only provides layout params. Attaching
    // follows only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.view_layout_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLayoutCommentBinding bind(@NonNull View rootView) {
    // id holds the required child that is looked up last, so it names the missing one.
    int id;
    missingId: {
      // findChildViewById searches under rootView, so a child with this id is expected below the
      // root, not on it.
      id = R.id.circleImageUserComment;
      ImageView circleImageUserComment = ViewBindings.findChildViewById(rootView, id);
      if (circleImageUserComment == null) {
        break missingId;
      }

      id = R.id.editTextComment;
      EditText editTextComment = ViewBindings.findChildViewById(rootView, id);
      if (editTextComment == null) {
        break missingId;
      }

      id = R.id.imageViewMic;
      ImageView imageViewMic = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMic == null) {
        break missingId;
      }

      // This is the last check: if the first three were found and this one is not, id still names
      // layoutAudioRecord when the exception is built.
      id = R.id.layoutAudioRecord;
      LinearLayout layoutAudioRecord = ViewBindings.findChildViewById(rootView, id);
      if (layoutAudioRecord == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ViewLayoutCommentBinding((ConstraintLayout) rootView, circleImageUserComment,
          editTextComment, imageViewMic, layoutAudioRecord);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
