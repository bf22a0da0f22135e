/*
 * Wraps the sc_message_story layout and exposes a CircleImageView avatar, a RoundedImageView, a
 * caption, a user name and the LinearLayout root under a second name. inflate() builds the view
 * tree and hands it to bind(). bind() resolves the four child IDs in turn and aliases the root.
 * The first missing ID aborts with a NullPointerException, so a partly filled binding is never
 * returned.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.bravilin.hyperion.R;

import de.hdodenhof.circleimageview.CircleImageView;

@Keep
public final class ScMessageStoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final RoundedImageView imageContent;

  @NonNull
  public final LinearLayout layoutMessageStory;

  @NonNull
  public final TextView textViewCaption;

  @NonNull
  public final TextView userName;

  private ScMessageStoryBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView avatar,
      @NonNull RoundedImageView imageContent, @NonNull LinearLayout layoutMessageStory,
      @NonNull TextView textViewCaption, @NonNull TextView userName) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.imageContent = imageContent;
    this.layoutMessageStory = layoutMessageStory;
    this.textViewCaption = textViewCaption;
    this.userName = userName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  @Keep
  public static ScMessageStoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  @Keep
  public static ScMessageStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.sc_message_story, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Keep
  public static ScMessageStoryBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    @NonNull CircleImageView avatar;
    @NonNull RoundedImageView imageContent;
    @NonNull LinearLayout layoutMessageStory;
    @NonNull TextView textViewCaption;
    @NonNull TextView userName;
    int id;
    missingId: {
      id = R.id.avatar;
      avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.imageContent;
      // The generic lookup result is cast on assignment, so a view with this ID that is not a
      // RoundedImageView throws ClassCastException here.
      imageContent = ViewBindings.findChildViewById(rootView, id);
      if (imageContent == null) {
        break missingId;
      }

      // layoutMessageStory needs no lookup because it is the root itself, so it and getRoot() are
      // the same object. The cast fails if the root is not a LinearLayout.
      layoutMessageStory = (LinearLayout) rootView;

      id = R.id.textViewCaption;
      textViewCaption = ViewBindings.findChildViewById(rootView, id);
      if (textViewCaption == null) {
        break missingId;
      }

      id = R.id.userName;
      userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      return new ScMessageStoryBinding((LinearLayout) rootView, avatar, imageContent,
          layoutMessageStory, textViewCaption, userName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if only textViewCaption is absent, avatar and imageContent are found and id holds
    // R.id.textViewCaption at the break, so the message ends with that ID's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
