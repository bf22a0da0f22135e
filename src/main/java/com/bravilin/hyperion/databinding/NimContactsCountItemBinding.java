/*
 * Wraps the contacts count item layout, a RelativeLayout root with one TextView under
 * R.id.contactCountText; inflate builds the view and bind checks it and wraps it.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.hyperion.R;

public final class NimContactsCountItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView contactCountText;

  private NimContactsCountItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView contactCountText) {
    this.rootView = rootView;
    this.contactCountText = contactCountText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimContactsCountItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimContactsCountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand, so the layout root rather than the parent is
    // returned; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.nim_contacts_count_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimContactsCountItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null lookup breaks to the exception with id still set to R.id.contactCountText. The root
    // is cast only on success, so a wrong root type shows up only when the child exists.
    missingId: {
      id = R.id.contactCountText;
      TextView contactCountText = ViewBindings.findChildViewById(rootView, id);
      if (contactCountText == null) {
        break missingId;
      }

      return new NimContactsCountItemBinding((RelativeLayout) rootView, contactCountText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
