/*
 * Fills the view fields of a BABeatSearchActivity from its layout by resource ID and type, and
 * nulls them again in unbind. The search root defaults to the window's decor view. unbind works
 * once per binding instance.
 */
package com.bravilin.hyperion.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravilin.hyperion.R;

public class BABeatSearchActivity_ViewBinding implements Unbinder {
  private BABeatSearchActivity target;

  public BABeatSearchActivity_ViewBinding(BABeatSearchActivity target) {
    // Relies on the content view already being in the window.
    this(target, target.getWindow().getDecorView());
  }

  public BABeatSearchActivity_ViewBinding(BABeatSearchActivity target, View source) {
    this.target = target;

    // Each field must be declared accessible and of a type compatible with the class passed, or
    // the assignment or cast fails.
    target.editTextViewBeatSearch = Utils.findRequiredViewAsType(source, R.id.editTextViewBeatSearch, "field 'editTextViewBeatSearch'", EditText.class);
    target.layoutClearEditText = Utils.findRequiredViewAsType(source, R.id.layoutClearEditText, "field 'layoutClearEditText'", LinearLayout.class);
    target.recyclerViewBeatSearch = Utils.findRequiredViewAsType(source, R.id.recyclerViewBeatSearch, "field 'recyclerViewBeatSearch'", RecyclerView.class);
    target.progressBarBeatSearch = Utils.findRequiredViewAsType(source, R.id.progressBarBeatSearch, "field 'progressBarBeatSearch'", ProgressBar.class);
    target.textViewCancelBeatSearch = Utils.findRequiredViewAsType(source, R.id.textViewCancelBeatSearch, "field 'textViewCancelBeatSearch'", TextView.class);
  }

  @Override
  public void unbind() {
    BABeatSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind throw.
    this.target = null;

    target.editTextViewBeatSearch = null;
    target.layoutClearEditText = null;
    target.recyclerViewBeatSearch = null;
    target.progressBarBeatSearch = null;
    target.textViewCancelBeatSearch = null;
  }
}
