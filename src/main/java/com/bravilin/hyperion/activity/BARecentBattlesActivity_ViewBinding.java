/*
 * Binds two image views, a button and a text view of a BARecentBattlesActivity layout into its
 * fields by resource ID, and sets them back to null in unbind. Lookups start from a given view or
 * the window's decor view. Unbinding works once per instance.
 */
package com.bravilin.hyperion.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravilin.hyperion.R;

public class BARecentBattlesActivity_ViewBinding implements Unbinder {
  private BARecentBattlesActivity target;

  public BARecentBattlesActivity_ViewBinding(BARecentBattlesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BARecentBattlesActivity_ViewBinding(BARecentBattlesActivity target, View source) {
    this.target = target;

    // Throws IllegalStateException if the view is missing or of another class.
    target.imageViewUser1 = Utils.findRequiredViewAsType(source, R.id.imageViewUser1, "field 'imageViewUser1'", ImageView.class);
    target.imageViewUser2 = Utils.findRequiredViewAsType(source, R.id.imageViewUser2, "field 'imageViewUser2'", ImageView.class);
    target.buttonExitRecentBattles = Utils.findRequiredViewAsType(source, R.id.buttonExitRecentBattles, "field 'buttonExitRecentBattles'", Button.class);
    target.textViewBattleCounts = Utils.findRequiredViewAsType(source, R.id.textViewBattleCounts, "field 'textViewBattleCounts'", TextView.class);
  }

  @Override
  public void unbind() {
    BARecentBattlesActivity target = this.target;
    // Clearing target before the fields lets a repeated unbind be detected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageViewUser1 = null;
    target.imageViewUser2 = null;
    target.buttonExitRecentBattles = null;
    target.textViewBattleCounts = null;
  }
}
