/*
 * Binds the views of the header_group_fragment layout to typed fields. inflate creates the tree
 * from that layout and passes it to bind. bind looks up nine children by id, takes the
 * RelativeLayout root itself as relativeLayoutGroupHeader, and passes all ten views to the private
 * constructor. If any lookup finds nothing, bind throws a NullPointerException naming that view's
 * resource; otherwise every field is non-null.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.hyperion.R;

public final class HeaderGroupFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Both Space fields are androidx.legacy widgets and are looked up under the snake_case ids
   * center_anchor and center_anchor_unread, not under ids matching the field names.
   */
  @NonNull
  public final Space centerAnchor;

  @NonNull
  public final Space centerAnchorUnread;

  @NonNull
  public final ImageView imageViewHeaderGroupFragment;

  @NonNull
  public final ImageView imageViewIconDetail;

  /**
   * Same object as the root returned by getRoot, not a separate child view.
   */
  @NonNull
  public final RelativeLayout relativeLayoutGroupHeader;

  @NonNull
  public final TextView textViewMsgHeaderGroupFragment;

  @NonNull
  public final TextView textViewNameHeaderGroupFragment;

  @NonNull
  public final TextView textViewRequestGroupFragment;

  @NonNull
  public final TextView textViewUnreadNumHeader;

  @NonNull
  public final View viewUnreadDot;

  private HeaderGroupFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull Space centerAnchor, @NonNull Space centerAnchorUnread,
      @NonNull ImageView imageViewHeaderGroupFragment, @NonNull ImageView imageViewIconDetail,
      @NonNull RelativeLayout relativeLayoutGroupHeader,
      @NonNull TextView textViewMsgHeaderGroupFragment,
      @NonNull TextView textViewNameHeaderGroupFragment,
      @NonNull TextView textViewRequestGroupFragment, @NonNull TextView textViewUnreadNumHeader,
      @NonNull View viewUnreadDot) {
    this.rootView = rootView;
    this.centerAnchor = centerAnchor;
    this.centerAnchorUnread = centerAnchorUnread;
    this.imageViewHeaderGroupFragment = imageViewHeaderGroupFragment;
    this.imageViewIconDetail = imageViewIconDetail;
    this.relativeLayoutGroupHeader = relativeLayoutGroupHeader;
    this.textViewMsgHeaderGroupFragment = textViewMsgHeaderGroupFragment;
    this.textViewNameHeaderGroupFragment = textViewNameHeaderGroupFragment;
    this.textViewRequestGroupFragment = textViewRequestGroupFragment;
    this.textViewUnreadNumHeader = textViewUnreadNumHeader;
    this.viewUnreadDot = viewUnreadDot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderGroupFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the layout attributes on the root element are not turned into
    // LayoutParams, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderGroupFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given. parent only generates the root's layout
    // parameters, and attaching is done explicitly below.
    View root = inflater.inflate(R.layout.header_group_fragment, parent, false);
    if (attachToParent) {
      // Dereferences parent, so callers passing attachToParent true must also pass a non-null
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderGroupFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Nine lookups run in declaration order inside this labelled block. The first one returning
    // null breaks out with id left at that view's id. With a complete layout no break occurs, and
    // the method returns from inside the block.
    missingId: {
      id = R.id.center_anchor;
      Space centerAnchor = ViewBindings.findChildViewById(rootView, id);
      if (centerAnchor == null) {
        break missingId;
      }

      id = R.id.center_anchor_unread;
      Space centerAnchorUnread = ViewBindings.findChildViewById(rootView, id);
      if (centerAnchorUnread == null) {
        break missingId;
      }

      id = R.id.imageViewHeaderGroupFragment;
      ImageView imageViewHeaderGroupFragment = ViewBindings.findChildViewById(rootView, id);
      if (imageViewHeaderGroupFragment == null) {
        break missingId;
      }

      id = R.id.imageViewIconDetail;
      ImageView imageViewIconDetail = ViewBindings.findChildViewById(rootView, id);
      if (imageViewIconDetail == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, so it cannot fail, and id keeps the previous
      // lookup's value. A root that is not a RelativeLayout throws ClassCastException here
      // instead.
      RelativeLayout relativeLayoutGroupHeader = (RelativeLayout) rootView;

      id = R.id.textViewMsgHeaderGroupFragment;
      TextView textViewMsgHeaderGroupFragment = ViewBindings.findChildViewById(rootView, id);
      if (textViewMsgHeaderGroupFragment == null) {
        break missingId;
      }

      id = R.id.textViewNameHeaderGroupFragment;
      TextView textViewNameHeaderGroupFragment = ViewBindings.findChildViewById(rootView, id);
      if (textViewNameHeaderGroupFragment == null) {
        break missingId;
      }

      id = R.id.textViewRequestGroupFragment;
      TextView textViewRequestGroupFragment = ViewBindings.findChildViewById(rootView, id);
      if (textViewRequestGroupFragment == null) {
        break missingId;
      }

      id = R.id.textViewUnreadNumHeader;
      TextView textViewUnreadNumHeader = ViewBindings.findChildViewById(rootView, id);
      if (textViewUnreadNumHeader == null) {
        break missingId;
      }

      id = R.id.viewUnreadDot;
      View viewUnreadDot = ViewBindings.findChildViewById(rootView, id);
      if (viewUnreadDot == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded, so the constructor never receives a null view.
      return new HeaderGroupFragmentBinding((RelativeLayout) rootView, centerAnchor,
          centerAnchorUnread, imageViewHeaderGroupFragment, imageViewIconDetail,
          relativeLayoutGroupHeader, textViewMsgHeaderGroupFragment,
          textViewNameHeaderGroupFragment, textViewRequestGroupFragment,
          textViewUnreadNumHeader, viewUnreadDot);
    }
    // Example: if viewUnreadDot were absent, id would equal R.id.viewUnreadDot, and the message
    // would end with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
