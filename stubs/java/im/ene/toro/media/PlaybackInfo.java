// Stand-in for Toro's PlaybackInfo (im.ene.toro3:toro, not served): where a player stopped (window and position).
package im.ene.toro.media;

public class PlaybackInfo {
    private final int resumeWindow;
    private final long resumePosition;

    public PlaybackInfo() {
        this(0, 0);
    }

    public PlaybackInfo(int resumeWindow, long resumePosition) {
        this.resumeWindow = resumeWindow;
        this.resumePosition = resumePosition;
    }

    public int getResumeWindow() {
        return resumeWindow;
    }

    public long getResumePosition() {
        return resumePosition;
    }
}
