/*
 * Binds the nim_new_message_tip_layout. Its inflate overloads build the layout and pass the root
 * to bind, which checks for the head image and the text view and keeps references to them. The
 * root is exposed twice: through getRoot and through newMessageTipLayout, which bind takes from
 * the root instead of looking it up.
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
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;

public final class NimNewMessageTipLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeadImageView newMessageTipHeadImageView;

  /**
   * Holds the same LinearLayout as rootView.
   */
  @NonNull
  public final LinearLayout newMessageTipLayout;

  @NonNull
  public final TextView newMessageTipTextView;

  private NimNewMessageTipLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull HeadImageView newMessageTipHeadImageView,
      @NonNull LinearLayout newMessageTipLayout, @NonNull TextView newMessageTipTextView) {
    this.rootView = rootView;
    this.newMessageTipHeadImageView = newMessageTipHeadImageView;
    this.newMessageTipLayout = newMessageTipLayout;
    this.newMessageTipTextView = newMessageTipTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimNewMessageTipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimNewMessageTipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout's own root, which bind expects, while a given
    // parent still supplies its layout params. Attaching happens afterwards through addView.
    View root = inflater.inflate(R.layout.nim_new_message_tip_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimNewMessageTipLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    // The id variable is set before each lookup, so a break leaves it on the failing id. The head
    // image is checked before the text view, so it is the one named if both are missing.
    missingId: {
      id = R.id.new_message_tip_head_image_view;
      HeadImageView newMessageTipHeadImageView = ViewBindings.findChildViewById(rootView, id);
      if (newMessageTipHeadImageView == null) {
        break missingId;
      }

      // Taken from the root with a cast rather than a search, so it needs no null check. A root
      // that is not a LinearLayout fails here with ClassCastException.
      LinearLayout newMessageTipLayout = (LinearLayout) rootView;

      id = R.id.new_message_tip_text_view;
      TextView newMessageTipTextView = ViewBindings.findChildViewById(rootView, id);
      if (newMessageTipTextView == null) {
        break missingId;
      }

      return new NimNewMessageTipLayoutBinding((LinearLayout) rootView, newMessageTipHeadImageView,
          newMessageTipLayout, newMessageTipTextView);
    }
    // Converts the failing numeric id to its resource name so the message shows a readable id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
