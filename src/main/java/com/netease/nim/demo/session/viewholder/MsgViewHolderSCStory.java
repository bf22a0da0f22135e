/*
 * Shows a chat message carrying an SCStoryAttachment as a card with the avatar, user name,
 * optional caption and thumbnail, and posts an open-story event when the card is tapped.
 * inflateContentView resolves the views from sc_message_story and must precede bindContentView.
 * Each bind sets the text colours for the bubble side, fills the views from the attachment, loads
 * both images with Glide, and wires the tap and long-press handlers.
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
import com.bravilin.hyperion.entity.eventbus.SCEventOpenStoryFromDM;
import com.bravilin.hyperion.utils.BAEventBusHelper;
import com.bravilin.hyperion.utils.TypefaceUtil;
import com.netease.nim.demo.session.extension.SCStoryAttachment;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

public class MsgViewHolderSCStory extends MsgViewHolderBase {
    private ImageView imageViewAvatar;
    private ImageView imageViewContent;
    private TextView textViewUserName;
    private TextView textViewCaption;
    private LinearLayout layoutMessageStory;

    /**
     * Overwritten on each bind. Because the click lambda reads the field at tap time, a tap sends
     * whichever attachment was bound last.
     */
    private SCStoryAttachment storyAttachment;

    public MsgViewHolderSCStory(final BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public void inflateContentView() {
        imageViewAvatar = view.findViewById(R.id.avatar);
        imageViewContent = view.findViewById(R.id.imageContent);
        textViewUserName = view.findViewById(R.id.userName);
        textViewCaption = view.findViewById(R.id.textViewCaption);
        layoutMessageStory = view.findViewById(R.id.layoutMessageStory);
    }

    @Override
    public void bindContentView() {
        // A message without an attachment returns early and changes nothing. The views and
        // listeners left over from a previous bind stay in place.
        if (message.getAttachment() == null) {
            return;
        }
        layoutDirection();

        // The cast fails with ClassCastException for a message whose attachment is not an
        // SCStoryAttachment.
        storyAttachment = (SCStoryAttachment) message.getAttachment();
        textViewUserName.setText(storyAttachment.getUserName());
        textViewCaption.setText(storyAttachment.getCaption());

        // A null or empty caption sets the view to GONE, so it takes no space in the card.
        textViewCaption.setVisibility(
                TextUtils.isEmpty(storyAttachment.getCaption()) ? View.GONE : View.VISIBLE
        );

        // The load runs asynchronously. A new into() call on the same ImageView replaces the
        // request left over from an earlier bind.
        Glide.with(context)
                .load(storyAttachment.getThumbnailUrl())
                .into(imageViewContent);

        Glide.with(context)
                .load(storyAttachment.getProfilePictureUrl())
                .into(imageViewAvatar);

        textViewUserName.setTypeface(TypefaceUtil.getSemiBoldTypeface(context));
        textViewCaption.setTypeface(TypefaceUtil.getRegularTypeface(context));

        layoutMessageStory.setOnClickListener(view -> {
            Log.d("MsgViewHolderSCStory", "layoutMessageStory on click");
            // The handler only posts an event holding the attachment. Opening the story happens
            // wherever SCEventOpenStoryFromDM is handled.
            BAEventBusHelper.postOpenStoryFromDM(new SCEventOpenStoryFromDM(storyAttachment));
        });

        // Uses the base class longClickListener, which gives the card the same long-press
        // behaviour as other message types.
        layoutMessageStory.setOnLongClickListener(longClickListener);
    }

    /**
     * Black text for received messages on the white left background, white text for sent messages
     * on the blue right background. This pairs with the drawables returned below.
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
        // The layout is shared with MsgViewHolderSCPost. The ids used in inflateContentView must
        // exist in it.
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
