// Stand-in for the NetEase IM SDK's com.netease.nimlib.sdk.team.model.Team: a group chat and its members.
package com.netease.nimlib.sdk.team.model;

import java.util.List;

public class Team {
    private final String id;
    private final String name;
    private final String extension;
    private final List<String> memberAccounts;

    public Team(String id, String name, String extension, List<String> memberAccounts) {
        this.id = id;
        this.name = name;
        this.extension = extension;
        this.memberAccounts = memberAccounts;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getExtension() {
        return extension;
    }

    public List<String> getMemberAccounts() {
        return memberAccounts;
    }
}
