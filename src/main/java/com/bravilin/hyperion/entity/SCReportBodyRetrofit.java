/*
 * The body is filled only through setters and has no getters, so nothing in the class reads the
 * fields back, and any field left unset stays null.
 */
package com.bravilin.hyperion.entity;

/**
 * Request body of reports: who reports (userId), whom (abuserId), what and why.
 */
public class SCReportBodyRetrofit {
    /**
     * type is a free string: setType accepts any value, including null.
     */
    private String type;
    private String userId;
    private String abuserId;
    private String productId;
    private String description;

    public void setType(String type) {
        this.type = type;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setAbuserId(String abuserId) {
        this.abuserId = abuserId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
