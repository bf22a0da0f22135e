package com.bravilin.hyperion.interfaces;

/**
 * Host-side callbacks for the camera fragment, set through BACameraInterface.setDelegate.
 */
public interface CameraFragmentDelegate {

    //show Playback fragment
    void showPlaybackFragment(String videoPath) ;

    //show video processing dialog
    void showVideoProcessDialog(int cameraVideoDuration) ;

    boolean isHeadPhonePlugged() ;

    void setAudio2Channel() ;

    boolean isRectangleRecording() ;
}
