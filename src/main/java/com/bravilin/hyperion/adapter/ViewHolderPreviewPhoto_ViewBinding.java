/*
 * Binds the single preview ImageView of a ViewHolderPreviewPhoto by id in the constructor and
 * nulls it again in unbind. A second unbind throws because target is already null.
 */
package com.bravilin.hyperion.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravilin.hyperion.R;

public class ViewHolderPreviewPhoto_ViewBinding implements Unbinder {
  private ViewHolderPreviewPhoto target;

  public ViewHolderPreviewPhoto_ViewBinding(ViewHolderPreviewPhoto target, View source) {
    this.target = target;

    target.ivPreviewPhoto = Utils.findRequiredViewAsType(source, R.id.iv_preview_photo, "field 'ivPreviewPhoto'", ImageView.class);
  }

  @Override
  public void unbind() {
    ViewHolderPreviewPhoto target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPreviewPhoto = null;
  }
}
