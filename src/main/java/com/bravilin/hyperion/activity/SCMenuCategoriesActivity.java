/*
 * Lists the user's menu categories and lets them be added, reordered by drag and kept current
 * through event-bus events. getCategoryList fills the categories list that AdapterCategory also
 * holds. Product events clear and reload that list, while rename and delete events patch only the
 * matching row. The edit control moves between a normal state, an edit state with buttons shown,
 * and a sort state in which long-press drag reorders the local list; finishSort then sends the
 * resulting id order to the server. categories and adapterCategory are created in
 * initRecyclerView, so the loads and handlers that use them depend on initViews having run.
 */
package com.bravilin.hyperion.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bravilin.hyperion.R;
import com.bravilin.hyperion.adapter.AdapterCategory;
import com.bravilin.hyperion.entity.BAHttpResponse;
import com.bravilin.hyperion.entity.SCCategory;
import com.bravilin.hyperion.entity.SCCategoryWrapper;
import com.bravilin.hyperion.entity.SCSortCategoryBodyRetrofit;
import com.bravilin.hyperion.entity.eventbus.SCArchiveProductEvent;
import com.bravilin.hyperion.entity.eventbus.SCDeleteCategoryEvent;
import com.bravilin.hyperion.entity.eventbus.SCDeleteProductEvent;
import com.bravilin.hyperion.entity.eventbus.SCEditProductEvent;
import com.bravilin.hyperion.entity.eventbus.SCRelistProductEvent;
import com.bravilin.hyperion.entity.eventbus.SCRenameCategoryEvent;
import com.bravilin.hyperion.net.HttpMethods;
import com.bravilin.hyperion.utils.BADialogHelper;
import com.bravilin.hyperion.utils.BAEventBusHelper;
import com.bravilin.hyperion.utils.BAProgressHelper;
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

public class SCMenuCategoriesActivity extends BaseActivity {

    private final String TAG = "SCMenuCategories";

    private LinearLayout layoutEditCategories;
    /**
     * Visible exactly while in edit mode. The edit click handler reads its visibility to decide
     * which state it is in.
     */
    private LinearLayout layoutEditButtons;
    private LinearLayout layoutSort;
    /**
     * Visible only in sort mode. Its visibility tells the edit handler to finish sorting rather
     * than just leave edit mode.
     */
    private LinearLayout layoutFinishSorting;
    private LinearLayout layoutAddCategory;
    private TextView textViewEditAndDone;
    private SwipeRecyclerView recyclerViewCategories;
    private ProgressBar progressBarCategories;
    private AdapterCategory adapterCategory;
    /**
     * Shared by reference with the adapter and the drag listener. Its order is what finishSort
     * uploads.
     */
    private ArrayList<SCCategory> categories;

    /**
     * Holds the latest category-list request so that a new load can cancel it.
     */
    private Subscriber<ArrayList<SCCategory>> categoryListSubscriber;

    public static void start(Context context) {
        context.startActivity(new Intent(context, SCMenuCategoriesActivity.class));
    }

