// Stand-in for ZEGO Express SDK's ZegoViewMode (im.zego:express-video, native and not served here).
package im.zego.zegoexpress.constants;

public enum ZegoViewMode {
    ASPECT_FIT, ASPECT_FILL
}
