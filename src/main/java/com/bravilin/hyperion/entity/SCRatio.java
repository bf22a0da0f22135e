/*
 * Width and height of a frame, with helpers for orientation, ratios and preset limits. The
 * constants match the setters: 6:4 gives 1.5, 4:3 gives 4/3 and 1:2 gives 0.5 height over width.
 * The default constructor gives 1:1.
 */
package com.bravilin.hyperion.entity;

import java.io.Serializable;

public class SCRatio implements Serializable {
    public static final float MAX_HEIGHT_OVER_WIDTH = 1.5f;
    public static final float MAX_HEIGHT_OVER_WIDTH_IMAGE = 4.0f/3;
    public static final float MINIMUM_HEIGHT_OVER_WIDTH = 0.5f;
    private int height;
    private int width;

    public SCRatio() {
        this(1, 1);
    }

    public SCRatio(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public boolean isPortrait() {
        return height > width;
    }

    public float getHeightOverWidth() {
        return (float)height / width;
    }

    public float getWidthOverHeight() {
        return (float)width / height;
    }

    /**
     * Writes width before height and does not reduce, e.g. 1920 and 1080 give "1920:1080".
     */
    public String getWidthOverHeightString() {
        return String.format("%d:%d", width, height);
    }

    @Override
    public String toString() {
        return "width:" + width + " height:" + height;
    }

    public void setMaxmumHeightOverWidth() {
        height = 6;
        width = 4;
    }

    public void setMaxmumHeightOverWidthForImage() {
        height = 4;
        width = 3;
    }

    public void setMinimumHeightOverWidth() {
        height = 1;
        width = 2;
    }

    public boolean square() {
        return width == height;
    }

    /**
     * Rejects shapes more than three times taller than wide or wider than tall; exactly 3:1 still
     * passes.
     */
    public boolean isUnsupported() {
        return ((float)height / width > 3 || (float)width / height > 3);
    }
}
