// Stand-in for Firebase Authentication's FirebaseAuth (com.google.firebase:firebase-auth, not served here): a plain
// sign-in service that keeps, for this process, the user the phone sign-in screen (com.firebase.ui.auth.PhoneSignInActivity) signed in.
package com.google.firebase.auth;

public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();
    private FirebaseUser currentUser;

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    /** Signs the given phone number in (the real service would first verify it by SMS). */
    public FirebaseUser signInWithPhoneNumber(String phoneNumber) {
        currentUser = new FirebaseUser(phoneNumber);
        return currentUser;
    }
}
