/*
 * Looks up four LinearLayout views in BAReportTypeActivity's layout and stores them in the
 * activity's fields; unbind sets those fields and the held target back to null, and rejects a
 * second call.
 */
package com.bravilin.hyperion.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravilin.hyperion.R;

public class BAReportTypeActivity_ViewBinding implements Unbinder {
  private BAReportTypeActivity target;

  /**
   * Searches from the window's decor view, so the activity's content must already be set or the
   * required lookups fail.
   */
  public BAReportTypeActivity_ViewBinding(BAReportTypeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BAReportTypeActivity_ViewBinding(BAReportTypeActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type; the quoted text names
    // the field in that error.
    target.layoutQuestion = Utils.findRequiredViewAsType(source, R.id.layoutQuestion, "field 'layoutQuestion'", LinearLayout.class);
    target.layoutRequest = Utils.findRequiredViewAsType(source, R.id.layoutRequest, "field 'layoutRequest'", LinearLayout.class);
    target.layoutBugReport = Utils.findRequiredViewAsType(source, R.id.layoutBugReport, "field 'layoutBugReport'", LinearLayout.class);
    target.layoutOther = Utils.findRequiredViewAsType(source, R.id.layoutOther, "field 'layoutOther'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BAReportTypeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutQuestion = null;
    target.layoutRequest = null;
    target.layoutBugReport = null;
    target.layoutOther = null;
  }
}
