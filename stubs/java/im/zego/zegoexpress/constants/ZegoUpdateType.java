// Stand-in for ZEGO Express SDK's ZegoUpdateType (im.zego:express-video, native and not served here).
package im.zego.zegoexpress.constants;

public enum ZegoUpdateType {
    ADD, DELETE
}
