/*
 * Navigation helper that creates the argument-free action leading from the permissions screen to
 * the camera screen.
 */
package com.bravilin.hyperion.fragment;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.bravilin.hyperion.R;

public class PermissionsFragmentDirections {
  private PermissionsFragmentDirections() {
  }

  public static NavDirections actionPermissionsToCamera() {
    return new ActionOnlyNavDirections(R.id.action_permissions_to_camera);
  }
}
