// Stand-in for ZEGO Express SDK's ZegoExpressEngine (im.zego:express-video: native, not served here), a plain stand-in
// for the streaming device and server. Logging into a room succeeds; publishing a stream announces it to the room's
// event handler as ADD (and PUBLISHING), stopping it as DELETE (and NO_PUBLISH); playing reports PLAYING / NO_PLAY.
// No camera, video, audio or network: previews, played streams, mirroring, camera and beauty switches show nothing.
// Callbacks arrive on the main thread, as the SDK's do.
package im.zego.zegoexpress;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import im.zego.zegoexpress.callback.IZegoApiCalledEventHandler;
import im.zego.zegoexpress.callback.IZegoDestroyCompletionCallback;
import im.zego.zegoexpress.callback.IZegoEventHandler;
import im.zego.zegoexpress.callback.IZegoPublisherSetStreamExtraInfoCallback;
import im.zego.zegoexpress.callback.IZegoRoomLoginCallback;
import im.zego.zegoexpress.constants.ZegoPlayerState;
import im.zego.zegoexpress.constants.ZegoPublisherState;
import im.zego.zegoexpress.constants.ZegoRoomStateChangedReason;
import im.zego.zegoexpress.constants.ZegoUpdateType;
import im.zego.zegoexpress.constants.ZegoVideoMirrorMode;
import im.zego.zegoexpress.entity.ZegoCanvas;
import im.zego.zegoexpress.entity.ZegoEngineProfile;
import im.zego.zegoexpress.entity.ZegoRoomConfig;
import im.zego.zegoexpress.entity.ZegoStream;
import im.zego.zegoexpress.entity.ZegoUser;

public class ZegoExpressEngine {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static ZegoExpressEngine engine;
    private static IZegoApiCalledEventHandler apiCalledHandler;

    private IZegoEventHandler handler;
    private String roomID;
    private ZegoUser user;
    private String extraInfo = "";
    private ZegoStream published;
    private final Map<String, ZegoCanvas> playing = new HashMap<>();

    private ZegoExpressEngine(IZegoEventHandler handler) {
        this.handler = handler;
    }

    public static ZegoExpressEngine createEngine(ZegoEngineProfile profile, IZegoEventHandler eventHandler) {
        if (engine == null) engine = new ZegoExpressEngine(eventHandler);
        return engine;
    }

    public static ZegoExpressEngine getEngine() {
        return engine;
    }

    public static void destroyEngine(IZegoDestroyCompletionCallback callback) {
        engine = null;
        if (callback != null) MAIN.post(callback::onDestroyCompletion);
    }

    public static void setApiCalledCallback(IZegoApiCalledEventHandler callback) {
        apiCalledHandler = callback;
    }

    public void setEventHandler(IZegoEventHandler eventHandler) {
        handler = eventHandler;
    }

    /**
     * Always succeeds: config and its token are never checked, and only LOGINED is reported. The
     * real SDK first reports LOGINING and can fail with an error code.
     */
    public void loginRoom(String roomID, ZegoUser user, ZegoRoomConfig config, IZegoRoomLoginCallback callback) {
        this.roomID = roomID;
        this.user = user;
        called("loginRoom");
        post(h -> h.onRoomStateChanged(roomID, ZegoRoomStateChangedReason.LOGINED, 0, new JSONObject()));
        if (callback != null) MAIN.post(() -> callback.onRoomLoginResult(0, new JSONObject()));
    }

    public void logoutRoom(String roomID) {
        called("logoutRoom");
        if (roomID == null || !roomID.equals(this.roomID)) return;
        published = null;
        playing.clear();
        this.roomID = null;
        post(h -> h.onRoomStateChanged(roomID, ZegoRoomStateChangedReason.LOGOUT, 0, new JSONObject()));
    }

    /**
     * Sends no stream extra-info update event, which the real SDK sends to the other users in the
     * room.
     */
    public void setStreamExtraInfo(String extraInfo, IZegoPublisherSetStreamExtraInfoCallback callback) {
        this.extraInfo = extraInfo;
        if (published != null) published.extraInfo = extraInfo;
        called("setStreamExtraInfo");
        if (callback != null) MAIN.post(() -> callback.onPublisherSetStreamExtraInfoResult(0));
    }

    public void startPreview(ZegoCanvas canvas) {
        called("startPreview");
    }

    public void stopPreview() {
        called("stopPreview");
    }

    /**
     * Announces the stream to this engine's own handler as ADD, which the real SDK does not do for
     * a user's own streams. The state also jumps straight to PUBLISHING, with no requesting state
     * first.
     */
    public void startPublishingStream(String streamID) {
        called("startPublishingStream");
        if (roomID == null || published != null) return;
        ZegoStream stream = new ZegoStream();
        stream.user = user;
        stream.streamID = streamID;
        stream.extraInfo = extraInfo;
        published = stream;
        String room = roomID;
        post(h -> {
            h.onPublisherStateUpdate(streamID, ZegoPublisherState.PUBLISHING, 0, new JSONObject());
            h.onRoomStreamUpdate(room, ZegoUpdateType.ADD, list(stream), new JSONObject());
        });
    }

    public void stopPublishingStream() {
        called("stopPublishingStream");
        ZegoStream stream = published;
        if (stream == null) return;
        published = null;
        String room = roomID;
        post(h -> {
            h.onPublisherStateUpdate(stream.streamID, ZegoPublisherState.NO_PUBLISH, 0, new JSONObject());
            h.onRoomStreamUpdate(room, ZegoUpdateType.DELETE, list(stream), new JSONObject());
        });
    }

    public void startPlayingStream(String streamID, ZegoCanvas canvas) {
        called("startPlayingStream");
        if (streamID == null) return;
        playing.put(streamID, canvas);
        post(h -> h.onPlayerStateUpdate(streamID, ZegoPlayerState.PLAYING, 0, new JSONObject()));
    }

    public void stopPlayingStream(String streamID) {
        called("stopPlayingStream");
        if (playing.remove(streamID) == null) return;
        post(h -> h.onPlayerStateUpdate(streamID, ZegoPlayerState.NO_PLAY, 0, new JSONObject()));
    }

    public void muteAllPlayStreamAudio(boolean mute) {
        called("muteAllPlayStreamAudio");
    }

    public void setVideoMirrorMode(ZegoVideoMirrorMode mode) {
        called("setVideoMirrorMode");
    }

    public void useFrontCamera(boolean enable) {
        called("useFrontCamera");
    }

    public void startEffectsEnv() {
        called("startEffectsEnv");
    }

    public void enableEffectsBeauty(boolean enable) {
        called("enableEffectsBeauty");
    }

    private interface Event {
        void send(IZegoEventHandler handler);
    }

    /** Sends an event on the main thread, unless this engine has been destroyed or has no handler by then. */
    private void post(Event event) {
        MAIN.post(() -> {
            if (engine == this && handler != null) event.send(handler);
        });
    }

    /**
     * Reports every call as a success (0) with empty info, whatever the arguments or state; the
     * real SDK reports the error code of a failed call.
     */
    private static void called(String funcName) {
        IZegoApiCalledEventHandler callback = apiCalledHandler;
        if (callback != null) MAIN.post(() -> callback.onApiCalledResult(0, funcName, ""));
    }

    private static ArrayList<ZegoStream> list(ZegoStream stream) {
        ArrayList<ZegoStream> streams = new ArrayList<>();
        streams.add(stream);
        return streams;
    }
}
