/*
 * Binds the cell_list_view_comment layout, a LinearLayout row for a single comment. It has an
 * avatar image, a name, the comment text in an emoji-capable text view, a time-ago label, a
 * verified badge, a love icon with count, arrow images and a caption-more area. The inflate
 * overloads produce the tree and hand it to bind. bind resolves fourteen children by ID in a fixed
 * order and builds the binding only after all are found; otherwise it throws naming the first
 * missing one.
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
import androidx.emoji2.widget.EmojiTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.hyperion.R;

public final class CellListViewCommentBinding implements ViewBinding {
  /**
   * The row root; bind stores the view it received here after casting it to LinearLayout, and
   * getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView captionMore;

  @NonNull
  public final ImageView circleImageLeftComment;

  @NonNull
  public final ImageView imageViewArrowRight;

  @NonNull
  public final ImageView imageViewArrowUp;

  @NonNull
  public final ImageView imageViewLoveComment;

  @NonNull
  public final ImageView imageViewVerified;

  @NonNull
  public final LinearLayout layoutCaptionMore;

  @NonNull
  public final LinearLayout layoutCellComment;

  @NonNull
  public final LinearLayout layoutCommentText;

  @NonNull
  public final LinearLayout layoutLoveComment;

  /**
   * Declared as EmojiTextView, so the XML must use that class under this ID; an ordinary TextView
   * would make bind throw ClassCastException at the lookup.
   */
  @NonNull
  public final EmojiTextView textViewComment;

  @NonNull
  public final TextView textViewLoveCountComment;

  @NonNull
  public final TextView textViewNameComment;

  @NonNull
  public final TextView textViewTimeAgoComment;

  /**
   * Private so that only bind creates instances, after checking each lookup for null.
   */
  private CellListViewCommentBinding(@NonNull LinearLayout rootView, @NonNull TextView captionMore,
      @NonNull ImageView circleImageLeftComment, @NonNull ImageView imageViewArrowRight,
      @NonNull ImageView imageViewArrowUp, @NonNull ImageView imageViewLoveComment,
      @NonNull ImageView imageViewVerified, @NonNull LinearLayout layoutCaptionMore,
      @NonNull LinearLayout layoutCellComment, @NonNull LinearLayout layoutCommentText,
      @NonNull LinearLayout layoutLoveComment, @NonNull EmojiTextView textViewComment,
      @NonNull TextView textViewLoveCountComment, @NonNull TextView textViewNameComment,
      @NonNull TextView textViewTimeAgoComment) {
    this.rootView = rootView;
    this.captionMore = captionMore;
    this.circleImageLeftComment = circleImageLeftComment;
    this.imageViewArrowRight = imageViewArrowRight;
    this.imageViewArrowUp = imageViewArrowUp;
    this.imageViewLoveComment = imageViewLoveComment;
    this.imageViewVerified = imageViewVerified;
    this.layoutCaptionMore = layoutCaptionMore;
    this.layoutCellComment = layoutCellComment;
    this.layoutCommentText = layoutCommentText;
    this.layoutLoveComment = layoutLoveComment;
    this.textViewComment = textViewComment;
    this.textViewLoveCountComment = textViewLoveCountComment;
    this.textViewNameComment = textViewNameComment;
    this.textViewTimeAgoComment = textViewTimeAgoComment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellListViewCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attaching; the caller adds getRoot() to a
    // container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellListViewCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent only contributes layout parameters; this keeps the returned
    // view the row root, which bind casts to LinearLayout.
    View root = inflater.inflate(R.layout.cell_list_view_comment, parent, false);
    // parent is used directly here, so asking to attach with a null parent ends in
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellListViewCommentBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // Acts as a single failure exit: a break jumps over the constructor call to the error code,
    // leaving id set to the ID that was not found.
    missingId: {
      // id is updated before every lookup; without that, the error message would name an earlier
      // view rather than the one that failed.
      id = R.id.captionMore;
      TextView captionMore = ViewBindings.findChildViewById(rootView, id);
      if (captionMore == null) {
        break missingId;
      }

      id = R.id.circleImageLeftComment;
      ImageView circleImageLeftComment = ViewBindings.findChildViewById(rootView, id);
      if (circleImageLeftComment == null) {
        break missingId;
      }

      id = R.id.imageViewArrowRight;
      ImageView imageViewArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (imageViewArrowRight == null) {
        break missingId;
      }

      id = R.id.imageViewArrowUp;
      ImageView imageViewArrowUp = ViewBindings.findChildViewById(rootView, id);
      if (imageViewArrowUp == null) {
        break missingId;
      }

      id = R.id.imageViewLoveComment;
      ImageView imageViewLoveComment = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLoveComment == null) {
        break missingId;
      }

      id = R.id.imageViewVerified;
      ImageView imageViewVerified = ViewBindings.findChildViewById(rootView, id);
      if (imageViewVerified == null) {
        break missingId;
      }

      id = R.id.layoutCaptionMore;
      LinearLayout layoutCaptionMore = ViewBindings.findChildViewById(rootView, id);
      if (layoutCaptionMore == null) {
        break missingId;
      }

      id = R.id.layoutCellComment;
      LinearLayout layoutCellComment = ViewBindings.findChildViewById(rootView, id);
      if (layoutCellComment == null) {
        break missingId;
      }

      id = R.id.layoutCommentText;
      LinearLayout layoutCommentText = ViewBindings.findChildViewById(rootView, id);
      if (layoutCommentText == null) {
        break missingId;
      }

      id = R.id.layoutLoveComment;
      LinearLayout layoutLoveComment = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoveComment == null) {
        break missingId;
      }

      id = R.id.textViewComment;
      EmojiTextView textViewComment = ViewBindings.findChildViewById(rootView, id);
      if (textViewComment == null) {
        break missingId;
      }

      id = R.id.textViewLoveCountComment;
      TextView textViewLoveCountComment = ViewBindings.findChildViewById(rootView, id);
      if (textViewLoveCountComment == null) {
        break missingId;
      }

      id = R.id.textViewNameComment;
      TextView textViewNameComment = ViewBindings.findChildViewById(rootView, id);
      if (textViewNameComment == null) {
        break missingId;
      }

      id = R.id.textViewTimeAgoComment;
      TextView textViewTimeAgoComment = ViewBindings.findChildViewById(rootView, id);
      if (textViewTimeAgoComment == null) {
        break missingId;
      }

      // Only reached when all fourteen views exist; the cast fails with ClassCastException if the
      // root passed to bind is not a LinearLayout.
      return new CellListViewCommentBinding((LinearLayout) rootView, captionMore,
          circleImageLeftComment, imageViewArrowRight, imageViewArrowUp, imageViewLoveComment,
          imageViewVerified, layoutCaptionMore, layoutCellComment, layoutCommentText,
          layoutLoveComment, textViewComment, textViewLoveCountComment, textViewNameComment,
          textViewTimeAgoComment);
    }
    // Example: if only textViewTimeAgoComment is missing, every earlier check passes, id holds
    // R.id.textViewTimeAgoComment, and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a partial binding, so no instance ever exists with an unset
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
