// Stand-in for the NetEase IM UI kit's com.netease.nim.uikit.business.session.module.ModuleProxy: the chat screen
// as seen by its actions.
package com.netease.nim.uikit.business.session.module;

import com.netease.nimlib.sdk.msg.model.IMMessage;

public interface ModuleProxy {
    boolean sendMessage(IMMessage message);
}
