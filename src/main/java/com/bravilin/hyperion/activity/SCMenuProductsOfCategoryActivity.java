/*
 * Shows the products of one category, passed in through the launching intent, in a swipe-enabled
 * list, and lets the user reorder them, rename the category or delete it. Products are fetched on
 * the first data load and fetched again whenever a delete, archive, relist or edit product event
 * arrives on the event bus, which the activity joins in initVariables and leaves in onDestroy. The
 * sort button toggles sorting mode: long-press drag swaps items in scProducts, and finishing posts
 * the resulting id order to the server. Rename and delete start from an action sheet, call the
 * server, then post category events on the bus.
 */
package com.bravilin.hyperion.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupPosition;
import com.bravilin.hyperion.R;
import com.bravilin.hyperion.adapter.AdapterMenuFeature;
import com.bravilin.hyperion.entity.BAHttpResponse;
import com.bravilin.hyperion.entity.SCCategory;
import com.bravilin.hyperion.entity.SCProduct;
import com.bravilin.hyperion.entity.SCProductsWrapper;
import com.bravilin.hyperion.entity.SCSortProductBodyRetrofit;
import com.bravilin.hyperion.entity.eventbus.SCArchiveProductEvent;
import com.bravilin.hyperion.entity.eventbus.SCDeleteProductEvent;
import com.bravilin.hyperion.entity.eventbus.SCEditProductEvent;
import com.bravilin.hyperion.entity.eventbus.SCRelistProductEvent;
import com.bravilin.hyperion.net.HttpMethods;
import com.bravilin.hyperion.utils.BADialogHelper;
import com.bravilin.hyperion.utils.BAEventBusHelper;
import com.bravilin.hyperion.utils.BAProgressHelper;
import com.bravilin.hyperion.utils.PreferenceUtil;
import com.bravilin.hyperion.view.SCPopupSortingGuide;
import com.bravilin.hyperion.view.iOSDialog.ActionSheetDialog;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.yanzhenjie.recyclerview.touch.OnItemMoveListener;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Collections;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import retrofit2.HttpException;

import rx.Subscriber;

public class SCMenuProductsOfCategoryActivity extends BaseActivity {

    private final String TAG = "SCMenuFeaturedActivity";

    /**
     * Intent extra key under which start stores the category and initVariables reads it back.
     */
    private static final String SC_CATEGORY = "SC_CATEGORY";

    private SwipeRecyclerView swipeRecyclerViewMenuFeatured;

    private AdapterMenuFeature adapterMenuCategory;
    /**
     * Passed to the adapter at construction, and every change to it is followed by a notify call
     * on the adapter. Drag moves reorder it in place, so finishSort sends ids in the order shown
     * on screen.
     */
    private ArrayList<SCProduct> scProducts = new ArrayList<>();
    /**
     * Sent with each product fetch; refresh and getProductsOfThisCategory both reset it to a
     * single entry before fetching.
     */
    private ArrayList<String> excludedProductIds = new ArrayList<>();

    /**
     * Read from the intent in initVariables; it supplies the id for every server call and the
     * title shown in the header.
     */
    private SCCategory category;

    /**
     * Hidden when sorting starts and shown again when a sort request ends or a product fetch
     * completes.
     */
    private LinearLayout layoutEditMore;
    /**
     * Its visibility is the sorting-mode flag that the sort button's click handler tests.
     */
    private LinearLayout layoutFinishSorting;
    /**
     * Becomes visible when a product fetch completes.
     */
    private LinearLayout layoutSortFeatured;

    private TextView textViewTitle;

    /**
     * SCCategory is put as a Serializable extra, which matches the getSerializableExtra cast in
     * initVariables.
     */
    public static void start(Context context, SCCategory scCategory) {
        Intent intent = new Intent(context, SCMenuProductsOfCategoryActivity.class);
        intent.putExtra(SC_CATEGORY, scCategory);
        context.startActivity(intent);
    }

