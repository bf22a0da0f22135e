// Stand-in for Toro's Container (im.ene.toro3:toro, not served): a RecyclerView that autoplays its ToroPlayer view
// holders. When scrolling stops, the player with the lowest order that wants to play is initialized (resuming its
// last position) and played, and the others are paused; players leaving the screen are released.
package im.ene.toro.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;

import im.ene.toro.ToroPlayer;
import im.ene.toro.media.PlaybackInfo;

/**
 * Unlike Toro's Container, this one has no player selector or cache manager to set. It always
 * plays the single lowest-order player that wants to play, and keeps resume positions keyed by
 * player order.
 */
public class Container extends RecyclerView {
    private final Set<ToroPlayer> players = new LinkedHashSet<>();
    private final Set<ToroPlayer> initialized = new HashSet<>();
    private final SparseArray<PlaybackInfo> playbackInfos = new SparseArray<>();
    private final Runnable update = this::dispatchUpdate;

    public Container(Context context) {
        this(context, null);
    }

    public Container(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Container(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onChildAttachedToWindow(View child) {
        super.onChildAttachedToWindow(child);
        if (getChildViewHolder(child) instanceof ToroPlayer) {
            players.add((ToroPlayer) getChildViewHolder(child));
            removeCallbacks(update);
            post(update);
        }
    }

    @Override
    public void onChildDetachedFromWindow(View child) {
        super.onChildDetachedFromWindow(child);
        ViewHolder holder = getChildViewHolder(child);
        if (holder instanceof ToroPlayer && players.remove(holder)) release((ToroPlayer) holder);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == SCROLL_STATE_IDLE) dispatchUpdate();
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        if (visibility == VISIBLE) {
            dispatchUpdate();
        } else {
            for (ToroPlayer player : players) if (player.isPlaying()) player.pause();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(update);
        for (ToroPlayer player : players) release(player);
        super.onDetachedFromWindow();
    }

    private void release(ToroPlayer player) {
        if (!initialized.remove(player)) return;
        playbackInfos.put(player.getPlayerOrder(), player.getCurrentPlaybackInfo());
        player.pause();
        player.release();
    }

    private void dispatchUpdate() {
        if (getWindowVisibility() != VISIBLE) return;
        ToroPlayer chosen = null;
        for (ToroPlayer player : players) {
            if (player.wantsToPlay() && (chosen == null || player.getPlayerOrder() < chosen.getPlayerOrder())) chosen = player;
        }
        for (ToroPlayer player : players) if (player != chosen && player.isPlaying()) player.pause();
        if (chosen == null) return;
        if (initialized.add(chosen)) chosen.initialize(this, playbackInfos.get(chosen.getPlayerOrder(), new PlaybackInfo()));
        if (!chosen.isPlaying()) chosen.play();
    }
}
