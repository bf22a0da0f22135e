/*
 * Checks three drag-to-sort screens of the owner's menu: the category list, one category's
 * products and the featured products. Each test sets up data through Shop, drags a row in the UI
 * and ends sort mode. It then reads the order back both from the backend's listing and from the
 * screen when it is opened again. The owner field is set at the start of each test and supplies
 * the token that titles uses. The two numbers given to Shop.drag are the row it takes and the row
 * it drops on.
 */
package com.bravilin.hyperion.store;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.bravilin.hyperion.R;
import com.bravilin.hyperion.Screens;
import com.bravilin.hyperion.entity.SCLoginResult;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** The owner drags categories, a category's products and the featured products into a new order. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1000dp")   // tall enough for three rows
public class MenuSortTest {
    /**
     * Each test must set this before calling titles, which dereferences it for the token.
     */
    private SCLoginResult owner;

    @Before
    public void setUp() {
        Screens.backend();
    }

    /**
     * Fetches the path with the owner's token and returns the title of each row in the named
     * array, in the order the server gives.
     */
    private List<String> titles(String path, String list) {
        List<String> out = new ArrayList<>();
        JsonArray rows = Screens.call(owner.getToken(), "GET", path).getAsJsonObject().getAsJsonArray(list);
        rows.forEach(r -> out.add(r.getAsJsonObject().get("title").getAsString()));
        return out;
    }

    @Test
    public void categoriesDraggedIntoANewOrderKeepItInTheMenu() {
        owner = Shop.owner("sortcats1");
        Shop.category(owner, "Tea", false, "Green tea");
        Shop.category(owner, "Cake", false, "Cheesecake");
        Shop.category(owner, "Soup", false, "Miso");
        Activity menu = Shop.menu();
        Activity categories = Shop.fromEditPopup(menu, R.id.layoutCategories);
        RecyclerView list = categories.findViewById(R.id.recyclerViewCategories);
        // Three rows must be on screen before the drag, and the tall screen set on the class
        // leaves room for all of them.
        Screens.await(() -> Shop.texts(list, R.id.textViewNameCategory).size() == 3);

        categories.findViewById(R.id.layoutEditCategories).performClick();
        categories.findViewById(R.id.layoutSort).performClick();
        // Moving row 0 to row 2 turns Tea, Cake, Soup into Cake, Soup, Tea.
        Shop.drag(list, 0, 2);
        assertEquals(List.of("Cake", "Soup", "Tea"), Shop.texts(list, R.id.textViewNameCategory));
        categories.findViewById(R.id.layoutFinishSorting).performClick();
        // The header text turns back to EDIT once sorting is done, so the server read that follows
        // sees the saved order.
        Screens.await(() -> "EDIT".contentEquals(((android.widget.TextView) categories.findViewById(R.id.textViewEditAndDone)).getText()));
        assertEquals(List.of("Cake", "Soup", "Tea"), titles("categories/list-active?searchUserId=" + owner.getUser().getId(), "categories"));

        // Once the "Categories Sorted!" note has gone, back in the menu, the tabs follow the new order.
        Screens.pass(1500);
        // The pause lets the sorted note go away before the test returns to the menu.
        Screens.back(categories, menu);
        TabLayout tabs = menu.findViewById(R.id.tabLayout);
        // The tabs are rebuilt asynchronously, so the test waits for the count and the first title
        // together.
        Screens.await(() -> tabs.getTabCount() == 3 && "Cake".contentEquals(tabs.getTabAt(0).getText()));
        assertEquals("Soup", tabs.getTabAt(1).getText().toString());
        assertEquals("Tea", tabs.getTabAt(2).getText().toString());
    }

