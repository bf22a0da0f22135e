package com.bravilin.hyperion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.AbsListView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bravilin.hyperion.activity.BALogInActivity;
import com.bravilin.hyperion.activity.BASettingActivity;
import com.bravilin.hyperion.activity.InitActivity;
import com.bravilin.hyperion.activity.MainActivity;
import com.bravilin.hyperion.chat.People;
import com.bravilin.hyperion.entity.SCLoginResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The app on a 360 x 740 dp phone, walked by touch from its start: every screen on the way shows each of its controls and
 * texts with a size, inside the window (or inside the list or scroller that holds it), and each touch reaches its control.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class PhoneWalkTest {
    /** What the walk found wrong, one line a view; the walk goes on to the end so that one run names them all. */
    private final java.util.List<String> faults = new java.util.ArrayList<>();
    private int screens;

    @Test
    public void everyScreenOnTheWayFitsAndTakesItsTouches() throws Exception {
        Screens.backend();
        String name = "walker" + (System.currentTimeMillis() % 1_000_000);
        SCLoginResult me = Screens.signedUp(name), friend = Screens.signedUp(name + "friend");
        People.friends(me, friend);
        People.post(friend, "A friend's post");
        People.story(friend, "A friend's story");

        Activity init = Screens.next(Screens.launch());
        assertEquals(InitActivity.class, init.getClass());
        fits(init);
        touch(init, R.id.cb_term);
        assertTrue(((CheckBox) init.findViewById(R.id.cb_term)).isChecked());
        touch(init, R.id.buttonSignUp);
        Activity phoneSignIn = Screens.next(init);
        assertTrue("Sign up opened no screen", phoneSignIn != null);
        fits(phoneSignIn);
        Screens.back(phoneSignIn, init);
        touch(init, R.id.buttonLogIn);
        Activity logIn = Screens.next(init);
        assertEquals(BALogInActivity.class, logIn.getClass());
        fits(logIn);
        touch(logIn, R.id.textViewResetPassword);
        fits(Screens.dialog(), "reset password");
        org.robolectric.shadows.ShadowDialog.getLatestDialog().cancel(); // the back key
        ((EditText) logIn.findViewById(R.id.editTextAccount)).setText(name);
        ((EditText) logIn.findViewById(R.id.editTextPassword)).setText("secret1");
        touch(logIn, R.id.buttonLogin);

        Activity main = Screens.awaitNext(logIn);
        assertEquals(MainActivity.class, main.getClass());
        for (int tab : new int[] {R.id.tabDiscover, R.id.tabActivity, R.id.tabMe, R.id.tabFeed}) {
            touch(main, tab);
            Screens.pass(1000);
            assertTrue(main.findViewById(tab).isSelected());
            fits(main);
        }
        touch(main, R.id.layoutComment);
        Activity comments = Screens.next(main);
        assertEquals(com.bravilin.hyperion.activity.comment.SCCommentActivity.class, comments.getClass());
        fits(comments);
        Screens.back(comments, main);
        touch(main, R.id.tabMe);
        Screens.pass(1000);
        touch(main, R.id.layoutButtonSetting);
        Activity settings = Screens.next(main);
        assertEquals(BASettingActivity.class, settings.getClass());
        fits(settings);
        assertEquals("", String.join("\n", faults));
    }

    /** A finger's tap on the middle of the view with this id, sent to its window as Android sends it. */
    private void touch(Activity activity, int id) {
        touch(activity.getWindow().getDecorView(), id);
    }

    private void touch(View window, int id) {
        View view = Screens.find(window, id);
        assertTrue(window.getResources().getResourceEntryName(id) + " is not shown", view != null);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
            window.dispatchTouchEvent(event);
            event.recycle();
        }
        Screens.pass(100);
    }

    /** Fails on a shown control or text that is 0 px, or (outside a list or scroller) not whole within the window. */
    private void fits(Activity activity) throws java.io.IOException {
        fits(activity.getWindow().getDecorView(), activity.getClass().getSimpleName());
    }

    /** Checks the window of {@code root} as {@link #check} says, and draws it into target/walk. */
    private void fits(View root, String screen) throws java.io.IOException {
        Screens.pass(500);
        Screens.draw(root, "target/walk/" + (++screens) + "-" + screen + ".png");
        check(root, new Rect(0, 0, root.getWidth(), root.getHeight()), screen);
    }

    private void check(View view, Rect window, String screen) {
        if (!view.isShown()) return;
        boolean text = view instanceof TextView && ((TextView) view).getText().toString().trim().length() > 0;
        if (text || (view.isClickable() && view.getId() != View.NO_ID) || (scroller(view) && view.getId() != View.NO_ID)) {
            String what = screen + ": " + (view.getId() != View.NO_ID ? view.getResources().getResourceEntryName(view.getId()) : ((TextView) view).getText());
            if ((view.getWidth() == 0 || view.getHeight() == 0) && !(scroller(view) && ((ViewGroup) view).getChildCount() == 0)) faults.add(what + " is 0 px");
            Rect shown = new Rect();
            boolean whole = view.getGlobalVisibleRect(shown) && shown.width() == view.getWidth() && shown.height() == view.getHeight() && window.contains(shown);
            if (view.getWidth() > 0 && view.getHeight() > 0 && !whole && !scrolls(view)) faults.add(what + " is not whole on the screen");
            TextView label = text ? (TextView) view : null;
            if (label != null && label.getLayout() != null && label.getLayout().getHeight() > label.getHeight() - label.getCompoundPaddingTop() - label.getCompoundPaddingBottom() + 1) {
                faults.add(what + " cuts its text");
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) check(((ViewGroup) view).getChildAt(i), window, screen);
        }
    }

    /** Whether the view lies in a list or scroller, which shows the rest of its content when the user scrolls. */
    private static boolean scrolls(View view) {
        for (ViewParent parent = view.getParent(); parent instanceof View; parent = parent.getParent()) {
            if (scroller(parent)) return true;
        }
        return false;
    }

    /** A list or scroller; a pull-to-refresh layout also holds its header and footer beyond its edges until pulled. */
    private static boolean scroller(Object view) {
        return view instanceof ScrollView || view instanceof NestedScrollView || view instanceof HorizontalScrollView || view instanceof AbsListView
                || view instanceof RecyclerView || view instanceof ViewPager || view instanceof com.scwang.smart.refresh.layout.api.RefreshLayout;
    }
}
