/*
 * Tests the followers and following lists, the add-friends screen and the contacts finder, and
 * checks each follow against the server through iFollow. The me field is set by each test before
 * myUser or iFollow is used. The contacts test puts its own address book in place of the platform
 * contacts: it fills AddressBook.rows, then registers AddressBook under the contacts authority, so
 * the app's contact queries return those rows. Follow state in list rows is read from the button's
 * background resource, btn_follow or btn_unfollow. Two tests fix the screen size so that their
 * first-screenful layout checks are repeatable.
 */
package com.bravilin.hyperion.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bravilin.hyperion.R;
import com.bravilin.hyperion.Screens;
import com.bravilin.hyperion.activity.BAContactsActivity;
import com.bravilin.hyperion.activity.BAFollowActivity;
import com.bravilin.hyperion.activity.BAProfileActivity;
import com.bravilin.hyperion.activity.SCAddFriendsActivity;
import com.bravilin.hyperion.entity.SCLoginResult;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Followers and following lists, the add-friends hub (search, follow, share) and friends from the phone's contacts. */
@RunWith(RobolectricTestRunner.class)
public class FriendsTest {
    /**
     * Each test assigns this before calling myUser or iFollow.
     */
    private SCLoginResult me;

    private JsonObject myUser() {
        return Screens.call(me.getToken(), "GET", "users/profile", "userId", me.getUser().getId()).getAsJsonObject().getAsJsonObject("user");
    }

    private boolean iFollow(SCLoginResult other) {
        return Screens.call(me.getToken(), "GET", "users/profile", "userId", me.getUser().getId(), "searchUserId", other.getUser().getId())
                .getAsJsonObject().getAsJsonObject("user").getAsJsonArray("followed").size() == 1;
    }

    private static int background(View view) {
        // Resolves the drawable back to its resource id so that rows can be compared with
        // btn_follow or btn_unfollow.
        return Screens.resId(view.getBackground());
    }

