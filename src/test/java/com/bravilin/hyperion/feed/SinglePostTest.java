package com.bravilin.hyperion.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.bravilin.hyperion.R;
import com.bravilin.hyperion.Screens;
import com.bravilin.hyperion.activity.BAFeedsActivity;
import com.bravilin.hyperion.activity.InitActivity;
import com.bravilin.hyperion.activity.MainActivity;
import com.bravilin.hyperion.entity.SCLoginResult;
import com.bravilin.hyperion.utils.SCMultiUserHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SinglePostTest {

    /** A shared link opens the post in BAFeedsActivity; leaving goes to MainActivity. */
    @Test
    public void sharedLinkOpensThePostAndBackGoesToMain() {
        SCLoginResult author = Screens.signedIn("linkauthor");
        String shareId = Api.post(author, "op", "linked post");
        Screens.signedIn("linkreader");
        Activity post = Screens.start(link(shareId));
        assertEquals(BAFeedsActivity.class, post.getClass());
        Screens.await(() -> Screens.text(post.getWindow().getDecorView(), "linkauthor linked post") != null);
        // the post's picture comes right under its author row, near the top of the screen
        int[] at = new int[2];
        Screens.find(post.getWindow().getDecorView(), R.id.vp_photo).getLocationInWindow(at);
        assertTrue(at[1] < post.getWindow().getDecorView().getHeight() / 3);
        post.onBackPressed();
        Activity main = Screens.next(post);
        assertEquals(MainActivity.class, main.getClass());
    }

    /** A post the reader may not see, opened by its link, shows the server's title and message; OK closes it. */
    @Test
    public void hiddenPostLinkShowsTheServersMessage() {
        SCLoginResult author = Screens.signedIn("linkauthor3");
        String shareId = Api.post(author, "op", "friends only", false);
        Screens.signedIn("linkstranger");
        Activity post = Screens.start(link(shareId));
        Screens.await(() -> Screens.dialogShows("its author keeps it private") && Screens.dialogShows("Oops!"));
        Screens.tapInDialog("OK");
        assertTrue(post.isFinishing());
    }

    /** A signed-out person following a shared link is sent to the start screen. */
    @Test
    public void signedOutLinkGoesToInitActivity() {
        SCLoginResult author = Screens.signedIn("linkauthor2");
        String shareId = Api.post(author, "op", "not for strangers");
        SCMultiUserHelper.logOut(RuntimeEnvironment.getApplication());
        Activity post = Screens.start(link(shareId));
        assertEquals(true, post.isFinishing());
        assertEquals(InitActivity.class, Screens.next(post).getClass());
    }

    /** The VIEW intent a browser sends for the link, resolved through the manifest. */
    static Intent link(String shareId) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://hyperion-share.example/" + shareId));
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
        intent.setClassName(info.activityInfo.packageName, info.activityInfo.name);
        return intent;
    }
}
