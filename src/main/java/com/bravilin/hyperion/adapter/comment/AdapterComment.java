/*
 * Concrete comment adapter that the screen uses. Binding goes to each holder's own
 * onBindViewHolder, and the adapter passes itself as the TagClick handler. Taps on hashtags,
 * profile names and links inside comment text come back here and open the matching screen or web
 * view. Audio playback and row typing come from the parent classes.
 */
package com.bravilin.hyperion.adapter.comment;

import android.app.Activity;
import android.util.Log;

import com.bravilin.hyperion.entity.SCComment;
import com.bravilin.hyperion.interfaces.TagClick;
import com.bravilin.hyperion.utils.BAHashTagHelper;
import com.bravilin.hyperion.utils.BAWebviewHelper;

import java.lang.ref.WeakReference;
import java.util.List;

public class AdapterComment extends AdapterCommentAudio implements TagClick {
    private final String TAG = "AdapterComment";

    /**
     * Set from outside and kept here; the load-more holder finds its listener through the context,
     * not through this field.
     */
    private  AdapterCommentClickListener listener;

    public AdapterComment(Activity activity, List<SCComment> baComments, String user1Id) {
        super(activity, baComments, user1Id);
    }

    public void setListener(AdapterCommentClickListener listener) {
        this.listener = listener;
    }


    @Override
    public void onBindViewHolder(final VHBaseComment holder, int position) {
        // Passes this adapter as TagClick and user1Id as the post owner's id, so holders need no
        // reference to the adapter to report tag taps.
        holder.onBindViewHolder(context, holder, position, baComments.get(position), this, typeface, user1Id);
    }

    /**
     * Actions the host screen performs for the list, such as delete, edit, mention and loading
     * more. isLoading tells the load-more row whether to show its spinner.
     */
    public interface AdapterCommentClickListener {
        void deletCommentWithCommentId(SCComment comment);
        void editCaption(SCComment caption);
        void addNametoEditText(String name);
        void loadingDialogShouldBeShown(boolean shouldBeShown);
        boolean isLoading();
        void loadMore();
    }

    @Override
    public void clickedTag(CharSequence tag) {
        BAHashTagHelper.showHashTag(context, tag);
    }

    @Override
    public void clickedTagForProfile(CharSequence profileName) {
        BAHashTagHelper.showProfileWithName(context, profileName);
    }

    @Override
    public void clickedTagForWeb(CharSequence webLink) {
        Log.d(TAG, "web click:" + webLink);
        // The cast holds because the constructor only accepts an Activity. Appending an empty
        // string turns the CharSequence into a String.
        BAWebviewHelper.showWebView(new WeakReference<Activity>((Activity)context), webLink + "", "");
    }

}
