/*
 * Binds SCPreviewVideoActivity's PlayerView and SquareLinearLayout into activity fields, and
 * attaches debounced click handlers to btn_done, btn_back and btn_scale_video that call
 * onDoneClick, onBackClick and onScaleClick. Those three buttons have no activity field; the
 * binding keeps them itself so unbind can remove their listeners.
 */
package com.bravilin.hyperion.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.exoplayer2.ui.PlayerView;
import com.bravilin.hyperion.R;
import com.bravilin.hyperion.view.SquareLinearLayout;

public class SCPreviewVideoActivity_ViewBinding implements Unbinder {
  private SCPreviewVideoActivity target;

  private View view7f0900ea;

  private View view7f0900e4;

  private View view7f0900fd;

  public SCPreviewVideoActivity_ViewBinding(SCPreviewVideoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so the listeners can capture it; they call the activity directly, not through
   * this.target.
   */
  public SCPreviewVideoActivity_ViewBinding(final SCPreviewVideoActivity target, View source) {
    this.target = target;

    View view;
    target.playerView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'playerView'", PlayerView.class);
    target.slPlayerView = Utils.findRequiredViewAsType(source, R.id.sl_player_view, "field 'slPlayerView'", SquareLinearLayout.class);
    // The description names only the method, since btn_done fills no field; it appears in the
    // exception if the id is missing.
    view = Utils.findRequiredView(source, R.id.btn_done, "method 'onDoneClick'");
    view7f0900ea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDoneClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onBackClick'");
    view7f0900e4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_scale_video, "method 'onScaleClick'");
    view7f0900fd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onScaleClick();
      }
    });
  }

  @Override
  public void unbind() {
    SCPreviewVideoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.playerView = null;
    target.slPlayerView = null;

    // This runs only on the first unbind, after the fields are cleared, since a second call throws
    // before reaching here.
    view7f0900ea.setOnClickListener(null);
    view7f0900ea = null;
    view7f0900e4.setOnClickListener(null);
    view7f0900e4 = null;
    view7f0900fd.setOnClickListener(null);
    view7f0900fd = null;
  }
}
