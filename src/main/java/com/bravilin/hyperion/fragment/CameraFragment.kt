/*
 * Takes story photos and videos with one shutter button: a tap or the volume-down broadcast goes
 * to takePhoto, a long press goes to startRecording, and lifting the finger stops the recording. A
 * LifecycleCameraController bound to the view lifecycle feeds the preview and serves both kinds of
 * capture. Every recording event passes through onRecordEvent, which updates the status text and
 * progress ring and, on Finalize, clears the recording and opens the viewer. The recording field
 * is the shared guard: while it is non-null, photos, camera switching and a second recording are
 * all refused. Callbacks that can arrive after onDestroyView check the binding before touching
 * views or navigating.
 */
package com.bravilin.hyperion.fragment

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.video.FileOutputOptions
import androidx.camera.video.Recording
import androidx.camera.video.VideoRecordEvent
import androidx.camera.view.CameraController
import androidx.camera.view.LifecycleCameraController
import androidx.camera.view.video.AudioConfig
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.NavDirections
import androidx.navigation.Navigation
import com.bravilin.hyperion.R
import com.bravilin.hyperion.activity.KEY_EVENT_ACTION
import com.bravilin.hyperion.activity.KEY_EVENT_EXTRA
import com.bravilin.hyperion.activity.SCStoryRecordingActivity
import com.bravilin.hyperion.databinding.FragmentCameraBinding
import java.io.File
import java.util.concurrent.TimeUnit

// an extension method to convert short VideoRecordEvent name
// to an easy to read name
fun VideoRecordEvent.getName(): String {
    // Builds the label shown in the status text, for example "Started: 0s"; any other event
    // subclass falls into the else branch.
    return when(this) {
        is VideoRecordEvent.Status -> "Status"
        is VideoRecordEvent.Start -> "Started"
        is VideoRecordEvent.Finalize -> "Finalized"
        is VideoRecordEvent.Pause -> "Paused"
        is VideoRecordEvent.Resume -> "Resumed"
        else -> "Error(Unknown)"
    }
}

/**
 * Story camera (the nav graph's camera step): a tap on the round button, or volume down, takes a
 * photo that opens in the gallery; holding the button records a video (up to MAX_VIDEO_MILLIS,
 * sound when the audio box is ticked) that opens in the video viewer.
 */
class CameraFragment : Fragment() {

    private var _fragmentCameraBinding: FragmentCameraBinding? = null

    /**
     * Throws once onDestroyView has nulled the backing field, which is why late callbacks test
     * _fragmentCameraBinding instead.
     */
    private val fragmentCameraBinding get() = _fragmentCameraBinding!!

    /**
     * Assigned in onViewCreated; every listener that uses it is set up after that assignment.
     */
    private lateinit var cameraController: LifecycleCameraController

    /** The running video recording, null when none. */
    private var recording: Recording? = null

    /**
     * Flipped only by the torch button and pushed to the controller from there; it is not read
     * back from the camera.
     */
    private var isTorchOn = false

