// Stand-in for ZEGO Express SDK's IZegoRoomLoginCallback: result of loginRoom (0 = success).
package im.zego.zegoexpress.callback;

import org.json.JSONObject;

public interface IZegoRoomLoginCallback {
    void onRoomLoginResult(int errorCode, JSONObject extendedData);
}
