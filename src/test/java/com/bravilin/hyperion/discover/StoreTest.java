package com.bravilin.hyperion.discover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.widget.Checkable;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bravilin.hyperion.R;
import com.bravilin.hyperion.Screens;
import com.bravilin.hyperion.activity.BAProfileActivity;
import com.bravilin.hyperion.activity.SCCreateProductActivity;
import com.bravilin.hyperion.activity.SCMenuActivity;
import com.bravilin.hyperion.activity.SCMenuCategoriesActivity;
import com.bravilin.hyperion.activity.SCProductActivity;
import com.bravilin.hyperion.entity.SCLoginResult;
import com.google.android.material.tabs.TabLayout;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class StoreTest {

    @Before
    public void setUp() {
        Screens.backend();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.READ_MEDIA_IMAGES, android.Manifest.permission.READ_MEDIA_VIDEO,
                android.Manifest.permission.READ_MEDIA_AUDIO, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Test
    public void ownerBuildsAMenuAndAnotherUserOpensItFromTheProfile() throws Exception {
        SCLoginResult owner = Screens.signedIn("menuowner1");
        Activity main = Ui.next(Screens.launch());
        main.findViewById(R.id.tabMe).performClick();
        Ui.await(() -> Ui.shown(main.findViewById(R.id.layoutButtonSetting)));

        // Settings: showcase on.
        main.findViewById(R.id.layoutButtonSetting).performClick();
        Activity settings = Ui.next(main);
        ((Checkable) settings.findViewById(R.id.switchButtonMenu)).setChecked(true);
        Ui.await(() -> com.bravilin.hyperion.utils.SCMultiUserHelper.getUserShowcaseIsEnabled());
        Ui.back(settings, main);

        // Me → menu → categories: add "Drinks".
        Ui.await(() -> Ui.shown(main.findViewById(R.id.containerMenu)));
        main.findViewById(R.id.containerMenu).performClick();
        Activity menu = Ui.next(main);
        assertEquals(SCMenuActivity.class, menu.getClass());
        menu.findViewById(R.id.buttonAddProduct).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.layoutCategories).performClick();
        Activity categories = Ui.next(menu);
        assertEquals(SCMenuCategoriesActivity.class, categories.getClass());
        categories.findViewById(R.id.layoutAddCategory).performClick();
        Dialog add = ShadowDialog.getLatestDialog();
        ((EditText) add.findViewById(R.id.editTextCategory)).setText("Drinks");
        add.findViewById(R.id.btn_pos).performClick();
        RecyclerView categoryList = categories.findViewById(R.id.recyclerViewCategories);
        Ui.await(() -> categoryList.getAdapter().getItemCount() == 1);
        Ui.back(categories, menu);

        // Add a featured product with a photo in that category.
        menu.findViewById(R.id.buttonAddProduct).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.layoutAddProduct).performClick();
        Activity create = Ui.next(menu);
        assertEquals(SCCreateProductActivity.class, create.getClass());
        Ui.pickPhoto(create, create.findViewById(R.id.imageViewProduct), 400, 300);
        Ui.crop(create);
        ((EditText) create.findViewById(R.id.editTextTitleProduct)).setText("Iced tea");
        ((EditText) create.findViewById(R.id.editTextPriceProduct)).setText("3.50");
        create.findViewById(R.id.layoutButtonCategory).performClick();
        Dialog choose = ShadowDialog.getLatestDialog();
        RecyclerView choices = choose.findViewById(R.id.recyclerViewChooseCategory);
        Ui.await(() -> choices.getChildCount() == 1);
        choices.getChildAt(0).findViewById(R.id.containerChooseCategory).performClick();
        choose.findViewById(R.id.layoutDone).performClick();
        ((Checkable) create.findViewById(R.id.switchButtonFeatured)).setChecked(true);
        create.findViewById(R.id.layoutButtonDone).performClick();
        Ui.await(create::isFinishing);
        Ui.back(create, menu);

        // The menu now has the Featured tab and the category; the owner archives and relists the product.
        TabLayout tabs = menu.findViewById(R.id.tabLayout);
        Ui.await(() -> tabs.getTabCount() == 2);
        RecyclerView items = menu.findViewById(R.id.recyclerViewMenuFragment);
        Ui.await(() -> items.getChildCount() == 1);
        items.getChildAt(0).findViewById(R.id.containerMenu).performClick();
        Activity product = Ui.next(menu);
        assertEquals(SCProductActivity.class, product.getClass());
        product.findViewById(R.id.layoutEditProduct).performClick();
        product.findViewById(R.id.layoutArchive).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_pos).performClick();
        Ui.await(() -> product.findViewById(R.id.layoutArchivedHint).getVisibility() == android.view.View.VISIBLE);
        product.findViewById(R.id.layoutRelist).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_pos).performClick();
        Ui.await(() -> product.findViewById(R.id.layoutArchivedHint).getVisibility() != android.view.View.VISIBLE);
        Ui.back(product, menu);

        // Another user opens the owner's profile and its menu.
        Screens.signedIn("menuvisitor1");
        Activity visitorMain = Ui.next(Screens.launch());
        BAProfileActivity.showProfileWithUserId(visitorMain, owner.getUser().getId());
        Activity profile = Ui.next(visitorMain);
        Ui.await(() -> Ui.shown(profile.findViewById(R.id.containerMenu)));
        profile.findViewById(R.id.containerMenu).performClick();
        Activity visitorMenu = Ui.next(profile);
        assertEquals(SCMenuActivity.class, visitorMenu.getClass());
        TabLayout visitorTabs = visitorMenu.findViewById(R.id.tabLayout);
        Ui.await(() -> visitorTabs.getTabCount() == 2);
        assertEquals("Drinks", visitorTabs.getTabAt(1).getText().toString());
        assertTrue(!Ui.shown(visitorMenu.findViewById(R.id.layoutEditMenu)));
    }

    @Test
    public void visitorReportsAProductThenOwnerRenamesAndDeletesItsCategory() {
        SCLoginResult owner = Screens.signedIn("menuowner2");
        Ui.api(owner, "PUT", "users/product-showcase", "showcaseEnabled", "true");
        String categoryId = Ui.api(owner, "POST", "categories", "title", "Snacks").getAsJsonObject("category").get("id").getAsString();
        Ui.api(owner, "POST", "products", "title", "Chips", "categoryId", categoryId, "price", "2", "featured", "true", "contentUrls", "pr/chips.jpeg");

        // Someone else reports the product from the owner's menu.
        Screens.signedIn("menuvisitor2");
        Activity visitorMain = Ui.next(Screens.launch());
        SCMenuActivity.show(visitorMain, owner.getUser().getId(), "menuowner2", null, false);
        Activity menu = Ui.next(visitorMain);
        Ui.await(() -> menu.findViewById(R.id.recyclerViewMenuFragment) != null);   // the pages come with the server's answer
        RecyclerView items = menu.findViewById(R.id.recyclerViewMenuFragment);
        Ui.await(() -> items.getChildCount() == 1);
        items.getChildAt(0).findViewById(R.id.containerMenu).performClick();
        Activity product = Ui.next(menu);
        product.findViewById(R.id.layoutEditProduct).performClick();
        Ui.tapText("Report");
        Dialog report = ShadowDialog.getLatestDialog();
        ((EditText) report.findViewById(R.id.editTextCategory)).setText("Not a snack");
        report.findViewById(R.id.btn_pos).performClick();
        // The server takes the report and the screen confirms it.
        Ui.await(() -> product.getString(R.string.title_report_product).equals(Ui.dialogTitle()));

        // The owner renames the category, then deletes it with its products.
        com.bravilin.hyperion.utils.SCMultiUserHelper.saveCurrentUserInfo(owner);
        Activity ownerMain = Ui.next(Screens.launch());
        SCMenuActivity.show(ownerMain, owner.getUser().getId(), "menuowner2", null, false);
        Activity ownerMenu = Ui.next(ownerMain);
        ownerMenu.findViewById(R.id.buttonAddProduct).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.layoutCategories).performClick();
        Activity categories = Ui.next(ownerMenu);
        RecyclerView categoryList = categories.findViewById(R.id.recyclerViewCategories);
        Ui.await(() -> categoryList.getChildCount() == 1);
        categoryList.getChildAt(0).findViewById(R.id.containerCategoriesCell).performClick();
        Activity ofCategory = Ui.next(categories);
        ofCategory.findViewById(R.id.layoutEditMore).performClick();
        Ui.tapText("Rename Category");
        Dialog rename = ShadowDialog.getLatestDialog();
        ((EditText) rename.findViewById(R.id.editTextCategory)).setText("Salty snacks");
        rename.findViewById(R.id.btn_pos).performClick();
        Ui.await(() -> Ui.api(owner, "GET", "categories/list-active?searchUserId=" + owner.getUser().getId())
                .getAsJsonArray("categories").get(0).getAsJsonObject().get("title").getAsString().equals("Salty snacks"));
        ofCategory.findViewById(R.id.layoutEditMore).performClick();
        Ui.tapText("Delete Category");
        Ui.await(() -> Ui.dialogTitled("Delete Category?") != null);
        Ui.dialogTitled("Delete Category?").findViewById(R.id.btn_pos).performClick();
        Ui.await(() -> Ui.api(owner, "GET", "categories/list-active?searchUserId=" + owner.getUser().getId())
                .getAsJsonArray("categories").size() == 0);
    }
}
