/*
 * Wraps the story caption dialog layout, a root LinearLayout holding a caption EditText and title
 * and message TextViews, each exposed as a final field. Both inflate methods load the layout and
 * end in bind, and bind can also take a view inflated elsewhere. bind looks up every child by ID
 * and builds the holder only when all are found. Otherwise it throws, so a returned binding never
 * has a null field.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.hyperion.R;

public final class ViewDialogStoryCaptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editTextCaption;

  /**
   * This field is the root itself, so it and getRoot return the same LinearLayout object.
   */
  @NonNull
  public final LinearLayout layoutStoryCaption;

  @NonNull
  public final TextView textViewMessage;

  @NonNull
  public final TextView textViewTitle;

  private ViewDialogStoryCaptionBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editTextCaption, @NonNull LinearLayout layoutStoryCaption,
      @NonNull TextView textViewMessage, @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.editTextCaption = editTextCaption;
    this.layoutStoryCaption = layoutStoryCaption;
    this.textViewMessage = textViewMessage;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDialogStoryCaptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDialogStoryCaptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without adding the view; the single addView below does the attaching.
    View root = inflater.inflate(R.layout.view_dialog_story_caption, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDialogStoryCaptionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id naming the first
    // missing child. For example, an absent textViewMessage makes the message end with a resource
    // name of the form package:id/textViewMessage.
    missingId: {
      id = R.id.editTextCaption;
      EditText editTextCaption = ViewBindings.findChildViewById(rootView, id);
      if (editTextCaption == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a LinearLayout.
      LinearLayout layoutStoryCaption = (LinearLayout) rootView;

      id = R.id.textViewMessage;
      TextView textViewMessage = ViewBindings.findChildViewById(rootView, id);
      if (textViewMessage == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      return new ViewDialogStoryCaptionBinding((LinearLayout) rootView, editTextCaption,
          layoutStoryCaption, textViewMessage, textViewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
