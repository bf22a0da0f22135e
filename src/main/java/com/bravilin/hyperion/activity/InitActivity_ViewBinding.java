/*
 * Finds InitActivity's CheckBox cb_term and its ExoPlayer PlayerView by id and assigns them to the
 * activity; unbind clears both fields and makes any second unbind throw.
 */
package com.bravilin.hyperion.activity;

import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.exoplayer2.ui.PlayerView;
import com.bravilin.hyperion.R;

public class InitActivity_ViewBinding implements Unbinder {
  private InitActivity target;

  public InitActivity_ViewBinding(InitActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InitActivity_ViewBinding(InitActivity target, View source) {
    this.target = target;

    target.cbTerm = Utils.findRequiredViewAsType(source, R.id.cb_term, "field 'cbTerm'", CheckBox.class);
    // playerView is filled from the id video_view, the same id SCPreviewVideoActivity's binding
    // uses for its PlayerView.
    target.playerView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'playerView'", PlayerView.class);
  }

  @Override
  public void unbind() {
    InitActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbTerm = null;
    target.playerView = null;
  }
}
