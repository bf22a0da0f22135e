/*
 * Holds references to the feedback screen's EditText, ImageView, two LinearLayouts, six text views
 * and a nested toolbar binding. inflate adds the layout to a given parent and binds that parent,
 * while bind searches a view that already holds the layout. bind runs its eleven lookups in a
 * fixed order, and the first ID that is absent ends the search with an exception naming it.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.hyperion.R;

import java.util.Objects;

/**
 * Fields are final and assigned only by the private constructor, which bind calls once all eleven
 * views are found.
 */
public final class ActivityBafeedbackBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final EditText editTextViewReport;

  @NonNull
  public final ImageView imageViewAttach;

  @NonNull
  public final LinearLayout layoutPictureAttach;

  @NonNull
  public final LinearLayout layoutTypeReport;

  /**
   * Stores a ToolbarBinding rather than the toolbar view, so the toolbar's own children are
   * reached through this field.
   */
  @NonNull
  public final ToolbarBinding myToolbar;

  @NonNull
  public final TextView textViewAndroid;

  @NonNull
  public final TextView textViewAppName;

  @NonNull
  public final TextView textViewDevice;

  @NonNull
  public final TextView textViewTypeReport;

  @NonNull
  public final TextView textViewVersion;

  @NonNull
  public final TextView textViewVersionCode;

  private ActivityBafeedbackBinding(@NonNull View rootView, @NonNull EditText editTextViewReport,
      @NonNull ImageView imageViewAttach, @NonNull LinearLayout layoutPictureAttach,
      @NonNull LinearLayout layoutTypeReport, @NonNull ToolbarBinding myToolbar,
      @NonNull TextView textViewAndroid, @NonNull TextView textViewAppName,
      @NonNull TextView textViewDevice, @NonNull TextView textViewTypeReport,
      @NonNull TextView textViewVersion, @NonNull TextView textViewVersionCode) {
    this.rootView = rootView;
    this.editTextViewReport = editTextViewReport;
    this.imageViewAttach = imageViewAttach;
    this.layoutPictureAttach = layoutPictureAttach;
    this.layoutTypeReport = layoutTypeReport;
    this.myToolbar = myToolbar;
    this.textViewAndroid = textViewAndroid;
    this.textViewAppName = textViewAppName;
    this.textViewDevice = textViewDevice;
    this.textViewTypeReport = textViewTypeReport;
    this.textViewVersion = textViewVersion;
    this.textViewVersionCode = textViewVersionCode;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBafeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Throws with the message "parent" when parent is null, before the layout is inflated.
    Objects.requireNonNull(parent, "parent");
    // With a non-null parent the inflated views are attached to it, and the return value is not
    // needed because bind then searches parent itself; getRoot on the result returns parent.
    inflater.inflate(R.layout.activity_bafeedback, parent);
    return bind(parent);
  }

  @NonNull
  public static ActivityBafeedbackBinding bind(@NonNull View rootView) {
    // Stays in scope after the labeled block ends, so the exception code can read which lookup
    // failed.
    int id;
    missingId: {
      id = R.id.editTextViewReport;
      // A view at this ID that is not an EditText fails at this assignment with ClassCastException
      // rather than through the null check.
      EditText editTextViewReport = ViewBindings.findChildViewById(rootView, id);
      if (editTextViewReport == null) {
        break missingId;
      }

      id = R.id.imageViewAttach;
      ImageView imageViewAttach = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAttach == null) {
        break missingId;
      }

      id = R.id.layoutPictureAttach;
      LinearLayout layoutPictureAttach = ViewBindings.findChildViewById(rootView, id);
      if (layoutPictureAttach == null) {
        // Worked case: if editTextViewReport and imageViewAttach are found but layoutPictureAttach
        // is not, id holds R.id.layoutPictureAttach when this break runs, and the message names
        // that entry.
        break missingId;
      }

      id = R.id.layoutTypeReport;
      LinearLayout layoutTypeReport = ViewBindings.findChildViewById(rootView, id);
      if (layoutTypeReport == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      // Checked only for presence as a plain View; ToolbarBinding.bind then resolves the toolbar's
      // own children.
      View myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_myToolbar = ToolbarBinding.bind(myToolbar);

      id = R.id.textViewAndroid;
      TextView textViewAndroid = ViewBindings.findChildViewById(rootView, id);
      if (textViewAndroid == null) {
        break missingId;
      }

      id = R.id.textViewAppName;
      TextView textViewAppName = ViewBindings.findChildViewById(rootView, id);
      if (textViewAppName == null) {
        break missingId;
      }

      id = R.id.textViewDevice;
      TextView textViewDevice = ViewBindings.findChildViewById(rootView, id);
      if (textViewDevice == null) {
        break missingId;
      }

      id = R.id.textViewTypeReport;
      TextView textViewTypeReport = ViewBindings.findChildViewById(rootView, id);
      if (textViewTypeReport == null) {
        break missingId;
      }

      id = R.id.textViewVersion;
      TextView textViewVersion = ViewBindings.findChildViewById(rootView, id);
      if (textViewVersion == null) {
        break missingId;
      }

      id = R.id.textViewVersionCode;
      TextView textViewVersionCode = ViewBindings.findChildViewById(rootView, id);
      if (textViewVersionCode == null) {
        break missingId;
      }

      // Argument order mirrors the constructor; six TextView parameters sit side by side, so
      // swapping two would compile and bind the wrong text views.
      return new ActivityBafeedbackBinding(rootView, editTextViewReport, imageViewAttach,
          layoutPictureAttach, layoutTypeReport, binding_myToolbar, textViewAndroid, textViewAppName,
          textViewDevice, textViewTypeReport, textViewVersion, textViewVersionCode);
    }
    // Yields a readable name such as "com.bravilin.hyperion:id/textViewVersion" for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers therefore never receive a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
