/*
 * Immutable holder of one team id, set by the constructor.
 */
package com.bravilin.hyperion.entity.eventbus;

public class SCEventDeleteTeam {

    private String teamId;

    public SCEventDeleteTeam(String teamId) {
        this.teamId = teamId;
    }

    public String getTeamId() {
        return teamId;
    }
}
