/*
 * Runs the story camera screen: it hosts a navigation fragment container, turns volume-down
 * presses into local broadcasts, and lets the user pick one gallery item, which opens a picture or
 * video viewer on the next resume. Posting goes through SCStoryPostHelper. startPostProcess builds
 * a fresh helper with this activity as its listener and starts a video or photo post, while
 * caption and post taps are forwarded to that helper. The listener overrides drive two
 * KProgressHUD dialogs, each guarded by boolean flags so it is created lazily and shown once.
 * uploadingProgress is shared by the compression and upload phases, and processingProgress covers
 * the gap between them.
 */
package com.bravilin.hyperion.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager

import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.findNavController

import com.kaopiz.kprogresshud.KProgressHUD
import com.lansosdk.videoeditor.LanSoEditor
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.style.PictureSelectorStyle
import com.luck.picture.lib.style.TitleBarStyle
import com.bravilin.hyperion.MyApplication
import com.bravilin.hyperion.R
import com.bravilin.hyperion.databinding.ActivityStoryRecordingBinding
import com.bravilin.hyperion.fragment.CameraFragment
import com.bravilin.hyperion.fragment.CameraFragmentDirections
import com.bravilin.hyperion.net.retrofit.service.BAUploadHelper
import com.bravilin.hyperion.utils.BADialogHelper
import com.bravilin.hyperion.utils.BAEventBusHelper
import com.bravilin.hyperion.utils.BAProgressHelper
import com.bravilin.hyperion.utils.GlideEngine
import com.bravilin.hyperion.utils.SCStoryPostHelper

import java.io.File
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Locale

/**
 * Action of the app-local broadcast sent on volume down; the extra key below carries the key code.
 */
const val KEY_EVENT_ACTION = "key_event_action"
const val KEY_EVENT_EXTRA = "key_event_extra"
private const val IMMERSIVE_FLAG_TIMEOUT = 500L

class SCStoryRecordingActivity : BaseActivity(), SCStoryPostHelper.SCStoryPostHelperListener {
    private val TAG = "SCStoryRecording"
    private lateinit var activityStoryRecording: ActivityStoryRecordingBinding

    /**
     * Size in bytes of the compressed video, set in onCompressFinished and used as the total when
     * turning transferred bytes into a percentage.
     */
    private var fileLength: Long = 0
    private var uploadingProgress:KProgressHUD?=null
    private var processingProgress:KProgressHUD?=null
    /**
     * The compressing and uploading flags both describe uploadingProgress, while the processing
     * flag describes processingProgress; each is cleared when its dialog is dismissed.
     */
    private var isCommpressingProgressShowing:Boolean=false
    private var isUploadingProgressShowing:Boolean=false
    private var isProcessProgressShowing:Boolean=false
    /**
     * Set by the selector callback and consumed once in onResume, so the picked item is handled
     * when the activity comes back to the foreground.
     */
    private var localMedia : LocalMedia?=null
    private var isReturedFromSelect:Boolean = false

    private var uriSelected: Uri? = null
    /**
     * Replaced in startPostProcess, so every post starts on a new helper; calls made before that
     * go to this initial instance.
     */
    private var scStoryPostHelper: SCStoryPostHelper = SCStoryPostHelper(this)
    /**
     * Last caption set by didTapCaptionButton; it is read when a post starts and cleared by
     * resetCaption.
     */
    private var caption: String? = null

    override fun onResume() {
        super.onResume()
        Log.d(TAG, "onResume story recording activity")
        // The flag is cleared before navigating so a later resume does not open the same selection
        // again. Video is checked before image; any other mime type is only logged.
        if(isReturedFromSelect){
            isReturedFromSelect = false
            if (PictureMimeType.isHasVideo(localMedia?.mimeType)) {
                Log.d(CameraFragment.TAG, "mimeType is Video:" + localMedia?.mimeType)
                runOnUiThread {
                    val uri = Uri.fromFile(File(localMedia?.realPath))
                    showVideoViewer(uri)
                }
            } else if (PictureMimeType.isHasImage(localMedia?.mimeType)) {
                Log.d(CameraFragment.TAG, "mimeType is picture:" + localMedia?.mimeType)
                runOnUiThread {
                    val uri = Uri.fromFile(File(localMedia?.realPath))
                    showPicture(uri)
                }
            }
            else {
                Log.d(CameraFragment.TAG, "mimeType is not video nor picture:" + localMedia?.mimeType)
            }
        }
    }

