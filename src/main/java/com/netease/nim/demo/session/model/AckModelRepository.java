/*
 * Fetches the read-receipt detail of a team message and hands it out as LiveData. A request
 * through TeamService is tried first. If that request fails or throws, a blocking local query
 * supplies the value instead.
 */
package com.netease.nim.demo.session.model;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.TeamMsgAckInfo;
import com.netease.nimlib.sdk.team.TeamService;

public class AckModelRepository {

    /**
     * Returns a new LiveData at once, and the value arrives later from the callback. If the fetch
     * fails and the local query also returns null, no value is ever set, so observers must handle
     * never receiving one.
     */
    public LiveData<TeamMsgAckInfo> getMsgAckInfo(IMMessage message) {
        MutableLiveData<TeamMsgAckInfo> teamMsgAckInfoLiveData = new MutableLiveData<>();
        TeamService teamService = NIMClient.getService(TeamService.class);
        teamService.fetchTeamMessageReceiptDetail(message).setCallback(new RequestCallback<TeamMsgAckInfo>() {
            @Override
            public void onSuccess(TeamMsgAckInfo param) {
                teamMsgAckInfoLiveData.setValue(param);
            }

            @Override
            public void onFailed(int code) {
                // Failure and exception fall back in the same way. A null local result leaves the
                // LiveData unset rather than posting null.
                TeamMsgAckInfo teamMsgAckInfo = teamService.queryTeamMessageReceiptDetailBlock(message);
                if (teamMsgAckInfo != null) {
                    teamMsgAckInfoLiveData.setValue(teamMsgAckInfo);
                }
            }

            @Override
            public void onException(Throwable exception) {
                TeamMsgAckInfo teamMsgAckInfo = teamService.queryTeamMessageReceiptDetailBlock(message);
                if (teamMsgAckInfo != null) {
                    teamMsgAckInfoLiveData.setValue(teamMsgAckInfo);
                }
            }
        });
        return teamMsgAckInfoLiveData;
    }
}
