/*
 * Two search tests on the Discover tab against the test backend. The first creates a user to be
 * found, then searches by a name prefix as another user. It follows the first result, checks the
 * follow on the server and opens the profile. It then cancels and reopens search to see that
 * person kept as a recent entry. The second test posts a public picture captioned with a hashtag,
 * searches the hashtag tab by a prefix and opens the tag's battle screen. Both tests read the
 * first result at adapter position 1.
 */
package com.bravilin.hyperion.discover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bravilin.hyperion.R;
import com.bravilin.hyperion.Screens;
import com.bravilin.hyperion.activity.BAHashTagBattleActivity;
import com.bravilin.hyperion.activity.BAProfileActivity;
import com.bravilin.hyperion.entity.SCLoginResult;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    @Before
    public void setUp() {
        Screens.backend();
    }

    @Test
    public void findAPersonFollowAndOpenThemThenTheSearchIsRemembered() {
        SCLoginResult found = Screens.signedIn("sunnyseeker");
        // The searcher signs in after the person to be found exists.
        SCLoginResult me = Screens.signedIn("searcher1");
        Activity main = Ui.discover();
        main.findViewById(R.id.viewButtonSearch).performClick();
        assertTrue(Screens.shown(main.findViewById(R.id.containerSearch)));
        EditText query = main.findViewById(R.id.editTextSearch);
        query.setText("sunnyseek");
        // Sends the keyboard's search action, as pressing search on the keyboard would.
        query.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView people = main.findViewById(R.id.recyclerViewFriends);
        // Results arrive asynchronously and the first one sits at adapter position 1, so wait
        // until that holder is bound.
        Screens.await(() -> people.findViewHolderForAdapterPosition(1) != null);
        View row = people.findViewHolderForAdapterPosition(1).itemView;

        // Follow from the result row: the server records it.
        row.findViewById(R.id.imageButtonFollowFeatured).performClick();
        // Polls the found user's profile, using the searcher's token, until its followed array
        // holds one entry, since the follow tap completes asynchronously.
        Screens.await(() -> Screens.call(me.getToken(), "GET", "users/profile", "searchUserId", found.getUser().getId())
                .getAsJsonObject().getAsJsonObject("user").getAsJsonArray("followed").size() == 1);

        // Open the profile; the person is kept as a recent search.
        row.findViewById(R.id.layoutCellFeaturedUser).performClick();
        Activity profile = Screens.next(main);
        assertEquals(BAProfileActivity.class, profile.getClass());
        // Cancel hides the search panel; reopening it with no query should then list the opened
        // person at position 1.
        main.findViewById(R.id.layoutButtonCancel).performClick();
        assertTrue(!Screens.shown(main.findViewById(R.id.containerSearch)));
        main.findViewById(R.id.viewButtonSearch).performClick();
        Screens.await(() -> people.findViewHolderForAdapterPosition(1) != null);
        assertEquals("sunnyseeker", ((TextView) people.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.textViewNameFeatured)).getText().toString());
    }

    @Test
    public void findAHashtagAndOpenIt() {
        SCLoginResult poster = Screens.signedIn("tagposter1");
        // A public post whose caption carries the hashtag, so the hashtag search has something to
        // find.
        Screens.call(poster.getToken(), "POST", "posts/upload", "type", "op", "contentUrls", "media/p/sun.jpg", "caption", "Golden #sunsetstreet", "public", "true");
        Screens.signedIn("tagsearcher1");
        Activity main = Ui.discover();
        main.findViewById(R.id.viewButtonSearch).performClick();
        // Switch to the hashtag tab before typing, so the results land in recyclerViewHashTags.
        main.findViewById(R.id.layoutButtonHashtags).performClick();
        EditText query = main.findViewById(R.id.editTextSearch);
        query.setText("sunsetstr");
        query.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView tags = main.findViewById(R.id.recyclerViewHashTags);
        Screens.await(() -> tags.findViewHolderForAdapterPosition(1) != null);
        tags.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.layoutHashTags).performClick();
        assertEquals(BAHashTagBattleActivity.class, Screens.next(main).getClass());
    }
}
