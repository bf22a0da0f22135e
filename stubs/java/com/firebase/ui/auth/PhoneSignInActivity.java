// Stand-in for FirebaseUI Auth's phone sign-in screen: the user types a phone number and taps "Sign in", and that number
// is signed in with FirebaseAuth (no SMS code here). Back cancels: RESULT_CANCELED with no response.
// Built in code (no resources); the app manifest must declare com.firebase.ui.auth.PhoneSignInActivity.
package com.firebase.ui.auth;

import android.app.Activity;
import android.os.Bundle;
import android.text.InputType;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.firebase.auth.FirebaseAuth;

public class PhoneSignInActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        int theme = getIntent().getIntExtra(AuthUI.EXTRA_THEME, 0);
        if (theme != 0) setTheme(theme);
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (24 * getResources().getDisplayMetrics().density);
        layout.setPadding(pad, pad, pad, pad);
        int logo = getIntent().getIntExtra(AuthUI.EXTRA_LOGO, 0);
        if (logo != 0) {
            ImageView logoView = new ImageView(this);
            logoView.setImageResource(logo);
            layout.addView(logoView);
        }
        EditText phone = new EditText(this);
        phone.setHint("Phone number, e.g. +15551234");
        phone.setInputType(InputType.TYPE_CLASS_PHONE);
        layout.addView(phone);
        Button signIn = new Button(this);
        signIn.setText("Sign in");
        signIn.setOnClickListener(v -> {
            // E.164 form: the digits typed, with the leading "+" kept.
            String typed = phone.getText().toString().trim();
            String digits = typed.replaceAll("[^0-9]", "");
            if (digits.length() < 4) {
                phone.setError("Enter a valid phone number");
                return;
            }
            String number = (typed.startsWith("+") ? "+" : "") + digits;
            FirebaseAuth.getInstance().signInWithPhoneNumber(number);
            setResult(RESULT_OK, new IdpResponse(number).toIntent());
            finish();
        });
        layout.addView(signIn);
        setContentView(layout);
    }
}
