/*
 * Shows selected local media items, one holder per entry in mediaList, each bound with the shared
 * ratio and, when supplied, its own original ratio at the same index.
 * ViewHolderSelected.getInstance builds the holder for each view type.
 */
package com.bravilin.hyperion.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.entity.LocalMedia;
import com.bravilin.hyperion.entity.SCRatio;

import java.util.ArrayList;
import java.util.List;

public class AdapterSelected extends RecyclerView.Adapter<ViewHolderSelected> {
    private List<LocalMedia> mediaList;
    private Context context;
    private SCRatio ratio;
    /**
     * The empty list set here is replaced by the constructor's argument, which may be null.
     */
    private List<SCRatio> originalRatios = new ArrayList<>();

    public AdapterSelected(Context context, List<LocalMedia> mediaList, SCRatio ratio, List<SCRatio> originalRatios){
        this.mediaList = mediaList;
        this.context = context;
        this.ratio = ratio;
        this.originalRatios = originalRatios;
    }

    @NonNull
    @Override
    public ViewHolderSelected onCreateViewHolder(@NonNull ViewGroup parent, int type) {
        return ViewHolderSelected.getInstance(parent, type);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolderSelected viewHolder, int i) {
        // originalRatios is a parallel list: when not null it needs an entry for every media
        // index, or get(i) throws IndexOutOfBoundsException; when null the holder binds without
        // one.
        if(originalRatios != null)
            viewHolder.onBind(context, mediaList.get(i), ratio, originalRatios.get(i));
        else
            viewHolder.onBind(context, mediaList.get(i), ratio);
    }

    @Override
    public int getItemCount() {
        return mediaList.size();
    }
}
