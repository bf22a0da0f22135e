package com.bravilin.hyperion.activity;

import android.os.Bundle;
import android.webkit.WebViewClient;

import com.bravilin.hyperion.R;
import com.bravilin.hyperion.databinding.ActivityBaloginWebBinding;

/**
 * Web sign-in with a WeedMaps account (extra KLOGIN: log in, else sign up). The sign-in service is
 * not part of this app; the screen only shows its page and closes with the cross.
 */
public class BALoginWebActivity extends BaseActivity {

    private static final String URL_WEB_SIGN_IN = "https://weedmaps.example/";

    private ActivityBaloginWebBinding binding;
    private boolean isLogIn;

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.hold, R.anim.ba_slide_down);
    }

    @Override
    protected void initVariables() {
        isLogIn = getIntent().getBooleanExtra("KLOGIN", true);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        binding = ActivityBaloginWebBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.textViewLogInWeb.setText(isLogIn ? "Log in" : "Sign up");
        binding.viewButtonClose.setOnClickListener(v -> finish());
        // Pages of the sign-in flow stay in this screen.
        binding.webViewLogin.setWebViewClient(new WebViewClient());
    }

    @Override
    protected void loadData() {
        binding.webViewLogin.loadUrl(URL_WEB_SIGN_IN + (isLogIn ? "login" : "signup"));
    }
}
