/*
 * Tests the owner's archive list against the backend. A helper archives products through the API
 * by title prefix. The first test opens the archive from the menu's edit popup and checks its
 * single row. It then opens that row, relists the product and sees both the row and the server's
 * archived list empty out. The second test archives 21 products and checks that scrolling to the
 * end loads the 21st as a second page, with no repeats. Shop and Screens drive the screens, while
 * data setup goes straight through API calls.
 */
package com.bravilin.hyperion.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bravilin.hyperion.R;
import com.bravilin.hyperion.Screens;
import com.bravilin.hyperion.activity.SCProductActivity;
import com.bravilin.hyperion.entity.SCLoginResult;
import com.google.gson.JsonElement;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** The owner's archive (menu → edit popup → Archived): the archived products, each opening its product page. */
@RunWith(RobolectricTestRunner.class)
public class MenuArchiveTest {

    @Before
    public void setUp() {
        Screens.backend();
    }

    /** Archives the products titled {@code title}... on the first page of the category's list, as their owner would. */
    private static void archive(SCLoginResult owner, String category, String title) {
        // Only the first page the server returns is walked, so matches past it need another call.
        // Matching is by prefix, so Old matches Old 0 through Old 20.
        for (JsonElement p : Screens.call(owner.getToken(), "GET", "categories/" + category + "/products").getAsJsonObject().getAsJsonArray("data")) {
            if (p.getAsJsonObject().get("title").getAsString().startsWith(title)) {
                Screens.call(owner.getToken(), "PUT", "products/archive", "productId", p.getAsJsonObject().get("id").getAsString());
            }
        }
    }

    @Test
    public void archivedProductIsListedAndRelistedFromItsRow() {
        SCLoginResult owner = Shop.owner("archiveowner1");
        String category = Shop.category(owner, "Breakfast", false, "Scone", "Muffin");
        archive(owner, category, "Scone");

        Activity menu = Shop.menu();
        Activity archive = Shop.fromEditPopup(menu, R.id.layoutArchived);
        RecyclerView list = archive.findViewById(R.id.recyclerViewMenuArchive);
        // The wait for exactly one row comes before its texts are compared.
        Screens.await(() -> Shop.texts(list, R.id.textViewNameMenuArchive).size() == 1);
        assertEquals(List.of("Scone"), Shop.texts(list, R.id.textViewNameMenuArchive));
        assertEquals(List.of("Breakfast"), Shop.texts(list, R.id.textViewInfoMenuArchive));

        // The row opens the product for its owner, who relists it; the archive drops the row.
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.containerMenuArchiveCell).performClick();
        // The row clicked was at adapter position 1, because position 0 holds the list's header.
        Activity product = Screens.next(archive);
        assertEquals(SCProductActivity.class, product.getClass());
        // The hint shows that the product page knows it is archived before it is relisted.
        assertTrue(product.findViewById(R.id.layoutArchivedHint).isShown());
        product.findViewById(R.id.layoutEditProduct).performClick();
        product.findViewById(R.id.layoutRelist).performClick();
        // Confirms the relist in the dialog that the relist button opens.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_pos).performClick();
        Screens.await(() -> product.findViewById(R.id.layoutArchivedHint).getVisibility() != View.VISIBLE);
        Screens.back(product, archive);
        // Going back must refresh the archive until the relisted row is gone.
        Screens.await(() -> Shop.texts(list, R.id.textViewNameMenuArchive).isEmpty());
        // The server agrees that nothing is archived any more.
        assertEquals(0, Screens.call(owner.getToken(), "GET", "products/archived").getAsJsonObject().getAsJsonArray("data").size());
    }

    @Test
    public void scrollingToTheEndLoadsTheNextPageWithoutRepeats() {
        SCLoginResult owner = Shop.owner("archiveowner2");
        // The products in a second category stay unarchived and must not show up in the archive.
        String[] titles = new String[21];   // a page is 20
        for (int i = 0; i < titles.length; i++) titles[i] = "Old " + i;
        String category = Shop.category(owner, "Lunch", false, titles);
        Shop.category(owner, "Dinner", false, "Stew");
        archive(owner, category, "Old");
        archive(owner, category, "Old");   // the 21st, past the first page

        Activity archive = Shop.fromEditPopup(Shop.menu(), R.id.layoutArchived);
        RecyclerView list = archive.findViewById(R.id.recyclerViewMenuArchive);
        // One header row plus a first page of 20 products.
        Screens.await(() -> list.getAdapter().getItemCount() == 1 + 20);   // the header and the first page
        // Scrolling far past the end triggers the load of the next page.
        list.scrollBy(0, 100_000);
        Screens.await(() -> list.getAdapter().getItemCount() == 1 + 21);
        // A further wait lets any second load arrive, so a duplicated page would show as more than
        // 22 items when the count is checked again.
        Screens.await(() -> true);
        assertEquals(1 + 21, list.getAdapter().getItemCount());
    }
}
