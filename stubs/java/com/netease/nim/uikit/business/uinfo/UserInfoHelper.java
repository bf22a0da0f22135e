// Stand-in for the NetEase IM UI kit's com.netease.nim.uikit.business.uinfo.UserInfoHelper: the name shown for a
// chat. No user-info provider is set up, so a 1:1 chat shows the account; a team chat shows the team's name.
package com.netease.nim.uikit.business.uinfo;

import android.text.TextUtils;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.Team;

public class UserInfoHelper {
    public static String getUserTitleName(String id, SessionTypeEnum sessionType) {
        if (sessionType == SessionTypeEnum.Team) {
            Team team = NIMClient.getService(TeamService.class).queryTeamBlock(id);
            if (team != null && !TextUtils.isEmpty(team.getName())) {
                return team.getName();
            }
        }
        return id;
    }
}
