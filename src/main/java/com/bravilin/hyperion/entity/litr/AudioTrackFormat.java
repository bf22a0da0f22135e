/*
 * Audio track description that adds channel count, sampling rate, bitrate and duration to the base
 * index and MIME type. The copy constructor copies every one of these fields from another
 * instance.
 */
package com.bravilin.hyperion.entity.litr;

public class AudioTrackFormat extends MediaTrackFormat {
    public int channelCount;
    public int samplingRate;
    public int bitrate;
    public long duration;
    public AudioTrackFormat(int index, String mimeType) {
        super(index, mimeType);
    }

    public AudioTrackFormat(AudioTrackFormat sourceTrackFormat) {
        super(sourceTrackFormat);

        this.channelCount = sourceTrackFormat.channelCount;
        this.samplingRate = sourceTrackFormat.samplingRate;
        this.bitrate = sourceTrackFormat.bitrate;
        this.duration = sourceTrackFormat.duration;
    }
}
