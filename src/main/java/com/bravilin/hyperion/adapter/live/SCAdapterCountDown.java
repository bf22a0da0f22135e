/*
 * Base adapter that drops users from a list once each has waited 21 seconds, checking once per
 * second on a Handler. The check starts from the constructor and repeats until stopCountdown is
 * called. Subclasses bind the rows and react through onEmptyDataAfterCountDown when the list runs
 * out.
 */
package com.bravilin.hyperion.adapter.live;

import android.os.Handler;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public abstract class SCAdapterCountDown extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Runnable      runnable;
    /**
     * Created with the no-argument constructor, so it runs on the looper of the thread that builds
     * the adapter.
     */
    private Handler       handler          = new Handler();

    public ArrayList<SCUserCounterDown> usersCountDown;

    public SCAdapterCountDown(ArrayList<SCUserCounterDown> users){
        usersCountDown = users;
        startCountdown();
    }

    // Every second, removes the first user whose 21-second countdown has expired.
    private void startCountdown() {
        runnable = new Runnable() {
            public void run() {
                int posToRemove = -1;
                for (int i = 0; i < usersCountDown.size(); i++) {
                    SCUserCounterDown userCounterDown = usersCountDown.get(i);
                    if (userCounterDown.isReach21Seconds()) {
                        posToRemove = i;
                        break;
                    }
                }
                // At most one user is removed per tick, so several expired users leave one second
                // apart.
                if (-1 != posToRemove) {
                    usersCountDown.remove(posToRemove);
                    notifyItemRemoved(posToRemove);
                    notifyItemRangeChanged(posToRemove, usersCountDown.size());
                    // Fires only after a removal, so an adapter built with an empty list never
                    // triggers it.
                    if(usersCountDown.size() == 0){
                        onEmptyDataAfterCountDown();
                    }
                }
                // Reposting on every run keeps the loop going even when nothing expired.
                handler.postDelayed(this, 1000);
            }
        };
        handler.post(runnable);
    }

    protected abstract void onEmptyDataAfterCountDown();

    public void stopCountdown() {
        handler.removeCallbacks(runnable);
    }
}
