/*
 * Binds the feed caption layout: a root LinearLayout, also exposed as layoutCaptions, holding two
 * caption rows and the TextViews textViewUser1 and textViewUser2. Inflation ends in bind. bind
 * looks up children in a fixed order: layoutCaption1, layoutCaption2, textViewUser1,
 * textViewUser2. It stops at the first one absent and throws with that ID's resource name, so a
 * returned binding has all five views.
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

public final class ViewFeedCaptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutCaption1;

  @NonNull
  public final LinearLayout layoutCaption2;

  @NonNull
  public final LinearLayout layoutCaptions;

  @NonNull
  public final TextView textViewUser1;

  @NonNull
  public final TextView textViewUser2;

  private ViewFeedCaptionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutCaption1, @NonNull LinearLayout layoutCaption2,
      @NonNull LinearLayout layoutCaptions, @NonNull TextView textViewUser1,
      @NonNull TextView textViewUser2) {
    this.rootView = rootView;
    this.layoutCaption1 = layoutCaption1;
    this.layoutCaption2 = layoutCaption2;
    this.layoutCaptions = layoutCaptions;
    this.textViewUser1 = textViewUser1;
    this.textViewUser2 = textViewUser2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFeedCaptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFeedCaptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params; addView attaches the root afterwards and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_feed_caption, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFeedCaptionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If both layoutCaption1 and textViewUser2 were missing, the block breaks at the first check,
    // so id holds R.id.layoutCaption1 and only that name appears in the message.
    missingId: {
      id = R.id.layoutCaption1;
      LinearLayout layoutCaption1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutCaption1 == null) {
        break missingId;
      }

      id = R.id.layoutCaption2;
      LinearLayout layoutCaption2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutCaption2 == null) {
        break missingId;
      }

      // No lookup here: layoutCaptions is the root cast to LinearLayout, the same object getRoot
      // returns.
      LinearLayout layoutCaptions = (LinearLayout) rootView;

      id = R.id.textViewUser1;
      TextView textViewUser1 = ViewBindings.findChildViewById(rootView, id);
      if (textViewUser1 == null) {
        break missingId;
      }

      id = R.id.textViewUser2;
      TextView textViewUser2 = ViewBindings.findChildViewById(rootView, id);
      if (textViewUser2 == null) {
        break missingId;
      }

      // The second cast of rootView repeats the one above, so both fields share one object.
      return new ViewFeedCaptionBinding((LinearLayout) rootView, layoutCaption1, layoutCaption2,
          layoutCaptions, textViewUser1, textViewUser2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
