/*
 * Wraps the nim_message_item_unknown layout, exposing a description text, an image, a title text
 * and its RelativeLayout root. bind checks the three children in the order desc, image, title and
 * stops at the first that is absent, so the constructor is reached only when every view is
 * present. The root also appears as messageItemUnsupportContainer, the same object that getRoot()
 * returns.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.hyperion.R;

public final class NimMessageItemUnknownBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout messageItemUnsupportContainer;

  @NonNull
  public final TextView messageItemUnsupportDesc;

  @NonNull
  public final ImageView messageItemUnsupportImage;

  @NonNull
  public final TextView messageItemUnsupportTitle;

  private NimMessageItemUnknownBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout messageItemUnsupportContainer,
      @NonNull TextView messageItemUnsupportDesc, @NonNull ImageView messageItemUnsupportImage,
      @NonNull TextView messageItemUnsupportTitle) {
    this.rootView = rootView;
    this.messageItemUnsupportContainer = messageItemUnsupportContainer;
    this.messageItemUnsupportDesc = messageItemUnsupportDesc;
    this.messageItemUnsupportImage = messageItemUnsupportImage;
    this.messageItemUnsupportTitle = messageItemUnsupportTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimMessageItemUnknownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimMessageItemUnknownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; the view is added to it on the next
    // lines, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.nim_message_item_unknown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimMessageItemUnknownBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a RelativeLayout throws
      // ClassCastException even when children are also missing; no id is read for this field.
      RelativeLayout messageItemUnsupportContainer = (RelativeLayout) rootView;

      id = R.id.message_item_unsupport_desc;
      TextView messageItemUnsupportDesc = ViewBindings.findChildViewById(rootView, id);
      if (messageItemUnsupportDesc == null) {
        break missingId;
      }

      id = R.id.message_item_unsupport_image;
      ImageView messageItemUnsupportImage = ViewBindings.findChildViewById(rootView, id);
      if (messageItemUnsupportImage == null) {
        break missingId;
      }

      id = R.id.message_item_unsupport_title;
      TextView messageItemUnsupportTitle = ViewBindings.findChildViewById(rootView, id);
      if (messageItemUnsupportTitle == null) {
        break missingId;
      }

      return new NimMessageItemUnknownBinding((RelativeLayout) rootView,
          messageItemUnsupportContainer, messageItemUnsupportDesc, messageItemUnsupportImage,
          messageItemUnsupportTitle);
    }
    // Example: with desc and image present but the title absent, id was last set to
    // message_item_unsupport_title, and the resource name built from it ends the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
