/*
 * Shows a list of avoided users in a RecyclerView, with one header row at position 0 and one cell
 * per SCAvoidEntity at position i+1. Long-pressing a cell switches the adapter into delete mode
 * and tells the hosting activity. Tapping a cell's delete icon asks for confirmation and then
 * calls unAvoidUser. On success the entity is removed from the list and the removal is animated.
 * The list is the constructor argument itself, and the caller pushes the loading-more and
 * delete-mode flags, which reach every row through a full refresh.
 */
package com.bravilin.hyperion.adapter.scdws;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.bravilin.hyperion.entity.BAHttpResponse;
import com.bravilin.hyperion.entity.SCAvoidEntity;
import com.bravilin.hyperion.net.HttpMethods;
import com.bravilin.hyperion.utils.BADialogHelper;
import com.bravilin.hyperion.utils.BAProgressHelper;
import com.bravilin.hyperion.utils.SCMultiUserHelper;

import java.util.ArrayList;

import rx.Subscriber;

public class AdapterDWS extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type codes returned by getItemViewType; onCreateViewHolder treats any code other than
     * the header code as a cell.
     */
    private final static int SC_HEADER_DWS = 17;
    private final static int SC_CELL_DWS = 18;

    private boolean isShowDelete;
    private boolean isLoadingMore;

    private Activity activity;
    private KProgressHUD loadingDialog;
    private ArrayList<SCAvoidEntity> scAvoidEntities;

    public AdapterDWS(Activity activity, ArrayList<SCAvoidEntity> scAvoidEntities) {
        this.activity = activity;
        this.scAvoidEntities = scAvoidEntities;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        if (SC_HEADER_DWS == viewType) {
            return new VHHeaderDWS(layoutInflater.inflate(VHHeaderDWS.layoutId, parent, false));
        }

        return new VHCellDWS(layoutInflater.inflate(VHCellDWS.layoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

        if (viewHolder instanceof VHCellDWS) {
            // Only the row holding the last entity counts as the loading-more row (its position
            // equals the list size, because of the header offset), and only while a load is in
            // progress.
            boolean isLoadingMoreCell = this.isLoadingMore && scAvoidEntities.size() > 0 && position == this.scAvoidEntities.size();
            // Cells start at position 1, so the entity index is position minus one.
            SCAvoidEntity avoidEntity = this.scAvoidEntities.get(position - 1);
            VHCellDWS holder = (VHCellDWS) viewHolder;
            holder.onBindViewHolder(avoidEntity, position, this.isShowDelete, isLoadingMoreCell);

            // Enters delete mode only once and rebinds all rows so every delete icon appears. It
            // then casts the Activity to AdapterDWSDelegate, so the constructor's Activity must
            // implement it. Returning false leaves the long press unconsumed.
            holder.layoutDWS.setOnLongClickListener(v -> {
                if (isShowDelete) return false;

                isShowDelete = true;
                notifyDataSetChanged();

                ((AdapterDWSDelegate) activity).enterEditMode(true);
                return false;
            });

            holder.imageViewDeleteDWS.setOnClickListener(v -> {
                BADialogHelper.showIOSDialog(
                    activity,
                    false,
                    "OK to See?",
                    String.format("Are you OK to see %s on the Plaza?",
                        avoidEntity.getAvoidee().getUsername()),
                    "OK to See",
                    "Cancel",
                    confirmView -> HttpMethods.getInstance().unAvoidUser(
                        new Subscriber<BAHttpResponse>() {

                            @Override
                            public void onStart() {
                                super.onStart();

                                // Kept in the field so that onError and onNext can dismiss the
                                // same dialog later.
                                loadingDialog = BAProgressHelper.getLoadingProgress(activity);
                                loadingDialog.show();
                            }
                            @Override
                            public void onCompleted() {}
                            @Override
                            public void onError(Throwable e) {
                                loadingDialog.dismiss();
                                BAProgressHelper.getErrorDialog(activity, "Okay to see failed!").show();
                            }
                            @Override
                            public void onNext(BAHttpResponse baHttpResponse) {
                                loadingDialog.dismiss();

                                // Row count before removal, header included. Example: 3 entities
                                // give 4 rows. Deleting position 2 removes index 1, notifies
                                // removal at 2, then refreshes 4 - 2 = 2 rows from position 2 so
                                // later cells rebind with their new positions.
                                int originalSize = scAvoidEntities.size() + 1;
                                scAvoidEntities.remove(position - 1);
                                notifyItemRemoved(position);
                                notifyItemRangeChanged(position, originalSize - position);
                            }
                        },
                        avoidEntity.getAvoideeId(),
                        SCMultiUserHelper.getUserId(),
                        SCMultiUserHelper.getToken()),
                    cancelView -> {});
            });
        }
    }

    @Override
    public int getItemCount() {
        // Always one more than the entity count, for the header; an empty list still shows the
        // header row.
        return this.scAvoidEntities.size() + 1;
    }

    /**
     * Both setters refresh every row because each cell reads these flags while binding.
     */
    public void setShowDelete(boolean showDelete) {
        this.isShowDelete = showDelete;
        this.notifyDataSetChanged();
    }

    public void setLoadingMore(boolean loadingMore) {
        this.isLoadingMore = loadingMore;
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {

        // Only position 0 is the header; every other position is an entity cell.
        if (0 == position) return SC_HEADER_DWS;

        return SC_CELL_DWS;
    }

    /**
     * Implemented by the hosting Activity; the long-press handler calls enterEditMode(true)
     * through it.
     */
    public interface AdapterDWSDelegate {
        void enterEditMode(boolean isEdit);
    }
}
