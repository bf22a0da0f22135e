// Stand-in for LightCompressor's SharedStorageConfiguration: the name and folder for a result in shared storage.
package com.abedelazizshe.lightcompressorlibrary.config;

public class SharedStorageConfiguration {
    public final String videoName;
    public final SaveLocation saveAt;

    public SharedStorageConfiguration(String videoName, SaveLocation saveAt) {
        this.videoName = videoName;
        this.saveAt = saveAt;
    }
}
