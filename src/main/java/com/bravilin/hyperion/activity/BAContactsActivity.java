/*
 * Shows a contacts screen with a switch that turns the add-from-contacts setting on or off on the
 * server, and a pager that is attached only once READ_CONTACTS is granted. initViews builds the
 * views and the pager adapter, then asks for the permission; onRequestPermissionsResult forwards
 * the outcome to EasyPermissions, which runs methodRequiresContactPermission again after a grant.
 * A Facebook login callback registered in initVariables receives results forwarded from
 * onActivityResult and hands the access token to the fragment at adapter position 1. The initial
 * index and each tab change set the toolbar icon through handleFragmentIndex.
 */
package com.bravilin.hyperion.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.material.tabs.TabLayout;
import com.kyleduo.switchbutton.SwitchButton;
import com.bravilin.hyperion.R;
import com.bravilin.hyperion.entity.BAHttpResponse;
import com.bravilin.hyperion.fragment.BAContactsFragment;
import com.bravilin.hyperion.net.HttpMethods;
import com.bravilin.hyperion.utils.BADialogHelper;
import com.bravilin.hyperion.utils.BAProgressHelper;
import com.bravilin.hyperion.utils.SCMultiUserHelper;
import com.bravilin.hyperion.utils.SCShareHelper;
import com.bravilin.hyperion.utils.StringHelper;

import java.util.ArrayList;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

import rx.Subscriber;

public class BAContactsActivity extends BaseActivity {
    private TextView textViewTitle;
    private ImageView imageViewToolbar;
    /**
     * Read by initViews for the first toolbar state; nothing in this class assigns it, so it stays
     * 0.
     */
    private int index;
    /**
     * Value of the BA_INTENT_FEATURED_USER extra, passed on to the contacts fragment; null when
     * the intent lacks that extra.
     */
    private String strFeatured;

    private SwitchButton switchButtonContact;
    private TabLayout tabLayoutContacts;
    private ViewPager viewPagerContacts;

    private Fragment fragmentContacts;
    private Fragment fragmentFacebook;
    private Fragment fragmentFeatured;
    private ContactsPagerAdapter contactsPagerAdapter;

    private static final int RC_CONTACTS = 17;
    /**
     * Receives login results through onActivityResult and dispatches them to the callback
     * registered in initVariables.
     */
    private CallbackManager callbackManager;
    private String TAG = "BAContactsActivity";

    @Override
    public void finish() {
        super.finish();
        // Called after super.finish so that the two animation resources named here replace the
        // default closing transition.
        overridePendingTransition(R.anim.hold, R.anim.out_to_right);
    }

    @Override
    protected void initVariables() {
        strFeatured = this.getIntent().getStringExtra("BA_INTENT_FEATURED_USER");

        // The SDK is initialized before the CallbackManager and LoginManager below are used.
        FacebookSdk.sdkInitialize(this);
        callbackManager = CallbackManager.Factory.create();

        LoginManager.getInstance().registerCallback(callbackManager,
                new FacebookCallback<LoginResult>() {

                    @Override
                    public void onSuccess(LoginResult loginResult) {
                        Log.d(TAG, "call back on success" + loginResult.getAccessToken());
                        AccessToken accessToken = loginResult.getAccessToken();
                        // A null token ends the flow without any message to the user.
                        if (accessToken != null) {
                            String imageUrl = StringHelper.getFacebookImageUrlFromUserId(accessToken.getUserId());
                            String token = accessToken.getToken();
                            Log.d(TAG, "imageUrl: " + imageUrl
                                    + "\n facebookId: " + accessToken.getUserId());

                            // contactsPagerAdapter must already exist and hold a
                            // BAContactsFragment at position 1 when this runs, or the lookup or
                            // the cast throws.
                            BAContactsFragment contactsFragment = (BAContactsFragment) contactsPagerAdapter.getFragment(1);
                            contactsFragment.connectAccountWithFacebook(token, imageUrl, accessToken.getUserId());
                        }
                    }

                    @Override
                    public void onCancel() {
                        Log.d(TAG, "Cancel");
                    }

                    @Override
                    public void onError(FacebookException exception) {
                        Log.d(TAG, exception.toString());
                    }
                });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Forwarding lets EasyPermissions call the @AfterPermissionGranted method for RC_CONTACTS
        // once every requested permission is granted.
        EasyPermissions.onRequestPermissionsResult(
                requestCode,
                permissions,
                grantResults,
                this);
    }

