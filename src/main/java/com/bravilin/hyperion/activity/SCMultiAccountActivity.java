/*
 * Lists the accounts saved on the device in a vertical RecyclerView through AdapterManageAccounts,
 * which gets the users list and an empty header. initViews builds the toolbar and the adapter, and
 * loadData then copies the saved users from SCMultiUserHelper into that list and notifies the
 * adapter. The toolbar's up arrow closes the screen.
 */
package com.bravilin.hyperion.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bravilin.hyperion.R;
import com.bravilin.hyperion.adapter.AdapterManageAccounts;
import com.bravilin.hyperion.entity.User;
import com.bravilin.hyperion.utils.SCMultiUserHelper;

import java.util.ArrayList;

public class SCMultiAccountActivity extends BaseActivity {

    private AdapterManageAccounts adapterManageAccounts;

    /**
     * Given to the adapter both in its constructor and through setItems; getLocalMultiAccounts
     * fills it after the adapter exists.
     */
    private ArrayList<User> users = new ArrayList<>();

    private RecyclerView recyclerViewMultiAccount;

    public static void start(Context context) {
        Intent intent = new Intent(context, SCMultiAccountActivity.class);
        context.startActivity(intent);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (android.R.id.home == item.getItemId()) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void initVariables() {

    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setContentView(R.layout.activity_sc_multi_account);
        Toolbar myToolbar = findViewById(R.id.my_toolbar);
        // A transparent title color hides the toolbar's own title text.
        myToolbar.setTitleTextColor(getResources().getColor(R.color.colorTransparent));
        myToolbar.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        myToolbar.setNavigationIcon(R.drawable.selector_btn_arraw_back);
        setSupportActionBar(myToolbar);
        //enable up button aka jump to previous screen
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        recyclerViewMultiAccount = findViewById(R.id.recyclerViewMultiAccount);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerViewMultiAccount.setLayoutManager(layoutManager);

        adapterManageAccounts = new AdapterManageAccounts(this, users);
        adapterManageAccounts.setHeader("");
        adapterManageAccounts.setItems(users);
        recyclerViewMultiAccount.setAdapter(adapterManageAccounts);
    }

    @Override
    protected void loadData() {
        getLocalMultiAccounts();
    }

    /**
     * Appends rather than replaces, so each call adds the saved users again; it is called only
     * from loadData.
     */
    private void getLocalMultiAccounts() {
        ArrayList<User> localUsers = SCMultiUserHelper.getMultiUsers();
        users.addAll(localUsers);
        adapterManageAccounts.notifyDataSetChanged();
    }

}
