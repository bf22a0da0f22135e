// Stand-in for LightCompressor's Configuration: the compression settings.
package com.abedelazizshe.lightcompressorlibrary.config;

import com.abedelazizshe.lightcompressorlibrary.VideoQuality;

/**
 * This stub only holds the settings; its VideoCompressor.start ignores them, unlike the library,
 * which compresses with them.
 */
public class Configuration {
    public final VideoQuality quality;
    public final boolean isMinBitrateCheckEnabled;
    public final Integer videoBitrateInMbps;
    public final boolean disableAudio;
    public final boolean keepOriginalResolution;
    public final Double videoWidth;
    public final Double videoHeight;

    public Configuration(VideoQuality quality, boolean isMinBitrateCheckEnabled, Integer videoBitrateInMbps,
                         boolean disableAudio, boolean keepOriginalResolution, Double videoWidth, Double videoHeight) {
        this.quality = quality;
        this.isMinBitrateCheckEnabled = isMinBitrateCheckEnabled;
        this.videoBitrateInMbps = videoBitrateInMbps;
        this.disableAudio = disableAudio;
        this.keepOriginalResolution = keepOriginalResolution;
        this.videoWidth = videoWidth;
        this.videoHeight = videoHeight;
    }
}
