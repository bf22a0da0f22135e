/*
 * Looks up the views of a BABeatDetailActivity layout by resource ID, casts each to its widget
 * type and assigns it to the matching activity field. unbind sets those eight fields back to null
 * and may run only once. Binding through the one-argument constructor searches the window's decor
 * view, so it depends on the content view having been set first.
 */
package com.bravilin.hyperion.activity;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravilin.hyperion.R;

public class BABeatDetailActivity_ViewBinding implements Unbinder {
  private BABeatDetailActivity target;

  public BABeatDetailActivity_ViewBinding(BABeatDetailActivity target) {
    // Delegates to the two-argument constructor with the window's decor view as the search root.
    this(target, target.getWindow().getDecorView());
  }

  public BABeatDetailActivity_ViewBinding(BABeatDetailActivity target, View source) {
    this.target = target;

    // Any lookup that finds no view with this ID, or a view of another class, throws
    // IllegalStateException and stops the remaining bindings.
    target.recyclerViewBeatDetail = Utils.findRequiredViewAsType(source, R.id.recyclerViewBeatDetail, "field 'recyclerViewBeatDetail'", RecyclerView.class);
    target.textViewTitleBeatDetail = Utils.findRequiredViewAsType(source, R.id.textViewTitleBeatDetail, "field 'textViewTitleBeatDetail'", TextView.class);
    target.buttonBackBeatDetail = Utils.findRequiredViewAsType(source, R.id.buttonBackBeatDetail, "field 'buttonBackBeatDetail'", Button.class);
    target.buttonStarBeatDetail = Utils.findRequiredViewAsType(source, R.id.buttonStarBeatDetail, "field 'buttonStarBeatDetail'", Button.class);
    target.progressBeatDetail = Utils.findRequiredViewAsType(source, R.id.progressBeatDetail, "field 'progressBeatDetail'", ProgressBar.class);
    // The field name and the ID are spelled differently here, so renaming either side means
    // editing this line by hand.
    target.activityBabeatDetail = Utils.findRequiredViewAsType(source, R.id.activity_babeat_detail, "field 'activityBabeatDetail'", FrameLayout.class);
    target.imageViewStarBeatDetail = Utils.findRequiredViewAsType(source, R.id.imageViewStarBeatDetail, "field 'imageViewStarBeatDetail'", ImageView.class);
    target.imageViewBackToTopBeatDetail = Utils.findRequiredViewAsType(source, R.id.imageViewBackToTopBeatDetail, "field 'imageViewBackToTopBeatDetail'", ImageView.class);
  }

  @Override
  public void unbind() {
    BABeatDetailActivity target = this.target;
    // A second unbind throws because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewBeatDetail = null;
    target.textViewTitleBeatDetail = null;
    target.buttonBackBeatDetail = null;
    target.buttonStarBeatDetail = null;
    target.progressBeatDetail = null;
    target.activityBabeatDetail = null;
    target.imageViewStarBeatDetail = null;
    target.imageViewBackToTopBeatDetail = null;
  }
}
