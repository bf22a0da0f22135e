/*
 * Connects SCPublishActivity to its layout: ten views are looked up by id into activity fields,
 * and three click targets are wired to onSelectPrivacy, onCancel and onDone through debounced
 * listeners. cl_scope is both a field and a click target, while v_cancel and v_done only trigger
 * methods. The binding keeps the three clicked views in its own fields so unbind, after nulling
 * the ten activity fields, can detach each listener.
 */
package com.bravilin.hyperion.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravilin.hyperion.R;
import com.bravilin.hyperion.view.BAEditTextView;

public class SCPublishActivity_ViewBinding implements Unbinder {
  private SCPublishActivity target;

  private View view7f090198;

  private View view7f090a31;

  private View view7f090a33;

  public SCPublishActivity_ViewBinding(SCPublishActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in order, so a missing id throws after earlier fields and listeners are already
   * set, leaving the activity partly bound.
   */
  public SCPublishActivity_ViewBinding(final SCPublishActivity target, View source) {
    this.target = target;

    View view;
    target.imageViewCancel = Utils.findRequiredViewAsType(source, R.id.imageViewCancel, "field 'imageViewCancel'", ImageView.class);
    target.textViewCancel = Utils.findRequiredViewAsType(source, R.id.textViewCancel, "field 'textViewCancel'", TextView.class);
    // etCaption is typed as BAEditTextView, so the view at et_caption must be that class or a
    // subclass or the typed lookup throws.
    target.etCaption = Utils.findRequiredViewAsType(source, R.id.et_caption, "field 'etCaption'", BAEditTextView.class);
    target.rvSelected = Utils.findRequiredViewAsType(source, R.id.rv_selected, "field 'rvSelected'", RecyclerView.class);
    // cl_scope is fetched untyped once and then cast to ConstraintLayout for clScope, so the same
    // instance receives the onSelectPrivacy listener.
    view = Utils.findRequiredView(source, R.id.cl_scope, "field 'clScope' and method 'onSelectPrivacy'");
    target.clScope = Utils.castView(view, R.id.cl_scope, "field 'clScope'", ConstraintLayout.class);
    view7f090198 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectPrivacy();
      }
    });
    target.tvScope = Utils.findRequiredViewAsType(source, R.id.tv_scope, "field 'tvScope'", TextView.class);
    // rvUser comes from the id rv_selectUser, whose spelling differs from the field name.
    target.rvUser = Utils.findRequiredViewAsType(source, R.id.rv_selectUser, "field 'rvUser'", RecyclerView.class);
    target.llPublishContent = Utils.findRequiredViewAsType(source, R.id.ll_publish_content, "field 'llPublishContent'", LinearLayout.class);
    target.flUser = Utils.findRequiredViewAsType(source, R.id.fl_user, "field 'flUser'", FrameLayout.class);
    target.pbUser = Utils.findRequiredViewAsType(source, R.id.pb_user, "field 'pbUser'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.v_cancel, "method 'onCancel'");
    view7f090a31 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.v_done, "method 'onDone'");
    view7f090a33 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDone();
      }
    });
  }

  @Override
  public void unbind() {
    SCPublishActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageViewCancel = null;
    target.textViewCancel = null;
    target.etCaption = null;
    target.rvSelected = null;
    target.clScope = null;
    target.tvScope = null;
    target.rvUser = null;
    target.llPublishContent = null;
    target.flUser = null;
    target.pbUser = null;

    // Detaching the listeners also releases the anonymous listener objects that capture the
    // activity.
    view7f090198.setOnClickListener(null);
    view7f090198 = null;
    view7f090a31.setOnClickListener(null);
    view7f090a31 = null;
    view7f090a33.setOnClickListener(null);
    view7f090a33 = null;
  }
}
