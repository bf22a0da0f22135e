/*
 * Drives the multi-account flow through the real screens against a shared test backend. Each test
 * signs users in, launches the app, opens the account popup from the Me tab, and then adds,
 * switches or removes accounts. Helpers carry the shared steps: opening the popup, climbing to a
 * row and checking a switch. After every switch, switchedTo checks that the switch screen, the
 * stored user id, the IM client's account and the Me tab title all agree on the new user. Stored
 * accounts are compared as sorted usernames, so their storage order never matters.
 */
package com.bravilin.hyperion.auth;

import static org.junit.Assert.assertEquals;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.bravilin.hyperion.R;
import com.bravilin.hyperion.Screens;
import com.bravilin.hyperion.activity.BALogInActivity;
import com.bravilin.hyperion.activity.BASignUpActivity;
import com.bravilin.hyperion.activity.MainActivity;
import com.bravilin.hyperion.activity.SCMultiAccountActivity;
import com.bravilin.hyperion.activity.SCSwitchAccountActivity;
import com.bravilin.hyperion.entity.SCLoginResult;
import com.bravilin.hyperion.entity.User;
import com.bravilin.hyperion.utils.SCMultiUserHelper;
import com.netease.nimlib.sdk.NIMClient;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import backend.Backend;

/** Add accounts from Me's header (sign-up or log-in, at most 5), switch between them, remove one. */
@RunWith(RobolectricTestRunner.class)
public class MultiAccountTest {
    /**
     * Assigned in setUp before each test. It is used only to look up a user's backend id by
     * username.
     */
    private Backend backend;

    @Before
    public void setUp() {
        backend = Screens.backend();
        // the user allows notifications when MainActivity first asks
        Screens.grant(Manifest.permission.POST_NOTIFICATIONS);
    }

    @Test
    public void addAccountBySignUpThenSwitchBack() {
        // Unique names keep this test's backend users apart from every other test's users.
        String first = Steps.unique("first"), second = Steps.unique("second");
        // A user is signed in before launch, so the launcher leads to MainActivity rather than the
        // entry screen, as openAccounts asserts.
        Screens.signedIn(first);
        Activity main = Screens.next(Screens.launch());

        // The popup's add row opens an action sheet, and its create row leads to the sign-up form.
        openAccounts(main).findViewById(R.id.layoutAddAccount).performClick();
        Steps.row("Create New Account").performClick();
        Activity signUp = Screens.next(main);
        assertEquals(BASignUpActivity.class, signUp.getClass());
        Steps.type(signUp, R.id.editTextFullName, "Second One");
        Steps.type(signUp, R.id.editTextEmail, second + "@mail.test");
        Steps.type(signUp, R.id.editTextUserName, second);
        Steps.type(signUp, R.id.editTextPassword, "secret1");
        signUp.findViewById(R.id.buttonSignUp).performClick();
        // A successful sign-up goes through the switch screen and lands as the new user, and both
        // accounts stay stored.
        main = switchedTo(Screens.awaitNext(100, signUp), second);
        assertEquals(names(first, second), names(SCMultiUserHelper.getMultiUsers()));

        openAccounts(main);
        // Tapping the first user's row in the popup switches back. row climbs from the name label
        // to the clickable cell.
        row(Steps.row(first)).performClick();
        switchedTo(Screens.awaitNext(main), first);
    }

    @Test
    public void addAccountByLogInThenRemoveAnotherInManage() {
        String first = Steps.unique("owner"), other = Steps.unique("other");
        Screens.signedIn(first);
        // The other user exists only on the backend, so it has to be added through log-in, not
        // sign-up.
        Steps.register(other);
        Activity main = Screens.next(Screens.launch());

        openAccounts(main).findViewById(R.id.layoutAddAccount).performClick();
        Steps.row("Login to Existing Account").performClick();
        Activity logIn = Screens.next(main);
        assertEquals(BALogInActivity.class, logIn.getClass());
        Steps.type(logIn, R.id.editTextAccount, other);
        Steps.type(logIn, R.id.editTextPassword, "secret1");
        logIn.findViewById(R.id.buttonLogin).performClick();
        main = switchedTo(Screens.awaitNext(100, logIn), other);

        openAccounts(main).findViewById(R.id.layoutManage).performClick();
        Activity manage = Screens.next(main);
        assertEquals(SCMultiAccountActivity.class, manage.getClass());
        View firstRow = row(Screens.text(manage.findViewById(R.id.recyclerViewMultiAccount), first));
        // Remove asks for confirmation in a dialog titled with the username. The row vanishes only
        // after the positive button, so the test waits for that before checking that only the
        // other account remains.
        firstRow.findViewById(R.id.layoutButtonRemove).performClick();
        Steps.awaitDialog(String.format("Remove Account: \"%s\"", first)).findViewById(R.id.btn_pos).performClick();
        Screens.await(() -> Screens.text(manage.findViewById(R.id.recyclerViewMultiAccount), first) == null);
        assertEquals(names(other), names(SCMultiUserHelper.getMultiUsers()));
    }

