// Stand-in for ZEGO Express SDK's ZegoScenario (im.zego:express-video, native and not served here).
package im.zego.zegoexpress.constants;

public enum ZegoScenario {
    GENERAL, HIGH_QUALITY_VIDEO_CALL
}
