/*
 * Collects feedback and hands it to a mail app. The report type comes back from
 * BAReportTypeActivity through a result launcher, and an optional picture comes from the system
 * content picker. initViews fills read-only fields with the device, Android release, app name,
 * version and version code. The Send menu item runs sendFeedback, which checks the text and builds
 * one ACTION_SEND intent from the current field values. The two launchers are field initialisers
 * because registerForActivityResult must be called before the activity is started.
 */
package com.bravilin.hyperion.activity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.pm.PackageInfoCompat;

import com.bumptech.glide.Glide;
import com.bravilin.hyperion.R;
import com.bravilin.hyperion.databinding.ActivityBafeedbackBinding;
import com.bravilin.hyperion.utils.BAPackageHelper;
import com.bravilin.hyperion.utils.SCEmailHelper;

/**
 * Feedback form from the settings screen: report type (picked in BAReportTypeActivity), the
 * user's text and an optional picture, with the device and app details shown. "Send" hands it all
 * to a mail app addressed to support, the app's contact route.
 */
public class BAFeedbackActivity extends BaseActivity {

    /**
     * Menu.FIRST is the first id for app-defined menu items, so it does not clash with
     * android.R.id.home, which is checked next to it in onOptionsItemSelected.
     */
    private static final int MENU_SEND = Menu.FIRST;

    private ActivityBafeedbackBinding binding;
    private Uri pictureUri;

    private final ActivityResultLauncher<Intent> reportTypeLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                // A cancelled picker or a result with no data leaves the previously shown type
                // unchanged.
                if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                    binding.textViewTypeReport.setText(result.getData().getStringExtra("BA_INTENT_TYPE_REPORT"));
                }
            });

    private final ActivityResultLauncher<String> pictureLauncher = registerForActivityResult(
            new ActivityResultContracts.GetContent(), uri -> {
                // A cancelled pick delivers null, and any earlier picture and preview stay in
                // place.
                if (uri != null) {
                    pictureUri = uri;
                    Glide.with(this).load(uri).into(binding.imageViewAttach);
                }
            });

    public static void show(Activity activity) {
        activity.startActivity(new Intent(activity, BAFeedbackActivity.class));
        // Slides in from the left; finish plays the matching slide out to the right.
        activity.overridePendingTransition(R.anim.in_from_left, R.anim.hold);
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.hold, R.anim.out_to_right);
    }

    @Override
    protected void initVariables() {
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setContentView(R.layout.activity_bafeedback);
        // Binding to the content view only works after setContentView has inflated the layout, so
        // these two lines must stay in this order.
        binding = ActivityBafeedbackBinding.bind(findViewById(android.R.id.content));
        Toolbar toolbar = binding.myToolbar.getRoot();
        toolbar.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        toolbar.setTitleTextColor(getResources().getColor(android.R.color.white));
        toolbar.setNavigationIcon(R.mipmap.ic_arrow_back_white_24dp);
        toolbar.setTitle("Feedback");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // The picker answers "Bug Report" when nothing else fits, so that is the starting type.
        binding.textViewTypeReport.setText("Bug Report");
        binding.layoutTypeReport.setOnClickListener(v ->
                reportTypeLauncher.launch(new Intent(this, BAReportTypeActivity.class)));
        binding.layoutPictureAttach.setOnClickListener(v -> pictureLauncher.launch("image/*"));

        binding.textViewDevice.setText(Build.MANUFACTURER + " " + Build.MODEL);
        binding.textViewAndroid.setText("Android " + Build.VERSION.RELEASE);
        binding.textViewAppName.setText(getString(R.string.app_name));
        binding.textViewVersion.setText(BAPackageHelper.getVersionName(this));
        // Reads this app's own package info. If that fails, the field is blanked and the mail body
        // then shows empty parentheses, e.g. "AppName 2.0 ()".
        try {
            binding.textViewVersionCode.setText(String.valueOf(PackageInfoCompat.getLongVersionCode(
                    getPackageManager().getPackageInfo(getPackageName(), 0))));
        } catch (PackageManager.NameNotFoundException e) {
            binding.textViewVersionCode.setText("");
        }
    }

    @Override
    protected void loadData() {
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(Menu.NONE, MENU_SEND, Menu.NONE, "Send").setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (android.R.id.home == item.getItemId()) {
            finish();
        } else if (MENU_SEND == item.getItemId()) {
            sendFeedback();
        }
        // The superclass sees every item, including those already handled here.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Mail with the type as subject and the text plus device details as body; the picture goes as
     * an attachment. The selector keeps the choice to mail apps.
     */
    private void sendFeedback() {
        // Trimming makes text that is only whitespace count as empty, so such a form is refused
        // with a toast.
        String text = binding.editTextViewReport.getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            toast("Please tell us more first.");
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType(pictureUri == null ? "text/plain" : "image/*");
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{SCEmailHelper.SUPPORT_EMAIL});
        intent.putExtra(Intent.EXTRA_SUBJECT, "Feedback: " + binding.textViewTypeReport.getText());
        // The body is the user's text, a blank line, the app line, a device line and a user line.
        // For example, with version "2.0" and code 20 the app line reads "AppName 2.0 (20)".
        intent.putExtra(Intent.EXTRA_TEXT, text + "\n\n"
                + binding.textViewAppName.getText() + " " + binding.textViewVersion.getText()
                + " (" + binding.textViewVersionCode.getText() + ")\n"
                + binding.textViewDevice.getText() + ", " + binding.textViewAndroid.getText()
                + "\nUser: " + userNameBaseActivity);
        if (pictureUri != null) {
            intent.putExtra(Intent.EXTRA_STREAM, pictureUri);
            // Lets the receiving mail app read the content URI that the picker returned.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        // The selector limits the apps that can handle the intent to those answering mailto:,
        // while the ACTION_SEND extras are still delivered.
        intent.setSelector(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")));
        try {
            startActivity(intent);
            // The screen closes only after a mail app accepted the intent. On
            // ActivityNotFoundException the form stays open with its text intact.
            finish();
        } catch (ActivityNotFoundException e) {
            toast("No e-mail app found. Write to " + SCEmailHelper.SUPPORT_EMAIL);
        }
    }
}
