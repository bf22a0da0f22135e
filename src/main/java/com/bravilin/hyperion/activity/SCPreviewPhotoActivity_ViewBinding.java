/*
 * Wires SCPreviewPhotoActivity to its layout: rvPhotos and rvIndicator are stored in fields,
 * btn_ratio is stored and given a click handler, and btn_back and btn_done only get handlers
 * calling onBack and onDone. unbind clears the three activity fields, then removes the three
 * listeners.
 */
package com.bravilin.hyperion.activity;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravilin.hyperion.R;

import org.byters.dotsindicator.ViewDotsIndicator;

public class SCPreviewPhotoActivity_ViewBinding implements Unbinder {
  private SCPreviewPhotoActivity target;

  /**
   * These three View fields exist so unbind can reach the clicked views again; btn_back and
   * btn_done have no field on the activity.
   */
  private View view7f0900fa;

  private View view7f0900e4;

  private View view7f0900ea;

  public SCPreviewPhotoActivity_ViewBinding(SCPreviewPhotoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous click listeners below capture it and call back into the
   * activity.
   */
  public SCPreviewPhotoActivity_ViewBinding(final SCPreviewPhotoActivity target, View source) {
    this.target = target;

    View view;
    target.rvPhotos = Utils.findRequiredViewAsType(source, R.id.rv_photos, "field 'rvPhotos'", RecyclerView.class);
    // btn_ratio is first found as a plain View because it serves both the btnRatio field, through
    // the type-checking cast, and the onChangeRatio listener.
    view = Utils.findRequiredView(source, R.id.btn_ratio, "field 'btnRatio' and method 'onChangeRatio'");
    target.btnRatio = Utils.castView(view, R.id.btn_ratio, "field 'btnRatio'", Button.class);
    view7f0900fa = view;
    // Clicks pass through DebouncingOnClickListener, which ignores rapid repeats, before calling
    // onChangeRatio.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChangeRatio();
      }
    });
    target.rvIndicator = Utils.findRequiredViewAsType(source, R.id.rv_indicator, "field 'rvIndicator'", ViewDotsIndicator.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onBack'");
    view7f0900e4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_done, "method 'onDone'");
    view7f0900ea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDone();
      }
    });
  }

  @Override
  public void unbind() {
    SCPreviewPhotoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvPhotos = null;
    target.btnRatio = null;
    target.rvIndicator = null;

    view7f0900fa.setOnClickListener(null);
    view7f0900fa = null;
    view7f0900e4.setOnClickListener(null);
    view7f0900e4 = null;
    view7f0900ea.setOnClickListener(null);
    view7f0900ea = null;
  }
}
