/*
 * Binds one comment cell whose root is a LinearLayout to its three required children: a
 * CircleImageView, a nested LinearLayout and an SCTextView. Calls flow from either inflate
 * overload into bind, which finds each child under the root and builds the instance only if all
 * three exist; otherwise it throws and names the first missing id. Unlike sibling bindings, no
 * field here is taken from the root itself, so every field is a looked-up child.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.hyperion.R;
import com.bravilin.hyperion.view.SCTextView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * A view binding describing the "cell_recyclerview_comment_live" layout file, as well as a couple
 * of inflation methods to create and bind instances to the layout.
 */
public final class CellRecyclerviewCommentLiveBinding implements ViewBinding {
  /**
   * This is returned by getRoot and is not exposed as a separate public field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView circleImageComment;

  @NonNull
  public final LinearLayout layoutAvatar;

  @NonNull
  public final SCTextView textViewComment;

  /**
   * Reached only from bind after all three lookups succeed.
   */
  private CellRecyclerviewCommentLiveBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView circleImageComment, @NonNull LinearLayout layoutAvatar,
      @NonNull SCTextView textViewComment) {
    this.rootView = rootView;
    this.circleImageComment = circleImageComment;
    this.layoutAvatar = layoutAvatar;
    this.textViewComment = textViewComment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root receives no container layout params.
   */
  @NonNull
  public static CellRecyclerviewCommentLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null. Attaching happens after inflation and
   * before bind, so a failed bind leaves the view already added to parent.
   */
  @NonNull
  public static CellRecyclerviewCommentLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_recyclerview_comment_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The three lookups run in order and stop at the first null. For example, if layoutAvatar is
   * missing, id is R.id.layoutAvatar at the break and textViewComment is not searched.
   */
  @NonNull
  public static CellRecyclerviewCommentLiveBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception below.
    int id;
    missingId: {
      id = R.id.circleImageComment;
      CircleImageView circleImageComment = ViewBindings.findChildViewById(rootView, id);
      if (circleImageComment == null) {
        break missingId;
      }

      id = R.id.layoutAvatar;
      LinearLayout layoutAvatar = ViewBindings.findChildViewById(rootView, id);
      if (layoutAvatar == null) {
        break missingId;
      }

      id = R.id.textViewComment;
      SCTextView textViewComment = ViewBindings.findChildViewById(rootView, id);
      if (textViewComment == null) {
        break missingId;
      }

      // The cast of the root to LinearLayout happens only here, so a root of another type passes
      // every lookup and then fails with ClassCastException.
      return new CellRecyclerviewCommentLiveBinding((LinearLayout) rootView, circleImageComment,
          layoutAvatar, textViewComment);
    }
    // This line runs only after a break; it converts the last assigned id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
