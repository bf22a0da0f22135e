/*
 * Drives the app's share-to-chat flows in Robolectric against the backend that Screens sets up,
 * then reads the resulting conversations from the NIM message service. The helpers follow a
 * person's path: open the contact chooser from a post or the story viewer, tap a contact row or
 * pick people for a new group, and send through the share dialog. Each test signs up its own
 * uniquely named users, so the tests do not see one another's chats. People.use switches the
 * acting account, so the checks read the chat from the recipient's side.
 */
package com.bravilin.hyperion.chat;

import static com.bravilin.hyperion.chat.People.id;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bravilin.hyperion.R;
import com.bravilin.hyperion.Screens;
import com.bravilin.hyperion.activity.MainActivity;
import com.bravilin.hyperion.activity.BASelectPeopleActivity;
import com.bravilin.hyperion.activity.SCChooseContactActivity;
import com.bravilin.hyperion.activity.SCStoryActivity;
import com.bravilin.hyperion.entity.SCLoginResult;
import com.netease.nim.demo.session.extension.SCPostAttachment;
import com.netease.nim.demo.session.extension.SCStoryAttachment;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ShareToChatTest {

    @Before
    public void setUp() {
        // Runs before each test, so every test talks to the backend that Screens provides.
        Screens.backend();
        // Windows count as shown, as on a device; else a list filled after the first layout is never laid out again.
        System.setProperty("robolectric.areWindowsMarkedVisible", "true");
    }

    /** From the Feed tab: the first post's share button, then "Send to chat" in the share sheet. */
    static SCChooseContactActivity shareFirstPostToChat(MainActivity main) {
        RecyclerView feed = main.findViewById(R.id.recyclerViewFeeds);
        // Waits, with 50 passed as the bound, until the feed has bound a row that has a share
        // button. Clicking any sooner would dereference a null view.
        Screens.await(50, () -> feed.findViewById(R.id.layoutShare) != null);
        feed.findViewById(R.id.layoutShare).performClick();
        // The latest dialog is the share sheet that the click above opened, and its Send-to-chat
        // entry starts the contact chooser.
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_send_chat).performClick();
        return (SCChooseContactActivity) Screens.next(main);
    }

    /** The row of the recent-contacts list whose first line is {@code title}. */
    static View contactRow(FragmentActivity choose, String title) {
        // The contacts fragment's root view holds the list as its first child. Each row is a
        // TextView whose text may span several lines.
        ViewGroup list = (ViewGroup) ((ViewGroup) choose.getSupportFragmentManager().findFragmentById(R.id.contactsFragment).getView()).getChildAt(0);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView row = (TextView) list.getChildAt(i);
            // Only the first line is compared, so a row reading "x\nhello" matches the title "x".
            if (row.getText().toString().split("\n")[0].equals(title)) return row;
        }
        // A missing contact fails the test here instead of returning null to the caller.
        throw new AssertionError("no contact " + title);
    }

    /** Types {@code text} into the share dialog and taps Send. */
    static void sendWith(String text) {
        // The share dialog is the one that the contact-row tap opened last.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.editTextCaption)).setText(text);
        dialog.findViewById(R.id.btn_pos).performClick();
    }

    @Test
    public void postIsSharedToARecentContactWithText() throws Exception {
        SCLoginResult bob = People.signUp("sharepost_bob");
        SCLoginResult ann = People.signUp("sharepost_ann");
        // Ann is signed up last, so the app's session and the message below are hers.
        String shareId = People.post(ann, "Sunset at the pier");
        // Ann and Bob have chatted before, so Bob is among her recent contacts.
        NIMClient.getService(MsgService.class).sendMessage(MessageBuilder.createTextMessage(id(bob), SessionTypeEnum.P2P, "hi Bob"), false);

        MainActivity main = (MainActivity) Screens.next(Screens.launch());
        SCChooseContactActivity choose = shareFirstPostToChat(main);
        Screens.draw(choose, "target/screenshots/chat-choose-contact.png");
        // Tapping the contact opens the share dialog, and its title tells a post share from a
        // story share.
        contactRow(choose, id(bob)).performClick();
        assertEquals("Share Post to:", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.textViewTitle)).getText().toString());
        sendWith("Look at this");
        // A successful send closes the chooser.
        assertTrue(choose.isFinishing());

        // Bob's chat with Ann now holds the post card, then the text.
        People.use(bob);
        List<IMMessage> chat = NIMClient.getService(MsgService.class).queryMessageListBlock(id(ann), SessionTypeEnum.P2P);
        // Three messages: the earlier "hi Bob", then the post card, then the typed text, which is
        // why the card is read at index 1 and the text at index 2.
        assertEquals(3, chat.size());
        SCPostAttachment card = (SCPostAttachment) chat.get(1).getAttachment();
        assertEquals(shareId, card.getShareId());
        assertEquals("Sunset at the pier", card.getCaption());
        assertEquals("sharepost_ann", card.getUserName());
        assertEquals("Look at this", chat.get(2).getContent());
    }

    @Test
    public void storyIsSharedFromTheStoryViewerWithoutText() {
        SCLoginResult bob = People.signUp("sharestory_bob");
        String story = People.story(bob, "Morning run");
        SCLoginResult carl = People.signUp("sharestory_carl");
        // Ann again signs up last and acts. Bob only authors the story, and Carl is the contact
        // who is already in her recent list.
        SCLoginResult ann = People.signUp("sharestory_ann");
        NIMClient.getService(MsgService.class).sendMessage(MessageBuilder.createTextMessage(id(carl), SessionTypeEnum.P2P, "hi Carl"), false);

        MainActivity main = (MainActivity) Screens.next(Screens.launch());
        SCStoryActivity.showStory(main, story);
        Activity viewer = Screens.next(main);
        // The share button appears only once the viewer has loaded the story.
        Screens.await(50, () -> viewer.findViewById(R.id.imageButtonShare) != null);
        viewer.findViewById(R.id.imageButtonShare).performClick();
        SCChooseContactActivity choose = (SCChooseContactActivity) Screens.next(viewer);
        contactRow(choose, id(carl)).performClick();
        assertEquals("Share Story to:", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.textViewTitle)).getText().toString());
        // An empty caption sends no text message.
        sendWith("");
        assertTrue(choose.isFinishing());

        // With no text only the story card goes out.
        People.use(carl);
        List<IMMessage> chat = NIMClient.getService(MsgService.class).queryMessageListBlock(id(ann), SessionTypeEnum.P2P);
        // Two messages: "hi Carl" and the story card. No third message means the empty text was
        // not sent.
        assertEquals(2, chat.size());
        SCStoryAttachment card = (SCStoryAttachment) chat.get(1).getAttachment();
        assertEquals(story, card.getShareId());
        assertEquals("Morning run", card.getCaption());
        assertEquals("sharestory_bob", card.getUserName());
    }

    /** The row of the people picker's suggested list that shows {@code username}. */
    static View personRow(Activity picker, String username) {
        // Views.all walks the whole tree depth-first, so the username TextView is found inside
        // each cell whatever its nesting.
        for (View cell : Views.all(picker.findViewById(R.id.rvFollowAndFollowing), View.class)) {
            if (cell.getId() != R.id.layoutCellPeople) continue;
            for (TextView text : Views.all(cell, TextView.class)) {
                // contentEquals compares the CharSequence directly, so styled text still matches
                // without a toString call.
                if (username.contentEquals(text.getText())) return cell;
            }
        }
        throw new AssertionError("no person " + username);
    }

    @Test
    public void newGroupChatIsCreatedFromPickedFriendsAndGetsThePost() {
        SCLoginResult bob = People.signUp("sharegroup_bob");
        SCLoginResult carl = People.signUp("sharegroup_carl");
        SCLoginResult ann = People.signUp("sharegroup_ann");
        People.friends(ann, bob);
        People.friends(ann, carl);
        People.post(ann, "Team photo");

        MainActivity main = (MainActivity) Screens.next(Screens.launch());
        SCChooseContactActivity choose = shareFirstPostToChat(main);
        choose.findViewById(R.id.layoutCreateNew).performClick();
        Activity picker = Screens.next(choose);
        // Waiting for Carl's name means the suggested list has loaded before any row is tapped.
        Screens.await(50, () -> Screens.text(picker.findViewById(R.id.rvFollowAndFollowing), "sharegroup_carl") != null);
        personRow(picker, "sharegroup_bob").performClick();
        personRow(picker, "sharegroup_carl").performClick();
        picker.findViewById(R.id.textViewDoneSelect).performClick();
        assertTrue(picker.isFinishing());
        // Robolectric does not hand a finished activity's result back to its caller. The picker's
        // result code and intent are fed to the chooser by hand, with an intent for
        // BASelectPeopleActivity so the shadow can match it to the chooser's request.
        shadowOf(choose).receiveResult(new Intent(choose, BASelectPeopleActivity.class),
                shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // With the group chosen, the share dialog is open, and sending puts both the card and the
        // text into the new team.
        sendWith("For you both");

        // Bob finds the new group among his conversations, holding the post card and the text.
        People.use(bob);
        // The first recent contact is taken as the newest conversation, which is the group just
        // created.
        RecentContact group = NIMClient.getService(MsgService.class).queryRecentContactsBlock().get(0);
        assertEquals(SessionTypeEnum.Team, group.getSessionType());
        // The team title comma-joins the three members' usernames, with Ann first even though she
        // signed up last.
        assertEquals("sharegroup_ann, sharegroup_bob, sharegroup_carl", UserInfoHelper.getUserTitleName(group.getContactId(), SessionTypeEnum.Team));
        List<IMMessage> chat = NIMClient.getService(MsgService.class).queryMessageListBlock(group.getContactId(), SessionTypeEnum.Team);
        assertEquals("Team photo", ((SCPostAttachment) chat.get(0).getAttachment()).getCaption());
        assertEquals("For you both", chat.get(1).getContent());
        // Bob never opened the group, so both messages count as unread.
        assertEquals(2, group.getUnreadCount());
    }
}
