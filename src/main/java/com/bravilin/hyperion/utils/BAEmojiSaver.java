/*
 * Writes the recent-emoji ids and strings to preferences as two comma-separated strings on a
 * background thread.
 */
package com.bravilin.hyperion.utils;

import android.os.AsyncTask;

import java.util.ArrayList;
import java.util.List;

public class BAEmojiSaver extends AsyncTask<String, String, String> {

    private final String TAG = BAEmojiSaver.class.getSimpleName();
    private List<String> emojiUnicodeStrsRecent = new ArrayList<>();
    private List<Integer> emojiIdsRecent = new ArrayList<>();

    public BAEmojiSaver(final List<Integer> emojiIdsRecent, final List<String> emojiUnicodeStrsRecent) {
        // Keeps the caller's list references, so the lists are read when the task runs, not when
        // it is built.
        this.emojiIdsRecent = emojiIdsRecent;
        this.emojiUnicodeStrsRecent = emojiUnicodeStrsRecent;
    }

    @Override
    protected String doInBackground(String... params) {
        // With no ids nothing is saved, not even the strings, so the previously stored values stay
        // as they were.
        if (emojiIdsRecent.size() == 0) {
            return null;
        }

        final StringBuilder idsStringBuilder = new StringBuilder();
        // A comma goes only between items: ids [12, 7, 30] become "12,7,30", with no trailing
        // comma.
        for (int i = 0; i < emojiIdsRecent.size(); i++) {
            idsStringBuilder.append(emojiIdsRecent.get(i));
            if (i != emojiIdsRecent.size() - 1) {
                idsStringBuilder.append(",");
            }

        }
        PreferenceUtil.saveRecentEmojiIds(idsStringBuilder.toString());

        final StringBuilder strsStringBuilder = new StringBuilder();
        for (int i = 0; i < emojiUnicodeStrsRecent.size(); i++) {
            strsStringBuilder.append(emojiUnicodeStrsRecent.get(i));
            if (i != emojiUnicodeStrsRecent.size() - 1) {
                strsStringBuilder.append(",");
            }

        }
        PreferenceUtil.saveRecentEmojiStrs(strsStringBuilder.toString());

        return null;
    }
}
