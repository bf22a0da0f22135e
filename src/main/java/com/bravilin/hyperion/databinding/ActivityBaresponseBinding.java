/*
 * Keeps typed references to the toolbar, list and title of the activity_baresponse layout. inflate
 * attaches the layout's views into a required parent and binds against it, so that parent is the
 * root. bind looks up the three views in order, wrapping the toolbar in its own binding, and
 * throws naming the first one missing.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.hyperion.R;

import java.util.Objects;

public final class ActivityBaresponseBinding implements ViewBinding {
  private final View rootView;

  public final ToolbarBinding myToolbar;

  public final RecyclerView recyclerViewResponse;

  public final TextView textViewTitleResponse;

  private ActivityBaresponseBinding(View rootView, ToolbarBinding myToolbar,
      RecyclerView recyclerViewResponse, TextView textViewTitleResponse) {
    this.rootView = rootView;
    this.myToolbar = myToolbar;
    this.recyclerViewResponse = recyclerViewResponse;
    this.textViewTitleResponse = textViewTitleResponse;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ActivityBaresponseBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    // A null parent fails here, since the views are added to it and it becomes the root.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.activity_baresponse, parent);
    return bind(parent);
  }

  public static ActivityBaresponseBinding bind(View rootView) {
    int id;
    missingId: {
      // The toolbar is checked first, so a layout lacking both it and the list reports my_toolbar.
      id = R.id.my_toolbar;
      View myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_myToolbar = ToolbarBinding.bind(myToolbar);

      id = R.id.recyclerViewResponse;
      RecyclerView recyclerViewResponse = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewResponse == null) {
        break missingId;
      }

      id = R.id.textViewTitleResponse;
      TextView textViewTitleResponse = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitleResponse == null) {
        break missingId;
      }

      return new ActivityBaresponseBinding(rootView, binding_myToolbar, recyclerViewResponse,
          textViewTitleResponse);
    }
    // Reached only after a break; the resource name of the missing id goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
