/*
 * Holds typed references to an AppBarLayout, a Toolbar and a WebView found under a LinearLayout
 * root built from the js_bridge_activity layout. inflate builds the tree and passes it to bind.
 * bind looks up the three children in a fixed order and creates the holder only if all of them are
 * found. Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.bravilin.hyperion.R;

public final class JsBridgeActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final WebView webView;

  private JsBridgeActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull Toolbar toolbar, @NonNull WebView webView) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JsBridgeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JsBridgeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve layout parameters here. The view is attached on the next
    // lines only when attachToParent is true, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.js_bridge_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JsBridgeActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup stores its id and breaks out to the throw below, so only the first
    // missing view is reported, in the order app_bar_layout, toolbar, webView. Reaching the return
    // means all three were found.
    missingId: {
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, R.id.app_bar_layout);
      if (appBarLayout == null) {
        id = R.id.app_bar_layout;
        break missingId;
      }
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        id = R.id.toolbar;
        break missingId;
      }
      WebView webView = ViewBindings.findChildViewById(rootView, R.id.webView);
      if (webView == null) {
        id = R.id.webView;
        break missingId;
      }
      // The root is not type-checked in advance, so a root that is not a LinearLayout throws
      // ClassCastException here, after every lookup has succeeded.
      return new JsBridgeActivityBinding((LinearLayout) rootView, appBarLayout, toolbar, webView);
    }
    // Converts the id to its resource name so that the message reads as a name rather than a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
