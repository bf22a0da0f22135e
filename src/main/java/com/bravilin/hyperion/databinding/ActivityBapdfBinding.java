/*
 * Binds the activity_bapdf layout's button, toolbar and PDF viewer to typed fields. inflate adds
 * the layout into the given parent and binds against that parent. bind looks up the three children
 * by id in order and throws when any is absent, so callers receive either all three views or an
 * exception.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.barteksc.pdfviewer.PDFView;
import com.bravilin.hyperion.R;

import java.util.Objects;

public final class ActivityBapdfBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Button actionDonePDF;

  @NonNull
  public final Toolbar myToolbar;

  @NonNull
  public final PDFView pdfView;

  private ActivityBapdfBinding(@NonNull View rootView, @NonNull Button actionDonePDF,
      @NonNull Toolbar myToolbar, @NonNull PDFView pdfView) {
    this.rootView = rootView;
    this.actionDonePDF = actionDonePDF;
    this.myToolbar = myToolbar;
    this.pdfView = pdfView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBapdfBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the inflated views to parent, so parent rather than a new
    // child becomes the binding root.
    inflater.inflate(R.layout.activity_bapdf, parent);
    return bind(parent);
  }

  @NonNull
  public static ActivityBapdfBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so the exception after the block names the first child
    // that was not found.
    missingId: {
      id = R.id.actionDonePDF;
      Button actionDonePDF = ViewBindings.findChildViewById(rootView, id);
      if (actionDonePDF == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      Toolbar myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.pdfView;
      PDFView pdfView = ViewBindings.findChildViewById(rootView, id);
      if (pdfView == null) {
        break missingId;
      }

      return new ActivityBapdfBinding(rootView, actionDonePDF, myToolbar, pdfView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
