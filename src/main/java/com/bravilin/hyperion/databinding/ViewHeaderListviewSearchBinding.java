/*
 * Wraps the view_header_listview_search layout, a LinearLayout root with a single TextView child,
 * in a binding. inflate creates the layout and calls bind. bind finds the text view by id or
 * throws a NullPointerException naming the missing id.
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

public final class ViewHeaderListviewSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textViewHeader;

  /**
   * Private. Only bind creates instances, after textViewHeader has been found.
   */
  private ViewHeaderListviewSearchBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textViewHeader) {
    this.rootView = rootView;
    this.textViewHeader = textViewHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHeaderListviewSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHeaderListviewSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so root is the layout itself. Attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.view_header_listview_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHeaderListviewSearchBinding bind(@NonNull View rootView) {
    // Set before the lookup so the error path can name the id.
    int id;
    missingId: {
      id = R.id.textViewHeader;
      TextView textViewHeader = ViewBindings.findChildViewById(rootView, id);
      if (textViewHeader == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws a ClassCastException.
      return new ViewHeaderListviewSearchBinding((LinearLayout) rootView, textViewHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
