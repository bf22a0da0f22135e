/*
 * Shows a two-column grid of products for one category, or the featured products, fetched page by
 * page for the profile whose id is passed in. onCreate reads the arguments and the current user's
 * id and token, and onViewCreated builds the adapter over the shared scProducts list and requests
 * the first page only if the list is empty. A scroll listener requests the next page when the last
 * rows come near, and it is guarded by isLoading and isHasMore so only one page request runs at a
 * time. Before each later page, the ids of the loaded products are added to excludedProductIds,
 * which every request sends. All responses append to the same list and refresh the adapter.
 */
package com.bravilin.hyperion.fragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.bgabanner.BGABannerUtil;

import com.karumi.headerrecyclerview.HeaderSpanSizeLookup;
import com.bravilin.hyperion.R;
import com.bravilin.hyperion.adapter.AdapterMenu;
import com.bravilin.hyperion.entity.SCCategory;
import com.bravilin.hyperion.entity.SCProduct;
import com.bravilin.hyperion.entity.SCProductsWrapper;
import com.bravilin.hyperion.net.HttpMethods;
import com.bravilin.hyperion.utils.SCMultiUserHelper;

import java.util.ArrayList;

import rx.Subscriber;

public class SCMenuFragment extends Fragment {
    private static final String SC_CATEGORY = "SC_CATEGORY";
    /**
     * Key for the id of the profile being browsed, which is passed to every request and compared
     * with the current user for the adapter.
     */
    private static final String SC_SEARCH_USER_ID = "SC_SEARCH_USER_ID"; // The userId of sc search page
    private RecyclerView recyclerViewMenuFragment;
    private AdapterMenu adapterMenu;
    private final String TAG = "SCMenuFragment";

    private SCCategory category;
    /**
     * userId and token come from the current session in onCreate; searchUserId comes from the
     * arguments and may differ from userId.
     */
    private String searchUserId, userId, token;
    /**
     * Kept on the fragment, not the view, so a recreated view shows what is already loaded; the
     * same list is handed to each new adapter and appended to by every response.
     */
    private ArrayList<SCProduct> scProducts = new ArrayList<>();
    private ProgressBar progressBarMenu;
    /**
     * isHasMore starts false, so no further page is requested until a first-page response reports
     * more. isLoading is set before a later-page request and cleared only by that request's
     * onCompleted or onError.
     */
    private boolean isLoading, isHasMore;
    /**
     * Sent with every request; starts empty, receives "0" in initData and then the loaded product
     * ids before each later page. Nothing clears it.
     */
    private ArrayList<String> excludedProductIds = new ArrayList<>();

    /**
     * Fragments need a public no-argument constructor so the system can recreate them; state comes
     * from the arguments instead.
     */
    public SCMenuFragment() {

    }

