// Stand-in for the old WeChat SDK's BaseReq (com.tencent.mm.sdk, not served here; the served opensdk uses other
// packages): a request sent to the WeChat app.
package com.tencent.mm.sdk.modelbase;

public abstract class BaseReq {
    public String transaction;
}
