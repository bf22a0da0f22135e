// Stand-in for the NetEase IM SDK's com.netease.nimlib.sdk.msg.model.TeamMsgAckInfo: which team members have
// read a team message and which have not.
package com.netease.nimlib.sdk.msg.model;

import java.util.List;

public class TeamMsgAckInfo {
    private final String msgId;
    private final List<String> ackAccounts;
    private final List<String> unAckAccounts;

    public TeamMsgAckInfo(String msgId, List<String> ackAccounts, List<String> unAckAccounts) {
        this.msgId = msgId;
        this.ackAccounts = ackAccounts;
        this.unAckAccounts = unAckAccounts;
    }

    public String getMsgId() {
        return msgId;
    }

    public List<String> getAckAccountList() {
        return ackAccounts;
    }

    public List<String> getUnAckAccountList() {
        return unAckAccounts;
    }
}
