/*
 * Lets the user book a broadcast in four steps: pick a date in a horizontal week strip, pick an
 * hour in a three-column slot grid, optionally move it to the half hour, then pay from a popup.
 * The booking is sent from that popup, and the screen closes when it succeeds. The two adapters
 * call back through onDateSelected and onTimeSelected, which keep calendarSelected and dayTime as
 * the shared selection. updateSelectedTimeInfo and ajustTimeBroadCast turn that selection into
 * timeInfo, and confirmBook turns it into start and end timestamps. The gold-bar balance comes
 * from SCMultiUserHelper and is refreshed from the profile in loadData; the reload popups let the
 * user top it up.
 */
package com.bravilin.hyperion.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.bravilin.hyperion.R;
import com.bravilin.hyperion.adapter.scdaytime.SCAdapterDayTimeSlot;
import com.bravilin.hyperion.adapter.scweek.SCAdapterDate;
import com.bravilin.hyperion.adapter.scweek.SCLinearLayoutManager;
import com.bravilin.hyperion.entity.BAHttpResponse;
import com.bravilin.hyperion.entity.BAProfile;
import com.bravilin.hyperion.entity.SCDayTime;
import com.bravilin.hyperion.entity.SCTimeStamps;
import com.bravilin.hyperion.entity.SCVisitsPlaza;
import com.bravilin.hyperion.net.HttpMethods;
import com.bravilin.hyperion.utils.BADateHelper;
import com.bravilin.hyperion.utils.BADialogHelper;
import com.bravilin.hyperion.utils.BAEventBusHelper;
import com.bravilin.hyperion.utils.BAProgressHelper;
import com.bravilin.hyperion.utils.SCMultiUserHelper;
import com.bravilin.hyperion.utils.SCRequestIdHelper;
import com.bravilin.hyperion.view.SCConfirmReloadPopup;
import com.bravilin.hyperion.view.SCHistoryAndReloadPopup;
import com.bravilin.hyperion.view.SCPayToBroadcastPopup;
import com.bravilin.hyperion.view.SCTimeFormatChangerView;

import java.net.HttpURLConnection;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import retrofit2.HttpException;

import rx.Subscriber;

public class SCBookBroadCastActivity extends BaseActivity implements SCAdapterDate.SCAdapterWeekDelegate, SCAdapterDayTimeSlot.SCAdapterDayTimeDelegate {
    private final String TAG = getClass().getSimpleName();
    private RecyclerView recyclerViewDate;
    private RecyclerView recyclerDayTimeSlot;
    private MaterialCardView cardViewDayTimeSlot;
    private LinearLayoutManager layoutManagerWeek;
    private SCAdapterDate adapterDate;
    /**
     * Position of the date last chosen in the week strip. The value -1 means none yet, so the
     * first tap at any position, including 0, is accepted.
     */
    private int selectedDateIndex = -1;
    /**
     * Day that the slots and timestamps are built for. It starts as the date adapter's default and
     * is replaced on each new date tap.
     */
    private Calendar calendarSelected;
    private SCAdapterDayTimeSlot adapterDayTimeSlot;
    private TextView textViewGoldBars;
    private SCHistoryAndReloadPopup historyAndReloadPopup;
    private SCConfirmReloadPopup confirmReloadPopup;
    private SCPayToBroadcastPopup popupBroadcast;
    private LinearLayout layoutDateTime;
    private TextView textViewAudience;
    private TextView textViewDayTime;
    private TextView textViewEstimate;
    private TextView textViewTime;
    /**
     * Chosen slot, or null when there is none. It is cleared whenever the date changes, and the
     * pay button checks it before anything else.
     */
    private SCDayTime dayTime;
    private SCTimeFormatChangerView timeFormatChanger;
    /**
     * Text of the chosen time, shown in textViewTime and passed to the pay popup. Only
     * updateSelectedTimeInfo and ajustTimeBroadCast write it.
     */
    private String timeInfo;

