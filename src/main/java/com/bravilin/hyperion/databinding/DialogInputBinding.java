/*
 * Binds the dialog_input layout, a ConstraintLayout holding two EditText fields, to typed
 * references. The inflate overloads build the tree and hand it to bind. bind looks up both fields
 * and, if either is absent, fails with the missing view's resource name, so an instance always
 * holds both.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.hyperion.R;

public final class DialogInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText editET1;

  @NonNull
  public final EditText editET2;

  private DialogInputBinding(@NonNull ConstraintLayout rootView, @NonNull EditText editET1,
      @NonNull EditText editET2) {
    this.rootView = rootView;
    this.editET1 = editET1;
    this.editET2 = editET2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    View view = inflater.inflate(R.layout.dialog_input, root, false);
    if (attachToRoot) {
      root.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static DialogInputBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can report its name.
    int id;
    // Lookups run in field order, and the first null breaks out of the block, skipping the return.
    // For example, with editET1 present and editET2 absent, id is R.id.editET2 when the exception
    // is built.
    missingId: {
      id = R.id.editET1;
      EditText editET1 = ViewBindings.findChildViewById(rootView, id);
      if (editET1 == null) {
        break missingId;
      }

      id = R.id.editET2;
      EditText editET2 = ViewBindings.findChildViewById(rootView, id);
      if (editET2 == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view passed in is not a ConstraintLayout.
      return new DialogInputBinding((ConstraintLayout) rootView, editET1, editET2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
