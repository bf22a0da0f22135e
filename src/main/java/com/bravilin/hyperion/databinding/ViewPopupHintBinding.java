/*
 * Binds the view_popup_hint layout, a LinearLayout root with two TextViews, one for the message
 * and one for the title. The inflate overloads build the view tree and pass its root to bind,
 * which finds both children by id and returns a binding only if both exist; otherwise it throws,
 * naming the missing view.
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

public final class ViewPopupHintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textViewMsgHintPopup;

  @NonNull
  public final TextView textViewTitleHintPopup;

  private ViewPopupHintBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textViewMsgHintPopup, @NonNull TextView textViewTitleHintPopup) {
    this.rootView = rootView;
    this.textViewMsgHintPopup = textViewMsgHintPopup;
    this.textViewTitleHintPopup = textViewTitleHintPopup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPopupHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPopupHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached, with parent supplying layout params, and added to parent
    // afterwards only when attachToParent is true; a true flag with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.view_popup_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPopupHintBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error
    int id;
    // The message view is looked up first, so if both TextViews are missing the error names
    // textViewMsgHintPopup and the title lookup never runs.
    missingId: {
      id = R.id.textViewMsgHintPopup;
      TextView textViewMsgHintPopup = ViewBindings.findChildViewById(rootView, id);
      if (textViewMsgHintPopup == null) {
        break missingId;
      }

      id = R.id.textViewTitleHintPopup;
      TextView textViewTitleHintPopup = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitleHintPopup == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type fails here with a
      // ClassCastException.
      return new ViewPopupHintBinding((LinearLayout) rootView, textViewMsgHintPopup,
          textViewTitleHintPopup);
    }
    // Reached only through a break, so id is the one whose lookup just returned null, and its
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
