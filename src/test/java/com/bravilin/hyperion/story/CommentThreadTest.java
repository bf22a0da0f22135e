package com.bravilin.hyperion.story;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bravilin.hyperion.R;
import com.bravilin.hyperion.Screens;
import com.bravilin.hyperion.activity.comment.SCCommentActivity;
import com.bravilin.hyperion.entity.SCLoginResult;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The comment thread of a post, opened from the post card in the home feed. */
@RunWith(RobolectricTestRunner.class)
public class CommentThreadTest {
    private SCLoginResult author;
    private String postId;
    private String shareId;

    /** The author signs up and posts a public photo with a caption. */
    private void authorPosts(String username) {
        author = Screens.signedIn(username);
        JsonObject post = Api.postPhoto(author.getToken(), author.getUser().getId(), "Sunset #beach");
        postId = post.get("id").getAsString();
        shareId = post.get("shareId").getAsString();
    }

    /** {@code authorName} posts (see {@link #authorPosts}); then {@code readerName} signs in, follows the author and is returned. */
    private SCLoginResult followerOfNewPost(String authorName, String readerName) {
        authorPosts(authorName);
        SCLoginResult reader = Screens.signedIn(readerName);
        Screens.call(reader.getToken(), "POST", "follows", "followingId", author.getUser().getId());
        return reader;
    }

    /** Opens the comment thread of the first post card in the signed-in user's home feed. */
    static Activity openFromPostCard() {
        Activity main = Screens.next(Screens.launch());
        Ui.await(() -> Screens.find(main.getWindow().getDecorView(), R.id.layoutComment) != null);
        Screens.find(main.getWindow().getDecorView(), R.id.layoutComment).performClick();
        Activity thread = Screens.next(main);
        assertEquals(SCCommentActivity.class, thread.getClass());
        return thread;
    }

    static JsonArray comments(String token, String postId) {
        return Screens.call(token, "GET", "posts/" + postId + "/comments").getAsJsonObject().getAsJsonArray("data");
    }

    @Test
    public void readerRefusedEmptyThenPostsWithMention() {
        SCLoginResult reader = followerOfNewPost("ctauthor", "ctreader");
        Activity thread = openFromPostCard();
        View root = thread.getWindow().getDecorView();
        Ui.await(() -> Screens.text(root, "Sunset #beach") != null);   // the caption row heads the list
        EditText field = thread.findViewById(R.id.editTextComment);

        // Blank text is refused on the screen; nothing reaches the backend.
        Ui.type(field, "   ");
        Ui.action(field);
        assertEquals("Comment cannot not be empty!", ShadowToast.getTextOfLatestToast());
        assertEquals(0, comments(reader.getToken(), postId).size());

        // "@" offers the people the reader follows; picking one fills the name in.
        field.setText("");
        Ui.type(field, "@");
        RecyclerView users = thread.findViewById(R.id.recyclerViewUsers);
        Ui.await(() -> users.getAdapter().getItemCount() == 1 && users.getChildCount() == 1);
        assertEquals(View.VISIBLE, users.getVisibility());
        users.getChildAt(0).findViewById(R.id.layoutCellPeople).performClick();
        assertEquals("@ctauthor", field.getText().toString());
        Ui.type(field, " nice shot");
        Ui.action(field);

        View list = thread.findViewById(R.id.recyclerViewComment);
        Ui.await(() -> Screens.text(list, "@ctauthor nice shot") != null);
        JsonObject posted = comments(reader.getToken(), postId).get(0).getAsJsonObject();
        assertEquals("@ctauthor nice shot", posted.get("content").getAsString());
        assertEquals("ctauthor", posted.get("usernames").getAsString());
        assertEquals("", field.getText().toString());
        // The author hears of the comment and of the mention in it.
        for (String category : new String[]{"comment", "mention"}) {
            JsonArray activities = Screens.call(author.getToken(), "GET", "users/activity", "category", category).getAsJsonObject().getAsJsonArray("data");
            assertEquals(category, 1, activities.size());
        }
    }

    @Test
    public void readerLovesReportsAndDeletesComments() throws Exception {
        SCLoginResult reader = followerOfNewPost("ctauthor2", "ctfan");
        Screens.call(author.getToken(), "POST", "comments", "postId", postId, "content", "First!");
        Screens.call(reader.getToken(), "POST", "comments", "postId", postId, "content", "mine");
        Activity thread = openFromPostCard();
        RecyclerView list = thread.findViewById(R.id.recyclerViewComment);
        Ui.await(() -> Screens.row(list, "First!") != null && Screens.row(list, "mine") != null);
        Screens.draw(thread, "target/screenshots/comment-thread.png");

        // Love, then unlove, the author's comment.
        View first = Screens.row(list, "First!");
        first.findViewById(R.id.layoutLoveComment).performClick();
        Ui.await(() -> "1".contentEquals(((TextView) first.findViewById(R.id.textViewLoveCountComment)).getText()));
        assertEquals(1, comments(reader.getToken(), postId).get(0).getAsJsonObject().get("lovesCount").getAsInt());
        first.findViewById(R.id.layoutLoveComment).performClick();
        Ui.await(() -> first.findViewById(R.id.textViewLoveCountComment).getVisibility() == View.GONE);
        assertEquals(0, comments(reader.getToken(), postId).get(0).getAsJsonObject().get("lovesCount").getAsInt());

        // Someone else's comment offers Report (not Delete); the report is confirmed once sent.
        first.findViewById(R.id.textViewComment).performLongClick();
        assertNull(Screens.text(Screens.dialog(), "Delete"));
        Screens.tapInDialog("Report");
        Screens.report("spam", "Comment Reported");
        Screens.tapInDialog("OK");

        // A tap on one's own comment offers Delete; it leaves the list and the backend.
        Screens.row(list, "mine").findViewById(R.id.layoutCellComment).performClick();
        Screens.tapInDialog("Delete");
        Ui.await(() -> Screens.row(list, "mine") == null);
        assertEquals(1, comments(reader.getToken(), postId).size());
        assertNotNull(Screens.row(list, "First!"));
    }

