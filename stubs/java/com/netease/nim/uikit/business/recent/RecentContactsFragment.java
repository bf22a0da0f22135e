// Stand-in for the NetEase IM UI kit's com.netease.nim.uikit.business.recent.RecentContactsFragment, built in code:
// the logged-in account's conversations, newest first, each with its name, unread count and latest message; a tap
// goes to the callback.
package com.netease.nim.uikit.business.recent;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.model.RecentContact;

public class RecentContactsFragment extends Fragment {
    private RecentContactsCallback callback;
    private LinearLayout list;

    public void setCallback(RecentContactsCallback callback) {
        this.callback = callback;
    }

    /** This list has no long-press menu, so there is nothing to turn off. */
    public void disableOnLongClickListener() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ScrollView scrollView = new ScrollView(inflater.getContext());
        list = new LinearLayout(inflater.getContext());
        list.setOrientation(LinearLayout.VERTICAL);
        scrollView.addView(list);
        return scrollView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The list is rebuilt only here, on each resume; unlike the UI kit's fragment, which
        // updates while shown as conversations change, this stub shows new messages and unread
        // counts only after the screen resumes.
        refresh();
    }

    private void refresh() {
        MsgService msgService = NIMClient.getService(MsgService.class);
        list.removeAllViews();
        for (RecentContact recent : msgService.queryRecentContactsBlock()) {
            TextView row = new TextView(list.getContext());
            String title = UserInfoHelper.getUserTitleName(recent.getContactId(), recent.getSessionType());
            int unread = recent.getUnreadCount();
            row.setText(title + (unread > 0 ? " (" + unread + ")" : "") + "\n" + digest(recent));
            row.setPadding(24, 20, 24, 20);
            row.setOnClickListener(v -> {
                if (callback != null) {
                    callback.onItemClick(recent);
                }
            });
            list.addView(row);
        }
        if (callback != null) {
            callback.onRecentContactsLoaded();
            callback.onUnreadCountChange(msgService.getTotalUnreadCount());
        }
    }

    private String digest(RecentContact recent) {
        String digest = null;
        if (recent.getAttachment() != null && callback != null) {
            digest = callback.getDigestOfAttachment(recent, recent.getAttachment());
        }
        return digest != null ? digest : recent.getContent() != null ? recent.getContent() : "";
    }
}
