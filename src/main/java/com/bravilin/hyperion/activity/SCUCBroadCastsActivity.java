/*
 * Shows the upcoming-broadcast schedule for one area in a pull-to-refresh list with sticky section
 * headers. loadData and each pull-down call getScheduleUCBroadCasts; on success onNext replaces
 * the adapter's list. A menu icon drawn on each header opens an action sheet titled with that
 * header's text. Taps reach the decoration through an item touch listener, because the headers are
 * drawn on the list rather than added as views.
 */
package com.bravilin.hyperion.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bravilin.hyperion.R;
import com.bravilin.hyperion.adapter.StickyHeaderDecorationSchedule;
import com.bravilin.hyperion.adapter.upcomingbroadcasts.SCAdapterUCBroadCasts;
import com.bravilin.hyperion.entity.SCScheduleBroadcast;
import com.bravilin.hyperion.net.HttpMethods;
import com.bravilin.hyperion.utils.BADateHelper;
import com.bravilin.hyperion.utils.BADensityUtil;
import com.bravilin.hyperion.view.iOSDialog.ActionSheetDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;

import rx.Subscriber;

public class SCUCBroadCastsActivity extends BaseActivity {
    private String TAG = "SCUCBroadCastsActivity";
    private TextView textViewDate;
    private TextView textViewWeek;
    private RecyclerView recyclerViewUCBroadCasts;
    private SmartRefreshLayout refreshLayout;
    private SCAdapterUCBroadCasts adapterUCBroadCasts;
    private ArrayList<SCScheduleBroadcast> scScheduleBroadcasts = new ArrayList<>();
    /**
     * Sent with every schedule request; nothing in this class assigns it again, so requests always
     * use area "1".
     */
    private String areaId = "1";

    public static void start(Context context) {
        context.startActivity(new Intent(context, SCUCBroadCastsActivity.class));
    }


    @Override
    protected void initVariables() {

    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        Window window = getWindow();
        // Draws a white status bar; the light-status-bar flag switches the status icons to dark so
        // they stay visible on white.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(getResources()
                .getColor(R.color.colorWhite));
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        setContentView(R.layout.activity_sc_upcoming_broadcast);
        Toolbar toolbar = findViewById(R.id.my_toolbar);
        toolbar.setTitleTextColor(getResources().getColor(R.color.colorTransparent));
        toolbar.setBackgroundColor(getResources().getColor(R.color.colorWhite));
        textViewDate = findViewById(R.id.textViewDate);
        textViewWeek = findViewById(R.id.textViewWeek);
        recyclerViewUCBroadCasts = findViewById(R.id.recyclerViewUCBroadCasts);
        refreshLayout = findViewById(R.id.refreshLayout);
        // Only pull-down refresh is enabled; the whole schedule arrives in one response, with no
        // paging.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(layout -> getScheduleUCBroadCasts());


        adapterUCBroadCasts = new SCAdapterUCBroadCasts();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerViewUCBroadCasts.setLayoutManager(layoutManager);

        // The decoration draws the menu icon at 20 dp on each sticky header and calls the lambda
        // with the header's position and title when that icon is tapped.
        final StickyHeaderDecorationSchedule stickyHeaderDecoration = new StickyHeaderDecorationSchedule(this, R.mipmap.ico_more_menu_dark, BADensityUtil.dip2px(20f), (position, title) -> {
            ActionSheetDialog dialog = new ActionSheetDialog(SCUCBroadCastsActivity.this).builder()
                    .setCancelable(true)
                    .setCanceledOnTouchOutside(true);
            dialog.setTitle(title);
            dialog.addSheetItem("Book Broadcast", ActionSheetDialog.SheetItemColor.Blue,
                            new ActionSheetDialog.OnSheetItemClickListener() {
                                @Override
                                public void onClick(int which) {

                                }
                            }).show();
        });
        recyclerViewUCBroadCasts.addItemDecoration(stickyHeaderDecoration);
        recyclerViewUCBroadCasts.setAdapter(adapterUCBroadCasts);
        // Every touch is forwarded to the decoration so it can detect taps on drawn headers.
        // Returning false never intercepts, so normal scrolling and item clicks keep working.
        recyclerViewUCBroadCasts.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {

            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                Log.d(TAG, "onInterceptTouchEvent");
                stickyHeaderDecoration.handleTouchEvent(e, rv);
                return false;
            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }

            @Override
            public void onTouchEvent(RecyclerView rv, MotionEvent e) {

            }

        });
        textViewDate.setText(BADateHelper.getSimpleDate());
        textViewWeek.setText(BADateHelper.getSimpleWeek());

        findViewById(R.id.layoutBtnBack).setOnClickListener(v -> finish());
    }

    @Override
    protected void loadData() {
        getScheduleUCBroadCasts();
    }

    private void getScheduleUCBroadCasts() {
        // onStart shows the loading dialog, onNext pushes the list into the adapter, and
        // onCompleted or onError dismisses the dialog and ends the refresh animation.
        HttpMethods.getInstance().getBroadcastsScheduleForArea(new Subscriber<ArrayList<SCScheduleBroadcast>>() {
            @Override
            public void onStart() {
                super.onStart();
                showDialog(null);
            }

            @Override
            public void onCompleted() {
                dismissDialog();
                refreshLayout.finishRefresh();
            }

            @Override
            public void onError(Throwable e) {
                dismissDialog();
                // Passing false marks the refresh as failed. Since onNext never ran, the adapter
                // keeps whatever list it showed before.
                refreshLayout.finishRefresh(false);
            }

            @Override
            public void onNext(ArrayList<SCScheduleBroadcast> response) {
                adapterUCBroadCasts.updateBroadcastList(response);
            }
        }, areaId, userIdBaseActivity, tokenBaseActivity);
    }
}
