/*
 * Runs a recording popup driven by a Handler that ticks every 200 ms from onCreate. The tick count
 * drives the progress bar and the time label, enables Send after six ticks, and sends on its own
 * after one minute. Cancel stops the ticks and calls onCancelRecording. Send or the timeout calls
 * onSendAudio. Both then dismiss. updateAmplitudeForAudioWaveView forwards levels to the wave
 * view.
 */
package com.bravilin.hyperion.view;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.daimajia.numberprogressbar.NumberProgressBar;
import com.lxj.xpopup.core.CenterPopupView;
import com.bravilin.hyperion.R;

public class SCAudioRecordPopup extends CenterPopupView {
    private final String TAG = "SCAudioRecordPopup";

    private SCAudioWaveView audioWaveView;
    private LinearLayout layoutSend;
    private NumberProgressBar numberProgressBar;
    private TextView textViewCount;

    /**
     * Counts 200 ms ticks, not seconds: five ticks make one second.
     */
    private int seconds = 0;
    private String timestr = "0:00";

    private SCAudioRecordPopupDelegate delegate;

    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            seconds++;
            Log.d(TAG,"seconds:" + seconds);
            // Send stays disabled for the first 1.2 s and is enabled with the red background at
            // tick 6.
            if(seconds < 6){
                layoutSend.setClickable(false);
            }
            if(seconds == 6){
                Log.d(TAG,"layoutSend.setBackgroundResource");
                layoutSend.setClickable(true);
                layoutSend.setBackgroundResource(R.drawable.selector_cell_primary_red);
            }

            int interval;
            // Label is ticks/5 in whole seconds: tick 37 gives "0:07", tick 120 gives "0:24", and
            // tick 300 gives "1:00". Tick 301 sends and dismisses without updating the label.
            if(seconds < 50){
                interval = 5;
                timestr = String.format("0:0%d",seconds/interval);
            }
            else if(seconds < 300){
                interval = 5;
                timestr = String.format("0:%d",seconds/interval);
            }
            else {
                if(seconds == 300){
                    timestr = "1:00";
                }
                else{
                    stopRecording();
                    sendAudio();
                    dismiss();
                    return true;
                }
            }

            textViewCount.setText(timestr);
            // The progress value is the raw tick count.
            numberProgressBar.setProgress(seconds);
            // Schedules the next tick. The message code only needs to match nothing else, because
            // stopRecording clears all messages.
            handler.sendEmptyMessageDelayed(100, 200);
            return true;
        }
    });

    public SCAudioRecordPopup(@NonNull Context context) {
        super(context);
        // The Context must implement the delegate, or this cast throws ClassCastException.
        this.delegate = (SCAudioRecordPopupDelegate) context;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        audioWaveView = findViewById(R.id.audioWaveView);

        findViewById(R.id.layoutCancel).setOnClickListener((view) -> {
            // Ticks stop first so none can fire after cancel.
            stopRecording();

            if(null != delegate){
                delegate.onCancelRecording();
            }
            dismiss();

        });
        layoutSend = findViewById(R.id.layoutSend);
        layoutSend.setOnClickListener((view) -> {
            Log.d(TAG,"send audio");

            stopRecording();
            sendAudio();

            dismiss();
        });

        numberProgressBar = findViewById(R.id.numberProgressBar);
        textViewCount = findViewById(R.id.textViewCount);

        startRecording();

        // The first tick runs at once, so the label and progress update straight away.
        handler.sendEmptyMessage(100);
    }

    private void sendAudio(){
        if(null != delegate){
            delegate.onSendAudio();
        }
    }

    private void startRecording(){
        Log.d(TAG,"startRecording");
    }

    private void stopRecording(){
        // A null token removes every pending message and callback on this handler.
        handler.removeCallbacksAndMessages(null);

        Log.d(TAG,"stopRecording");
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        Log.d(TAG,"SCAudioRecordPopup onDismiss");
    }

    @Override
    protected void beforeDismiss() {
        super.beforeDismiss();

        Log.d(TAG,"SCAudioRecordPopup beforeDismiss");
        // Clears ticks on every dismissal path, including ones that skip stopRecording.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    protected boolean onBackPressed() {
        Log.d(TAG,"SCAudioRecordPopup onBackPressed");
        return true;
    }

    /**
     * Values that arrive before onCreate has looked up the view are dropped.
     */
    public void updateAmplitudeForAudioWaveView(float value){
        if(this.audioWaveView != null){
            this.audioWaveView.updateAmplitude(value);
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.view_popup_audio_record;
    }

    public interface SCAudioRecordPopupDelegate {
        void onSendAudio();

        void onCancelRecording();
    }
}
