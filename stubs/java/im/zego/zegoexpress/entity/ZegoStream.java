// Stand-in for ZEGO Express SDK's ZegoStream: a stream published in a room, with its publisher and extra info.
package im.zego.zegoexpress.entity;

public class ZegoStream {
    public ZegoUser user;
    public String streamID;
    public String extraInfo;
}
