// Stand-in for XPopup's entry class (com.lxj:xpopup, not served): the global shadow colour and the Builder that
// gathers popup settings and hands them to a custom popup, an image viewer or an input-confirm popup.
package com.lxj.xpopup;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.OnInputConfirmListener;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.lxj.xpopup.interfaces.XPopupCallback;
import com.lxj.xpopup.interfaces.XPopupImageLoader;
import com.lxj.xpopup.util.XPopupUtils;

import java.util.List;

public class XPopup {
    public static void setShadowBgColor(int color) {
        BasePopupView.shadowBgColor = color;
    }

    public static class Builder {
        private final Context context;
        private final BasePopupView.Info info = new BasePopupView.Info();

        public Builder(Context context) {
            this.context = context;
        }

        public Builder atView(View view) { info.atView = view; return this; }

        public Builder popupPosition(PopupPosition position) { info.position = position; return this; }

        public Builder popupAnimation(PopupAnimation animation) { info.animation = animation; return this; }

        public Builder autoOpenSoftInput(boolean value) { info.autoOpenSoftInput = value; return this; }

        public Builder dismissOnTouchOutside(boolean value) { info.dismissOnTouchOutside = value; return this; }

        public Builder hasShadowBg(boolean value) { info.hasShadowBg = value; return this; }

        public Builder isCenterHorizontal(boolean value) { info.isCenterHorizontal = value; return this; }

        public Builder isDestroyOnDismiss(boolean value) { info.isDestroyOnDismiss = value; return this; }

        public Builder isTouchThrough(boolean value) { info.isTouchThrough = value; return this; }

        public Builder setPopupCallback(XPopupCallback callback) { info.callback = callback; return this; }

        // Popups always show in their own window here, so the view-mode, status-bar-shadow and
        // navigation-bar settings have nothing to change.
        public Builder isViewMode(boolean value) { return this; }

        public Builder hasStatusBarShadow(boolean value) { return this; }

        public Builder hasNavigationBar(boolean value) { return this; }

        public BasePopupView asCustom(BasePopupView popupView) {
            popupView.info = info;
            return popupView;
        }

        /**
         * isInfinite, the three placeholder settings and isShowSaveBtn are ignored in this stub,
         * while XPopup's image viewer uses them for endless paging, a placeholder frame and a save
         * button.
         */
        public BasePopupView asImageViewer(ImageView srcView, int currentPosition, List<Object> urls, boolean isInfinite,
                                           boolean isShowPlaceHolder, int placeholderColor, int placeholderStroke,
                                           int placeholderRadius, boolean isShowSaveBtn, int bgColor,
                                           OnSrcViewUpdateListener srcViewUpdateListener, XPopupImageLoader imageLoader,
                                           ImageViewerPopupView.OnImageViewerLongPressListener longPressListener) {
            return asCustom(new ImageViewerPopupView(context, srcView, currentPosition, urls, bgColor,
                    srcViewUpdateListener, imageLoader, longPressListener));
        }

        public BasePopupView asInputConfirm(String title, String content, String inputContent, String hint,
                                            OnInputConfirmListener confirmListener) {
            return asCustom(new CenterPopupView(context) {
                @Override
                protected void onCreate() {
                    Context c = getContext();
                    int pad = XPopupUtils.dp2px(c, 16);
                    LinearLayout box = new LinearLayout(c);
                    box.setOrientation(LinearLayout.VERTICAL);
                    box.setPadding(pad, pad, pad, pad);
                    box.setBackgroundColor(Color.WHITE);
                    TextView titleView = new TextView(c);
                    titleView.setText(title);
                    titleView.setTextSize(18);
                    titleView.setTextColor(Color.BLACK);
                    box.addView(titleView);
                    if (!TextUtils.isEmpty(content)) {
                        TextView contentView = new TextView(c);
                        contentView.setText(content);
                        box.addView(contentView);
                    }
                    EditText input = new EditText(c);
                    input.setText(inputContent);
                    input.setHint(hint);
                    box.addView(input);
                    LinearLayout buttons = new LinearLayout(c);
                    Button cancel = new Button(c), confirm = new Button(c);
                    cancel.setText("Cancel");
                    confirm.setText("OK");
                    cancel.setOnClickListener(v -> dismiss());
                    confirm.setOnClickListener(v -> {
                        if (confirmListener != null) confirmListener.onConfirm(input.getText().toString());
                        dismiss();
                    });
                    buttons.addView(cancel, new LinearLayout.LayoutParams(0, -2, 1));
                    buttons.addView(confirm, new LinearLayout.LayoutParams(0, -2, 1));
                    box.addView(buttons);
                    addView(box);
                }

                @Override
                protected int getPopupWidth() {
                    return getResources().getDisplayMetrics().widthPixels * 4 / 5;
                }
            });
        }
    }
}
