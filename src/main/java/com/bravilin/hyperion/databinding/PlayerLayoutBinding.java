/*
 * Holds typed references to the player_layout views: a RelativeLayout root, a texture-based render
 * view named surface1 and four text views. inflate builds the view tree and hands it to bind; bind
 * can also be called directly on an existing tree that uses this layout's ids. Lookup stops at the
 * first missing id and throws, so either every field is set or no binding is returned.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansosdk.videoplayer.TextureRenderView;
import com.bravilin.hyperion.R;

public final class PlayerLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as RelativeLayout; bind casts the passed view to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView idPalyerScreenhinit;

  @NonNull
  public final TextView idPalyerVideoRatio;

  @NonNull
  public final TextView idPalyerVideoduration;

  @NonNull
  public final TextView idPalyerVideosizehint;

  @NonNull
  public final TextureRenderView surface1;

  private PlayerLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView idPalyerScreenhinit, @NonNull TextView idPalyerVideoRatio,
      @NonNull TextView idPalyerVideoduration, @NonNull TextView idPalyerVideosizehint,
      @NonNull TextureRenderView surface1) {
    this.rootView = rootView;
    this.idPalyerScreenhinit = idPalyerScreenhinit;
    this.idPalyerVideoRatio = idPalyerVideoRatio;
    this.idPalyerVideoduration = idPalyerVideoduration;
    this.idPalyerVideosizehint = idPalyerVideosizehint;
    this.surface1 = surface1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false keeps the parent's layout params on the root while returning
    // the root itself. Attaching then happens only through addView, which fails if parent is null.
    View root = inflater.inflate(R.layout.player_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, and the label lets any miss jump straight past the
    // constructor call to the error path with that id still set.
    missingId: {
      id = R.id.id_palyer_screenhinit;
      TextView idPalyerScreenhinit = ViewBindings.findChildViewById(rootView, id);
      if (idPalyerScreenhinit == null) {
        break missingId;
      }

      id = R.id.id_palyer_videoRatio;
      TextView idPalyerVideoRatio = ViewBindings.findChildViewById(rootView, id);
      if (idPalyerVideoRatio == null) {
        break missingId;
      }

      id = R.id.id_palyer_videoduration;
      TextView idPalyerVideoduration = ViewBindings.findChildViewById(rootView, id);
      if (idPalyerVideoduration == null) {
        break missingId;
      }

      id = R.id.id_palyer_videosizehint;
      TextView idPalyerVideosizehint = ViewBindings.findChildViewById(rootView, id);
      if (idPalyerVideosizehint == null) {
        break missingId;
      }

      // surface1 is checked last, so if both a text view and surface1 are missing, only the text
      // view's id is reported.
      id = R.id.surface1;
      TextureRenderView surface1 = ViewBindings.findChildViewById(rootView, id);
      if (surface1 == null) {
        break missingId;
      }

      return new PlayerLayoutBinding((RelativeLayout) rootView, idPalyerScreenhinit,
          idPalyerVideoRatio, idPalyerVideoduration, idPalyerVideosizehint, surface1);
    }
    // getResourceName turns the int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
