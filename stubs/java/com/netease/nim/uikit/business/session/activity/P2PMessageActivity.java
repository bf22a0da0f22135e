// Stand-in for the NetEase IM UI kit's 1:1 chat screen com.netease.nim.uikit.business.session.activity
// .P2PMessageActivity, built in code: the chat's messages, the app's input-panel actions and a text box with Send.
package com.netease.nim.uikit.business.session.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nim.uikit.business.session.module.ModuleProxy;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nim.uikit.common.ToastHelper;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

public class P2PMessageActivity extends FragmentActivity implements ModuleProxy {
    public static final String EXTRA_ACCOUNT = "account";

    private final BaseMultiItemFetchLoadAdapter adapter = new BaseMultiItemFetchLoadAdapter();
    private String account;
    private ScrollView scrollView;
    private LinearLayout messageList;
    private EditText input;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        account = getIntent().getStringExtra(EXTRA_ACCOUNT);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);

        TextView title = new TextView(this);
        title.setText(UserInfoHelper.getUserTitleName(account, SessionTypeEnum.P2P));
        title.setTextSize(18);
        title.setPadding(24, 24, 24, 24);
        root.addView(title);

        scrollView = new ScrollView(this);
        messageList = new LinearLayout(this);
        messageList.setOrientation(LinearLayout.VERTICAL);
        scrollView.addView(messageList);
        root.addView(scrollView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));

        SessionCustomization customization = NimUIKit.getCommonP2PSessionCustomization();
        if (customization != null && customization.actions != null) {
            Container container = new Container(this, account, SessionTypeEnum.P2P, this);
            LinearLayout actions = new LinearLayout(this);
            for (BaseAction action : customization.actions) {
                action.setContainer(container);
                Button button = new Button(this);
                button.setText(action.getTitleId());
                button.setOnClickListener(v -> action.onClick());
                actions.addView(button);
            }
            HorizontalScrollView actionBar = new HorizontalScrollView(this);
            actionBar.addView(actions);
            root.addView(actionBar);
        }

        LinearLayout inputBar = new LinearLayout(this);
        input = new EditText(this);
        input.setHint("Message");
        inputBar.addView(input, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        Button send = new Button(this);
        send.setText("Send");
        send.setOnClickListener(v -> sendText());
        inputBar.addView(send);
        root.addView(inputBar);
        setContentView(root);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Messages are reloaded only on resume and after a successful send; unlike the UI kit's
        // chat screen, which adds received messages as they arrive, this stub shows the other
        // party's new messages only at the next refresh.
        refresh();
    }

    private void sendText() {
        String text = input.getText().toString().trim();
        if (text.isEmpty()) {
            return;
        }
        input.setText("");
        sendMessage(MessageBuilder.createTextMessage(account, SessionTypeEnum.P2P, text));
    }

    @Override
    public boolean sendMessage(IMMessage message) {
        NIMClient.getService(MsgService.class).sendMessage(message, false).setCallback(new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void param) {
                // Unlike the UI kit, which puts an outgoing message in the list at once and then
                // marks its status, this stub shows a sent message only when this refresh reloads
                // the list after the send succeeds.
                refresh();
            }

            @Override
            public void onFailed(int code) {
                ToastHelper.showToast(P2PMessageActivity.this, "Message not sent (" + code + ")");
            }

            @Override
            public void onException(Throwable exception) {
                ToastHelper.showToast(P2PMessageActivity.this, "Message not sent");
            }
        });
        return true;
    }

    /** Shows the chat's messages again and marks them read. */
    private void refresh() {
        MsgService msgService = NIMClient.getService(MsgService.class);
        msgService.clearUnreadCount(account, SessionTypeEnum.P2P);
        adapter.setData(msgService.queryMessageListBlock(account, SessionTypeEnum.P2P));
        messageList.removeAllViews();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            messageList.addView(adapter.getView(i, messageList));
        }
        scrollView.post(() -> scrollView.fullScroll(View.FOCUS_DOWN));
    }
}
