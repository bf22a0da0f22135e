/*
 * Two-option switch, such as 12-hour and 24-hour time, whose icon turns half a circle on every
 * tap. Every constructor calls init, which inflates the layout, caches the two labels and the
 * icon, and makes the whole view clickable. A tap flips is12Hours, recolours the labels, animates
 * the icon and then notifies the delegate. setIs12Hours sets the state from code with no animation
 * and no callback, snapping the icon to 0 or 180 degrees. setLeftAndRightText only changes the
 * wording; the left label still stands for the true state.
 */
package com.bravilin.hyperion.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import com.bravilin.hyperion.R;

public class SCTimeFormatChangerView extends LinearLayout {
    private ImageView imageViewSwitchTimeFormat;
    /**
     * Starts true, but init does not recolour the labels, so their first colours come from the
     * layout until a tap or setIs12Hours runs.
     */
    private boolean is12Hours = true;
    private SCTimeFormatChangerDelegate delegate;
    private TextView textView12H;
    private TextView textView24H;

    public SCTimeFormatChangerView(Context context) {
        super(context);
        init();
    }

    public SCTimeFormatChangerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SCTimeFormatChangerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public SCTimeFormatChangerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        Log.d("timeFormatChanger", "init method");
        inflate(getContext(), R.layout.view_time_format_changer, this);
        textView12H = (TextView) findViewById(R.id.textView12H);
        textView24H = (TextView) findViewById(R.id.textView24H);
        imageViewSwitchTimeFormat = (ImageView) findViewById(R.id.imageViewSwitchTimeFormat);

        // The flag is flipped first, so the colours, the animation angle and the delegate all see
        // the new state.
        setOnClickListener(view -> {
            is12Hours = !is12Hours;
            updateTextViewStatus();
            rotateImageView();
            if (delegate != null) {
                delegate.onFormatChange(is12Hours);
            }
        });
    }

    private void updateTextViewStatus() {
        if (is12Hours) {
            // The active option uses the watermelon colour and the inactive one light gray.
            textView12H.setTextColor(ResourcesCompat.getColor(getResources(), R.color.color_watermelon, null));
            textView24H.setTextColor(ResourcesCompat.getColor(getResources(), R.color.colorLightGray, null));
        } else {
            textView12H.setTextColor(ResourcesCompat.getColor(getResources(), R.color.colorLightGray, null));
            textView24H.setTextColor(ResourcesCompat.getColor(getResources(), R.color.color_watermelon, null));
        }
    }

    /**
     * Runs after the flag has flipped: switching to 24h animates 0 to 180, switching back to 12h
     * animates 180 to 360, which looks the same as 0.
     */
    private void rotateImageView() {
        float startAngle = 0.0f;
        if (is12Hours) {
            startAngle = 180.0f;
        }
        RotateAnimation rotateAnimation = new RotateAnimation(startAngle,
                startAngle + 180.0f, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(500);
        // Fill-after keeps the icon at the final angle once the 500 ms animation ends instead of
        // jumping back.
        rotateAnimation.setFillAfter(true);
        // Clearing any static rotation left by setIs12Hours keeps the animation angles from being
        // added on top; e.g. after setIs12Hours(false) the icon sits at 180, and the next tap
        // would otherwise end at 540 rather than 360.
        imageViewSwitchTimeFormat.setRotation(0.0f);
        imageViewSwitchTimeFormat.startAnimation(rotateAnimation);
        Log.d("timeFormatChanger", "rotate imageView angle:" + startAngle);
    }

    public void setOnFormatChangeListener(SCTimeFormatChangerDelegate delegate) {
        this.delegate = delegate;
    }

    public boolean is12Hours() {
        return is12Hours;
    }

    /**
     * clearAnimation drops a filled-after animation so that setRotation alone decides the angle;
     * 180 matches the end of the 0 to 180 tap animation.
     */
    public void setIs12Hours(boolean b) {
        this.is12Hours = b;
        updateTextViewStatus();
        if (b) {
            imageViewSwitchTimeFormat.clearAnimation();
            imageViewSwitchTimeFormat.setRotation(0.0f);
        } else {
            imageViewSwitchTimeFormat.clearAnimation();
            imageViewSwitchTimeFormat.setRotation(180.0f);
        }
    }

    /**
     * strLeft goes in the slot highlighted when is12Hours is true, strRight in the other.
     */
    public void setLeftAndRightText(String strLeft, String strRight) {
        textView12H.setText(strLeft);
        textView24H.setText(strRight);
    }

    public interface SCTimeFormatChangerDelegate {
        void onFormatChange(boolean is12Hours);
    }
}
