/*
 * Binds R.layout.map_view_amap_navigation_layout to three typed fields: an app bar, the map
 * library's MapView and a toolbar, all under a RelativeLayout root. inflate inflates detached,
 * adds the root to the parent when asked and delegates to bind. bind checks the three ids in order
 * and either builds the object or throws naming the first missing one.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps2d.MapView;
import com.google.android.material.appbar.AppBarLayout;
import com.bravilin.hyperion.R;

public final class MapViewAmapNavigationLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Uses the same autonavi_mapView id as the other map layout's binding; because each lookup is
   * scoped to its own root, both layouts can reuse it without clashing.
   */
  @NonNull
  public final MapView autonaviMapView;

  @NonNull
  public final Toolbar toolbar;

  private MapViewAmapNavigationLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull MapView autonaviMapView,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.autonaviMapView = autonaviMapView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapViewAmapNavigationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attaching off, so the overload below never reaches addView on this
    // path.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapViewAmapNavigationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached by the inflater, so bind always receives the layout root itself.
    View root = inflater.inflate(R.layout.map_view_amap_navigation_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapViewAmapNavigationLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.autonavi_mapView;
      MapView autonaviMapView = ViewBindings.findChildViewById(rootView, id);
      if (autonaviMapView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout here; the three child lookups only guarantee the
      // children exist.
      return new MapViewAmapNavigationLayoutBinding((RelativeLayout) rootView, appBarLayout,
          autonaviMapView, toolbar);
    }
    // Example: a layout missing only toolbar passes the first two checks, leaves id at
    // R.id.toolbar, and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
