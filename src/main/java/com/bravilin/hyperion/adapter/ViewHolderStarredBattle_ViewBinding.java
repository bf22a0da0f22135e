/*
 * Binds a ViewHolderStarredBattle's two thumbnail ImageViews using the same ids as
 * ViewHolderProfile_ViewBinding, so both holders expect layouts that contain iv_type_thumbnail and
 * iv_type_thumbnail_video. Unbind nulls both fields and the target, and a second unbind throws.
 */
package com.bravilin.hyperion.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravilin.hyperion.R;

public class ViewHolderStarredBattle_ViewBinding implements Unbinder {
  private ViewHolderStarredBattle target;

  public ViewHolderStarredBattle_ViewBinding(ViewHolderStarredBattle target, View source) {
    this.target = target;

    target.ivTypeThumbnail = Utils.findRequiredViewAsType(source, R.id.iv_type_thumbnail, "field 'ivTypeThumbnail'", ImageView.class);
    target.ivTypeThumbnailVideo = Utils.findRequiredViewAsType(source, R.id.iv_type_thumbnail_video, "field 'ivTypeThumbnailVideo'", ImageView.class);
  }

  @Override
  public void unbind() {
    ViewHolderStarredBattle target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTypeThumbnail = null;
    target.ivTypeThumbnailVideo = null;
  }
}