    public static SCMenuFragment newInstance(SCCategory category, String searchUserId) {
        SCMenuFragment fragment = new SCMenuFragment();
        Bundle args = new Bundle();
        args.putSerializable(SC_CATEGORY, category);
        args.putString(SC_SEARCH_USER_ID, searchUserId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onDestroy() {
        if (category != null) Log.d(TAG, "Fragment  " + category.getTitle() + " is onDestroy");
        super.onDestroy();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            category = (SCCategory) getArguments().getSerializable(SC_CATEGORY);
            searchUserId = getArguments().getString(SC_SEARCH_USER_ID);
            if (category != null) Log.d("MenuAdapterTest", "Fragment onCreate: category name:" + category.getTitle() + " categoryId:" + category.getId());
        }

        userId = SCMultiUserHelper.getUserId();
        token = SCMultiUserHelper.getToken();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_sc_menu, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        progressBarMenu = view.findViewById(R.id.progressBarMenu);
        // The spinner is shown only while nothing has been loaded, so a recreated view with
        // products skips it.
        progressBarMenu.setVisibility(scProducts.size() > 0 ? View.INVISIBLE : View.VISIBLE);

        recyclerViewMenuFragment = view.findViewById(R.id.recyclerViewMenuFragment);
        // The first flag is whether the browsed profile is the current user; the second marks the
        // featured category.
        adapterMenu = new AdapterMenu(getActivity(), SCMultiUserHelper.isSelf(searchUserId), category != null && category.isFeaturedCategory());
        adapterMenu.setItems(scProducts);
        // The footer is created here but hidden; only later-page requests show it while they run.
        adapterMenu.setFooter("");
        adapterMenu.hideFooter();
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2);
        // Lets header and footer rows take the full width of the two-column grid instead of a
        // single cell.
        layoutManager.setSpanSizeLookup(new HeaderSpanSizeLookup(adapterMenu, layoutManager));
        recyclerViewMenuFragment.setLayoutManager(layoutManager);
        recyclerViewMenuFragment.setAdapter(adapterMenu);

        recyclerViewMenuFragment.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // 1 dp on every side of each item, so neighbouring items end up 2 dp apart.
                int spacing = BGABannerUtil.dp2px(view.getContext(), 1); // 1dp spacing in pixels
                outRect.set(spacing, spacing, spacing, spacing); // Apply to all sides
            }
        });

        recyclerViewMenuFragment.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int visibleItemCount = recyclerView.getChildCount();
                GridLayoutManager gridLayoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
                int totalItemCount = gridLayoutManager.getItemCount();
                int firstVisibleItem = gridLayoutManager.findFirstVisibleItemPosition();
                // For example, with 20 items, 6 attached children and the first visible item at
                // 11, 20 − 6 = 14 ≤ 11 + 3 = 14, so a load is triggered. The check also fires
                // while scrolling up.
                boolean shouldLoadMore = (totalItemCount - visibleItemCount) <= (firstVisibleItem + 3);
                // Without a category there is no id to page by, so scrolling never requests more.
                if (category == null) return;
                if (!isLoading && shouldLoadMore && isHasMore) {
                    isLoading = true;
                    if (category.isFeaturedCategory()) {
                        Log.d(TAG, "load more featured");
                        getMoreFeatured();
                    } else {
                        Log.d(TAG, "load more category:" + category.getTitle());
                        getMoreCategoryProducts();
                    }

                }
            }
        });

        // A recreated view shows the products already loaded; the first page is fetched only while
        // there are none.
        if (scProducts.isEmpty()) initData();
    }

    private void initData() {
        if (category == null) return;
        Log.d("MenuAdapterTest", "onViewCreated: category name:" + category.getTitle() + " categoryId:" + category.getId());
        Log.d(TAG, "userId:" + userId + " searchUserId:" + searchUserId);
        // The first-page requests below never touch isLoading, so paging by scroll can start once
        // isHasMore is true.
        excludedProductIds.add("0");
        if (category.isFeaturedCategory()) {
            HttpMethods.getInstance().getFeaturedProducts(new Subscriber<SCProductsWrapper>() {
                @Override
                public void onStart() {
                    super.onStart();
                    progressBarMenu.setVisibility(View.VISIBLE);
                }

                @Override
                public void onCompleted() {
                    progressBarMenu.setVisibility(View.INVISIBLE);
                }

                @Override
                public void onError(Throwable e) {
                    progressBarMenu.setVisibility(View.INVISIBLE);
                    Log.d(TAG, "getFeaturedProducts error:" + e);
                }

                @Override
                public void onNext(SCProductsWrapper scProductsWrapper) {
                    // A null wrapper stops paging for good, because isHasMore stays false.
                    if (scProductsWrapper != null) {
                        scProducts.addAll(scProductsWrapper.getData());
                        adapterMenu.notifyDataSetChanged();
                        isHasMore = scProductsWrapper.hasMore();
                    } else {
                        isHasMore = false;
                    }

                }
            }, userId, searchUserId, excludedProductIds, token);
        } else {
            HttpMethods.getInstance().getProductsOfCategory(new Subscriber<SCProductsWrapper>() {
                @Override
                public void onStart() {
                    super.onStart();
                    progressBarMenu.setVisibility(View.VISIBLE);
                }

                @Override
                public void onCompleted() {
                    progressBarMenu.setVisibility(View.INVISIBLE);
                }

                @Override
                public void onError(Throwable e) {
                    progressBarMenu.setVisibility(View.INVISIBLE);
                    Log.d(TAG, "get products of category error:" + e);
                }

                @Override
                public void onNext(SCProductsWrapper scProductsWrapper) {
                    if (scProductsWrapper != null) {
                        scProducts.addAll(scProductsWrapper.getData());
                        adapterMenu.notifyDataSetChanged();
                        isHasMore = scProductsWrapper.hasMore();
                    } else {
                        isHasMore = false;
                    }
                }
            }, category.getId(), userId, searchUserId, excludedProductIds, token);
        }
    }

    /**
     * Refreshes the excluded ids before the request, so the loaded products go with it; the list
     * footer acts as the loading indicator.
     */
    private void getMoreFeatured() {
        updateExcludedProductIds();
        HttpMethods.getInstance().getFeaturedProducts(new Subscriber<SCProductsWrapper>() {
            @Override
            public void onStart() {
                super.onStart();
                adapterMenu.showFooter();
            }

            @Override
            public void onCompleted() {
                Log.d(TAG, "getMoreFeatured onCompleted");
                adapterMenu.hideFooter();
                isLoading = false;
            }

            @Override
            public void onError(Throwable e) {
                adapterMenu.hideFooter();
                isLoading = false;
                isHasMore = false;
                Log.d(TAG, "getMoreFeatured error:" + e);
            }

            @Override
            public void onNext(SCProductsWrapper scProductsWrapper) {
                Log.d(TAG, "getMoreFeatured onNext");
                // A null wrapper stops paging but adds nothing, and leaves isLoading to
                // onCompleted or onError.
                if (scProductsWrapper == null) {
                    isHasMore = false;
                    return;
                }
                isHasMore = scProductsWrapper.hasMore();
                scProducts.addAll(scProductsWrapper.getData());
                adapterMenu.notifyDataSetChanged();
            }
        }, userId, searchUserId, excludedProductIds, token);
    }

    /**
     * The same flow as getMoreFeatured, but for the category id, with the same footer, flag and
     * error handling.
     */
    private void getMoreCategoryProducts() {
        updateExcludedProductIds();
        HttpMethods.getInstance().getProductsOfCategory(new Subscriber<SCProductsWrapper>() {
            @Override
            public void onStart() {
                super.onStart();
                adapterMenu.showFooter();
            }

            @Override
            public void onCompleted() {
                adapterMenu.hideFooter();
                isLoading = false;
            }

            @Override
            public void onError(Throwable e) {
                adapterMenu.hideFooter();
                isLoading = false;
                isHasMore = false;
                Log.d(TAG, "get products of category error:" + e);
            }

            @Override
            public void onNext(SCProductsWrapper scProductsWrapper) {
                if (scProductsWrapper == null) {
                    isHasMore = false;
                    return;
                }
                isHasMore = scProductsWrapper.hasMore();
                scProducts.addAll(scProductsWrapper.getData());
                adapterMenu.notifyDataSetChanged();
            }
        }, category.getId(), userId, searchUserId, excludedProductIds, token);
    }

    /**
     * Appends the id of each product in scProducts to the excluded list, in list order.
     */
    private void updateExcludedProductIds() {
        for (SCProduct product : scProducts) {
            excludedProductIds.add(product.getId());
        }
    }
}
