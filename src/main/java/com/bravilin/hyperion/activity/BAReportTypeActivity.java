/*
 * Lets the user pick a report category from four rows and hands it back to the calling activity as
 * a result. All four rows share one click handler, which puts the category name under the extra
 * key BA_INTENT_TYPE_REPORT, sets RESULT_OK and finishes. The toolbar's up arrow finishes without
 * setting any result.
 */
package com.bravilin.hyperion.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import com.bravilin.hyperion.R;

public class BAReportTypeActivity extends BaseActivity implements View.OnClickListener {

    LinearLayout layoutQuestion, layoutRequest, layoutBugReport,
            layoutOther;

    @Override
    protected void initVariables() {

    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setContentView(R.layout.activity_bareport_type);

        this.layoutQuestion = (LinearLayout) findViewById(R.id.layoutQuestion);
        this.layoutRequest = (LinearLayout) findViewById(R.id.layoutRequest);
        this.layoutBugReport = (LinearLayout) findViewById(R.id.layoutBugReport);
        this.layoutOther = (LinearLayout) findViewById(R.id.layoutOther);

        Toolbar toolbar = (Toolbar) findViewById(R.id.my_toolbar);
        toolbar.setTitleTextColor(getResources().getColor(R.color.colorTransparent));
        toolbar.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        toolbar.setNavigationIcon(R.drawable.selector_btn_arraw_back);
        setSupportActionBar(toolbar);
        // Shows the navigation icon as an up button so its tap arrives in onOptionsItemSelected as
        // android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        this.layoutQuestion.setOnClickListener(this);
        this.layoutRequest.setOnClickListener(this);
        this.layoutBugReport.setOnClickListener(this);
        this.layoutOther.setOnClickListener(this);
    }

    @Override
    protected void loadData() {

    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        // The caller reads the chosen category from BA_INTENT_TYPE_REPORT, so these strings are
        // exactly the values it receives; any other view id falls back to Bug Report.
        switch (v.getId()) {
            case R.id.layoutQuestion:
                intent.putExtra("BA_INTENT_TYPE_REPORT", "Question");
                break;
            case R.id.layoutRequest:
                intent.putExtra("BA_INTENT_TYPE_REPORT", "Request");
                break;
            case R.id.layoutBugReport:
                intent.putExtra("BA_INTENT_TYPE_REPORT", "Bug Report");
                break;
            case R.id.layoutOther:
                intent.putExtra("BA_INTENT_TYPE_REPORT", "Other");
                break;
            default:
                intent.putExtra("BA_INTENT_TYPE_REPORT", "Bug Report");
                break;
        }

        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up closes the screen without calling setResult, so the caller gets the default
        // Activity.RESULT_CANCELED and no category extra.
        if (android.R.id.home == item.getItemId()) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
