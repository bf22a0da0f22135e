/*
 * Binds a list of feeds to ViewHolderPost cards, choosing a video, story or image layout per post.
 * The adapter passes itself into each bind, so cards can report views and open share or info
 * popups through it. The token and user id are read from PreferenceUtil once, in the constructor,
 * and reused for view reports and new love entries. The flags set by setIsTimeLine,
 * setIsRecommended and setFromDiscover are forwarded on every bind, so they affect only rows bound
 * after they change.
 */
package com.bravilin.hyperion.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bravilin.hyperion.R;
import com.bravilin.hyperion.entity.BACommentSimple;
import com.bravilin.hyperion.entity.Feed;
import com.bravilin.hyperion.entity.Love;
import com.bravilin.hyperion.entity.Post;
import com.bravilin.hyperion.entity.User;
import com.bravilin.hyperion.interfaces.BABattleViewedDelegate;
import com.bravilin.hyperion.net.HttpMethods;
import com.bravilin.hyperion.utils.BADialogHelper;
import com.bravilin.hyperion.utils.BAHashTagHelper;
import com.bravilin.hyperion.utils.PreferenceUtil;
import com.bravilin.hyperion.utils.TypefaceUtil;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

public class AdapterFeed extends RecyclerView.Adapter<ViewHolderPost> implements BABattleViewedDelegate {
    private boolean isLoadingMore;
    private Typeface typeface;
    private String userId; // current userId
    /**
     * Copied at construction, like userId below, so a later change in preferences is not seen by
     * this instance.
     */
    private String token;
    private Context context;
    private final List<Feed> feeds;
    private final String TAG = AdapterFeed.class.getSimpleName();
    private CardAdapterFeedClickListener listener;
    private boolean isTimeLine;
    private boolean showFeatured;
    private boolean isFromDiscover;

    /**
     * Type codes returned by getItemViewType and handed back to ViewHolderPost.createViewHolder as
     * its type argument.
     */
    static final int TYPE_VIDEO = 1;
    static final int TYPE_IMAGE = 2;
    static final int TYPE_STORY = 3;

    public interface CardAdapterFeedClickListener {
        void showInfoPopup(Feed feed, int position);

        void showSharePopup(Post post);
    }

    public AdapterFeed(Context context, List<Feed> feeds) {
        this.feeds = feeds;
        this.context = context;
        PreferenceUtil preferenceUtil = new PreferenceUtil(this.context);
        token = preferenceUtil.getToken();
        userId = preferenceUtil.getUserId();
        typeface = TypefaceUtil.getSemiBoldTypeface(context);

    }

    public void setListener(CardAdapterFeedClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {

        Post post = feeds.get(position).getPost();

        // Video is checked first, so a post that is both video and story gets TYPE_VIDEO. A post
        // that is neither falls through to TYPE_IMAGE.
        if (post.isTypeVideo()) {
            return TYPE_VIDEO;
        } else if (post.isTypeStory()) {
            return TYPE_STORY;
        } else return TYPE_IMAGE;
    }

    @Override
    public ViewHolderPost onCreateViewHolder(ViewGroup viewGroup, int type) {
        return ViewHolderPost.createViewHolder(viewGroup, type);
    }

    @Override
    public void onBindViewHolder(ViewHolderPost holder, int position) {
        // Passing this adapter is how holders reach setBattleViewed, share and showInfoPopup.
        holder.bind(AdapterFeed.this, feeds.get(position), context, typeface, position, isTimeLine, showFeatured, isFromDiscover);
    }

    @Override
    public int getItemCount() {
        return feeds.size();
    }


    /**
     * Shows the follow hint at most once. Either button records in PreferenceUtil that it was
     * shown, and this check then returns early on every later call.
     */
    private void showNotifyHintPopup(final User userFollow) {
        final PreferenceUtil preferenceUtil = new PreferenceUtil(context);
        if (preferenceUtil.isPopupForNoifyHintAlreadyShown()) {
            return;
        }

        BADialogHelper.showIOSDialog(context, false, context.getString(R.string.title_turn_on_notify), String.format("You just started following %s. \n\nIf you want to be notified 🔔 when %s posts a new battle, you can turn on post notifications on %s's profile. \n\nWould you like to proceed?", userFollow.getUsername(), userFollow.getUsername(), userFollow.getUsername()), context.getString(R.string.btn_turn_on), context.getString(R.string.btn_not_now), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                preferenceUtil.setPopupForNoifyHintAlreadyShown();
                // The turn-on button also opens the followed user's profile by username.
                BAHashTagHelper.showProfileWithName(context, userFollow.getUsername(), userFollow, true);
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                preferenceUtil.setPopupForNoifyHintAlreadyShown();

            }
        });
    }


    // builds a comment entry from a caption and its author
    private BACommentSimple getCommentSimpleCaption(String comment, String postId, User currentUser) {
        // Takes the author fields from currentUser rather than from the post, and links the entry
        // to its battle only through postId.
        BACommentSimple commentSimple = new BACommentSimple();
        commentSimple.setContent(comment);
        commentSimple.setUserId(currentUser.getId());
        commentSimple.setBattleId(postId);
        commentSimple.setName(currentUser.getFullName());
        commentSimple.setUsername(currentUser.getUsername());
        commentSimple.setProfilePictureUrl(currentUser.getProfilePictureUrl());
        return commentSimple;
    }

    private void removeCurrentLoveFromBattle(Post post) {
        //set empty love for post
        Love love = new Love();
        // Replaces the whole love list, so any other loves held on the post are dropped as well;
        // the placeholder entry carries no battle id.
        love.setUserId("");
        ArrayList<Love> loves = new ArrayList<>();
        loves.add(love);
        post.setLove(loves);
    }

    // sets the current user's love on the post
    private void addNewLovetoBattle(Post post) {
        // Like the removal, this discards the existing list and leaves exactly one love, tagged
        // with the post id and the user id read at construction.
        Love love = new Love();
        love.setBattleId(post.getId());
        love.setUserId(userId);
        ArrayList<Love> loves = new ArrayList<>();
        loves.add(love);
        post.setLove(loves);

    }

    public void setLoadingMore(boolean loadingMore) {
        isLoadingMore = loadingMore;
    }

    @Override
    public void setBattleViewed(String battleId, int totalBattleViewed, boolean shouldIncreView) {
        // Every callback is empty, so the response and any error from the view report are ignored
        // and nothing on screen waits for it.
        Subscriber<String> subscriber = new Subscriber<String>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(String view) {
            }

        };
        // Sends the user id and token captured in the constructor with the battle id and view
        // total.
        HttpMethods.getInstance().setPostViewed(subscriber, userId, battleId, totalBattleViewed, token);
    }

    public void setFromDiscover(boolean fromDiscover) {
        isFromDiscover = fromDiscover;
    }
    //Region ClickListener

    public void share(Post post) {
        // Share and info requests are dropped while no listener is set.
        if (this.listener != null) {
            listener.showSharePopup(post);
        }
    }

    public void showInfoPopup(Feed feed, int position) {
        if (this.listener != null) {
            listener.showInfoPopup(feed, position);
        }
    }
    //Endregion

    public void setIsTimeLine() {
        // Only ever sets the flag to true; nothing in this class resets it.
        isTimeLine = true;
    }

    public void setChallenge(boolean isFromChallenge) {
    }

    public void setFeatured() {
    }

    public void setIsRecommended(Boolean recommended) {
        // The argument is unboxed on assignment, so passing null throws NullPointerException.
        showFeatured = recommended;
    }

    public void setPositionAutoPlay(int num) {
    }
}
