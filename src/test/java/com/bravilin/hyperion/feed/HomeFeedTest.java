package com.bravilin.hyperion.feed;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bravilin.hyperion.R;
import com.bravilin.hyperion.Screens;
import com.bravilin.hyperion.activity.MainActivity;
import com.bravilin.hyperion.entity.SCLoginResult;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeFeedTest {

    /** The Feed tab shows the story row, photo and video cells, pages on, and refreshes on a tap of its tab. */
    @Test
    public void feedTabShowsStoriesAndPostsOfFollowedPeopleAndPages() throws Exception {
        SCLoginResult author = Screens.signedIn("homeauthor");
        for (int i = 1; i <= 21; i++) Api.post(author, "op", "photo " + i);
        Api.post(author, "ov", "a video");
        Api.story(author);
        SCLoginResult reader = Screens.signedIn("homereader");
        Api.follow(reader, author);

        Activity main = Screens.next(Screens.launch());
        assertEquals(MainActivity.class, main.getClass());
        RecyclerView list = main.findViewById(R.id.recyclerViewFeeds);
        Screens.await(() -> list.getAdapter().getItemCount() > 1);
        // Row 0 is the story row (my entry, then the author), then the 20 newest posts: the video first.
        assertEquals(21, list.getAdapter().getItemCount());
        SmartRefreshLayout srl = main.findViewById(R.id.refreshLayoutFeeds);
        Screens.await(() -> srl.getState() == RefreshState.None);
        assertEquals(View.VISIBLE, main.findViewById(R.id.tabbar).getVisibility());
        Screens.draw(main, "target/screenshots/feed-home.png");
        RecyclerView stories = list.getLayoutManager().findViewByPosition(0).findViewById(R.id.recyclerViewFeedsStory);
        assertEquals(2, stories.getAdapter().getItemCount());
        TextView storyName = stories.getLayoutManager().findViewByPosition(1).findViewById(R.id.textViewStoryName);
        assertEquals("homeauthor", storyName.getText().toString());
        // The video cell (the newest post) plays once it is scrolled wholly on screen.
        Screens.await(() -> {
            View video = list.getLayoutManager().findViewByPosition(1);
            if (video.getTop() != 0 && list.getScrollState() == RecyclerView.SCROLL_STATE_IDLE) list.smoothScrollBy(0, video.getTop());
            return video.findViewById(R.id.imageViewPlay).getVisibility() == View.GONE;
        });
        assertEquals("a video", caption(list, 1));
        assertEquals("photo 21", caption(list, 2));

        // Pulling up at the end loads the older posts.
        Screens.await(() -> srl.getState() == RefreshState.None);
        srl.autoLoadMore();
        Screens.await(() -> list.getAdapter().getItemCount() == 23);

        // A new post shows after a tap on the Feed tab.
        Api.post(author, "op", "fresh photo");
        Screens.await(() -> srl.getState() == RefreshState.None);
        main.findViewById(R.id.tabFeed).performClick();
        Screens.await(() -> list.getAdapter().getItemCount() == 21 && "fresh photo".equals(caption(list, 1)));
    }

    /** The post list of {@code screen} once it holds {@code rows} rows and shows the row at {@code shown}. */
    static RecyclerView posts(Activity screen, int rows, int shown) {
        RecyclerView list = screen.findViewById(R.id.recyclerViewFeeds);
        Screens.await(() -> list.getAdapter().getItemCount() == rows && list.getLayoutManager().findViewByPosition(shown) != null);
        return list;
    }

    /** The row at {@code position}, scrolled into view. */
    static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        Screens.await(() -> list.getLayoutManager().findViewByPosition(position) != null);
        return list.getLayoutManager().findViewByPosition(position);
    }

    static String caption(RecyclerView list, int position) {
        TextView caption = row(list, position).findViewById(R.id.textViewCaption);
        String text = caption.getText().toString();
        return text.substring(text.indexOf(' ') + 1);
    }
}
