/*
 * Draws grouped-list headers for a RecyclerView whose adapter is SCAdapterActivity and does
 * nothing for any other adapter. When the adapter shows headers, getItemOffsets reserves a
 * header-high gap above each item that starts a group; every other item gets a 1 px gap. onDraw
 * fills those gaps with a header bar and group name, or with a thin divider line. onDrawOver then
 * pins a header at the top for the first visible item's group and pushes it up when the next item
 * starts a new group. All three steps depend on isItemHeader, isShowHeader and getGroupName
 * agreeing with each other.
 */
package com.bravilin.hyperion.adapter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Build;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bravilin.hyperion.MyApplication;
import com.bravilin.hyperion.R;
import com.bravilin.hyperion.adapter.scactivity.SCAdapterActivity;
import com.bravilin.hyperion.utils.BADensityUtil;

/**
 * RecyclerView吸顶悬浮效果
 */
public class StickyHeaderDecoration extends RecyclerView.ItemDecoration {
    /**
     * 40 dp in pixels; the same height drives the offsets, the in-list headers and the pinned
     * header.
     */
    private int mItemHeaderHeight;//item header的 高度

    private Paint mItemHeaderPaint;//item header的背景画笔
    private Paint mTextPaint;  //header textVie 画笔
    private Rect mTextRect;    // 测量 header textView的矩形对象

    private int mTextPaddingLeft; // header textView距离左边的距离
    private int mTextPaddingTop; // header textView距离顶部的距离

    /**
     * Paints the 1 px divider in the gap above non-header items.
     */
    private Paint mLinePaint;

    public StickyHeaderDecoration(Context context) {
        mItemHeaderHeight = dp2px(context, 40);
        mTextPaddingLeft = dp2px(context, 20);
        mTextPaddingTop = dp2px(context, 6);
        mTextRect = new Rect();
        // Font and colours come from the application context; the passed context is used only for
        // the dp conversions above.
        Typeface typeface= ResourcesCompat.getFont(MyApplication.getMyApplicaionContext(), R.font.opensans_semibold);

        int colorConcrete = 0;
        int colorLightGray = 0;
        int colorLightGrayTransparent = 0;
        // Resources.getColor with a theme argument exists from API 23 on; older devices use the
        // single-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            colorConcrete = MyApplication.getMyApplicaionContext().getResources().getColor(R.color.colorConcrete, null);
            colorLightGray = MyApplication.getMyApplicaionContext().getResources().getColor(R.color.colorLightGray, null);
            colorLightGrayTransparent = MyApplication.getMyApplicaionContext().getResources().getColor(R.color.colorLightGrayTransparent, null);
        } else {
            colorConcrete = MyApplication.getMyApplicaionContext().getResources().getColor(R.color.colorConcrete);
            colorLightGray = MyApplication.getMyApplicaionContext().getResources().getColor(R.color.colorLightGray);
            colorLightGrayTransparent = MyApplication.getMyApplicaionContext().getResources().getColor(R.color.colorLightGrayTransparent);
        }

        mItemHeaderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mItemHeaderPaint.setColor(colorConcrete);

        mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Text size is converted with BADensityUtil, while the other sizes use dp2px.
        mTextPaint.setTextSize(BADensityUtil.dip2px(12));
        mTextPaint.setTypeface(typeface);
        mTextPaint.setColor(colorLightGray);

        mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mLinePaint.setColor(colorLightGrayTransparent);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (!(parent.getAdapter() instanceof SCAdapterActivity)) return;
        SCAdapterActivity adapter = (SCAdapterActivity) parent.getAdapter();