    /**
     * Volume down is consumed by returning true, and its key code is broadcast through
     * LocalBroadcastManager to receivers inside the app. Every other key gets the default
     * handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {

        //Create intent
        return when (keyCode) {

            KeyEvent.KEYCODE_VOLUME_DOWN -> {
                //Intent local to application
                LocalBroadcastManager.getInstance(this).sendBroadcast(Intent(KEY_EVENT_ACTION).apply {
                    putExtra(KEY_EVENT_EXTRA, keyCode)
                })
                true
            }
            else -> super.onKeyDown(keyCode, event)
        }
    }
    override fun loadData() {
    }

    /**
     * On API level 29 exactly, back finishes with the exit transition; on all other levels the
     * default back handling runs.
     */
    override fun onBackPressed() {
        // check if current api is 29
        if (Build.VERSION.SDK_INT == 29) {
            finishAfterTransition()
        }
        else {
            super.onBackPressed()
        }
    }

    override fun initVariables() {
        // Initializes the LanSo editor SDK with the application context during variable setup.
        LanSoEditor.initSDK(applicationContext, null)
    }

    /**
     * On API 21 and above, the window draws system bar backgrounds so the status bar color can be
     * set. Inflating the binding here is required by the navigation calls that use
     * fragmentContainer.
     */
    override fun initViews(savedInstanceState: Bundle?) {
        if (Build.VERSION.SDK_INT >= 21) {
            val window = window
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = resources.getColor(R.color.colorStoryBlack)
        }

        activityStoryRecording = ActivityStoryRecordingBinding.inflate(layoutInflater)
        setContentView(activityStoryRecording.root)
    }

    private fun hideSystemUI() {
        if (Build.VERSION.SDK_INT >= 21) {
            val decorView = window.decorView
            val uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN

            decorView.systemUiVisibility = uiOptions
            window.statusBarColor = Color.TRANSPARENT
        }
    }

    /**
     * Creates a new helper so no state carries over from an earlier post, then starts the video or
     * photo path.
     */
    fun startPostProcess(isVideo: Boolean, pathUri: Uri) {
        scStoryPostHelper = SCStoryPostHelper(this)

        if(isVideo){
            Log.d("^^VIDEODEBUG","story video original:"+pathUri.path)
            postVideo(pathUri)
        }else{
            Log.d(TAG, "Photo post")
            postPhoto(pathUri)
        }
    }

    fun didTapPostButton(){
        // The progress callbacks in postVideo check isPostButtonTapped, so no dialog appears until
        // this has been called.
        scStoryPostHelper.onDone()
    }

    /**
     * The caption is stored both here and in the helper; the stored copy is what the next
     * postVideo or postPhoto passes along.
     */
    fun didTapCaptionButton(isVideo: Boolean, caption: String) {
        this.caption = caption
        scStoryPostHelper.setCaption(caption)
        if(isVideo) {
            Log.d(TAG, "video caption: $caption")

        } else {
            Log.d(TAG, "Photo caption: $caption")

        }
    }

