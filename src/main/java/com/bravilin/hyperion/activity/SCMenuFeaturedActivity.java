/*
 * Shows the user's featured products in a vertical list, lets them reorder the list by long-press
 * drag, and saves the new order. Fetched products go into scProducts, which backs the adapter.
 * Dragging swaps entries in that list, and finishing sends the product ids in their current order
 * to the server. One button toggles between entering sort mode and finishing it; entering enables
 * drag, shows sort icons and, the first time only, a guide popup. Delete, archive, relist and edit
 * events from the event bus, and a failed save, each clear the list and reload it.
 */
package com.bravilin.hyperion.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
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
import com.bravilin.hyperion.utils.BAEventBusHelper;
import com.bravilin.hyperion.utils.BAProgressHelper;
import com.bravilin.hyperion.utils.PreferenceUtil;
import com.bravilin.hyperion.view.SCPopupSortingGuide;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.yanzhenjie.recyclerview.touch.OnItemMoveListener;

import java.util.ArrayList;
import java.util.Collections;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscriber;

public class SCMenuFeaturedActivity extends BaseActivity {
  private final String TAG = SCMenuFeaturedActivity.class.getSimpleName();

  /**
   * Rows shown by the adapter, in display order; code here changes it in place and then notifies
   * the adapter, and finishSort reads its order as the sort result.
   */
  private ArrayList<SCProduct> scProducts = new ArrayList<>();
  /**
   * Sent with every fetch; loadData and refresh each put "0" in it.
   */
  private ArrayList<String> excludedProductIds = new ArrayList<>();
  private AdapterMenuFeature adapterMenuFeatured;
  private LinearLayout layoutFinishSorting;
  private SwipeRecyclerView swipeRecyclerViewMenuFeatured;

  private LinearLayout layoutSortFeatured;

  public static void start(Context context) {
    Intent intent = new Intent(context, SCMenuFeaturedActivity.class);
    context.startActivity(intent);
  }

  /**
   * These four handlers run on the main thread because refresh touches the adapter and views; any
   * of the product change events reloads the whole list.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onDeleteProduct(SCDeleteProductEvent event) {
    refresh();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onArchiveProduct(SCArchiveProductEvent event) {
    refresh();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onRelistProduct(SCRelistProductEvent event) {
    refresh();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEditProduct(SCEditProductEvent event) {
    refresh();
  }

  /**
   * Both lists are cleared, and the adapter told at once, so no stale rows stay shown during the
   * reload and the ids list does not keep growing. "0" is put back so the ids list has the same
   * single entry it has on first load.
   */
  private void refresh() {
    scProducts.clear();
    adapterMenuFeatured.notifyDataSetChanged();
    excludedProductIds.clear();
    excludedProductIds.add("0");
    getFeaturedProducts();
  }

