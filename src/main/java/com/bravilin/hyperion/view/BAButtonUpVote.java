/*
 * Compound upvote control with two states. In the unvoted state the button row shows a label and
 * the count is hidden; in the voted state the row is hidden and only the count text shows.
 * setUnVotedText and setVoted each set both visibilities, so whichever was called last decides
 * what is shown.
 */
package com.bravilin.hyperion.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bravilin.hyperion.R;

public class BAButtonUpVote extends LinearLayout {
    private ImageView imageViewIconUpvoteButton;
    private TextView textViewBtnUpvote;
    private TextView textViewUpvoteCount;
    private LinearLayout linearLayoutUpvoteButton;

    public BAButtonUpVote(Context context) {
        this(context, null);
    }

    public BAButtonUpVote(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // attachToRoot is true, so the inflated children become children of this LinearLayout and
        // the findViewById calls below resolve against them.
        LayoutInflater.from(context).inflate(R.layout.view_button_upvote, this, true);

        textViewBtnUpvote = (TextView) findViewById(R.id.textViewBtnUpvote);
        imageViewIconUpvoteButton = (ImageView) findViewById(R.id.imageViewIconUpvoteButton);
        textViewUpvoteCount = (TextView) findViewById(R.id.textViewUpvoteCount);
        linearLayoutUpvoteButton = (LinearLayout) findViewById(R.id.linearLayoutUpvoteButton);

        // Lets the compound view itself take clicks and focus, so a click listener can be set on
        // it as a whole.
        setClickable(true);
        setFocusable(true);
    }

    public void setUnVotedText(String affText) {
        linearLayoutUpvoteButton.setVisibility(LinearLayout.VISIBLE);
        textViewUpvoteCount.setVisibility(LinearLayout.GONE);
        textViewBtnUpvote.setText(affText);
    }

    public void setVoted(String affText) {
        linearLayoutUpvoteButton.setVisibility(LinearLayout.GONE);
        textViewUpvoteCount.setVisibility(LinearLayout.VISIBLE);
        textViewUpvoteCount.setText(affText);
    }
}
