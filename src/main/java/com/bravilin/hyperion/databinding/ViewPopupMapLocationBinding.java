/*
 * Binds the view_popup_map_location layout, a ConstraintLayout root holding two LinearLayouts, a
 * FrameLayout container and a Google Maps MapView. The inflate overloads build the view tree and
 * pass its root to bind, which finds the four children in field order and returns a binding only
 * if all are present; otherwise it throws, naming the first missing view. The binding only looks
 * the views up and holds them.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;
import com.bravilin.hyperion.R;

public final class ViewPopupMapLocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout layoutRefreshLocation;

  @NonNull
  public final LinearLayout layoutShareSocialClub;

  @NonNull
  public final FrameLayout mapContainerPopup;

  /**
   * The binding forwards no lifecycle calls, so the owner has to call the MapView's lifecycle
   * methods such as onCreate and onResume before the map renders.
   */
  @NonNull
  public final MapView mapViewPopup;

  private ViewPopupMapLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout layoutRefreshLocation, @NonNull LinearLayout layoutShareSocialClub,
      @NonNull FrameLayout mapContainerPopup, @NonNull MapView mapViewPopup) {
    this.rootView = rootView;
    this.layoutRefreshLocation = layoutRefreshLocation;
    this.layoutShareSocialClub = layoutShareSocialClub;
    this.mapContainerPopup = mapContainerPopup;
    this.mapViewPopup = mapViewPopup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPopupMapLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPopupMapLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached, with parent supplying layout params, then added to parent
    // only when attachToParent is true; a true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.view_popup_map_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPopupMapLocationBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error
    int id;
    // The first null lookup breaks out of this block; for example, with both LinearLayouts found
    // but mapContainerPopup absent, id holds R.id.mapContainerPopup and the MapView is not looked
    // up.
    missingId: {
      id = R.id.layoutRefreshLocation;
      LinearLayout layoutRefreshLocation = ViewBindings.findChildViewById(rootView, id);
      if (layoutRefreshLocation == null) {
        break missingId;
      }

      id = R.id.layoutShareSocialClub;
      LinearLayout layoutShareSocialClub = ViewBindings.findChildViewById(rootView, id);
      if (layoutShareSocialClub == null) {
        break missingId;
      }

      id = R.id.mapContainerPopup;
      FrameLayout mapContainerPopup = ViewBindings.findChildViewById(rootView, id);
      if (mapContainerPopup == null) {
        break missingId;
      }

      id = R.id.mapViewPopup;
      // The MapView is looked up like any other child; finding it only requires the layout to
      // declare a MapView, or a subclass, under this id.
      MapView mapViewPopup = ViewBindings.findChildViewById(rootView, id);
      if (mapViewPopup == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type fails here with a
      // ClassCastException.
      return new ViewPopupMapLocationBinding((ConstraintLayout) rootView, layoutRefreshLocation,
          layoutShareSocialClub, mapContainerPopup, mapViewPopup);
    }
    // The resource name of the last id tried goes into the message, so the exception names the
    // first child that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
