/*
 * Shows the user's archived products in a paged vertical list and keeps it in step with product
 * events from the event bus. loadData seeds excludedProductIds with "0" and fetches the first page
 * through HttpMethods. Scrolling near the end calls getMoreArchived, which first adds every shown
 * product id to excludedProductIds so the server can leave those products out, then appends the
 * next page. scProducts is the list the adapter holds, so every change to it is followed by a
 * notify call. Delete, edit and archive events reload from the first page, while a relist event
 * only drops the matching row.
 */
package com.bravilin.hyperion.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bravilin.hyperion.R;
import com.bravilin.hyperion.adapter.AdapterMenuArchive;
import com.bravilin.hyperion.entity.SCProduct;
import com.bravilin.hyperion.entity.SCProductsWrapper;
import com.bravilin.hyperion.entity.eventbus.SCArchiveProductEvent;
import com.bravilin.hyperion.entity.eventbus.SCDeleteProductEvent;
import com.bravilin.hyperion.entity.eventbus.SCEditProductEvent;
import com.bravilin.hyperion.entity.eventbus.SCRelistProductEvent;
import com.bravilin.hyperion.net.HttpMethods;
import com.bravilin.hyperion.utils.BAEventBusHelper;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscriber;

public class SCMenuArchiveActivity extends BaseActivity {

    private final String TAG = "SCMenuArchiveActivity";

    /**
     * Keeps the scroll listener from starting a second page request while one is running. It is
     * set only in that listener and cleared when getMoreArchived completes or fails.
     */
    private boolean isLoading;
    private RecyclerView recyclerViewMenuArchive;
    private AdapterMenuArchive adapterMenuArchive;
    /**
     * Handed to the adapter by reference in initViews, so it is changed in place rather than
     * replaced.
     */
    private ArrayList<com.bravilin.hyperion.entity.SCProduct> scProducts = new ArrayList<>();
    /**
     * Taken from the last page's hasMore flag. It turns false after a null page or a failed
     * load-more, which stops further scroll-driven requests until a first-page load sets it again.
     */
    private boolean isHasMore;
    /**
     * Ids the server is asked to skip. It starts as just "0" after loadData or refresh and grows
     * by the shown product ids before each load-more.
     */
    private ArrayList<String> excludedProductIds = new ArrayList<>();

