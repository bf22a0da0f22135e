/*
 * Binds view_story_caption_buttons, whose root is a ConstraintLayout, so getRoot returns that
 * type. It exposes two LinearLayouts, two Buttons and a caption TextView. inflate creates the
 * tree, and bind resolves all five by id in order before any field is set. A missing child stops
 * binding with NullPointerException naming its resource, and a child of the wrong class fails with
 * ClassCastException at its lookup.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.hyperion.R;

public final class ViewStoryCaptionButtonsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a LinearLayout, not a Button, so the back_button view in the layout must be a
   * LinearLayout for bind to succeed.
   */
  @NonNull
  public final LinearLayout backButton;

  @NonNull
  public final Button captionButton;

  @NonNull
  public final LinearLayout layoutButtons;

  @NonNull
  public final Button postButton;

  @NonNull
  public final TextView textViewCaption;

  private ViewStoryCaptionButtonsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout backButton, @NonNull Button captionButton,
      @NonNull LinearLayout layoutButtons, @NonNull Button postButton,
      @NonNull TextView textViewCaption) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.captionButton = captionButton;
    this.layoutButtons = layoutButtons;
    this.postButton = postButton;
    this.textViewCaption = textViewCaption;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStoryCaptionButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStoryCaptionButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is built with the parent's layout params but left detached. It is added manually
    // only when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.view_story_caption_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStoryCaptionButtonsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // back_button is checked first, so if it and post_button are both absent, only back_button
      // appears in the error.
      id = R.id.back_button;
      LinearLayout backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.caption_button;
      Button captionButton = ViewBindings.findChildViewById(rootView, id);
      if (captionButton == null) {
        break missingId;
      }

      id = R.id.layoutButtons;
      LinearLayout layoutButtons = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtons == null) {
        break missingId;
      }

      id = R.id.post_button;
      Button postButton = ViewBindings.findChildViewById(rootView, id);
      if (postButton == null) {
        break missingId;
      }

      id = R.id.textViewCaption;
      TextView textViewCaption = ViewBindings.findChildViewById(rootView, id);
      if (textViewCaption == null) {
        break missingId;
      }

      // Because of this cast to ConstraintLayout, bind fails with ClassCastException on a tree
      // whose root is a LinearLayout.
      return new ViewStoryCaptionButtonsBinding((ConstraintLayout) rootView, backButton, captionButton,
          layoutButtons, postButton, textViewCaption);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
