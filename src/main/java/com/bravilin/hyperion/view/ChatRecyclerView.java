package com.bravilin.hyperion.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView for a live chat. After it is scrolled to a position (the newest message), the
 * callback hears about it once the scroll has been laid out.
 */
public class ChatRecyclerView extends RecyclerView {

    public interface ScrollToTheNewMessageCallback {
        void isScrolled();
    }

    private ScrollToTheNewMessageCallback scrollToTheNewMessageCallback;

    public ChatRecyclerView(Context context) {
        super(context);
    }

    public ChatRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollToTheNewMessageCallback(ScrollToTheNewMessageCallback callback) {
        scrollToTheNewMessageCallback = callback;
    }

    @Override
    public void scrollToPosition(int position) {
        super.scrollToPosition(position);
        // Posted so it runs after the layout pass that performs the scroll.
        post(() -> {
            if (scrollToTheNewMessageCallback != null) {
                scrollToTheNewMessageCallback.isScrolled();
            }
        });
    }
}
