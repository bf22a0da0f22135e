/*
 * Two-tab index bar that switches a search between friends and hashtags. Every constructor
 * inflates the layout and calls initView, which caches the labels and underline indicators,
 * selects friends by default and wires both tap areas. isFriendsSelected is the only state. Each
 * tap handler ignores a tap on the tab that is already active; otherwise it flips the flag,
 * restyles both tabs through selectFriendsIndictor and notifies the delegate. reset returns to
 * friends without notifying anyone.
 */
package com.bravilin.hyperion.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.bravilin.hyperion.R;

public class SCSearchIndexView extends LinearLayout {
    private TextView textViewFriends;
    private TextView textViewHashTags;
    private View viewIndicatorFriends;
    private View viewIndicatorHashTags;
    /**
     * Optional; when null, taps still switch the tabs visually but nobody is told.
     */
    private OnIndexSelectedDelegate delegate;
    /**
     * True while the friends tab is active, false while hashtags is.
     */
    private boolean isFriendsSelected;

    public SCSearchIndexView(Context context) {
        super(context);
        initView(context);
    }

    public SCSearchIndexView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public SCSearchIndexView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public SCSearchIndexView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    private void initView(Context context) {

        // Passing this as the root attaches the inflated views as children, which is why the
        // findViewById calls below can find them.
        LayoutInflater.from(context).inflate(R.layout.view_search_index, this);

        textViewFriends = (TextView) findViewById(R.id.textViewFriends);
        textViewHashTags = (TextView) findViewById(R.id.textViewHashtags);
        viewIndicatorFriends = findViewById(R.id.viewIndicatorFriends);
        viewIndicatorHashTags = findViewById(R.id.viewIndicatorHashtags);

        //default setting
        setFriendsIndictorSelected();
        // The early return stops repeated delegate calls when the active tab is tapped again.
        findViewById(R.id.layoutButtonFriends).setOnClickListener(view -> {
            Log.d("SearchIndexView", "button friends click");
            if (isFriendsSelected) {
                return;
            }
            isFriendsSelected = true;
            selectFriendsIndictor(true);
            if (delegate != null) {
                delegate.onFriendsIndexSelected();
            }
        });

        // Mirror of the friends handler: only a change from friends to hashtags restyles the tabs
        // and reaches the delegate.
        findViewById(R.id.layoutButtonHashtags).setOnClickListener(view -> {
            Log.d("SearchIndexView", "button hashtags click");
            if (!isFriendsSelected) {
                return;
            }
            isFriendsSelected = false;
            selectFriendsIndictor(false);
            if (delegate != null) {
                delegate.onHashtagsIndexSelected();
            }
        });

    }

    /**
     * Used at construction and by reset; it never calls the delegate, so a programmatic selection
     * is not reported.
     */
    private void setFriendsIndictorSelected() {
        isFriendsSelected = true;
        selectFriendsIndictor(true);
    }

    /**
     * true colours the friends label with the primary colour and shows its indicator, false swaps
     * the roles; INVISIBLE keeps the hidden indicator's space, so the row does not shift when
     * switching.
     */
    private void selectFriendsIndictor(boolean b) {
        if (b) {
            textViewFriends.setTextColor(ResourcesCompat.getColor(getResources(), R.color.colorPrimary, null));
            textViewHashTags.setTextColor(ResourcesCompat.getColor(getResources(), R.color.colorBlackText, null));
            viewIndicatorFriends.setVisibility(VISIBLE);
            viewIndicatorHashTags.setVisibility(INVISIBLE);
        } else {
            textViewFriends.setTextColor(ResourcesCompat.getColor(getResources(), R.color.colorBlackText, null));
            textViewHashTags.setTextColor(ResourcesCompat.getColor(getResources(), R.color.colorPrimary, null));
            viewIndicatorFriends.setVisibility(INVISIBLE);
            viewIndicatorHashTags.setVisibility(VISIBLE);
        }
    }

    public void setDelegate(OnIndexSelectedDelegate delegate) {
        this.delegate = delegate;
    }

    /**
     * Puts the bar back on friends silently, e.g. after the host clears the search.
     */
    public void reset() {
        setFriendsIndictorSelected();
    }

    public interface OnIndexSelectedDelegate {
        public void onFriendsIndexSelected();

        public void onHashtagsIndexSelected();
    }

    /**
     * Lets the host read the active tab, e.g. to decide which search to run, since reset and
     * initialisation send no callback.
     */
    public boolean isFriendsSelected() {
        return isFriendsSelected;
    }
}
