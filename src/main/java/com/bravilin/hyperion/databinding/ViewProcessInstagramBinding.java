/*
 * Holds typed references to the views of the view_process_instagram layout, so callers can reach
 * its image and percent text without their own lookups. Both inflate overloads build the view tree
 * and pass it to bind. bind finds both children by id, casts the root to LinearLayout and passes
 * everything to the private constructor. Callers can also call bind directly on a tree inflated
 * elsewhere. All fields are final, so once a binding is built it keeps the same references.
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

public final class ViewProcessInstagramBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewInstagramProcess;

  @NonNull
  public final TextView textViewPercentInstagram;

  private ViewProcessInstagramBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewInstagramProcess, @NonNull TextView textViewPercentInstagram) {
    this.rootView = rootView;
    this.imageViewInstagramProcess = imageViewInstagramProcess;
    this.textViewPercentInstagram = textViewPercentInstagram;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProcessInstagramBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProcessInstagramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so it can build layout params for the root. Attaching
    // happens by hand below, so a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.view_process_instagram, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProcessInstagramBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.imageViewInstagramProcess;
      // Lookups run in field order and stop at the first miss. Whenever the block is left by
      // break, id holds the id of the view that was not found.
      ImageView imageViewInstagramProcess = ViewBindings.findChildViewById(rootView, id);
      if (imageViewInstagramProcess == null) {
        break missingId;
      }

      id = R.id.textViewPercentInstagram;
      TextView textViewPercentInstagram = ViewBindings.findChildViewById(rootView, id);
      if (textViewPercentInstagram == null) {
        break missingId;
      }

      return new ViewProcessInstagramBinding((LinearLayout) rootView, imageViewInstagramProcess,
          textViewPercentInstagram);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
