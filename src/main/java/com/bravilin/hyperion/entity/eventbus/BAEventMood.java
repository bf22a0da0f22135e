/*
 * Mutable pair of a string code and an int resource id. Nothing here keeps the two in step when
 * only one setter is called.
 */
package com.bravilin.hyperion.entity.eventbus;

public class BAEventMood {
    private String code;
    private int resouceId;

    public BAEventMood(String code, int resouceId) {
        this.code = code;
        this.resouceId = resouceId;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public int getResouceId() {
        return resouceId;
    }

    public void setResouceId(int resouceId) {
        this.resouceId = resouceId;
    }
}
