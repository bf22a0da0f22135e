// Stand-in for ZEGO Express SDK's IZegoPublisherSetStreamExtraInfoCallback: result of setStreamExtraInfo (0 = success).
package im.zego.zegoexpress.callback;

public interface IZegoPublisherSetStreamExtraInfoCallback {
    void onPublisherSetStreamExtraInfoResult(int errorCode);
}
