/*
 * Binds the cell_spinner layout. Both inflate overloads build the view tree and pass it to bind,
 * which looks up the single TextView by id. bind then either returns a binding holding the root
 * and the TextView or throws naming the missing id, so a returned binding never has an unset
 * field.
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

public final class CellSpinnerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textViewSpinnerResponse;

  private CellSpinnerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textViewSpinnerResponse) {
    this.rootView = rootView;
    this.textViewSpinnerResponse = textViewSpinnerResponse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Pass attachToParent as true only with a non-null parent, because addView would otherwise be
    // called on null. parent is still handed to the inflater, so the root gets layout params
    // suited to it.
    View root = inflater.inflate(R.layout.cell_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellSpinnerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.textViewSpinnerResponse;
      TextView textViewSpinnerResponse = ViewBindings.findChildViewById(rootView, id);
      if (textViewSpinnerResponse == null) {
        break missingId;
      }

      return new CellSpinnerBinding((LinearLayout) rootView, textViewSpinnerResponse);
    }
    // The message uses the id's full resource name in package:id/entry form, not the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
