/*
 * Category picker popup. It lists the caller's categories in a vertical RecyclerView through
 * AdapterChooseCategory, which gets the same list object and the delegate. Done reports each
 * category marked selected to the delegate and dismisses. New category only asks the delegate to
 * add one. The caller then calls onCategoryAdded so the list refreshes and scrolls to the end.
 */
package com.bravilin.hyperion.view;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.CenterPopupView;
import com.bravilin.hyperion.R;
import com.bravilin.hyperion.adapter.AdapterChooseCategory;
import com.bravilin.hyperion.entity.SCCategory;
import com.bravilin.hyperion.utils.BADensityUtil;

import java.util.ArrayList;

public class SCCategoryPopup extends CenterPopupView {
    private SCCategoryPopupDelegate delegate;

    private RecyclerView recyclerView;

    private AdapterChooseCategory adapterChooseCategory;
    private ArrayList<SCCategory> categories;

    public SCCategoryPopup(@NonNull Context context, ArrayList<SCCategory> categories) {
        super(context);
        // The Context must implement the delegate, or this cast throws ClassCastException.
        this.delegate = (SCCategoryPopupDelegate) context;
        this.categories = categories;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        recyclerView = findViewById(R.id.recyclerViewChooseCategory);
        //线性布局管理器
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        //设置为垂直布局，这也是默认的
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        //设置布局管理器
        recyclerView.setLayoutManager(layoutManager);

        adapterChooseCategory = new AdapterChooseCategory(categories, delegate);
        recyclerView.setAdapter(adapterChooseCategory);

        //通过判断状态来设置
        findViewById(R.id.layoutDone).setOnClickListener((view) -> {
            // Calls onCategorySelected once for each selected category, in list order. With none
            // selected, no callback is made and the popup still dismisses.
            for(SCCategory category: categories){
                if(category.isSelected()){
                    if(delegate != null){
                        delegate.onCategorySelected(category);
                    }
                }
            }

            dismiss();
        });


        findViewById(R.id.layoutNewCategory).setOnClickListener((view) -> {
            if(delegate != null){
                // The popup stays open, so onCategoryAdded can update it afterwards.
                delegate.onAddCategory();
            }
        });

        findViewById(R.id.layout_button_close).setOnClickListener((view) -> {
            dismiss();
        });
    }

    @Override
    protected int getPopupHeight() {
        // Fixed 438 dp height converted to pixels.
        return BADensityUtil.dip2px(438);
    }

    @Override
    protected int getPopupWidth() {
        // Two thirds of the screen width.
        return BADensityUtil.getScreenWidth() * 2 / 3;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.view_popup_category;
    }

    /**
     * Must run after onCreate, which creates the adapter. It refreshes the whole list and scrolls
     * to the last index, so the new category is expected at the end of the list given to the
     * constructor.
     */
    public void onCategoryAdded(SCCategory category) {
        adapterChooseCategory.notifyDataSetChanged();

        //滚动
        recyclerView.scrollToPosition(categories.size()-1);
    }

    public interface SCCategoryPopupDelegate {
        void onCategorySelected(SCCategory category);

        void onAddCategory();
    }
}
