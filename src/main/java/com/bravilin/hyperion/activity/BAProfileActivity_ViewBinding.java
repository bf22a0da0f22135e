/*
 * Binds a LinearLayout and an ImageView of a BAProfileActivity layout into its fields by resource
 * ID and clears them in unbind, which can run only once.
 */
package com.bravilin.hyperion.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravilin.hyperion.R;

public class BAProfileActivity_ViewBinding implements Unbinder {
  private BAProfileActivity target;

  public BAProfileActivity_ViewBinding(BAProfileActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BAProfileActivity_ViewBinding(BAProfileActivity target, View source) {
    this.target = target;

    // Throws if the ID is absent under source or the view is not a LinearLayout.
    target.llMenuProfile = Utils.findRequiredViewAsType(source, R.id.ll_menu_profile, "field 'llMenuProfile'", LinearLayout.class);
    target.ivVerified = Utils.findRequiredViewAsType(source, R.id.iv_verified, "field 'ivVerified'", ImageView.class);
  }

  @Override
  public void unbind() {
    BAProfileActivity target = this.target;
    // Clearing target makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llMenuProfile = null;
    target.ivVerified = null;
  }
}
