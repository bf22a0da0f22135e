// Stand-in for the old WeChat SDK's IWXAPI: the app's handle on the installed WeChat app (the app never creates one,
// so its fields of this type stay null).
package com.tencent.mm.sdk.openapi;

import com.tencent.mm.sdk.modelbase.BaseReq;

public interface IWXAPI {
    int getWXAppSupportAPI();

    boolean sendReq(BaseReq req);
}
