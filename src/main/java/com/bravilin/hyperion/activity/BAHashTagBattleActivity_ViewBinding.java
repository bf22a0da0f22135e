/*
 * Binds five views of a BAHashTagBattleActivity layout into its fields by resource ID and clears
 * them in unbind. The default lookup root is the window's decor view. Missing or wrongly typed
 * views throw at construction.
 */
package com.bravilin.hyperion.activity;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravilin.hyperion.R;

public class BAHashTagBattleActivity_ViewBinding implements Unbinder {
  private BAHashTagBattleActivity target;

  public BAHashTagBattleActivity_ViewBinding(BAHashTagBattleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BAHashTagBattleActivity_ViewBinding(BAHashTagBattleActivity target, View source) {
    this.target = target;

    // The field textViewActivityTitle is filled from the ID textViewTitleHashTag, so the field
    // name does not match the ID and the error text quotes the field.
    target.textViewActivityTitle = Utils.findRequiredViewAsType(source, R.id.textViewTitleHashTag, "field 'textViewActivityTitle'", TextView.class);
    target.tvEmptyHint = Utils.findRequiredViewAsType(source, R.id.tv_empty_hint, "field 'tvEmptyHint'", TextView.class);
    target.rvHashTag = Utils.findRequiredViewAsType(source, R.id.rv_hashtag, "field 'rvHashTag'", RecyclerView.class);
    target.pbHashTag = Utils.findRequiredViewAsType(source, R.id.pb_hashtag, "field 'pbHashTag'", ProgressBar.class);
    target.tvHashTagPost = Utils.findRequiredViewAsType(source, R.id.tv_hash_tag_post, "field 'tvHashTagPost'", TextView.class);
  }

  @Override
  public void unbind() {
    BAHashTagBattleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After this a repeated unbind throws.
    this.target = null;

    target.textViewActivityTitle = null;
    target.tvEmptyHint = null;
    target.rvHashTag = null;
    target.pbHashTag = null;
    target.tvHashTagPost = null;
  }
}
