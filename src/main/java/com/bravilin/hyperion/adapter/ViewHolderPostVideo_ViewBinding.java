/*
 * Butter Knife binding for the video post holder. After the parent binds the shared post fields,
 * it binds the square video frame, a cover view and the play button.
 */
package com.bravilin.hyperion.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.bravilin.hyperion.R;
import com.bravilin.hyperion.view.SquareFrameLayout;

public class ViewHolderPostVideo_ViewBinding extends ViewHolderPost_ViewBinding {
  private ViewHolderPostVideo target;

  public ViewHolderPostVideo_ViewBinding(ViewHolderPostVideo target, View source) {
    super(target, source);

    this.target = target;

    target.sfVideo = Utils.findRequiredViewAsType(source, R.id.sf_video, "field 'sfVideo'", SquareFrameLayout.class);
    // Bound as a plain View, so no type is checked for the cover.
    target.vCover = Utils.findRequiredView(source, R.id.v_cover, "field 'vCover'");
    target.ivBtnPlay = Utils.findRequiredViewAsType(source, R.id.iv_btn_play, "field 'ivBtnPlay'", ImageView.class);
  }

  @Override
  public void unbind() {
    ViewHolderPostVideo target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sfVideo = null;
    target.vCover = null;
    target.ivBtnPlay = null;

    // The parent clears the shared post fields after this class clears its own.
    super.unbind();
  }
}
