package com.bravilin.hyperion.adapter;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.bravilin.hyperion.entity.SCActivity;

import java.util.List;

/**
 * "For me" activity list of BAActivitesForMeActivity: the same rows and headers as
 * AdapterActivity. The rows bind through a Fragment, so a view-less one is added to the activity
 * to host them.
 */
public class AdapterActivityForMe extends AdapterActivity {
    private static final String TAG_ROW_HOST = "AdapterActivityForMe";

    public AdapterActivityForMe(Activity activity, List<SCActivity> baActivities, String lastRead) {
        super(rowHost((FragmentActivity) activity), baActivities, lastRead);
    }

    private static Fragment rowHost(FragmentActivity activity) {
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        Fragment host = fragmentManager.findFragmentByTag(TAG_ROW_HOST);
        if (host == null) {
            host = new Fragment();
            fragmentManager.beginTransaction().add(host, TAG_ROW_HOST).commitNow();
        }
        return host;
    }
}
