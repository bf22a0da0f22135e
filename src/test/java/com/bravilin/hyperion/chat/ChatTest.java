/*
 * Checks direct messages end to end through the IM client's chat screen. It covers a profile's
 * message button, a reply to a story, and opening shared post and story cards from inside a chat.
 * People signs users up and switches which user the app and the IM client act as. Each
 * People.signUp leaves the app signed in as that user, so the order of sign-ups decides who uses
 * the app when it launches. The shows and type helpers search the chat screen's whole view tree by
 * class and text rather than by id.
 */
package com.bravilin.hyperion.chat;

import static com.bravilin.hyperion.chat.People.id;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.bravilin.hyperion.R;
import com.bravilin.hyperion.Screens;
import com.bravilin.hyperion.activity.MainActivity;
import com.bravilin.hyperion.activity.SCFeedsActivity;
import com.bravilin.hyperion.activity.SCStoryActivity;
import com.bravilin.hyperion.entity.SCLoginResult;
import com.netease.nim.demo.session.extension.SCPostAttachment;
import com.netease.nim.demo.session.extension.SCStoryAttachment;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.session.activity.P2PMessageActivity;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ChatTest {

    /** Whether the chat screen shows a row with exactly this text. */
    static boolean shows(Activity chat, String text) {
        // Buttons and text boxes are skipped, so a button label or typed but unsent text never
        // counts as shown.
        for (TextView view : Views.all(chat.getWindow().getDecorView(), TextView.class)) {
            if (!(view instanceof Button) && !(view instanceof EditText) && text.equals(view.getText().toString())) return true;
        }
        return false;
    }

    /** Types into the chat screen's text box and taps Send. */
    static void type(Activity chat, String text) {
        // Fills the first text box in the tree and then taps every button whose label is Send.
        Views.all(chat.getWindow().getDecorView(), EditText.class).get(0).setText(text);
        for (Button button : Views.all(chat.getWindow().getDecorView(), Button.class)) {
            if ("Send".contentEquals(button.getText())) button.performClick();
        }
        Screens.await(() -> true);
    }

    @Test
    public void messageButtonOnAProfileOpensTheChat() throws Exception {
        SCLoginResult bob = People.signUp("dm_profile_bob");
        // Ann signs up second, so the launched app is Ann's and she is the one who opens Bob's
        // profile.
        SCLoginResult ann = People.signUp("dm_profile_ann");
        MainActivity main = (MainActivity) Screens.next(Screens.launch());
        Activity profile = People.profile(main, bob);
        profile.findViewById(R.id.ll_message_profile).performClick();

        Activity chat = Screens.next(profile);
        assertEquals(P2PMessageActivity.class, chat.getClass());
        type(chat, "Hello Bob");
        assertTrue(shows(chat, "Hello Bob"));
        Screens.draw(chat, "target/screenshots/chat-p2p.png");

        // Bob finds Ann's chat among his conversations, unread.
        People.use(bob);
        // After the switch to Bob, the first entry from the blocking query must be Ann's chat,
        // with her text and exactly one unread message.
        RecentContact recent = NIMClient.getService(MsgService.class).queryRecentContactsBlock().get(0);
        assertEquals(id(ann), recent.getContactId());
        assertEquals("Hello Bob", recent.getContent());
        assertEquals(1, recent.getUnreadCount());
    }

    @Test
    public void replyToAStoryOpensTheChatWithItsOwner() throws Exception {
        SCLoginResult bob = People.signUp("dm_story_bob");
        // Bob's story is posted with his token before Ann signs up, so the story viewer runs as
        // Ann.
        String story = People.story(bob, "Morning run");
        SCLoginResult ann = People.signUp("dm_story_ann");
        MainActivity main = (MainActivity) Screens.next(Screens.launch());
        SCStoryActivity.showStory(main, story);
        Activity viewer = Screens.next(main);
        // Waits until the reply button both exists and is visible before tapping it.
        Screens.await(50, () -> viewer.findViewById(R.id.imageButtonComment) != null
                && viewer.findViewById(R.id.imageButtonComment).getVisibility() == View.VISIBLE);
        viewer.findViewById(R.id.imageButtonComment).performClick();

        Activity chat = Screens.next(viewer);
        assertEquals(P2PMessageActivity.class, chat.getClass());
        // The chat shows Bob's user id as exact text, so it was opened with the story's owner.
        assertTrue(shows(chat, id(bob)));
        type(chat, "Nice run!");
        assertTrue(shows(chat, "Nice run!"));
    }

    @Test
    public void sharedPostAndStoryCardsOpenFromTheChat() throws Exception {
        SCLoginResult ann = People.signUp("opencard_ann");
        String post = People.post(ann, "Beach day");
        String story = People.story(ann, "Waves");
        SCLoginResult bob = People.signUp("opencard_bob");
        // Ann's app sent Bob both cards, as its share screen fills them in.
        People.use(ann);
        // Builds the cards field by field, then sends both from Ann's IM login as custom messages
        // typed SCPost and SCStory.
        SCPostAttachment postCard = new SCPostAttachment();
        postCard.setShareId(post);
        postCard.setUserName("opencard_ann");
        postCard.setCaption("Beach day");
        SCStoryAttachment storyCard = new SCStoryAttachment();
        storyCard.setShareId(story);
        storyCard.setUserName("opencard_ann");
        MsgService msgService = NIMClient.getService(MsgService.class);
        msgService.sendMessage(MessageBuilder.createCustomMessage(id(bob), SessionTypeEnum.P2P, "SCPost", postCard), false);
        msgService.sendMessage(MessageBuilder.createCustomMessage(id(bob), SessionTypeEnum.P2P, "SCStory", storyCard), false);

        // Switches to Bob, launches the app, and opens his chat with Ann from MainActivity.
        People.use(bob);
        MainActivity main = (MainActivity) Screens.next(Screens.launch());
        NimUIKit.startP2PSession(main, id(ann));
        Activity chat = Screens.next(main);
        Screens.draw(chat, "target/screenshots/chat-cards.png");
        List<View> cards = new ArrayList<>();
        // Both card kinds use the same layout id, so the scan finds one view per card in tree
        // order. The test takes the post card first and the story card second.
        for (View view : Views.all(chat.getWindow().getDecorView(), View.class)) {
            if (view.getId() == R.id.layoutMessageStory) cards.add(view);
        }
        assertEquals(2, cards.size());

        // The post card: MainActivity opens the post by its share id.
        cards.get(0).performClick();
        // Card taps start their screens from MainActivity, so the next activity is read from main,
        // not from the chat.
        Activity feeds = Screens.next(main);
        assertEquals(SCFeedsActivity.class, feeds.getClass());
        // Passes once the post's caption appears anywhere on the feeds screen.
        Screens.await(50, () -> Screens.textContaining(feeds.getWindow().getDecorView(), "Beach day") != null);

        // The story card: MainActivity opens the story viewer on it.
        cards.get(1).performClick();
        Activity viewer = Screens.next(main);
        assertEquals(SCStoryActivity.class, viewer.getClass());
        // Passes once the owner's username appears anywhere in the story viewer.
        Screens.await(50, () -> Screens.textContaining(viewer.getWindow().getDecorView(), "opencard_ann") != null);
    }
}
