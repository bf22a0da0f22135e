/*
 * Gives callers typed access to the views of the multiport status bar layout. Both inflate
 * overloads inflate the layout and pass its root to bind. bind finds the description label, takes
 * the root itself as the notify bar, and stores all three in final fields. When the label is
 * absent, bind throws a NullPointerException naming its ID, so a returned binding never holds a
 * null view.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.hyperion.R;

public final class MultiportStatusBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView multiportDescLabel;

  /**
   * Not a separate child: bind fills this with the root view cast to LinearLayout, so it and
   * getRoot return the same object.
   */
  @NonNull
  public final LinearLayout multiportNotifyBar;

  private MultiportStatusBarBinding(@NonNull LinearLayout rootView,
      @NonNull TextView multiportDescLabel, @NonNull LinearLayout multiportNotifyBar) {
    this.rootView = rootView;
    this.multiportDescLabel = multiportDescLabel;
    this.multiportNotifyBar = multiportNotifyBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiportStatusBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiportStatusBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params; attaching
    // happens below, and attachToParent true needs a non-null parent or addView fails.
    View root = inflater.inflate(R.layout.multiport_status_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiportStatusBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.multiport_desc_label;
      TextView multiportDescLabel = ViewBindings.findChildViewById(rootView, id);
      if (multiportDescLabel == null) {
        break missingId;
      }

      LinearLayout multiportNotifyBar = (LinearLayout) rootView;

      return new MultiportStatusBarBinding((LinearLayout) rootView, multiportDescLabel,
          multiportNotifyBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
