/*
 * Binds a QR code reader view, a check box and a layout of a BAQRScanActivity into its fields by
 * resource ID and type, and nulls them in unbind. The default root is the window's decor view.
 */
package com.bravilin.hyperion.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dlazaro66.qrcodereaderview.QRCodeReaderView;
import com.bravilin.hyperion.R;

public class BAQRScanActivity_ViewBinding implements Unbinder {
  private BAQRScanActivity target;

  public BAQRScanActivity_ViewBinding(BAQRScanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BAQRScanActivity_ViewBinding(BAQRScanActivity target, View source) {
    this.target = target;

    // The cast targets the reader view class from the QR code reader library, so the layout
    // element must be that class.
    target.qrdecoderview = Utils.findRequiredViewAsType(source, R.id.qrdecoderview, "field 'qrdecoderview'", QRCodeReaderView.class);
    target.flashlightCheckbox = Utils.findRequiredViewAsType(source, R.id.flashlight_checkbox, "field 'flashlightCheckbox'", CheckBox.class);
    target.layouFromPhotos = Utils.findRequiredViewAsType(source, R.id.layouFromPhotos, "field 'layouFromPhotos'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BAQRScanActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A second unbind throws because target is already null.
    this.target = null;

    target.qrdecoderview = null;
    target.flashlightCheckbox = null;
    target.layouFromPhotos = null;
  }
}
