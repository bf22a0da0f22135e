/*
 * Holds a pair of public int coordinates, built empty, from two ints, or copied from an Android
 * Point's x and y at construction.
 */
package com.bravilin.hyperion.entity;

import android.graphics.Point;

import com.bravilin.hyperion.interfaces.BAEntity;

public class BAPoint implements BAEntity {
    public BAPoint() {
    }

    public BAPoint(int x, int y) {
        this.x = x;
        this.y = y;
    }
    public BAPoint(Point point) {
        this.x = point.x;
        this.y = point.y;
    }

    public int x;

    public int y;

    /**
     * True only when x is under 500; y is not consulted.
     */
    public boolean isWidthLessThan720() {
        return this.x<500;
    }
}