        int count = parent.getChildCount();
        // Walks only the attached children, so headers are drawn only for group starts that are on
        // screen.
        for (int i = 0; i < count; i++) {
            View currentItemView = parent.getChildAt(i);
            int currentItemPosition = parent.getChildLayoutPosition(currentItemView);

            boolean isCurrentItemHeader = adapter.isItemHeader(currentItemPosition);

            int left = parent.getPaddingLeft();
            int right = parent.getWidth() - parent.getPaddingRight();

            if (isCurrentItemHeader && adapter.isShowHeader()) {
                // The bar fills the offset gap just above the item; with an item top of 300 and a
                // header height of 105 it spans 195 to 300.
                c.drawRect(left, currentItemView.getTop() - mItemHeaderHeight, right, currentItemView.getTop(), mItemHeaderPaint);
                mTextPaint.getTextBounds(adapter.getGroupName(currentItemPosition), 0, adapter.getGroupName(currentItemPosition).length(), mTextRect);
                // The baseline is the bar's middle plus half the text height, moved down by the
                // padding; with height 105, text height 24 and padding 16 this is top − 105 + 52 +
                // 12 + 16 = top − 25.
                c.drawText(adapter.getGroupName(currentItemPosition), left + mTextPaddingLeft, currentItemView.getTop() - mItemHeaderHeight + mItemHeaderHeight / 2 + mTextRect.height() / 2 + mTextPaddingTop, mTextPaint);
            } else {
                // One-pixel line that fills the 1 px offset above a non-header item.
                c.drawRect(left, currentItemView.getTop()-1, right, currentItemView.getTop(), mLinePaint);
            }
        }
    }


    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (!(parent.getAdapter() instanceof SCAdapterActivity)) return;
        SCAdapterActivity adapter = (SCAdapterActivity) parent.getAdapter();
        int mCurrentAdapterPosition = 0;

        try {
            // Assumes a LinearLayoutManager; another manager, or a first position without a holder
            // (such as -1 on an empty list), throws here, and the catch below then skips the
            // pinned header for that frame.
            mCurrentAdapterPosition = ((LinearLayoutManager) parent.getLayoutManager()).findFirstVisibleItemPosition();
            View currentViewItem = parent.findViewHolderForAdapterPosition(mCurrentAdapterPosition).itemView;
            boolean isItemHeader = adapter.isItemHeader(mCurrentAdapterPosition + 1);//判断下一个item是否是头部
            // When headers are hidden nothing is pinned, consistent with onDraw and
            // getItemOffsets.
            if (!adapter.isShowHeader()) return;
            int paddingTop = parent.getPaddingTop();
            int left = parent.getPaddingLeft();
            int right = parent.getWidth() - parent.getPaddingRight();

            if (isItemHeader) {
                //绘制粘性头部 (View.getBottom() 获取View的底部坐标 相对于其父控件)
                int bottom = Math.min(mItemHeaderHeight, currentViewItem.getBottom());
                // As the current item's bottom rises above one header height, bottom shrinks and
                // the bar's lower edge follows it, so the next group's header seems to push the
                // pinned one away; a header of 105 and an item bottom of 60 end the bar at
                // paddingTop + 60.
                c.drawRect(left, paddingTop + (currentViewItem.getTop() - mItemHeaderHeight), right, paddingTop + bottom, mItemHeaderPaint);
                mTextPaint.getTextBounds(adapter.getGroupName(mCurrentAdapterPosition), 0, adapter.getGroupName(mCurrentAdapterPosition).length(), mTextRect);
                // The text moves up by the amount the bar lost, header height minus bottom (105 −
                // 60 = 45 px), so text and bar leave together.
                c.drawText(adapter.getGroupName(mCurrentAdapterPosition), left + mTextPaddingLeft, paddingTop + (mItemHeaderHeight / 2) + (mTextRect.height() / 2) + mTextPaddingTop - (mItemHeaderHeight - bottom), mTextPaint);
            } else {
                // No group change follows, so the full bar is pinned at the top padding with the
                // first visible item's group name.
                c.drawRect(left, paddingTop, right, paddingTop + mItemHeaderHeight, mItemHeaderPaint);
                mTextPaint.getTextBounds(adapter.getGroupName(mCurrentAdapterPosition), 0, adapter.getGroupName(mCurrentAdapterPosition).length(), mTextRect);
                c.drawText(adapter.getGroupName(mCurrentAdapterPosition), left + mTextPaddingLeft, paddingTop + (mItemHeaderHeight / 2) + (mTextRect.height() / 2) + mTextPaddingTop, mTextPaint);
            }
        } catch (Exception e) {
            // A failure in the pinned-header pass is only printed, and the frame still draws
            // without the pinned header.
            e.printStackTrace();
        }
    }


    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Other adapters keep the default zero offsets.
        if (!(parent.getAdapter() instanceof SCAdapterActivity)) return;
        SCAdapterActivity adapter = (SCAdapterActivity) parent.getAdapter();
        //只有是同一个,且是第一个,才会加上headerView的高度
        if (adapter.isItemHeader(parent.getChildLayoutPosition(view)) && adapter.isShowHeader()) {
            // Leaves the room that onDraw fills with the header bar.
            outRect.top = mItemHeaderHeight;
        } else {
            outRect.top = 1;
        }
    }

    /**
     * Rounds to the nearest pixel: 40 dp at density 2.625 gives 105.0 + 0.5, which the cast turns
     * into 105.
     */
    private int dp2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
