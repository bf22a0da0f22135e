package com.bravilin.hyperion.fragment

import androidx.camera.video.VideoRecordEvent

// an extension method to convert short VideoRecordEvent name
// to an easy to read name
fun VideoRecordEvent.getName(): String {
    // Any event type not listed here, including error or future subtypes, falls through to the
    // unknown label.
    return when(this) {
        is VideoRecordEvent.Status -> "Status"
        is VideoRecordEvent.Start -> "Started"
        is VideoRecordEvent.Finalize -> "Finalized"
        is VideoRecordEvent.Pause -> "Paused"
        is VideoRecordEvent.Resume -> "Resumed"
        else -> "Error(Unknown)"
    }
}
