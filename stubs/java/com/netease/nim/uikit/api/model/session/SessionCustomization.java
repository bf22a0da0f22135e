// Stand-in for the NetEase IM UI kit's com.netease.nim.uikit.api.model.session.SessionCustomization: what the app
// adds to a chat screen (here: the input-panel actions).
package com.netease.nim.uikit.api.model.session;

import com.netease.nim.uikit.business.session.actions.BaseAction;

import java.util.ArrayList;

public class SessionCustomization {
    public ArrayList<BaseAction> actions;
}
