/*
 * Shows one user's menu as category tabs over a ViewPager2, with the edit controls visible only
 * when that user is the signed-in one. show() passes the user's id, name, avatar URL and verified
 * flag as Intent extras. initVariables reads them and registers for EventBus events. Every load
 * fetches categories through HttpMethods, merges the result into the shared menuWrapper that the
 * adapter and tab titles read, and rebuilds the pager and tabs. Product and category events from
 * other screens only record which category to return to and that a reload is due. The reload runs
 * at the next onResume and then moves to that tab after a delay; onDestroy unregisters,
 * unsubscribes and detaches.
 */
package com.bravilin.hyperion.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.lxj.xpopup.XPopup;
import com.bravilin.hyperion.MyApplication;
import com.bravilin.hyperion.R;
import com.bravilin.hyperion.adapter.MenuAdapter;
import com.bravilin.hyperion.entity.SCMenuWrapper;
import com.bravilin.hyperion.entity.eventbus.SCArchiveProductEvent;
import com.bravilin.hyperion.entity.eventbus.SCDeleteProductEvent;
import com.bravilin.hyperion.entity.eventbus.SCEditProductEvent;
import com.bravilin.hyperion.entity.eventbus.SCNewProductEvent;
import com.bravilin.hyperion.entity.eventbus.SCRelistProductEvent;
import com.bravilin.hyperion.entity.eventbus.SCRenameCategoryEvent;
import com.bravilin.hyperion.entity.eventbus.SCSortCategoriesEvent;
import com.bravilin.hyperion.entity.eventbus.SCSortProductsEvent;
import com.bravilin.hyperion.net.HttpMethods;
import com.bravilin.hyperion.utils.BADialogHelper;
import com.bravilin.hyperion.utils.BAEventBusHelper;
import com.bravilin.hyperion.utils.BAGlideCircleTransform;
import com.bravilin.hyperion.utils.SCMultiUserHelper;
import com.bravilin.hyperion.view.SCHintMenuPopup;
import com.bravilin.hyperion.view.SCMenuEditPopup;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscriber;

import uk.co.chrisjenx.calligraphy.CalligraphyUtils;

public class SCMenuActivity extends BaseActivity implements SCMenuEditPopup.SCMenuEditPopupDelegate {

    private static final String TAG = "SCMenuActivity";
    private static final String SC_SEARCH_USER_ID = "SC_SEARCH_USER_ID";
    private static final String SC_SEARCH_USER_NAME = "SC_SEARCH_USER_NAME";
    private static final String SC_SEARCH_USER_PROFILE_URL = "SC_SEARCH_USER_PROFILE_URL";
    private static final String SC_SEARCH_USER_IS_VERIFIED = "SC_SEARCH_USER_IS_VERIFIED";

    private TextView textViewTitleMenu;
    private ImageView imageViewProfileMenu, imageViewVerified;
    private LinearLayout layoutEmptyMenu;
    private TabLayout tabLayout;
    private ViewPager2 viewPager;
    private Button buttonEdit;
    private ProgressBar progressBarMenu;

    private String searchUserId;
    private String searchUserName;
    private String searchProfileUrl;
    private boolean searchUserIsVerified;

    /**
     * Category id to jump to after the next successful load, used only while
     * isShowSelectedCategory is true; both are cleared once the jump has been scheduled.
     */
    private String categoryIdNew;
    private boolean isShowSelectedCategory;

    private MenuAdapter menuAdapter;

    private TabLayoutMediator mediator;

    /**
     * Holds the current category request; getActiveCategories unsubscribes the previous one first,
     * so only the latest response reaches the views.
     */
    private Subscriber<SCMenuWrapper> categorySubscriber;

    /**
     * A single instance shared with MenuAdapter and the tab title callback; it is updated in place
     * through updateData, so every rebuild reads the same object.
     */
    private SCMenuWrapper menuWrapper = new SCMenuWrapper();
    /**
     * Set by the event handlers and consumed in onResume, so several events that arrive while
     * another screen is open cause just one reload.
     */
    private boolean isNeedRefresh;

