/*
 * Lets the user pick a recent conversation, either to return it to the caller as a chosen contact
 * or to share a story or post into it. The launch extras read in initVariables set the mode. When
 * SC_INTENT_CHOOSE_CONTACT is true, a click ends the activity with the contact as its result.
 * Otherwise the click builds a custom message from whichever of story or postForShare was
 * supplied, asks for an optional caption in a dialog, sends the custom message and then the
 * caption as text, and finishes. The "create new" row opens BASelectPeopleActivity; a
 * REQUEST_SHARE result from it is wrapped in a synthetic recent contact and shared the same way.
 */
package com.bravilin.hyperion.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;

import com.bravilin.hyperion.R;
import com.bravilin.hyperion.entity.PostForShare;
import com.bravilin.hyperion.entity.SCStory;
import com.bravilin.hyperion.entity.User;
import com.bravilin.hyperion.view.iOSDialog.SCBaseDialog;
import com.bravilin.hyperion.view.iOSDialog.SCStoryCaptionDialog;
import com.netease.nim.demo.session.extension.GuessAttachment;
import com.netease.nim.demo.session.extension.SCPostAttachment;
import com.netease.nim.demo.session.extension.SCStoryAttachment;
import com.netease.nim.uikit.business.contact.selector.activity.ContactSelectActivity;
import com.netease.nim.uikit.business.recent.RecentContactsCallback;
import com.netease.nim.uikit.business.recent.RecentContactsFragment;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.ArrayList;
import java.util.Map;

public class SCChooseContactActivity extends BaseActivity {
    private final String TAG = SCChooseContactActivity.class.getSimpleName();

    /**
     * Only results that come back with this request code and RESULT_OK are treated as a people
     * selection to share to; any other result, including a cancel, is ignored.
     */
    public static final int REQUEST_SHARE = 666;
    /**
     * Intent extra flag that switches the screen to choose-contact mode; set only by
     * startActivityForResult and read back in initVariables.
     */
    private static final String SC_INTENT_CHOOSE_CONTACT = "SC_INTENT_CHOOSE_CONTACT";

    /**
     * Filled from the launch extra and null when no story is being shared; getMessage checks it
     * before postForShare, so a story wins if both are present.
     */
    @Nullable
    private SCStory story;
    @Nullable
    private PostForShare postForShare;
    /**
     * When true, a list click returns the contact through onSelected instead of sharing anything.
     */
    private boolean isChooseContact;

    /**
     * Launches with no extras, so story and postForShare stay null and a list click reaches
     * shareToSelectedAccount, where getMessage returns null and the activity finishes without
     * sending.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, SCChooseContactActivity.class);
        context.startActivity(intent);
    }

    /**
     * The key must match the one initVariables reads with getParcelableExtra.
     */
    public static void startForStoryShare(Context context, SCStory story) {
        Intent intent = new Intent(context, SCChooseContactActivity.class);
        intent.putExtra("BA_INTENT_SHARE_STORY", story);
        context.startActivity(intent);
    }

    /**
     * The post travels as a Serializable extra, because initVariables reads it back with
     * getSerializableExtra.
     */
    public static void startForPostShare(Context context, PostForShare postForShare) {
        Intent intent = new Intent(context, SCChooseContactActivity.class);
        intent.putExtra("BA_INTENT_SHARE_POST", postForShare);
        context.startActivity(intent);
    }

    /**
     * The context is cast to Activity, so it must be one. The caller's result carries RESULT_DATA,
     * RESULT_IS_P2P and result_name, as written by onSelected.
     */
    public static void startActivityForResult(Context context, ContactSelectActivity.Option option, int requestCode) {
        Intent intent = new Intent(context, SCChooseContactActivity.class);
        intent.putExtra(SC_INTENT_CHOOSE_CONTACT, true);
        ((Activity) context).startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if ( REQUEST_SHARE == requestCode && RESULT_OK == resultCode) {
            ArrayList<User> users = data.getParcelableArrayListExtra("BA_INTENT_USER_SELECTED");
            String teamId = data.getStringExtra("BA_INTENT_TEAM_ID");
            // A missing selection list ends handling without sharing.
            if (null == users) {
                return;
            }

            // With two or more users the share goes to the team id from the result. With exactly
            // one user it goes to a P2P chat with that user's id.
            if (users.size() > 1) {
                shareToNewlyCreatedTeamChat(teamId);
            } else {
                shareToNewlyCreatedChat(users.get(0).getId());
            }
        }
    }

