/*
 * Binds the R.layout.activity_balogin_web layout, whose root is a ConstraintLayout containing a
 * LinearLayout, a TextView, a plain View and a WebView. No toolbar binding is involved. inflate
 * builds a standalone root that can optionally be added to a parent. bind finds the four children
 * by id, stopping at the first absent one. It also requires the root to be a ConstraintLayout,
 * because it casts the root before constructing the instance.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.hyperion.R;

public final class ActivityBaloginWebBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView textViewLogInWeb;

  /**
   * This field is typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewButtonClose;

  @NonNull
  public final WebView webViewLogin;

  private ActivityBaloginWebBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout linearLayout, @NonNull TextView textViewLogInWeb,
      @NonNull View viewButtonClose, @NonNull WebView webViewLogin) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
    this.textViewLogInWeb = textViewLogInWeb;
    this.viewButtonClose = viewButtonClose;
    this.webViewLogin = webViewLogin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // This is the ConstraintLayout that bind cast from its argument.
    return rootView;
  }

  @NonNull
  public static ActivityBaloginWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaloginWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params suited to parent without
    // attaching it yet.
    View root = inflater.inflate(R.layout.activity_balogin_web, parent, false);
    if (attachToParent) {
      // This runs only when attachToParent is true; a null parent with that flag throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaloginWebBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A failed lookup breaks out with id set to that lookup's id. For example, if webViewLogin is
    // missing after the other three were found, the throw names webViewLogin.
    missingId: {
      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.textViewLogInWeb;
      TextView textViewLogInWeb = ViewBindings.findChildViewById(rootView, id);
      if (textViewLogInWeb == null) {
        break missingId;
      }

      id = R.id.viewButtonClose;
      View viewButtonClose = ViewBindings.findChildViewById(rootView, id);
      if (viewButtonClose == null) {
        break missingId;
      }

      id = R.id.webViewLogin;
      // The result is cast to WebView, so a view of another class under this id throws
      // ClassCastException instead.
      WebView webViewLogin = ViewBindings.findChildViewById(rootView, id);
      if (webViewLogin == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after all four
      // lookups have passed.
      return new ActivityBaloginWebBinding((ConstraintLayout) rootView, linearLayout,
          textViewLogInWeb, viewButtonClose, webViewLogin);
    }
    // The message reads "Missing required view with ID: " followed by the id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