    private fun postVideo(pathUri: Uri){
       val cropHelperDelegate= object:SCStoryPostHelper.SCCompressHelperDelegate{
            override fun updateProgress(progress: Int) {
                Log.d(TAG, "progress: $progress")
                // Compression progress is only displayed once the user has tapped post.
                if(scStoryPostHelper.isPostButtonTapped){
                    updateCompressProgress(progress)
                }
            }

            override fun doInBackground() {

            }

            // Shows the processing dialog after compression and records the compressed file size
            // as the upload total. If the path is null, fileLength keeps its previous value.
            override fun onCompressFinished(compressedFilePath: String?) {
                Log.d(TAG, "onCompressFinished")

                if(scStoryPostHelper.isPostButtonTapped){
                    showProgress()
                }

                compressedFilePath?.let {
                    val file = File(it)
                    fileLength = file.length()
                }
            }
        }
        val progressListener = object : BAUploadHelper.ProgressListener {
            // Each transfer callback closes the processing dialog and moves the upload bar, but
            // only after post has been tapped.
            override fun transferred(bytesRead: Long) {
                if(scStoryPostHelper.isPostButtonTapped){
                    dismissProgress()
                    showUploadProcess(bytesRead, fileLength)
                }
            }
        }


        // The caption is passed as it is at the moment the post starts.
        scStoryPostHelper.startPostVideo(pathUri.path, caption, cropHelperDelegate, progressListener)
    }

    //post a Photo
    private fun postPhoto(pathUri: Uri){
        // Photo posts register no progress callbacks here.
        scStoryPostHelper.startPostPicture(pathUri, caption)
    }

    /**
     * Maps transferred bytes onto the bar. For example, 500 of 1000 bytes gives 0.5*78+20 = 59,
     * and a full transfer gives 98. If compression already created uploadingProgress, that dialog
     * is reused with its existing label, and show is called once more because the uploading flag
     * starts false.
     */
    private fun showUploadProcess(bytesRead: Long, contentLength: Long) {
        runOnUiThread {
            if(uploadingProgress==null){
                uploadingProgress = BAProgressHelper.getPostingProgress(this)
                uploadingProgress?.setDetailsLabel("Uploading...")
                uploadingProgress?.setMaxProgress(100)
                uploadingProgress?.setProgress(0)
                isUploadingProgressShowing = false
            }
            // upload progress is mapped onto the 20..98 range of the bar
            val progress = (((bytesRead / contentLength.toFloat())*78 + 20)).toInt()
            Log.d(TAG, "uploading process:$progress")
            if(isUploadingProgressShowing){
                uploadingProgress!!.setProgress(progress)
            }else{
                uploadingProgress!!.show()
                uploadingProgress!!.setProgress(progress)
                isUploadingProgressShowing = true
            }
        }
    }

    /**
     * Lazily creates the loading dialog and shows it only if it is not already showing, so
     * repeated calls from the compression callback do not stack dialogs.
     */
    override fun showProgress() {
        runOnUiThread{
            if(processingProgress==null){
                processingProgress =  BAProgressHelper.getLoadingProgress(this)
                if(processingProgress!=null){
                    processingProgress!!.setDetailsLabel("Uploading...")
                }
                isProcessProgressShowing = false
            }
            if(isProcessProgressShowing) return@runOnUiThread

            processingProgress?.show()
            isProcessProgressShowing = true
        }
    }

    /**
     * Creates the shared posting dialog labelled Processing if none exists, and then either shows
     * it or just updates its progress.
     */
    override fun updateCompressProgress(progress:Int){
        runOnUiThread {
            if(uploadingProgress==null){
                uploadingProgress = BAProgressHelper.getPostingProgress(this)
                uploadingProgress?.setDetailsLabel("Processing...")
                uploadingProgress?.setMaxProgress(100)
                isCommpressingProgressShowing = false
            }
            if(isCommpressingProgressShowing){
                uploadingProgress!!.setProgress(progress)
            }else{
                uploadingProgress!!.show()
                uploadingProgress!!.setProgress(progress)
                isCommpressingProgressShowing = true
            }
        }
    }

    /**
     * The reference is dropped as well, so the next showProgress builds a new dialog.
     */
    override fun dismissProgress(){
        runOnUiThread {
            if(processingProgress!=null&&isProcessProgressShowing){
                processingProgress?.dismiss()
                isProcessProgressShowing = false
                processingProgress = null
            }
        }
    }


