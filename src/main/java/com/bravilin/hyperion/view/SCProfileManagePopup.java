/*
 * A bubble popup that lists the user's accounts, with rows to add an account or manage them all.
 * The users list passed in is shared with AdapterProfileManage and also sets the popup's height,
 * so callers that change it call updateMultiAccounts to redraw. Account picks reach the delegate
 * through the adapter, which also gets this popup. The add and manage rows call the delegate and
 * then dismiss.
 */
package com.bravilin.hyperion.view;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.BubbleAttachPopupView;
import com.bravilin.hyperion.R;
import com.bravilin.hyperion.adapter.AdapterProfileManage;
import com.bravilin.hyperion.entity.User;
import com.bravilin.hyperion.utils.BADensityUtil;

import java.util.ArrayList;

public class SCProfileManagePopup extends BubbleAttachPopupView {

    private SCProfileManagePopupDelegate delegate;
    private RecyclerView recyclerView;
    private AdapterProfileManage adapterProfileManage;
    private ArrayList<User> users;

    public interface SCProfileManagePopupDelegate {
        public void onUserSelected(User user);
        public void onAddAccount();
        public void onManageUsers(ArrayList<User> users);
    }

    public void updateMultiAccounts()
    {
        // The adapter is null until onCreate, so a call made earlier does nothing.
        if (adapterProfileManage != null)
            adapterProfileManage.notifyDataSetChanged();
    }

    public SCProfileManagePopup(@NonNull Context context, SCProfileManagePopupDelegate delegate, ArrayList<User> users) {
        super(context);
        this.delegate = delegate;
        this.users = users;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.view_popup_profile_manage;
    }

    @Override
    protected int getPopupHeight() {
        // Height grows 80 dp per account on top of a fixed 123 dp; with 2 users that is 283 dp,
        // then converted to pixels.
        return BADensityUtil.dip2px(users.size() * 80 + 20 + 40 + 20 + 40 + 3);
    }

    @Override
    protected int getPopupWidth() {
        // The width is fixed at 240 dp, converted to pixels.
        return BADensityUtil.dip2px(240);
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        setBubbleBgColor(getResources().getColor(R.color.colorWhite));
        recyclerView = findViewById(R.id.recyclerViewChooseCategory);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        adapterProfileManage = new AdapterProfileManage(this, users, getContext(), delegate);
        recyclerView.setAdapter(adapterProfileManage);
        findViewById(R.id.layoutAddAccount).setOnClickListener(v-> {
            if (delegate != null)
                delegate.onAddAccount();
            dismiss();
        });
        findViewById(R.id.layoutManage).setOnClickListener(v-> {
            if (delegate != null)
                delegate.onManageUsers(users);
            dismiss();
        });
    }
}
