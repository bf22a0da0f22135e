/*
 * Runs a live video room on the ZEGO Express engine, where the broadcast owner publishes and up to
 * three other streams appear in small draggable cards around one big view. The intent supplies the
 * broadcast, from which the room and publish IDs are built; the camera permission then gates
 * engine creation, room login, beauty effects and, for the owner, publishing. Each TextureView's
 * tag holds the user ID it currently shows, and mapUserIdForStreamId maps each user to their
 * stream, so tapping a card swaps tags and re-binds preview or playback. Room stream updates add
 * or remove streams per role (owner, guest or audience), and subclasses supply the abstract hooks
 * for user counts, guest info and room closing.
 */
package com.bravilin.hyperion.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.TextureView;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.bravilin.hyperion.R;
import com.bravilin.hyperion.entity.SCBroadCast;
import com.bravilin.hyperion.utils.BADateHelper;
import com.bravilin.hyperion.utils.BADensityUtil;
import com.bravilin.hyperion.utils.SCMultiUserHelper;
import com.bravilin.hyperion.utils.SCSurfaceViewHelper;

import im.zego.zegoexpress.ZegoExpressEngine;
import im.zego.zegoexpress.callback.IZegoApiCalledEventHandler;
import im.zego.zegoexpress.callback.IZegoEventHandler;
import im.zego.zegoexpress.callback.IZegoPublisherSetStreamExtraInfoCallback;
import im.zego.zegoexpress.callback.IZegoRoomLoginCallback;
import im.zego.zegoexpress.constants.ZegoPlayerState;
import im.zego.zegoexpress.constants.ZegoPublisherState;
import im.zego.zegoexpress.constants.ZegoRoomStateChangedReason;
import im.zego.zegoexpress.constants.ZegoScenario;
import im.zego.zegoexpress.constants.ZegoStreamQualityLevel;
import im.zego.zegoexpress.constants.ZegoUpdateType;
import im.zego.zegoexpress.constants.ZegoVideoMirrorMode;
import im.zego.zegoexpress.constants.ZegoViewMode;
import im.zego.zegoexpress.entity.ZegoCanvas;
import im.zego.zegoexpress.entity.ZegoEngineProfile;
import im.zego.zegoexpress.entity.ZegoPlayStreamQuality;
import im.zego.zegoexpress.entity.ZegoPublishStreamQuality;
import im.zego.zegoexpress.entity.ZegoRoomConfig;
import im.zego.zegoexpress.entity.ZegoStream;
import im.zego.zegoexpress.entity.ZegoUser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public abstract class SCZegoActivity extends BaseActivity {
    /**
     * Subclass hook run on every room user update, right before getTotalAudience.
     */
    abstract void getCurrentPNUsers();

    abstract void getTotalAudience();

    abstract boolean isGuest();

    /**
     * Receives the whole added batch once, before resetSurfaceViewsPosition and before any stream
     * is bound to a view.
     */
    abstract void updateGuestsInfoOnStreamAdd(ArrayList<ZegoStream> streamList);

    /**
     * Receives the whole deleted batch at most once per update, and never when the owner's stream
     * is in that batch.
     */
    abstract void updateGuestsInfoOnStreamDelete(ArrayList<ZegoStream> streamList);

    /**
     * Run as soon as the broadcast owner's stream is deleted; processing of the rest of that batch
     * stops there.
     */
    abstract void onHostCloseTheRoom();

    /**
     * Intent extra key under which initVariables reads the serialized SCBroadCast.
     */
    public static String K_BROADCAST = "K_BROADCAST";
    protected final String TAG = getClass().getSimpleName();
    protected SCBroadCast broadcast;
    /**
     * True when the logged-in user is the broadcast owner; set in initVariables and read by every
     * role branch.
     */
    protected boolean isHost;

    /**
     * Built from the owner ID and start time only, so every participant of the same broadcast
     * computes the same room.
     */
    protected String roomID;
    protected String publishStreamID;
    /**
     * The big view; its tag holds the user ID now shown there, and handleSwitchSurfaceViews
     * refuses to swap until it is set.
     */
    protected TextureView textureViewHost;
    protected TextureView textureViewGuest1;
    protected TextureView textureViewGuest2;
    protected TextureView textureViewGuest3;
    private FrameLayout textureViewGuest1Card;
    private FrameLayout textureViewGuest2Card;
    private FrameLayout textureViewGuest3Card;
    private LinearLayout layoutHostHint1;
    private LinearLayout layoutHostHint2;
    private LinearLayout layoutHostHint3;
    private ZegoExpressEngine engine;
    /**
     * Keyed by user ID, so a user has at most one stream entry; a later ADD for the same user
     * replaces the stream ID.
     */
    private Map<String, String> mapUserIdForStreamId; // <userId, streamId>
    private SCSurfaceViewHelper surfaceViewHelper;
    /**
     * Starts true to match the engine's front camera; switchCamera flips it and passes the new
     * value on.
     */
    private boolean isFrontCamera = true;
    LinearLayout layoutCaption;
    /**
     * Read once when the activity object is created and reused for card widths and repositioning.
     */
    private int SCREEN_WIDTH = BADensityUtil.getScreenWidth();
    /**
     * Elevation of guest card 1 at setup, used to push the two untouched cards back down when a
     * drag starts.
     */
    private float defaultElevationMin;
    /**
     * Stream ID of the broadcast owner, recorded only in the guest and audience add paths; the
     * owner itself uses preview and never sets it.
     */
    private String streamIdHost;

    @Override
    protected void onResume() {
        super.onResume();
        // The engine exists only after the camera permission path ran, so before that this resume
        // does nothing.
        if (ZegoExpressEngine.getEngine() != null) {
            ZegoExpressEngine.getEngine().muteAllPlayStreamAudio(false);
        }
    }


    @Override
    protected void onDestroy() {
        // Logout runs before destroyEngine because it needs the live engine instance; the null
        // argument passes no completion callback.
        if (ZegoExpressEngine.getEngine() != null) {
            ZegoExpressEngine.getEngine().logoutRoom(roomID);
            ZegoExpressEngine.destroyEngine(null);
        }
        super.onDestroy();
    }

    @Override
    protected void initVariables() {
        // A missing extra leaves broadcast null, and the early return then leaves isHost false and
        // both IDs and the map unset.
        broadcast = (SCBroadCast) getIntent().getSerializableExtra(K_BROADCAST);
        if (broadcast == null) {
            return;
        }

        isHost = userIdBaseActivity.equals(broadcast.getUserId());
        // Combines user ID, user name, broadcast ID and two time values, e.g. user "u1", name
        // "Ann", broadcast 7 gives "stream-u1-Ann-broadcast7-<timestamp>-<date>", so each session
        // publishes under a fresh ID.
        publishStreamID = String.format("stream-%s-%s-broadcast%s-%s-%s", userIdBaseActivity, userNameBaseActivity, broadcast.getId(), BADateHelper.currentUnixTimestampString(), BADateHelper.formattedDateStringWithTimezone());
        roomID = String.format("room-%s-%s", broadcast.getUserId(), broadcast.getStartTime());
        mapUserIdForStreamId = new HashMap<>();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Lays the content under transparent status and navigation bars and keeps navigation
        // hidden in sticky immersive mode.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
            getWindow().setNavigationBarColor(Color.TRANSPARENT);
        }
        setContentView(R.layout.activity_sc_liveroom);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        layoutCaption = findViewById(R.id.layoutCaption);
        textureViewHost = findViewById(R.id.previewView);
        textureViewGuest1 = findViewById(R.id.surfaceViewGuest1);
        textureViewGuest2 = findViewById(R.id.surfaceViewGuest2);
        textureViewGuest3 = findViewById(R.id.surfaceViewGuest3);

        textureViewGuest1Card = findViewById(R.id.surfaceViewGuest1Card);
        textureViewGuest2Card = findViewById(R.id.surfaceViewGuest2Card);
        textureViewGuest3Card = findViewById(R.id.surfaceViewGuest3Card);

        layoutHostHint1 = findViewById(R.id.layoutHostHint1);
        layoutHostHint2 = findViewById(R.id.layoutHostHint2);
        layoutHostHint3 = findViewById(R.id.layoutHostHint3);

        // Each guest card gets a third of the screen width, e.g. 1080 px wide gives 360 px cards.
        ConstraintLayout.LayoutParams layoutParams1 = (ConstraintLayout.LayoutParams) textureViewGuest1Card.getLayoutParams();
        layoutParams1.width = SCREEN_WIDTH / 3;
        textureViewGuest1Card.setLayoutParams(layoutParams1);

        ConstraintLayout.LayoutParams layoutParams2 = (ConstraintLayout.LayoutParams) textureViewGuest2Card.getLayoutParams();
        layoutParams2.width = SCREEN_WIDTH / 3;
        textureViewGuest2Card.setLayoutParams(layoutParams2);

        ConstraintLayout.LayoutParams layoutParams3 = (ConstraintLayout.LayoutParams) textureViewGuest3Card.getLayoutParams();
        layoutParams3.width = SCREEN_WIDTH / 3;
        textureViewGuest3Card.setLayoutParams(layoutParams3);

        // The helper receives all four views, the three cards and the three host hints, and owns
        // slot bookkeeping for them from here on.
        SCSurfaceViewHelper.SCVideoHelperBuilder builder = new SCSurfaceViewHelper.SCVideoHelperBuilder();
        builder.setTextureViews(textureViewHost, textureViewGuest1, textureViewGuest2, textureViewGuest3)
                .setGuestCards(textureViewGuest1Card, textureViewGuest2Card, textureViewGuest3Card)
                .setUpLayoutHostHint(layoutHostHint1, layoutHostHint2, layoutHostHint3);
        surfaceViewHelper = builder.build();
        // Tells the helper which user is the broadcast owner, the ID used later when putting the
        // owner back on the big view.
        surfaceViewHelper.setHostUserId(broadcast.getUserId());
        defaultElevationMin = textureViewGuest1Card.getElevation();

        // Drags card 1 within the screen, and separates a tap from a drag by whether the finger
        // moved more than SCROLL_THRESHOLD pixels.
        textureViewGuest1Card.setOnTouchListener(new View.OnTouchListener() {
            private final float SCROLL_THRESHOLD = 10;
            private boolean isOnClick;
            private float downX;
            private float downY;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        downX = event.getX();
                        downY = event.getY();

                        // Offset of the finger from the card's left and top edges in screen
                        // coordinates, e.g. card X 700 and raw X 750 gives 50, so the card keeps
                        // the same grab point while moving.
                        initialX = event.getRawX() - textureViewGuest1Card.getX();
                        initialY = event.getRawY() - textureViewGuest1Card.getY();

                        // Only the two other cards are reset to the base elevation; the touched
                        // card's own elevation is left as it is.
                        textureViewGuest2Card.setElevation(defaultElevationMin);
                        textureViewGuest3Card.setElevation(defaultElevationMin);
                        isOnClick = true;
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // Compared in view-local coordinates against the down position; once past
                        // 10 px, the gesture stays a drag until the next down.
                        if (Math.abs(downX - event.getX()) > SCROLL_THRESHOLD || Math.abs(downY - event.getY()) > SCROLL_THRESHOLD) {
                            isOnClick = false;
                        }

                        // With initialX 50, a finger at raw X 900 gives newX 850, which the clamps
                        // below may lower.
                        float newX = event.getRawX() - initialX;
                        float newY = event.getRawY() - initialY;

                        float minY = 0;
                        // Lowest allowed top edge, e.g. a 2340 px screen with dip2px(130) at 390
                        // gives maxY 1950, so the card stays at least that far above the bottom.
                        float maxY = BADensityUtil.getScreenHeight() - BADensityUtil.dip2px(130); // 可拖动最常的高度
                        newY = Math.max(minY, Math.min(maxY, newY));

                        float minX = 0;
                        // Same clamp for X: the card's left edge stays between 0 and the screen
                        // width less dip2px(100).
                        float maxX = BADensityUtil.getScreenWidth() - BADensityUtil.dip2px(100); // 可拖动最远的宽度
                        newX = Math.max(minX, newX);
                        newX = Math.min(maxX, newX);

                        textureViewGuest1Card.setX(newX);
                        textureViewGuest1Card.setY(newY);
                        // falls through
                    case MotionEvent.ACTION_UP:
                        // Returning false on a tap lets the view's own touch handling run, so the
                        // click listener below fires; returning true after a drag consumes the
                        // event and suppresses the click. For this card, a move also arrives here,
                        // so a move still within the threshold returns false.
                        if (isOnClick) {
                            return false;
                        } else {
                            isOnClick = false;
                            return true;
                        }
                }
                return false;
            }
        });

        // Same drag logic as card 1, but a move returns true directly instead of continuing into
        // the up branch.
        textureViewGuest2Card.setOnTouchListener(new View.OnTouchListener() {
            private final float SCROLL_THRESHOLD = 10;
            private boolean isOnClick;
            private float downX;
            private float downY;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        downX = event.getX();
                        downY = event.getY();

                        // Writes the same shared initialX and initialY fields as the other cards;
                        // each drag overwrites them on its own down event.
                        initialX = event.getRawX() - textureViewGuest2Card.getX();
                        initialY = event.getRawY() - textureViewGuest2Card.getY();

                        textureViewGuest1Card.setElevation(defaultElevationMin);
                        textureViewGuest3Card.setElevation(defaultElevationMin);
                        isOnClick = true;
                        break;
                    case MotionEvent.ACTION_MOVE:
                        if (Math.abs(downX - event.getX()) > SCROLL_THRESHOLD || Math.abs(downY - event.getY()) > SCROLL_THRESHOLD) {
                            isOnClick = false;
                        }

                        float newX = event.getRawX() - initialX;
                        float newY = event.getRawY() - initialY;

                        float minY = 0;
                        float maxY = BADensityUtil.getScreenHeight() - BADensityUtil.dip2px(130); // 可拖动最常的高度
                        newY = Math.max(minY, Math.min(maxY, newY));

                        float minX = 0;
                        float maxX = BADensityUtil.getScreenWidth() - BADensityUtil.dip2px(100); // 可拖动最远的宽度
                        newX = Math.max(minX, newX);
                        newX = Math.min(maxX, newX);

                        textureViewGuest2Card.setX(newX);
                        textureViewGuest2Card.setY(newY);
                        return true;
                    case MotionEvent.ACTION_UP:
                        if (isOnClick) {
                            return false;
                        } else {
                            isOnClick = false;
                            return true;
                        }
                }
                return false;
            }
        });

        // Same drag logic again for card 3, lowering cards 1 and 2 when it is touched.
        textureViewGuest3Card.setOnTouchListener(new View.OnTouchListener() {
            private final float SCROLL_THRESHOLD = 10;
            private boolean isOnClick;
            private float downX;
            private float downY;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        downX = event.getX();
                        downY = event.getY();

                        initialX = event.getRawX() - textureViewGuest3Card.getX();
                        initialY = event.getRawY() - textureViewGuest3Card.getY();

                        textureViewGuest1Card.setElevation(defaultElevationMin);
                        textureViewGuest2Card.setElevation(defaultElevationMin);
                        isOnClick = true;
                        break;
                    case MotionEvent.ACTION_MOVE:
                        if (Math.abs(downX - event.getX()) > SCROLL_THRESHOLD || Math.abs(downY - event.getY()) > SCROLL_THRESHOLD) {
                            isOnClick = false;
                        }

                        float newX = event.getRawX() - initialX;
                        float newY = event.getRawY() - initialY;

                        float minY = 0;
                        float maxY = BADensityUtil.getScreenHeight() - BADensityUtil.dip2px(130); // 可拖动最常的高度
                        newY = Math.max(minY, Math.min(maxY, newY));

                        float minX = 0;
                        float maxX = BADensityUtil.getScreenWidth() - BADensityUtil.dip2px(100); // 可拖动最远的宽度
                        newX = Math.max(minX, newX);
                        newX = Math.min(maxX, newX);

                        textureViewGuest3Card.setX(newX);
                        textureViewGuest3Card.setY(newY);
                        return true;
                    case MotionEvent.ACTION_UP:
                        if (isOnClick) {
                            return false;
                        } else {
                            isOnClick = false;
                            return true;
                        }
                }
                return false;
            }
        });

        // Exchange the content of the clicked guest view and the big view.
        textureViewGuest1Card.setOnClickListener(view -> {
            // The TextureView inside the card is passed, since its tag, not the card's, names the
            // user being shown.
            handleSwitchSurfaceViews(textureViewGuest1);
        });

        textureViewGuest2Card.setOnClickListener(view -> {
            handleSwitchSurfaceViews(textureViewGuest2);
        });

        textureViewGuest3Card.setOnClickListener(view -> {
            handleSwitchSurfaceViews(textureViewGuest3);
        });
    }

    /**
     * Swaps which user is shown on the big view and on the tapped small view by exchanging the two
     * tags and re-binding each view to either local preview or the matching remote stream. For
     * example, with the owner "A" big and guest "B" small: the small view becomes tagged A and the
     * big one B; on the owner's device A's preview moves to the small view and B's stream plays on
     * the big one.
     */
    private void handleSwitchSurfaceViews(TextureView textureViewGuest) {
        String guestUserId = (String) textureViewGuest.getTag();
        // A card with no tag is an empty slot, so a tap on it changes nothing.
        if (TextUtils.isEmpty(guestUserId)) {
            Log.d(TAG, "textureViewGuest clicked has no userId");
            return;
        }
        String hostUserId = (String) textureViewHost.getTag();
        if (TextUtils.isEmpty(hostUserId)) {
            Log.d(TAG, "surfaceViewHost has no userId");
            return;
        }
        Log.d(TAG, "======ZEGO before switch=======");
        Log.d(TAG, "before GuestView Clicked:" + textureViewGuest + " userId:" + guestUserId);
        Log.d(TAG, "before HostView:" + textureViewHost + " userId:" + hostUserId);

        // Tags are swapped first because the hint call and all later rendering decisions work from
        // the swapped user IDs.
        textureViewGuest.setTag(hostUserId);
        textureViewHost.setTag(guestUserId); // change stream source

        // change hint:
        surfaceViewHelper.showHostHintForTextureView(hostUserId.equals(broadcast.getUserId()), textureViewGuest);

        // Owner and guest branches both compare each user ID with the current user, because only
        // the current user's own video comes from the camera preview; everyone else comes from a
        // stream looked up by user ID.
        if (isHost) {
            if (userIdBaseActivity.equals(hostUserId)) { // 当前用户是host，应该是预览
                ZegoCanvas canvas = new ZegoCanvas(textureViewGuest);
                canvas.viewMode = ZegoViewMode.ASPECT_FILL;
                engine.startPreview(canvas);
            } else {
                ZegoCanvas canvas = new ZegoCanvas(textureViewGuest);
                canvas.viewMode = ZegoViewMode.ASPECT_FILL;
                engine.startPlayingStream(mapUserIdForStreamId.get(hostUserId), canvas);
            }

            if (userIdBaseActivity.equals(guestUserId)) { // 当前用户是host，应该是预览
                ZegoCanvas canvas = new ZegoCanvas(textureViewHost);
                canvas.viewMode = ZegoViewMode.ASPECT_FILL;
                engine.startPreview(canvas);
            } else {
                ZegoCanvas canvas = new ZegoCanvas(textureViewHost);
                canvas.viewMode = ZegoViewMode.ASPECT_FILL;
                engine.startPlayingStream(mapUserIdForStreamId.get(guestUserId), canvas);
            }
        } else if (isGuest()) {
            // A guest is on camera after showGuestPreviewOnAccepted, so its own tile must also use
            // startPreview rather than playback.
            if (userIdBaseActivity.equals(hostUserId)) {
                ZegoCanvas canvas = new ZegoCanvas(textureViewGuest);
                canvas.viewMode = ZegoViewMode.ASPECT_FILL;
                engine.startPreview(canvas);
            } else {
                ZegoCanvas canvas = new ZegoCanvas(textureViewGuest);
                canvas.viewMode = ZegoViewMode.ASPECT_FILL;
                engine.startPlayingStream(mapUserIdForStreamId.get(hostUserId), canvas);
            }

            if (userIdBaseActivity.equals(guestUserId)) {
                ZegoCanvas canvas = new ZegoCanvas(textureViewHost);
                canvas.viewMode = ZegoViewMode.ASPECT_FILL;
                engine.startPreview(canvas);
            } else {
                ZegoCanvas canvas = new ZegoCanvas(textureViewHost);
                canvas.viewMode = ZegoViewMode.ASPECT_FILL;
                engine.startPlayingStream(mapUserIdForStreamId.get(guestUserId), canvas);
            }
        } else {
            // audience端交换TextureView的采流渲染
            ZegoCanvas canvas1 = new ZegoCanvas(textureViewGuest);
            canvas1.viewMode = ZegoViewMode.ASPECT_FILL;
            // Audience members publish nothing, so both views are re-bound to played streams
            // looked up in mapUserIdForStreamId.
            engine.startPlayingStream(mapUserIdForStreamId.get(hostUserId), canvas1);

            ZegoCanvas canvas2 = new ZegoCanvas(textureViewHost);
            canvas2.viewMode = ZegoViewMode.ASPECT_FILL;
            engine.startPlayingStream(mapUserIdForStreamId.get(guestUserId), canvas2);
        }
        Log.d(TAG, "======ZEGO After switch=======");
        Log.d(TAG, "After GuestView Clicked:" + textureViewGuest + " userId:" + textureViewGuest.getTag());
        Log.d(TAG, "After HostView:" + textureViewHost + " userId:" + textureViewHost.getTag());
    }

    private ActivityResultLauncher<String> requestPermissionLauncher;
    /**
     * The launcher is registered before checkCameraPermission, since launching needs it to exist;
     * on grant the same continueZego path runs as when the permission was already held.
     */
    @Override
    protected void loadData() {
        // Register the launcher for requesting permissions
        requestPermissionLauncher = registerForActivityResult(
                new ActivityResultContracts.RequestPermission(),
                isGranted -> {
                    if (isGranted) {
                        continueZego();
                    } else {
                        // On denial nothing is created or joined; the activity stays open with no
                        // engine.
                        Toast.makeText(this, "Camera permission denied", Toast.LENGTH_SHORT).show();
                    }
                }
        );
        checkCameraPermission();
    }

    private void checkCameraPermission() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            continueZego();
        } else {
            requestPermissionLauncher.launch(Manifest.permission.CAMERA);
        }
    }

    /**
     * Order matters: the engine is created, then fetched and given its event handler, then the
     * room is joined so stream and user updates reach that handler; beauty and publishing need the
     * engine and so come last.
     */
    private void continueZego() {
        initZego();
        initEngine();
        logInRoom();
        initZegoBeautyEffect();
        if (isHost) {
            startPublish();
        }
    }

    private void initZegoBeautyEffect() {
        // The effects environment is started before beauty is enabled on the engine created in
        // initZego.
        engine.startEffectsEnv();
        engine.enableEffectsBeauty(true);
    }

    private void initZego() {
        ZegoEngineProfile profile = new ZegoEngineProfile();
        // The profile passes the app credentials and the high quality video call scenario; no
        // event handler is given here because setEventHandler attaches it right after.
        profile.appID = 0L; // ZEGO app ID
        profile.appSign = "YOUR_ZEGO_APP_SIGN";
        profile.scenario = ZegoScenario.HIGH_QUALITY_VIDEO_CALL;
        profile.application = getApplication();
        ZegoExpressEngine.createEngine(profile, null);
    }

    private void initEngine() {
        // Must follow initZego, since getEngine returns the instance createEngine just built.
        engine = ZegoExpressEngine.getEngine();
        setEventHandler();
    }

    private void logInRoom() {
        if (engine == null) {
            toast("login Room failed, engine is null");
            return;
        }

        // The profile URL is set as stream extra info before login, so it is in place before any
        // publishing starts.
        setUpExtraInfoOfAvatarForZego();

        ZegoUser user = new ZegoUser(userIdBaseActivity, userNameBaseActivity);

        ZegoRoomConfig config = new ZegoRoomConfig();
        // User status notification is turned on so onRoomUserUpdate fires as people join or leave,
        // driving the audience counts.
        config.isUserStatusNotify = true;
        config.token = "";
        engine.loginRoom(roomID, user, config, new IZegoRoomLoginCallback() {
            @Override
            public void onRoomLoginResult(int errorCode, JSONObject extendedData) {
                Log.d(TAG, String.format("Login Room:%s", errorCode == 0 ? "succeed" : "failed"));
                // Any nonzero login error shows its code and closes the activity, since nothing
                // here can run without the room.
                if (errorCode != 0) {
                    Toast.makeText(SCZegoActivity.this, String.format("Login Room failed errorCode: %d", errorCode), Toast.LENGTH_SHORT).show();
                    finish();
                }
            }
        });
    }

    private void setUpExtraInfoOfAvatarForZego() {
        // profile URL as stream extra info
        engine.setStreamExtraInfo(SCMultiUserHelper.getProfileUrl(this), new IZegoPublisherSetStreamExtraInfoCallback() {
            @Override
            public void onPublisherSetStreamExtraInfoResult(int errorCode) {
                Log.d(TAG, "onPublisherSetStreamExtraInfoResult:" + errorCode);
            }
        });
    }

    private void startPublish() {
        if (engine == null) {
            toast("start publish failed, engine is null");
            return;
        }
        // Mirroring is turned off before preview and publishing start.
        engine.setVideoMirrorMode(ZegoVideoMirrorMode.NO_MIRROR); //镜像
        if (isHost) {
            Log.d(TAG, "userIdBaseActivity:" + userIdBaseActivity);
            ZegoCanvas canvas = new ZegoCanvas(textureViewHost);
            canvas.viewMode = ZegoViewMode.ASPECT_FILL;
            // Preview is started on the big view before publishing, so the owner sees its own
            // camera there right away.
            engine.startPreview(canvas);
            engine.startPublishingStream(publishStreamID);
            // Tagging the big view with the owner's own ID is what later lets
            // handleSwitchSurfaceViews swap it with a guest tile.
            textureViewHost.setTag(userIdBaseActivity); // init host tag
        }
    }

    /**
     * The callback of Expresssdk API call results.
     */
    private void setApiCalledResult() {
        // Logs each engine API call result, prefixing the error code only when the call failed.
        ZegoExpressEngine.setApiCalledCallback(new IZegoApiCalledEventHandler() {
            @Override
            public void onApiCalledResult(int errorCode, String funcName, String info) {
                super.onApiCalledResult(errorCode, funcName, info);
                if (errorCode == 0) {
                    Log.d(TAG, String.format("[%s]:%s", funcName, info));
                } else {
                    Log.d(TAG, String.format("[%d]%s:%s", errorCode, funcName, info));
                }
            }
        });
    }

    /**
     * Set event callback of ZegoExpressEngine
     */
    public void setEventHandler() {
        // Attached to the engine before room login; every handler calls the base method first and
        // most of them only log.
        ZegoExpressEngine.getEngine().setEventHandler(new IZegoEventHandler() {
            @Override
            public void onPublisherQualityUpdate(String streamID, ZegoPublishStreamQuality quality) {
                super.onPublisherQualityUpdate(streamID, quality);
                Log.d(TAG, "onPublisherQualityUpdate:" + quality);
            }

            @Override
            public void onRoomUserUpdate(String roomID, ZegoUpdateType updateType, ArrayList<ZegoUser> userList) {
                super.onRoomUserUpdate(roomID, updateType, userList);

                Log.d(TAG, "onRoomUserUpdate roomID:" + roomID + "\nZegoUpdateType:" + updateType + "\nuserList.size:" + userList.size());
                for (ZegoUser user : userList) {
                    Log.d(TAG, "user:" + user.userID + " " + user.userName);
                }
                // Both hooks are called on every user update, regardless of whether users were
                // added or removed.
                getCurrentPNUsers();
                getTotalAudience();
            }

            @Override
            public void onRoomStreamUpdate(String roomID, ZegoUpdateType updateType, ArrayList<ZegoStream> streamList, JSONObject extendedData) {
                super.onRoomStreamUpdate(roomID, updateType, streamList, extendedData);
                Log.d(TAG, "onRoomStreamUpdate roomID:" + roomID + "\nZegoUpdateType:" + updateType + "\nstreamList.size:" + streamList.size());

                // For deletions, each stream's map entry is removed first, so no later switch can
                // look up a stream that has left.
                if (ZegoUpdateType.DELETE == updateType) {
                    Log.d(TAG, "onRoomStreamUpdate delete");
                    boolean guestsInfoUpdated = false;
                    for (ZegoStream stream : streamList) {
                        mapUserIdForStreamId.remove(stream.user.userID);
                        // The owner leaving ends the room for everyone, so the remaining streams
                        // in this batch are not processed.
                        if (stream.user.userID.equals(broadcast.getUserId())) { // host leave
                            onHostCloseTheRoom();
                            return;
                        } else {
                            // The flag makes the guest info hook run at most once per batch, with
                            // the full list, even when several guests leave together.
                            if (!guestsInfoUpdated) {
                                updateGuestsInfoOnStreamDelete(streamList);
                                guestsInfoUpdated = true;
                            }
                            if (isHost) {
                                onDeleteStreamForHost(stream);
                            } else if (isGuest()) {
                                onDeleteStreamForGuest(stream);
                            } else {
                                onDeleteStreamForAudience(stream);
                            }
                        }
                    }
                } else if (ZegoUpdateType.ADD == updateType) {
                    Log.d(TAG, "onRoomStreamUpdate add");
                    // The cap is checked once per batch, before any insert, so a batch is accepted
                    // or dropped as a whole; e.g. with 4 map entries a host or guest drops the new
                    // batch, while an audience member, whose map also holds the owner's stream,
                    // drops only at 5.
                    if (isHost || isGuest()) {
                        if (mapUserIdForStreamId.size() > 3) {
                            Log.d(TAG, "already has 3 audience on the live, ignore this one");
                            return;
                        }
                    } else if (mapUserIdForStreamId.size() > 4) {
                        Log.d(TAG, "already has 3 audience on the live, ignore this one");
                        return;
                    }
                    updateGuestsInfoOnStreamAdd(streamList);
                    // Small views are repositioned before new streams are bound to them.
                    resetSurfaceViewsPosition();

                    for (ZegoStream stream : streamList) {
                        // The mapping is stored before the role handler runs, so it stays even if
                        // no free view is found for the stream.
                        mapUserIdForStreamId.put(stream.user.userID, stream.streamID);
                        if (isHost) {
                            onAddStreamForHost(stream);
                        } else if (isGuest()) {
                            onAddStreamForGuest(stream);
                        } else {
                            onAddStreamForAudience(stream);
                        }
                    }
                }
            }

            @Override
            public void onPublisherStateUpdate(String streamID, ZegoPublisherState state, int errorCode, JSONObject extendedData) {
                super.onPublisherStateUpdate(streamID, state, errorCode, extendedData);
                if (state == ZegoPublisherState.PUBLISHING) {
                    Log.d(TAG, "ZegoPublisherState.PUBLISHING");
                } else if (state == ZegoPublisherState.NO_PUBLISH) {
                    Log.d(TAG, "ZegoPublisherState.NO_PUBLISH");
                }
            }

            @Override
            public void onPlayerStateUpdate(String streamID, ZegoPlayerState state, int errorCode, JSONObject extendedData) {
                super.onPlayerStateUpdate(streamID, state, errorCode, extendedData);

                Log.d(TAG, "onPlayerStateUpdate streamID:" + streamID + "ZegoPlayerState:" + state + "errorCode:" + errorCode);
            }

            @Override
            public void onPlayerQualityUpdate(String streamID, ZegoPlayStreamQuality quality) {
                super.onPlayerQualityUpdate(streamID, quality);

                Log.d(TAG, "onPlayerQualityUpdate streamId:" + streamID + "ZegoPlayStreamQuality:" + quality);
            }

            @Override
            public void onPlayerVideoSizeChanged(String streamID, int width, int height) {
                super.onPlayerVideoSizeChanged(streamID, width, height);

                Log.d(TAG, "onPlayerVideoSizeChanged streamID:" + streamID + "width:" + width + "height:" + height);
            }

            @Override
            public void onRoomStateChanged(String mRoomID, ZegoRoomStateChangedReason reason, int errorCode, JSONObject extendedData) {
                Log.d(TAG, "onRoomStateChanged:" + mRoomID + " ZegoRoomStateChangedReason:" + reason + " errorCode:" + errorCode);
            }

            @Override
            public void onNetworkQuality(String userID, ZegoStreamQualityLevel upstreamQuality, ZegoStreamQualityLevel downstreamQuality) {
                super.onNetworkQuality(userID, upstreamQuality, downstreamQuality);
            }
        });
    }

    /**
     * Stops playback first, then frees a slot: if the leaving user was on the big view, the
     * owner's ID now sits on a small view, so that slot is cleared and the owner's stream goes
     * back to the big view.
     */
    private void onDeleteStreamForAudience(ZegoStream stream) {
        engine.stopPlayingStream(stream.streamID);
        if (surfaceViewHelper.isStreamOnBigScreen(stream)) { // removed stream was on the big screen: put the host back there
            // Clears the small slot that held the owner after an earlier swap, before the owner is
            // put back on the big view.
            surfaceViewHelper.resetSurfaceViewToDeleteByUserId(broadcast.getUserId());
            restoreHostOnBigScreenForGuestOrAudience();
        } else {
            surfaceViewHelper.resetSurfaceViewToDeleteByUserId(stream.user.userID);
        }
    }

    private void onDeleteStreamForGuest(ZegoStream stream) {
        engine.stopPlayingStream(stream.streamID);
        if (surfaceViewHelper.isStreamOnBigScreen(stream)) { // removed stream was on the big screen: put the host back there
            surfaceViewHelper.resetSurfaceViewToDeleteByUserId(broadcast.getUserId());
            restoreHostOnBigScreenForGuestOrAudience();
        } else {
            surfaceViewHelper.resetSurfaceViewToDeleteByUserId(stream.user.userID);
        }
    }

    private void onDeleteStreamForHost(ZegoStream stream) {
        // Same as the audience path, except the owner's own video comes back through preview
        // rather than playback.
        engine.stopPlayingStream(stream.streamID);
        if (surfaceViewHelper.isStreamOnBigScreen(stream)) { // removed stream was on the big screen: put the host back there
            surfaceViewHelper.resetSurfaceViewToDeleteByUserId(broadcast.getUserId());
            restoreHostOnBigScreenForHost();
        } else {
            surfaceViewHelper.resetSurfaceViewToDeleteByUserId(stream.user.userID);
        }
    }

    /**
     * Relies on streamIdHost, which is recorded when the owner's stream was added in a guest or
     * audience path.
     */
    private void restoreHostOnBigScreenForGuestOrAudience() {
        surfaceViewHelper.restoreHostIdOnBigScreen();
        ZegoCanvas canvas = new ZegoCanvas(textureViewHost);
        canvas.viewMode = ZegoViewMode.ASPECT_FILL;
        engine.startPlayingStream(streamIdHost, canvas);
    }

    /**
     * The owner never plays its own stream, so it restores its camera preview on the big view
     * instead.
     */
    private void restoreHostOnBigScreenForHost() {
        surfaceViewHelper.restoreHostIdOnBigScreen();
        ZegoCanvas previewCanvas = new ZegoCanvas(textureViewHost);
        previewCanvas.viewMode = ZegoViewMode.ASPECT_FILL;
        engine.startPreview(previewCanvas);
    }

    /**
     * When there is a new guest/audience, change position of surfaceViews
     */
    private void resetSurfaceViewsPosition() {
        // Aligns the small views with the caption layout's current top edge, truncated to whole
        // pixels.
        float newY = (int) layoutCaption.getY();
        // Integer arithmetic first, e.g. width 1080 gives 1080 * 2 / 3 = 720, minus dip2px(15).
        final float newX = SCREEN_WIDTH * 2 / 3 - BADensityUtil.dip2px(15); //预留左侧margin
        // SCREEN_WIDTH / 3 is integer division before the float scale, e.g. width 1000 gives 333 *
        // 3.0 / 2.0 = 499.5.
        final float newScale = SCREEN_WIDTH / 3 * 3.0F / 2.0F;

        surfaceViewHelper.resetViewsPosition(newX, newY, newScale);
        Log.d(TAG, "resetSurfaceViewsPosition Y:" + newY);
    }

    private void onAddStreamForHost(ZegoStream stream) {
        // The helper picks a free small view for the stream and returns null when all three are
        // taken.
        TextureView view = surfaceViewHelper.setUpSurfaceViewForStream(stream);
        if (view == null) {
            Log.d(TAG, "There is not empty surfaceView for a new Guest");
            return;
        }
        ZegoCanvas canvas = new ZegoCanvas(view);
        canvas.viewMode = ZegoViewMode.ASPECT_FILL;
        engine.startPlayingStream(stream.streamID, canvas);
    }

    private void onAddStreamForGuest(ZegoStream stream) {
        // For guests and audience, the owner's stream always goes to the big view and its ID is
        // kept for later restores.
        if (stream.user.userID.equals(broadcast.getUserId())) { // host stream goes to the big screen
            ZegoCanvas canvas = new ZegoCanvas(textureViewHost);
            canvas.viewMode = ZegoViewMode.ASPECT_FILL;
            engine.startPlayingStream(stream.streamID, canvas);

            streamIdHost = stream.streamID;
            // Marks the big view as showing the owner again, which delete and hang-up paths check
            // later.
            surfaceViewHelper.restoreHostIdOnBigScreen();
        } else {
            TextureView view = surfaceViewHelper.setUpSurfaceViewForStream(stream);
            if (view == null) {
                Log.d(TAG, "There is no empty surfaceView for a new Guest");
                return;
            }
            ZegoCanvas canvas = new ZegoCanvas(view);
            canvas.viewMode = ZegoViewMode.ASPECT_FILL;
            engine.startPlayingStream(stream.streamID, canvas);
        }
    }
    private void onAddStreamForAudience(ZegoStream stream) {
        if (stream.user.userID.equals(broadcast.getUserId())) { // host stream goes to the big screen
            ZegoCanvas canvas = new ZegoCanvas(textureViewHost);
            canvas.viewMode = ZegoViewMode.ASPECT_FILL;
            engine.startPlayingStream(stream.streamID, canvas);

            streamIdHost = stream.streamID;
            surfaceViewHelper.restoreHostIdOnBigScreen();
        } else {
            TextureView view = surfaceViewHelper.setUpSurfaceViewForStream(stream);
            if (view == null) {
                Log.d(TAG, "There is no empty surfaceView for a new Guest");
                return;
            }
            ZegoCanvas canvas = new ZegoCanvas(view);
            canvas.viewMode = ZegoViewMode.ASPECT_FILL;
            engine.startPlayingStream(stream.streamID, canvas);
        }
    }

    /**
     * Puts the current user's camera in a free small view once they become a guest, then starts
     * publishing under publishStreamID.
     */
    void showGuestPreviewOnAccepted() {
        TextureView emptyView = surfaceViewHelper.getEmptySurfaceViewForGuest();
        if (emptyView == null) {
            Log.d(TAG, "All the surfaceViews for Guest are occupied");
            return;
        }
        // The tag is set before the preview starts so a tap on this card can already swap it with
        // the big view.
        emptyView.setTag(userIdBaseActivity); // set preview user data for swap view
        surfaceViewHelper.setVisibility(emptyView, View.VISIBLE);

        // add preview
        ZegoCanvas previewCanvas = new ZegoCanvas(emptyView);
        previewCanvas.viewMode = ZegoViewMode.ASPECT_FILL;
        engine.startPreview(previewCanvas);

        // then publish
        setUpExtraInfoOfAvatarForZego();
        engine.startPublishingStream(publishStreamID);
    }

    /**
     * Stops the current user's camera and publishing, then frees their tile: if their preview had
     * been swapped onto the big view, the owner is played there again and the small slot now
     * tagged with the owner's ID is cleared.
     */
    void stopGuestPreviewOnHangUp() {
        engine.stopPreview();
        engine.stopPublishingStream();

        if (surfaceViewHelper.isPreViewOnBigScreen(userIdBaseActivity)) { // 自己在big screen
            surfaceViewHelper.restoreHostIdOnBigScreen();
            ZegoCanvas canvas = new ZegoCanvas(textureViewHost);
            canvas.viewMode = ZegoViewMode.ASPECT_FILL;
            engine.startPlayingStream(streamIdHost, canvas);

            surfaceViewHelper.resetSurfaceViewToDeleteByUserId(broadcast.getUserId());
        } else {
            surfaceViewHelper.resetSurfaceViewToDeleteByUserId(userIdBaseActivity);
        }
    }

    /**
     * switch Camera
     */
    void switchCamera() {
        // Without an engine the flag stays unchanged, keeping it in step with the camera actually
        // in use.
        if (engine != null) {
            isFrontCamera = !isFrontCamera;
            engine.useFrontCamera(isFrontCamera);
        }
    }

    /**
     * Grab offsets shared by all three card touch listeners; each ACTION_DOWN rewrites them before
     * that card's moves read them.
     */
    private float initialX, initialY;

}
