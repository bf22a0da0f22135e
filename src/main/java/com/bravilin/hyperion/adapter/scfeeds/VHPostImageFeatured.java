/*
 * Builds the same image post as VHPostImage with one more header on top. After the superclass
 * constructor has set up the holder, it inflates view_take_a_look and inserts it at full width as
 * the first child of containerHeader.
 */
package com.bravilin.hyperion.adapter.scfeeds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.bravilin.hyperion.R;

public class VHPostImageFeatured extends VHPostImage{

    private final String TAG = this.getClass().getSimpleName();

    public VHPostImageFeatured(@NonNull View itemView) {
        super(itemView);
        View view = LayoutInflater.from(itemView.getContext()).inflate(R.layout.view_take_a_look, null,false);
        view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        containerHeader.addView(view,0);
    }

}
