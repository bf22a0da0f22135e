/*
 * Binds a screen that shows a WebView under a toolbar, with title, subtitle and text views and a
 * done area. inflate adds the activity_baweb_view layout into a required parent and builds the
 * binding over that parent, so getRoot returns the caller's container rather than an inflated
 * view. bind searches beneath the root for six required children in order and throws on the first
 * one that is missing.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.hyperion.R;

import java.util.Objects;

@SuppressWarnings("deprecation")
public final class ActivityBawebViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout layoutDoneWebview;

  @NonNull
  public final ToolbarBinding myToolbar;

  @NonNull
  public final TextView textViewSubTitleWebView;

  @NonNull
  public final TextView textViewTitleWebView;

  @NonNull
  public final TextView textViewWebView;

  @NonNull
  public final WebView webView;

  private ActivityBawebViewBinding(@NonNull View rootView,
      @NonNull LinearLayout layoutDoneWebview, @NonNull ToolbarBinding myToolbar,
      @NonNull TextView textViewSubTitleWebView, @NonNull TextView textViewTitleWebView,
      @NonNull TextView textViewWebView, @NonNull WebView webView) {
    this.rootView = rootView;
    this.layoutDoneWebview = layoutDoneWebview;
    this.myToolbar = myToolbar;
    this.textViewSubTitleWebView = textViewSubTitleWebView;
    this.textViewTitleWebView = textViewTitleWebView;
    this.textViewWebView = textViewWebView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBawebViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent before inflating, since both the inflate and bind calls below act on
    // parent itself.
    Objects.requireNonNull(parent, "parent");
    // With a non-null root, this two-argument inflate attaches the layout's content to parent; the
    // returned view is discarded.
    inflater.inflate(R.layout.activity_baweb_view, parent);
    // The children are found as descendants of parent, so the binding's root is the caller's own
    // container.
    return bind(parent);
  }

  @NonNull
  public static ActivityBawebViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.layoutDoneWebview;
      LinearLayout layoutDoneWebview = ViewBindings.findChildViewById(rootView, id);
      if (layoutDoneWebview == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      View myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }
      // Built as soon as the toolbar view is found, ahead of the text and WebView lookups, so a
      // failure inside ToolbarBinding.bind stops the pass at this point.
      ToolbarBinding binding_myToolbar = ToolbarBinding.bind(myToolbar);

      id = R.id.textViewSubTitleWebView;
      TextView textViewSubTitleWebView = ViewBindings.findChildViewById(rootView, id);
      if (textViewSubTitleWebView == null) {
        break missingId;
      }

      id = R.id.textViewTitleWebView;
      TextView textViewTitleWebView = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitleWebView == null) {
        break missingId;
      }

      id = R.id.textViewWebView;
      TextView textViewWebView = ViewBindings.findChildViewById(rootView, id);
      if (textViewWebView == null) {
        break missingId;
      }

      id = R.id.webView;
      // The lookup casts to WebView; a view of another class under this id fails with
      // ClassCastException rather than the missing-view error.
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the toolbar is passed as its ToolbarBinding
      // wrapper.
      return new ActivityBawebViewBinding(rootView, layoutDoneWebview, binding_myToolbar,
          textViewSubTitleWebView, textViewTitleWebView, textViewWebView, webView);
    }
    // Turns the failing id into a name such as "…:id/webView". Only the first absent child is
    // reported, even if several are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