  /**
   * The toolbar's up arrow closes the screen, and the click is still passed to the base class.
   */
  @Override public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      case android.R.id.home:
        SCMenuFeaturedActivity.this.finish();
        break;
    }
    return super.onOptionsItemSelected(item);
  }

  @Override protected void onDestroy() {
    BAEventBusHelper.unregister(this);
    super.onDestroy();
  }

  /**
   * Registering here pairs with the unregister in onDestroy, so the event handlers stay live until
   * the activity is destroyed.
   */
  @Override protected void initVariables() {
    BAEventBusHelper.register(this);
  }

  @Override protected void initViews(Bundle savedInstanceState) {
    setContentView(R.layout.activity_sc_menu_featured);
    Toolbar toolbar = (Toolbar) findViewById(R.id.my_toolbar);
    // A transparent title colour hides the title text while the toolbar itself stays coloured.
    toolbar.setTitleTextColor(getResources().getColor(R.color.colorTransparent));
    toolbar.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
    toolbar.setNavigationIcon(R.drawable.selector_btn_arraw_back);
    setSupportActionBar(toolbar);
    //添加默认的返回图标
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    //设置返回键可用
    getSupportActionBar().setDisplayShowHomeEnabled(true);

    layoutFinishSorting = (LinearLayout) findViewById(R.id.layoutFinishSorting);
    // The save starts and drag is turned off at once, before the server answers; sort icons and
    // this button are hidden only in finishSort's callbacks.
    layoutFinishSorting.setOnClickListener(view -> {
      finishSort();
      swipeRecyclerViewMenuFeatured.setLongPressDragEnabled(false);
    });

    layoutSortFeatured = (LinearLayout) findViewById(R.id.layoutSortFeatured);
    layoutSortFeatured.setOnClickListener(view -> {
      // When the finish button is showing, sort mode is already active, so this click saves
      // instead of entering sort mode again.
      if (layoutFinishSorting.getVisibility() == View.VISIBLE) {
        finishSort();
        swipeRecyclerViewMenuFeatured.setLongPressDragEnabled(false);
      } else {
        // Reading and then setting the preference makes the guide popup appear only the first time
        // sort mode is entered.
        if (PreferenceUtil.isSortGuideFeaturedNotShowBefore()) {
          PreferenceUtil.setScSortGuideFeaturedIsShown();
          showGuideShadow();
        }
        layoutFinishSorting.setVisibility(View.VISIBLE);
        swipeRecyclerViewMenuFeatured.setLongPressDragEnabled(true);
        showSortIcon(true);
      }
    });

    swipeRecyclerViewMenuFeatured = (SwipeRecyclerView) findViewById(R.id.swipeRecyclerViewMenuFeatured);
    //设置布局管理器
    LinearLayoutManager layoutManager = new LinearLayoutManager(SCMenuFeaturedActivity.this);
    layoutManager.setOrientation(OrientationHelper.VERTICAL);
    swipeRecyclerViewMenuFeatured.setLayoutManager(layoutManager);
    //添加适配器
    adapterMenuFeatured = new AdapterMenuFeature(SCMenuFeaturedActivity.this, scProducts);
    swipeRecyclerViewMenuFeatured.setAdapter(adapterMenuFeatured);
    //为SwipeRecyclerView的Item条目设置拖拽监听
    OnItemMoveListener onItemMoveListener = new OnItemMoveListener() {
      @Override public boolean onItemMove(RecyclerView.ViewHolder srcHolder, RecyclerView.ViewHolder targetHolder) {
        // Example: dragging row 2 onto row 1 swaps entries 2 and 1 in scProducts, so the list
        // order matches the rows shown and finishSort sends the ids in that order.
        int fromPosition = srcHolder.getAdapterPosition();
        int toPosition = targetHolder.getAdapterPosition();
        //更新数据源,交换Item数据的位置
        Collections.swap(scProducts, fromPosition, toPosition);
        //更新UI中Item的位置，主要是给用户看到交互效果
        adapterMenuFeatured.notifyItemMoved(fromPosition, toPosition);
        return true;
      }

      // A swiped-away row is removed from scProducts only, so its id is left out of what
      // finishSort sends; no request is made here.
      @Override public void onItemDismiss(RecyclerView.ViewHolder srcHolder) {
        //从数据源移除该Item对应的数据
        int adapterPosition = srcHolder.getAdapterPosition();
        scProducts.remove(adapterPosition);
        //更新UI中Item的位置，主要用于给用户看到交互效果
        adapterMenuFeatured.notifyItemRemoved(adapterPosition);
      }
    };
    //为SwipeRecyclerView的Item设置监听
    swipeRecyclerViewMenuFeatured.setOnItemMoveListener(onItemMoveListener);
  }

  private void showSortIcon(boolean b) {
    adapterMenuFeatured.setSort(b);
  }

  private void showGuideShadow() {
    new XPopup.Builder(this).atView(layoutFinishSorting)
            .isViewMode(true)
            .popupPosition(PopupPosition.Top)
            .asCustom(new SCPopupSortingGuide(this))
            .show();
  }

  private void finishSort() {
    // Ids are taken in the current scProducts order, so the order left after dragging is the order
    // sent to the server.
    ArrayList<String> ids = new ArrayList<>();
    for (SCProduct product : scProducts) {
      ids.add(product.getId());
    }
    HttpMethods.getInstance().sortFeaturedProductsList(new Subscriber<BAHttpResponse>() {
      @Override public void onStart() {
        super.onStart();
        // showDialog here and dismissDialog in onCompleted or onError bracket the request.
        showDialog(null);
      }

      // Sort mode is left here only when the request completes; onError does the same on failure.
      @Override public void onCompleted() {
        dismissDialog();
        showSortIcon(false);
        layoutFinishSorting.setVisibility(View.INVISIBLE);
      }

      // On failure the UI still leaves sort mode; the user is told and the list is reloaded
      // from the server.
      @Override public void onError(Throwable e) {
        dismissDialog();
        Log.d(TAG, "sortFeaturedProductsList error: " + e);
        layoutFinishSorting.setVisibility(View.INVISIBLE);
        showSortIcon(false);
        Toast.makeText(SCMenuFeaturedActivity.this, "Could not save the new order", Toast.LENGTH_SHORT).show();
        refresh();
      }

      // The sort event for the featured category is sent from the success dialog's callback rather
      // than directly here, so other listeners learn of the new order through that callback.
      @Override public void onNext(BAHttpResponse baHttpResponse) {
        BAProgressHelper.showPostSuccessDialog(SCMenuFeaturedActivity.this, getResources().getColor(R.color.colorGreenSC), "Products Sorted!", () -> {
          BAEventBusHelper.sendSortProductsEvent(SCCategory.getFeaturedCategory());
        });
      }
    }, new SCSortProductBodyRetrofit(ids, userIdBaseActivity), tokenBaseActivity);
  }

  /**
   * The first load adds "0" without clearing the ids list first; refresh clears the list before
   * adding it.
   */
  @Override protected void loadData() {
    excludedProductIds.add("0");
    getFeaturedProducts();
  }

  /**
   * The user id is passed twice and the excluded ids go with every call; results replace the
   * contents of scProducts in onNext.
   */
  private void getFeaturedProducts() {
    HttpMethods.getInstance().getFeaturedProducts(new Subscriber<SCProductsWrapper>() {
      @Override public void onStart() {
        super.onStart();
        showDialog(null);
      }

      // The sort button is made visible once the load ends, whether it succeeded or failed, so
      // sorting is offered after each fetch attempt.
      @Override public void onCompleted() {
        dismissDialog();
        layoutSortFeatured.setVisibility(View.VISIBLE);
      }

      @Override public void onError(Throwable e) {
        dismissDialog();
        layoutSortFeatured.setVisibility(View.VISIBLE);
      }

      @Override public void onNext(SCProductsWrapper scProductsWrapper) {
        // A null wrapper leaves the current rows as they are.
        if (scProductsWrapper != null) {
          // This replaces the list contents, so overlapping reloads do not repeat rows.
          scProducts.clear();
          scProducts.addAll(scProductsWrapper.getData());
          adapterMenuFeatured.notifyDataSetChanged();
        }
      }
    }, userIdBaseActivity, userIdBaseActivity, excludedProductIds, tokenBaseActivity);
  }
}