    @Test
    public void authorRepliesFromActivityCellAndEditsCaption() {
        authorPosts("ctauthor3");
        SCLoginResult reader = Screens.signedIn("ctvisitor");
        Screens.call(reader.getToken(), "POST", "comments", "postId", postId, "content", "Where is this?");
        com.bravilin.hyperion.utils.SCMultiUserHelper.saveCurrentUserInfo(author);   // the author is the one on the phone
        Activity main = Screens.next(Screens.launch());
        main.findViewById(R.id.tabActivity).performClick();
        Ui.await(() -> Screens.find(main.getWindow().getDecorView(), R.id.layoutCellActivity) != null);
        Screens.find(main.getWindow().getDecorView(), R.id.layoutCellActivity).performClick();
        Screens.tapInDialog("Reply");
        Activity thread = Screens.next(main);
        EditText field = thread.findViewById(R.id.editTextComment);
        assertEquals("@ctvisitor ", field.getText().toString());
        RecyclerView list = thread.findViewById(R.id.recyclerViewComment);
        Ui.await(() -> Screens.row(list, "Where is this?") != null);

        // The author's own caption row opens the caption editor.
        Screens.row(list, "Sunset #beach").findViewById(R.id.layoutCellComment).performClick();
        Screens.tapInDialog("Edit Caption");
        Activity edit = Screens.next(thread);
        EditText caption = edit.findViewById(R.id.editTextCaption);
        caption.setText("Sunrise #beach");
        edit.findViewById(R.id.textViewDoneEditCaption).performClick();
        Ui.await(edit::isFinishing);
        org.robolectric.Shadows.shadowOf(thread).receiveResult(edit.getIntent(),
                org.robolectric.Shadows.shadowOf(edit).getResultCode(), org.robolectric.Shadows.shadowOf(edit).getResultIntent());
        Ui.await(() -> Screens.row(list, "Sunrise #beach") != null);
        assertEquals("Sunrise #beach", Screens.call(author.getToken(), "GET", "posts/" + shareId).getAsJsonObject()
                .getAsJsonObject("post").get("caption").getAsString());

        // The reply goes out with the mention already in the field.
        Ui.type(field, "Bali!");
        Ui.action(field);
        Ui.await(() -> comments(author.getToken(), postId).size() == 2);
        assertEquals("@ctvisitor Bali!", comments(author.getToken(), postId).get(1).getAsJsonObject().get("content").getAsString());
    }

    @Test
    public void mentionPickedAtBareAtSignBeforeText() {
        SCLoginResult reader = followerOfNewPost("ctauthor4", "ctmentioner");
        Activity thread = openFromPostCard();
        EditText field = thread.findViewById(R.id.editTextComment);

        // An '@' typed in front of text already written; the picked name goes right after it.
        Ui.type(field, " nice shot");
        field.setSelection(0);
        Ui.type(field, "@");
        RecyclerView users = thread.findViewById(R.id.recyclerViewUsers);
        Ui.await(() -> users.getAdapter().getItemCount() == 1 && users.getChildCount() == 1);
        users.getChildAt(0).findViewById(R.id.layoutCellPeople).performClick();
        assertEquals("@ctauthor4 nice shot", field.getText().toString());
    }

    @Test
    public void oneLetterHashtagKeptBesideTheNext() {
        SCLoginResult reader = followerOfNewPost("ctauthor6", "cttagger");
        Activity thread = openFromPostCard();
        EditText field = thread.findViewById(R.id.editTextComment);

        // A first hashtag of one letter goes out with the one after it.
        Ui.type(field, "#a #go");
        Ui.action(field);
        Ui.await(() -> comments(reader.getToken(), postId).size() == 1);
        assertEquals("a,go", comments(reader.getToken(), postId).get(0).getAsJsonObject().get("hashtags").getAsString());
    }

    @Test
    public void enterKeyPostsTheCommentOnce() {
        SCLoginResult reader = followerOfNewPost("ctauthor5", "ctkeyboard");
        Activity thread = openFromPostCard();
        EditText field = thread.findViewById(R.id.editTextComment);

        // A hardware Enter key sends a key down and a key up; the comment goes out once.
        Ui.type(field, "Lovely");
        field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        View list = thread.findViewById(R.id.recyclerViewComment);
        Ui.await(() -> Screens.text(list, "Lovely") != null);
        Screens.pass(500);
        assertEquals(1, comments(reader.getToken(), postId).size());
    }
}
