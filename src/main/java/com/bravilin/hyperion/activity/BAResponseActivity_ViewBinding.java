/*
 * Binds BAResponseActivity's title TextView and its RecyclerView from the layout; unbind clears
 * both activity fields and the held target, after which any further unbind throws.
 */
package com.bravilin.hyperion.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravilin.hyperion.R;

public class BAResponseActivity_ViewBinding implements Unbinder {
  private BAResponseActivity target;

  public BAResponseActivity_ViewBinding(BAResponseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BAResponseActivity_ViewBinding(BAResponseActivity target, View source) {
    this.target = target;

    // The field name and the layout id differ here: textViewTitle is filled from
    // textViewTitleResponse.
    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.textViewTitleResponse, "field 'textViewTitle'", TextView.class);
    target.recyclerViewResponse = Utils.findRequiredViewAsType(source, R.id.recyclerViewResponse, "field 'recyclerViewResponse'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BAResponseActivity target = this.target;
    // this.target is set to null just below, so a repeated call ends here with an exception
    // instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewTitle = null;
    target.recyclerViewResponse = null;
  }
}
