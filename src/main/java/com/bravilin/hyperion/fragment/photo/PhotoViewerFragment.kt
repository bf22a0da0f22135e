/*
 * Displays one photo file with Glide. The pager creates it through create(), which stores the
 * file's absolute path in the arguments, and onViewCreated loads that path into the image view.
 */
package com.bravilin.hyperion.fragment.photo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bravilin.hyperion.R
import com.bravilin.hyperion.databinding.FragmentPhotoViewerBinding
import java.io.File

/** Fragment used to present the photo files */
class PhotoViewerFragment : Fragment() {

    companion object {
        private const val FILE_NAME_KEY = "file_name"

        /**
         * Keeping the path in arguments lets a recreated fragment find its file again.
         */
        fun create(image: File): PhotoViewerFragment = PhotoViewerFragment().apply {
            arguments = Bundle().apply { putString(FILE_NAME_KEY, image.absolutePath) }
        }
    }

    private var _fragmentPhotoViewerBinding: FragmentPhotoViewerBinding? = null
    private val fragmentPhotoViewerBinding get() = _fragmentPhotoViewerBinding!!

    /** Inflates the photo viewer layout. */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _fragmentPhotoViewerBinding = FragmentPhotoViewerBinding.inflate(inflater, container, false)
        return fragmentPhotoViewerBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without arguments, nothing is loaded.
        val arguments = arguments ?: return

        // Load the photo, or a placeholder icon, using Glide
        Glide.with(view)
            .load(arguments.getString(FILE_NAME_KEY)?.run { File(this) } ?: R.drawable.ic_photo)
            .into(fragmentPhotoViewerBinding.imageViewPhotoViewer)
    }
}
