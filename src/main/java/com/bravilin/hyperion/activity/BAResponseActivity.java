/*
 * Shows the responses posted to one thread and lets the user reorder them with a spinner in the
 * toolbar. loadData reads the user id and token from PreferenceUtil and the thread id from the
 * launching Intent, but makes no request. A request is sent only when the spinner reports a
 * selection, which maps the chosen position to a sort term. Each response replaces the adapter's
 * data in full, and a loading dialog covers each request from onStart until a result, error or
 * completion arrives.
 */
package com.bravilin.hyperion.activity;

import android.database.DataSetObserver;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bravilin.hyperion.R;
import com.bravilin.hyperion.adapter.AdapterResponse;
import com.bravilin.hyperion.entity.BABattleResponses;
import com.bravilin.hyperion.entity.Post;
import com.bravilin.hyperion.net.HttpMethods;
import com.bravilin.hyperion.utils.PreferenceUtil;
import com.bravilin.hyperion.view.RecycleViewDivider;

import java.util.ArrayList;

import rx.Subscriber;

public class BAResponseActivity extends BaseActivity implements AdapterView.OnItemSelectedListener {

    private AdapterResponse adapterResponse;

    private BABattleResponses baBattleResponses;
    /**
     * Holds the latest response list; onNext replaces this reference rather than appending to it.
     */
    private ArrayList<Post> posts = new ArrayList<>();
    /**
     * Spinner labels by position; their order must match the switch in onItemSelected, which maps
     * 0, 1 and 2 to votes, views and recent.
     */
    private String[] items = {"Most Voted", "Most Viewed", "Most Recent"};
    RecyclerView recyclerViewResponse;
    TextView textViewTitle;


    /**
     * Set in loadData and sent with every response request; threadId is null if the launching
     * Intent carries no BA_INTENT_THREAD_ID.
     */
    private String userId, token, threadId;

    private final String TAG = "BAResponseActivity";

    @Override
    protected void initVariables() {

    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setContentView(R.layout.activity_baresponse);
        this.textViewTitle = findViewById(R.id.textViewTitleResponse);
        this.recyclerViewResponse = findViewById(R.id.recyclerViewResponse);

        Toolbar toolbar = (Toolbar) findViewById(R.id.my_toolbar);
        toolbar.setTitleTextColor(getResources().getColor(R.color.colorTransparent));
        toolbar.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        setSupportActionBar(toolbar);

        this.textViewTitle.setText("RESPONSES");

        this.recyclerViewResponse.setLayoutManager(new LinearLayoutManager(this));
        // Draws a light-gray divider between response rows.
        this.recyclerViewResponse.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL, 0.5f, getResources().getColor(R.color.colorLightGray)));
        this.adapterResponse = new AdapterResponse(this, posts);
        this.recyclerViewResponse.setAdapter(adapterResponse);

    }

    @Override
    protected void loadData() {
        PreferenceUtil preferenceUtil = new PreferenceUtil(this);
        token = preferenceUtil.getToken();
        userId = preferenceUtil.getUserId();

        threadId = getIntent().getStringExtra("BA_INTENT_THREAD_ID");
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        Log.d(TAG, "on item selected position:" + position);

        // Any position outside 0 to 2 falls back to the most-voted order. Each call fetches the
        // whole list again for the new term instead of re-sorting the rows already loaded.
        switch (position) {
            case 0:
                Log.d(TAG, "request most voted");
                getResponsesWithTerm("votes");
                break;
            case 1:
                Log.d(TAG, "request most views");
                getResponsesWithTerm("views");
                break;
            case 2:
                Log.d(TAG, "request most recent");
                getResponsesWithTerm("recent");
                break;
            default:
                Log.d(TAG, "request most voted default");
                getResponsesWithTerm("votes");
                break;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    /**
     * Requests the thread's responses for the given sort term; every callback dismisses the dialog
     * shown in onStart, so one request may dismiss it in both onNext and onCompleted.
     */
    private void getResponsesWithTerm(String term) {
        HttpMethods.getInstance().getResponseWithBattle(new Subscriber<BABattleResponses>() {
            @Override
            public void onStart() {
                super.onStart();

                showDialog("Loading...");
            }

            @Override
            public void onCompleted() {
                dismissDialog();
            }

            @Override
            public void onError(Throwable e) {
                dismissDialog();

                Log.d(TAG, e.toString());
            }

            @Override
            public void onNext(BABattleResponses responses) {
                dismissDialog();

                // A null result leaves the current list and adapter unchanged.
                if (responses == null) {
                    return;
                }

                baBattleResponses = responses;
                // The new list replaces the old one wholesale and is pushed to the adapter through
                // updateData.
                posts = baBattleResponses.getData();
                Log.d(TAG, "has " + posts.size() + " battles");
                adapterResponse.updateData(posts);
            }
        }, userId, threadId, term, token);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_responses, menu);

        // The spinner is the action view of the spinnerResponse menu item, so it exists only once
        // this method inflates the menu. It also gets its adapter and listener here, which means
        // sorting requests depend on the options menu being created.
        MenuItem menuItem = menu.findItem(R.id.spinnerResponse);

        Spinner spinner = (Spinner) menuItem.getActionView();
        spinner.setPrompt("Order By");
        spinner.setAdapter(new SpinnerAdapterResponse());
        spinner.setOnItemSelectedListener(this);

        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Minimal SpinnerAdapter over items: getCount, getView and getDropDownView read the labels by
     * position and inflate a fresh row each time without reusing convertView. Observer
     * registration is ignored, as nothing here changes the label array.
     */
    private class SpinnerAdapterResponse implements SpinnerAdapter {

        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent) {

            // Open dropdown rows use cell_spinner_dropdown, while the closed spinner shows its
            // selection with cell_spinner in getView.
            View view = getLayoutInflater().inflate(R.layout.cell_spinner_dropdown, parent, false);

            TextView textView = view.findViewById(R.id.textViewSpinnerDropDownResponse);

            textView.setText(items[position]);

            return view;

        }

        @Override
        public void registerDataSetObserver(DataSetObserver observer) {

        }

        @Override
        public void unregisterDataSetObserver(DataSetObserver observer) {

        }

        @Override
        public int getCount() {
            return items.length;
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public boolean hasStableIds() {
            return false;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = getLayoutInflater().inflate(R.layout.cell_spinner, parent, false);

            TextView textView = view.findViewById(R.id.textViewSpinnerResponse);

            textView.setText(items[position]);

            return view;
        }

        @Override
        public int getItemViewType(int position) {
            return 1;
        }

        @Override
        public int getViewTypeCount() {
            return 1;
        }

        @Override
        public boolean isEmpty() {
            return false;
        }
    }

}
