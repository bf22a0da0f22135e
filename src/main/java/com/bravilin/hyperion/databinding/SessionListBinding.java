/*
 * Wraps the session_list layout: a LinearLayout root that contains a LinearLayout with the ID
 * ll_create_group. Because messagesFragment is the root itself, bind() needs only one lookup
 * before it builds the binding.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.hyperion.R;

@Keep
public final class SessionListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCreateGroup;

  @NonNull
  public final LinearLayout messagesFragment;

  private SessionListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llCreateGroup,
      @NonNull LinearLayout messagesFragment) {
    this.rootView = rootView;
    this.llCreateGroup = llCreateGroup;
    this.messagesFragment = messagesFragment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  @Keep
  public static SessionListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  @Keep
  public static SessionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.session_list, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Keep
  public static SessionListBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    @NonNull LinearLayout llCreateGroup;
    @NonNull LinearLayout messagesFragment;
    int id;
    missingId: {
      id = R.id.ll_create_group;
      llCreateGroup = ViewBindings.findChildViewById(rootView, id);
      if (llCreateGroup == null) {
        break missingId;
      }

      // Same object as rootView, so messagesFragment and getRoot() are interchangeable. A root
      // that is not a LinearLayout fails here.
      messagesFragment = (LinearLayout) rootView;

      return new SessionListBinding((LinearLayout) rootView, llCreateGroup, messagesFragment);
    }
    // Reached only when ll_create_group is absent, since that is the sole lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
