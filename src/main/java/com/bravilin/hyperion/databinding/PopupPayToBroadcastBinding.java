/*
 * Holds typed references to the popup_pay_to_broadcast layout: a LinearLayout root with close and
 * reload-and-book containers and audience and time texts. Either inflate overload builds the tree
 * and passes it to bind, which finds the four children in order and throws naming the first id
 * that is missing.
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

public final class PopupPayToBroadcastBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as LinearLayout; bind casts the incoming root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutClose;

  @NonNull
  public final LinearLayout layoutReloadAndBook;

  @NonNull
  public final TextView textViewAudience;

  @NonNull
  public final TextView textViewTime;

  private PopupPayToBroadcastBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutClose, @NonNull LinearLayout layoutReloadAndBook,
      @NonNull TextView textViewAudience, @NonNull TextView textViewTime) {
    this.rootView = rootView;
    this.layoutClose = layoutClose;
    this.layoutReloadAndBook = layoutReloadAndBook;
    this.textViewAudience = textViewAudience;
    this.textViewTime = textViewTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment.
   */
  @NonNull
  public static PopupPayToBroadcastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupPayToBroadcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always deferred to addView below, so the method returns the layout root
    // instead of the parent; a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.popup_pay_to_broadcast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupPayToBroadcastBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this block to the exception below, skipping the constructor.
    missingId: {
      id = R.id.layoutClose;
      LinearLayout layoutClose = ViewBindings.findChildViewById(rootView, id);
      if (layoutClose == null) {
        break missingId;
      }

      id = R.id.layoutReloadAndBook;
      LinearLayout layoutReloadAndBook = ViewBindings.findChildViewById(rootView, id);
      if (layoutReloadAndBook == null) {
        break missingId;
      }

      id = R.id.textViewAudience;
      TextView textViewAudience = ViewBindings.findChildViewById(rootView, id);
      if (textViewAudience == null) {
        break missingId;
      }

      id = R.id.textViewTime;
      TextView textViewTime = ViewBindings.findChildViewById(rootView, id);
      if (textViewTime == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new PopupPayToBroadcastBinding((LinearLayout) rootView, layoutClose,
          layoutReloadAndBook, textViewAudience, textViewTime);
    }
    // Example: if textViewAudience is missing, id holds R.id.textViewAudience and the message
    // names its resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
