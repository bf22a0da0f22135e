/*
 * Looks up the one ImageView of a ViewHolderSelected by id during construction and nulls it in
 * unbind. The target field doubles as the guard, so unbinding twice throws IllegalStateException.
 */
package com.bravilin.hyperion.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravilin.hyperion.R;

public class ViewHolderSelected_ViewBinding implements Unbinder {
  private ViewHolderSelected target;

  public ViewHolderSelected_ViewBinding(ViewHolderSelected target, View source) {
    this.target = target;

    target.ivSelected = Utils.findRequiredViewAsType(source, R.id.iv_selected, "field 'ivSelected'", ImageView.class);
  }

  @Override
  public void unbind() {
    ViewHolderSelected target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSelected = null;
  }
}