    /**
     * Wraps the id in a CustomRecentContact so a new chat goes through the same share path as a
     * clicked list item.
     */
    private void shareToNewlyCreatedChat(String userId) {
        shareToSelectedAccount(createRecentContactByUserId(userId));
    }

    private void shareToNewlyCreatedTeamChat(String teamId) {
        shareToSelectedAccount(createRecentContactByTeamId(teamId));
    }

    /**
     * For example, user id "u1" becomes a contact with id "u1" and session type P2P, which is all
     * the message builders read.
     */
    private RecentContact createRecentContactByUserId(String userId) {
        return new CustomRecentContact(userId, SessionTypeEnum.P2P);
    }

    private RecentContact createRecentContactByTeamId(String teamId) {
        return new CustomRecentContact(teamId, SessionTypeEnum.Team);
    }

    /**
     * The toolbar's up arrow closes the screen; the event is still passed to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (android.R.id.home == itemId) {
            finish();
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Missing extras leave story and postForShare null and isChooseContact false.
     */
    @Override
    protected void initVariables() {
        Intent intent = getIntent();

        story = intent.getParcelableExtra("BA_INTENT_SHARE_STORY");

        postForShare = (PostForShare) intent.getSerializableExtra("BA_INTENT_SHARE_POST");

        isChooseContact = intent.getBooleanExtra(SC_INTENT_CHOOSE_CONTACT, false);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setContentView(R.layout.activity_scchoose_contact);

        Toolbar toolbar = findViewById(R.id.my_toolbar);
        toolbar.setTitleTextColor(getResources().getColor(R.color.colorTransparent));
        toolbar.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        toolbar.setNavigationIcon(R.drawable.selector_btn_arraw_back);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);


