/*
 * Gold bar reload picker with six tappable containers and a single selection tracked by reference.
 * Tapping a container highlights it and resets the others. Confirm turns the selection into a
 * 1-based id string and passes it, with the balance TextView, to the callback given to the
 * constructor. Without a selection it shows a toast instead. The popup only closes through
 * layoutClose.
 */
package com.bravilin.hyperion.view;

import android.content.Context;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.bravilin.hyperion.R;

import java.util.ArrayList;

public class SCConfirmReloadPopup extends CenterPopupView {

    private LinearLayout container1, container2, container3, container4, container5, container6;

    /**
     * Null until the first tap, which is what makes getGoldBarId return null.
     */
    private LinearLayout selected;

    private ArrayList<LinearLayout> containers = new ArrayList<>();

    private TextView textViewMyGoldBars;

    private SCReloadAndBookPopupDelete delete;

    public SCConfirmReloadPopup(@NonNull Context context, SCReloadAndBookPopupDelete delete) {
        super(context);
        this.delete = delete;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        textViewMyGoldBars = findViewById(R.id.textViewMyGoldBars);

        container1 = findViewById(R.id.container1);
        container2= findViewById(R.id.container2);
        container3 = findViewById(R.id.container3);
        container4 = findViewById(R.id.container4);
        container5 = findViewById(R.id.container5);
        container6 = findViewById(R.id.container6);

        // The order of these adds sets each container's id: container1 is "1" and container6 is
        // "6".
        containers.add(container1);
        containers.add(container2);
        containers.add(container3);
        containers.add(container4);
        containers.add(container5);
        containers.add(container6);

        for(LinearLayout llContainer:containers){
            llContainer.setOnClickListener((view)->{
                if(view instanceof LinearLayout){
                    updateSelectedStatus((LinearLayout) view);
                }
            });
        }

        findViewById(R.id.layoutClose).setOnClickListener((view) -> dismiss());

        findViewById(R.id.layoutConfirmReloading).setOnClickListener((view) -> {
            // TextUtils.isEmpty treats null as empty, so having no selection shows the toast.
            if(TextUtils.isEmpty(getGoldBarId())){
                Toast.makeText(getContext(), "Please select the gold bars", Toast.LENGTH_SHORT).show();
                return;
            }
            if(delete != null){
                // The balance view is handed over so the callback can update it; the popup stays
                // open.
                delete.onConfirmReloading(getGoldBarId(), textViewMyGoldBars);
            }
        });
    }

    //选中的容器序号（从1开始），未选中返回null
    private String getGoldBarId(){
        for(int i = 0; i < containers.size(); i++){
            // Compares by reference: if the third container is selected, this returns "3".
            if(selected == containers.get(i)){
                return String.valueOf(i + 1);
            }
        }
        return null;
    }

    private void updateSelectedStatus(LinearLayout v){
        selected = v;
        // Repaints all six so only the tapped one is highlighted; tapping it again keeps it
        // selected.
        for(LinearLayout llContainer: containers){
            if(selected == llContainer){
                llContainer.setBackgroundResource(R.drawable.shape_square_reload_selected);
            }
            else{
                llContainer.setBackgroundResource(R.drawable.shape_square_reload);
            }
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_reload_and_book;
    }

    /**
     * Callback passed in through the constructor rather than taken from the Context.
     */
    public interface SCReloadAndBookPopupDelete{
        void onConfirmReloading(String goldbarId, TextView textView);
    }
}
