/*
 * Looks up the notification list, its swipe-to-refresh container, a progress bar and a layout in a
 * BANotificationActivity by resource ID and assigns them to the activity's fields. unbind nulls
 * them once; calling it again throws. The one-argument constructor uses the decor view as root.
 */
package com.bravilin.hyperion.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravilin.hyperion.R;

public class BANotificationActivity_ViewBinding implements Unbinder {
  private BANotificationActivity target;

  public BANotificationActivity_ViewBinding(BANotificationActivity target) {
    // Needs the activity's layout already set, since the search starts from the decor view.
    this(target, target.getWindow().getDecorView());
  }

  public BANotificationActivity_ViewBinding(BANotificationActivity target, View source) {
    this.target = target;

    // Fails with IllegalStateException if the view is absent or not a RecyclerView.
    target.recyclerViewNotifications = Utils.findRequiredViewAsType(source, R.id.recyclerViewNotifications, "field 'recyclerViewNotifications'", RecyclerView.class);
    target.swipeContainerNotifications = Utils.findRequiredViewAsType(source, R.id.swipeContainerNotifications, "field 'swipeContainerNotifications'", SwipeRefreshLayout.class);
    target.progressBarNotifications = Utils.findRequiredViewAsType(source, R.id.progressBarNotifications, "field 'progressBarNotifications'", ProgressBar.class);
    target.layoutDoneNotification = Utils.findRequiredViewAsType(source, R.id.layoutDoneNotification, "field 'layoutDoneNotification'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BANotificationActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewNotifications = null;
    target.swipeContainerNotifications = null;
    target.progressBarNotifications = null;
    target.layoutDoneNotification = null;
  }
}