    @AfterPermissionGranted(RC_CONTACTS)
    private void methodRequiresContactPermission() {
        String[] perms = {Manifest.permission.READ_CONTACTS};
        // Until the granted branch runs, the pager has no adapter, so no fragments or tabs appear.
        if (EasyPermissions.hasPermissions(this, perms)) {

            Log.d(TAG, " has contatct permission");

            // Already have permission, do the thing
            viewPagerContacts.setAdapter(contactsPagerAdapter);
            tabLayoutContacts.setupWithViewPager(viewPagerContacts);

        } else {
            Log.d(TAG, " not having contatct permission");
            // Do not have permissions, request them now
            EasyPermissions.requestPermissions(this, getString(R.string.msg_contact_permission),
                    RC_CONTACTS, perms);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Facebook's login screen returns its result here; without this forward the registered
        // callback never fires.
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setContentView(R.layout.activity_bacontacts);

        initToolBar();

        switchButtonContact = findViewById(R.id.switchButtonContact);
        tabLayoutContacts = findViewById(R.id.tabLayoutContacts);
        viewPagerContacts = findViewById(R.id.containerContacts);

        // The switch and the pager's visibility are set from the stored value before the listener
        // is attached, so this initial setChecked sends no request.
        boolean addFromContactIsEnabled = SCMultiUserHelper.getAddFromContactsIsEnabled();
        switchButtonContact.setChecked(addFromContactIsEnabled);
        // INVISIBLE rather than GONE keeps the pager's layout space while the feature is off.
        int visibleValue = addFromContactIsEnabled ? View.VISIBLE : View.INVISIBLE;
        viewPagerContacts.setVisibility(visibleValue);
        switchButtonContact.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                showDialog(null);

                // The server is updated first; the local setting changes only in onNext, so a
                // failed call leaves it as it was.
                HttpMethods.getInstance().updateAddFromContactsEnabled(new Subscriber<BAHttpResponse>() {
                    @Override
                    public void onCompleted() {
                        dismissDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissDialog();
                        BADialogHelper.showNetworkNotAvailableHint(BAContactsActivity.this);
                        // Reverts the switch without firing this listener, which would otherwise
                        // send a second request with the old value.
                        BAContactsActivity.this.switchButtonContact.setCheckedNoEvent(!isChecked);
                    }

                    @Override
                    public void onNext(BAHttpResponse response) {
                        // The pager is shown or hidden only when the success dialog's callback
                        // runs.
                        if (isChecked) {
                            int colorGreen = BAContactsActivity.this.getResources().getColor(R.color.colorGreen);
                            BAProgressHelper.showPostSuccessDialog(BAContactsActivity.this, colorGreen,
                                    "Contacts Find Enabled!", () -> {
                                        viewPagerContacts.setVisibility(View.VISIBLE);
                                    });
                        } else {
                            int colorRed = BAContactsActivity.this.getResources().getColor(R.color.colorPrimary);
                            BAProgressHelper.showPostSuccessDialog(BAContactsActivity.this, colorRed,
                                    "Contacts Find Disabled!", () -> {
                                        viewPagerContacts.setVisibility(View.INVISIBLE);
                                    });
                        }

                        // Stores the value the server accepted; initViews reads it the next time
                        // the screen opens.
                        SCMultiUserHelper.setAddFromContactIsEnabled(isChecked);
                    }
                }, isChecked, SCMultiUserHelper.getUserId(), SCMultiUserHelper.getToken());
            }
        });

        // Keeps up to three pages on each side of the current one alive instead of recreating
        // them.
        viewPagerContacts.setOffscreenPageLimit(3);
        contactsPagerAdapter = new ContactsPagerAdapter(getSupportFragmentManager());

        // The contacts fragment takes position 0, which getPageTitle titles Contacts.
        contactsPagerAdapter.addFragment(BAContactsFragment.newInstance("0", "Contacts", strFeatured));

        // index is still 0 here, so the toolbar starts with the phone icon.
        handleFragmentIndex(index);

        // Must come after the adapter is created, because the granted branch attaches
        // contactsPagerAdapter at once.
        methodRequiresContactPermission();

        tabLayoutContacts.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int index = tab.getPosition();
                handleFragmentIndex(index);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        findViewById(R.id.layoutShareBattleAppContacts).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SCShareHelper.shareSocialClub(BAContactsActivity.this);
            }
        });
    }

    private void initToolBar() {
        Toolbar toolbar = findViewById(R.id.my_toolbar);
        // A transparent title hides the action bar's own title; textViewTitle shows the text
        // instead.
        toolbar.setTitleTextColor(getResources().getColor(R.color.colorTransparent));
        textViewTitle = findViewById(R.id.textViewTitleContacts);
        toolbar.setBackgroundColor(this.getResources().getColor(R.color.colorPrimary));
        imageViewToolbar = findViewById(R.id.imageViewToolbar);
        toolbar.setNavigationIcon(R.drawable.selector_btn_arraw_back);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
    }

    /**
     * Positions 0 and 1 set the same title and differ only in the toolbar icon; any other position
     * leaves the toolbar unchanged.
     */
    private void handleFragmentIndex(int index) {
        switch (index) {
            case 0:
                textViewTitle.setText("FRIENDS FROM");
                imageViewToolbar.setVisibility(View.VISIBLE);
                imageViewToolbar.setBackgroundResource(R.mipmap.ico_phone_add_friend);
                break;
            case 1:
                textViewTitle.setText("FRIENDS FROM");
                imageViewToolbar.setVisibility(View.VISIBLE);
                imageViewToolbar.setBackgroundResource(R.mipmap.ico_facebook_add_friend);
                break;
            default:
                break;

        }
    }

    @Override
    protected void loadData() {

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow set in initToolBar closes the screen with the custom exit animation from
        // finish.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Pages are the fragment instances passed to addFragment, in the order added; getItem returns
     * those same instances rather than creating new ones, and a position at or past the list size
     * throws IndexOutOfBoundsException.
     */
    public class ContactsPagerAdapter extends FragmentStatePagerAdapter {
        private ArrayList<Fragment> fragments;

        public ContactsPagerAdapter(FragmentManager fm) {
            super(fm);
            fragments = new ArrayList<>();
        }

        public void addFragment(Fragment fragment) {
            fragments.add(fragment);
        }

        @Override
        public Fragment getItem(int position) {
            Log.d(TAG, "position:" + position);
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        public Fragment getFragment(int index) {
            return fragments.get(index);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Positions without a case get an empty title.
            switch (position) {
                case 0:
                    return "Contacts";
                case 1:
                    return "Facebook";
            }

            return "";
        }
    }
}
