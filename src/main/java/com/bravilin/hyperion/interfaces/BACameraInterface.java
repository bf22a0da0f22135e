/*
 * Camera controls: result delegate, lens switching, stopping recording, front-camera check.
 */
package com.bravilin.hyperion.interfaces;

public interface BACameraInterface {
    void setDelegate(CameraFragmentDelegate delegate);

    void switchCamera();

    void stopRecordingVideo();

    boolean isFront() ;
}
