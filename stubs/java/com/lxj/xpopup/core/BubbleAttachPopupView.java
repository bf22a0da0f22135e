// Stand-in for XPopup's BubbleAttachPopupView (com.lxj:xpopup, not served): a popup next to the atView anchor, drawn
// as a rounded bubble with an arrow pointing at the anchor, in the bubble colour with a shadow.
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.WindowManager;

public class BubbleAttachPopupView extends BasePopupView {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int bgColor = Color.WHITE, shadowColor = 0x33000000, shadowSize, arrowWidth, arrowHeight, arrowRadius;
    private boolean arrowDown;
    private float arrowX = -1;

    public BubbleAttachPopupView(Context context) {
        super(context);
        setWillNotDraw(false);
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        float d = getResources().getDisplayMetrics().density;
        shadowSize = (int) (4 * d);
        arrowWidth = (int) (12 * d);
        arrowHeight = (int) (8 * d);
    }

    public void setBubbleBgColor(int color) { bgColor = color; invalidate(); }

    public void setBubbleShadowSize(int size) { shadowSize = size; invalidate(); }

    public void setBubbleShadowColor(int color) { shadowColor = color; invalidate(); }

    public void setArrowWidth(int width) { arrowWidth = width; invalidate(); }

    public void setArrowHeight(int height) { arrowHeight = height; invalidate(); }

    public void setArrowRadius(int radius) { arrowRadius = radius; invalidate(); }

    @Override
    protected void place(WindowManager.LayoutParams lp, int screenWidth) {
        updatePadding();
        if (info.atView == null) {
            super.place(lp, screenWidth);
            return;
        }
        arrowDown = placeAtAnchor(lp, screenWidth, false, 0);
        updatePadding();
        int[] at = new int[2];
        info.atView.getLocationOnScreen(at);
        arrowX = at[0] + info.atView.getWidth() / 2f - lp.x;
    }

    private void updatePadding() {
        setPadding(shadowSize, shadowSize + (arrowDown ? 0 : arrowHeight), shadowSize, shadowSize + (arrowDown ? arrowHeight : 0));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float s = shadowSize, w = getWidth(), h = getHeight();
        RectF body = new RectF(s, s + (arrowDown ? 0 : arrowHeight), w - s, h - s - (arrowDown ? arrowHeight : 0));
        float ax = Math.max(body.left + arrowWidth, Math.min(arrowX < 0 ? w / 2 : arrowX, body.right - arrowWidth));
        float radius = 6 * getResources().getDisplayMetrics().density;
        Path path = new Path();
        path.addRoundRect(body, radius, radius, Path.Direction.CW);
        Path arrow = new Path();
        float base = arrowDown ? body.bottom - 1 : body.top + 1, tip = arrowDown ? h - s : s;
        arrow.moveTo(ax - arrowWidth / 2f, base);
        arrow.lineTo(ax, tip);
        arrow.lineTo(ax + arrowWidth / 2f, base);
        arrow.close();
        path.op(arrow, Path.Op.UNION);
        paint.setColor(bgColor);
        paint.setPathEffect(arrowRadius > 0 ? new CornerPathEffect(arrowRadius) : null);
        paint.setShadowLayer(shadowSize, 0, 0, shadowColor);
        canvas.drawPath(path, paint);
    }
}
