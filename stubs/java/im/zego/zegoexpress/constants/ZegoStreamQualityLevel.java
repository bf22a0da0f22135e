// Stand-in for ZEGO Express SDK's ZegoStreamQualityLevel (im.zego:express-video, native and not served here).
package im.zego.zegoexpress.constants;

public enum ZegoStreamQualityLevel {
    UNKNOWN
}
