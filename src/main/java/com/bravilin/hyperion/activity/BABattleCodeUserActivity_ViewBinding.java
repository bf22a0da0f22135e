/*
 * Binds the views of a BABattleCodeUserActivity layout into the activity's fields by resource ID
 * and clears them again in unbind. The lookup root is either a given view or, by default, the
 * window's decor view. A missing or wrongly typed view makes construction fail at once rather than
 * leaving a null field.
 */
package com.bravilin.hyperion.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravilin.hyperion.R;
import com.bravilin.hyperion.view.SquareFrameLayout;

public class BABattleCodeUserActivity_ViewBinding implements Unbinder {
  private BABattleCodeUserActivity target;

  public BABattleCodeUserActivity_ViewBinding(BABattleCodeUserActivity target) {
    // Default root is the decor view, so the layout must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public BABattleCodeUserActivity_ViewBinding(BABattleCodeUserActivity target, View source) {
    this.target = target;

    target.textViewUserNameQRImage = Utils.findRequiredViewAsType(source, R.id.textViewUserNameQRImage, "field 'textViewUserNameQRImage'", TextView.class);
    target.imageViewQRImage = Utils.findRequiredViewAsType(source, R.id.imageViewQRImage, "field 'imageViewQRImage'", ImageView.class);
    target.imageViewProfileBattleCode = Utils.findRequiredViewAsType(source, R.id.imageViewProfileBattleCode, "field 'imageViewProfileBattleCode'", ImageView.class);
    target.layoutBattleCodeUser = Utils.findRequiredViewAsType(source, R.id.layoutBattleCodeUser, "field 'layoutBattleCodeUser'", LinearLayout.class);
    target.imageViewMoreUserBattleCode = Utils.findRequiredViewAsType(source, R.id.imageViewMoreUserBattleCode, "field 'imageViewMoreUserBattleCode'", ImageView.class);
    target.layoutMoreGroupBattleCode = Utils.findRequiredViewAsType(source, R.id.layoutMoreGroupBattleCode, "field 'layoutMoreGroupBattleCode'", LinearLayout.class);
    // The cast target is the app's own SquareFrameLayout, so the layout element with this ID must
    // be that class or a subclass or the lookup throws.
    target.squareBattleCodeUser = Utils.findRequiredViewAsType(source, R.id.squareBattleCodeUser, "field 'squareBattleCodeUser'", SquareFrameLayout.class);
  }

  @Override
  public void unbind() {
    BABattleCodeUserActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so a later unbind call hits the guard above.
    this.target = null;

    // Nulling the fields drops the activity's references to the view tree.
    target.textViewUserNameQRImage = null;
    target.imageViewQRImage = null;
    target.imageViewProfileBattleCode = null;
    target.layoutBattleCodeUser = null;
    target.imageViewMoreUserBattleCode = null;
    target.layoutMoreGroupBattleCode = null;
    target.squareBattleCodeUser = null;
  }
}
