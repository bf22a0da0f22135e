/*
 * Binds the cell_list_view_response layout, which has a LinearLayout root holding three image
 * views and three text views. The inflate methods inflate the layout and then delegate to bind.
 * bind looks up each id in a fixed order below the root and either builds an instance holding all
 * six views or throws NullPointerException naming the first id it could not find.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.hyperion.R;

public final class CellListViewResponseBinding implements ViewBinding {
  /**
   * The root is the only view that bind does not look up by id; it comes from the argument cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView circleImageResponse;

  @NonNull
  public final ImageView imageViewVideoResponse;

  @NonNull
  public final ImageView imageViewVipResponse;

  @NonNull
  public final TextView textViewCaptionResponse;

  @NonNull
  public final TextView textViewHourViews;

  @NonNull
  public final TextView textViewNameResponse;

  private CellListViewResponseBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView circleImageResponse, @NonNull ImageView imageViewVideoResponse,
      @NonNull ImageView imageViewVipResponse, @NonNull TextView textViewCaptionResponse,
      @NonNull TextView textViewHourViews, @NonNull TextView textViewNameResponse) {
    this.rootView = rootView;
    this.circleImageResponse = circleImageResponse;
    this.imageViewVideoResponse = imageViewVideoResponse;
    this.imageViewVipResponse = imageViewVipResponse;
    this.textViewCaptionResponse = textViewCaptionResponse;
    this.textViewHourViews = textViewHourViews;
    this.textViewNameResponse = textViewNameResponse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellListViewResponseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellListViewResponseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the cell root as the return value; when attachToParent is true, the root is
    // added to parent, which must then be non-null.
    View root = inflater.inflate(R.layout.cell_list_view_response, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The argument must be the root of this layout and a LinearLayout; the final cast throws
   * ClassCastException otherwise. All six views must exist as descendants of the root, and none of
   * them may be the root itself.
   */
  @NonNull
  public static CellListViewResponseBinding bind(@NonNull View rootView) {
    int id;
    // Each failed check breaks out to the code after the block, leaving id set to the view that
    // was not found; the first missing view in this order is the one reported.
    missingId: {
      id = R.id.circleImageResponse;
      ImageView circleImageResponse = ViewBindings.findChildViewById(rootView, id);
      if (circleImageResponse == null) {
        break missingId;
      }

      id = R.id.imageViewVideoResponse;
      ImageView imageViewVideoResponse = ViewBindings.findChildViewById(rootView, id);
      if (imageViewVideoResponse == null) {
        break missingId;
      }

      id = R.id.imageViewVipResponse;
      ImageView imageViewVipResponse = ViewBindings.findChildViewById(rootView, id);
      if (imageViewVipResponse == null) {
        break missingId;
      }

      id = R.id.textViewCaptionResponse;
      TextView textViewCaptionResponse = ViewBindings.findChildViewById(rootView, id);
      if (textViewCaptionResponse == null) {
        break missingId;
      }

      id = R.id.textViewHourViews;
      TextView textViewHourViews = ViewBindings.findChildViewById(rootView, id);
      if (textViewHourViews == null) {
        break missingId;
      }

      id = R.id.textViewNameResponse;
      TextView textViewNameResponse = ViewBindings.findChildViewById(rootView, id);
      if (textViewNameResponse == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded, so every field of the new instance is
      // non-null.
      return new CellListViewResponseBinding((LinearLayout) rootView, circleImageResponse,
          imageViewVideoResponse, imageViewVipResponse, textViewCaptionResponse, textViewHourViews,
          textViewNameResponse);
    }
    // getResourceName resolves the failed id to its full name, for example one ending in
    // :id/textViewHourViews, for use in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
