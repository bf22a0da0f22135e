/*
 * Displays a post-image message. getContentResId names the layout, inflateContentView looks up its
 * avatar, content image, user name and caption views, and bindContentView fills them from the
 * message's attachment. The four view fields are set in inflateContentView and read in
 * bindContentView, so inflation must come first.
 */
package com.netease.nim.demo.session.viewholder;

import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bravilin.hyperion.R;
import com.netease.nim.demo.session.extension.SCPostImageAttachment;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

public class MsgViewHolderSCPostImage extends MsgViewHolderBase {
    private ImageView imageViewAvatar;
    private ImageView imageViewContent;
    private TextView textViewUserName;
    private TextView textViewCaption;
    private SCPostImageAttachment postImageAttachment;

    public MsgViewHolderSCPostImage(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public void inflateContentView() {
        imageViewAvatar = view.findViewById(R.id.avatar);
        imageViewContent = view.findViewById(R.id.imageContent);
        textViewUserName = view.findViewById(R.id.userName);
        textViewCaption = view.findViewById(R.id.caption);
    }

    @Override
    protected int rightBackground() {
        return 0;
    }

    @Override
    public void bindContentView() {
        // A message with no attachment leaves the views unchanged; any attachment that is not an
        // SCPostImageAttachment throws a ClassCastException on the cast below.
        if (message.getAttachment() == null) return;
        postImageAttachment = (SCPostImageAttachment) message.getAttachment();
        textViewUserName.setText(postImageAttachment.getUserName());
        textViewCaption.setText(postImageAttachment.getCaption());
        // Both images load through Glide with the holder's context, so each load follows that
        // context's lifecycle; the content image is requested before the avatar.
        Glide.with(context).load(postImageAttachment.getContentUrl()).into(imageViewContent);
        Glide.with(context).load(postImageAttachment.getAvatarUrl()).into(imageViewAvatar);
    }

    @Override
    public int getContentResId() {
        return R.layout.sc_message_post_image;
    }
}
