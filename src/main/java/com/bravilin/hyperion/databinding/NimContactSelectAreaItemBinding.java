/*
 * Wraps the contact selection area item layout. The root is also used as the head container, and
 * one HeadImageView child is looked up by id. inflate creates the view and hands it to bind, which
 * throws NullPointerException naming R.id.contact_select_area_image if that child is missing.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.hyperion.R;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;

public final class NimContactSelectAreaItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as the root; bind assigns the cast root here instead of searching by id.
   */
  @NonNull
  public final RelativeLayout contactSelectAreaHead;

  @NonNull
  public final HeadImageView contactSelectAreaImage;

  private NimContactSelectAreaItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contactSelectAreaHead,
      @NonNull HeadImageView contactSelectAreaImage) {
    this.rootView = rootView;
    this.contactSelectAreaHead = contactSelectAreaHead;
    this.contactSelectAreaImage = contactSelectAreaImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimContactSelectAreaItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimContactSelectAreaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand, so the layout root, not the parent, is returned; a
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.nim_contact_select_area_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimContactSelectAreaItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    RelativeLayout contactSelectAreaHead = (RelativeLayout) rootView;

    int id;
    missingId: {
      id = R.id.contact_select_area_image;
      HeadImageView contactSelectAreaImage = ViewBindings.findChildViewById(rootView, id);
      if (contactSelectAreaImage == null) {
        break missingId;
      }

      return new NimContactSelectAreaItemBinding((RelativeLayout) rootView, contactSelectAreaHead,
          contactSelectAreaImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
