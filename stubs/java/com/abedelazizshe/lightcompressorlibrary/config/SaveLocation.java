// Stand-in for LightCompressor's SaveLocation: the shared-storage folder a result is saved to.
package com.abedelazizshe.lightcompressorlibrary.config;

public enum SaveLocation {
    pictures, downloads, movies
}
