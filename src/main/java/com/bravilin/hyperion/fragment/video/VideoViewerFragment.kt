/*
 * Previews a freshly recorded story video in a loop with ExoPlayer while the user edits a caption,
 * posts or discards it. When the view is created it resets the host activity's caption and starts
 * post-processing of the navigation-argument URI. It then wires the buttons, builds the player and
 * prepares a looping source from the same URI. Playback follows the lifecycle: pause stops it,
 * resume restarts it, and destroying the view releases the player. Every action goes to the host,
 * so the fragment must sit inside SCStoryRecordingActivity or the casts throw.
 */
package com.bravilin.hyperion.fragment.video

import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import androidx.navigation.fragment.navArgs
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.ExoPlayerFactory
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.source.ExtractorMediaSource
import com.google.android.exoplayer2.source.LoopingMediaSource
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import com.bravilin.hyperion.R
import com.bravilin.hyperion.activity.SCStoryRecordingActivity
import com.bravilin.hyperion.databinding.FragmentVideoViewerBinding
import com.bravilin.hyperion.utils.BADialogHelper
import com.bravilin.hyperion.view.iOSDialog.SCStoryCaptionDialog

class VideoViewerFragment : Fragment() {
    private var _binding: FragmentVideoViewerBinding? = null
    /**
     * Only valid between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!
    private val TAG = "VideoViewerFragment"
    private val args: VideoViewerFragmentArgs by navArgs()
    private var player: ExoPlayer? = null
    private var currentPosition = 0
    /**
     * Holds the last confirmed caption so reopening the dialog starts from that text.
     */
    private var caption = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentVideoViewerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)
        (activity as SCStoryRecordingActivity).resetCaption()
        (activity as SCStoryRecordingActivity).startPostProcess(true, args.uri)

        binding.captionAndButtons.backButton.setOnClickListener {
            // Choosing Discard cancels the activity's upload before navigating up; Keep does
            // nothing and leaves the preview open.
            BADialogHelper.showIOSDialogWithNegtiveBold(activity,
                false,
                "Discard Story?",
                "Are you sure to discard this story?",
                "Discard",
                "Keep",
                {
                    (activity as SCStoryRecordingActivity).cancelUploading()
                    Navigation.findNavController(requireActivity(), R.id.fragment_container)
                        .navigateUp()
                },
                { })
        }
        binding.captionAndButtons.captionButton.setOnClickListener { showEditCaptionDialog() }
        binding.captionAndButtons.textViewCaption.setOnClickListener { showEditCaptionDialog() }
        binding.captionAndButtons.postButton.setOnClickListener {
            (activity as SCStoryRecordingActivity).didTapPostButton()
        }
        // initPlayer must run before showVideo, which dereferences player with !! and would throw
        // on null.
        initPlayer()
        showVideo()
    }


    private fun initPlayer() {
        // The guard stops a repeated call from building a second player while one still exists.
        if (player == null) {
            player = ExoPlayerFactory.newSimpleInstance(
                requireContext(), DefaultTrackSelector(), DefaultLoadControl()
            )
        }
    }

    private fun showEditCaptionDialog() {

        SCStoryCaptionDialog(activity)
            .setCancelable(false)
            .setHistoryMessage(caption)
            .setNegativeButton(
                "Cancel"
            ) { }
            .setPositiveButton(
                "Confirm"
            ) { message: String ->
                Log.d(TAG, "message:$message")
                caption = message
                binding.captionAndButtons.textViewCaption.text = message
                // An empty caption uses INVISIBLE rather than GONE, so the label keeps its layout
                // space.
                binding.captionAndButtons.textViewCaption.visibility =
                    if (TextUtils.isEmpty(message)) View.INVISIBLE else View.VISIBLE
                (activity as SCStoryRecordingActivity).didTapCaptionButton(true, message)
            }.show()

    }

    override fun onPause() {
        super.onPause()
        // Safe-call because the player is already null once the view is destroyed.
        player?.playWhenReady = false
    }

    override fun onResume() {
        super.onResume()
        // Restarts playback that onPause stopped, relying on the player built in onViewCreated.
        player!!.playWhenReady = true
    }

    override fun onDestroyView() {

        // Release comes before nulling so the player's resources are freed, and the null lets
        // initPlayer build a new player if the view is recreated.
        player?.release()
        player = null
        _binding = null
        super.onDestroyView()

    }

    private fun showVideo() {
        binding.videoView.player = player
        val uri = args.uri
        val dataSourceFactory = DefaultDataSourceFactory(
            requireContext(), Util.getUserAgent(requireContext(),"story")
        )
        val extractorsFactory = DefaultExtractorsFactory()
        // Passing null for the handler and listener means load events from this source are not
        // reported.
        val mediaSource =
            ExtractorMediaSource(uri, dataSourceFactory, extractorsFactory, null, null)
        // Play the recorded video in a loop
        val loopingSource = LoopingMediaSource(mediaSource)
        player!!.prepare(loopingSource)
        // Setting playWhenReady right after prepare starts playback as soon as enough data is
        // buffered.
        player!!.playWhenReady = true
    }
}
