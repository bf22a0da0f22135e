/*
 * Wraps the settings_logout_footer layout: a LinearLayout root with one Button. inflate() builds
 * the tree and passes it to bind(). bind() finds the button by ID and throws a
 * NullPointerException naming that ID if it is absent.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.hyperion.R;

@Keep
public final class SettingsLogoutFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button settingsButtonLogout;

  private SettingsLogoutFooterBinding(@NonNull LinearLayout rootView,
      @NonNull Button settingsButtonLogout) {
    this.rootView = rootView;
    this.settingsButtonLogout = settingsButtonLogout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  @Keep
  public static SettingsLogoutFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  @Keep
  public static SettingsLogoutFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.settings_logout_footer, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Keep
  public static SettingsLogoutFooterBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    @NonNull Button settingsButtonLogout;
    int id;
    missingId: {
      id = R.id.settings_button_logout;
      settingsButtonLogout = ViewBindings.findChildViewById(rootView, id);
      if (settingsButtonLogout == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new SettingsLogoutFooterBinding((LinearLayout) rootView, settingsButtonLogout);
    }
    // Reached only when settings_button_logout is missing, since it is the sole lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
