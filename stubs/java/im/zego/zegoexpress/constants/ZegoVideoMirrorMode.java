// Stand-in for ZEGO Express SDK's ZegoVideoMirrorMode (im.zego:express-video, native and not served here).
package im.zego.zegoexpress.constants;

public enum ZegoVideoMirrorMode {
    ONLY_PREVIEW_MIRROR, NO_MIRROR
}
