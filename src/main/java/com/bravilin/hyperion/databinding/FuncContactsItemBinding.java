/*
 * Binds the func_contacts_item layout to typed fields: a RelativeLayout root with a divider view,
 * an image and two text views. inflate hands the inflated root to bind, which looks up the four
 * ids in a fixed order. It returns a binding with all four set, or throws naming the first id it
 * could not find.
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

public final class FuncContactsItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, so any view class under the bottomLine id is accepted.
   */
  @NonNull
  public final View bottomLine;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final TextView tabNewMsgLabel;

  @NonNull
  public final TextView tvFuncName;

  private FuncContactsItemBinding(@NonNull RelativeLayout rootView, @NonNull View bottomLine,
      @NonNull ImageView imgHead, @NonNull TextView tabNewMsgLabel, @NonNull TextView tvFuncName) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.imgHead = imgHead;
    this.tabNewMsgLabel = tabNewMsgLabel;
    this.tvFuncName = tvFuncName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FuncContactsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FuncContactsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the layout root comes back for bind; when attachToParent
    // is true, parent must be non-null and receives the root through addView.
    View root = inflater.inflate(R.layout.func_contacts_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FuncContactsItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the error names the view that is missing.
    int id;
    missingId: {
      id = R.id.bottomLine;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      // Ids written with underscores, such as img_head, map to camel-case fields such as imgHead.
      id = R.id.img_head;
      ImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.tab_new_msg_label;
      TextView tabNewMsgLabel = ViewBindings.findChildViewById(rootView, id);
      if (tabNewMsgLabel == null) {
        break missingId;
      }

      id = R.id.tv_func_name;
      TextView tvFuncName = ViewBindings.findChildViewById(rootView, id);
      if (tvFuncName == null) {
        break missingId;
      }

      return new FuncContactsItemBinding((RelativeLayout) rootView, bottomLine, imgHead,
          tabNewMsgLabel, tvFuncName);
    }
    // Example: a layout without tab_new_msg_label passes the first two lookups and reports
    // R.id.tab_new_msg_label through its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
