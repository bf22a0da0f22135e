/*
 * Holds one emoji cell in the mood picker; the adapter reaches the public image and layout fields
 * directly and calls render to show an icon.
 */
package com.bravilin.hyperion.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bravilin.hyperion.R;

public class ViewHolderMoodFragment extends RecyclerView.ViewHolder {
    public ImageView imageViewMoodFragment;
    public LinearLayout layoutEmojiCell;

    public ViewHolderMoodFragment(View itemView) {
        super(itemView);
        this.imageViewMoodFragment = (ImageView) itemView.findViewById(R.id.imageViewMoodFragment);
        this.layoutEmojiCell = (LinearLayout) itemView.findViewById(R.id.layoutEmojiCell);
    }

    /**
     * The argument is used as a drawable resource id and set straight on the image view.
     */
    public void render(int imageCodeStr) {
        imageViewMoodFragment.setImageResource(imageCodeStr);
    }
}
