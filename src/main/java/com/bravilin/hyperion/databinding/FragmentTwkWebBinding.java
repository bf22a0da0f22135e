/*
 * Binds the fragment_twk_web layout, whose root is a TwinklingRefreshLayout containing a WebView.
 * bind takes the refresh layout straight from the root and looks up only the WebView, throwing
 * with that view's resource name when it is absent.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.bravilin.hyperion.R;

public final class FragmentTwkWebBinding implements ViewBinding {
  @NonNull
  private final TwinklingRefreshLayout rootView;

  @NonNull
  public final TwinklingRefreshLayout refreshLayout;

  @NonNull
  public final WebView webView;

  private FragmentTwkWebBinding(@NonNull TwinklingRefreshLayout rootView,
      @NonNull TwinklingRefreshLayout refreshLayout, @NonNull WebView webView) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.webView = webView;
  }

  @Override
  @NonNull
  public TwinklingRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTwkWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTwkWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_twk_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTwkWebBinding bind(@NonNull View rootView) {
    // The refresh layout is the root itself, and findChildViewById searches only below the root,
    // so the root is cast here rather than looked up; a root of any other type throws
    // ClassCastException.
    TwinklingRefreshLayout refreshLayout = (TwinklingRefreshLayout) rootView;

    // id is set before the lookup so that the error path below can name the missing view.
    int id;
    missingId: {
      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // rootView and refreshLayout end up as the same object, so getRoot and the refreshLayout
      // field return the same view.
      return new FragmentTwkWebBinding((TwinklingRefreshLayout) rootView, refreshLayout, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
