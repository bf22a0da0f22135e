/*
 * Binds the fragment_bacamera2 layout: a RelativeLayout holding an AutoFitTextureView, a
 * HoloCircularProgressBar, image and text views, and an included layout bound through
 * ViewDownloadMusicBinding. inflate builds the tree and gives its root to bind. bind looks up
 * eight ids in a fixed order, binds the included layout as soon as its root is found, and
 * constructs the binding only when every lookup succeeds. Otherwise bind throws a
 * NullPointerException naming the first absent id.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.hyperion.R;
import com.bravilin.hyperion.view.AutoFitTextureView;
import com.bravilin.hyperion.view.BAFadeInImageView;
import com.bravilin.hyperion.view.HoloCircularProgressBar;
import com.bravilin.hyperion.view.SquareLinearLayout;

public final class FragmentBacamera2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BAFadeInImageView fadeInImageMic;

  @NonNull
  public final ImageView imageViewCountDown;

  /**
   * Nested binding built from the view found under R.id.layoutDownloadMusic; its own fields reach
   * the included layout's children.
   */
  @NonNull
  public final ViewDownloadMusicBinding layoutDownloadMusic;

  @NonNull
  public final LinearLayout layoutSquareMusk;

  @NonNull
  public final HoloCircularProgressBar progressbarRecording;

  @NonNull
  public final SquareLinearLayout squareLayoutVideo;

  @NonNull
  public final TextView textViewHintCamera;

  @NonNull
  public final AutoFitTextureView texture;

  private FragmentBacamera2Binding(@NonNull RelativeLayout rootView,
      @NonNull BAFadeInImageView fadeInImageMic, @NonNull ImageView imageViewCountDown,
      @NonNull ViewDownloadMusicBinding layoutDownloadMusic,
      @NonNull LinearLayout layoutSquareMusk,
      @NonNull HoloCircularProgressBar progressbarRecording,
      @NonNull SquareLinearLayout squareLayoutVideo, @NonNull TextView textViewHintCamera,
      @NonNull AutoFitTextureView texture) {
    // Assignments only; bind has checked every argument for null before calling.
    this.rootView = rootView;
    this.fadeInImageMic = fadeInImageMic;
    this.imageViewCountDown = imageViewCountDown;
    this.layoutDownloadMusic = layoutDownloadMusic;
    this.layoutSquareMusk = layoutSquareMusk;
    this.progressbarRecording = progressbarRecording;
    this.squareLayoutVideo = squareLayoutVideo;
    this.textViewHintCamera = textViewHintCamera;
    this.texture = texture;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBacamera2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBacamera2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root, which is what bind needs; parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.fragment_bacamera2, parent, false);
    // A true flag needs a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBacamera2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup so a break carries the absent view's id; e.g. with
      // fadeInImageMic and imageViewCountDown found but layoutDownloadMusic missing, id is
      // R.id.layoutDownloadMusic.
      id = R.id.fadeInImageMic;
      BAFadeInImageView fadeInImageMic = ViewBindings.findChildViewById(rootView, id);
      if (fadeInImageMic == null) {
        break missingId;
      }

      id = R.id.imageViewCountDown;
      ImageView imageViewCountDown = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCountDown == null) {
        break missingId;
      }

      id = R.id.layoutDownloadMusic;
      // Looked up as a plain View; the null check below keeps the nested bind from receiving null.
      View layoutDownloadMusic = ViewBindings.findChildViewById(rootView, id);
      if (layoutDownloadMusic == null) {
        break missingId;
      }
      // If this call throws, the lookups from layoutSquareMusk to texture never run, so their
      // absence would not be reported.
      ViewDownloadMusicBinding binding_layoutDownloadMusic = ViewDownloadMusicBinding.bind(layoutDownloadMusic);

      id = R.id.layoutSquareMusk;
      LinearLayout layoutSquareMusk = ViewBindings.findChildViewById(rootView, id);
      if (layoutSquareMusk == null) {
        break missingId;
      }

      id = R.id.progressbarRecording;
      HoloCircularProgressBar progressbarRecording = ViewBindings.findChildViewById(rootView, id);
      if (progressbarRecording == null) {
        break missingId;
      }

      id = R.id.squareLayoutVideo;
      SquareLinearLayout squareLayoutVideo = ViewBindings.findChildViewById(rootView, id);
      if (squareLayoutVideo == null) {
        break missingId;
      }

      id = R.id.textViewHintCamera;
      TextView textViewHintCamera = ViewBindings.findChildViewById(rootView, id);
      if (textViewHintCamera == null) {
        break missingId;
      }

      // Final lookup; passing it means all eight constructor arguments are non-null.
      id = R.id.texture;
      AutoFitTextureView texture = ViewBindings.findChildViewById(rootView, id);
      if (texture == null) {
        break missingId;
      }

      // The cast fails with a ClassCastException if the root given to bind is not a
      // RelativeLayout.
      return new FragmentBacamera2Binding((RelativeLayout) rootView, fadeInImageMic,
          imageViewCountDown, binding_layoutDownloadMusic, layoutSquareMusk, progressbarRecording,
          squareLayoutVideo, textViewHintCamera, texture);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
