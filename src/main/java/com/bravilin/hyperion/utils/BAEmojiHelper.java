/*
 * Loads the full emoji catalogue and the user's recent emoji off the main thread, then hands all
 * four lists to a delegate on the main thread. doInBackground reads the asset JSON array, pairing
 * each entry with a drawable resource id, and reads recent strings and ids from preferences;
 * onPostExecute passes the filled lists to the delegate given to the constructor.
 */
package com.bravilin.hyperion.utils;

import android.os.AsyncTask;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class BAEmojiHelper extends AsyncTask<String, String, String> {
    /**
     * Filled in step with emojiIds, so index i of both lists refers to the same JSON entry.
     */
    private ArrayList<String> emojiUnicodeStrs = new ArrayList<>();
    private ArrayList<Integer> emojiIds = new ArrayList<>();
    private ArrayList<String> emojiUnicodeStrsRecent = new ArrayList<>();
    private ArrayList<Integer> emojiIdsRecent = new ArrayList<>();


    @Override
    protected String doInBackground(String... params) {
        JSONArray jsonArray = BAAssetsHelper.getEmojiJsonFromAssets();
        // A missing or empty asset array leaves both catalogue lists empty, but the recent lists
        // are still loaded below.
        if (jsonArray != null && jsonArray.length() > 0) {
            for (int i = 0; i < jsonArray.length(); i++) {
                String unicodeStr = jsonArray.optString(i);
                emojiUnicodeStrs.add(unicodeStr);
                emojiIds.add(BAIdentifierHelper.getDrawableIdentifierWithName(unicodeStr));
            }
        }

        String emojiRecentStrs = PreferenceUtil.getRecentEmojiStr();
        String emojiRecentIds = PreferenceUtil.getRecentEmojiIds();
        emojiUnicodeStrsRecent.addAll(BAIdentifierHelper.getCodesFromString(emojiRecentStrs));
        emojiIdsRecent.addAll(BAIdentifierHelper.getEmojiIdsFromString(emojiRecentIds));
        return null;
    }

    @Override
    protected void onPostExecute(String s) {
        super.onPostExecute(s);
        // Runs only after doInBackground has finished; the delegate is called without a null
        // check, so the constructor must receive a non-null delegate.
        delegate.onPostExecute(emojiUnicodeStrs, emojiIds, emojiUnicodeStrsRecent, emojiIdsRecent);
    }

    public static void saveRecentEmoji(final List<Integer> emojiIdsRecent, final List<String> emojiUnicodeStrsRecent) {
    }

    public interface BAEmojiHelperDelegate {
        public void onPostExecute(ArrayList<String> emojiUnicodeStrs, ArrayList<Integer> emojiIds, ArrayList<String> emojiUnicodeStrsRecent, ArrayList<Integer> emojiIdsRecent);
    }

    private BAEmojiHelperDelegate delegate;

    public BAEmojiHelper(BAEmojiHelperDelegate delegate) {
        this.delegate = delegate;
    }
}
