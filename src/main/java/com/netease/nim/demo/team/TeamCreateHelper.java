package com.netease.nim.demo.team;

import android.app.Activity;

import com.alibaba.fastjson.JSONObject;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.Team;

import java.util.ArrayList;

/**
 * Creates group chats (advanced teams) of the logged-in user and the chosen people.
 */
public class TeamCreateHelper {

    public interface OnTeamCreatedListener {
        /** teamId is null when the team could not be created. */
        void onTeamCreated(String teamId);
    }

    /**
     * The team is named name; title, the member count and the avatars for the group picture are kept in the team's
     * extension as JSON.
     */
    public static void createAdvancedTeam(Activity activity, ArrayList<String> userIds, String name, String title,
                                          int memberCount, ArrayList<String> avatars,
                                          OnTeamCreatedListener listener) {
        JSONObject extension = new JSONObject();
        extension.put("title", title);
        extension.put("memberCount", memberCount);
        extension.put("avatars", avatars);
        NIMClient.getService(TeamService.class).createTeam(name, extension.toJSONString(), userIds)
                .setCallback(new RequestCallback<Team>() {
                    @Override
                    public void onSuccess(Team team) {
                        listener.onTeamCreated(team.getId());
                    }

                    @Override
                    public void onFailed(int code) {
                        listener.onTeamCreated(null);
                    }

                    @Override
                    public void onException(Throwable exception) {
                        listener.onTeamCreated(null);
                    }
                });
    }
}