    @Test
    public void followersAndFollowingListsFollowBackAndOpenProfiles() {
        SCLoginResult a = Screens.signedIn("j18_fol_a"), b = Screens.signedIn("j18_fol_b");
        me = Screens.signedIn("j18_fol_me");
        Screens.call(a.getToken(), "POST", "follows", "followerId", a.getUser().getId(), "followingId", me.getUser().getId());
        Screens.call(b.getToken(), "POST", "follows", "followerId", b.getUser().getId(), "followingId", me.getUser().getId());
        Screens.call(me.getToken(), "POST", "follows", "followerId", me.getUser().getId(), "followingId", a.getUser().getId());
        Activity main = Screens.next(Screens.launch());
        RecyclerView grid = People.meTab(main, R.id.layoutFollowers);
        assertEquals("2", ((TextView) People.item(grid, 0, R.id.textViewProfileFollowersNum)).getText().toString());

        People.item(grid, 0, R.id.layoutFollowers).performClick();
        Activity followers = Screens.next(main);
        assertEquals(BAFollowActivity.class, followers.getClass());
        assertEquals("Followers", ((TextView) followers.findViewById(R.id.textViewTitleFollow)).getText().toString());
        RecyclerView list = followers.findViewById(R.id.recyclerViewFollow);
        Screens.await(() -> list.getChildCount() == 2);
        View rowA = People.row(list, R.id.textViewNameFollow, "j18_fol_a"), rowB = People.row(list, R.id.textViewNameFollow, "j18_fol_b");
        // a is already followed back and shows unfollow; b is not, and shows follow.
        assertEquals(R.mipmap.btn_unfollow, background(rowA.findViewById(R.id.imageButtonFollow)));
        assertEquals(R.mipmap.btn_follow, background(rowB.findViewById(R.id.imageButtonFollow)));
        rowB.findViewById(R.id.imageButtonFollow).performClick();
        Screens.await(() -> iFollow(b));
        // The same row view switches to unfollow once the follow is saved.
        assertEquals(R.mipmap.btn_unfollow, background(rowB.findViewById(R.id.imageButtonFollow)));
        rowA.findViewById(R.id.relativeLayoutCellFollow).performClick();
        Activity profileA = Screens.next(followers);
        assertEquals(BAProfileActivity.class, profileA.getClass());
        assertEquals("j18_fol_a", profileA.getIntent().getStringExtra("BA_INTENT_USERNAME"));

        People.item(grid, 0, R.id.layoutFollowing).performClick();
        Activity following = Screens.next(main);
        assertEquals("Following", ((TextView) following.findViewById(R.id.textViewTitleFollow)).getText().toString());
        RecyclerView list2 = following.findViewById(R.id.recyclerViewFollow);
        // Following now holds a and the just-followed b.
        Screens.await(() -> list2.getChildCount() == 2);
        assertNotNull(People.row(list2, R.id.textViewNameFollow, "j18_fol_b"));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void addFriendsHubSearchesFollowsAndShares() throws Exception {
        // Three users whose names contain the search text "hub_tar".
        SCLoginResult target = Screens.signedIn("j18_hub_target");
        Screens.signedIn("j18_hub_target_b");
        Screens.signedIn("j18_hub_target_c");
        me = Screens.signedIn("j18_hub_me");
        Activity main = Screens.next(Screens.launch());
        main.findViewById(R.id.layoutButtonAddGroup).performClick();
        Activity hub = Screens.next(main);
        assertEquals(SCAddFriendsActivity.class, hub.getClass());
        assertEquals("j18_hub_me", ((TextView) hub.findViewById(R.id.textViewUserName)).getText().toString());
        // my name, my code and the hub's rows show in the first screenful
        Screens.await(() -> ((android.widget.ImageView) hub.findViewById(R.id.imageViewQR)).getDrawable() != null);
        Screens.draw(hub, "target/pics/add-friends.png");
        for (int shown : new int[] {R.id.textViewUserName, R.id.imageViewQR, R.id.layoutShareApp}) {
            assertTrue(Screens.onScreen(hub.findViewById(shown)));
        }

        EditText search = hub.findViewById(R.id.editTextAddFriend);
        search.setText("hub_tar");
        // The search runs from the keyboard's search action, not a button.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        ListView results = hub.findViewById(R.id.suggestion_list);
        Screens.await(() -> People.row(results, R.id.textViewNameFeatured, "j18_hub_target") != null);
        // My own account must not appear in the results.
        assertNull(People.row(results, R.id.textViewNameFeatured, "j18_hub_me"));
        Screens.draw(hub, "target/pics/add-friends-search.png");
        // All three found people show whole in the first screenful, under the search field.
        int[] field = new int[2];
        search.getLocationOnScreen(field);
        for (String name : new String[]{"j18_hub_target", "j18_hub_target_b", "j18_hub_target_c"}) {
            View found = People.row(results, R.id.textViewNameFeatured, name);
            assertTrue(name, Screens.onScreen(found));
            int[] at = new int[2];
            found.getLocationOnScreen(at);
            assertTrue(name, at[1] >= field[1] + search.getHeight());
        }
        View row = People.row(results, R.id.textViewNameFeatured, "j18_hub_target");
        row.findViewById(R.id.imageButtonFollowFeatured).performClick();
        // The button turning to unfollow is the sign that the follow was saved.
        Screens.await(() -> background(row.findViewById(R.id.imageButtonFollowFeatured)) == R.mipmap.btn_unfollow);
        assertTrue(iFollow(target));
        row.findViewById(R.id.layoutCellFeaturedUser).performClick();
        Activity profile = Screens.next(hub);
        assertEquals(BAProfileActivity.class, profile.getClass());
        assertEquals("j18_hub_target", profile.getIntent().getStringExtra("BA_INTENT_USERNAME"));

        // My code from the hub: saved to the camera roll.
        Screens.grant(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        hub.findViewById(R.id.layoutQRUser).performClick();
        Screens.tapInDialog("Save to Camera Roll");
        Screens.await(() -> Screens.dialogShows("Saved to Camera Roll!"));
        // Saving must leave a non-empty QR file where SCStorageHelper keeps it.
        assertTrue(com.bravilin.hyperion.activity.SCStorageHelper.getQRCodeFile().length() > 0);

        hub.findViewById(R.id.layoutShareApp).performClick();
        // Sharing starts a chooser whose wrapped intent carries the share message string as its
        // text.
        Intent chooser = shadowOf(hub).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(hub.getString(R.string.msg_share_battle_app),
                ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));
        hub.findViewById(R.id.layoutAddContactsFriend).performClick();
        // Only the started intent is checked here; the contacts screen itself is opened in the
        // next test.
        assertEquals(BAContactsActivity.class.getName(), shadowOf(hub).getNextStartedActivity().getComponent().getClassName());
    }

    /** The phone's address book: one friend by e-mail, one by phone; one who turned contacts finding off is not shown. */
    @Test
    public void contactsFindFriendsByEmailAndPhoneAndTheSwitchIsSaved() {
        SCLoginResult byMail = Screens.signedIn("j18_ct_mail"), byPhone = Screens.signedIn("j18_ct_phone"), hidden = Screens.signedIn("j18_ct_hidden");
        // Gives the phone user a number that the address book will list in another format.
        Screens.call(byPhone.getToken(), "PUT", "users/profile", "userId", byPhone.getUser().getId(), "email", "j18_ct_phone@mail.example",
                "username", "j18_ct_phone", "name", "Phone Friend", "phone", "+16502530000");
        // This user turns off being found from contacts, so they must not be listed.
        Screens.call(hidden.getToken(), "PUT", "users/add-from-contacts", "addFromContactsEnabled", "false", "userId", hidden.getUser().getId());
        // Each row is {name, phone, e-mail}; null keeps the contact out of that table.
        AddressBook.rows = new String[][]{{"Mail Friend", null, "j18_ct_mail@mail.example"}, {"Phone Friend", "(650) 253-0000", null},
                {"Hidden Friend", null, "j18_ct_hidden@mail.example"}};
        // Registered under the contacts authority so the app's queries reach AddressBook.
        Robolectric.setupContentProvider(AddressBook.class, ContactsContract.AUTHORITY);
        Screens.grant(Manifest.permission.READ_CONTACTS);
        me = Screens.signedIn("j18_ct_me");

        Activity main = Screens.next(Screens.launch());
        main.findViewById(R.id.layoutButtonAddGroup).performClick();
        Activity hub = Screens.next(main);
        hub.findViewById(R.id.layoutAddContactsFriend).performClick();
        Activity contacts = Screens.next(hub);
        assertEquals(BAContactsActivity.class, contacts.getClass());
        RecyclerView list = contacts.findViewById(R.id.recyclerViewAddFriend);
        // Two rows: the e-mail friend and the phone friend, matched despite the different number
        // format; the hidden user is left out.
        Screens.await(() -> list.getChildCount() == 2);
        assertNotNull(People.row(list, R.id.textViewNameFeatured, "j18_ct_phone"));
        View mail = People.row(list, R.id.textViewNameFeatured, "j18_ct_mail");
        mail.findViewById(R.id.imageButtonFollowFeatured).performClick();
        Screens.await(() -> iFollow(byMail));

        // The switch starts off on this phone and hides the list; on, it is saved and shows it; off again, the server stops
        // letting contacts find me.
        CompoundButton toggle = contacts.findViewById(R.id.switchButtonContact);
        View pager = contacts.findViewById(R.id.containerContacts);
        assertFalse(toggle.isChecked());
        // With the switch off, the list container is INVISIBLE even though its rows are loaded.
        assertEquals(View.INVISIBLE, pager.getVisibility());
        toggle.setChecked(true);
        // Waits for the stored flag, then lets 2000 ms pass for the visibility change.
        Screens.await(com.bravilin.hyperion.utils.SCMultiUserHelper::getAddFromContactsIsEnabled);
        Screens.pass(2000);
        assertEquals(View.VISIBLE, pager.getVisibility());
        toggle.setChecked(false);
        Screens.await(() -> !com.bravilin.hyperion.utils.SCMultiUserHelper.getAddFromContactsIsEnabled());
        // Turning the switch off is sent to the server, not just stored locally.
        assertFalse(myUser().get("addFromContactsEnabled").getAsBoolean());
        Screens.pass(2000);
        assertEquals(View.INVISIBLE, pager.getVisibility());
    }

    /** The phone's contacts: rows of {name, phone, e-mail} served for the Phone and Email tables. */
    public static class AddressBook extends ContentProvider {
        /**
         * Static so a test can fill it before Robolectric creates the provider; it starts empty.
         */
        static String[][] rows = {};

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // Phone URIs read column 1; any other URI is answered from the e-mail column 2.
            boolean phones = uri.toString().startsWith(ContactsContract.CommonDataKinds.Phone.CONTENT_URI.toString());
            // The cursor has exactly the columns the app asked for.
            MatrixCursor cursor = new MatrixCursor(projection);
            for (int i = 0; i < rows.length; i++) {
                String value = rows[i][phones ? 1 : 2];
                // Skips contacts with no value for this table: the Phone query returns only the
                // phone friend, and the e-mail query returns the mail and hidden friends.
                if (value == null) continue;
                Object[] row = new Object[projection.length];
                for (int c = 0; c < projection.length; c++) {
                    String column = projection[c];
                    // DATA1 gets the phone or e-mail and both name columns get the name.
                    // LOOKUP_KEY gets "key" plus the index, and every other column gets the index
                    // plus one, so row 0 gives "1".
                    row[c] = column.equals(ContactsContract.Data.DATA1) ? value
                            : column.equals(ContactsContract.Contacts.DISPLAY_NAME) || column.equals(ContactsContract.Contacts.SORT_KEY_PRIMARY) ? rows[i][0]
                            : column.equals(ContactsContract.Data.LOOKUP_KEY) ? "key" + i : String.valueOf(i + 1);
                }
                cursor.addRow(row);
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            // The provider only answers queries: it has no type, and insert, delete and update
            // change nothing.
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }
}
