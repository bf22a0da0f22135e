// Stand-in for XPopup's BasePopupView (com.lxj:xpopup, not served): the popup is this FrameLayout holding the
// subclass's layout, shown in a Dialog window placed by the subclass, with the shadow, touch-outside, back-key,
// soft-input and animation settings of XPopup.Builder, its lifecycle hooks and the XPopupCallback.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.XPopupCallback;

public abstract class BasePopupView extends FrameLayout {
    /** Shadow colour behind every popup; XPopup.setShadowBgColor changes it. */
    public static int shadowBgColor = 0x7F000000;

    /** Settings given by XPopup.Builder. */
    public static class Info {
        public boolean dismissOnTouchOutside = true, hasShadowBg = true, autoOpenSoftInput, isTouchThrough,
                isDestroyOnDismiss, isCenterHorizontal;
        public View atView;
        public PopupPosition position;
        public PopupAnimation animation;
        public XPopupCallback callback;
    }

    public Info info = new Info();
    private Dialog dialog;
    private boolean shown;

    public BasePopupView(Context context) {
        super(context);
    }

    public BasePopupView show() {
        XPopupCallback cb = info.callback;
        if (shown) return this;
        // As in XPopup, the popup counts as showing from here on: onCreate and onCreated already see it shown.
        shown = true;
        if (dialog == null) {
            dialog = new Dialog(getContext());
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            if (getImplLayoutId() > 0) LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, true);
            dialog.setContentView(this);
            dialog.setOnCancelListener(d -> {
                if (info.callback != null) info.callback.onClickOutside(this);
                dismiss();
            });
            dialog.setOnKeyListener((d, code, event) -> {
                if (code != KeyEvent.KEYCODE_BACK) return false;
                if (event.getAction() == KeyEvent.ACTION_UP && !onBackPressed()
                        && (info.callback == null || !info.callback.onBackPressed(this))) dismiss();
                return true;
            });
            onCreate();
            if (cb != null) cb.onCreated(this);
        }
        if (cb != null) cb.beforeShow(this);
        dialog.setCanceledOnTouchOutside(info.dismissOnTouchOutside);
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        if (info.hasShadowBg) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            window.setDimAmount(Color.alpha(shadowBgColor) / 255f);
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        if (info.isTouchThrough) {
            window.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH);
        }
        window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);
        WindowManager.LayoutParams lp = window.getAttributes();
        place(lp, getResources().getDisplayMetrics().widthPixels);
        window.setAttributes(lp);
        dialog.show();
        animateIn();
        if (info.autoOpenSoftInput) openSoftInput(this);
        onShow();
        if (cb != null) cb.onShow(this);
        return this;
    }

    public void dismiss() {
        if (!shown) return;
        shown = false;
        beforeDismiss();
        if (info.callback != null) info.callback.beforeDismiss(this);
        // Here the window closes at once and onDismiss runs straight after, while XPopup first
        // plays the exit animation and only calls onDismiss once it ends.
        dialog.dismiss();
        onDismiss();
        if (info.callback != null) info.callback.onDismiss(this);
        if (info.isDestroyOnDismiss) onDestroy();
    }

    /** Closes the soft keyboard first, then dismisses. */
    public void smartDismiss() {
        ((InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE))
                .hideSoftInputFromWindow(getWindowToken(), 0);
        dismiss();
    }

    /** The Activity the popup was built with. */
    public Activity getActivity() {
        Context c = getContext();
        while (!(c instanceof Activity) && c instanceof ContextWrapper) c = ((ContextWrapper) c).getBaseContext();
        return (Activity) c;
    }

    public boolean isShow() {
        return shown;
    }

    public boolean isDismiss() {
        return !shown;
    }

    /** Centred by default; width is getPopupWidth(), or the content's width up to getMaxWidth(). */
    protected void place(WindowManager.LayoutParams lp, int screenWidth) {
        lp.gravity = Gravity.CENTER;
        lp.width = measuredWidth(getMaxWidth() > 0 ? getMaxWidth() : screenWidth);
        lp.height = getPopupHeight() > 0 ? getPopupHeight() : ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    protected int measuredWidth(int max) {
        if (getPopupWidth() > 0) return getPopupWidth();
        measure(MeasureSpec.makeMeasureSpec(max, MeasureSpec.AT_MOST), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        return getMeasuredWidth();
    }

    /** Places the window next to info.atView (below it, or above for PopupPosition.Top); returns true if above. */
    protected boolean placeAtAnchor(WindowManager.LayoutParams lp, int screenWidth, boolean fullWidth, int gap) {
        View anchor = info.atView;
        int width = fullWidth ? screenWidth : measuredWidth(screenWidth);
        measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        int height = getPopupHeight() > 0 ? getPopupHeight() : getMeasuredHeight();
        int[] at = new int[2];
        anchor.getLocationOnScreen(at);
        boolean above = info.position == PopupPosition.Top;
        lp.gravity = Gravity.TOP | Gravity.START;
        lp.width = width;
        lp.height = height;
        int x = info.isCenterHorizontal ? at[0] + (anchor.getWidth() - width) / 2 : at[0];
        lp.x = fullWidth ? 0 : Math.max(0, Math.min(x, screenWidth - width));
        lp.y = above ? at[1] - height - gap : at[1] + anchor.getHeight() + gap;
        return above;
    }

    private void animateIn() {
        if (info.animation == PopupAnimation.ScaleAlphaFromCenter) {
            setScaleX(0.85f);
            setScaleY(0.85f);
        } else if (info.animation == PopupAnimation.TranslateAlphaFromBottom) {
            setTranslationY(getResources().getDisplayMetrics().heightPixels / 4f);
        } else {
            return;
        }
        setAlpha(0f);
        animate().scaleX(1f).scaleY(1f).translationY(0f).alpha(1f).setDuration(250).start();
    }

    private static boolean openSoftInput(View view) {
        if (view instanceof EditText) {
            view.requestFocus();
            ((InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE))
                    .showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (openSoftInput(((ViewGroup) view).getChildAt(i))) return true;
            }
        }
        return false;
    }

    /** Layout inflated into the popup on first show; 0 when the subclass builds its views in onCreate. */
    protected int getImplLayoutId() {
        return 0;
    }

    protected int getMaxWidth() {
        return 0;
    }

    protected int getPopupWidth() {
        return 0;
    }

    protected int getPopupHeight() {
        return 0;
    }

    protected void onCreate() {
    }

    protected void onShow() {
    }

    protected void beforeDismiss() {
    }

    protected void onDismiss() {
    }

    /** Return true to keep the popup open on back. */
    protected boolean onBackPressed() {
        return false;
    }

    /** Drops the window and the inflated views; a later show() builds them again. */
    public void onDestroy() {
        shown = false;
        if (dialog != null) dialog.dismiss();
        dialog = null;
        if (getParent() instanceof ViewGroup) ((ViewGroup) getParent()).removeView(this);
        removeAllViews();
    }
}
