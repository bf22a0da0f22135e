package com.bravilin.hyperion.fragment

import android.Manifest

/** Permissions required by this app */
private val PERMISSIONS_REQUIRED = arrayOf(
    Manifest.permission.CAMERA,
    Manifest.permission.RECORD_AUDIO
)
