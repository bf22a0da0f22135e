// Stand-in for ZEGO Express SDK's ZegoEngineProfile: the settings an engine is created with.
package im.zego.zegoexpress.entity;

import android.app.Application;

import im.zego.zegoexpress.constants.ZegoScenario;

public class ZegoEngineProfile {
    public long appID;
    public String appSign;
    public ZegoScenario scenario = ZegoScenario.GENERAL;
    public Application application;
}
