/*
 * Wraps the header_follow_people layout, whose LinearLayout root holds one required TextView,
 * headerFollow. inflate builds the tree and calls bind. bind finds headerFollow by ID among the
 * root's descendants and throws a NullPointerException naming that ID if it is absent.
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

public final class HeaderFollowPeopleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView headerFollow;

  private HeaderFollowPeopleBinding(@NonNull LinearLayout rootView, @NonNull TextView headerFollow) {
    this.rootView = rootView;
    this.headerFollow = headerFollow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderFollowPeopleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderFollowPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps the returned view the layout's own root rather than the parent,
    // which is what bind must receive.
    View root = inflater.inflate(R.layout.header_follow_people, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderFollowPeopleBinding bind(@NonNull View rootView) {
    int id;
    // The block has one way out by break. When the lookup returns null, control skips the return
    // and reaches the throw with id still set to headerFollow's ID.
    missingId: {
      id = R.id.headerFollow;
      TextView headerFollow = ViewBindings.findChildViewById(rootView, id);
      if (headerFollow == null) {
        break missingId;
      }

      return new HeaderFollowPeopleBinding((LinearLayout) rootView, headerFollow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
