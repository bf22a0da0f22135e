/*
 * Binds the download-music layout, a LinearLayout containing a HoloCircularProgressBar reached
 * through progressbarDownloading. inflate loads the layout, adds it to the given parent if asked,
 * and then hands the view to bind. bind resolves the progress bar by ID and returns the binding.
 * If the bar is missing, it throws a NullPointerException carrying the ID's resource name.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.hyperion.R;
import com.bravilin.hyperion.view.HoloCircularProgressBar;

public final class ViewDownloadMusicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HoloCircularProgressBar progressbarDownloading;

  private ViewDownloadMusicBinding(@NonNull LinearLayout rootView,
      @NonNull HoloCircularProgressBar progressbarDownloading) {
    this.rootView = rootView;
    this.progressbarDownloading = progressbarDownloading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDownloadMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDownloadMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here only supplies layout params; attachment happens through addView, which
    // requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_download_music, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDownloadMusicBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With a single lookup, the labeled block only separates success, which returns inside it,
    // from failure, which falls through to the throw after it.
    missingId: {
      id = R.id.progressbarDownloading;
      HoloCircularProgressBar progressbarDownloading = ViewBindings.findChildViewById(rootView, id);
      if (progressbarDownloading == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new ViewDownloadMusicBinding((LinearLayout) rootView, progressbarDownloading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
