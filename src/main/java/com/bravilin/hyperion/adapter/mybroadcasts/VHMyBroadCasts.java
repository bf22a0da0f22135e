/*
 * Fills one broadcast card with date, weekday, title, area, a cover image with a blurred
 * background copy, and three action buttons, of which each bind or timer tick leaves exactly one
 * visible. The adapter creates holders through the static onCreateViewHolder and then calls the
 * instance onBindViewHolder with the shared position-to-timer map. A bind cancels any countdown
 * that the holder or that position already had, then starts a one-second CountDownTimer to the
 * start time. Inside the last five minutes, or once the start time is past, the timer swaps in the
 * start button. Click handlers read that button's visibility, so what a tap opens follows the
 * latest timer state.
 */
package com.bravilin.hyperion.adapter.mybroadcasts;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.google.android.material.card.MaterialCardView;
import com.bravilin.hyperion.R;
import com.bravilin.hyperion.activity.SCBroadcastDetailActivity;
import com.bravilin.hyperion.activity.SCEditBroadCastActivity;
import com.bravilin.hyperion.entity.SCBroadCast;
import com.bravilin.hyperion.entity.SCCounterDown;
import com.bravilin.hyperion.utils.BADateHelper;
import com.bravilin.hyperion.utils.BADensityUtil;
import com.bravilin.hyperion.utils.BADialogHelper;
import com.bravilin.hyperion.utils.BAEventBusHelper;
import com.bravilin.hyperion.utils.SCMultiUserHelper;

import jp.wasabeef.blurry.Blurry;

public class VHMyBroadCasts extends RecyclerView.ViewHolder {

    private ImageView imageViewMyBroadcast;
    private TextView textViewDate, textViewWeekDay, textViewLocation, textViewTitle, textViewCounterDown;
    private MaterialCardView imageViewCard;
    private ConstraintLayout containerCover;
    private View viewBlackTrans30;
    private ImageView imageViewBGBlur;
    private static final int layoutId = R.layout.cell_recyclerview_mybroadcast;
    /**
     * Timer started by this holder's last bind, kept so the next bind can cancel it even when the
     * map entry for the new position is a different timer.
     */
    private CountDownTimer countDownTimer;
    private LinearLayout buttonEditInfo, buttonStartBroadcast, buttonSetUp;


    public VHMyBroadCasts(View itemView) {
        super(itemView);
        imageViewMyBroadcast = itemView.findViewById(R.id.imageViewMyBroadcast);
        textViewDate = itemView.findViewById(R.id.textViewDate);
        textViewLocation = itemView.findViewById(R.id.textViewLocation);
        textViewTitle  = itemView.findViewById(R.id.textViewTitle);
        textViewCounterDown  = itemView.findViewById(R.id.textViewCounterDown);
        textViewWeekDay = itemView.findViewById(R.id.textViewWeekDay);
        imageViewBGBlur = itemView.findViewById(R.id.imageViewBGBlur);
        imageViewCard = itemView.findViewById(R.id.imageViewCard);
        containerCover = itemView.findViewById(R.id.containerCover);
        viewBlackTrans30 = itemView.findViewById(R.id.viewBlackTrans30);
        buttonEditInfo = itemView.findViewById(R.id.buttonEditInfo);
        buttonStartBroadcast = itemView.findViewById(R.id.buttonStartBroadcast);
        buttonSetUp = itemView.findViewById(R.id.buttonSetUp);

        // The cast throws ClassCastException unless the cover's parent is a LinearLayout. Example:
        // on a 1080 px wide screen, 1080 * 1.25 / 3 = 450, and if dip2px(40) gives 120 the height
        // is 570 px.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) containerCover.getLayoutParams();
        //封面高度：屏幕宽度的 1.25/3 + 40dp
        params.height = (int) (BADensityUtil.getScreenWidth() * 1.25 / 3) + BADensityUtil.dip2px(40);
        containerCover.setLayoutParams(params);
    }

