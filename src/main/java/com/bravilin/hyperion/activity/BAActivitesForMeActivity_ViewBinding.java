/*
 * Connects a BAActivitesForMeActivity to the views of its layout: the constructor looks up each
 * view by resource ID under a root view, casts it to the declared widget type and stores it in a
 * field of the activity. unbind later sets those same fields back to null. The one-argument
 * constructor uses the window's decor view as root, so the activity's content view must already be
 * set. unbind may run once per instance; a second call throws.
 */
package com.bravilin.hyperion.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravilin.hyperion.R;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public class BAActivitesForMeActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled here; it is set to null by unbind, which is how a repeated
   * unbind is detected.
   */
  private BAActivitesForMeActivity target;

  public BAActivitesForMeActivity_ViewBinding(BAActivitesForMeActivity target) {
    // Searches the whole window; called before the layout is inflated, every lookup below fails
    // and throws.
    this(target, target.getWindow().getDecorView());
  }

  public BAActivitesForMeActivity_ViewBinding(BAActivitesForMeActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the ID is absent under source or the view found
    // is not of the given class; the quoted field name is used only in that error message.
    target.textViewTitleActivity = Utils.findRequiredViewAsType(source, R.id.textViewTitleActivity, "field 'textViewTitleActivity'", TextView.class);
    target.imageViewCateGoryIcon = Utils.findRequiredViewAsType(source, R.id.imageViewCateGoryIcon, "field 'imageViewCateGoryIcon'", ImageView.class);
    target.textViewCategoryActivities = Utils.findRequiredViewAsType(source, R.id.textViewCategoryActivities, "field 'textViewCategoryActivities'", TextView.class);
    target.imageViewTitleCategoryArrow = Utils.findRequiredViewAsType(source, R.id.imageViewTitleCategoryArrow, "field 'imageViewTitleCategoryArrow'", ImageView.class);
    target.layoutTitleActivity = Utils.findRequiredViewAsType(source, R.id.layoutTitleActivity, "field 'layoutTitleActivity'", LinearLayout.class);
    target.swipeContainerActivityForMe = Utils.findRequiredViewAsType(source, R.id.swipeContainerActivityForMe, "field 'swipeContainerActivityForMe'", SwipeRefreshLayout.class);
    target.listViewActivityForMe = Utils.findRequiredViewAsType(source, R.id.listViewActivityForMe, "field 'listViewActivityForMe'", StickyListHeadersListView.class);
    target.progressBarActivityForMe = Utils.findRequiredViewAsType(source, R.id.progressBarActivityForMe, "field 'progressBarActivityForMe'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    BAActivitesForMeActivity target = this.target;
    // Guard against a second unbind, since the target reference is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewTitleActivity = null;
    target.imageViewCateGoryIcon = null;
    target.textViewCategoryActivities = null;
    target.imageViewTitleCategoryArrow = null;
    target.layoutTitleActivity = null;
    target.swipeContainerActivityForMe = null;
    target.listViewActivityForMe = null;
    target.progressBarActivityForMe = null;
  }
}
