package com.bravilin.hyperion.fragment

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import com.bravilin.hyperion.R

/** Permissions required by this app */
private val PERMISSIONS_REQUIRED = arrayOf(
    Manifest.permission.CAMERA,
    Manifest.permission.RECORD_AUDIO
)

/**
 * First step of story recording: asks for the camera and the microphone, then moves on to the
 * camera; with them already granted it moves on at once.
 */
class PermissionsFragment : Fragment() {

    private val requestPermissions =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { grants ->
            if (grants.values.all { it }) {
                navigateToCamera()
            } else {
                Toast.makeText(requireContext(), "Permission request denied", Toast.LENGTH_LONG).show()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!hasPermissions(requireContext())) {
            requestPermissions.launch(PERMISSIONS_REQUIRED)
        }
    }

    override fun onStart() {
        super.onStart()
        if (hasPermissions(requireContext())) {
            navigateToCamera()
        }
    }

    private fun navigateToCamera() {
        val navController = Navigation.findNavController(requireActivity(), R.id.fragment_container)
        // The permission result and onStart may both get here; only the first one moves on.
        if (navController.currentDestination?.id == R.id.permissions_fragment) {
            navController.navigate(PermissionsFragmentDirections.actionPermissionsToCamera())
        }
    }

    companion object {
        /** True when the camera and the microphone are both granted. */
        fun hasPermissions(context: Context) = PERMISSIONS_REQUIRED.all {
            ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
        }
    }
}
