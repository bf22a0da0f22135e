/*
 * Binds a layout inflated directly into a required parent, which then serves as the binding's
 * root, and exposes its one text view.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.hyperion.R;

public final class NimMessageItemRtsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView rtsText;

  private NimMessageItemRtsBinding(@NonNull View rootView, @NonNull TextView rtsText) {
    this.rootView = rootView;
    this.rtsText = rtsText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The parent must be non-null: the inflater adds the layout's views to it, and bind then
   * searches that same parent for the text view.
   */
  @NonNull
  public static NimMessageItemRtsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.nim_message_item_rts, parent);
    return bind(parent);
  }

  @NonNull
  public static NimMessageItemRtsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rts_text;
      TextView rtsText = ViewBindings.findChildViewById(rootView, id);
      if (rtsText == null) {
        break missingId;
      }

      // No cast is applied to the root, so whatever view contains the text view is accepted.
      return new NimMessageItemRtsBinding(rootView, rtsText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
