// Stand-in for ZEGO Express SDK's IZegoDestroyCompletionCallback: called once destroyEngine has released the engine.
package im.zego.zegoexpress.callback;

public interface IZegoDestroyCompletionCallback {
    void onDestroyCompletion();
}
