/*
 * Drives the store's menu screens end to end, each test on its own user names against the backend
 * that setUp prepares. Tests tap views, block on Screens.await until the UI or the server reaches
 * a state, and check the server's records with Screens.call. Shop's helpers create owners,
 * categories and products over HTTP, so most tests begin on a menu that already holds known data.
 * The flows covered are building a menu and viewing it as a visitor, reporting, renaming and
 * deleting a category, editing a price under a comma-decimal locale, two product pages open
 * together, and menu pages whose view is rebuilt or has no category.
 */
package com.bravilin.hyperion.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.View;
import android.widget.Checkable;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.bravilin.hyperion.R;
import com.bravilin.hyperion.Screens;
import com.bravilin.hyperion.activity.BAProfileActivity;
import com.bravilin.hyperion.activity.SCCreateProductActivity;
import com.bravilin.hyperion.activity.SCMenuActivity;
import com.bravilin.hyperion.activity.SCMenuCategoriesActivity;
import com.bravilin.hyperion.activity.SCProductActivity;
import com.bravilin.hyperion.entity.SCLoginResult;
import com.bravilin.hyperion.fragment.SCMenuFragment;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class StoreTest {

    @Before
    public void setUp() {
        // Runs before every test, so each test starts on a freshly set up backend before any
        // screen is launched.
        Screens.backend();
        // Camera and media permissions are granted before any screen starts, ahead of the product
        // photo pick in the first test.
        Screens.grant(android.Manifest.permission.CAMERA,
                android.Manifest.permission.READ_MEDIA_IMAGES, android.Manifest.permission.READ_MEDIA_VIDEO,
                android.Manifest.permission.READ_MEDIA_AUDIO, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Test
    public void ownerBuildsAMenuAndAnotherUserOpensItFromTheProfile() throws Exception {
        // This owner is only signed in. The showcase is turned on through the Settings switch
        // below rather than through Shop.owner's PUT, so the switch itself is tested.
        SCLoginResult owner = Screens.signedIn("menuowner1");
        Activity main = Screens.next(Screens.launch());
        main.findViewById(R.id.tabMe).performClick();
        Screens.await(() -> Screens.shown(main.findViewById(R.id.layoutButtonSetting)));

        // Settings: showcase on.
        main.findViewById(R.id.layoutButtonSetting).performClick();
        Activity settings = Screens.next(main);
        ((Checkable) settings.findViewById(R.id.switchButtonMenu)).setChecked(true);
        // Waits until the stored showcase flag reads true before going back, because the Me tab
        // only shows containerMenu after that.
        Screens.await(() -> com.bravilin.hyperion.utils.SCMultiUserHelper.getUserShowcaseIsEnabled());
        Screens.back(settings, main);

        // Me → menu → categories: add "Drinks".
        Screens.await(() -> Screens.shown(main.findViewById(R.id.containerMenu)));
        main.findViewById(R.id.containerMenu).performClick();
        Activity menu = Screens.next(main);
        assertEquals(SCMenuActivity.class, menu.getClass());
        // Shop.fromEditPopup clicks buttonAddProduct, taps this entry in the dialog that opens,
        // and returns the next screen.
        Activity categories = Shop.fromEditPopup(menu, R.id.layoutCategories);
        assertEquals(SCMenuCategoriesActivity.class, categories.getClass());
        categories.findViewById(R.id.layoutAddCategory).performClick();
        Dialog add = ShadowDialog.getLatestDialog();
        ((EditText) add.findViewById(R.id.editTextCategory)).setText("Drinks");
        add.findViewById(R.id.btn_pos).performClick();
        RecyclerView categoryList = categories.findViewById(R.id.recyclerViewCategories);
        // A new owner has no categories, so a count of exactly 1 means "Drinks" was saved.
        Screens.await(() -> categoryList.getAdapter().getItemCount() == 1);
        Screens.back(categories, menu);

        // Add a featured product with a photo in that category.
        Activity create = Shop.fromEditPopup(menu, R.id.layoutAddProduct);
        assertEquals(SCCreateProductActivity.class, create.getClass());
        create.findViewById(R.id.imageViewProduct).performClick();
        // Hands the create screen a 400 by 300 picture file as if it had been picked. Shop.crop
        // then runs the crop screen that the create screen started for a result and passes that
        // result back.
        Screens.pick(create, Screens.pictureFile(create.getCacheDir(), "product.png", Color.rgb(200, 120, 30), 400, 300));
        Shop.crop(create);
        ((EditText) create.findViewById(R.id.editTextTitleProduct)).setText("Iced tea");
        ((EditText) create.findViewById(R.id.editTextPriceProduct)).setText("3.50");
        // the category list has come (its progress bar goes) before a person would open the chooser
        Screens.await(() -> create.findViewById(R.id.progressBarCreateProduct).getVisibility() == View.INVISIBLE);
        create.findViewById(R.id.layoutButtonCategory).performClick();
        Dialog choose = ShadowDialog.getLatestDialog();
        RecyclerView choices = choose.findViewById(R.id.recyclerViewChooseCategory);
        // The owner has exactly one category, so the chooser holds a single row, and row 0 is
        // Drinks.
        Screens.await(() -> choices.getChildCount() == 1);
        choices.getChildAt(0).findViewById(R.id.containerChooseCategory).performClick();
        choose.findViewById(R.id.layoutDone).performClick();
        ((Checkable) create.findViewById(R.id.switchButtonFeatured)).setChecked(true);
        create.findViewById(R.id.layoutButtonDone).performClick();
        // Done only finishes the screen after the save, so isFinishing marks that the product is
        // stored.
        Screens.await(create::isFinishing);
        Screens.back(create, menu);

        // The menu now has the Featured tab and the category; the owner archives and relists the product.
        TabLayout tabs = menu.findViewById(R.id.tabLayout);
        // Two tabs, the Featured tab and Drinks, appear because the product was created with the
        // featured switch on.
        Screens.await(() -> tabs.getTabCount() == 2);
        RecyclerView items = menu.findViewById(R.id.recyclerViewMenuFragment);
        Screens.await(() -> items.getChildCount() == 1);
        items.getChildAt(0).findViewById(R.id.containerMenu).performClick();
        Activity product = Screens.next(menu);
        assertEquals(SCProductActivity.class, product.getClass());
        product.findViewById(R.id.layoutEditProduct).performClick();
        product.findViewById(R.id.layoutArchive).performClick();
        // Each archive or relist step needs the confirmation dialog's positive button. The
        // archived hint's visibility is the state the test checks.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_pos).performClick();
        Screens.await(() -> product.findViewById(R.id.layoutArchivedHint).getVisibility() == android.view.View.VISIBLE);
        product.findViewById(R.id.layoutRelist).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_pos).performClick();
        Screens.await(() -> product.findViewById(R.id.layoutArchivedHint).getVisibility() != android.view.View.VISIBLE);
        Screens.back(product, menu);

        // Another user opens the owner's profile and its menu.
        Screens.signedIn("menuvisitor1");
        Activity visitorMain = Screens.next(Screens.launch());
        // Opens the owner's profile straight from the owner's user id instead of searching for it.
        BAProfileActivity.showProfileWithUserId(visitorMain, owner.getUser().getId());
        Activity profile = Screens.next(visitorMain);
        Screens.await(() -> Screens.shown(profile.findViewById(R.id.containerMenu)));
        profile.findViewById(R.id.containerMenu).performClick();
        Activity visitorMenu = Screens.next(profile);
        assertEquals(SCMenuActivity.class, visitorMenu.getClass());
        TabLayout visitorTabs = visitorMenu.findViewById(R.id.tabLayout);
        Screens.await(() -> visitorTabs.getTabCount() == 2);
        // Tab 0 is Featured, so the category's tab comes second.
        assertEquals("Drinks", visitorTabs.getTabAt(1).getText().toString());
        // A visitor's menu must not show the edit controls that the owner uses.
        assertTrue(!Screens.shown(visitorMenu.findViewById(R.id.layoutEditMenu)));
    }

    /** The menu of {@code owner} as the signed-in user's app opens it (SCMenuActivity.show from the main screen). */
    private static Activity menuOf(SCLoginResult owner) {
        // Opens the owner's menu through SCMenuActivity.show on a newly launched main screen.
        // Whether it opens as owner or visitor depends on who is signed in at the time.
        Activity main = Screens.next(Screens.launch());
        SCMenuActivity.show(main, owner.getUser().getId(), owner.getUser().getUsername(), null, false);
        return Screens.next(main);
    }

    private static com.google.gson.JsonArray categories(SCLoginResult owner) {
        // Reads the owner's active categories straight from the server, so rename and delete can
        // be checked without the UI.
        return Screens.call(owner.getToken(), "GET", "categories/list-active", "searchUserId", owner.getUser().getId()).getAsJsonObject().getAsJsonArray("categories");
    }

    @Test
    public void visitorReportsAProductThenOwnerRenamesAndDeletesItsCategory() {
        // Shop.owner signs in a new user and turns the showcase on over HTTP. Shop.category adds
        // "Snacks" with one featured product, "Chips", priced 2.
        SCLoginResult owner = Shop.owner("menuowner2");
        Shop.category(owner, "Snacks", true, "Chips");

        // Someone else reports the product from the owner's menu.
        Screens.signedIn("menuvisitor2");
        Activity menu = menuOf(owner);
        Screens.await(() -> menu.findViewById(R.id.recyclerViewMenuFragment) != null);   // the pages come with the server's answer
        RecyclerView items = menu.findViewById(R.id.recyclerViewMenuFragment);
        Screens.await(() -> items.getChildCount() == 1);
        items.getChildAt(0).findViewById(R.id.containerMenu).performClick();
        Activity product = Screens.next(menu);
        product.findViewById(R.id.layoutEditProduct).performClick();
        // layoutEditProduct opens an options dialog, and "Report" is chosen in it by its text. The
        // report dialog that follows reuses the editTextCategory id for its text field.
        Screens.tapInDialog("Report");
        Dialog report = ShadowDialog.getLatestDialog();
        ((EditText) report.findViewById(R.id.editTextCategory)).setText("Not a snack");
        report.findViewById(R.id.btn_pos).performClick();
        // The server takes the report and the screen confirms it.
        Screens.await(() -> Screens.dialogShows(product.getString(R.string.title_report_product)));

        // The owner renames the category, then deletes it with its products.
        com.bravilin.hyperion.utils.SCMultiUserHelper.saveCurrentUserInfo(owner);
        Activity categories = Shop.fromEditPopup(menuOf(owner), R.id.layoutCategories);
        RecyclerView categoryList = categories.findViewById(R.id.recyclerViewCategories);
        // The owner has one category, so row 0 is "Snacks".
        Screens.await(() -> categoryList.getChildCount() == 1);
        categoryList.getChildAt(0).findViewById(R.id.containerCategoriesCell).performClick();
        Activity ofCategory = Screens.next(categories);
        ofCategory.findViewById(R.id.layoutEditMore).performClick();
        Screens.tapInDialog("Rename Category");
        Dialog rename = ShadowDialog.getLatestDialog();
        ((EditText) rename.findViewById(R.id.editTextCategory)).setText("Salty snacks");
        rename.findViewById(R.id.btn_pos).performClick();
        // Polls the server until the first active category carries the new title, before the
        // screen's title is checked.
        Screens.await(() -> categories(owner).get(0).getAsJsonObject().get("title").getAsString().equals("Salty snacks"));
        // the screen takes the new name once its "Category Renamed!" note is gone
        Screens.await(() -> "Salty snacks".contentEquals(((android.widget.TextView) ofCategory.findViewById(R.id.textViewTitle)).getText()));
        ofCategory.findViewById(R.id.layoutEditMore).performClick();
        Screens.tapInDialog("Delete Category");
        // Waits for the confirmation dialog by its title before pressing its positive button.
        Screens.await(() -> Screens.dialogShows("Delete Category?"));
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_pos).performClick();
        // No active categories left on the server means the delete went through.
        Screens.await(() -> categories(owner).size() == 0);
    }

    @Test
    public void ownerSavesAnEditedProductOnADeviceThatWritesDecimalCommas() {
        SCLoginResult owner = Shop.owner("menuowner3");
        // Shop.category stores the price as "2".
        Shop.category(owner, "Cakes", true, "Brownie");
        java.util.Locale before = java.util.Locale.getDefault();
        // The German locale writes decimals with a comma. The previous default is restored in
        // finally, so other tests keep their locale even if this one fails.
        java.util.Locale.setDefault(java.util.Locale.GERMANY);
        try {
            Activity menu = menuOf(owner);
            Screens.await(() -> menu.findViewById(R.id.recyclerViewMenuFragment) != null);
            RecyclerView items = menu.findViewById(R.id.recyclerViewMenuFragment);
            Screens.await(() -> items.getChildCount() == 1);
            items.getChildAt(0).findViewById(R.id.containerMenu).performClick();
            Activity product = Screens.next(menu);
            product.findViewById(R.id.layoutEditProduct).performClick();
            product.findViewById(R.id.layoutEdit).performClick();
            Activity edit = Screens.next(product);
            assertEquals(SCCreateProductActivity.class, edit.getClass());
            // The stored price 2 is shown as "2.00", with a dot, even though the default locale
            // uses commas.
            assertEquals("2.00", ((EditText) edit.findViewById(R.id.editTextPriceProduct)).getText().toString());
            // The price is left as shown; Done saves the product and closes the screen.
            edit.findViewById(R.id.layoutButtonDone).performClick();
            // The unchanged price must still parse on save, because the screen only finishes after
            // Done succeeds.
            Screens.await(edit::isFinishing);
        } finally {
            java.util.Locale.setDefault(before);
        }
    }

    @Test
    public void editingOrDeletingOneProductLeavesAnotherOpenProductPageAsItWas() {
        SCLoginResult owner = Shop.owner("menuowner4");
        // Two non-featured products, "Apple" and "Pear", go into one category, so the menu grid
        // holds exactly two rows.
        Shop.category(owner, "Fruit", false, "Apple", "Pear");
        Activity menu = menuOf(owner);
        Screens.await(() -> menu.findViewById(R.id.recyclerViewMenuFragment) != null);
        RecyclerView items = menu.findViewById(R.id.recyclerViewMenuFragment);
        Screens.await(() -> items.getChildCount() == 2);
        items.getChildAt(0).findViewById(R.id.containerMenu).performClick();
        Activity first = Screens.next(menu);
        android.widget.TextView firstTitle = first.findViewById(R.id.textViewTitleProduct);
        // Records the first page's title so the test can confirm that changes to the other product
        // leave it untouched.
        String title = firstTitle.getText().toString();
        // The other product's page opens over it, and the owner renames that product, then deletes it.
        items.getChildAt(1).findViewById(R.id.containerMenu).performClick();
        Activity second = Screens.next(menu);
        // On this owner's page, layoutEdit opens the edit screen directly.
        second.findViewById(R.id.layoutEdit).performClick();
        Activity edit = Screens.next(second);
        ((EditText) edit.findViewById(R.id.editTextTitleProduct)).setText("Big pear");
        edit.findViewById(R.id.layoutButtonDone).performClick();
        Screens.await(edit::isFinishing);
        // Renaming the second product must not change the title shown on the first product's page,
        // which is still open.
        assertEquals(title, firstTitle.getText().toString());
        second.findViewById(R.id.layoutEdit).performClick();
        Activity delete = Screens.next(second);
        // The edit screen's delete action is confirmed through the latest dialog's positive
        // button.
        delete.findViewById(R.id.layoutDeleteProduct).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_pos).performClick();
        Screens.await(delete::isFinishing);
        // Only the deleted product's own page says so.
        assertEquals(1, ShadowDialog.getShownDialogs().stream()
                .filter(d -> d.isShowing() && Screens.textContaining(d.getWindow().getDecorView(), "cuz it's deleted") != null).count());
    }

    @Test
    public void aMenuPageWhoseViewIsRecreatedShowsItsProductsOnce() {
        SCLoginResult owner = Shop.owner("menuowner5");
        Shop.category(owner, "Soup", false, "Miso");
        Activity menu = menuOf(owner);
        Screens.await(() -> menu.findViewById(R.id.recyclerViewMenuFragment) != null);
        Screens.await(() -> ((RecyclerView) menu.findViewById(R.id.recyclerViewMenuFragment)).getChildCount() == 1);
        androidx.fragment.app.FragmentManager fragments = ((androidx.fragment.app.FragmentActivity) menu).getSupportFragmentManager();
        androidx.fragment.app.Fragment page = fragments.getFragments().stream().filter(f -> f instanceof SCMenuFragment).findFirst().get();
        // Detaching and then reattaching the page destroys and rebuilds its view. commitNow
        // applies each step at once, in order.
        fragments.beginTransaction().detach(page).commitNow();
        fragments.beginTransaction().attach(page).commitNow();
        // The page's load has finished once its progress bar is invisible again.
        Screens.await(() -> page.requireView().findViewById(R.id.progressBarMenu).getVisibility() == View.INVISIBLE);
        // The single product "Miso" must appear once, not once for each time the view was built.
        assertEquals(1, ((RecyclerView) page.requireView().findViewById(R.id.recyclerViewMenuFragment)).getAdapter().getItemCount());
    }

    @Test
    public void aMenuPageWithoutACategoryShowsAnEmptyGrid() {
        Screens.signedIn("menuvisitor5");
        Activity main = Screens.next(Screens.launch());
        // A menu page with an empty argument bundle has no category to load.
        SCMenuFragment page = new SCMenuFragment();
        page.setArguments(new android.os.Bundle());   // no category in them
        ((androidx.fragment.app.FragmentActivity) main).getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        assertEquals(0, ((RecyclerView) page.requireView().findViewById(R.id.recyclerViewMenuFragment)).getAdapter().getItemCount());
    }
}