    @Test
    public void productsOfACategoryDraggedIntoANewOrderStaySo() {
        owner = Shop.owner("sortprods1");
        String id = Shop.category(owner, "Bakery", false, "Bun", "Pie", "Tart");
        Activity menu = Shop.menu();
        Activity categories = Shop.fromEditPopup(menu, R.id.layoutCategories);
        RecyclerView categoryList = categories.findViewById(R.id.recyclerViewCategories);
        // The single category is the only child row.
        Screens.await(() -> categoryList.getChildCount() == 1);
        categoryList.getChildAt(0).findViewById(R.id.containerCategoriesCell).performClick();
        Activity bakery = Screens.next(categories);
        RecyclerView list = bakery.findViewById(R.id.swipeRecyclerViewMenuFeatured);
        // Product rows reuse the archive cell's name view id, so Shop.texts reads it here too.
        Screens.await(() -> Shop.texts(list, R.id.textViewNameMenuArchive).size() == 3);

        bakery.findViewById(R.id.layoutSortFeatured).performClick();
        // Moving row 0 to row 2 turns Bun, Pie, Tart into Pie, Tart, Bun.
        Shop.drag(list, 0, 2);
        bakery.findViewById(R.id.layoutFinishSorting).performClick();
        // The finish control hiding shows that sort mode has ended.
        Screens.await(() -> !bakery.findViewById(R.id.layoutFinishSorting).isShown());
        String path = "categories/" + id + "/products?searchUserId=" + owner.getUser().getId();
        assertEquals(List.of("Pie", "Tart", "Bun"), titles(path, "data"));

        // Opened again, the category lists them in that order.
        Screens.back(bakery, categories);
        // Reopening the category reloads its products from the server rather than reusing the
        // sorted screen.
        categoryList.getChildAt(0).findViewById(R.id.containerCategoriesCell).performClick();
        RecyclerView again = Screens.next(categories).findViewById(R.id.swipeRecyclerViewMenuFeatured);
        Screens.await(() -> Shop.texts(again, R.id.textViewNameMenuArchive).size() == 3);
        assertEquals(List.of("Pie", "Tart", "Bun"), Shop.texts(again, R.id.textViewNameMenuArchive));
    }

    @Test
    public void featuredProductsDraggedIntoANewOrderStaySo() {
        owner = Shop.owner("sortfeat1");
        Shop.category(owner, "Drinks", true, "Cola", "Lemonade", "Water");
        Activity menu = Shop.menu();
        Activity featured = Shop.fromEditPopup(menu, R.id.layoutFeatured);
        RecyclerView list = featured.findViewById(R.id.swipeRecyclerViewMenuFeatured);
        Screens.await(() -> Shop.texts(list, R.id.textViewNameMenuArchive).size() == 3);

        // This drag happens before sort mode is on, so the order must stay as it was.
        Shop.drag(list, 0, 1);   // outside sort mode a long press moves nothing
        assertEquals(List.of("Cola", "Lemonade", "Water"), Shop.texts(list, R.id.textViewNameMenuArchive));
        // The same control turns sort mode on here and off again after the drag.
        featured.findViewById(R.id.layoutSortFeatured).performClick();
        // Moving row 0 to row 1 turns Cola, Lemonade, Water into Lemonade, Cola, Water.
        Shop.drag(list, 0, 1);
        featured.findViewById(R.id.layoutSortFeatured).performClick();
        Screens.await(() -> !featured.findViewById(R.id.layoutFinishSorting).isShown());
        assertEquals(List.of("Lemonade", "Cola", "Water"), titles("products/featured?searchUserId=" + owner.getUser().getId(), "data"));

        Screens.back(featured, menu);
        // Opening the featured screen again from the menu must show the saved order, not the one
        // from the previous screen.
        RecyclerView again = Shop.fromEditPopup(menu, R.id.layoutFeatured).findViewById(R.id.swipeRecyclerViewMenuFeatured);
        Screens.await(() -> Shop.texts(again, R.id.textViewNameMenuArchive).size() == 3);
        assertEquals(List.of("Lemonade", "Cola", "Water"), Shop.texts(again, R.id.textViewNameMenuArchive));
    }
}
