/*
 * Shows the picked media as preview cells, each drawn either at one shared crop ratio or at its
 * own original ratio. updateRatio puts every cell on the given ratio, and setOriginalAspectRatio
 * switches to per-item ratios from ratiosOriginal. In that mode ratiosOriginal must hold an entry
 * at every index of selectList. Also in original-ratio mode, tapping an image opens a full-screen
 * image viewer over all selected paths, starting at the tapped index.
 */
package com.bravilin.hyperion.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.util.SmartGlideImageLoader;
import com.bravilin.hyperion.R;
import com.bravilin.hyperion.entity.SCRatio;

import java.util.ArrayList;
import java.util.List;

public class AdapterPreviewPhoto extends RecyclerView.Adapter<ViewHolderPreviewPhoto>{
    private List<SCRatio> ratiosOriginal;
    private List<LocalMedia> selectList;
    private SCRatio ratio;
    /**
     * Real paths of the selected media, in the same order as selectList, so a cell index is also
     * its index in the viewer.
     */
    private List<Object> mediaPaths;
    private boolean isOriginalAspectRatio;
    private Context context;

    public AdapterPreviewPhoto(List<SCRatio> ratiosOriginal, List<LocalMedia> selectList, SCRatio ratio, Context context) {
        this.ratiosOriginal = ratiosOriginal;
        this.selectList = selectList;
        this.ratio = ratio;
        this.context = context;

        // Built only here, so later changes to selectList do not reach the viewer's paths.
        mediaPaths = new ArrayList<>();
        for (LocalMedia path: selectList) {
            mediaPaths.add(path.getRealPath());
        }
    }

    @NonNull
    @Override
    public ViewHolderPreviewPhoto onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.cell_preview_photo, viewGroup, false);
        return new ViewHolderPreviewPhoto(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolderPreviewPhoto viewHolderPreviewPhoto, int index) {
        if (isOriginalAspectRatio) {
            viewHolderPreviewPhoto.setRatio(true, ratiosOriginal.get(index));
        } else {
            viewHolderPreviewPhoto.setRatio(false, ratio);
        }
        viewHolderPreviewPhoto.render(selectList.get(index), context);

        if (isOriginalAspectRatio) {
            viewHolderPreviewPhoto.ivPreviewPhoto.setOnClickListener(view -> {
                // Reads the flag at click time, so a listener attached in original mode does
                // nothing once the mode has changed.
                if (!isOriginalAspectRatio) return;

                // The viewer opens at this cell's index with the tapped image view as its source;
                // the position-change callback is empty.
                new XPopup.Builder(viewHolderPreviewPhoto.itemView.getContext())
                        .isTouchThrough(true)
                        .asImageViewer(viewHolderPreviewPhoto.ivPreviewPhoto, index, mediaPaths, false, true, -1,
                                -1, ConvertUtils.dp2px(10), false, Color.rgb(32, 36, 46), (popupView, position) -> {

                        }, new SmartGlideImageLoader(true, R.drawable.shape_placeholder_rect), null)
                        .show();
            });
        } else {
            viewHolderPreviewPhoto.itemView.setOnClickListener(null);
        }
    }

    @Override
    public int getItemCount() {
        return selectList.size();
    }

    /**
     * Leaving original-ratio mode rebinds every cell at the new shared ratio.
     */
    public void updateRatio(SCRatio ratio) {
        this.ratio = ratio;
        isOriginalAspectRatio = false;
        notifyDataSetChanged();
    }

    public void setOriginalAspectRatio() {
        isOriginalAspectRatio = true;
        notifyDataSetChanged();
    }
}
