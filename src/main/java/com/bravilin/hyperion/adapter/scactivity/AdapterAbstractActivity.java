/*
 * Routes taps on hash tags, profile mentions and web links inside list rows to the app's helpers,
 * using the adapter's context to launch them. List handling itself comes from AdapterBaseActivity.
 */
package com.bravilin.hyperion.adapter.scactivity;

import android.app.Activity;
import android.content.Context;

import com.bravilin.hyperion.entity.SCActivity;
import com.bravilin.hyperion.interfaces.TagClick;
import com.bravilin.hyperion.utils.BAHashTagHelper;
import com.bravilin.hyperion.utils.BAWebviewHelper;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * Base adapter for activities that handles clicks on hash tags,
 * profile mentions and web links.
 */

public abstract class AdapterAbstractActivity extends AdapterBaseActivity implements TagClick {

    public AdapterAbstractActivity(List<SCActivity> baActivities, Context context) {
        super(baActivities, context);
    }

    @Override
    public void clickedTag(CharSequence tag) {
        BAHashTagHelper.showHashTag(context, tag);
    }

    @Override
    public void clickedTagForProfile(CharSequence tag) {
        BAHashTagHelper.showProfileWithName(context, tag);
    }

    @Override
    public void clickedTagForWeb(CharSequence url) {
        // The context must be an Activity or this cast throws ClassCastException. The URL becomes
        // a String by concatenation, so a null URL turns into the text "null".
        BAWebviewHelper.showWebView(new WeakReference<Activity>((Activity)context), ""+url, "");

    }


}
