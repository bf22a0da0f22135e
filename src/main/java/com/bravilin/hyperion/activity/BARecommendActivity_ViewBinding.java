/*
 * Binds a RecyclerView, two layouts and a progress bar of a BARecommendActivity into its fields by
 * resource ID and type, then clears them in unbind. The one-argument constructor searches the
 * window's decor view, so the content view must be set first. Missing or mistyped views throw
 * during construction.
 */
package com.bravilin.hyperion.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravilin.hyperion.R;

public class BARecommendActivity_ViewBinding implements Unbinder {
  private BARecommendActivity target;

  public BARecommendActivity_ViewBinding(BARecommendActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BARecommendActivity_ViewBinding(BARecommendActivity target, View source) {
    this.target = target;

    // Any failing lookup aborts the constructor and leaves the later fields unassigned.
    target.recyclerViewRecommend = Utils.findRequiredViewAsType(source, R.id.recyclerViewRecommend, "field 'recyclerViewRecommend'", RecyclerView.class);
    target.layoutDoneRecommend = Utils.findRequiredViewAsType(source, R.id.layoutDoneRecommend, "field 'layoutDoneRecommend'", LinearLayout.class);
    target.layoutSkipRecommend = Utils.findRequiredViewAsType(source, R.id.layoutSkipRecommend, "field 'layoutSkipRecommend'", LinearLayout.class);
    target.progressBarRecommend = Utils.findRequiredViewAsType(source, R.id.progressBarRecommend, "field 'progressBarRecommend'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    BARecommendActivity target = this.target;
    // From here on a repeated unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewRecommend = null;
    target.layoutDoneRecommend = null;
    target.layoutSkipRecommend = null;
    target.progressBarRecommend = null;
  }
}
