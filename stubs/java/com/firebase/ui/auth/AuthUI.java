// Stand-in for FirebaseUI Auth's AuthUI (com.firebaseui:firebase-ui-auth): builds the intent for the sign-in screen.
// Only phone sign-in is used; FirebaseAuthUIActivityResultContract points the intent at PhoneSignInActivity.
package com.firebase.ui.auth;

import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

public class AuthUI {
    static final String EXTRA_THEME = "com.firebase.ui.auth.theme";
    static final String EXTRA_LOGO = "com.firebase.ui.auth.logo";
    static final String EXTRA_PROVIDERS = "com.firebase.ui.auth.providers";
    private static final AuthUI INSTANCE = new AuthUI();

    /**
     * This stub always returns one shared instance; the library's getInstance() binds to the
     * default FirebaseApp and throws if it isn't initialised.
     */
    public static AuthUI getInstance() {
        return INSTANCE;
    }

    public SignInIntentBuilder createSignInIntentBuilder() {
        return new SignInIntentBuilder();
    }

    public static class IdpConfig {
        final String providerId;

        IdpConfig(String providerId) {
            this.providerId = providerId;
        }

        public static class PhoneBuilder {
            public IdpConfig build() {
                return new IdpConfig("phone");
            }
        }
    }

    public static class SignInIntentBuilder {
        private final Intent intent = new Intent();

        public SignInIntentBuilder setAvailableProviders(List<IdpConfig> providers) {
            ArrayList<String> ids = new ArrayList<>();
            for (IdpConfig config : providers) ids.add(config.providerId);
            intent.putStringArrayListExtra(EXTRA_PROVIDERS, ids);
            return this;
        }

        public SignInIntentBuilder setTheme(int theme) {
            intent.putExtra(EXTRA_THEME, theme);
            return this;
        }

        public SignInIntentBuilder setIsSmartLockEnabled(boolean enabled) {
            return this; // no saved-credential service here
        }

        public SignInIntentBuilder setLogo(int logo) {
            intent.putExtra(EXTRA_LOGO, logo);
            return this;
        }

        public Intent build() {
            return new Intent(intent);
        }
    }
}
