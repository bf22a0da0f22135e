/*
 * Renders a chat message carrying an SCPostAttachment as a card showing the poster's avatar, name,
 * caption and thumbnail, and turns a tap on the card into an event that opens the post.
 * inflateContentView looks up the views in the sc_message_story layout, and it must run before
 * bindContentView, which uses them. bindContentView first picks text colours by message direction,
 * then fills the text, loads both images through Glide, and attaches the click and long-click
 * listeners.
 */
package com.netease.nim.demo.session.viewholder;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.bumptech.glide.Glide;
import com.bravilin.hyperion.R;
import com.bravilin.hyperion.entity.eventbus.SCEventOpenPostFromDM;
import com.bravilin.hyperion.utils.BAEventBusHelper;
import com.bravilin.hyperion.utils.TypefaceUtil;
import com.netease.nim.demo.session.extension.SCPostAttachment;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

public class MsgViewHolderSCPost extends MsgViewHolderBase {
    private ImageView imageViewAvatar;
    private ImageView imageViewContent;
    private TextView textViewUserName;
    private TextView textViewCaption;
    private LinearLayout layoutMessagePost;

    /**
     * Reassigned on every bind. The click lambda reads this field only when tapped, so it always
     * sends the attachment of the most recently bound message.
     */
    private SCPostAttachment postAttachment;

    public MsgViewHolderSCPost(final BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public void inflateContentView() {
        imageViewAvatar = view.findViewById(R.id.avatar);
        imageViewContent = view.findViewById(R.id.imageContent);
        textViewUserName = view.findViewById(R.id.userName);
        textViewCaption = view.findViewById(R.id.textViewCaption);
        // The container id is layoutMessageStory because this holder uses the same layout as
        // MsgViewHolderSCStory.
        layoutMessagePost = view.findViewById(R.id.layoutMessageStory);
    }

    @Override
    public void bindContentView() {
        // Without an attachment the method returns before touching any view. A reused holder then
        // keeps the texts, images and listeners of the message it showed before.
        if (message.getAttachment() == null) {
            return;
        }
        layoutDirection();

        // This cast throws ClassCastException if the message carries any attachment type other
        // than SCPostAttachment.
        postAttachment = (SCPostAttachment) message.getAttachment();
        textViewUserName.setText(postAttachment.getUserName());
        textViewCaption.setText(postAttachment.getCaption());

        // Hides the caption, rather than leaving it blank, when it is null or empty, so the card
        // shows only the name and the image.
        textViewCaption.setVisibility(
                TextUtils.isEmpty(postAttachment.getCaption()) ? View.GONE : View.VISIBLE
        );

        // Glide loads the image asynchronously. into() cancels any earlier request still aimed at
        // this ImageView, so a recycled holder does not receive a stale thumbnail.
        Glide.with(context)
                .load(postAttachment.getThumbnailUrl())
                .into(imageViewContent);

        Glide.with(context)
                .load(postAttachment.getProfilePictureUrl())
                .into(imageViewAvatar);

        textViewUserName.setTypeface(TypefaceUtil.getSemiBoldTypeface(context));
        textViewCaption.setTypeface(TypefaceUtil.getRegularTypeface(context));

        layoutMessagePost.setOnClickListener(view -> {
            Log.d("MsgViewHolderSCPost", "layoutMessagePost on click");
            // A tap only posts an event carrying the attachment. Opening the post is left to
            // whatever handles SCEventOpenPostFromDM.
            BAEventBusHelper.postOpenPostFromDM(new SCEventOpenPostFromDM(postAttachment));
        });

        // Reuses the base class longClickListener, so a long-press on the card gets the same
        // handling as on other messages.
        layoutMessagePost.setOnLongClickListener(longClickListener);
    }

    /**
     * Received messages get black text, which suits the white left bubble. Sent messages get white
     * text on the blue right bubble, matching leftBackground and rightBackground below.
     */
    private void layoutDirection() {
        if (isReceivedMessage()) {
            textViewUserName.setTextColor(
                    ResourcesCompat.getColor(context.getResources(), R.color.colorBABlack, null)
            );
            textViewCaption.setTextColor(
                    ResourcesCompat.getColor(context.getResources(), R.color.colorBABlack, null)
            );
        } else {
            textViewUserName.setTextColor(
                    ResourcesCompat.getColor(context.getResources(), R.color.colorWhite, null)
            );
            textViewCaption.setTextColor(
                    ResourcesCompat.getColor(context.getResources(), R.color.colorWhite, null)
            );
        }
    }

    @Override
    public int getContentResId() {
        // This is the story layout, so every id looked up in inflateContentView must exist in it.
        return R.layout.sc_message_story;
    }

    @Override
    protected int leftBackground() {
        return R.drawable.nim_message_left_white_bg;
    }

    @Override
    protected int rightBackground() {
        return R.drawable.nim_message_right_blue_bg;
    }
}
