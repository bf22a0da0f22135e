/*
 * Displays a challenge's description, taken from a serialized BAChallenge in the intent, under its
 * title and subtitle. initViews loads the description URL when one is set, and otherwise renders
 * the inline HTML after a head built by setWebView, which also tunes zoom and text size to screen
 * density. The done button and finish close the screen with a slide-down transition.
 */
package com.bravilin.hyperion.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.bravilin.hyperion.R;
import com.bravilin.hyperion.entity.BAChallenge;

public class BAWebViewActivity extends BaseActivity {

    TextView textViewWebView, textViewTitleWebView, textViewSubTitleWebView;
    LinearLayout layoutDoneWebview;
    WebView webView;
    private BAChallenge challenge;

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.hold, R.anim.ba_slide_down);
    }

    @Override
    protected void initVariables() {
        // initViews reads this challenge's title, subtitle and description without a null check,
        // so the screen expects the extra to be present.
        challenge = (BAChallenge) getIntent().getSerializableExtra("BA_INTENT_CHALLENGE");
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setContentView(R.layout.activity_baweb_view);

        textViewWebView = findViewById(R.id.textViewWebView);
        webView = (WebView) findViewById(R.id.webView);
        textViewTitleWebView = findViewById(R.id.textViewTitleWebView);
        textViewSubTitleWebView = findViewById(R.id.textViewSubTitleWebView);
        layoutDoneWebview = findViewById(R.id.layoutDoneWebview);

        Toolbar myToolbar = findViewById(R.id.my_toolbar);
        myToolbar.setTitleTextColor(getResources().getColor(R.color.colorTransparent));
        myToolbar.setBackgroundColor(getResources().getColor(R.color.colorPrimaryDark));
        setSupportActionBar(myToolbar);

        textViewTitleWebView.setText(challenge.getTitle());
        textViewSubTitleWebView.setText(challenge.getSubtitle());

        String head = setWebView();
        textViewWebView.setVisibility(View.GONE);
        webView.setVisibility(View.VISIBLE);
        // An empty or null description URL falls back to the inline HTML, prefixed with the padded
        // head and stylesheet links; otherwise the page is loaded from the URL.
        if (TextUtils.isEmpty(challenge.getDescriptionUrl()))
            webView.loadDataWithBaseURL(null, head + challenge.getDescriptionHtml(), "text/html", "utf-8", null);
        else
            webView.loadUrl(challenge.getDescriptionUrl());


        layoutDoneWebview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private String setWebView() {
        // Chooses WebView zoom and text size by densityDpi: 240 and above get FAR with smaller
        // text, exactly 160 gets MEDIUM with normal text, and every other value, such as 120 or
        // 213, gets CLOSE with smaller text.
        int density = getResources().getDisplayMetrics().densityDpi;
        if (density >= DisplayMetrics.DENSITY_HIGH) { // hdpi and above
            webView.getSettings().setDefaultZoom(WebSettings.ZoomDensity.FAR);
            webView.getSettings().setTextSize(WebSettings.TextSize.SMALLER);
        } else if (density == DisplayMetrics.DENSITY_MEDIUM) { // mdpi
            webView.getSettings().setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
            webView.getSettings().setTextSize(WebSettings.TextSize.NORMAL);
        } else { // other low densities
            webView.getSettings().setDefaultZoom(WebSettings.ZoomDensity.CLOSE);
            webView.getSettings().setTextSize(WebSettings.TextSize.SMALLER);
        }

        // The head adds 10px padding on all sides and links two stylesheets from the app's assets;
        // only the inline-HTML path uses it.
        String head = "<html>" +
                "<head>" +
                "<style type=\"text/css\">" +
                "body{padding-top: 10px;padding-bottom: 10px;padding-left: 10px;padding-right: 10px;}" +
                "</style>" +
                "<link href=\"file:///android_asset/myfont.css\" rel=\"stylesheet\" type=\"text/css\"/>" + "\n" +
                "<link href=\"file:///android_asset/body.css\" rel=\"stylesheet\" type=\"text/css\"/>" + "\n" +
                "</head>";

        return head;
    }

    @Override
    protected void loadData() {

    }
}
