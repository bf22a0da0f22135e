/*
 * Connects BAStarredBattleActivity to its RecyclerView, SwipeRefreshLayout, title TextView and
 * ProgressBar by finding each by id in the activity's window and assigning the activity's fields.
 * unbind reverses this by nulling the same four fields, so any later use of them by the activity
 * meets null.
 */
package com.bravilin.hyperion.activity;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravilin.hyperion.R;

public class BAStarredBattleActivity_ViewBinding implements Unbinder {
  private BAStarredBattleActivity target;

  public BAStarredBattleActivity_ViewBinding(BAStarredBattleActivity target) {
    // The decor view covers the whole window, so these ids may sit anywhere in the activity's view
    // tree.
    this(target, target.getWindow().getDecorView());
  }

  public BAStarredBattleActivity_ViewBinding(BAStarredBattleActivity target, View source) {
    this.target = target;

    target.recyclerViewStarredBattle = Utils.findRequiredViewAsType(source, R.id.recyclerViewStarredBattle, "field 'recyclerViewStarredBattle'", RecyclerView.class);
    target.swipeContainerStarredBattle = Utils.findRequiredViewAsType(source, R.id.swipeContainerStarredBattle, "field 'swipeContainerStarredBattle'", SwipeRefreshLayout.class);
    target.textViewTitleStarredBattle = Utils.findRequiredViewAsType(source, R.id.textViewTitleStarredBattle, "field 'textViewTitleStarredBattle'", TextView.class);
    target.progressBarStarredBattle = Utils.findRequiredViewAsType(source, R.id.progressBarStarredBattle, "field 'progressBarStarredBattle'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    BAStarredBattleActivity target = this.target;
    // A second call finds target already null and throws here before touching any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewStarredBattle = null;
    target.swipeContainerStarredBattle = null;
    target.textViewTitleStarredBattle = null;
    target.progressBarStarredBattle = null;
  }
}