        // The selector's result returns through onActivityResult, which shares only when the
        // request code is REQUEST_SHARE.
        findViewById(R.id.layoutCreateNew).setOnClickListener(v -> BASelectPeopleActivity.startForResult(SCChooseContactActivity.this, true));
    }

    /**
     * Nothing is loaded here; the list comes from the RecentContactsFragment in the layout.
     */
    @Override
    protected void loadData() {

    }

    /**
     * The fragment is looked up from the layout set in initViews, so initViews must already have
     * run. The callback is installed again on every start.
     */
    @Override
    protected void onStart() {
        super.onStart();

        FragmentManager fragmentManager = getSupportFragmentManager();
        RecentContactsFragment fragment = (RecentContactsFragment) fragmentManager.findFragmentById(R.id.contactsFragment);

        // Turns off long-press actions on list rows.
        fragment.disableOnLongClickListener();

        fragment.setCallback(new RecentContactsCallback() {
            @Override
            public void onRecentContactsLoaded() {

            }

            @Override
            public void onUnreadCountChange(int unreadCount) {

            }

            @Override
            public void onItemClick(RecentContact recent) {
                // Only P2P and Team sessions respond to a click, and both route the same way by
                // mode; any other session type is ignored.
                switch (recent.getSessionType()) {
                    case P2P:
                        Log.d(TAG, "p2p contact:" + recent.getFromNick());
                        if (isChooseContact) {
                            onChooseContact(recent);
                        } else {
                            shareToSelectedAccount(recent);
                        }
                        return;
                    case Team:
                        Log.d(TAG, "team contact:" + recent.getFromNick());
                        if (isChooseContact) {
                            onChooseContact(recent);
                        } else {
                            shareToSelectedAccount(recent);
                        }
                        return;
                }
            }

            @Override
            public String getDigestOfAttachment(RecentContact recentContact, MsgAttachment attachment) {
                // Supplies the preview text for each row's last message: a guess shows its
                // description, posts and stories show fixed labels, and any other attachment
                // returns null.
                if (attachment instanceof GuessAttachment) {
                    GuessAttachment guess = (GuessAttachment) attachment;
                    return guess.getValue().getDesc();
                }
                if (attachment instanceof SCPostAttachment) {
                    return "[Post]";
                }
                if (attachment instanceof SCStoryAttachment) {
                    return "[Story]";
                }
                return null;
            }

            @Override
            public String getDigestOfTipMsg(RecentContact recent) {
                return null;
            }
        });
    }

    /**
     * Wraps the single contact in one-item lists. The name list carries the fixed string rather
     * than the contact's nickname, and isP2P is false for a Team session.
     */
    private void onChooseContact(RecentContact recent) {
        ArrayList<String> recentList = new ArrayList<>();
        ArrayList<String> recentNameList = new ArrayList<>();
        recentList.add(recent.getContactId());
        recentNameList.add("Test select");
        onSelected(recentList, recentNameList, recent.getSessionType() == SessionTypeEnum.P2P);
    }

    /**
     * Puts the selected ids, the P2P flag and the names under the keys the caller reads, sets
     * RESULT_OK and closes the screen.
     */
    public void onSelected(ArrayList<String> selects, ArrayList<String> selectNicks, boolean isP2P) {

        Intent intent = new Intent();
        intent.putStringArrayListExtra("RESULT_DATA", selects);
        intent.putExtra("RESULT_IS_P2P", isP2P);
        intent.putStringArrayListExtra("result_name", selectNicks);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Resolves a display name for the confirmation text and builds the shared message before any
     * dialog appears. If there is nothing to share, the activity just finishes.
     */
    private void shareToSelectedAccount(RecentContact recent) {
        String sendToAccount = UserInfoHelper.getUserTitleName(recent.getContactId(), recent.getSessionType());
        Log.d(TAG, "shareToSelectedAccount:" + sendToAccount);

        IMMessage imCustomMessage = getMessage(recent);
        if (imCustomMessage == null) {
            Log.d(TAG, "The message to share to DM is null!!!");
            finish();
            return;
        }
        SCStoryCaptionDialog dialog = new SCStoryCaptionDialog(this);
        String title = "Share";
        // A story takes priority for the title, matching the order used in getMessage.
        if (story != null) {
            title = "Share Story to:";
        } else if (postForShare != null) {
            title = "Share Post to:";
        }
        // The resolved name is formatted into the string resource. The Cancel button has no
        // callback, so it only closes the dialog and leaves the activity open.
        dialog.setTitle(TextUtils.isEmpty(title) ? "Share" : title)
                .setMessage(String.format(getString(R.string.msg_story_send_message_user), sendToAccount))
                .setCancelable(true)
                .setNegativeButton("Cancel", null)
                .setPositiveButton("Send", new SCBaseDialog.SCDialogCallback() {
                    @Override
                    public void onConfirm(String text) {
                        // Shows a progress dialog while sending; finishShareAndQuit dismisses it
                        // on every outcome.
                        SCChooseContactActivity.this.showDialog(null);
                        // The caption becomes a separate text message, or null when the dialog
                        // text is empty.
                        IMMessage imTextMessage = createTextMessage(recent, text);
                        // The custom message is sent first without resend. The caption is sent
                        // only after that succeeds, so it follows the story or post in the chat.
                        // Failure or exception also closes the screen, and there is no retry.
                        NIMClient.getService(MsgService.class).sendMessage(imCustomMessage, false)
                                .setCallback(new RequestCallback<Void>() {
                                    @Override
                                    public void onSuccess(Void param) {
                                        Log.d(TAG, "send dm message success");
                                        if (imTextMessage != null) {
                                            // The caption is sent without a callback, so its
                                            // outcome is not observed before the activity
                                            // finishes.
                                            NIMClient.getService(MsgService.class).sendMessage(imTextMessage, false);
                                        }
                                        SCChooseContactActivity.this.finishShareAndQuit();
                                    }

                                    @Override
                                    public void onFailed(int code) {
                                        Log.d(TAG, "send dm message failure");
                                        SCChooseContactActivity.this.finishShareAndQuit();
                                    }

                                    @Override
                                    public void onException(Throwable exception) {
                                        SCChooseContactActivity.this.finishShareAndQuit();
                                    }
                                });
                    }
                })
                .show();
    }

    /**
     * Returns null for empty text; otherwise the text is trimmed, so "  nice  " is sent as "nice".
     */
    private IMMessage createTextMessage(RecentContact recent, String text) {
        if (TextUtils.isEmpty(text))
            return null;

        return MessageBuilder.createTextMessage(recent.getContactId(), recent.getSessionType(), text.trim());
    }

    /**
     * Dismisses the progress dialog shown during sending, then closes the activity.
     */
    private void finishShareAndQuit() {
        dismissDialog();
        finish();
    }

    /**
     * Picks the payload by priority: story, then post, then null when the screen was opened with
     * neither.
     */
    private IMMessage getMessage(RecentContact recent) {
        if (story != null) {
            return createStoryMessage(story, recent);
        }

        if (postForShare != null) {
            return createPostMessage(postForShare, recent);
        }

        return null;
    }


    /**
     * Copies the story's identity, owner and media fields into a custom attachment sent with
     * content "SCStory", plus a fallback update notice. story.getUser() must be non-null for the
     * user name.
     */
    private IMMessage createStoryMessage(SCStory story, RecentContact recent) {

        SCStoryAttachment attachment = new SCStoryAttachment();
        attachment.setUpdateAlert("Please update Social Club to version 1.2.0 or newer, if you're seeing this!");
        attachment.setCaption(story.getCaption());
        attachment.setStoryId(story.getId());
        attachment.setUserId(story.getUserId());
        attachment.setUserName(story.getUser().getUsername());
        attachment.setShareId(story.getShareId());
        attachment.setThumbnailUrl(story.getCoverThumbnailUrlFormated());
        attachment.setType(story.getType());
        attachment.setProfilePictureUrl(story.getUserProfileUrlFormated());

        return MessageBuilder.createCustomMessage(recent.getContactId(), recent.getSessionType(), "SCStory", attachment);
    }

    /**
     * Same shape as the story message, but built from the post's own fields and sent with content
     * "SCPost".
     */
    private IMMessage createPostMessage(PostForShare postForShare, RecentContact recent) {

        SCPostAttachment attachment = new SCPostAttachment();
        attachment.setUpdateAlert("Please update Social Club to version 1.2.0 or newer, if you're seeing this!");
        attachment.setCaption(postForShare.getCaption());
        attachment.setPostId(postForShare.getId());
        attachment.setUserId(postForShare.getUserId());
        attachment.setUserName(postForShare.getUserName());
        attachment.setShareId(postForShare.getShareId());
        attachment.setThumbnailUrl(postForShare.getThumbnailUrl());
        attachment.setType(postForShare.getType());
        attachment.setProfilePictureUrl(postForShare.getProfilePictureUrl());

        return MessageBuilder.createCustomMessage(recent.getContactId(), recent.getSessionType(), "SCPost", attachment);
    }

    /**
     * Minimal RecentContact that holds only an id and a session type. Every other getter returns
     * null, 0 or false, and the setters do nothing. The share path reads only getContactId and
     * getSessionType, so this is enough to send to a chat chosen outside the list.
     */
    private class CustomRecentContact implements RecentContact {

        private String contactId;
        private SessionTypeEnum typeEnum;

        public CustomRecentContact(String contactId, SessionTypeEnum typeEnum) {
            this.contactId = contactId;
            this.typeEnum = typeEnum;
        }

        @Override
        public String getContactId() {
            return contactId;
        }

        @Override
        public SessionTypeEnum getSessionType() {
            return typeEnum;
        }

        @Override
        public String getFromAccount() {
            return null;
        }

        @Override
        public String getFromNick() {
            return null;
        }

        @Override
        public String getRecentMessageId() {
            return null;
        }

        @Override
        public String getContent() {
            return null;
        }

        @Override
        public long getTime() {
            return 0;
        }

        @Override
        public long getTag() {
            return 0;
        }

        @Override
        public void setTag(long tag) {

        }

        @Override
        public MsgTypeEnum getMsgType() {
            return null;
        }

        @Override
        public MsgAttachment getAttachment() {
            return null;
        }

        @Override
        public MsgStatusEnum getMsgStatus() {
            return null;
        }

        @Override
        public void setMsgStatus(MsgStatusEnum msgStatusEnum) {

        }

        @Override
        public int getUnreadCount() {
            return 0;
        }

        @Override
        public boolean setLastMsg(IMMessage imMessage) {
            return false;
        }

        @Override
        public Map<String, Object> getExtension() {
            return null;
        }

        @Override
        public void setExtension(Map<String, Object> map) {
        }
    }
}
