/*
 * Pairs an avoid record's own id with the avoider and avoidee ids and the avoidee's details as an
 * SCAvoidee, exposing read-only getters.
 */
package com.bravilin.hyperion.entity;

public class SCAvoidEntity {

    private String id;
    private String avoiderId;
    private String avoideeId;
    private SCAvoidee avoidee;

    public String getId() {
        return id;
    }

    public String getAvoiderId() {
        return avoiderId;
    }

    public String getAvoideeId() {
        return avoideeId;
    }

    public SCAvoidee getAvoidee() {
        return avoidee;
    }

}
