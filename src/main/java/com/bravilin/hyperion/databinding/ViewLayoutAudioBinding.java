/*
 * Gives typed access to the view from R.layout.view_layout_audio: a GifImageView, a TextView and
 * the LinearLayout root. inflate builds the view and passes it to bind, which finds the two
 * children and keeps every handle in a final field.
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

import pl.droidsonroids.gif.GifImageView;

public final class ViewLayoutAudioBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GifImageView imageViewAudioGif;

  @NonNull
  public final LinearLayout layoutAudio;

  @NonNull
  public final TextView textViewAudioLength;

  private ViewLayoutAudioBinding(@NonNull LinearLayout rootView,
      @NonNull GifImageView imageViewAudioGif, @NonNull LinearLayout layoutAudio,
      @NonNull TextView textViewAudioLength) {
    this.rootView = rootView;
    this.imageViewAudioGif = imageViewAudioGif;
    this.layoutAudio = layoutAudio;
    this.textViewAudioLength = textViewAudioLength;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLayoutAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLayoutAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only shapes layout params; the addView below does the
    // attach when requested.
    View root = inflater.inflate(R.layout.view_layout_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLayoutAudioBinding bind(@NonNull View rootView) {
    // id holds the required child that is looked up last, so it names the missing one.
    int id;
    missingId: {
      id = R.id.imageViewAudioGif;
      GifImageView imageViewAudioGif = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAudioGif == null) {
        break missingId;
      }

      // layoutAudio is the root itself rather than a child lookup, so it cannot be missing, and it
      // and rootView refer to one view. The cast throws ClassCastException if the root is not a
      // LinearLayout.
      LinearLayout layoutAudio = (LinearLayout) rootView;

      // Reached only after the GIF view was found, so a failure here names textViewAudioLength.
      id = R.id.textViewAudioLength;
      TextView textViewAudioLength = ViewBindings.findChildViewById(rootView, id);
      if (textViewAudioLength == null) {
        break missingId;
      }

      return new ViewLayoutAudioBinding((LinearLayout) rootView, imageViewAudioGif, layoutAudio,
          textViewAudioLength);
    }
    // getResourceName gives the id's full package:type/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
