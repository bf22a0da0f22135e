/*
 * Animates a NumberProgressBar from one value to another by setting its progress on each frame,
 * easing with an accelerate-decelerate curve.
 */
package com.bravilin.hyperion.utils;

import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import com.daimajia.numberprogressbar.NumberProgressBar;

public class BAProgressBarAnimation extends Animation {

    private NumberProgressBar progressBar;
    private float from;
    private float  to;

    public BAProgressBarAnimation(NumberProgressBar progressBar, float from, float to) {
        super();
        this.progressBar = progressBar;
        this.from = from;
        this.to = to;
        setInterpolator(new AccelerateDecelerateInterpolator());
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        super.applyTransformation(interpolatedTime, t);
        // Linear blend over the eased time: from 20 to 80 at interpolatedTime 0.5 gives 50; the
        // int cast truncates, so 49.9 shows as 49.
        float value = from + (to - from) * interpolatedTime;
        progressBar.setProgress((int) value);
    }
}
