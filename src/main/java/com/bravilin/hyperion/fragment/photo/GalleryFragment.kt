/*
 * Shows the just-taken photo from the navigation argument and lets the user caption it, post it or
 * discard it, handing the story work to SCStoryRecordingActivity. mediaList is built once in
 * onCreate and paged by MediaPagerAdapter. When the view is created, the activity's caption is
 * reset and post-processing starts for the URI. A confirmed caption is kept in caption, shown
 * under the photo and passed to the activity. Discard asks for confirmation, cancels the upload
 * and navigates up.
 */
package com.bravilin.hyperion.fragment.photo

import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.navigation.Navigation
import androidx.navigation.fragment.navArgs
import com.bravilin.hyperion.R
import com.bravilin.hyperion.activity.SCStoryRecordingActivity
import com.bravilin.hyperion.databinding.FragmentGalleryBinding
import com.bravilin.hyperion.utils.BADialogHelper
import com.bravilin.hyperion.view.iOSDialog.SCStoryCaptionDialog
import java.io.File

val EXTENSION_WHITELIST = arrayOf("JPG")

class GalleryFragment : Fragment() {

    /** AndroidX navigation arguments */
    private val args: GalleryFragmentArgs by navArgs()

    // Holds just the one file added in onCreate; the adapter reads its size and items.
    private lateinit var mediaList: MutableList<File>

    private var TAG = "GalleryFragment"

    private var _fragmentGalleryBinding: FragmentGalleryBinding? = null

    private val fragmentGalleryBinding get() = _fragmentGalleryBinding!!

    // Starts empty and is offered back to the dialog as the previous text.
    private var caption: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        retainInstance = true
        mediaList = mutableListOf<File>().apply {
            // Uses only the URI's path, which works for the file URI that CameraFragment passes.
            add(File(args.uri.path))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _fragmentGalleryBinding = FragmentGalleryBinding.inflate(inflater, container, false)
        return fragmentGalleryBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as SCStoryRecordingActivity).resetCaption()
        (activity as SCStoryRecordingActivity).startPostProcess(false, args.uri)

        // Populate the ViewPager and implement a cache of two media items
        fragmentGalleryBinding.photoViewPager.apply {
            // With one photo there is only one page, so the limit rarely matters.
            offscreenPageLimit = 2
            // childFragmentManager ties the page fragments to this fragment's lifecycle.
            adapter = MediaPagerAdapter(childFragmentManager)

        }

        // The button and the caption text both open the same editor.
        fragmentGalleryBinding.captionAndButtons.captionButton.setOnClickListener {
            showEditCaptionDialog()
        }
        fragmentGalleryBinding.captionAndButtons.textViewCaption.setOnClickListener {
            showEditCaptionDialog()
        }

        fragmentGalleryBinding.captionAndButtons.postButton.setOnClickListener {
            (activity as SCStoryRecordingActivity).didTapPostButton()
        }
        fragmentGalleryBinding.captionAndButtons.backButton.setOnClickListener {
            BADialogHelper.showIOSDialogWithNegtiveBold(
                activity,
                false,
                "Discard Story?",
                "Are you sure to discard this story?",
                "Discard",
                "Keep",
                {
                    (activity as SCStoryRecordingActivity).cancelUploading()
                    // Returns to the previous destination after the upload is cancelled.
                    Navigation.findNavController(
                        requireActivity(), R.id.fragment_container
                    ).navigateUp()
                },
                {
                }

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
            ) { message ->
                Log.d(TAG, "message:" + message)
                caption = message
                fragmentGalleryBinding.captionAndButtons.textViewCaption.setText(message)
                // INVISIBLE rather than GONE keeps the caption's space in the layout when it is
                // empty.
                fragmentGalleryBinding.captionAndButtons.textViewCaption.visibility =
                    if (TextUtils.isEmpty(message)
                    ) View.INVISIBLE else View.VISIBLE
                (activity as SCStoryRecordingActivity).didTapCaptionButton(false, message)
            }
            .show()
    }

    override fun onDestroyView() {
        _fragmentGalleryBinding = null
        super.onDestroyView()
    }

    /** Adapter class used to present a fragment containing one photo as a page */
    inner class MediaPagerAdapter(fm: FragmentManager) :
        FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        /**
         * Only the current page is resumed, because the adapter uses
         * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT.
         */
        override fun getCount(): Int = mediaList.size
        override fun getItem(position: Int): Fragment = PhotoViewerFragment.create(mediaList[position])
        /**
         * POSITION_NONE makes the pager rebuild its pages whenever the data set changes.
         */
        override fun getItemPosition(obj: Any): Int = POSITION_NONE
    }
}
