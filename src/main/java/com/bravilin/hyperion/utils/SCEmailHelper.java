/*
 * Builds a mailto intent to the support address with a prefilled subject and a body naming the
 * account. When no app can handle it, a long toast shows the address instead.
 */
package com.bravilin.hyperion.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

public class SCEmailHelper {
    public static final String SUPPORT_EMAIL = "support@app.example";

    /**
     * Opens a mail app with an appeal for the blocked account (its e-mail, user name or phone).
     */
    public static void sendAppealEmail(Activity activity, String account) {
        // ACTION_SENDTO with a bare mailto: URI limits the choice to e-mail apps; the recipient
        // comes from EXTRA_EMAIL.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{SUPPORT_EMAIL});
        intent.putExtra(Intent.EXTRA_SUBJECT, "Blocked account appeal");
        intent.putExtra(Intent.EXTRA_TEXT, "Account: " + account + "\n\nPlease review my account:\n");
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, "No e-mail app found. Write to " + SUPPORT_EMAIL, Toast.LENGTH_LONG).show();
        }
    }
}
