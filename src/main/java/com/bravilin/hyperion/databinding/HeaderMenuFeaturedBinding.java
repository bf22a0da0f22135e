/*
 * Binds the header_menu_featured layout, exposing its LinearLayout root and one TextView,
 * textViewSortHint. inflate builds the tree and passes it to bind, which finds the TextView by id
 * and constructs the binding. If that view is missing, bind throws a NullPointerException carrying
 * its resource name.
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

public final class HeaderMenuFeaturedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textViewSortHint;

  private HeaderMenuFeaturedBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textViewSortHint) {
    this.rootView = rootView;
    this.textViewSortHint = textViewSortHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderMenuFeaturedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderMenuFeaturedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false. parent, if given, only supplies layout parameters, and
    // attaching happens below when requested.
    View root = inflater.inflate(R.layout.header_menu_featured, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderMenuFeaturedBinding bind(@NonNull View rootView) {
    // The lookup records its id so that a missing view can be reported by name.
    int id;
    // With a single lookup, the labelled block has one way out to the error path: a null result
    // breaks to it. Otherwise the method returns from inside the block.
    missingId: {
      id = R.id.textViewSortHint;
      TextView textViewSortHint = ViewBindings.findChildViewById(rootView, id);
      if (textViewSortHint == null) {
        break missingId;
      }

      return new HeaderMenuFeaturedBinding((LinearLayout) rootView, textViewSortHint);
    }
    // getResourceName turns the id into package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