    /**
     * Every override only delegates to super; the callback is registered in initViews and
     * unregistered in onDestroy.
     */
    private ViewPager2.OnPageChangeCallback changeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }

        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            super.onPageScrollStateChanged(state);
        }
    };

    /**
     * The extras are read back in initVariables; a missing verified flag defaults to false there.
     */
    public static void show(Context context, String searchUserId, String userName, String profileUrl, boolean isVerified) {
        Intent intent = new Intent(context, SCMenuActivity.class);
        intent.putExtra(SC_SEARCH_USER_ID, searchUserId);
        intent.putExtra(SC_SEARCH_USER_NAME, userName);
        intent.putExtra(SC_SEARCH_USER_PROFILE_URL, profileUrl);
        intent.putExtra(SC_SEARCH_USER_IS_VERIFIED, isVerified);
        context.startActivity(intent);
    }

    /**
     * All event handlers run on the main thread and change no views; they only record state, and
     * the reload waits for onResume.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewProductCreated(SCNewProductEvent newProductEvent) {
        // jump to the new product's category page
        categoryIdNew = newProductEvent.getCategoryId();
        isShowSelectedCategory = true;
        isNeedRefresh = true;
        Log.d(TAG, "onNewProductCreated need refresh, categoryId:" + categoryIdNew);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeleteProductEvent(SCDeleteProductEvent deleteProductEvent) {
        // stay on product's category page
        categoryIdNew = deleteProductEvent.getCategoryId();
        isShowSelectedCategory = true;
        isNeedRefresh = true;
        Log.d(TAG, "onDeleteProductEvent need refresh");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEditProductEvent(SCEditProductEvent editProductEvent) {
        // stay on product's category page
        categoryIdNew = editProductEvent.getCategoryId();
        isShowSelectedCategory = true;
        isNeedRefresh = true;
        Log.d(TAG, "onEditProductEvent need refresh, categoryId:" + categoryIdNew);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRelistProductEvent(SCRelistProductEvent relistProductEvent) {
        // stay on product's category page
        categoryIdNew = relistProductEvent.getCategoryId();
        isShowSelectedCategory = true;
        isNeedRefresh = true;
        Log.d(TAG, "onRelistProductEvent need refresh, categoryId:" + categoryIdNew);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onArchiveProductEvent(SCArchiveProductEvent archiveProductEvent) {
        // stay on product's category page
        categoryIdNew = archiveProductEvent.getCategoryId();
        isShowSelectedCategory = true;
        isNeedRefresh = true;
        Log.d(TAG, "onArchiveProductEvent need refresh, categoryId:" + categoryIdNew);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRenameCategoryEvent(SCRenameCategoryEvent renameCategoryEvent) {
        // stay on the renamed category's page
        categoryIdNew = renameCategoryEvent.getCategory().getId();
        isShowSelectedCategory = true;
        isNeedRefresh = true;
        Log.d(TAG, "onRenameCategoryEvent need refresh, categoryId:" + categoryIdNew);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSortProductsEvent(SCSortProductsEvent scSortProductsEvent) {
        // stay on the sorted category's page
        categoryIdNew = scSortProductsEvent.getCategory().getId();
        isShowSelectedCategory = true;
        isNeedRefresh = true;
        Log.d(TAG, "onSortProductsEvent need refresh, categoryId:" + categoryIdNew);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSortCategoriesEvent(SCSortCategoriesEvent scSortCategoriesEvent) {
        // stay on the top category and page
        categoryIdNew = "";
        isShowSelectedCategory = false;
        isNeedRefresh = true;
        Log.d(TAG, "onSortCategoriesEvent need refresh, categoryId:" + categoryIdNew);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (android.R.id.home == item.getItemId()) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();

        Log.d(TAG, "SCMenuActivity onResume");
        // The flag is cleared right after onRefresh, which only starts the asynchronous request,
        // so a failed request is not retried on the next resume.
        if (isNeedRefresh) {
            Log.d(TAG, "SCMenuActivity onResume need refresh");
            onRefresh();
            isNeedRefresh = false;
        }
    }

    @Override
    protected void onDestroy() {
        BAEventBusHelper.unregister(this);
        if (categorySubscriber != null) {
            categorySubscriber.unsubscribe();
        }
        if (mediator != null) {
            mediator.detach();
        }
        // viewPager is assigned in initViews, so this relies on initViews having run before the
        // activity is destroyed.
        viewPager.unregisterOnPageChangeCallback(changeCallback);
        super.onDestroy();
    }

    @Override
    protected void initVariables() {
        // getStringExtra returns null when an extra is absent, so the id, name and URL may be null
        // from here on.
        searchUserId = getIntent().getStringExtra(SC_SEARCH_USER_ID);
        searchUserName = getIntent().getStringExtra(SC_SEARCH_USER_NAME);
        searchProfileUrl = getIntent().getStringExtra(SC_SEARCH_USER_PROFILE_URL);
        searchUserIsVerified = getIntent().getBooleanExtra(SC_SEARCH_USER_IS_VERIFIED, false);

        // Registered here and unregistered in onDestroy; events that arrive before the views exist
        // only set fields, so they are harmless.
        BAEventBusHelper.register(this);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setContentView(R.layout.activity_sc_menu);

        Toolbar toolbar = findViewById(R.id.my_toolbar);
        toolbar.setTitleTextColor(getResources().getColor(R.color.colorTransparent));
        toolbar.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        toolbar.setNavigationIcon(R.drawable.selector_btn_arraw_back);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // INVISIBLE rather than GONE keeps the edit layout's space, and both popups are anchored
        // at this view.
        findViewById(R.id.layoutEditMenu).setVisibility(SCMultiUserHelper.isSelf(searchUserId) ? View.VISIBLE : View.INVISIBLE);

        textViewTitleMenu = findViewById(R.id.textViewTitleMenu);
        imageViewProfileMenu = findViewById(R.id.imageViewProfileMenu);
        imageViewVerified = findViewById(R.id.imageViewVerified);
        imageViewVerified.setVisibility(searchUserIsVerified ? View.VISIBLE : View.GONE);

        textViewTitleMenu.setText(searchUserName);

        // The avatar is cropped, drawn as a circle through BAGlideCircleTransform, and shows
        // ico_avatar while it loads.
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(R.mipmap.ico_avatar)
                .transform(new BAGlideCircleTransform(this, 0, getResources().getColor(R.color.white)))
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
        Glide.with(this).load(searchProfileUrl).apply(options).into(imageViewProfileMenu);

        layoutEmptyMenu = findViewById(R.id.layoutEmptyMenu);

        tabLayout = findViewById(R.id.tabLayout);
        viewPager = findViewById(R.id.viewPagerMenu);
        viewPager.registerOnPageChangeCallback(changeCallback);

        buttonEdit = findViewById(R.id.buttonAddProduct);
        // The popup gets this activity as its delegate, so its menu choices come back to
        // onTapAddProduct, onTapCategories, onTapFeatured and onTapArchived.
        buttonEdit.setOnClickListener(view -> new XPopup.Builder(this).hasShadowBg(false)
                .isTouchThrough(true)
                .isDestroyOnDismiss(true)
                .atView(findViewById(R.id.layoutEditMenu))
                .hasShadowBg(false)
                .asCustom(new SCMenuEditPopup(SCMenuActivity.this, SCMenuActivity.this)).show()
        );

        progressBarMenu = findViewById(R.id.progressBarMenu);
    }

    public void onRefresh() {
        getActiveCategories();
    }

    /**
     * Runs after every successful load. The old mediator is detached first, because a new
     * MenuAdapter replaces the one it was attached to, and the new mediator then rebuilds the tabs
     * from the current menuWrapper.
     */
    private void setUpViewPagerAndTabLayout() {

        if (mediator != null && mediator.isAttached()) {
            mediator.detach();
        }

        menuAdapter = new MenuAdapter(searchUserId, menuWrapper, getSupportFragmentManager(), getLifecycle());
        viewPager.setAdapter(menuAdapter);

        mediator = new TabLayoutMediator(tabLayout, viewPager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(TabLayout.Tab tab, int position) {
                // Titles are read from menuWrapper by position, so the wrapper must already hold
                // the new data before attach() creates the tabs.
                tab.setText(menuWrapper.getCategory(position).getTitle());
            }
        });
        mediator.attach();

    }

    /**
     * Changes the title font of a tab to semibold when it is selected and to regular when it is
     * deselected. It reaches the text by walking the view tree: child 0 of the TabLayout, the
     * child at the tab's position, then that child's child 1. If any step has an unexpected type,
     * that tab is skipped, and any exception is only logged.
     */
    private void setTabLayoutTitleTextView() {
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                try {
                    // tab strip holding the tab views
                    View vg = tabLayout.getChildAt(0);
                    if (vg instanceof LinearLayout) {
                        View vgTab = ((LinearLayout) vg).getChildAt(tab.getPosition());
                        if (vgTab instanceof LinearLayout) {
                            // title text view of the tab
                            View tabViewChild = ((LinearLayout) vgTab).getChildAt(1);
                            if (tabViewChild instanceof TextView) {
                                TextView tabTextView = (TextView) tabViewChild;
                                CalligraphyUtils.applyFontToTextView(MyApplication.getMyApplicaionContext(),
                                        tabTextView, "fonts/OpenSans-Semibold.ttf");
                            }
                        }
                    }
                } catch (Exception e) {
                    Log.d(TAG, "onTabSelected font error:" + e);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                try {
                    // tab strip holding the tab views
                    View vg = tabLayout.getChildAt(0);
                    if (vg instanceof LinearLayout) {
                        View vgTab = ((LinearLayout) vg).getChildAt(tab.getPosition());
                        if (vgTab instanceof LinearLayout) {
                            // title text view of the tab
                            View tabViewChild = ((LinearLayout) vgTab).getChildAt(1);
                            if (tabViewChild instanceof TextView) {
                                TextView tabTextView = (TextView) tabViewChild;
                                CalligraphyUtils.applyFontToTextView(MyApplication.getMyApplicaionContext(),
                                        tabTextView, "fonts/OpenSans-Regular.ttf");
                            }
                        }
                    }
                } catch (Exception e) {
                    Log.d(TAG, "onTabUnselected font error:" + e);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * The hint popup is shown only on the user's own menu while its flag is unset; showHintPopup
     * sets the flag before showing, so it appears once.
     */
    @Override
    protected void loadData() {

        // if hint pop for menu page not show yet, then show it.
        if (SCMultiUserHelper.isHintNotShowForProduct() && SCMultiUserHelper.isSelf(searchUserId))
            showHintPopup();

        onRefresh();
    }

    /**
     * Cancels any earlier request before starting a new one, so a slow older response cannot
     * overwrite newer data or start a second tab jump.
     */
    private void getActiveCategories() {
        if (categorySubscriber != null) {
            categorySubscriber.unsubscribe();
        }
        categorySubscriber = new Subscriber<SCMenuWrapper>() {
            @Override
            public void onStart() {
                super.onStart();
                // The empty view is hidden while loading, so a previous empty state does not show
                // under the spinner.
                layoutEmptyMenu.setVisibility(View.GONE);

                // show loading view
                progressBarMenu.setVisibility(View.VISIBLE);
            }

            @Override
            public void onCompleted() {
                // hide the loading view
                progressBarMenu.setVisibility(View.INVISIBLE);
            }

            // An error hides both the empty view and the spinner and shows a network hint; the
            // existing pager content is left as it was.
            @Override
            public void onError(Throwable e) {
                Log.d(TAG, "getActiveCategoryList error:" + e);
                layoutEmptyMenu.setVisibility(View.GONE);

                // hide loading view
                progressBarMenu.setVisibility(View.INVISIBLE);
                BADialogHelper.showNetworkNotAvailableHint(SCMenuActivity.this);
            }

            @Override
            public void onNext(SCMenuWrapper scMenuWrapper) {
                if (scMenuWrapper != null) {
                    Log.d(TAG, "getActiveCategoryList finished");
                    // With zero categories the empty layout is shown, but the wrapper is still
                    // updated and the pager rebuilt, which clears the old tabs.
                    if (scMenuWrapper.getActiveCategoriesCount() == 0) {
                        Log.d(TAG, "No categories provided!");
                        layoutEmptyMenu.setVisibility(View.VISIBLE);
                    } else {
                        layoutEmptyMenu.setVisibility(View.GONE);
                    }

                    // Merging into the shared wrapper before the rebuild lets the adapter and tab
                    // titles see the new categories.
                    menuWrapper.updateData(scMenuWrapper);

                    setUpViewPagerAndTabLayout();

                    if (isShowSelectedCategory && !TextUtils.isEmpty(categoryIdNew)) {
                        // The tab is looked up now from the new result, and the switch runs later.
                        // TabLayout.getTabAt returns null for an index out of range.
                        int indexCategory = scMenuWrapper.getIndexOfCategory(categoryIdNew);
                        Log.d(TAG, "indexCategorynew: " + indexCategory);
                        // jump to the selected category's page
                        TabLayout.Tab tabAT = tabLayout.getTabAt(indexCategory);
                        try {
                            // select the category tab in a delayed runnable
                            int finalIndexCategory = indexCategory;
                            // The 1000 ms delay lets the newly attached adapter and mediator lay
                            // out before the page and tab change. The try block only guards
                            // posting the runnable; the runnable itself runs later, outside it.
                            tabLayout.postDelayed(() -> {
                                viewPager.setCurrentItem(finalIndexCategory, true);
                                tabLayout.setScrollPosition(finalIndexCategory, 0f, true);
                                tabLayout.selectTab(tabAT);
                            }, 1000);
                        } catch (Exception e) {
                            Log.d(TAG, "tabLayout.setScrollPosition exception:" + e);
                        }
                        // Clearing these stops later reloads, such as one after sorting
                        // categories, from jumping back to this category.
                        isShowSelectedCategory = false;
                        categoryIdNew = null;
                    }

                }
            }
        };
        // userIdBaseActivity and tokenBaseActivity identify the caller, and searchUserId selects
        // whose menu is fetched; the response goes to categorySubscriber.
        HttpMethods.getInstance().getActiveCategoryList(categorySubscriber, userIdBaseActivity, searchUserId, tokenBaseActivity);
    }

    /**
     * The flag is stored before the popup shows, so the hint is not shown again even if it is
     * dismissed at once.
     */
    private void showHintPopup() {
        SCMultiUserHelper.setHintAlreadyShowForProduct();
        new XPopup.Builder(this)
                .hasShadowBg(false)
                .isTouchThrough(true)
                .isDestroyOnDismiss(true)
                .atView(findViewById(R.id.layoutEditMenu))
                .hasShadowBg(false)
                .asCustom(new SCHintMenuPopup(SCMenuActivity.this)).show();
    }

    /**
     * Delegate callbacks from SCMenuEditPopup, each of which opens another screen; changes made
     * there reach this activity through the EventBus handlers above.
     */
    @Override
    public void onTapAddProduct() {
        SCCreateProductActivity.show(this);
    }

    @Override
    public void onTapCategories() {
        SCMenuCategoriesActivity.start(this);
    }

    @Override
    public void onTapFeatured() {
        SCMenuFeaturedActivity.start(this);
    }

    @Override
    public void onTapArchived() {
        SCMenuArchiveActivity.start(this);
    }
}
