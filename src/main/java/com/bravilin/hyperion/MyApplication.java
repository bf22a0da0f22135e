/*
 * Holds process-wide state that screens share through public static fields, and on process start
 * sets the default font, installs the push notification interceptor, registers three custom IM
 * attachment types with their chat view holders and send actions, then signs the stored user in to
 * IM. onCreate stores the instance in myApplication before anything else, so the static getters
 * work only after it has run. loginIM is static so other screens, such as MainActivity, can call
 * it again after the app user changes.
 */
package com.bravilin.hyperion;

import android.app.Application;
import android.content.Context;
import android.graphics.Point;
import android.view.WindowManager;

import com.bravilin.hyperion.entity.Feed;
import com.bravilin.hyperion.entity.globalShareModel.SCBaseShareModel;
import com.bravilin.hyperion.entity.SCStory;
import com.bravilin.hyperion.entity.User;

import com.batch.android.Batch;
import com.bravilin.hyperion.batch.SCNotificationInterceptor;
import com.bravilin.hyperion.utils.SCMultiUserHelper;
import com.netease.nim.demo.session.action.SCPostAction;
import com.netease.nim.demo.session.action.SCPostImageAction;
import com.netease.nim.demo.session.action.SCStoryAction;
import com.netease.nim.demo.session.extension.CustomAttachParser;
import com.netease.nim.demo.session.extension.SCPostAttachment;
import com.netease.nim.demo.session.extension.SCPostImageAttachment;
import com.netease.nim.demo.session.extension.SCStoryAttachment;
import com.netease.nim.demo.session.viewholder.MsgViewHolderSCPost;
import com.netease.nim.demo.session.viewholder.MsgViewHolderSCPostImage;
import com.netease.nim.demo.session.viewholder.MsgViewHolderSCStory;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.msg.MsgService;

import im.ene.toro.exoplayer.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import uk.co.chrisjenx.calligraphy.CalligraphyConfig;

/**
 * The application: the process-wide state screens hand to each other, and the set-up of the
 * default font, push and messaging.
 */
public class MyApplication extends Application {
    /**
     * Set in onCreate. Until then getMyApplication returns null and getMyApplicaionContext throws
     * a NullPointerException.
     */
    private static MyApplication myApplication;

    // Hand-offs between screens: each is set just before the next screen opens.
    public static List<Feed> feeds;
    public static SCBaseShareModel baseShareModel;
    /**
     * Starts as an empty list rather than null, so readers can iterate it before any search has
     * filled it. feeds and baseShareModel, by contrast, stay null until a screen sets them.
     */
    public static ArrayList<User> usersSearch = new ArrayList<>();
    public static List<String> blockIds = new ArrayList<>();

    // The area shown (current or teleported) and the device's own fix.
    public static double lat, lon, latMine, lonMine;
    public static String localAdminInfo;

    /**
     * All three start false until some screen sets them.
     */
    public static boolean isAlive, isToroRegistered, isUnMuteVideo;

    /**
     * Created once when the class loads, so every caller of getConfig gets the same settings
     * object.
     */
    private static final Config config = new Config();
    /**
     * Per instance rather than static, so callers reach it through getMyApplication(). It stays
     * null until setStories is called.
     */
    private ArrayList<SCStory> stories;

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned first so that static getters used during the set-up below already see this
        // instance.
        myApplication = this;
        CalligraphyConfig.initDefault(new CalligraphyConfig.Builder()
                .setDefaultFontPath("fonts/OpenSans-Regular.ttf")
                .setFontAttrId(uk.co.chrisjenx.calligraphy.R.attr.fontPath)
                .build());
        Batch.Push.setNotificationInterceptor(new SCNotificationInterceptor());

        // The parser turns custom IM payloads into the attachment classes. Each of the three
        // classes is then paired with the view holder that draws it in a chat.
        NIMClient.getService(MsgService.class).registerCustomAttachmentParser(new CustomAttachParser());
        NimUIKit.registerMsgItemViewHolder(SCPostAttachment.class, MsgViewHolderSCPost.class);
        NimUIKit.registerMsgItemViewHolder(SCStoryAttachment.class, MsgViewHolderSCStory.class);
        NimUIKit.registerMsgItemViewHolder(SCPostImageAttachment.class, MsgViewHolderSCPostImage.class);
        SessionCustomization customization = new SessionCustomization();
        // These three actions are set on the common customization for one-to-one chat sessions.
        customization.actions = new ArrayList<>(Arrays.asList(new SCPostAction(), new SCStoryAction(), new SCPostImageAction()));
        NimUIKit.setCommonP2PSessionCustomization(customization);
        // Runs last, after the parser, view holders and actions are registered.
        loginIM(this);
    }

    /**
     * Signs the current app user in to the IM service (at start and whenever the user changes).
     */
    public static void loginIM(Context context) {
        // With no stored user, no login request is made at all.
        if (SCMultiUserHelper.isLoggedIn(context)) {
            NIMClient.getService(AuthService.class).login(
                    new LoginInfo(SCMultiUserHelper.getUserId(context), SCMultiUserHelper.getToken(context)));
        }
    }

    public static Context getMyApplicaionContext() {
        return myApplication.getApplicationContext();
    }

    /** The video settings every feed video cell plays with. */
    public static Config getConfig() {
        return config;
    }

    public static MyApplication getMyApplication() {
        return myApplication;
    }

    /**
     * Returns a new Point on each call, filled with the default display's size in pixels.
     */
    public Point getPointSize() {
        Point point = new Point();
        ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getSize(point);
        return point;
    }

    public int getScreenWidth() {
        return getResources().getDisplayMetrics().widthPixels;
    }

    public int getStatusBarHeight() {
        // Finds the platform dimension by name. getIdentifier returns 0 when no such resource
        // exists, and the height is then reported as 0 instead of the call throwing.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? getResources().getDimensionPixelSize(resourceId) : 0;
    }

    public ArrayList<SCStory> getStories() {
        return stories;
    }

    public void setStories(ArrayList<SCStory> stories) {
        this.stories = stories;
    }
}
