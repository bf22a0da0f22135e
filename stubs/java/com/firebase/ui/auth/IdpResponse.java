// Stand-in for FirebaseUI Auth's IdpResponse: what the sign-in screen returns, carried as a result-intent extra
// (the signed-in phone number). The phone screen never finishes with an error, so getError() is null here.
package com.firebase.ui.auth;

import android.content.Intent;

public class IdpResponse {
    private static final String EXTRA_PHONE = "com.firebase.ui.auth.phone";
    private final String phoneNumber;

    IdpResponse(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    /** The response in a result intent, or null when there is none (the user cancelled). */
    public static IdpResponse fromResultIntent(Intent intent) {
        return intent != null && intent.hasExtra(EXTRA_PHONE) ? new IdpResponse(intent.getStringExtra(EXTRA_PHONE)) : null;
    }

    Intent toIntent() {
        return new Intent().putExtra(EXTRA_PHONE, phoneNumber);
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public FirebaseUiException getError() {
        return null;
    }

    @Override
    public String toString() {
        return "IdpResponse{phoneNumber=" + phoneNumber + "}";
    }
}
