/*
 * Checks HttpMethods.getSavedDiscoverJson against the saved leaderboard file in two states. With
 * the file deleted, the parser is told that the JSON is not saved yet. After saveLeaderBoardString
 * writes a two-entry board, onSuccess reports one rank found by username and one found by id. Both
 * calls report into one list, so the final assert checks their order as well.
 */
package com.bravilin.hyperion.rules;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.bravilin.hyperion.Screens;
import com.bravilin.hyperion.entity.BABoard;
import com.bravilin.hyperion.net.HttpMethods;
import com.bravilin.hyperion.utils.BABoardParser;
import com.bravilin.hyperion.utils.BAFileHelper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The saved discover board reaches a BABoardParser as MeFragment reads it for a user's rank, or why it can't. */
@RunWith(RobolectricTestRunner.class)
public class SavedBoardTest {

    @Test
    public void parserGetsTheSavedBoardOrItsAbsence() {
        Screens.backend();
        Context context = RuntimeEnvironment.getApplication();
        List<String> told = new ArrayList<>();
        // Each callback appends one string, either the two ranks joined by a space or the error
        // text.
        BABoardParser rankOfBea = new BABoardParser() {
            @Override
            public void onSuccess(BABoard board) {
                told.add(board.getRankWithUsername("bea") + " " + board.getRankWithUserId("u1"));
            }

            @Override
            public void onFailed(String error) {
                told.add(error);
            }
        };
        // Deleting first makes the opening call start from absence, whatever an earlier run left
        // behind.
        BAFileHelper.getLeaderBoardJsonFile(context).delete();
        HttpMethods.getSavedDiscoverJson(rankOfBea, context);

        // Saved as HttpMethods saves a downloaded board.
        BAFileHelper.saveLeaderBoardString(context, "{\"timestamp\":1700000000,\"leaderboard\":["
                + "{\"id\":\"u1\",\"username\":\"ann\"},{\"id\":\"u2\",\"username\":\"bea\"}]}", 1700000000);
        HttpMethods.getSavedDiscoverJson(rankOfBea, context);
        // The username in the second entry ranks NO.2 and id u1, in the first entry, ranks NO.1,
        // so ranks count array positions from one.
        assertEquals(List.of("Json is not saved yet", "NO.2 NO.1"), told);
    }
}