    /**
     * Runs on the main thread, so it may touch the adapter directly; this handler and the three
     * below all reload through refresh whatever the event carries.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeleteProduct(SCDeleteProductEvent event){
        refresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onArchiveProduct(SCArchiveProductEvent event){
        refresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRelistProduct(SCRelistProductEvent event){
        refresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEditProduct(SCEditProductEvent event){
        refresh();
    }

    /**
     * Both lists are cleared first so the screen starts the reload empty. The fetch replaces the
     * product list with each response.
     */
    private void refresh(){
        scProducts.clear();
        adapterMenuCategory.notifyDataSetChanged();
        excludedProductIds.clear();
        excludedProductIds.add("0");
        getProductsOfThisCategory();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow closes the screen, and the call still falls through to the superclass
        // handler.
        if (android.R.id.home == item.getItemId()) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initVariables, so events stop reaching this instance
        // once it is destroyed.
        BAEventBusHelper.unregister(this);
    }

    @Override
    protected void initVariables() {
        category = (SCCategory) getIntent().getSerializableExtra(SC_CATEGORY);
        BAEventBusHelper.register(this);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setContentView(R.layout.activity_sc_menu_category);
        Toolbar myToolbar = findViewById(R.id.my_toolbar);
        // A transparent title color hides the toolbar's own title; the category name is shown in
        // textViewTitle instead.
        myToolbar.setTitleTextColor(getResources().getColor(R.color.colorTransparent));
        myToolbar.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        myToolbar.setNavigationIcon(R.drawable.selector_btn_arraw_back);
        setSupportActionBar(myToolbar);
        //enable up button aka jump to previous screen
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        textViewTitle = (TextView) findViewById(R.id.textViewTitle);
        layoutEditMore = findViewById(R.id.layoutEditMore);
        layoutEditMore.setOnClickListener(view -> showEditCategorySheet());

        if (null != category) {
            textViewTitle.setText(category.getTitle());
        }

        layoutFinishSorting = findViewById(R.id.layoutFinishSorting);
        layoutFinishSorting.setOnClickListener(view -> finishSort());

        layoutSortFeatured = findViewById(R.id.layoutSortFeatured);

        layoutSortFeatured.setOnClickListener(view -> {
            // A visible finish button means sorting mode is on, so a second tap on sort submits
            // the order.
            if (View.VISIBLE == layoutFinishSorting.getVisibility()) {
                //finish sorting
              finishSort();
            } else {
                //goto sorting
                layoutEditMore.setVisibility(View.GONE);
                layoutFinishSorting.setVisibility(View.VISIBLE);
                // The guide appears only the first time sorting starts, because the shown flag is
                // stored before the popup opens.
                if (PreferenceUtil.isSortGuideNotShowBefore())
                {
                    PreferenceUtil.setScSortGuideIsShown();
                    showGuideShadow();
                }
                // Dragging is enabled only in sorting mode; a successful finishSort turns it off
                // again.
                swipeRecyclerViewMenuFeatured.setLongPressDragEnabled(true);
                adapterMenuCategory.setSort(true);
            }
        });

        // The sort listener above reads this field only when clicked, and by then it is assigned.
        swipeRecyclerViewMenuFeatured = findViewById(R.id.swipeRecyclerViewMenuFeatured);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        swipeRecyclerViewMenuFeatured.setLayoutManager(mLayoutManager);

        adapterMenuCategory = new AdapterMenuFeature(this, scProducts);
        swipeRecyclerViewMenuFeatured.setAdapter(adapterMenuCategory);

        OnItemMoveListener onItemMoveListener = new OnItemMoveListener() {
            @Override
            public boolean onItemMove(RecyclerView.ViewHolder srcHolder, RecyclerView.ViewHolder targetHolder) {
                // Example: dragging the row at 0 onto the row at 1 swaps scProducts[0] and [1] and
                // reports a move from 0 to 1; returning true accepts the move.
                int fromPosition = srcHolder.getAdapterPosition();
                int toPosition = targetHolder.getAdapterPosition();
                Collections.swap(scProducts, fromPosition, toPosition);
                adapterMenuCategory.notifyItemMoved(fromPosition, toPosition);
                return true;
            }

            @Override
            public void onItemDismiss(RecyclerView.ViewHolder srcHolder) {
                // Swipe-to-dismiss removes the product from the local list only; nothing is sent
                // to the server here.
                int position = srcHolder.getAdapterPosition();
                scProducts.remove(position);
                adapterMenuCategory.notifyItemRemoved(position);
            }
        };
        swipeRecyclerViewMenuFeatured.setOnItemMoveListener(onItemMoveListener);
    }

