/*
 * Binds a toolbar layout whose root Toolbar holds back, finish and more ImageViews, a title
 * TextView and a line View. bind resolves those five ids in order and throws naming the first
 * missing one. The root is cast rather than looked up, and it is stored twice: as rootView and as
 * the public toolbar field.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.hyperion.R;

public final class ToolbarWebBinding implements ViewBinding {
  @NonNull
  private final androidx.appcompat.widget.Toolbar rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFinish;

  @NonNull
  public final ImageView ivMore;

  /**
   * Same instance that getRoot returns, exposed as a field.
   */
  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Typed only as View, so any view class with the view_line id satisfies bind.
   */
  @NonNull
  public final View viewLine;

  private ToolbarWebBinding(@NonNull androidx.appcompat.widget.Toolbar rootView,
      @NonNull ImageView ivBack, @NonNull ImageView ivFinish, @NonNull ImageView ivMore,
      @NonNull androidx.appcompat.widget.Toolbar toolbar, @NonNull TextView toolbarTitle,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivFinish = ivFinish;
    this.ivMore = ivMore;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public androidx.appcompat.widget.Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false and attached by addView afterwards. A true attachToParent
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.toolbar_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarWebBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    // The checked order is iv_back, iv_finish, iv_more, toolbar_title, then view_line.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_finish;
      ImageView ivFinish = ViewBindings.findChildViewById(rootView, id);
      if (ivFinish == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      // Taken from the root rather than found by id, so it can never trigger the missing-view
      // path. A non-Toolbar root throws ClassCastException here, before toolbar_title is checked.
      androidx.appcompat.widget.Toolbar toolbar = (androidx.appcompat.widget.Toolbar) rootView;

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new ToolbarWebBinding((androidx.appcompat.widget.Toolbar) rootView, ivBack, ivFinish,
          ivMore, toolbar, toolbarTitle, viewLine);
    }
    // id is the one whose lookup just failed, for example view_line when every other view is
    // present.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
