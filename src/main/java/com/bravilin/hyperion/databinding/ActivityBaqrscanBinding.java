/*
 * Keeps typed references to the views of the activity_baqrscan layout, looked up by id under a
 * root that the caller supplies. inflate adds the layout's views straight into the given parent
 * and then calls bind on that parent, so the binding's root is the caller's container and not a
 * view made by the layout. bind checks the four required views in a fixed order and stops at the
 * first one that is missing. The toolbar child is wrapped in its own ToolbarBinding.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dlazaro66.qrcodereaderview.QRCodeReaderView;
import com.bravilin.hyperion.R;

import java.util.Objects;

public final class ActivityBaqrscanBinding implements ViewBinding {
  /**
   * The parent given to inflate, or the view given to bind, rather than a view taken from the
   * layout.
   */
  private final View rootView;

  public final CheckBox flashlightCheckbox;

  public final LinearLayout layouFromPhotos;

  public final ToolbarBinding myToolbar;

  public final QRCodeReaderView qrdecoderview;

  private ActivityBaqrscanBinding(View rootView, CheckBox flashlightCheckbox,
      LinearLayout layouFromPhotos, ToolbarBinding myToolbar, QRCodeReaderView qrdecoderview) {
    this.rootView = rootView;
    this.flashlightCheckbox = flashlightCheckbox;
    this.layouFromPhotos = layouFromPhotos;
    this.myToolbar = myToolbar;
    this.qrdecoderview = qrdecoderview;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ActivityBaqrscanBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    // The parent is required because the inflated views are attached directly into it and it
    // becomes the root; a null parent fails here with the message "parent".
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.activity_baqrscan, parent);
    return bind(parent);
  }

  public static ActivityBaqrscanBinding bind(View rootView) {
    int id;
    // Any break from this labelled block skips to the error below with id still holding the view
    // that was not found; only a full pass returns a binding.
    missingId: {
      id = R.id.flashlight_checkbox;
      CheckBox flashlightCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (flashlightCheckbox == null) {
        break missingId;
      }

      id = R.id.layouFromPhotos;
      LinearLayout layouFromPhotos = ViewBindings.findChildViewById(rootView, id);
      if (layouFromPhotos == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      View myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }
      // The toolbar view is wrapped only after its null check, so ToolbarBinding.bind always
      // receives a found view.
      ToolbarBinding binding_myToolbar = ToolbarBinding.bind(myToolbar);

      id = R.id.qrdecoderview;
      QRCodeReaderView qrdecoderview = ViewBindings.findChildViewById(rootView, id);
      if (qrdecoderview == null) {
        break missingId;
      }

      return new ActivityBaqrscanBinding(rootView, flashlightCheckbox, layouFromPhotos,
          binding_myToolbar, qrdecoderview);
    }
    // The numeric id becomes its resource name for the message, so the exception names the missing
    // view instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
