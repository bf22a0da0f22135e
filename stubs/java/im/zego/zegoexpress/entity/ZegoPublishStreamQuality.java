// Stand-in for ZEGO Express SDK's ZegoPublishStreamQuality: stream quality figures (this stand-in measures none).
package im.zego.zegoexpress.entity;

public class ZegoPublishStreamQuality {
}
