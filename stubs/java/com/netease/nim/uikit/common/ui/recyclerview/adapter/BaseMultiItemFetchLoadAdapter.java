// Stand-in for the NetEase IM UI kit's com.netease.nim.uikit.common.ui.recyclerview.adapter
// .BaseMultiItemFetchLoadAdapter: the message list of a chat screen. A message whose attachment has a registered
// view holder (NimUIKit.registerMsgItemViewHolder) is drawn by it; any other message shows its text.
package com.netease.nim.uikit.common.ui.recyclerview.adapter;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.List;

public class BaseMultiItemFetchLoadAdapter {
    private final List<IMMessage> data = new ArrayList<>();

    public void setData(List<IMMessage> messages) {
        data.clear();
        data.addAll(messages);
    }

    public int getItemCount() {
        return data.size();
    }

    public View getView(int position, ViewGroup parent) {
        IMMessage message = data.get(position);
        Class<? extends MsgViewHolderBase> holder = NimUIKit.getViewHolder(message.getAttachment());
        if (holder != null) {
            try {
                return holder.getConstructor(BaseMultiItemFetchLoadAdapter.class).newInstance(this)
                        .bindView(parent, message);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        TextView text = new TextView(parent.getContext());
        text.setText(message.getContent());
        text.setPadding(24, 12, 24, 12);
        boolean received = !message.getFromAccount().equals(NIMClient.getCurrentAccount());
        text.setGravity(received ? Gravity.START : Gravity.END);
        return text;
    }
}
