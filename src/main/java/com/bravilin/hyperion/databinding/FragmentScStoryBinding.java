/*
 * Gives typed access to the eleven named child views of the fragment_sc_story layout under a
 * ConstraintLayout root. These are a CircleImageView, three ImageButtons, three LinearLayouts, a
 * nested ConstraintLayout and three TextViews. The inflate overloads turn the layout resource into
 * a root view and delegate to bind, so every instance is built by bind. bind checks the children
 * one at a time in field order and constructs the object only after all eleven are found, and a
 * gap in the layout stops the search at the first missing id.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.hyperion.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentScStoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView circleImageStory;

  @NonNull
  public final ImageButton imageButtonComment;

  @NonNull
  public final ImageButton imageButtonLove;

  @NonNull
  public final ImageButton imageButtonShare;

  @NonNull
  public final LinearLayout layoutActionSheet;

  @NonNull
  public final LinearLayout layoutCloseStory;

  /**
   * A ConstraintLayout inside the root; the lookup searches below rootView, so this is a different
   * view from the one getRoot returns.
   */
  @NonNull
  public final ConstraintLayout layoutContainer;

  @NonNull
  public final LinearLayout layoutProfileStory;

  @NonNull
  public final TextView textViewCaption;

  @NonNull
  public final TextView textViewTimeStory;

  @NonNull
  public final TextView textViewUserNameStory;

  private FragmentScStoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView circleImageStory, @NonNull ImageButton imageButtonComment,
      @NonNull ImageButton imageButtonLove, @NonNull ImageButton imageButtonShare,
      @NonNull LinearLayout layoutActionSheet, @NonNull LinearLayout layoutCloseStory,
      @NonNull ConstraintLayout layoutContainer, @NonNull LinearLayout layoutProfileStory,
      @NonNull TextView textViewCaption, @NonNull TextView textViewTimeStory,
      @NonNull TextView textViewUserNameStory) {
    this.rootView = rootView;
    this.circleImageStory = circleImageStory;
    this.imageButtonComment = imageButtonComment;
    this.imageButtonLove = imageButtonLove;
    this.imageButtonShare = imageButtonShare;
    this.layoutActionSheet = layoutActionSheet;
    this.layoutCloseStory = layoutCloseStory;
    this.layoutContainer = layoutContainer;
    this.layoutProfileStory = layoutProfileStory;
    this.textViewCaption = textViewCaption;
    this.textViewTimeStory = textViewTimeStory;
    this.textViewUserNameStory = textViewUserNameStory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The root is stored privately and exposed only here, typed as ConstraintLayout to match the
    // cast in bind.
    return rootView;
  }

  @NonNull
  public static FragmentScStoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that uses no parent and attaches nothing, so the root gets no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params because attach is passed as false, and attaching,
    // when requested, happens through addView below.
    View root = inflater.inflate(R.layout.fragment_sc_story, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScStoryBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id, which is then reported.
    int id;
    // Each step stores the id before looking it up, so at a break id names exactly the view that
    // was not found. For example, if the first ten views are present and textViewUserNameStory is
    // absent, the message names textViewUserNameStory.
    missingId: {
      id = R.id.circleImageStory;
      CircleImageView circleImageStory = ViewBindings.findChildViewById(rootView, id);
      if (circleImageStory == null) {
        break missingId;
      }

      id = R.id.imageButtonComment;
      ImageButton imageButtonComment = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonComment == null) {
        break missingId;
      }

      id = R.id.imageButtonLove;
      ImageButton imageButtonLove = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonLove == null) {
        break missingId;
      }

      id = R.id.imageButtonShare;
      ImageButton imageButtonShare = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonShare == null) {
        break missingId;
      }

      id = R.id.layoutActionSheet;
      LinearLayout layoutActionSheet = ViewBindings.findChildViewById(rootView, id);
      if (layoutActionSheet == null) {
        break missingId;
      }

      id = R.id.layoutCloseStory;
      LinearLayout layoutCloseStory = ViewBindings.findChildViewById(rootView, id);
      if (layoutCloseStory == null) {
        break missingId;
      }

      id = R.id.layoutContainer;
      // Typed as ConstraintLayout, so the view with this id must be of that class or the
      // assignment fails with ClassCastException.
      ConstraintLayout layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.layoutProfileStory;
      LinearLayout layoutProfileStory = ViewBindings.findChildViewById(rootView, id);
      if (layoutProfileStory == null) {
        break missingId;
      }

      id = R.id.textViewCaption;
      TextView textViewCaption = ViewBindings.findChildViewById(rootView, id);
      if (textViewCaption == null) {
        break missingId;
      }

      id = R.id.textViewTimeStory;
      TextView textViewTimeStory = ViewBindings.findChildViewById(rootView, id);
      if (textViewTimeStory == null) {
        break missingId;
      }

      id = R.id.textViewUserNameStory;
      TextView textViewUserNameStory = ViewBindings.findChildViewById(rootView, id);
      if (textViewUserNameStory == null) {
        break missingId;
      }

      // All eleven children are non-null here. The cast requires the layout's root to be a
      // ConstraintLayout.
      return new FragmentScStoryBinding((ConstraintLayout) rootView, circleImageStory,
          imageButtonComment, imageButtonLove, imageButtonShare, layoutActionSheet,
          layoutCloseStory, layoutContainer, layoutProfileStory, textViewCaption, textViewTimeStory,
          textViewUserNameStory);
    }
    // This turns the numeric id into its resource name, such as
    // com.bravilin.hyperion:id/layoutCloseStory, so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means no binding with a null field ever reaches the caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
