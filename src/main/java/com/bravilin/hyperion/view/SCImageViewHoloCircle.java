/*
 * An image view whose background ring shows story state. setStoryHighlighted picks the colored or
 * the grey circle drawable, and hideStoryHighlighted removes the background entirely. The
 * constructors only pass through to the superclass, so the view can be created in code or inflated
 * from layout XML.
 */
package com.bravilin.hyperion.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.res.ResourcesCompat;

import com.bravilin.hyperion.R;

public class SCImageViewHoloCircle extends AppCompatImageView {
    public SCImageViewHoloCircle(Context context) {
        super(context);
    }

    public SCImageViewHoloCircle(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SCImageViewHoloCircle(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setStoryHighlighted(boolean isHightlighted)
    {
        if (isHightlighted) {
            setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.shape_circle_holo_story, null));
        } else {
            setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.shape_circle_holo_story_grey, null));
        }
    }

    public void hideStoryHighlighted()
    {
        setBackground(null);
    }
}
