// Stand-in for the NetEase IM SDK's com.netease.nimlib.sdk.team.TeamService: group chats and their read receipts.
package com.netease.nimlib.sdk.team;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.TeamMsgAckInfo;
import com.netease.nimlib.sdk.team.model.Team;

import java.util.List;

public interface TeamService {
    /** Creates a team of the logged-in account and the given members. */
    InvocationFuture<Team> createTeam(String name, String extension, List<String> members);

    Team queryTeamBlock(String teamId);

    InvocationFuture<TeamMsgAckInfo> fetchTeamMessageReceiptDetail(IMMessage message);

    TeamMsgAckInfo queryTeamMessageReceiptDetailBlock(IMMessage message);
}
