/*
 * Binds a list of notification-setting entities to rows and lets the user toggle each row's notify
 * state from its status area. A click flips the entity's flag, shows a status toast and sends
 * requestNotify or requestUnNotify with the row's follower and following IDs and the current
 * token. The RxJava subscriber's onError restores the old flag, shows the matching toast and
 * rebinds. The adapter keeps the caller's list itself rather than a copy, so flag changes made
 * through the entities appear on the next bind. setLoadingMore switches the last row's loading
 * indicator and rebinds every row.
 */
package com.bravilin.hyperion.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bravilin.hyperion.R;
import com.bravilin.hyperion.entity.BAHttpResponse;
import com.bravilin.hyperion.entity.BANotificationEntity;
import com.bravilin.hyperion.net.HttpMethods;
import com.bravilin.hyperion.utils.BAToastHelper;
import com.bravilin.hyperion.utils.SCMultiUserHelper;

import java.util.ArrayList;

import rx.Subscriber;

public class AdapterNotificationLists extends RecyclerView.Adapter<ViewHolderNotificationLists> {
    private final String TAG = AdapterNotificationLists.class.getSimpleName();
    private ArrayList<BANotificationEntity> notificationEntities;
    private Context context;
    /**
     * When true, only the last row is told to show its loading-more indicator; it starts false.
     */
    private boolean isLoadingMore;

    public AdapterNotificationLists(ArrayList<BANotificationEntity> notifications, Context mContext) {
        this.notificationEntities = notifications;
        this.context = mContext;
    }

    public void setLoadingMore(boolean isLoadingMore) {
        this.isLoadingMore =isLoadingMore;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolderNotificationLists onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_recyclerview_notification_lists, parent, false);
        return new ViewHolderNotificationLists(view);
    }

    @Override
    public void onBindViewHolder(ViewHolderNotificationLists holder, int position) {
        // Only the last position gets the indicator, and only while loading. With 10 entries and
        // loading on, position 9 gets true and positions 0–8 get false; the size check keeps an
        // empty list from ever yielding true.
        boolean showLoadingMore = this.isLoadingMore ? (notificationEntities.size()>0 ? position == notificationEntities.size() -1 : false) : false;
        BANotificationEntity notificationEntity = notificationEntities.get(position);

        holder.render(notificationEntity, context, showLoadingMore);

        // Rows with an empty description are still rendered but skip the hint visibility and the
        // click listener below.
        if (notificationEntity.isEmtpyDesciption()) {
            return;
        }
        // The hint text shows only on the first row.
        holder.textViewHintNotificationHint.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        holder.layoutNotificationStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Subscriber<BAHttpResponse> subscriber;
                // The local flag and the toast change before the request is sent. A failed request
                // flips the flag back and rebinds the rows.
                if (notificationEntity.isNotified()) {
                    notificationEntity.setNotified(false);
                    BAToastHelper.showNotificationsStatusToast(context, false);
                    subscriber = new Subscriber<BAHttpResponse>() {
                        @Override
                        public void onError(Throwable e) {
                            Log.d(TAG, ""+e);
                            notificationEntity.setNotified(true);
                            BAToastHelper.showNotificationsStatusToast(context, true);
                            AdapterNotificationLists.this.notifyDataSetChanged();
                        }

                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onNext(BAHttpResponse baHttpResponse) {
                        }
                    };
                    // The subscriber reverts only on error; onNext and onCompleted leave the
                    // already-toggled flag as it is.
                    HttpMethods.getInstance().requestUnNotify(subscriber, notificationEntity.getFollowerId(), notificationEntity.getFollowingId(), SCMultiUserHelper.getToken(context));

                } else {
                    notificationEntity.setNotified(true);
                    BAToastHelper.showNotificationsStatusToast(context, true);
                    subscriber = new Subscriber<BAHttpResponse>() {
                        @Override
                        public void onError(Throwable e) {
                            Log.d(TAG, ""+e);
                            notificationEntity.setNotified(false);
                            BAToastHelper.showNotificationsStatusToast(context, false);
                            AdapterNotificationLists.this.notifyDataSetChanged();
                        }

                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onNext(BAHttpResponse baHttpResponse) {
                        }
                    };
                    HttpMethods.getInstance().requestNotify(subscriber, notificationEntity.getFollowerId(), notificationEntity.getFollowingId(), SCMultiUserHelper.getToken(context));
                }
                // Rebinds every row so the toggled flag is drawn at once, before the request has
                // finished.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return notificationEntities.size();
    }
}
