/*
 * Wraps the nim_watch_media_download_progress_layout, whose only exposed view is its LinearLayout
 * root, also published as loadingLayout. bind therefore does no id lookups and cannot fail on a
 * missing child.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bravilin.hyperion.R;

public final class NimWatchMediaDownloadProgressLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout loadingLayout;

  private NimWatchMediaDownloadProgressLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout loadingLayout) {
    this.rootView = rootView;
    this.loadingLayout = loadingLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimWatchMediaDownloadProgressLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since addView is called on it.
   */
  @NonNull
  public static NimWatchMediaDownloadProgressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching lets inflate return the layout root, which bind uses as both fields.
    View root = inflater.inflate(R.layout.nim_watch_media_download_progress_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimWatchMediaDownloadProgressLayoutBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime, so a null root is rejected here with the message
    // "rootView" before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // loadingLayout is the root itself, so getRoot() and loadingLayout return the same instance.
    LinearLayout loadingLayout = (LinearLayout) rootView;

    // The root must be a LinearLayout, or this cast throws ClassCastException.
    return new NimWatchMediaDownloadProgressLayoutBinding((LinearLayout) rootView, loadingLayout);
  }
}
