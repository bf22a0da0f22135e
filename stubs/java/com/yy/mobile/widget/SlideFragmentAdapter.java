// Stand-in for SlidableLayout's SlideFragmentAdapter (com.github.YvesCheung:SlidableLayout, not served): makes and
// binds the Fragment of each page, says whether a slide may happen, and removes the page left behind by a slide.
package com.yy.mobile.widget;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public abstract class SlideFragmentAdapter {
    final FragmentManager fragmentManager;
    Fragment current, leaving;

    public SlideFragmentAdapter(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public abstract Fragment onCreateFragment(Context context);

    /** Called once the fragment's view exists, before it becomes visible. */
    protected void onBindFragment(Fragment fragment, SlideDirection direction) {
    }

    public abstract boolean canSlideTo(SlideDirection direction);

    /** Called when a slide has finished: the page slid away from is removed. */
    protected void finishSlide(SlideDirection direction) {
        if (leaving != null) fragmentManager.beginTransaction().remove(leaving).commitNowAllowingStateLoss();
        leaving = null;
    }
}
