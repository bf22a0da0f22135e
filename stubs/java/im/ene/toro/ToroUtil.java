// Stand-in for Toro's ToroUtil (im.ene.toro3:toro, not served): how much of a player's view is on screen.
package im.ene.toro;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewParent;

public class ToroUtil {
    /** Visible share (0..1) of the player view's area; -1 when the view is missing or not inside a parent. */
    public static float visibleAreaOffset(ToroPlayer player, ViewParent parent) {
        View view = player.getPlayerView();
        if (view == null || parent == null) return -1;
        Rect visible = new Rect();
        float area = (float) view.getWidth() * view.getHeight();
        if (area <= 0 || !view.getGlobalVisibleRect(visible)) return 0;
        return visible.width() * (float) visible.height() / area;
    }
}
