// Stand-in for Toro's ExoPlayerViewHelper (im.ene.toro3:toro-ext-exoplayer, not served): plays one media Uri with an
// ExoPlayer shown in the ToroPlayer's PlayerView, resuming from a PlaybackInfo and passing events to listeners.
package im.ene.toro.exoplayer;

import android.net.Uri;
import android.view.View;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.PlayerView;

import java.util.LinkedHashSet;
import java.util.Set;

import im.ene.toro.ToroPlayer;
import im.ene.toro.media.PlaybackInfo;
import im.ene.toro.widget.Container;

public class ExoPlayerViewHelper {
    private final ToroPlayer player;
    private final Uri uri;
    private final Set<Playable.EventListener> listeners = new LinkedHashSet<>();
    private SimpleExoPlayer exoPlayer;
    private PlaybackInfo playbackInfo = new PlaybackInfo();
    private float volume = 1f;

    /**
     * fileExt and config are ignored; Toro's helper passes the file extension on as a hint for the
     * media type, while here ExoPlayer infers the type from the Uri alone.
     */
    public ExoPlayerViewHelper(ToroPlayer player, Uri uri, String fileExt, Config config) {
        this.player = player;
        this.uri = uri;
    }

    public void initialize(Container container, PlaybackInfo playbackInfo) {
        if (playbackInfo != null) this.playbackInfo = playbackInfo;
        View view = player.getPlayerView();
        if (exoPlayer == null) {
            exoPlayer = new SimpleExoPlayer.Builder(view.getContext()).build();
            for (Playable.EventListener listener : listeners) exoPlayer.addListener(listener);
            exoPlayer.setVolume(volume);
            exoPlayer.setMediaItem(MediaItem.fromUri(uri));
            exoPlayer.prepare();
        }
        exoPlayer.seekTo(this.playbackInfo.getResumeWindow(), this.playbackInfo.getResumePosition());
        if (view instanceof PlayerView) ((PlayerView) view).setPlayer(exoPlayer);
    }

    public void play() {
        if (exoPlayer != null) exoPlayer.setPlayWhenReady(true);
    }

    public void pause() {
        if (exoPlayer != null) exoPlayer.setPlayWhenReady(false);
    }

    public boolean isPlaying() {
        return exoPlayer != null && exoPlayer.getPlayWhenReady();
    }

    public float getVolume() {
        return volume;
    }

    public void setVolume(float volume) {
        this.volume = volume;
        if (exoPlayer != null) exoPlayer.setVolume(volume);
    }

    public PlaybackInfo getLatestPlaybackInfo() {
        if (exoPlayer != null) {
            playbackInfo = new PlaybackInfo(exoPlayer.getCurrentWindowIndex(), Math.max(0, exoPlayer.getCurrentPosition()));
        }
        return playbackInfo;
    }

    public void addEventListener(Playable.EventListener listener) {
        if (listeners.add(listener) && exoPlayer != null) exoPlayer.addListener(listener);
    }

    public void removeEventListener(Playable.EventListener listener) {
        if (listeners.remove(listener) && exoPlayer != null) exoPlayer.removeListener(listener);
    }

    public void release() {
        if (exoPlayer == null) return;
        getLatestPlaybackInfo();
        View view = player.getPlayerView();
        if (view instanceof PlayerView) ((PlayerView) view).setPlayer(null);
        exoPlayer.release();
        exoPlayer = null;
    }
}