    public static void start(Context context) {
        Intent intent = new Intent(context, SCBookBroadCastActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initVariables() {

    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.colorWhite));
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        setContentView(R.layout.activity_sc_bookbroadcast);

        recyclerViewDate = findViewById(R.id.recyclerViewDate);
        recyclerDayTimeSlot = findViewById(R.id.recyclerDayTimeSlot);
        cardViewDayTimeSlot = findViewById(R.id.cardViewDayTimeSlot);
        timeFormatChanger = findViewById(R.id.timeFormatChanger);
        textViewDayTime = findViewById(R.id.textViewDayTime);
        textViewEstimate = findViewById(R.id.textViewEstimate);
        textViewGoldBars = findViewById(R.id.textViewGoldBars);
        textViewAudience = findViewById(R.id.textViewAudience);
        textViewTime = findViewById(R.id.textViewTime);
        layoutDateTime = findViewById(R.id.layoutDateTime);

        // Shows the locally cached balance at once; loadData replaces it with the server value
        // when the profile arrives.
        textViewGoldBars.setText("" + SCMultiUserHelper.getGoldBars());

        findViewById(R.id.viewButtonClose).setOnClickListener(v -> {
            this.finish();
        });

        findViewById(R.id.layoutGoldBars).setOnClickListener(v -> {
            showPopupReloadAndHistory();
        });

        // Three outcomes. With no slot, it asks for one and pulses the grid. With a slot that
        // isPassTime reports as past for the chosen day, it shows a notice. Only otherwise does
        // the pay popup open.
        findViewById(R.id.layoutPayToBroadcast).setOnClickListener(v -> {
            if (dayTime == null) {
                showTimeSlotDialog();
            } else if (BADateHelper.isPassTime(calendarSelected, dayTime)) {
                BADialogHelper.showIOSDialog(SCBookBroadCastActivity.this, false, "\uD83D\uDCA8 It's Past Time!", "Life moves on. Oops, you cannot book a broadcast in the past time. ", "Gotcha", null, v1 -> {
                },null);
            } else {
                showDialogPay();
            }
        });

        // Labels the changer's two states. setIs12Hours(true) is the state that confirmBook books
        // at a 0-minute offset; the other state books at 30 minutes.
        timeFormatChanger.setLeftAndRightText("00", "30");
        timeFormatChanger.setIs12Hours(true);
        // A true flag selects the hour string and false selects the half-hour string, as applied
        // in ajustTimeBroadCast.
        timeFormatChanger.setOnFormatChangeListener(isFromStart -> {
            Log.d(TAG, "isFromStart:" + isFromStart);
            ajustTimeBroadCast(isFromStart);
        });

        adapterDate = new SCAdapterDate(this);
        layoutManagerWeek = new SCLinearLayoutManager(this);
        layoutManagerWeek.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerViewDate.setLayoutManager(layoutManagerWeek);
        recyclerViewDate.setAdapter(adapterDate);

        // Must be read before the slot adapter is built below, since that adapter takes this
        // calendar.
        calendarSelected = adapterDate.getDefaultCalendar();

        // The width is 0 until the first layout pass, so item sizing waits for it; the listener
        // removes itself so it runs only once. Five cells fill the width, so 1080 px gives 216 px
        // per date.
        recyclerViewDate.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                recyclerViewDate.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                int width = recyclerViewDate.getWidth();
                adapterDate.setItemWidth(width / 5f);
            }
        });

        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        adapterDayTimeSlot = new SCAdapterDayTimeSlot(this, calendarSelected);
        recyclerDayTimeSlot.setAdapter(adapterDayTimeSlot);
        recyclerDayTimeSlot.setLayoutManager(layoutManager);
        // Same one-shot wait for a measured size. Cells are a third of the grid's width and an
        // eighth of its height, so 1080 × 1600 px gives 360 × 200 px each. The card was sized by
        // its layout weight; once the cells have fixed sizes, it switches to wrap its content with
        // weight 0.
        recyclerDayTimeSlot.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                recyclerDayTimeSlot.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                int itemWidth = recyclerDayTimeSlot.getWidth() / 3;
                int itemHeight = recyclerDayTimeSlot.getHeight() / 8;
                adapterDayTimeSlot.setItemWidthAndHeight(itemWidth, itemHeight);

                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) cardViewDayTimeSlot.getLayoutParams();
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                layoutParams.weight = 0f;
                cardViewDayTimeSlot.setLayoutParams(layoutParams);
            }
        });
    }

    /**
     * A new popup is built on every tap, and choosing reload chains to the confirm-reload popup.
     */
    private void showPopupReloadAndHistory() {
        historyAndReloadPopup = new SCHistoryAndReloadPopup(this, new SCHistoryAndReloadPopup.SCHistoryAndReloadPopupDelegate() {
            @Override
            public void onReloadSelected() {
                showConfirmReloadPopup();
            }

            @Override
            public void onHistorySelected() {

            }
        });
        new XPopup.Builder(this).popupAnimation(PopupAnimation.ScaleAlphaFromCenter).autoOpenSoftInput(false).asCustom(historyAndReloadPopup).show();
    }


    /**
     * Pressing the dialog's button pulses the slot grid so the user sees where to pick.
     */
    private void showTimeSlotDialog() {
        BADialogHelper.showIOSDialog(this, false, "⌚️ Time Slot?",
                "Please pick a time slot first,\nbefore proceeding to broadcast.",
                "Gotcha", null, v1 -> {
                    showZoomInAnimation();
                },null);
    }

    /**
     * Grows the slot grid to 110% over 300 ms; the end listener then starts a second set that
     * shrinks it back. The two sets run one after the other, about 600 ms in all.
     */
    private void showZoomInAnimation() {
        ObjectAnimator scaleXUp = ObjectAnimator.ofFloat(recyclerDayTimeSlot, "scaleX", 1f, 1.1f); // Tăng kích thước
        ObjectAnimator scaleYUp = ObjectAnimator.ofFloat(recyclerDayTimeSlot, "scaleY", 1f, 1.1f);
        scaleXUp.setDuration(300);
        scaleYUp.setDuration(300);

        ObjectAnimator scaleXDown = ObjectAnimator.ofFloat(recyclerDayTimeSlot, "scaleX", 1.1f, 1f); // Quay lại kích thước ban đầu
        ObjectAnimator scaleYDown = ObjectAnimator.ofFloat(recyclerDayTimeSlot, "scaleY", 1.1f, 1f);
        scaleXDown.setDuration(300);
        scaleYDown.setDuration(300);

        // Thiết lập hiệu ứng
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(scaleXUp, scaleYUp);

        // **Chạy tiếp animation thu nhỏ sau khi zoom in xong**
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                AnimatorSet shrinkSet = new AnimatorSet();
                shrinkSet.playTogether(scaleXDown, scaleYDown);
                shrinkSet.start();
            }
        });
        animatorSet.start();
    }

    /**
     * The popup receives timeInfo as it stands now, and its reload-and-book callback sends the
     * booking.
     */
    private void showDialogPay() {
        popupBroadcast = new SCPayToBroadcastPopup(this, timeInfo, new SCPayToBroadcastPopup.SCPayToBroadcastPopupDeletegate() {
            @Override
            public void onReloadAndBook() {
                confirmBook();
            }
        });
        new XPopup.Builder(this).popupAnimation(PopupAnimation.TranslateAlphaFromBottom).autoOpenSoftInput(false).asCustom(popupBroadcast).show();
    }

    private void confirmBook() {
        // Needs dayTime to be non-null. This is reached only through the pay popup, which the pay
        // button opens only when a slot is set and not past.
        // The changer on ":30" books the half hour that timeInfo shows.
        SCTimeStamps timeStamps = dayTime.getStartAndEndTimeStamps(calendarSelected, timeFormatChanger.is12Hours() ? 0 : 30);
        String startTime = timeStamps.getStartTime();
        String endTime = timeStamps.getEndTime();
        // The progress dialog appears in onStart and is dismissed by whichever terminal callback
        // arrives, onCompleted or onError. On success, onNext posts the booking event and closes
        // this screen.
        HttpMethods.getInstance().bookBroadcast(new Subscriber<BAHttpResponse>() {

            @Override
            public void onStart() {
                super.onStart();
                showDialog(null);
            }

            @Override
            public void onCompleted() {
                dismissDialog();
            }

            @Override
            public void onError(Throwable e) {
                dismissDialog();
                if (e instanceof HttpException) {
                    HttpException httpException = (HttpException) e;
                    Log.d(TAG, "code:" + httpException.code() + " message:" + httpException.getMessage());
                    // A 403 is shown as insufficient gold bars. Other HTTP codes get the network
                    // hint, as do errors that are not HTTP errors.
                    if (HttpURLConnection.HTTP_FORBIDDEN == httpException.code()) {
                        // insufficient gold bars
                        httpException.response().errorBody();
                        try {
                            BADialogHelper.showIOSDialog(SCBookBroadCastActivity.this, false, "Insufficient Gold Bars", "Oops, you do not have enough gold bars to book the broadcast. Please reload gold bars first to proceed.", "Gotcha", null, v1 -> {
                            },null);
                        } catch (Exception ex) {
                            Log.d(TAG, "parse errorBody error:" + ex);
                        }
                    } else {
                        BADialogHelper.showNetworkNotAvailableHint(SCBookBroadCastActivity.this);
                    }
                } else {
                    BADialogHelper.showNetworkNotAvailableHint(SCBookBroadCastActivity.this);
                }
            }

            @Override
            public void onNext(BAHttpResponse baHttpResponse) {
                // Other screens learn of the new booking through the event bus before this one
                // finishes.
                BAEventBusHelper.postBookBroadCastEvent();
                SCBookBroadCastActivity.this.finish();
            }
        }, startTime, endTime, "1", "", this.userIdBaseActivity, this.tokenBaseActivity);
    }

    /**
     * The popup hands back the chosen gold-bar id and its own balance view, so the count animation
     * after a reload runs inside that popup.
     */
    private void showConfirmReloadPopup() {
        confirmReloadPopup = new SCConfirmReloadPopup(this, new SCConfirmReloadPopup.SCReloadAndBookPopupDelete() {
            @Override
            public void onConfirmReloading(String goldBarId, TextView textViewMyGoldBars) {
                reloadGoldBars(goldBarId, textViewMyGoldBars);
            }
        });
        new XPopup.Builder(this).popupAnimation(PopupAnimation.ScaleAlphaFromCenter).autoOpenSoftInput(false).asCustom(confirmReloadPopup).show();
    }

    /**
     * On success, a green success dialog is shown, and when it finishes the popup's balance view
     * is animated. Any error, HTTP or not, gets the network hint. Each call sends a fresh
     * 10-character string from SCRequestIdHelper.
     */
    private void reloadGoldBars(String goldBarId, TextView textViewMyGoldBars) {
        HttpMethods.getInstance().reloadGoldBars(new Subscriber<BAHttpResponse>() {

            @Override
            public void onStart() {
                super.onStart();
                showDialog(null);
            }

            @Override
            public void onCompleted() {
                dismissDialog();
            }

            @Override
            public void onError(Throwable e) {
                dismissDialog();
                BADialogHelper.showNetworkNotAvailableHint(SCBookBroadCastActivity.this);
            }

            @Override
            public void onNext(BAHttpResponse abstractNetResponseBean) {
                int resColor = getResources().getColor(R.color.colorGreen);
                BAProgressHelper.showPostSuccessDialog(SCBookBroadCastActivity.this, resColor, "Gold Bars reloaded!", new BAProgressHelper.ProgressCallback() {
                    @Override
                    public void onFinish() {
                        updateGoldBarsAnimation(textViewMyGoldBars);
                    }
                });
            }
        }, goldBarId, SCRequestIdHelper.generateRandomStringWithLength(10), userIdBaseActivity, tokenBaseActivity);
    }

    /**
     * Counts the given view from 0 up to 520 over 1000 ms, setting the text on each frame. The end
     * value is fixed here and is not read from the response.
     */
    private void updateGoldBarsAnimation(TextView textViewMyGoldBars) {
        ValueAnimator animator = ValueAnimator.ofInt(0, 520);
        animator.setDuration(1000);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                int value = (int) valueAnimator.getAnimatedValue();
                textViewMyGoldBars.setText(String.valueOf(value));
            }
        });
        animator.start();
    }

    @Override
    protected void loadData() {
        // The balance shown is the server's, read from the signed-in user's own profile each time this
        // screen opens (so it follows a booking), whether or not the Me tab loaded it in this session.
        HttpMethods.getInstance().getUserProfileByUserId(new Subscriber<BAProfile>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // Failures are only logged, so the cached balance set in initViews stays on
                // screen.
                Log.d(TAG, "getUserProfile error:" + e);
            }

            @Override
            public void onNext(BAProfile profile) {
                // Writes the server value into the shared cache before showing it, so later reads
                // of SCMultiUserHelper see it too.
                SCMultiUserHelper.setGoldBars(profile.getUser().getGoldBars());
                textViewGoldBars.setText("" + SCMultiUserHelper.getGoldBars());
            }
        }, userIdBaseActivity, userIdBaseActivity, tokenBaseActivity);
        HttpMethods.getPlazaVisits(this, new SCVisitsPlaza.SCVisitsPlazaCallback() {
            @Override
            public void onSuccessCallback(SCVisitsPlaza plaza) {
                // Posting to the view runs the update on the UI thread, whichever thread the
                // callback arrived on. %,d groups digits by the default locale, so 12345 shows as
                // "12,345" in English.
                textViewEstimate.post(new Runnable() {
                    @Override
                    public void run() {
                        textViewEstimate.setText(String.format("%,d people have visited the Plaza,\nin the past hour.", plaza.getCount()));
                    }
                });
            }

            @Override
            public void onFailureCallback(String err) {

            }
        });
    }

    @Override
    public void onDateSelected(int position, String date, String weekDay, Calendar calendar) {
        // duplicated tap -> return;
        if (selectedDateIndex == position) return;

        // reset all
        dayTime = null;
        updateSelectedTimeInfo(false);

        // set new selected day
        selectedDateIndex = position;
        calendarSelected = calendar;
        // The slot grid is rebuilt for the new day. The old slot was cleared first, so no stale
        // slot carries over to a different date.
        adapterDayTimeSlot.refreshNewData(calendar);

        // Read now, before the delayed scroll, so the decision uses the strip as it was at the
        // tap.
        int firstVisibleItemPosition = layoutManagerWeek.findFirstVisibleItemPosition();
        Log.d(TAG, "First visible:" + firstVisibleItemPosition);

        // Brings a date two places away from the tap into view. If the first visible item is past
        // position − 2, it targets two earlier, clamped at 0: tapping 6 with 5 first visible gives
        // 4. Otherwise it targets two later, clamped at the last item: tapping 6 with 2 first
        // visible and 10 items gives 8.
        recyclerViewDate.postDelayed(() -> {
            int targetPosition;
            if (firstVisibleItemPosition > position - 2) {
                targetPosition = Math.max(position - 2, 0);
            } else {
                targetPosition = Math.min(position + 2, adapterDate.getItemCount() - 1);
            }

            layoutManagerWeek.scrollToPosition(targetPosition);
        }, 300);
    }

    /**
     * Called by the slot adapter. isNow marks the current-hour slot, which shows its own hour
     * string and hides the half-hour changer.
     */
    @Override
    public void onTimeSelected(SCDayTime dayTime, boolean isNow) {
        this.dayTime = dayTime;
        updateSelectedTimeInfo(isNow);
    }

    /**
     * Shows the booking summary when a slot is set, or the plaza estimate when not. Each branch
     * resets the changer to its 0-offset state, so a newly chosen slot always starts on the hour.
     * A current-hour slot yields only getNowHourString; any other slot yields the date as
     * yyyy/MM/dd followed by getNextHourString.
     */
    private void updateSelectedTimeInfo(boolean isNow) {
        if (dayTime != null) {
            if (isNow) {
                timeFormatChanger.setIs12Hours(true);
                timeFormatChanger.setVisibility(View.INVISIBLE);
                textViewDayTime.setVisibility(View.VISIBLE);
            } else {
                timeFormatChanger.setIs12Hours(true);
                timeFormatChanger.setVisibility(View.VISIBLE);
                textViewDayTime.setVisibility(View.INVISIBLE);
            }
            textViewEstimate.setVisibility(View.INVISIBLE);
            textViewAudience.setVisibility(View.VISIBLE);
            layoutDateTime.setVisibility(View.VISIBLE);
            if (isNow) {
                timeInfo = String.format("%s", dayTime.getNowHourString());
            } else {
                timeInfo = String.format("%s, %s", new SimpleDateFormat("yyyy/MM/dd").format(calendarSelected.getTime()), dayTime.getNextHourString());
            }
            textViewTime.setText(timeInfo);
        } else {
            timeFormatChanger.setIs12Hours(true);
            timeFormatChanger.setVisibility(View.INVISIBLE);
            textViewDayTime.setVisibility(View.VISIBLE);
            textViewEstimate.setVisibility(View.VISIBLE);
            textViewAudience.setVisibility(View.INVISIBLE);
            layoutDateTime.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Rebuilds timeInfo when the changer flips. True keeps getNextHourString and false uses
     * getNextHalfHourString, both prefixed by the yyyy/MM/dd date of calendarSelected.
     */
    private void ajustTimeBroadCast(boolean isFromStart) {
        if (isFromStart) {
            timeInfo = String.format("%s, %s", new SimpleDateFormat("yyyy/MM/dd").format(calendarSelected.getTime()), dayTime.getNextHourString());
            textViewTime.setText(timeInfo);
        } else {
            timeInfo = String.format("%s, %s", new SimpleDateFormat("yyyy/MM/dd").format(calendarSelected.getTime()), dayTime.getNextHalfHourString());
            textViewTime.setText(timeInfo);
        }
    }
}
