/*
 * Shows blocked accounts in a RecyclerView, with an edit mode turned on by a long press. In edit
 * mode a row tap calls the unblock endpoint behind a loading dialog. On success the adapter drops
 * the id from MyApplication.blockIds, removes the row and rebinds the rows after it. The context
 * passed in must implement AdapterBlockDelegate, because a long press casts it to that interface.
 */
package com.bravilin.hyperion.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.bravilin.hyperion.MyApplication;
import com.bravilin.hyperion.R;
import com.bravilin.hyperion.entity.BABlock;
import com.bravilin.hyperion.entity.BAHttpResponse;
import com.bravilin.hyperion.net.HttpMethods;
import com.bravilin.hyperion.utils.BAProgressHelper;
import com.bravilin.hyperion.utils.SCMultiUserHelper;

import java.util.ArrayList;

import rx.Subscriber;

public class AdapterBlock extends RecyclerView.Adapter<ViewHolderBlock> {
    /**
     * The host context implements this; it is told when a long press turns on edit mode.
     */
    public interface AdapterBlockDelegate {
        void enterEditMode(boolean enable);
    }

    private ArrayList<BABlock> blocks;
    private Context context;
    private boolean isShowDelete;
    /**
     * Created in each request's onStart and dismissed on success or on error.
     */
    private KProgressHUD loadingDialog;

    private boolean isLoadingMore;

    public void setLoadingMore(boolean loadingMore) {
        isLoadingMore = loadingMore;
        notifyDataSetChanged();
    }

    /**
     * Rebinds every row so each one shows or hides its delete state.
     */
    public void setShowDelete(boolean showDelete) {
        isShowDelete = showDelete;
        notifyDataSetChanged();
    }

    public AdapterBlock(Context context, ArrayList<BABlock> blocks) {
        this.context = context;
        this.blocks = blocks;
    }

    @Override
    public ViewHolderBlock onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_recyclerview_block, parent, false);
        return new ViewHolderBlock(view);
    }

    @Override
    public void onBindViewHolder(ViewHolderBlock holder, final int position) {
        final BABlock baBlock = blocks.get(position);
        // only the last row shows the load-more indicator
        boolean isLoadMore = isLoadingMore;
        // Example: with 5 blocks and loading on, only position 4 gets true.
        if(isLoadMore && blocks.size() > 0 && position == blocks.size() - 1) {
            isLoadMore = true;
        } else {
            isLoadMore = false;
        }
        holder.render(context, baBlock, isShowDelete, isLoadMore);

        holder.layoutBlock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(isShowDelete) {
                    // Outside edit mode a tap does nothing.
                    HttpMethods.getInstance().unblock(new Subscriber<BAHttpResponse>() {
                        @Override
                        public void onStart() {
                            super.onStart();
                            loadingDialog = BAProgressHelper.getLoadingProgress(context);
                            loadingDialog.show();
                        }

                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            loadingDialog.dismiss();
                            BAProgressHelper.getErrorDialog(context, "Unblock failed!").show();
                        }

                        @Override
                        public void onNext(BAHttpResponse baHttpResponse) {
                            loadingDialog.dismiss();
                            // Keeps the app-wide blocked-id set in step with the list.
                            MyApplication.blockIds.remove(baBlock.getBlockee().getId());
                            // Size is read before removal. Example: with 5 rows, removing position
                            // 2 refreshes 3 rows from position 2, rebinding the shifted rows so
                            // their listeners capture the new positions.
                            int size = blocks.size();
                            blocks.remove(position);
                            notifyItemRemoved(position);
                            notifyItemRangeChanged(position, size - position);
                        }
                    }, SCMultiUserHelper.getUserId(context), baBlock.getBlockee().getId(), SCMultiUserHelper.getToken(context));
                }
            }
        });

        holder.layoutBlock.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Already in edit mode, so the long press is not consumed.
                if(isShowDelete) {
                    return false;
                }
                // Every row is rebound into delete mode before the host is told.
                isShowDelete = true;
                notifyDataSetChanged();
                ((AdapterBlockDelegate)context).enterEditMode(true);
                return true;
            }
        });
    }

    @Override
    public int getItemCount() {
        return blocks.size();
    }
}
