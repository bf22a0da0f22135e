/*
 * A full-width bottom sheet that shows a time string passed in at construction, plus a row that
 * asks the delegate to reload and book. The close control dismisses the sheet. The reload-and-book
 * row only notifies the delegate and leaves the sheet open.
 */
package com.bravilin.hyperion.view;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.bravilin.hyperion.MyApplication;
import com.bravilin.hyperion.R;

public class SCPayToBroadcastPopup extends BottomPopupView {

    private LinearLayout layoutReloadAndBook;
    private TextView textViewTime;
    private SCPayToBroadcastPopupDeletegate deletegate;
    private String timeInfo;

    public interface SCPayToBroadcastPopupDeletegate {
        void onReloadAndBook();
    }

    public SCPayToBroadcastPopup(@NonNull Context context, String timeInfo, SCPayToBroadcastPopupDeletegate deletegate) {
        super(context);
        this.deletegate = deletegate;
        // Held until onCreate, when the text view exists to display it.
        this.timeInfo = timeInfo;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_pay_to_broadcast;
    }

    @Override
    protected int getPopupWidth() {
        // Returning the full screen width makes the sheet span edge to edge.
        return MyApplication.getMyApplication().getScreenWidth();
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        layoutReloadAndBook = findViewById(R.id.layoutReloadAndBook);
        textViewTime = findViewById(R.id.textViewTime);
        textViewTime.setText(timeInfo);
        findViewById(R.id.layoutClose).setOnClickListener(v-> dismiss());

        layoutReloadAndBook.setOnClickListener(v-> {
            if (deletegate != null)
                deletegate.onReloadAndBook();
        });
    }
}
