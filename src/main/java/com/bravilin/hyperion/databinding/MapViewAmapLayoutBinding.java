/*
 * Binds the map layout R.layout.map_view_amap_layout, whose root is a RelativeLayout, to eight
 * typed children. They are an app bar and toolbar, the map library's MapView, and around it a pin
 * image, address text, an info panel, a my-location button and a plain view. Either inflate
 * overload inflates the layout detached, optionally adds it to a parent, then calls bind. bind
 * looks up the ids in declaration order and throws naming the first one absent. This class only
 * holds the MapView reference and makes no calls on it.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps2d.MapView;
import com.google.android.material.appbar.AppBarLayout;
import com.bravilin.hyperion.R;

public final class MapViewAmapLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Typed as plain View, so any view class satisfies the lookup, and callers get only View methods
   * without a cast.
   */
  @NonNull
  public final View assistMyLocation;

  /**
   * The id autonavi_mapView keeps its mixed case in the R.id constant; the navigation layout's
   * binding uses the same id, and each searches only below its own root.
   */
  @NonNull
  public final MapView autonaviMapView;

  @NonNull
  public final LinearLayout locationInfo;

  /**
   * Must be an ImageView or subclass; the layout's element class decides whether the assignment in
   * bind succeeds.
   */
  @NonNull
  public final ImageView locationPin;

  @NonNull
  public final TextView markerAddress;

  @NonNull
  public final Button myLocation;

  @NonNull
  public final Toolbar toolbar;

  private MapViewAmapLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull View assistMyLocation,
      @NonNull MapView autonaviMapView, @NonNull LinearLayout locationInfo,
      @NonNull ImageView locationPin, @NonNull TextView markerAddress, @NonNull Button myLocation,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.assistMyLocation = assistMyLocation;
    this.autonaviMapView = autonaviMapView;
    this.locationInfo = locationInfo;
    this.locationPin = locationPin;
    this.markerAddress = markerAddress;
    this.myLocation = myLocation;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapViewAmapLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the inflate overload below skips addView, and the root
    // has no LayoutParams until someone adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapViewAmapLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when attachToParent is true, so bind gets the layout root rather than
    // the parent; addView then attaches it if asked.
    View root = inflater.inflate(R.layout.map_view_amap_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapViewAmapLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.assist_my_location;
      View assistMyLocation = ViewBindings.findChildViewById(rootView, id);
      if (assistMyLocation == null) {
        break missingId;
      }

      id = R.id.autonavi_mapView;
      MapView autonaviMapView = ViewBindings.findChildViewById(rootView, id);
      if (autonaviMapView == null) {
        break missingId;
      }

      id = R.id.location_info;
      LinearLayout locationInfo = ViewBindings.findChildViewById(rootView, id);
      if (locationInfo == null) {
        break missingId;
      }

      id = R.id.location_pin;
      ImageView locationPin = ViewBindings.findChildViewById(rootView, id);
      if (locationPin == null) {
        break missingId;
      }

      id = R.id.marker_address;
      TextView markerAddress = ViewBindings.findChildViewById(rootView, id);
      if (markerAddress == null) {
        break missingId;
      }

      id = R.id.my_location;
      Button myLocation = ViewBindings.findChildViewById(rootView, id);
      if (myLocation == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after the last lookup, toolbar, has succeeded; the RelativeLayout cast checks
      // rootView itself, which the child lookups never examine.
      return new MapViewAmapLayoutBinding((RelativeLayout) rootView, appBarLayout, assistMyLocation,
          autonaviMapView, locationInfo, locationPin, markerAddress, myLocation, toolbar);
    }
    // The id still holds the last one assigned before the break, so the name matches the first
    // lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
