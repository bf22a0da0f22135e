/*
 * Holds typed references to the views of the R.layout.activity_bagroup_name hierarchy: an
 * EditText, a LinearLayout, a TextView and a nested ToolbarBinding for the included toolbar.
 * inflate adds the layout's views into a caller-given parent and then calls bind on that parent,
 * so the parent becomes the binding's root. bind can also be called directly on a tree that is
 * already inflated. It looks up the ids in a fixed order and either builds the binding or throws,
 * naming the first id it could not find.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.hyperion.R;

import java.util.Objects;

public final class ActivityBagroupNameBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final EditText editTextNameGroup;

  @NonNull
  public final LinearLayout layoutDoneGroupName;

  @NonNull
  public final ToolbarBinding myToolbar;

  @NonNull
  public final TextView textViewDoneGroupName;

  /**
   * Only bind calls this private constructor, and only after every lookup returned non-null, so
   * all fields of a live instance are non-null.
   */
  private ActivityBagroupNameBinding(@NonNull View rootView, @NonNull EditText editTextNameGroup,
      @NonNull LinearLayout layoutDoneGroupName, @NonNull ToolbarBinding myToolbar,
      @NonNull TextView textViewDoneGroupName) {
    this.rootView = rootView;
    this.editTextNameGroup = editTextNameGroup;
    this.layoutDoneGroupName = layoutDoneGroupName;
    this.myToolbar = myToolbar;
    this.textViewDoneGroupName = textViewDoneGroupName;
  }

  @Override
  @NonNull
  public View getRoot() {
    // This is the parent given to inflate, or the view given to bind, not a view created from the
    // layout.
    return rootView;
  }

  @NonNull
  public static ActivityBagroupNameBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent" rather than later inside the inflater or
    // bind.
    Objects.requireNonNull(parent, "parent");
    // With a non-null root and no attach flag, the inflater attaches the new views to parent, so
    // the lookups below run on parent itself.
    inflater.inflate(R.layout.activity_bagroup_name, parent);
    return bind(parent);
  }

  @NonNull
  public static ActivityBagroupNameBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Any failed lookup breaks out of this block with id still holding the id that failed, which
    // skips the return and reaches the throw. For example, if layoutDoneGroupName is absent, id is
    // R.id.layoutDoneGroupName when the block exits.
    missingId: {
      id = R.id.editTextNameGroup;
      EditText editTextNameGroup = ViewBindings.findChildViewById(rootView, id);
      if (editTextNameGroup == null) {
        break missingId;
      }

      id = R.id.layoutDoneGroupName;
      LinearLayout layoutDoneGroupName = ViewBindings.findChildViewById(rootView, id);
      if (layoutDoneGroupName == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      View myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_myToolbar = ToolbarBinding.bind(myToolbar);

      id = R.id.textViewDoneGroupName;
      TextView textViewDoneGroupName = ViewBindings.findChildViewById(rootView, id);
      if (textViewDoneGroupName == null) {
        break missingId;
      }

      return new ActivityBagroupNameBinding(rootView, editTextNameGroup, layoutDoneGroupName,
          binding_myToolbar, textViewDoneGroupName);
    }
    // getResourceName returns the package:type/entry form, so a missing textViewDoneGroupName
    // gives a message ending in ":id/textViewDoneGroupName".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
