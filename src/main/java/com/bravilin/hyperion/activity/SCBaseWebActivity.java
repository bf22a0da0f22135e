package com.bravilin.hyperion.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import com.bravilin.hyperion.databinding.ActivityScbasewebBinding;

/**
 * In-app browser for the link in extra WEB_URL (terms, libraries, links in captions): the page
 * fills the screen under a toolbar with its title. Back steps back through the page history, then
 * closes; the cross closes at once.
 */
public class SCBaseWebActivity extends BaseActivity {

    private ActivityScbasewebBinding binding;
    private WebView webView;
    private String webUrl;

    @Override
    protected void initVariables() {
        webUrl = getIntent().getStringExtra("WEB_URL");
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void initViews(Bundle savedInstanceState) {
        binding = ActivityScbasewebBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The layout holds only the toolbar; the page goes below it.
        webView = new WebView(this);
        binding.container.addView(webView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // Links inside the page stay in this screen.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                binding.toolbar.toolbarTitle.setText(title);
            }
        });

        binding.toolbar.ivMore.setVisibility(View.GONE);
        binding.toolbar.ivBack.setOnClickListener(v -> onBackPressed());
        binding.toolbar.ivFinish.setOnClickListener(v -> finish());
    }

    @Override
    protected void loadData() {
        if (webUrl != null) {
            webView.loadUrl(webUrl);
        }
    }

    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        binding.container.removeView(webView);
        webView.destroy();
        super.onDestroy();
    }
}
