/*
 * Butter Knife binding for ViewHolderBattle: finds both thumbnail image views in the given cell
 * view and assigns them to the holder. unbind releases them and drops the holder.
 */
package com.bravilin.hyperion.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravilin.hyperion.R;

public class ViewHolderBattle_ViewBinding implements Unbinder {
  private ViewHolderBattle target;

  public ViewHolderBattle_ViewBinding(ViewHolderBattle target, View source) {
    this.target = target;

    target.ivTypeThumbnail = Utils.findRequiredViewAsType(source, R.id.iv_type_thumbnail, "field 'ivTypeThumbnail'", ImageView.class);
    target.ivTypeThumbnailVideo = Utils.findRequiredViewAsType(source, R.id.iv_type_thumbnail_video, "field 'ivTypeThumbnailVideo'", ImageView.class);
  }

  @Override
  public void unbind() {
    ViewHolderBattle target = this.target;
    // Unbinding twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTypeThumbnail = null;
    target.ivTypeThumbnailVideo = null;
  }
}
