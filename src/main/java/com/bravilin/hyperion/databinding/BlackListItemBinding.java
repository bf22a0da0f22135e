/*
 * Wraps one row of the black list, a LinearLayout root with an account text, a bottom line, a head
 * image and a remove button. inflate turns the black_list_item layout into views and hands them to
 * bind, which finds all four children by id in a fixed order and returns the binding, or throws
 * NullPointerException naming the first id it could not find.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.hyperion.R;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;

public final class BlackListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView account;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final HeadImageView headImage;

  @NonNull
  public final Button remove;

  private BlackListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView account,
      @NonNull View bottomLine, @NonNull HeadImageView headImage, @NonNull Button remove) {
    this.rootView = rootView;
    this.account = account;
    this.bottomLine = bottomLine;
    this.headImage = headImage;
    this.remove = remove;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlackListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlackListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends its layout params here; the row is added to it below just when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.black_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlackListItemBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned ahead of each lookup, so after a break it holds the missing view's id: with
    // account and bottom_line present but head_image absent, the error names head_image and remove
    // is never looked up.
    missingId: {
      id = R.id.account;
      TextView account = ViewBindings.findChildViewById(rootView, id);
      if (account == null) {
        break missingId;
      }

      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.head_image;
      HeadImageView headImage = ViewBindings.findChildViewById(rootView, id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.remove;
      Button remove = ViewBindings.findChildViewById(rootView, id);
      if (remove == null) {
        break missingId;
      }

      return new BlackListItemBinding((LinearLayout) rootView, account, bottomLine, headImage,
          remove);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
