/*
 * Camera-side contract: start and stop recording, give the output path, track headphones.
 */
package com.bravilin.hyperion.fragment;

public interface BaseCameraInterface {

    void startRecording();

    void stopRecording();

    String getOutputPath();

    void setHeadPhonePlugged(boolean plugged);
}
