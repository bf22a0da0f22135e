// Stand-in for ZEGO Express SDK's ZegoPlayerState (im.zego:express-video, native and not served here).
package im.zego.zegoexpress.constants;

public enum ZegoPlayerState {
    NO_PLAY, PLAYING
}
