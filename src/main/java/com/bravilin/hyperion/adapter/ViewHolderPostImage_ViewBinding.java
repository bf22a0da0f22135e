/*
 * Butter Knife binding for the image post holder. The parent binding first sets up the shared post
 * fields, then this one binds the square picture frame.
 */
package com.bravilin.hyperion.adapter;

import android.view.View;

import butterknife.internal.Utils;

import com.bravilin.hyperion.R;
import com.bravilin.hyperion.view.SquareFrameLayout;

public class ViewHolderPostImage_ViewBinding extends ViewHolderPost_ViewBinding {
  private ViewHolderPostImage target;

  public ViewHolderPostImage_ViewBinding(ViewHolderPostImage target, View source) {
    super(target, source);

    this.target = target;

    target.sfPagerPicture = Utils.findRequiredViewAsType(source, R.id.sf_pager_picture, "field 'sfPagerPicture'", SquareFrameLayout.class);
  }

  @Override
  public void unbind() {
    ViewHolderPostImage target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sfPagerPicture = null;

    // The parent's unbind runs last, after this class's own field is cleared.
    super.unbind();
  }
}