    /** Volume down, rebroadcast by SCStoryRecordingActivity, works as the shutter. */
    private val volumeDownReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // A broadcast without the extra defaults to KEYCODE_UNKNOWN and is ignored.
            if (intent.getIntExtra(KEY_EVENT_EXTRA, KeyEvent.KEYCODE_UNKNOWN) == KeyEvent.KEYCODE_VOLUME_DOWN) {
                // takePhoto applies its own guards, so the volume key does nothing while recording
                // or after the view is gone.
                takePhoto()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root itself.
        _fragmentCameraBinding = FragmentCameraBinding.inflate(inflater, container, false)
        return fragmentCameraBinding.root
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Created for each view; binding to viewLifecycleOwner closes the camera when the view is
        // destroyed.
        cameraController = LifecycleCameraController(requireContext()).apply {
            // Enabling both use cases lets one controller take photos and videos without
            // rebinding.
            setEnabledUseCases(CameraController.IMAGE_CAPTURE or CameraController.VIDEO_CAPTURE)
            bindToLifecycle(viewLifecycleOwner)
        }
        fragmentCameraBinding.previewView.controller = cameraController
        // Registered here and unregistered in onDestroyView, so volume presses reach only a live
        // view.
        LocalBroadcastManager.getInstance(requireContext())
            .registerReceiver(volumeDownReceiver, IntentFilter(KEY_EVENT_ACTION))

        fragmentCameraBinding.btnRecord.setOnClickListener { takePhoto() }
        // Returning true consumes the long press, so the click is not also fired on release and a
        // hold records instead of taking a photo.
        fragmentCameraBinding.btnRecord.setOnLongClickListener {
            startRecording()
            true
        }
        // Letting the button go ends the recording its long press started.
        fragmentCameraBinding.btnRecord.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
                // Harmless after a plain tap because recording is null then; the field itself is
                // cleared only when Finalize arrives.
                recording?.stop()
            }
            // Returning false leaves the touch to the button, so its click and long-click
            // detection still work.
            false
        }
        fragmentCameraBinding.btnSwitchCamera.setOnClickListener {
            // Switching lenses mid-recording is refused.
            if (recording != null) return@setOnClickListener
            val other = if (cameraController.cameraSelector == CameraSelector.DEFAULT_BACK_CAMERA)
                CameraSelector.DEFAULT_FRONT_CAMERA else CameraSelector.DEFAULT_BACK_CAMERA
            // An exception from hasCamera counts as no such camera, so the selector stays as it
            // is.
            if (runCatching { cameraController.hasCamera(other) }.getOrDefault(false)) {
                cameraController.cameraSelector = other
            }
        }
        fragmentCameraBinding.ivTorch.setOnClickListener {
            isTorchOn = !isTorchOn
            cameraController.enableTorch(isTorchOn)
            // The selected state lets the icon show whether the torch is on.
            fragmentCameraBinding.ivTorch.isSelected = isTorchOn
        }
        fragmentCameraBinding.btnPhotoView.setOnClickListener {
            (activity as SCStoryRecordingActivity).showPictureAndVideoSelector()
        }
        // Closes the whole activity, not just this step.
        fragmentCameraBinding.llClose.setOnClickListener { requireActivity().finish() }
    }

    private fun takePhoto() {
        // A null binding means the view is gone, so there is nothing to capture into.
        if (recording != null || _fragmentCameraBinding == null) return
        val photoFile = SCStoryRecordingActivity.createFile(
            SCStoryRecordingActivity.getOutputDirectory(requireContext()), FILENAME, PHOTO_EXTENSION
        )
        val outputOptions = ImageCapture.OutputFileOptions.Builder(photoFile).build()
        try {
            // Callbacks run on the main executor, so navigation and view access happen on the UI
            // thread.
            cameraController.takePicture(outputOptions, ContextCompat.getMainExecutor(requireContext()),
                object : ImageCapture.OnImageSavedCallback {
                    override fun onImageSaved(output: ImageCapture.OutputFileResults) {
                        Log.d(TAG, "Photo capture succeeded: ${photoFile.path}")
                        // Opens the saved file in the gallery step.
                        navigate(CameraFragmentDirections.actionCameraToGallery(Uri.fromFile(photoFile)))
                    }

                    override fun onError(exc: ImageCaptureException) {
                        // A failed capture is only logged, and the camera stays on screen.
                        Log.e(TAG, "Photo capture failed: ${exc.message}", exc)
                    }
                })
        } catch (e: IllegalStateException) {
            // The camera is not bound (yet, or there is none).
            Log.e(TAG, "Camera not ready: ${e.message}")
        }
    }

    private fun startRecording() {
        // Repeated long presses cannot start a second recording.
        if (recording != null) return
        val videoFile = SCStoryRecordingActivity.createFile(
            SCStoryRecordingActivity.getOutputDirectory(requireContext()), FILENAME, VIDEO_EXTENSION
        )
        // At 15 000 ms the recorder stops by itself and finalizes with
        // ERROR_DURATION_LIMIT_REACHED.
        val outputOptions = FileOutputOptions.Builder(videoFile).setDurationLimitMillis(MAX_VIDEO_MILLIS).build()
        // The audio box is read once, at the start, and ticking it mid-clip has no effect.
        val audioConfig = if (fragmentCameraBinding.audioSelection.isChecked) AudioConfig.create(true)
            else AudioConfig.AUDIO_DISABLED
        // A failed start leaves recording null, so the next long press can try again.
        recording = try {
            cameraController.startRecording(outputOptions, audioConfig,
                ContextCompat.getMainExecutor(requireContext())) { event -> onRecordEvent(event, videoFile) }
        } catch (e: IllegalStateException) {
            Log.e(TAG, "Camera not ready: ${e.message}")
            null
        }
    }

    private fun onRecordEvent(event: VideoRecordEvent, videoFile: File) {
        val nanos = event.recordingStats.recordedDurationNanos
        _fragmentCameraBinding?.let {
            // toSeconds truncates, so 14 900 000 000 ns shows as "14s".
            it.captureStatus.text = "${event.getName()}: ${TimeUnit.NANOSECONDS.toSeconds(nanos)}s"
            // Progress is recorded time over the limit in nanoseconds: 7.5e9 / (15 000 × 1e6) =
            // 0.5.
            it.btnRecord.setProgress(nanos / (MAX_VIDEO_MILLIS * 1_000_000f))
        }
        if (event is VideoRecordEvent.Finalize) {
            // Finalize is the last event, so clearing the field here re-enables photos, camera
            // switching and new recordings.
            recording = null
            _fragmentCameraBinding?.btnRecord?.setProgress(0f)
            // A clip stopped at the length limit is complete too.
            if (!event.hasError() || event.error == VideoRecordEvent.Finalize.ERROR_DURATION_LIMIT_REACHED) {
                // Both a normal stop and hitting the limit open the clip in the video viewer.
                navigate(CameraFragmentDirections.actionCameraFragmentToVideoViewer(Uri.fromFile(videoFile)))
            } else {
                Log.e(TAG, "Video capture ends with error: ${event.error}")
            }
        }
    }

    private fun navigate(directions: NavDirections) {
        // Saves and recordings can finish after the view is destroyed; navigation is skipped then.
        if (_fragmentCameraBinding == null) return
        Navigation.findNavController(requireActivity(), R.id.fragment_container).navigate(directions)
    }

    override fun onDestroyView() {
        // Unregistering first stops volume presses from reaching takePhoto during teardown.
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(volumeDownReceiver)
        // The Finalize that follows finds a null binding and neither updates views nor navigates.
        recording?.stop()
        _fragmentCameraBinding = null
        super.onDestroyView()
    }

    companion object {
        /**
         * Tag for every log line in this class.
         */
        const val TAG = "CameraFragment"
        /**
         * Passed to createFile with the matching extension for photos and videos.
         */
        private const val FILENAME = "yyyy-MM-dd-HH-mm-ss-SSS"
        private const val PHOTO_EXTENSION = ".jpg"
        private const val VIDEO_EXTENSION = ".mp4"

        /** Longest story clip; the recording stops there by itself. */
        private const val MAX_VIDEO_MILLIS = 15_000L
    }
}
