package com.bravilin.hyperion.fragment.photo;

import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

/**
 * Arguments of the gallery (the photo taken or picked), as safe-args generates them from nav_graph: the required "uri".
 * navArgs() builds it through fromBundle.
 */
public class GalleryFragmentArgs implements NavArgs {
  private final Uri uri;

  private GalleryFragmentArgs(@NonNull Uri uri) {
    this.uri = uri;
  }

  @NonNull
  public static GalleryFragmentArgs fromBundle(@NonNull Bundle bundle) {
    bundle.setClassLoader(GalleryFragmentArgs.class.getClassLoader());
    if (!bundle.containsKey("uri")) {
      throw new IllegalArgumentException("Required argument \"uri\" is missing and does not have an android:defaultValue");
    }
    Uri uri = bundle.getParcelable("uri");
    if (uri == null) {
      throw new IllegalArgumentException("Argument \"uri\" is marked as non-null but was passed a null value.");
    }
    return new GalleryFragmentArgs(uri);
  }

  @NonNull
  public Uri getUri() {
    return uri;
  }

  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    __result.putParcelable("uri", uri);
    return __result;
  }
}
