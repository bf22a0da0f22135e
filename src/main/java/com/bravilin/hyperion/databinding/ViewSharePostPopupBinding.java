/*
 * Binds view_share_post_popup, a LinearLayout root with four LinearLayout children and a title
 * TextView. Each inflate overload builds the tree, optionally adds it to a parent, then calls
 * bind. bind resolves all five children by id before the constructor stores them. bind also works
 * on a tree inflated by other code, provided it has a LinearLayout root and children with these
 * ids and types.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.hyperion.R;

public final class ViewSharePostPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCopyLink;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final LinearLayout llRepostStory;

  @NonNull
  public final LinearLayout llSendChat;

  @NonNull
  public final TextView textViewShareTitle;

  private ViewSharePostPopupBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCopyLink, @NonNull LinearLayout llMore,
      @NonNull LinearLayout llRepostStory, @NonNull LinearLayout llSendChat,
      @NonNull TextView textViewShareTitle) {
    this.rootView = rootView;
    this.llCopyLink = llCopyLink;
    this.llMore = llMore;
    this.llRepostStory = llRepostStory;
    this.llSendChat = llSendChat;
    this.textViewShareTitle = textViewShareTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSharePostPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSharePostPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation borrows the parent's layout params without attaching. The explicit addView then
    // runs only when attachToParent is true, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.view_share_post_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSharePostPopupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups follow declaration order: ll_copy_link, ll_more, ll_repost_story, ll_send_chat,
    // textViewShareTitle. The first absent one decides the reported id, so a tree lacking only
    // ll_more and textViewShareTitle reports ll_more.
    missingId: {
      id = R.id.ll_copy_link;
      // Each found view is cast to its variable's type on assignment. A view with this id but a
      // different class therefore throws ClassCastException instead of breaking out.
      LinearLayout llCopyLink = ViewBindings.findChildViewById(rootView, id);
      if (llCopyLink == null) {
        break missingId;
      }

      id = R.id.ll_more;
      LinearLayout llMore = ViewBindings.findChildViewById(rootView, id);
      if (llMore == null) {
        break missingId;
      }

      id = R.id.ll_repost_story;
      LinearLayout llRepostStory = ViewBindings.findChildViewById(rootView, id);
      if (llRepostStory == null) {
        break missingId;
      }

      id = R.id.ll_send_chat;
      LinearLayout llSendChat = ViewBindings.findChildViewById(rootView, id);
      if (llSendChat == null) {
        break missingId;
      }

      id = R.id.textViewShareTitle;
      TextView textViewShareTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewShareTitle == null) {
        break missingId;
      }

      return new ViewSharePostPopupBinding((LinearLayout) rootView, llCopyLink, llMore, llRepostStory,
          llSendChat, textViewShareTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