    public static void start(Context context) {
        context.startActivity(new Intent(context, SCMenuArchiveActivity.class));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar back arrow closes the screen, and the item is still passed on to the
        // superclass.
        if (android.R.id.home == item.getItemId()) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeleteProduct(SCDeleteProductEvent scDeleteProductEvent) {
        refresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEditProduct(SCEditProductEvent scEditProductEvent) {
        refresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRelistProduct(SCRelistProductEvent relistProductEvent) {
        Log.d(TAG, "onRelistProduct need refresh");
        String productId = relistProductEvent.getProductId();
        // Finds the first product with the relisted id. If none matches, nothing changes.
        int position = -1;
        for (int i = 0; i < scProducts.size(); i++) {
            if (scProducts.get(i).getId().equals(productId)) {
                position = i;
                break;
            }
        }
        if (-1 != position) {
            if (position + 1 > scProducts.size()) {
                return;
            }
            scProducts.remove(position);
            // The adapter row is the list index plus one, in line with the header given to the
            // adapter in initViews. For example, list index 2 is row 3.
            adapterMenuArchive.notifyItemRemoved(position + 1);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onArchiveProduct(SCArchiveProductEvent scArchiveProductEvent) {
        refresh();
    }

    /**
     * Returns to the starting state that loadData builds, with no products and only "0" excluded,
     * then fetches the first page again.
     */
    private void refresh() {
        scProducts.clear();
        adapterMenuArchive.notifyDataSetChanged();
        excludedProductIds.clear();
        excludedProductIds.add("0");
        getArchivedProducts();
    }

    @Override
    protected void onDestroy() {
        // Unregisters before the superclass teardown, so no more events reach these handlers once
        // the screen is destroyed.
        BAEventBusHelper.unregister(this);
        super.onDestroy();
    }

    @Override
    protected void initVariables() {
        BAEventBusHelper.register(this);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setContentView(R.layout.activity_sc_menu_archive);
        Toolbar my_toolbar = (Toolbar) findViewById(R.id.my_toolbar);
        my_toolbar.setTitleTextColor(getResources().getColor(R.color.colorTransparent));
        my_toolbar.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        my_toolbar.setNavigationIcon(R.drawable.selector_btn_arraw_back);
        setSupportActionBar(my_toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);// 设置返回键可用
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        recyclerViewMenuArchive = (RecyclerView) findViewById(R.id.recyclerViewMenuArchive);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerViewMenuArchive.setLayoutManager(layoutManager);

        adapterMenuArchive = new AdapterMenuArchive(this, scProducts);
        // Header and footer rows are added to the adapter. The footer stays hidden until a
        // load-more starts.
        adapterMenuArchive.setHeader("");
        adapterMenuArchive.setFooter("");
        adapterMenuArchive.hideFooter();
        adapterMenuArchive.setItems(scProducts);
        recyclerViewMenuArchive.setAdapter(adapterMenuArchive);
        recyclerViewMenuArchive.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int visibleItemCount = recyclerView.getChildCount();
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // Loads more once the items not yet on screen are at most three beyond the first
                // visible position. For example, 20 items with 8 visible and first visible 9 gives
                // 12 <= 12, so it loads.
                boolean isLoadMore = linearLayoutManager.getItemCount() - visibleItemCount <= linearLayoutManager.findFirstVisibleItemPosition() + 3;
                if (!isLoading && isLoadMore && isHasMore) {
                    // Set before the request so that scroll events arriving while it runs are
                    // ignored.
                    isLoading = true;
                    Log.d(TAG, "load more featured");
                    getMoreArchived();
                }
            }
        });
    }

    @Override
    protected void loadData() {
        excludedProductIds.add("0");
        getArchivedProducts();
    }

    private void getArchivedProducts() {
        // First-page load behind a blocking dialog. It sends the excluded list as it stands, which
        // is just "0" after loadData or refresh.
        HttpMethods.getInstance().getArchivedProducts(new Subscriber<SCProductsWrapper>() {

            @Override
            public void onStart() {
                super.onStart();
                showDialog(null);
            }

            @Override
            public void onCompleted() {
                dismissDialog();
            }

            @Override
            public void onError(Throwable e) {
                dismissDialog();
            }

            @Override
            public void onNext(SCProductsWrapper scProductsWrapper) {
                if (null != scProductsWrapper) {
                    // A null wrapper stops paging without touching the rows already shown. The
                    // first page replaces the rows, so overlapping reloads do not repeat them.
                    scProducts.clear();
                    scProducts.addAll(scProductsWrapper.getData());
                    adapterMenuArchive.notifyDataSetChanged();
                    isHasMore = scProductsWrapper.hasMore();
                } else {
                    isHasMore = false;
                }
            }
        }, excludedProductIds, userIdBaseActivity, tokenBaseActivity);
    }

    private void getMoreArchived() {
        // On the first load-more, with products a and b shown, the list sent becomes "0", a, b.
        updateExcludedProductIds();
        HttpMethods.getInstance().getArchivedProducts(new Subscriber<com.bravilin.hyperion.entity.SCProductsWrapper>() {

            @Override
            public void onStart() {
                super.onStart();
                // The footer acts as a loading row at the end of the list while the page is
                // fetched.
                adapterMenuArchive.showFooter();
            }

            @Override
            public void onCompleted() {
                adapterMenuArchive.hideFooter();
                isLoading = false;
            }

            @Override
            public void onError(Throwable e) {
                adapterMenuArchive.hideFooter();
                isLoading = false;
                // A failed page stops paging, so scrolling will not retry until a first-page load
                // sets isHasMore again.
                isHasMore = false;
            }

            @Override
            public void onNext(com.bravilin.hyperion.entity.SCProductsWrapper scProductsWrapper) {
                if (null != scProductsWrapper) {
                    isHasMore = scProductsWrapper.hasMore();
                    // Pages are appended, unlike the first-page load, which replaces the list.
                    scProducts.addAll(scProductsWrapper.getData());
                    adapterMenuArchive.notifyDataSetChanged();
                } else {
                    isHasMore = false;
                }
            }
        }, excludedProductIds, userIdBaseActivity, tokenBaseActivity);
    }

    /**
     * Adds the id of each product now in scProducts, in list order, to the excluded list.
     */
    private void updateExcludedProductIds() {
        for (SCProduct scProduct : scProducts) {
            excludedProductIds.add(scProduct.getId());
        }
    }
}