    //刷新
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeleteProduct(SCDeleteProductEvent scDeleteProductEvent) {
        refresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onArchiveProduct(SCArchiveProductEvent scArchiveProductEvent) {
        refresh();
    }

    //刷新
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRelistProduct(SCRelistProductEvent scRelistProductEvent) {
        refresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEditProduct(SCEditProductEvent scEditProductEvent) {
        refresh();
    }

    /**
     * getCategoryList appends to this list, so it must be cleared first or every category would
     * appear twice. The adapter is notified at once, so no stale rows remain while it reloads.
     */
    private void refresh() {
        categories.clear();
        adapterCategory.notifyDataSetChanged();
        getCategoryList();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRenameCategory(SCRenameCategoryEvent renameCategoryEvent) {
        Log.d(TAG, "onRenameCategory need refresh");
        SCCategory newSCCategory = renameCategoryEvent.getCategory();
        // Updates the title in place on the first category with the same id and redraws only that
        // row. Unknown ids are ignored.
        for (int i = 0; i < categories.size(); i++) {
            SCCategory scCategory = categories.get(i);
            if (scCategory.getId().equals(newSCCategory.getId())) {
                scCategory.setTitle(newSCCategory.getTitle());
                adapterCategory.notifyItemChanged(i);
                break;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeleteCategory(SCDeleteCategoryEvent deleteCategoryEvent) {
        Log.d(TAG, "onDeleteCategory need refresh");
        SCCategory newSCCategory = deleteCategoryEvent.getCategory();
        int position = -1;
        // Finds the first match by id. This adapter has no header, so the list index is also the
        // row position.
        for (int i = 0; i < categories.size(); i++) {
            SCCategory scCategory = categories.get(i);
            if (scCategory.getId().equals(newSCCategory.getId())) {
                position = i;
                break;
            }
        }
        if (-1 != position) {
            categories.remove(position);
            adapterCategory.notifyItemRemoved(position);
        }
    }

    @Override
    protected void onDestroy() {
        BAEventBusHelper.unregister(this);
        super.onDestroy();
    }

    @Override
    protected void initVariables() {
        BAEventBusHelper.register(this);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setContentView(R.layout.activity_sc_categories);
        Toolbar my_toolbar = (Toolbar) findViewById(R.id.my_toolbar);
        my_toolbar.setTitleTextColor(getResources().getColor(R.color.colorTransparent));
        my_toolbar.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        my_toolbar.setNavigationIcon(R.drawable.selector_btn_arraw_back);
        setSupportActionBar(my_toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        layoutEditButtons = (LinearLayout) findViewById(R.id.layoutEditButtons);
        layoutSort = (LinearLayout) findViewById(R.id.layoutSort);
        layoutFinishSorting = (LinearLayout) findViewById(R.id.layoutFinishSorting);
        layoutAddCategory = (LinearLayout) findViewById(R.id.layoutAddCategory);
        textViewEditAndDone = (TextView) findViewById(R.id.textViewEditAndDone);
        layoutEditCategories = (LinearLayout) findViewById(R.id.layoutEditCategories);
        // When the edit buttons are shown, a click leaves edit mode. In sort mode it stops drag
        // and uploads the order, and finishSort's callbacks restore the label and buttons.
        // Otherwise the label goes back to EDIT at once. In both cases the edit buttons are then
        // hidden.
        layoutEditCategories.setOnClickListener(view -> {
            if (layoutEditButtons.getVisibility() == View.VISIBLE) {
                if (layoutFinishSorting.getVisibility() == View.VISIBLE) {
                    adapterCategory.setSort(false);
                    recyclerViewCategories.setLongPressDragEnabled(false);
                    finishSort();
                } else {
                    textViewEditAndDone.setText("EDIT");
                }
                layoutEditButtons.setVisibility(View.INVISIBLE);
            } else {
                // Entering edit mode shows the buttons and relabels the control DONE.
                layoutEditButtons.setVisibility(View.VISIBLE);
                textViewEditAndDone.setText("DONE");
            }
        });

        layoutAddCategory.setOnClickListener(view -> showAddCategoryPopup(""));

        // Starts sort mode: long-press drag is enabled, the sort and add buttons are hidden, and
        // only the finish button remains.
        layoutSort.setOnClickListener(view -> {
            recyclerViewCategories.setLongPressDragEnabled(true);
            adapterCategory.setSort(true);
            layoutSort.setVisibility(View.GONE);
            layoutAddCategory.setVisibility(View.GONE);
            layoutFinishSorting.setVisibility(View.VISIBLE);
            textViewEditAndDone.setText("DONE");
        });

        layoutFinishSorting.setOnClickListener(view -> {
            // Uploads the order and stops drag. The adapter's sort flag and the sort, add and
            // finish buttons are reset in finishSort's callbacks.
            finishSort();
            recyclerViewCategories.setLongPressDragEnabled(false);
        });

        initRecyclerView();

    }

    private void showAddCategoryPopup(String preInputedText) {
        // The dialog passes the entered name to addNewCategory. The text given here pre-fills it
        // and is empty for a fresh add.
        BADialogHelper.showAddCategoryDialog(this, preInputedText, this::addNewCategory);
    }

    private void addNewCategory(String categoryName) {
        HttpMethods.getInstance().addCategory(new Subscriber<SCCategoryWrapper>() {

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
                // Only a 403 whose JSON body carries title, message and buttonTitle gets a dialog,
                // and its button reopens the add popup filled with the rejected name. Other errors
                // only close the progress dialog, and a body that cannot be parsed is logged.
                if (e instanceof HttpException) {
                    HttpException httpException = (HttpException) e;
                    if (HttpURLConnection.HTTP_FORBIDDEN == httpException.code()) {
                        ResponseBody errorBody = httpException.response().errorBody();
                        try {
                            JSONObject errorBodyJson = new JSONObject(errorBody.string());
                            String title = errorBodyJson.get("title").toString();
                            String message = errorBodyJson.get("message").toString();
                            String buttonTitle = errorBodyJson.get("buttonTitle").toString();
                            BADialogHelper.showIOSDialog(SCMenuCategoriesActivity.this, false, title, message
                                    , buttonTitle, null
                                    , view -> showAddCategoryPopup(categoryName)
                                    , null);
                        } catch (Exception jsonException) {
                            Log.d(TAG, "parse errorBody error:" + jsonException);
                        }
                    }
                }
            }

            @Override
            public void onNext(SCCategoryWrapper scCategoryWrapper) {
                // A response without a category adds nothing. Otherwise the new category goes to
                // the end and the list scrolls to it.
                if (null != scCategoryWrapper.getCategory()) {
                    Log.d(TAG, "addCategory success:" + scCategoryWrapper.getCategory().getTitle());
                    SCCategory scCategory = scCategoryWrapper.getCategory();
                    categories.add(scCategory);
                    adapterCategory.notifyDataSetChanged();
                    recyclerViewCategories.scrollToPosition(categories.size() - 1);
                }
            }
        }, categoryName, userIdBaseActivity, tokenBaseActivity);
    }

    private void finishSort() {
        // Ids are collected in the list's current order, which the drag listener has rearranged,
        // and are sent together with the user id.
        ArrayList<String> newCategoryIds = new ArrayList<>();
        for (SCCategory scCategory : categories) {
            newCategoryIds.add(scCategory.getId());
        }
        HttpMethods.getInstance().sortCategoryList(new Subscriber<BAHttpResponse>() {

            @Override
            public void onStart() {
                super.onStart();
                showDialog(null);
            }

            @Override
            public void onCompleted() {
                // Completion and failure both leave sort mode the same way, restoring the sort and
                // add buttons and the EDIT label.
                dismissDialog();
                adapterCategory.setSort(false);
                layoutFinishSorting.setVisibility(View.GONE);
                layoutSort.setVisibility(View.VISIBLE);
                layoutAddCategory.setVisibility(View.VISIBLE);
                textViewEditAndDone.setText("EDIT");
            }

            @Override
            public void onError(Throwable e) {
                dismissDialog();
                adapterCategory.setSort(false);
                layoutFinishSorting.setVisibility(View.GONE);
                layoutSort.setVisibility(View.VISIBLE);
                layoutAddCategory.setVisibility(View.VISIBLE);
                textViewEditAndDone.setText("EDIT");
            }

            @Override
            public void onNext(BAHttpResponse baHttpResponse) {
                // On success, shows a confirmation and passes it a callback that posts the
                // sort-categories event.
                BAProgressHelper.showPostSuccessDialog(SCMenuCategoriesActivity.this,
                        getResources().getColor(R.color.colorGreenSC),
                        "Categories Sorted!",
                        () -> BAEventBusHelper.sendSortCategoriesEvent());
            }
        }, new SCSortCategoryBodyRetrofit(newCategoryIds, userIdBaseActivity), tokenBaseActivity);
    }

    private void initRecyclerView() {
        recyclerViewCategories = (SwipeRecyclerView) findViewById(R.id.recyclerViewCategories);
        progressBarCategories = (ProgressBar) findViewById(R.id.progressBarCategories);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerViewCategories.setLayoutManager(layoutManager);
        // The list must exist before the adapter is built, because the adapter is given this same
        // list.
        categories = new ArrayList<>();

        adapterCategory = new AdapterCategory(SCMenuCategoriesActivity.this, categories);
        recyclerViewCategories.setAdapter(adapterCategory);
        OnItemMoveListener mItemMoveListener = new OnItemMoveListener() {
            @Override
            public boolean onItemMove(RecyclerView.ViewHolder srcHolder, RecyclerView.ViewHolder targetHolder) {
                // Swaps the source and target entries and moves the row to match, so the list
                // order tracks what is on screen. For example, dragging row 0 onto row 1 swaps
                // them. Returning true accepts the move.
                int fromPosition = srcHolder.getAdapterPosition();
                int toPosition = targetHolder.getAdapterPosition();
                Collections.swap(categories, fromPosition, toPosition);
                adapterCategory.notifyItemMoved(fromPosition, toPosition);
                return true;// 返回true表示处理了并可以换位置
            }

            @Override
            public void onItemDismiss(RecyclerView.ViewHolder srcHolder) {
                // A swiped row is removed only from the local list; no request is sent here.
                int pos = srcHolder.getAdapterPosition();
                categories.remove(pos);
                adapterCategory.notifyItemRemoved(pos);
            }
        };
        recyclerViewCategories.setOnItemMoveListener(mItemMoveListener);// 监听拖拽，更新UI。
    }

    @Override
    protected void loadData() {
        getCategoryList();
    }

    private void getCategoryList() {
        // A load still under way is cancelled, so overlapping loads never append twice.
        if (categoryListSubscriber != null) {
            categoryListSubscriber.unsubscribe();
        }
        categoryListSubscriber = new Subscriber<ArrayList<SCCategory>>() {

            @Override
            public void onStart() {
                super.onStart();
                progressBarCategories.setVisibility(View.VISIBLE);
            }

            @Override
            public void onCompleted() {
                // The edit control appears only after the load finishes or fails.
                progressBarCategories.setVisibility(View.INVISIBLE);
                layoutEditCategories.setVisibility(View.VISIBLE);
            }

            @Override
            public void onError(Throwable e) {
                progressBarCategories.setVisibility(View.INVISIBLE);
                layoutEditCategories.setVisibility(View.VISIBLE);
            }

            @Override
            public void onNext(ArrayList<SCCategory> scCategories) {
                if (null != scCategories) {
                    // Appends rather than replaces, which is why refresh clears the list first. A
                    // null list adds nothing.
                    categories.addAll(scCategories);
                    adapterCategory.notifyDataSetChanged();
                }
            }
        };
        // The new subscriber is stored before the request starts, so a later call can cancel this
        // one.
        HttpMethods.getInstance().getCategoryList(categoryListSubscriber, userIdBaseActivity, tokenBaseActivity);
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
}