    public static RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        return new VHMyBroadCasts(v);
    }

    /**
     * 填充 holder 数据。
     * 写入之前先取消该位置已有的倒计时器，再按开始时间重新计时。
     *
     * @param holder
     * @param broadCast
     */
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, SCBroadCast broadCast, SparseArray<CountDownTimer> timers, int position) {
        textViewDate.setText(BADateHelper.formattedDateTimeConciseString(broadCast.getStartTime(), !SCMultiUserHelper.getIs12HoursForBroadCast()));
        textViewWeekDay.setText(BADateHelper.getWeekDay(broadCast.getStartTime()));
        // TextUtils.isEmpty is true for both null and "", so either falls back to the placeholder
        // title.
        if(TextUtils.isEmpty(broadCast.getTitle())) {
            textViewTitle.setText("New Broadcast");
        } else {
            textViewTitle.setText(broadCast.getTitle());
        }
        textViewLocation.setText(broadCast.getAreaName());
        // The darkening overlay stays hidden until a cover bitmap arrives in setResource.
        viewBlackTrans30.setVisibility(View.INVISIBLE);


        // Starting button state before any tick: fully set up shows edit, otherwise set up; the
        // start button stays hidden.
        if(broadCast.isFullySetUp()) {
            buttonEditInfo.setVisibility(View.VISIBLE);
            buttonStartBroadcast.setVisibility(View.INVISIBLE);
            buttonSetUp.setVisibility(View.INVISIBLE);
        } else {
            buttonEditInfo.setVisibility(View.INVISIBLE);
            buttonStartBroadcast.setVisibility(View.INVISIBLE);
            buttonSetUp.setVisibility(View.VISIBLE);
        }

        Log.d("VHMyBroadCasts:" + position, "onBindViewHolder timers:" + timers);

        // A recycled holder may still run the timer it started for its previous position.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }

        //倒计时相关代码
        if(timers != null) {

            // A timer stored under this position by an earlier bind, possibly by another holder,
            // is cancelled before the new timer takes its slot in the map.
            CountDownTimer oldTimer = timers.get(position);
            if (oldTimer != null) {
                Log.d("VHMyBroadCasts_" + position, "cancel timer");
                oldTimer.cancel();
            } else {
                Log.d("VHMyBroadCasts_" + position, "timer of this position is null");
            }

            // Gap from now to the start time in milliseconds; a positive gap means the broadcast
            // is still ahead.
            SCCounterDown secondsLeft = BADateHelper.getTimeGapFromGiveTime(broadCast.getStartTime());
            Log.d("VHMyBroadCasts", "seconds left:" + secondsLeft.getTimeGapInMilis());
            // Hidden until a tick finds less than five minutes left.
            textViewCounterDown.setVisibility(View.INVISIBLE);

            if (secondsLeft.getTimeGapInMilis() > 0) {


                // Fires every 1000 ms for the remaining gap; the callbacks write to this holder's
                // views through the captured fields.
                CountDownTimer timer = new CountDownTimer(secondsLeft.getTimeGapInMilis(), 1000) {
                    public void onTick(long millisUntilFinished) {

                        // 300000 ms is five minutes. Example: with 299000 ms left the countdown
                        // text and start button show and the other two hide; with 301000 ms left
                        // the bind-time layout is restored.
                        if (millisUntilFinished < 300000) {
                            textViewCounterDown.setVisibility(View.VISIBLE);
                            buttonEditInfo.setVisibility(View.INVISIBLE);
                            buttonSetUp.setVisibility(View.INVISIBLE);
                            buttonStartBroadcast.setVisibility(View.VISIBLE);
                            Log.d("VHMyBroadCasts_" + position, "less than 5 mins millisUntilFinished in seconds:" + millisUntilFinished / 1000);
                        } else {
                            textViewCounterDown.setVisibility(View.INVISIBLE);
                            if(broadCast.isFullySetUp()) {
                                buttonEditInfo.setVisibility(View.VISIBLE);
                                buttonStartBroadcast.setVisibility(View.INVISIBLE);
                                buttonSetUp.setVisibility(View.INVISIBLE);
                            } else {
                                buttonEditInfo.setVisibility(View.INVISIBLE);
                                buttonStartBroadcast.setVisibility(View.INVISIBLE);
                                buttonSetUp.setVisibility(View.VISIBLE);
                            }
                        }
                        textViewCounterDown.setText(BADateHelper.getTimeGapFormatString(millisUntilFinished));
                        Log.d("VHMyBroadCasts_" + position, "millisUntilFinished in seconds:" + millisUntilFinished / 1000);
                    }

                    // Only the text changes to LIVE; button visibility keeps what the last tick
                    // set.
                    public void onFinish() {
                        textViewCounterDown.setText("LIVE");
                    }
                };
                timer.start();
                // Kept on the holder as well as in the map, so a rebind of this holder can cancel
                // it before looking up its new position.
                countDownTimer = timer;

                timers.put(position, timer);
            } else {
                //开始时间已过
                buttonEditInfo.setVisibility(View.INVISIBLE);
                buttonSetUp.setVisibility(View.INVISIBLE);
                buttonStartBroadcast.setVisibility(View.VISIBLE);
            }
        }


        // centerCrop fills the card, and DiskCacheStrategy.ALL caches both the source and the
        // transformed image on disk.
        RequestOptions requestOptions = new RequestOptions()
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(itemView.getContext())
                .asBitmap()
                .load(broadCast.getPhotoCoverUrl())
                .placeholder(R.mipmap.ico_teaser_placeholder)
                .apply(requestOptions)
                .into(new BitmapImageViewTarget(imageViewMyBroadcast) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        // No bitmap: gray background, the blurred image cleared and the overlay
                        // hidden, so no image from an earlier bind stays in the background.
                        if(resource == null) {
                            imageViewBGBlur.setBackgroundColor(ResourcesCompat.getColor(itemView.getContext().getResources(), R.color.colorLightGray, null));
                            imageViewBGBlur.setImageDrawable(null);
                            viewBlackTrans30.setVisibility(View.INVISIBLE);
                        } else {
                            viewBlackTrans30.setVisibility(View.VISIBLE);
                            imageViewMyBroadcast.setImageBitmap(resource);
                            // The same bitmap is blurred with radius 10 after downsampling by 7,
                            // off the main thread, into the background view behind the card.
                            Blurry.with(itemView.getContext()).radius(10)
                                    .sampling(7).async().from(resource).into(imageViewBGBlur);
                        }
                    }
                });

        // Listeners are set again on every bind and replace the earlier ones, so each lambda acts
        // on the broadcast bound last.
        imageViewMyBroadcast.setOnClickListener(v -> {
            // A visible start button means less than five minutes remain or the start time has
            // passed, so a tap asks to enter the room instead of opening a screen.
            if(buttonStartBroadcast.getVisibility() == View.VISIBLE) {
                showEnterRoomDialog(itemView.getContext(), broadCast);
            } else {
                if(broadCast.isFullySetUp()) {
                    SCBroadcastDetailActivity.start(itemView.getContext(), broadCast);
                } else {
                    SCEditBroadCastActivity.start(itemView.getContext(), broadCast);
                }
            }
        });
        buttonEditInfo.setOnClickListener(v -> {
            SCEditBroadCastActivity.start(itemView.getContext(), broadCast);
        });
        buttonSetUp.setOnClickListener(v -> {
            SCEditBroadCastActivity.start(itemView.getContext(), broadCast);
        });
        // Tapping anywhere on the card follows the same three-way choice as tapping the cover
        // image.
        itemView.setOnClickListener(v -> {
            if(buttonStartBroadcast.getVisibility() == View.VISIBLE) {
                showEnterRoomDialog(itemView.getContext(), broadCast);
            } else {
                if(broadCast.isFullySetUp()) {
                    SCBroadcastDetailActivity.start(itemView.getContext(), broadCast);
                } else {
                    SCEditBroadCastActivity.start(itemView.getContext(), broadCast);
                }
            }
        });
        // The start button posts the start event directly, without the confirmation dialog.
        buttonStartBroadcast.setOnClickListener(v -> {
            BAEventBusHelper.postStartBroadcast(broadCast);
        });
    }

    /**
     * Confirming posts the same start event as the start button; the cancel handler does nothing.
     */
    private void showEnterRoomDialog(Context context, SCBroadCast broadCast) {
        BADialogHelper.showIOSDialogWithNegtiveBold(context, false,
                "Start Broadcast?",
                "Are you sure to enter the room,\nand start broadcast?",
                "Broadcast",
                "Cancel", v -> {
                    BAEventBusHelper.postStartBroadcast(broadCast);
                }, v -> {
                });
    }
}
