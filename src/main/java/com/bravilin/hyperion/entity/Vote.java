/*
 * Plain holder for a vote that links a voter id to a voted id.
 */
package com.bravilin.hyperion.entity;

public class Vote {
    /**
     * id has no getter or setter in this class.
     */
    private String id;
    private String votedId;
    private String voterId;

    public String getVotedId() {
        return votedId;
    }

    public void setVotedId(String votedId) {
        this.votedId = votedId;
    }

    public void setVoterId(String voterId) {
        this.voterId = voterId;
    }

    public String getVoterId() {
        return voterId;
    }
}
