/*
 * Shows a draggable overlay window that lists captured log lines while this service runs. onCreate
 * inflates the layout, adds it to the WindowManager as an overlay, wires up the list, the level
 * spinner and the toolbar, then registers a callback with LogcatManager; each line it delivers is
 * posted to the list's UI thread and appended to LogcatListAdapter. The toolbar buttons clear,
 * save, scroll to the end or stop the service, and onDestroy removes the overlay and tears down
 * LogcatManager. The drag handler and onDestroy rely on wm, windowParams and rootView, which
 * initView sets up before any listener is attached.
 */
package com.netease.nim.demo.logcat;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.os.Build;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.bravilin.hyperion.R;
import com.netease.nim.uikit.common.ToastHelper;

/**
 * 悬浮窗服务界面
 *
 */
public class LogcatFloatingService extends Service implements View.OnClickListener {
    private static final String TAG = "LogcatFloatingService";
    private WindowManager wm;
    /**
     * Shared with the toolbar drag handler, which edits x and y and re-applies these params to
     * move the overlay.
     */
    private WindowManager.LayoutParams windowParams;
    private View rootView;
    private ImageView closeBtn;
    private ImageView clearBtn;
    private ImageView saveBtn;
    private ImageView moveBtn;
    private ImageButton downBtn;
    private Spinner logLevelSpinner;
    private CheckBox logSwitch;
    private RecyclerView mLogListView;
    private RelativeLayout mToolBar;

    /**
     * Created in initLogListView; the click, spinner and log callbacks all assume it exists.
     */
    private LogcatListAdapter logcatListAdapter;

