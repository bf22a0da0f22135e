/*
 * Binds the fragment_bacamera layout: a RelativeLayout holding an AspectFrameLayout, a
 * SurfaceView, a HoloCircularProgressBar, image and text views, and an included layout bound
 * through ViewDownloadMusicBinding. inflate builds the tree and passes its root to bind. bind
 * checks nine ids in a fixed order, binds the included layout once its root is found, and calls
 * the private constructor only when all are present. The first missing id ends bind with a
 * NullPointerException that names it.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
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
import com.bravilin.hyperion.view.AspectFrameLayout;
import com.bravilin.hyperion.view.BAFadeInImageView;
import com.bravilin.hyperion.view.HoloCircularProgressBar;
import com.bravilin.hyperion.view.SquareLinearLayout;

public final class FragmentBacameraBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AspectFrameLayout aspectFrameLayout;

  /**
   * Filled from the view whose layout id is camera_show_view, the only field here whose name
   * differs from its id.
   */
  @NonNull
  public final SurfaceView cameraShowView;

  @NonNull
  public final BAFadeInImageView fadeInImageMic;

  @NonNull
  public final ImageView imageViewCountDown;

  /**
   * Nested binding; bind creates it from the included layout's root view before the remaining
   * lookups.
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

  private FragmentBacameraBinding(@NonNull RelativeLayout rootView,
      @NonNull AspectFrameLayout aspectFrameLayout, @NonNull SurfaceView cameraShowView,
      @NonNull BAFadeInImageView fadeInImageMic, @NonNull ImageView imageViewCountDown,
      @NonNull ViewDownloadMusicBinding layoutDownloadMusic,
      @NonNull LinearLayout layoutSquareMusk,
      @NonNull HoloCircularProgressBar progressbarRecording,
      @NonNull SquareLinearLayout squareLayoutVideo, @NonNull TextView textViewHintCamera) {
    this.rootView = rootView;
    this.aspectFrameLayout = aspectFrameLayout;
    this.cameraShowView = cameraShowView;
    this.fadeInImageMic = fadeInImageMic;
    this.imageViewCountDown = imageViewCountDown;
    this.layoutDownloadMusic = layoutDownloadMusic;
    this.layoutSquareMusk = layoutSquareMusk;
    this.progressbarRecording = progressbarRecording;
    this.squareLayoutVideo = squareLayoutVideo;
    this.textViewHintCamera = textViewHintCamera;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBacameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBacameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root for bind; parent only supplies layout params,
    // and attaching is done below.
    View root = inflater.inflate(R.layout.fragment_bacamera, parent, false);
    // A null parent with attachToParent true throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBacameraBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is reassigned before each lookup, so a break leaves it at the first absent view: with
      // only aspectFrameLayout present, the second check breaks and id is R.id.camera_show_view.
      id = R.id.aspectFrameLayout;
      AspectFrameLayout aspectFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (aspectFrameLayout == null) {
        break missingId;
      }

      // A missing SurfaceView is reported under the name camera_show_view, not cameraShowView.
      id = R.id.camera_show_view;
      SurfaceView cameraShowView = ViewBindings.findChildViewById(rootView, id);
      if (cameraShowView == null) {
        break missingId;
      }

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
      // Looked up as a plain View; it reaches the nested bind only after the null check.
      View layoutDownloadMusic = ViewBindings.findChildViewById(rootView, id);
      if (layoutDownloadMusic == null) {
        break missingId;
      }
      // If this throws, lookups from layoutSquareMusk on are skipped and their absence goes
      // unreported.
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

      // All nine lookups passed here; the cast needs the root to be a RelativeLayout or throws
      // ClassCastException.
      return new FragmentBacameraBinding((RelativeLayout) rootView, aspectFrameLayout,
          cameraShowView, fadeInImageMic, imageViewCountDown, binding_layoutDownloadMusic,
          layoutSquareMusk, progressbarRecording, squareLayoutVideo, textViewHintCamera);
    }
    // getResourceName gives the package:type/name form of the id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
