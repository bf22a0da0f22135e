/*
 * Binds the view_water_mark layout. inflate builds the view tree and passes it to bind, which
 * finds two name TextViews by ID and wraps them in an immutable holder. viewWaterMark is not
 * looked up, because it is the root LinearLayout itself. A missing TextView makes bind throw a
 * NullPointerException naming the first absent ID.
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

public final class ViewWaterMarkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textViewName1;

  @NonNull
  public final TextView textViewName2;

  /**
   * Same object as rootView; bind assigns it from the root rather than searching for a child.
   */
  @NonNull
  public final LinearLayout viewWaterMark;

  private ViewWaterMarkBinding(@NonNull LinearLayout rootView, @NonNull TextView textViewName1,
      @NonNull TextView textViewName2, @NonNull LinearLayout viewWaterMark) {
    this.rootView = rootView;
    this.textViewName1 = textViewName1;
    this.textViewName2 = textViewName2;
    this.viewWaterMark = viewWaterMark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWaterMarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWaterMarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_water_mark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWaterMarkBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. A failure breaks out with id set to the view just searched, so
    // an absent textViewName1 is reported before textViewName2 is checked.
    missingId: {
      id = R.id.textViewName1;
      TextView textViewName1 = ViewBindings.findChildViewById(rootView, id);
      if (textViewName1 == null) {
        break missingId;
      }

      id = R.id.textViewName2;
      TextView textViewName2 = ViewBindings.findChildViewById(rootView, id);
      if (textViewName2 == null) {
        break missingId;
      }

      LinearLayout viewWaterMark = (LinearLayout) rootView;

      return new ViewWaterMarkBinding((LinearLayout) rootView, textViewName1, textViewName2,
          viewWaterMark);
    }
    // getResourceName turns the numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