    private void showEditCategorySheet()
    {
        // Rename opens an input dialog that calls renameCategory with the new name; delete asks
        // for confirmation first, and its cancel action does nothing.
        new ActionSheetDialog(this)
                .builder()
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .setTitle(category.getTitle())
                .addSheetItem("Rename Category", ActionSheetDialog.SheetItemColor.Blue,
                        which -> BADialogHelper.showRenameCategoryDialog(this, category.getTitle(), this::renameCategory))
                .addSheetItem("Delete Category", ActionSheetDialog.SheetItemColor.Red,
                        which -> BADialogHelper.showIOSDialogWithNegtiveBold(this, false, "Delete Category?",
                                "Are you sure to delete this category?", "Delete", "Cancel", v -> deleteCategory(), v -> { }))
                .show();
    }

    private void deleteCategory()
    {
        // The progress dialog shown in onStart is dismissed in onCompleted or in onError,
        // whichever ends the call.
        HttpMethods.getInstance().deleteCategory(new Subscriber<BAHttpResponse>() {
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
                if (e instanceof HttpException) {     //HTTP error
                    HttpException httpException = (HttpException) e;
                    // A dialog appears only for a 403 whose JSON body has title, message and
                    // buttonTitle; other errors are ignored, and a body that fails to parse is
                    // only logged.
                    if (HttpURLConnection.HTTP_FORBIDDEN == httpException.code()) {
                        ResponseBody errorBody = httpException.response().errorBody();
                        try {
                            JSONObject jsonObject = new JSONObject(errorBody.string());
                            String title = jsonObject.get("title").toString();
                            String message = jsonObject.get("message").toString();
                            String buttonTitle = jsonObject.get("buttonTitle").toString();
                            BADialogHelper.showIOSDialog(SCMenuProductsOfCategoryActivity.this, false, title,
                                    message, buttonTitle, null, v -> { }, null);
                        } catch (Exception ex) {
                            Log.d(TAG, "parse errorBody error:" + ex);
                        }
                    }
                }
            }

            @Override
            public void onNext(BAHttpResponse baHttpResponse) {
                // The delete event is sent and the screen closed only when the user taps the
                // success dialog's button.
                BADialogHelper.showIOSDialog(SCMenuProductsOfCategoryActivity.this, false, "Category Deleted!",
                        "You successfully deleted this category.", "Cotcha", null,
                        v -> {
                            BAEventBusHelper.sendDeleteCategoryEvent(category);
                            finish();
                        }, null);
            }
        }, category.getId(), userIdBaseActivity, tokenBaseActivity);
    }

    private void renameCategory(String categoryName)
    {
        HttpMethods.getInstance().renameCategory(new Subscriber<BAHttpResponse>() {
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
                if (e instanceof HttpException) {     //HTTP error
                    HttpException httpException = (HttpException) e;
                    // Same 403 handling as in deleteCategory, except that the dialog button
                    // retries the rename with the same name.
                    if (HttpURLConnection.HTTP_FORBIDDEN == httpException.code()) {
                        ResponseBody errorBody = httpException.response().errorBody();
                        try {
                            JSONObject jsonObject = new JSONObject(errorBody.string());
                            String title = jsonObject.get("title").toString();
                            String message = jsonObject.get("message").toString();
                            String buttonTitle = jsonObject.get("buttonTitle").toString();
                            BADialogHelper.showIOSDialog(SCMenuProductsOfCategoryActivity.this, false, title,
                                    message, buttonTitle, null, v -> renameCategory(categoryName), null);
                        } catch (Exception ex) {
                            Log.d(TAG, "parse errorBody error:" + ex);
                        }
                    }
                }
            }

            @Override
            public void onNext(BAHttpResponse baHttpResponse) {
                BAProgressHelper.showPostSuccessDialog(SCMenuProductsOfCategoryActivity.this,
                        getResources().getColor(R.color.colorGreenSC),
                        "Category Renamed!",
                        () -> {
                            // Once the success dialog closes, the new name goes to the header, the
                            // held category and each loaded product's category, and then the
                            // rename event is posted.
                            textViewTitle.setText(categoryName);
                            category.setTitle(categoryName);
                            for (SCProduct scProduct : scProducts) {
                                scProduct.getCategory().setTitle(categoryName);
                            }
                            adapterMenuCategory.notifyDataSetChanged();
                            BAEventBusHelper.sendRenameCategoryEvent(category);
                        });
            }
        }, category.getId(), categoryName, userIdBaseActivity, tokenBaseActivity);
    }

    private void finishSort(){
        // Ids are collected in the current list order, which drags have already changed; products
        // A,B,C dragged into C,A,B send [C,A,B].
        ArrayList<String> productIds = new ArrayList<>();
        for (SCProduct scProduct : scProducts){
            productIds.add(scProduct.getId());
        }
        HttpMethods.getInstance().sortProductsUnderCategory(new Subscriber<BAHttpResponse>() {
            @Override
            public void onStart() {
                super.onStart();
                showDialog(null);
            }

            @Override
            public void onCompleted() {
                dismissDialog();
                adapterMenuCategory.setSort(false);
                layoutEditMore.setVisibility(View.VISIBLE);
            }

            @Override
            public void onError(Throwable e) {
                dismissDialog();
                Log.d(TAG,"sortFeaturedProductsList error: "+ e );
                // After a failure the adapter leaves sort display, but dragging stays enabled and
                // the finish button stays visible, so tapping sort submits the order again.
                adapterMenuCategory.setSort(false);
                layoutEditMore.setVisibility(View.VISIBLE);
            }

            @Override
            public void onNext(BAHttpResponse baHttpResponse) {
                swipeRecyclerViewMenuFeatured.setLongPressDragEnabled(false);
                layoutFinishSorting.setVisibility(View.GONE);
                BAProgressHelper.showPostSuccessDialog(SCMenuProductsOfCategoryActivity.this,
                        getResources().getColor(R.color.colorGreenSC),
                        "Products Sorted!",
                        () -> BAEventBusHelper.sendSortProductsEvent(category));
            }
        }, category.getId(), new SCSortProductBodyRetrofit(productIds, userIdBaseActivity), tokenBaseActivity);
    }

    @Override
    protected void loadData() {
        // First load; later loads go through refresh.
        getProductsOfThisCategory();
    }

    /**
     * Each response replaces the contents of scProducts.
     */
    private void  getProductsOfThisCategory(){
        // The excluded list is reset on every call so it holds this value once.
        excludedProductIds.clear();
        excludedProductIds.add("0");
        HttpMethods.getInstance().getProductsOfCategory(new Subscriber<SCProductsWrapper>() {
            @Override
            public void onStart() {
                super.onStart();
                showDialog(null);
            }

            @Override
            public void onCompleted() {
                dismissDialog();
                // Sort and edit buttons appear only when the fetch completes; an error leaves them
                // as they were.
                layoutSortFeatured.setVisibility(View.VISIBLE);
                layoutEditMore.setVisibility(View.VISIBLE);
            }

            @Override
            public void onError(Throwable e) {
                dismissDialog();
            }

            @Override
            public void onNext(SCProductsWrapper scProductsWrapper) {
                // A null wrapper leaves the current list unchanged.
                if (null != scProductsWrapper){
                    scProducts.clear();
                    scProducts.addAll(scProductsWrapper.getData());
                    adapterMenuCategory.notifyDataSetChanged();
                }
            }
        },category.getId(), userIdBaseActivity, userIdBaseActivity, excludedProductIds,tokenBaseActivity);

    }

    private void showGuideShadow()
    {
        // The guide is anchored above the finish button, which is already visible when this runs.
        new XPopup.Builder(this)
                .atView(layoutFinishSorting)
                .isViewMode(true)
                .popupPosition(PopupPosition.Top)//手动指定弹窗的位置
                .asCustom(new SCPopupSortingGuide(this, R.string.hint_sort_category_products))
                .show();
    }

}
