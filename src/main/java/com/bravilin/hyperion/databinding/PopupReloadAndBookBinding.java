/*
 * Binds the views of the popup_reload_and_book layout to final fields on one object: six square
 * containers, a close layout, a reload-confirmation layout and a gold-bars text view. Both inflate
 * overloads end in bind, and a caller holding an already inflated root can call bind directly.
 * bind looks the nine views up in a fixed order and either builds the binding or throws, so a
 * returned instance never carries a null field.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.hyperion.R;
import com.bravilin.hyperion.view.SquareLinearLayout;

public final class PopupReloadAndBookBinding implements ViewBinding {
  /**
   * Layout root handed back by getRoot; bind casts it to ConstraintLayout, so a root of another
   * type ends in a ClassCastException once every lookup has succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SquareLinearLayout container1;

  @NonNull
  public final SquareLinearLayout container2;

  @NonNull
  public final SquareLinearLayout container3;

  @NonNull
  public final SquareLinearLayout container4;

  @NonNull
  public final SquareLinearLayout container5;

  @NonNull
  public final SquareLinearLayout container6;

  @NonNull
  public final LinearLayout layoutClose;

  @NonNull
  public final LinearLayout layoutConfirmReloading;

  @NonNull
  public final TextView textViewMyGoldBars;

  /**
   * Private so that bind is the only way in, and bind calls it only after each argument has passed
   * its null check.
   */
  private PopupReloadAndBookBinding(@NonNull ConstraintLayout rootView,
      @NonNull SquareLinearLayout container1, @NonNull SquareLinearLayout container2,
      @NonNull SquareLinearLayout container3, @NonNull SquareLinearLayout container4,
      @NonNull SquareLinearLayout container5, @NonNull SquareLinearLayout container6,
      @NonNull LinearLayout layoutClose, @NonNull LinearLayout layoutConfirmReloading,
      @NonNull TextView textViewMyGoldBars) {
    this.rootView = rootView;
    this.container1 = container1;
    this.container2 = container2;
    this.container3 = container3;
    this.container4 = container4;
    this.container5 = container5;
    this.container6 = container6;
    this.layoutClose = layoutClose;
    this.layoutConfirmReloading = layoutConfirmReloading;
    this.textViewMyGoldBars = textViewMyGoldBars;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupReloadAndBookBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build LayoutParams from, so the root's own
    // layout_ attributes are not applied until a caller attaches it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupReloadAndBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so it can supply LayoutParams for the root
    // while the root stays detached; attaching by hand below keeps the inflated root, not the
    // parent, as the value passed to bind.
    View root = inflater.inflate(R.layout.popup_reload_and_book, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true and a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups search below rootView in field order, container1 through textViewMyGoldBars, and stop
   * at the first one that comes back null.
   */
  @NonNull
  public static PopupReloadAndBookBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.container1;
      SquareLinearLayout container1 = ViewBindings.findChildViewById(rootView, id);
      if (container1 == null) {
        // Leaves the labelled block, skipping the return, with id still holding this lookup's id;
        // for example, if container1 to container3 are found and container4 is not, the message
        // names container4.
        break missingId;
      }

      id = R.id.container2;
      SquareLinearLayout container2 = ViewBindings.findChildViewById(rootView, id);
      if (container2 == null) {
        break missingId;
      }

      id = R.id.container3;
      SquareLinearLayout container3 = ViewBindings.findChildViewById(rootView, id);
      if (container3 == null) {
        break missingId;
      }

      id = R.id.container4;
      SquareLinearLayout container4 = ViewBindings.findChildViewById(rootView, id);
      if (container4 == null) {
        break missingId;
      }

      id = R.id.container5;
      SquareLinearLayout container5 = ViewBindings.findChildViewById(rootView, id);
      if (container5 == null) {
        break missingId;
      }

      id = R.id.container6;
      SquareLinearLayout container6 = ViewBindings.findChildViewById(rootView, id);
      if (container6 == null) {
        break missingId;
      }

      id = R.id.layoutClose;
      LinearLayout layoutClose = ViewBindings.findChildViewById(rootView, id);
      if (layoutClose == null) {
        break missingId;
      }

      id = R.id.layoutConfirmReloading;
      LinearLayout layoutConfirmReloading = ViewBindings.findChildViewById(rootView, id);
      if (layoutConfirmReloading == null) {
        break missingId;
      }

      id = R.id.textViewMyGoldBars;
      TextView textViewMyGoldBars = ViewBindings.findChildViewById(rootView, id);
      if (textViewMyGoldBars == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null.
      return new PopupReloadAndBookBinding((ConstraintLayout) rootView, container1, container2,
          container3, container4, container5, container6, layoutClose, layoutConfirmReloading,
          textViewMyGoldBars);
    }
    // Turns the numeric id into its full resource name for the message; this runs only on the
    // failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
