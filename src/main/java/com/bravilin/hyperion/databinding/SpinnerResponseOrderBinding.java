/*
 * Wraps the spinner_response_order layout, whose root must itself be a Spinner. The binding holds
 * no child references, so bind() only checks and casts the root.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bravilin.hyperion.R;

@Keep
public final class SpinnerResponseOrderBinding implements ViewBinding {
  @NonNull
  private final Spinner rootView;

  private SpinnerResponseOrderBinding(@NonNull Spinner rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Spinner getRoot() {
    return rootView;
  }

  @NonNull
  @Keep
  public static SpinnerResponseOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  @Keep
  public static SpinnerResponseOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the Spinner itself rather than the parent.
    View root = inflater.inflate(R.layout.spinner_response_order, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Keep
  public static SpinnerResponseOrderBinding bind(@NonNull View rootView) {
    // A null root fails here with a message naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A non-null root that is not a Spinner throws ClassCastException.
    return new SpinnerResponseOrderBinding((Spinner) rootView);
  }
}
