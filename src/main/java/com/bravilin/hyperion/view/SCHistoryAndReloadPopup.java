/*
 * A centered popup that shows the current user's name, gold bar count and avatar, all read from
 * SCMultiUserHelper each time onCreate runs, plus two rows that pass taps to the delegate. Only
 * the close control dismisses the popup itself. The history and reload rows leave it open, so
 * closing it is up to the delegate.
 */
package com.bravilin.hyperion.view;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lxj.xpopup.core.CenterPopupView;
import com.bravilin.hyperion.MyApplication;
import com.bravilin.hyperion.R;
import com.bravilin.hyperion.utils.SCMultiUserHelper;

import de.hdodenhof.circleimageview.CircleImageView;

public class SCHistoryAndReloadPopup extends CenterPopupView {

    private LinearLayout layoutHistory;
    private LinearLayout layoutReload;
    private SCHistoryAndReloadPopupDelegate delegate;
    private TextView textViewUserName, textViewMyGoldBars;
    private CircleImageView imageViewAvatar;

    public interface SCHistoryAndReloadPopupDelegate {
        public void onHistorySelected();
        public void onReloadSelected();
    }

    public SCHistoryAndReloadPopup(@NonNull Context context, SCHistoryAndReloadPopupDelegate delegate) {
        super(context);
        this.delegate = delegate;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_history_reload;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        textViewUserName = findViewById(R.id.textViewUserName);
        textViewMyGoldBars = findViewById(R.id.textViewMyGoldBars);
        imageViewAvatar = findViewById(R.id.imageViewAvatar);
        layoutHistory = findViewById(R.id.layoutHistory);
        layoutReload = findViewById(R.id.layoutReload);
        textViewUserName.setText(SCMultiUserHelper.getUserName());
        // Appending "" turns the count into a String, so setText shows the number instead of
        // treating an int as a string resource id.
        textViewMyGoldBars.setText(SCMultiUserHelper.getGoldBars() + "");
        // dontAnimate shows the avatar without Glide's default fade, and the placeholder fills the
        // circle while the image loads.
        RequestOptions requestOptions = new RequestOptions()
                .dontAnimate()
                .placeholder(R.mipmap.ico_avatar_50);
        // The profile URL is looked up through the application context, not through this popup's
        // context.
        Glide.with(getContext()).load(SCMultiUserHelper.getProfileUrl(MyApplication.getMyApplicaionContext())).apply(requestOptions).into(imageViewAvatar);
        layoutHistory.setOnClickListener(v-> {
            if (delegate != null)
                delegate.onHistorySelected();
        });
        layoutReload.setOnClickListener(v-> {
            if (delegate != null)
                delegate.onReloadSelected();
        });
        findViewById(R.id.layoutClose).setOnClickListener(v-> dismiss());
    }
}
