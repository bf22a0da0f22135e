/*
 * Binds the feed item's action bar: a root LinearLayout holding a LikeButton, three LinearLayout
 * areas for comment, love and share, two TextViews, and an ImageView. bind looks up the seven
 * children by ID in field order and breaks out at the first absent one. It then throws a
 * NullPointerException with that ID's resource name, so a returned binding never has a null field.
 * Both inflate overloads end in bind.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.hyperion.R;
import com.bravilin.hyperion.view.likebutton.LikeButton;

public final class ViewFeedOperationsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LikeButton buttonLove;

  @NonNull
  public final LinearLayout layoutComment;

  @NonNull
  public final LinearLayout layoutLove;

  @NonNull
  public final LinearLayout layoutShare;

  @NonNull
  public final TextView textViewComment;

  @NonNull
  public final TextView textViewLove;

  /**
   * Despite its name, this field is an ImageView. The view with this ID must be an ImageView or
   * subclass, or the lookup's assignment throws ClassCastException.
   */
  @NonNull
  public final ImageView textViewShare;

  private ViewFeedOperationsBinding(@NonNull LinearLayout rootView, @NonNull LikeButton buttonLove,
      @NonNull LinearLayout layoutComment, @NonNull LinearLayout layoutLove,
      @NonNull LinearLayout layoutShare, @NonNull TextView textViewComment,
      @NonNull TextView textViewLove, @NonNull ImageView textViewShare) {
    this.rootView = rootView;
    this.buttonLove = buttonLove;
    this.layoutComment = layoutComment;
    this.layoutLove = layoutLove;
    this.layoutShare = layoutShare;
    this.textViewComment = textViewComment;
    this.textViewLove = textViewLove;
    this.textViewShare = textViewShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFeedOperationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFeedOperationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params; addView attaches the root and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_feed_operations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFeedOperationsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Because id is reassigned before each search, a missing textViewComment, for example, leaves
    // id as R.id.textViewComment even though the first four lookups succeeded.
    missingId: {
      id = R.id.buttonLove;
      // buttonLove must be the project's LikeButton or a subclass, since the found view is cast to
      // that type on assignment.
      LikeButton buttonLove = ViewBindings.findChildViewById(rootView, id);
      if (buttonLove == null) {
        break missingId;
      }

      id = R.id.layoutComment;
      LinearLayout layoutComment = ViewBindings.findChildViewById(rootView, id);
      if (layoutComment == null) {
        break missingId;
      }

      id = R.id.layoutLove;
      LinearLayout layoutLove = ViewBindings.findChildViewById(rootView, id);
      if (layoutLove == null) {
        break missingId;
      }

      id = R.id.layoutShare;
      LinearLayout layoutShare = ViewBindings.findChildViewById(rootView, id);
      if (layoutShare == null) {
        break missingId;
      }

      id = R.id.textViewComment;
      TextView textViewComment = ViewBindings.findChildViewById(rootView, id);
      if (textViewComment == null) {
        break missingId;
      }

      id = R.id.textViewLove;
      TextView textViewLove = ViewBindings.findChildViewById(rootView, id);
      if (textViewLove == null) {
        break missingId;
      }

      id = R.id.textViewShare;
      ImageView textViewShare = ViewBindings.findChildViewById(rootView, id);
      if (textViewShare == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast; all seven children are known non-null here.
      return new ViewFeedOperationsBinding((LinearLayout) rootView, buttonLove, layoutComment,
          layoutLove, layoutShare, textViewComment, textViewLove, textViewShare);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
