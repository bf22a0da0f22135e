/*
 * Wraps the sc_message_post_image layout, whose root must be a LinearLayout, and holds typed
 * references to its avatar, caption, content image and user-name views. Both inflate overloads
 * lead into bind(). bind() looks up each child by ID in a fixed order and throws on the first one
 * it cannot find, so any binding it returns has every field set.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.hyperion.R;

@Keep
public final class ScMessagePostImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView caption;

  @NonNull
  public final ImageView imageContent;

  @NonNull
  public final TextView userName;

  private ScMessagePostImageBinding(@NonNull LinearLayout rootView, @NonNull ImageView avatar,
      @NonNull TextView caption, @NonNull ImageView imageContent, @NonNull TextView userName) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.caption = caption;
    this.imageContent = imageContent;
    this.userName = userName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  @Keep
  public static ScMessagePostImageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  @Keep
  public static ScMessagePostImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the new root rather than the parent, while a
    // non-null parent still supplies its layout params. Attaching is then done by hand below.
    View root = inflater.inflate(R.layout.sc_message_post_image, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Keep
  public static ScMessagePostImageBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    @NonNull ImageView avatar;
    @NonNull TextView caption;
    @NonNull ImageView imageContent;
    @NonNull TextView userName;
    int id;
    missingId: {
      id = R.id.avatar;
      avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        // Jumps past the return to the error path with id still set to R.id.avatar, so the message
        // names that view.
        break missingId;
      }

      id = R.id.caption;
      caption = ViewBindings.findChildViewById(rootView, id);
      if (caption == null) {
        break missingId;
      }

      id = R.id.imageContent;
      imageContent = ViewBindings.findChildViewById(rootView, id);
      if (imageContent == null) {
        break missingId;
      }

      id = R.id.userName;
      userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // If bind() is given a root that is not a LinearLayout, this cast throws ClassCastException.
      return new ScMessagePostImageBinding((LinearLayout) rootView, avatar, caption, imageContent,
          userName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