    @Test
    public void aSixthAccountIsRefused() {
        // Five sign-ins under fresh names give five stored accounts, the limit the next step runs
        // into.
        for (int i = 0; i < 5; i++) Screens.signedIn(Steps.unique("five"));
        Activity main = Screens.next(Screens.launch());
        openAccounts(main).findViewById(R.id.layoutAddAccount).performClick();
        // With five stored, the add row shows the limit dialog instead of the action sheet, and
        // the count stays at five.
        Steps.awaitDialog("Maximum 5 Accounts");
        assertEquals(5, SCMultiUserHelper.getMultiUsers().size());
    }

    @Test
    public void settingsShowTheAccountsPhoneAndShowcaseAfterSignInAndSwitch() throws Exception {
        String plain = Steps.unique("plain"), shop = Steps.unique("shop");
        SCLoginResult plainIn = Screens.signedIn(plain), shopIn = Screens.signedIn(shop);
        // Only the shop account turns its showcase on. It was signed in last, and settingsShow
        // proves the app opens as it by checking its phone.
        Screens.call(shopIn.getToken(), "PUT", "users/product-showcase", "showcaseEnabled", "true", "userId", shopIn.getUser().getId());
        Activity main = Screens.next(Screens.launch());
        Screens.draw(settingsShow(main, shopIn, true), "target/pics/settings-signed-in.png");

        openAccounts(main);
        row(Steps.row(plain)).performClick();
        // After switching to the plain account, Settings must show its phone and the showcase
        // switch off.
        main = switchedTo(Screens.awaitNext(main), plain);
        Screens.draw(settingsShow(main, plainIn, false), "target/pics/settings-switched.png");
    }

    /** Me tab, once its profile shows → Settings: the account's linked phone (partly hidden) and its showcase switch. */
    private static Activity settingsShow(Activity main, SCLoginResult account, boolean showcase) {
        main.findViewById(R.id.tabMe).performClick();
        // Settings is tapped only once the profile list shows after the tab tap.
        Screens.await(() -> Screens.shown(main.findViewById(R.id.recyclerViewProfile)));
        main.findViewById(R.id.layoutButtonSetting).performClick();
        Activity settings = Screens.next(main);
        String phone = account.getUser().getPhone();
        // Keeps all but the last seven characters, masks the next three and shows the last four.
        // For example, "+12025550123" (12 chars) becomes "+1202" + "***" + "0123". The phone must
        // have at least seven characters, or substring throws.
        assertEquals(phone.substring(0, phone.length() - 7) + "***" + phone.substring(phone.length() - 4),
                ((TextView) settings.findViewById(R.id.textViewPhone)).getText().toString());
        assertEquals(showcase, ((CompoundButton) settings.findViewById(R.id.switchButtonMenu)).isChecked());
        return settings;
    }

    /** Me tab → the header's account arrow: the account popup. */
    private static Dialog openAccounts(Activity main) {
        assertEquals(MainActivity.class, main.getClass());
        main.findViewById(R.id.tabMe).performClick();
        // The header may not exist right after the tab tap, so the test waits for it before
        // tapping.
        Screens.await(() -> main.findViewById(R.id.layoutProfileManager) != null);
        main.findViewById(R.id.layoutProfileManager).performClick();
        // Waits until the newest dialog is the account popup, recognised by its add row, and not
        // just any dialog.
        Screens.await(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.layoutAddAccount) != null);
        return ShadowDialog.getLatestDialog();
    }

    /** The switch screen shows the account, then its ring opens MainActivity as that user. */
    private Activity switchedTo(Activity switching, String username) {
        assertEquals(SCSwitchAccountActivity.class, switching.getClass());
        assertEquals(username, ((TextView) switching.findViewById(R.id.textViewUserName)).getText().toString());
        Activity main = Screens.awaitNext(100, switching);
        assertEquals(MainActivity.class, main.getClass());
        // Both the app's stored user and the IM client's current account must be the new user's
        // backend id.
        assertEquals(backend.userId(username), SCMultiUserHelper.getUserId());
        assertEquals(backend.userId(username), NIMClient.getCurrentAccount());
        main.findViewById(R.id.tabMe).performClick();
        // The Me tab's title is read only once it exists, and it must be the new username.
        Screens.await(() -> main.findViewById(R.id.textViewTitleProfile) != null);
        assertEquals(username, ((TextView) main.findViewById(R.id.textViewTitleProfile)).getText().toString());
        return main;
    }

    /** The clickable row holding {@code view}. */
    private static View row(View view) {
        // Climbs one parent at a time until it reaches either the popup's row cell or the manage
        // screen's row cell. The view passed in must lie inside one of them.
        while (view.getId() != R.id.layoutCellProfileManage && view.getId() != R.id.layoutCellManageAccounts) {
            view = (View) view.getParent();
        }
        return view;
    }

    private static List<String> names(String... names) {
        List<String> out = new ArrayList<>();
        for (String name : names) out.add(name);
        // Natural-order sorting makes the comparison with the stored users independent of their
        // order.
        out.sort(null);
        return out;
    }

    private static List<String> names(List<User> users) {
        List<String> out = new ArrayList<>();
        for (User user : users) out.add(user.getUsername());
        out.sort(null);
        return out;
    }
}
