/*
 * Shows feeds as a grid of cells, each filled in by ViewHolderBattle.render. Tapping a cell opens
 * BAFeedsActivity at that cell's index, with a scale-up animation from the cell. The whole list is
 * passed through the static MyApplication.feeds field rather than in the intent, and the intent
 * carries only the position and flags.
 */
package com.bravilin.hyperion.adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bravilin.hyperion.MyApplication;
import com.bravilin.hyperion.R;
import com.bravilin.hyperion.activity.BAFeedsActivity;
import com.bravilin.hyperion.entity.Feed;

import java.util.List;

public class AdapterDiscoverSC extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private String TAG = "AdapterDiscoverSC";
    private List<Feed> feeds;
    private Context context;
    private boolean isShowFooter = false;

    public AdapterDiscoverSC(Context context, List<Feed> feeds) {
        this.context = context;
        this.feeds = feeds;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int type) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_recyclerview_discover, parent, false);
        return new ViewHolderBattle(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        // Every holder comes from onCreateViewHolder as a ViewHolderBattle, so this check only
        // guards the cast.
        if (!(holder instanceof ViewHolderBattle)) return;

        final ViewHolderBattle viewHolderBattle = (ViewHolderBattle) holder;

        viewHolderBattle.render(context, feeds.get(position));

        viewHolderBattle.layoutCellOpenBattle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.d(TAG, "position: " + position);
                Intent intent;
                intent = new Intent(context, BAFeedsActivity.class);
                // The static field is set before the activity starts, so the activity can read the
                // list that BA_INTENT_FEEDS_POSITION indexes into.
                MyApplication.feeds = feeds;
                intent.putExtra("BA_INTENT_TITLE_ACTIVITY", BAFeedsActivity.DISCOVER_POST);
                intent.putExtra("BA_INTENT_FROM_DISCOVER", true);
                intent.putExtra("BA_INTENT_FEEDS_POSITION", position);
                intent.putExtra("BA_BUNDLE_IS_OPEN_BATTLE", true);
                intent.putExtra("BA_INTENT_CAN_LOAD_MORE", true);
                // The animation grows from the cell's center, starting at zero width and height;
                // for a 200 by 300 cell it starts at (100, 150).
                int centerX = viewHolderBattle.layoutCellOpenBattle.getWidth()/2;
                int centerY = viewHolderBattle.layoutCellOpenBattle.getHeight()/2;

                ActivityOptionsCompat options = ActivityOptionsCompat.
                        makeScaleUpAnimation(viewHolderBattle.layoutCellOpenBattle,
                                centerX, centerY, 0, 0);
                ActivityCompat.startActivity( context, intent, options.toBundle());
            }
        });
    }

    @Override
    public int getItemCount() {
        return feeds.size();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // The cast requires a GridLayoutManager; any other layout manager throws
        // ClassCastException here.
        GridLayoutManager manager = (GridLayoutManager) recyclerView.getLayoutManager();
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return 1;
            }
        });
    }
}
