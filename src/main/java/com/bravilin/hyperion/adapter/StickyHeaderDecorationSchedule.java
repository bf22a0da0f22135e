/*
 * Draws group headers for a RecyclerView whose adapter is SCAdapterUCBroadCasts, and keeps the
 * current group's header pinned at the top while the list scrolls. getItemOffsets reserves
 * header-height space above each header row, and onDraw paints a header band into that space for
 * every visible header row. onDrawOver then paints the pinned copy over the list, pushing it up
 * when the next row starts a new group. Each header icon that is drawn records a tap area in
 * imageBoundsMap. The host feeds touches into handleTouchEvent, so that a down and an up inside
 * the same area report the position and group name to OnImageClickListener.
 */
package com.bravilin.hyperion.adapter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bravilin.hyperion.MyApplication;
import com.bravilin.hyperion.R;
import com.bravilin.hyperion.adapter.upcomingbroadcasts.SCAdapterUCBroadCasts;
import com.bravilin.hyperion.utils.BADensityUtil;

import java.util.HashMap;
import java.util.Map;

public class StickyHeaderDecorationSchedule extends RecyclerView.ItemDecoration {

    /**
     * Left inset of the group name, measured from the list's left padding.
     */
    private int mTextPaddingLeft;
    private Paint mItemHeaderPaint;
    /**
     * Height of every header band in pixels (40dp converted at construction); it is also the top
     * offset given to header rows.
     */
    private int mItemHeaderHeight;
    private Paint mTextPaint;
    private Paint mRectPaint;
    /**
     * Fill painted over each icon's tap area after the icon itself has been drawn.
     */
    private Paint clickRectPaint;
    private int mTextPaddingTop;
    private Rect mTextRect;

    /**
     * Icon drawn at the right end of a header; imageSize is its width and height in pixels, used
     * as given with no dp conversion.
     */
    private Drawable imageDrawable;
    private int imageSize;
    private final String TAG = "StickyHeaderDecorationSchedule";
    /**
     * Tap areas of the icons drawn in the latest frame, keyed by adapter position; onDraw clears
     * it and drawImage refills it, so it describes the last drawn frame.
     */
    private final HashMap<Integer, Rect> imageBoundsMap = new HashMap<>();
    private OnImageClickListener listener;
    /**
     * Position whose tap area received the pending ACTION_DOWN, or -1 when no press is pending.
     */
    private int initialPosition = -1;


    /**
     * The drawable is resolved once here; colours and the font come from the application context
     * rather than the passed one, and below API level M the older getColor overload is used.
     */
    public StickyHeaderDecorationSchedule(Context context, int imageResId, int imageSize, OnImageClickListener listener) {

        super();

        // Sizes are converted with this class's own rounding helper, while the text size below
        // goes through BADensityUtil.
        mItemHeaderHeight = dp2px(context, 40);
        mTextPaddingLeft = dp2px(context, 20);
        mTextPaddingTop = dp2px(context, 6);
        mTextRect = new Rect();

        imageDrawable = ContextCompat.getDrawable(context, imageResId);
        this.imageSize = imageSize;
        this.listener = listener;
        Typeface typeface = ResourcesCompat.getFont(MyApplication.getMyApplicaionContext(), R.font.opensans_semibold);
        int colorConcrete = 0;
        int colorLightGray = 0;
        int colorPrimary = 0;
        int colorBlack30 = 0;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            colorConcrete = MyApplication.getMyApplicaionContext().getResources().getColor(R.color.colorConcrete, null);
            colorLightGray = MyApplication.getMyApplicaionContext().getResources().getColor(R.color.colorLightGray, null);
            colorPrimary = MyApplication.getMyApplicaionContext().getResources().getColor(R.color.colorPrimary, null);
            colorBlack30 = MyApplication.getMyApplicaionContext().getResources().getColor(R.color.colorBlack30, null);
        } else {
            colorConcrete = MyApplication.getMyApplicaionContext().getResources().getColor(R.color.colorConcrete);
            colorLightGray = MyApplication.getMyApplicaionContext().getResources().getColor(R.color.colorLightGray);
            colorPrimary = MyApplication.getMyApplicaionContext().getResources().getColor(R.color.colorPrimary);
            colorBlack30 = MyApplication.getMyApplicaionContext().getResources().getColor(R.color.colorBlack30);
        }
        mItemHeaderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mItemHeaderPaint.setColor(colorConcrete);
        mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mTextPaint.setTextSize(BADensityUtil.dip2px(12));
        mTextPaint.setTypeface(typeface);
        mTextPaint.setColor(colorLightGray);

        mRectPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        clickRectPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mRectPaint.setColor(colorPrimary);
        clickRectPaint.setColor(colorBlack30);
    }

    /**
     * Runs before the children are drawn, so bands painted here fill the gap getItemOffsets left
     * above each header row; clearing the map first drops the tap areas of headers that scrolled
     * away.
     */
    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        imageBoundsMap.clear();
        if (parent.getAdapter() instanceof SCAdapterUCBroadCasts) {

            SCAdapterUCBroadCasts adapter = (SCAdapterUCBroadCasts) parent.getAdapter();

            final int childCount = parent.getChildCount();
            int index = 0;

            for (; index < childCount; index++) {
                final View view = parent.getChildAt(index);
                // Layout position is what the adapter's header checks receive, here and in
                // getItemOffsets.
                final int position = parent.getChildLayoutPosition(view);

                final boolean isItemHeader = adapter.isItemHeader(position);

                final int left = parent.getPaddingLeft();
                final int right = parent.getWidth() - parent.getPaddingRight();

                if (isItemHeader && adapter.isShowHeader()) {
                    // The band runs from mItemHeaderHeight above the child's top down to that top,
                    // which is exactly the reserved offset.
                    c.drawRect(left, view.getTop() - mItemHeaderHeight, right, view.getTop(), mItemHeaderPaint);
                    // Accent strip from the left padding to pixel x 40, a coordinate not scaled by
                    // density.
                    c.drawRect(left, view.getTop() - mItemHeaderHeight, 40, view.getTop(), mRectPaint);
                    drawImage(position, c, view);

                    mTextPaint.getTextBounds(adapter.getGroupName(position), 0, adapter.getGroupName(position).length(), mTextRect);
                    // drawText takes a baseline y; here it is the band's midpoint minus half the
                    // measured text height, e.g. band top 300, height 110 and text height 30 give
                    // 300 + 55 - 15 = 340.
                    c.drawText(adapter.getGroupName(position), (left + mTextPaddingLeft), (view.getTop() - mItemHeaderHeight + mItemHeaderHeight / 2 - mTextRect.height() / 2), mTextPaint);
                }
            }
        }
    }

    /**
     * Runs after the children, so the pinned header covers whatever row is at the top. Any
     * exception while resolving the first visible row, such as no view holder being bound at that
     * position, is printed and the pinned header is skipped for that frame.
     */
    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (parent.getAdapter() instanceof SCAdapterUCBroadCasts) {
            SCAdapterUCBroadCasts adapter = (SCAdapterUCBroadCasts) parent.getAdapter();

            try {
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) parent.getLayoutManager();

                int firstVisiblePos = linearLayoutManager.findFirstVisibleItemPosition();

                View view = parent.findViewHolderForAdapterPosition(firstVisiblePos).itemView;

                // Looking one row past the first visible one tells whether the next group's header
                // is about to reach the top.
                final boolean isItemHeader = adapter.isItemHeader(firstVisiblePos + 1);
                if (!adapter.isShowHeader()) return;

                final int top = parent.getPaddingTop();
                final int left = parent.getPaddingLeft();
                final int right = parent.getWidth() - parent.getPaddingRight();

                if (isItemHeader) {
                    // Clamping to the first row's bottom shrinks the pinned band as the next
                    // header pushes in: with a 110 px band and the row's bottom at 70, bottom is
                    // 70 and the text rises by 110 - 70 = 40.
                    final int bottom = Math.min(mItemHeaderHeight, view.getBottom());
                    c.drawRect(left, top + view.getTop() - mItemHeaderHeight, right, top + bottom, mItemHeaderPaint);
                    c.drawRect(left, top + view.getTop() - mItemHeaderHeight, 40, top + bottom, mRectPaint);
                    // The icon is placed against the clamped bottom, so its tap area moves up with
                    // the band and is stored under the first visible position, replacing any entry
                    // onDraw made for that position.
                    drawImage(firstVisiblePos, c, view, top + bottom);

                    mTextPaint.getTextBounds(adapter.getGroupName(firstVisiblePos), 0, adapter.getGroupName(firstVisiblePos).length(), mTextRect);
                    c.drawText(adapter.getGroupName(firstVisiblePos), (left + mTextPaddingLeft), (top + mItemHeaderHeight / 2 - mTextRect.height() / 2 - (mItemHeaderHeight - bottom)), mTextPaint);

                } else {
                    // When no header follows, a full-height band is drawn at the top padding with
                    // only the group name; no accent strip or icon is drawn, so no tap area is
                    // recorded.
                    c.drawRect(left, top, right, top + mItemHeaderHeight, mItemHeaderPaint);
                    mTextPaint.getTextBounds(adapter.getGroupName(firstVisiblePos), 0, adapter.getGroupName(firstVisiblePos).length(), mTextRect);
                    c.drawText(adapter.getGroupName(firstVisiblePos), (left + mTextPaddingLeft), (top + mItemHeaderHeight / 2 - mTextRect.height() / 2), mTextPaint);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * For inline headers the band ends at the child's top, so that top serves as the header
     * bottom.
     */
    private void drawImage(int position, Canvas canvas, View view) {
        drawImage(position, canvas, view, view.getTop());
    }

    /**
     * Puts the icon 10dp in from the view's right edge and centres it vertically in the band
     * ending at headerBottom: with band 110, icon 60 and headerBottom 500, imageY is 500 - 110 +
     * 25 = 415.
     */
    private void drawImage(int position, Canvas canvas, View view, int headerBottom) {
        int imageX = view.getRight() - imageSize - dp2px(view.getContext(), 10);
        int imageY = headerBottom - mItemHeaderHeight + (mItemHeaderHeight - imageSize) / 2; // Vertically centered in the header

        int paddingPx = dp2px(view.getContext(), 20);

        Rect bounds = new Rect(imageX, imageY, imageX + imageSize, imageY + imageSize);
        imageDrawable.setBounds(bounds);
        imageDrawable.draw(canvas);

        // The tap area is larger than the icon: it starts 20dp to its left, runs to the view's
        // right edge and covers the band's full height.
        Rect clickableArea = new Rect(imageX - paddingPx, headerBottom - mItemHeaderHeight, view.getRight(), headerBottom);

        // Painted after the icon, so this fill lies on top of it.
        canvas.drawRect(clickableArea, clickRectPaint); // Draw filled rectangle

        // A new Rect is stored on each draw, so a Rect already held by handleTouchEvent keeps its
        // bounds after the map is cleared.
        imageBoundsMap.put(position, clickableArea);
    }

    /**
     * Header rows get a top offset equal to the band height so onDraw has room to paint, and other
     * rows get a 1 px gap; with any other adapter, outRect is left unchanged.
     */
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (parent.getAdapter() instanceof SCAdapterUCBroadCasts) {
            SCAdapterUCBroadCasts adapter = (SCAdapterUCBroadCasts) parent.getAdapter();
            int position = parent.getChildLayoutPosition(view);
            if (adapter.isItemHeader(position) && adapter.isShowHeader()) {
                outRect.top = mItemHeaderHeight;
            } else {
                outRect.top = 1;
            }
        }
    }

    /**
     * Tap area hit by the pending ACTION_DOWN; it is paired with initialPosition and reset on up
     * or cancel.
     */
    private Rect initialBounds = null;

    /**
     * Expects coordinates in the RecyclerView's own space and an adapter of type
     * SCAdapterUCBroadCasts, since the cast is unchecked. A click fires only when the up lands in
     * the same tap area the down hit; move events are ignored, so dragging out and back in still
     * counts.
     */
    public void handleTouchEvent(MotionEvent event, RecyclerView recyclerView) {
        SCAdapterUCBroadCasts adapter = (SCAdapterUCBroadCasts) recyclerView.getAdapter();
        int x = (int) event.getX();
        int y = (int) event.getY();
        Log.d(TAG, "Touch event at: (" + x + ", " + y + ")");

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // HashMap iteration order is unspecified, so if tap areas overlap, whichever match
                // is found first wins.
                for (Map.Entry<Integer, Rect> entry : imageBoundsMap.entrySet()) {
                    int pos = entry.getKey();
                    Rect bounds = entry.getValue();
                    if (bounds.contains(x, y)) {
                        initialPosition = pos;
                        initialBounds = bounds;
                        break;
                    }
                }
                break;

            case MotionEvent.ACTION_UP:
                // Testing against the saved Rect rather than the map means a redraw between down
                // and up does not lose the press.
                if (initialBounds != null && initialBounds.contains(x, y)) {
                    if (initialPosition != -1) {
                        Log.d(TAG, "Image clicked at position: " + initialPosition);
                        listener.onImageClick(initialPosition, adapter.getGroupName(initialPosition));
                    }
                }
                initialPosition = -1;
                initialBounds = null;
                break;

            case MotionEvent.ACTION_CANCEL:
                initialPosition = -1;
                initialBounds = null;
                break;
        }
    }


    public interface OnImageClickListener {
        void onImageClick(int position, String name);
    }

    /**
     * Rounds to the nearest pixel: 10dp at density 2.75 gives 27.5 + 0.5 = 28.
     */
    private int dp2px(Context context, float dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }
}
