/*
 * Puts off a subclass's one-time data loading until its view exists and it has been marked visible
 * through setUserVisibleHint. onCreateView and setUserVisibleHint both funnel into lazyLoadData,
 * which runs initData at most once per instance and calls onVisibleToUser every time. It also
 * reads the current user's name, token and id each time the view is created, and offers toast and
 * progress HUD helpers.
 */
package com.bravilin.hyperion.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.bravilin.hyperion.MyApplication;
import com.bravilin.hyperion.utils.SCMultiUserHelper;

public abstract class BaseLazyFragment extends Fragment {
    protected final String TAG = getClass().getSimpleName();
    protected String tokenBaseFragment;
    protected String userNameBaseFragment;
    protected String userIdBaseFragment;

    private boolean isVisible = false;
    private boolean isInitView = false;
    /**
     * Set to false after initData first runs and never set back, so initData runs at most once per
     * instance.
     */
    private boolean isFirstLoad = true;
    private View convertView;
    private KProgressHUD kProgressHUD;

    protected abstract void initData();

    protected abstract View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The subclass builds the view; the user fields are read again on every view creation.
        convertView = initView(inflater, container, savedInstanceState);
        userNameBaseFragment = SCMultiUserHelper.getUserName();
        tokenBaseFragment = SCMultiUserHelper.getToken();
        userIdBaseFragment = SCMultiUserHelper.getUserId();
        // Must be set before lazyLoadData is called, or a fragment already marked visible would
        // not load until the next visibility hint.
        isInitView = true;
        lazyLoadData();
        return convertView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (isVisibleToUser) {
            isVisible = true;
            lazyLoadData();

        } else {
            isVisible = false;
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    private void lazyLoadData() {
        // Runs on every call, including from onCreateView while the fragment is hidden, whereas
        // initData waits for all three flags.
        onVisibleToUser();
        if (isFirstLoad && isVisible && isInitView) {
            initData();
            isFirstLoad = false;
        }
    }

    protected void onVisibleToUser() {
    }

    protected void toast(final String toast) {
        if (getActivity() != null) {
            // Posting on the view's queue puts the toast on the main thread; this needs the view
            // from onCreateView to exist.
            convertView.post(new Runnable() {
                public void run() {
                    Toast.makeText(getActivity(), toast, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    protected Context getApplicationContext() {
        return MyApplication.getMyApplicaionContext();
    }

    protected void showProgressDialog(String title) {
        // Each call replaces the held HUD, so dismissProgressDialog reaches only the latest one.
        kProgressHUD = KProgressHUD.create(getContext())
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel(title)
                .setCornerRadius(0)
                .setDimAmount(0.5f)
                .show();
    }

    protected void showProgressDialog(String title, int windowColor) {
        kProgressHUD = KProgressHUD.create(getContext())
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel(title)
                .setCornerRadius(0)
                .setWindowColor(windowColor)
                .setDimAmount(0.5f)
                .show();
    }

    protected void dismissProgressDialog() {
        // Does nothing when no HUD has been created or the last one is already closed.
        if (kProgressHUD != null && kProgressHUD.isShowing()) {
            kProgressHUD.dismiss();
        }
    }
}