    /**
     * Both phase flags are cleared together because compression and upload share this single
     * dialog.
     */
    override fun dismissUploadProcess(){
        runOnUiThread{
            if(uploadingProgress!=null&&(isUploadingProgressShowing||isCommpressingProgressShowing)){
                uploadingProgress?.dismiss()
                uploadingProgress = null
                isUploadingProgressShowing = false
                isCommpressingProgressShowing = false
            }
        }
    }

    /**
     * The success dialog's callback posts the publish-success event and then closes the activity.
     */
    override fun showPostFinished() {
        val color = resources.getColor(R.color.colorGreen)
        BAProgressHelper.showPostSuccessDialog(this, color, "Story Posted!") {
            BAEventBusHelper.postEventPublishSuccess()
            finish()
        }
    }

    /**
     * A compression failure shows a hint dialog and closes the activity from its callback.
     */
    override fun handleCompressedFailure() {
        BADialogHelper.showHintDialog(this, "Failed to upload the video")
        {
            finish()
        }
    }

    fun resetCaption() {
        this.caption = null
    }

    /**
     * Sets the cancel flag on the helper currently held, which is the one created by the latest
     * startPostProcess.
     */
    fun cancelUploading() {
        scStoryPostHelper.setUploadingCanceled(true)
    }



    /**
     * show the media selector
     */
    fun showPictureAndVideoSelector() {
        // Single selection with direct return, camera tile hidden. Only the first result is kept,
        // and nothing navigates until onResume. An empty result or a cancel leaves the earlier
        // state unchanged.
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofAll())
            .setSelectorUIStyle(getVideoSelectorStyle())
            .isDisplayCamera(false)
            .setSelectionMode(SelectModeConfig.SINGLE)
            .isDirectReturnSingle(true)
            .setImageEngine(GlideEngine.createGlideEngine())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    result?.let {
                        if (result.size<=0){
                            return
                        }
                        val media = result[0]
                        isReturedFromSelect =true
                        localMedia = media
                    }
                }
                override fun onCancel() {
                }
            })
    }

    /**
     * define the style of pictureSelector
     */
    private fun getVideoSelectorStyle(): PictureSelectorStyle {
        // Only the title bar background is customized, using colorPrimary from the application
        // context.
        val selectorStyle = PictureSelectorStyle()
        val titleBarStyle = TitleBarStyle()
        titleBarStyle.titleBackgroundColor = ContextCompat.getColor(
            MyApplication.getMyApplicaionContext(),
            R.color.colorPrimary
        )
        selectorStyle.titleBarStyle = titleBarStyle
        return selectorStyle
    }

    private fun showPicture(uri: Uri){
        // The action comes from CameraFragmentDirections, so the navigation controller's current
        // destination must own it, or navigate throws.
        activityStoryRecording.fragmentContainer.findNavController().navigate(CameraFragmentDirections.actionCameraToGallery(uri))
        Log.d(TAG,"show picture from activity")
    }

    private fun showVideoViewer(uri: Uri) {
        activityStoryRecording.fragmentContainer.findNavController().navigate(CameraFragmentDirections.actionCameraFragmentToVideoViewer(uri))
    }

    companion object {
        /**
         * the first external media dir under the app name, or the internal files dir when it is not usable
         */
        fun getOutputDirectory(context: Context): File {
            val appContext = context.applicationContext
            // externalMediaDirs may be empty; otherwise a subfolder named after app_name is
            // created in the first one.
            val mediaDir = context.externalMediaDirs.firstOrNull()?.let {
                File(it, appContext.resources.getString(R.string.app_name)).apply { mkdirs() }
            }
            // mkdirs' result is ignored; exists decides whether to fall back to the internal files
            // directory.
            return if (mediaDir != null && mediaDir.exists()) mediaDir else appContext.filesDir
        }

        /**
         * The name is the current time formatted with the given pattern in Locale.US, which keeps
         * digits ASCII on any device locale, followed by the extension. Two calls within the same
         * formatted unit yield the same name.
         */
        fun createFile(baseFolder: File, format: String, extension: String): File {
            return File(baseFolder, SimpleDateFormat(format, Locale.US).format(System.currentTimeMillis()) + extension)
        }
    }
}
