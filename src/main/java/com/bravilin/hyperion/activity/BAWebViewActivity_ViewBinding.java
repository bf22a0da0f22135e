/*
 * Binds a WebView, three TextViews and a LinearLayout onto BAWebViewActivity's fields; unbind
 * drops all five references and the target so this binding no longer links the activity to those
 * views.
 */
package com.bravilin.hyperion.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravilin.hyperion.R;

public class BAWebViewActivity_ViewBinding implements Unbinder {
  private BAWebViewActivity target;

  public BAWebViewActivity_ViewBinding(BAWebViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: a missing id or a view of a different class stops construction with
   * an exception naming the field, and fields assigned before it keep their values.
   */
  public BAWebViewActivity_ViewBinding(BAWebViewActivity target, View source) {
    this.target = target;

    target.textViewWebView = Utils.findRequiredViewAsType(source, R.id.textViewWebView, "field 'textViewWebView'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.textViewTitleWebView = Utils.findRequiredViewAsType(source, R.id.textViewTitleWebView, "field 'textViewTitleWebView'", TextView.class);
    target.textViewSubTitleWebView = Utils.findRequiredViewAsType(source, R.id.textViewSubTitleWebView, "field 'textViewSubTitleWebView'", TextView.class);
    target.layoutDoneWebview = Utils.findRequiredViewAsType(source, R.id.layoutDoneWebview, "field 'layoutDoneWebview'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BAWebViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the WebView field only drops this reference; it does not stop or destroy the loaded
    // page.
    target.textViewWebView = null;
    target.webView = null;
    target.textViewTitleWebView = null;
    target.textViewSubTitleWebView = null;
    target.layoutDoneWebview = null;
  }
}
