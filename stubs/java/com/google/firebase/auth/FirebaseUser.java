// Stand-in for Firebase Authentication's FirebaseUser: a user signed in by phone number.
// ID token format: "phone:" + the E.164 number the user signed in with, e.g. "phone:+15551234" (the backend replacement
// checks that the number after "phone:" is the phone it is sent with).
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseUser {
    public static final String TOKEN_PREFIX = "phone:";
    private final String phoneNumber;

    FirebaseUser(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public Task<GetTokenResult> getIdToken(boolean forceRefresh) {
        return Tasks.forResult(new GetTokenResult(TOKEN_PREFIX + phoneNumber));
    }
}
