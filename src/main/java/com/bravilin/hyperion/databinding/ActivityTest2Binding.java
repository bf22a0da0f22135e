/*
 * Binds the views of the activity_test2 layout into typed final fields, so callers reach them
 * without their own findViewById calls. Both inflate overloads end in bind. bind looks up each
 * required child by id in a fixed order and builds the instance through the private constructor.
 * If any child is absent, it throws instead and names the first missing id. The layout root is a
 * RelativeLayout held twice, as rootView and as activityTest2.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.hyperion.R;

import pl.droidsonroids.gif.GifImageView;

public final class ActivityTest2Binding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root to RelativeLayout, so a layout whose root is another
   * type fails there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, because bind passes the one cast root for both constructor arguments.
   */
  @NonNull
  public final RelativeLayout activityTest2;

  @NonNull
  public final Button facebook;

  @NonNull
  public final Button gif;

  @NonNull
  public final Button gif2;

  @NonNull
  public final GifImageView imageViewTest;

  @NonNull
  public final TextView textTest;

  @NonNull
  public final TextView txt;

  @NonNull
  public final Button uploadGif;

  /**
   * Private, so instances come only from bind, after every lookup has returned non-null.
   */
  private ActivityTest2Binding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityTest2, @NonNull Button facebook, @NonNull Button gif,
      @NonNull Button gif2, @NonNull GifImageView imageViewTest, @NonNull TextView textTest,
      @NonNull TextView txt, @NonNull Button uploadGif) {
    this.rootView = rootView;
    this.activityTest2 = activityTest2;
    this.facebook = facebook;
    this.gif = gif;
    this.gif2 = gif2;
    this.imageViewTest = imageViewTest;
    this.textTest = textTest;
    this.txt = txt;
    this.uploadGif = uploadGif;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTest2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTest2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching still returns the layout's own root, which bind
    // needs, while letting the inflater build layout params from parent.
    View root = inflater.inflate(R.layout.activity_test2, parent, false);
    // When attachToParent is true, parent must be non-null, because it is added here by hand.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTest2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      RelativeLayout activityTest2 = (RelativeLayout) rootView;

      id = R.id.facebook;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when nothing matches.
      Button facebook = ViewBindings.findChildViewById(rootView, id);
      if (facebook == null) {
        break missingId;
      }

      id = R.id.gif;
      Button gif = ViewBindings.findChildViewById(rootView, id);
      if (gif == null) {
        break missingId;
      }

      id = R.id.gif2;
      Button gif2 = ViewBindings.findChildViewById(rootView, id);
      if (gif2 == null) {
        break missingId;
      }

      id = R.id.imageViewTest;
      GifImageView imageViewTest = ViewBindings.findChildViewById(rootView, id);
      if (imageViewTest == null) {
        break missingId;
      }

      id = R.id.textTest;
      TextView textTest = ViewBindings.findChildViewById(rootView, id);
      if (textTest == null) {
        break missingId;
      }

      id = R.id.txt;
      TextView txt = ViewBindings.findChildViewById(rootView, id);
      if (txt == null) {
        break missingId;
      }

      id = R.id.uploadGif;
      Button uploadGif = ViewBindings.findChildViewById(rootView, id);
      if (uploadGif == null) {
        break missingId;
      }

      return new ActivityTest2Binding((RelativeLayout) rootView, activityTest2, facebook, gif, gif2,
          imageViewTest, textTest, txt, uploadGif);
    }
    // Reached only through a break, with id holding the first missing view's id. For example, if
    // gif is absent, the message ends in id/gif and the later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
