/*
 * Binds the activity_test4 layout by inflating it straight into a caller-supplied parent. The
 * binding is then built on that parent, and its only required descendant is the RecyclerView.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.hyperion.R;

import java.util.Objects;

public final class ActivityTest4Binding implements ViewBinding {
  /**
   * When built through inflate, this holds the parent that was passed in, not a view from the
   * layout, so getRoot returns that container.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView recyclerViewTest4;

  private ActivityTest4Binding(@NonNull View rootView,
      @NonNull RecyclerView recyclerViewTest4) {
    this.rootView = rootView;
    this.recyclerViewTest4 = recyclerViewTest4;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTest4Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the layout's views to a non-null parent and returns
    // parent, which is why bind is given parent.
    inflater.inflate(R.layout.activity_test4, parent);
    return bind(parent);
  }

  @NonNull
  public static ActivityTest4Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recyclerViewTest4;
      RecyclerView recyclerViewTest4 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewTest4 == null) {
        break missingId;
      }

      return new ActivityTest4Binding(rootView, recyclerViewTest4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
