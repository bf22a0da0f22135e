// Stand-in for the NetEase IM UI kit's com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase: draws
// one message of a chat. Subclasses give the content layout and fill it; the base puts it on the left (received)
// or right (sent) with the matching bubble background.
package com.netease.nim.uikit.business.session.viewholder;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.model.IMMessage;

public abstract class MsgViewHolderBase {
    protected View view;
    protected IMMessage message;
    protected Context context;
    protected View.OnLongClickListener longClickListener;

    public MsgViewHolderBase(BaseMultiItemFetchLoadAdapter adapter) {
    }

    protected abstract int getContentResId();

    protected abstract void inflateContentView();

    protected abstract void bindContentView();

    /** Bubble background of received messages; 0 means none. */
    protected int leftBackground() {
        return 0;
    }

    /** Bubble background of sent messages; 0 means none. */
    protected int rightBackground() {
        return 0;
    }

    public boolean isReceivedMessage() {
        return !message.getFromAccount().equals(NIMClient.getCurrentAccount());
    }

    /** Builds this message's row inside parent and fills it. */
    public View bindView(ViewGroup parent, IMMessage message) {
        this.message = message;
        context = parent.getContext();
        LinearLayout row = new LinearLayout(context);
        row.setGravity(isReceivedMessage() ? Gravity.START : Gravity.END);
        View content = LayoutInflater.from(context).inflate(getContentResId(), row, false);
        int background = isReceivedMessage() ? leftBackground() : rightBackground();
        if (background != 0) {
            content.setBackgroundResource(background);
        }
        row.addView(content);
        view = row;
        inflateContentView();
        bindContentView();
        return row;
    }
}
