// Stand-in for ZEGO Express SDK's ZegoRoomStateChangedReason (im.zego:express-video, native and not served here).
package im.zego.zegoexpress.constants;

public enum ZegoRoomStateChangedReason {
    LOGINED, LOGOUT
}
