/*
 * Binds the views of a BAFeedbackActivity layout into ten activity fields by resource ID and
 * declared widget type, then clears them in unbind. With the one-argument constructor the search
 * runs under the window's decor view, which needs the content view set first. Missing or mistyped
 * views throw during construction. A second unbind throws as well.
 */
package com.bravilin.hyperion.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravilin.hyperion.R;

public class BAFeedbackActivity_ViewBinding implements Unbinder {
  private BAFeedbackActivity target;

  public BAFeedbackActivity_ViewBinding(BAFeedbackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BAFeedbackActivity_ViewBinding(BAFeedbackActivity target, View source) {
    // Kept so unbind can reach the same activity and detect a repeated call.
    this.target = target;

    // The string argument names the field only for the error message if the ID is missing or the
    // type does not match.
    target.textViewTypeReport = Utils.findRequiredViewAsType(source, R.id.textViewTypeReport, "field 'textViewTypeReport'", TextView.class);
    target.layoutTypeReport = Utils.findRequiredViewAsType(source, R.id.layoutTypeReport, "field 'layoutTypeReport'", LinearLayout.class);
    target.editTextViewReport = Utils.findRequiredViewAsType(source, R.id.editTextViewReport, "field 'editTextViewReport'", EditText.class);
    target.imageViewAttach = Utils.findRequiredViewAsType(source, R.id.imageViewAttach, "field 'imageViewAttach'", ImageView.class);
    target.layoutPictureAttach = Utils.findRequiredViewAsType(source, R.id.layoutPictureAttach, "field 'layoutPictureAttach'", LinearLayout.class);
    // These four text views and the version-code view are bound like the others; any of them
    // missing from the layout fails the whole binding.
    target.textViewDevice = Utils.findRequiredViewAsType(source, R.id.textViewDevice, "field 'textViewDevice'", TextView.class);
    target.textViewAndroid = Utils.findRequiredViewAsType(source, R.id.textViewAndroid, "field 'textViewAndroid'", TextView.class);
    target.textViewAppName = Utils.findRequiredViewAsType(source, R.id.textViewAppName, "field 'textViewAppName'", TextView.class);
    target.textViewVersion = Utils.findRequiredViewAsType(source, R.id.textViewVersion, "field 'textViewVersion'", TextView.class);
    target.textViewVersionCode = Utils.findRequiredViewAsType(source, R.id.textViewVersionCode, "field 'textViewVersionCode'", TextView.class);
  }

  @Override
  public void unbind() {
    BAFeedbackActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target goes null before the fields are cleared, so unbind is single-use.
    this.target = null;

    target.textViewTypeReport = null;
    target.layoutTypeReport = null;
    target.editTextViewReport = null;
    target.imageViewAttach = null;
    target.layoutPictureAttach = null;
    target.textViewDevice = null;
    target.textViewAndroid = null;
    target.textViewAppName = null;
    target.textViewVersion = null;
    target.textViewVersionCode = null;
  }
}