    /**
     * Exceptions are caught and printed rather than thrown, so a refused start (for example, an
     * IllegalStateException on Android O+ while the app is in the background) does not crash the
     * caller.
     */
    public static void start(Context context) {
        try {
            Intent intent = new Intent(context, LogcatFloatingService.class);
            context.startService(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void stop(Context context) {
        try {
            Intent intent = new Intent(context, LogcatFloatingService.class);
            context.stopService(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initView();
    }

    @Override
    public void onDestroy() {
        // wm stays null if the window service was unavailable, in which case the view was never
        // added and there is nothing to remove.
        if (wm != null) {
            wm.removeView(rootView);
        }

        // Stops log delivery so the callback registered in initView no longer posts to views that
        // are gone.
        LogcatManager.getInstance().destory();
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onClick(View v) {
        if (v == closeBtn) {
            stopSelf();
        } else if (v == clearBtn) {
            logcatListAdapter.clear();
        } else if (v == saveBtn) {
            // Saves whatever the list currently shows, so an active level filter limits the file
            // to the matching lines; a null or empty path means the save failed.
            String path = LogcatManager.getInstance().saveLogToFile(this, logcatListAdapter.getData());
            if (!TextUtils.isEmpty(path)) {
                ToastHelper.showToastLong(this, "save log success：" + path);
            } else {
                ToastHelper.showToast(this, "save log failed");
            }
        }  else if (v == downBtn) {
            // With no items, scrollToPosition(itemCount - 1) would receive -1, so the method
            // returns early.
            int itemCount = logcatListAdapter.getItemCount();
            if (itemCount == 0) {
                return;
            }
            mLogListView.scrollToPosition(itemCount - 1);
        }
    }

    private void initView() {
        // A service context carries no AppCompat theme, so inflation gets a themed wrapper that
        // the layout's AppCompat widgets can resolve attributes from.
        Context ctx = new ContextThemeWrapper(this, R.style.Theme_AppCompat_NoActionBar);
        rootView = View.inflate(ctx, R.layout.logcat_float_window, null);
        closeBtn = (ImageView) rootView.findViewById(R.id.close_btn);
        clearBtn = (ImageView) rootView.findViewById(R.id.clear_btn);
        saveBtn = (ImageView) rootView.findViewById(R.id.save_btn);
        moveBtn = (ImageView) rootView.findViewById(R.id.move_btn);
        downBtn = (ImageButton) rootView.findViewById(R.id.down_btn);
        logLevelSpinner = (Spinner) rootView.findViewById(R.id.log_level_spinner);
        logSwitch = (CheckBox) rootView.findViewById(R.id.log_switch);
        mLogListView = (RecyclerView) rootView.findViewById(R.id.log_list_view);
        mToolBar = (RelativeLayout) rootView.findViewById(R.id.toolbar);

        // The window is added before the adapter is set, so rows are first bound inside a window
        // that already exists.
        addViewToWindow();
        initLogListView();
        initSpinner();
        initListener();
        // Must run after initLogListView, because the callback writes to logcatListAdapter.
        LogcatManager.getInstance().start(new LogcatCallback() {
            @Override
            public void onLogCallback(LogcatInfo item) {
                // Posting runs the adapter update on the view's UI thread, whatever thread the
                // callback arrives on, so RecyclerView notifications stay on that thread.
                mLogListView.post(new Runnable() {
                    @Override
                    public void run() {
                        logcatListAdapter.add(item);
                    }
                });
            }
        });
    }

    private void addViewToWindow() {
        wm = (WindowManager) this.getSystemService(WINDOW_SERVICE);
        if (wm == null) {
            return;
        }

        final Display defaultDisplay = wm.getDefaultDisplay();
        final Point screenSize = new Point();
        defaultDisplay.getSize(screenSize);
        final int screenWidth = screenSize.x;
        final int screenHeight = screenSize.y;

        // Android O and later require TYPE_APPLICATION_OVERLAY for app overlays; older versions
        // use TYPE_SYSTEM_ALERT. NOT_FOCUSABLE leaves key input with the app underneath, and
        // NOT_TOUCH_MODAL passes touches outside the overlay through to the windows behind it.
        windowParams = new WindowManager.LayoutParams(
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ?
                        WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY :
                        WindowManager.LayoutParams.TYPE_SYSTEM_ALERT,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
                PixelFormat.TRANSLUCENT);

        windowParams.alpha = 1f;
        windowParams.dimAmount = 0f;
        windowParams.gravity = Gravity.CENTER;
        windowParams.windowAnimations = android.R.style.Animation_Dialog;
        windowParams.setTitle("Logcat Viewer");
        // Portrait and landscape get the same 70% width but different heights, for example
        // 1080x1920 gives 756x960 and 1920x1080 gives 1344x864.
        if (screenHeight > screenWidth) {
            windowParams.width = (int) (screenWidth * 0.7);
            windowParams.height = (int) (screenHeight * 0.5);
        } else { // landscape
            windowParams.width = (int) (screenWidth * 0.7);
            windowParams.height = (int) (screenHeight * 0.8);
        }

        wm.addView(rootView, windowParams);
    }

    private void initListener() {
        closeBtn.setOnClickListener(this);
        clearBtn.setOnClickListener(this);
        saveBtn.setOnClickListener(this);
        downBtn.setOnClickListener(this);
        logSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    LogcatManager.getInstance().pause();
                } else {
                    LogcatManager.getInstance().resume();
                }
            }
        });

        // Dragging the toolbar moves the whole overlay; a touch that never passes the slop ends as
        // a click.
        mToolBar.setOnTouchListener(new View.OnTouchListener() {
            boolean mIntercepted = true;
            int mFirstX, mFirstY, mLastX, mLastY;

            // The slop is the minimum travel before a gesture counts as a drag instead of a tap.
            int mTouchSlop = ViewConfiguration.get(getApplicationContext()).getScaledTouchSlop();

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // These deltas use the positions stored by earlier events, i.e. the total drag
                // from ACTION_DOWN up to the previous move, not including the current event.
                int dx = mLastX - mFirstX;
                int dy = mLastY - mFirstY;
                switch (event.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                        // Returning true for DOWN is what makes the toolbar receive the following
                        // MOVE and UP events.
                        mFirstX = mLastX = (int) event.getRawX();
                        mFirstY = mLastY = (int) event.getRawY();
                        return true;
                    case MotionEvent.ACTION_MOVE:
                        int dxRaw = (int) event.getRawX() - mLastX;
                        int dyRaw = (int) event.getRawY() - mLastY;
                        mLastX = (int) event.getRawX();
                        mLastY = (int) event.getRawY();

                        // Until the slop is exceeded the window stays put, so small finger jitter
                        // does not move it. Example: with a slop of 24 px, earlier moves totalling
                        // 10 px leave the window in place.
                        if (Math.abs(dx) >= mTouchSlop || Math.abs(dy) >= mTouchSlop) {
                            // A multi-pointer move is not treated as a drag and the window does
                            // not follow it.
                            if (event.getPointerCount() != 1) {
                                mIntercepted = false;
                            } else {
                                if (wm != null) {
                                    // Once dragging has started, each move shifts the window by
                                    // the raw distance since the last event, which keeps it under
                                    // the finger.
                                    windowParams.x += dxRaw;
                                    windowParams.y += dyRaw;
                                    mIntercepted = true;
                                    wm.updateViewLayout(rootView, windowParams);
                                }
                            }
                        } else {
                            mIntercepted = false;
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        // A gesture that never became a drag is delivered as a click on the
                        // toolbar.
                        if (!mIntercepted) {
                            v.performClick();
                        }
                        break;
                    default:
                        break;
                }
                // For MOVE and UP the result reflects whether the gesture is being handled as a
                // drag.
                return mIntercepted;
            }
        });
    }

    private void initLogListView() {
        logcatListAdapter = new LogcatListAdapter();
        mLogListView.setLayoutManager(new LinearLayoutManager(this));
        // disable flash-item when data change
        ((SimpleItemAnimator) mLogListView.getItemAnimator()).setSupportsChangeAnimations(false);
        mLogListView.setAdapter(logcatListAdapter);
    }

    private void initSpinner() {
        ArrayAdapter<CharSequence> adapter =
                ArrayAdapter.createFromResource(this, R.array.log_level, R.layout.logcat_level_item_view);
        adapter.setDropDownViewResource(R.layout.logcat_level_item_view);
        logLevelSpinner.setAdapter(adapter);
        logLevelSpinner.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 clears the filter, which makes the adapter show the full list again.
                if (position == 0) {
                    logcatListAdapter.getFilter().filter(null);
                } else {
                    // The adapter keeps only the first character of this entry as its filter key.
                    String level = LogcatFloatingService.this.getResources().getStringArray(R.array.log_level)[position];
                    logcatListAdapter.getFilter().filter(level);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }
}
