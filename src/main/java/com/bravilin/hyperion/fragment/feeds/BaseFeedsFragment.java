/*
 * Abstract base for feed screens that keeps the fragment on the event bus for its whole life and
 * offers a share flow for a post. Because registration in onCreate pairs with unregistration in
 * onDestroy, subclasses can declare @Subscribe handlers without touching the bus. sharePost opens
 * a dialog whose four buttons send the post to a chat contact picker, a repost screen, the
 * clipboard or the system share sheet; the last two both start from the post's share URL.
 */
package com.bravilin.hyperion.fragment.feeds;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.core.app.ActivityCompat;

import com.bravilin.hyperion.R;
import com.bravilin.hyperion.activity.SCChooseContactActivity;
import com.bravilin.hyperion.activity.SCRepostActivity;
import com.bravilin.hyperion.entity.Post;
import com.bravilin.hyperion.fragment.BaseLazyFragment;
import com.bravilin.hyperion.utils.BAEventBusHelper;
import com.bravilin.hyperion.utils.BAProgressHelper;
import com.bravilin.hyperion.utils.SCShareHelper;
import com.bravilin.hyperion.view.SCSharePostDialog;

public abstract class BaseFeedsFragment extends BaseLazyFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must stay paired with the unregister in onDestroy, or the bus keeps delivering events to
        // a destroyed fragment.
        BAEventBusHelper.register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        BAEventBusHelper.unregister(this);
    }

    /**
     * Chat sharing passes post.getPostToShare(), while repost passes the whole post; the dialog
     * title is the poster's username.
     */
    protected void sharePost(Post post) {
        new SCSharePostDialog(getActivity()).build()
                .setTitle(post.getUser().getUsername())
                .setOnClickListenerSendToChat(view -> {
                    Log.d(TAG, "send to chat");
                    SCChooseContactActivity.startForPostShare(getActivity(), post.getPostToShare());
                })
                .setOnClickListenerRepostToStory(view -> {
                    Log.d(TAG, "repost to story");
                    SCRepostActivity.start(getActivity(), post);
                })
                .setOnClickListenerCopyLink(view -> {
                    Log.d(TAG, "copy link");
                    copyLink(post);
                })
                .setOnClickListenerMore(view -> shareMore(post))
                .show();
    }

    protected void copyLink(Post post) {
        String url = post.getShareUrlFromShareId();

        // The share URL is copied through the profile-URL helper, then a green success dialog
        // confirms it; its finish callback does nothing.
        SCShareHelper.copyProfileUrl(getApplicationContext(), url);

        BAProgressHelper.showStarSuccessDialog(
                getActivity()
                , ActivityCompat.getColor(
                getApplicationContext(), R.color.colorGreen
        )
                , "Share Link Copied!"
                , new BAProgressHelper.ProgressCallback() {
                    @Override
                    public void onFinish() {

                    }
                });
    }

    private void shareMore(Post post) {
        String url = post.getShareUrlFromShareId();
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        // Plain-text share: the subject names the poster as @username, the body is the share URL,
        // and a chooser lets the user pick the target app.
        intent.putExtra(Intent.EXTRA_SUBJECT
                , String.format("View @%s on Social Club", post.getUser().getUsername()));
        intent.putExtra(Intent.EXTRA_TEXT, url);
        startActivity(Intent.createChooser(
                intent, getString(R.string.msg_pick_to_share)));
    }
}
