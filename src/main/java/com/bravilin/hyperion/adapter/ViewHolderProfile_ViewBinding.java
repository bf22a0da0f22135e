/*
 * Assigns the two thumbnail ImageViews of a ViewHolderProfile from source by id, failing at
 * construction if either id is missing, and clears them in unbind, which throws on a repeated
 * call. ViewHolderStarredBattle_ViewBinding binds the same two ids.
 */
package com.bravilin.hyperion.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravilin.hyperion.R;

public class ViewHolderProfile_ViewBinding implements Unbinder {
  private ViewHolderProfile target;

  public ViewHolderProfile_ViewBinding(ViewHolderProfile target, View source) {
    this.target = target;

    target.ivTypeThumbnail = Utils.findRequiredViewAsType(source, R.id.iv_type_thumbnail, "field 'ivTypeThumbnail'", ImageView.class);
    target.ivTypeThumbnailVideo = Utils.findRequiredViewAsType(source, R.id.iv_type_thumbnail_video, "field 'ivTypeThumbnailVideo'", ImageView.class);
  }

  @Override
  public void unbind() {
    ViewHolderProfile target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTypeThumbnail = null;
    target.ivTypeThumbnailVideo = null;
  }
}
