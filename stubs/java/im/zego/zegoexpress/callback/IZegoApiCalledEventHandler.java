// Stand-in for ZEGO Express SDK's IZegoApiCalledEventHandler: told the result of each engine API call.
package im.zego.zegoexpress.callback;

public class IZegoApiCalledEventHandler {
    public void onApiCalledResult(int errorCode, String funcName, String info) {
    }
}
