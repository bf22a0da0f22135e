// Stand-in for ZEGO Express SDK's ZegoPublisherState (im.zego:express-video, native and not served here).
package im.zego.zegoexpress.constants;

public enum ZegoPublisherState {
    NO_PUBLISH, PUBLISHING
}
