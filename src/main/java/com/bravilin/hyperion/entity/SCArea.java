package com.bravilin.hyperion.entity;

import java.io.Serializable;

/**
 * Area of a broadcast. Serializable because SCBroadCast is.
 */
public class SCArea implements Serializable {
    private String name;

    public String getName() {
        return name;
    }
}
