// Stand-in for Toro's Playable listener types (im.ene.toro3:toro-ext-exoplayer, not served): ExoPlayer event
// listeners added to an ExoPlayerViewHelper.
package im.ene.toro.exoplayer;

import com.google.android.exoplayer2.Player;

public interface Playable {
    interface EventListener extends Player.EventListener {
    }

    class DefaultEventListener implements EventListener {
        @Override
        public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        }
    }
}
