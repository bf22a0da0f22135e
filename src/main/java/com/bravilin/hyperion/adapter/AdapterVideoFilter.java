/*
 * Shows a fixed strip of filter thumbnails, each in a square cell whose side is the height given
 * at construction. updateFilters must run before anything appears, because count stays 0 until it
 * fills the path map for indexes 0 to 12 and refreshes the list. Binding colours the label and
 * shows the border according to the selected index. A tap stores the new index, reports it to the
 * delegate and redraws every cell so the old highlight clears.
 */
package com.bravilin.hyperion.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bravilin.hyperion.R;
import com.bravilin.hyperion.utils.BAFileHelper;

public class AdapterVideoFilter extends RecyclerView.Adapter<ViewHolderVideoFilterCell>  {

    /**
     * Item count; stays zero until updateFilters sets it to 13.
     */
    private int count;
    private int indexSelected = 0;
    /**
     * Maps each position to an image path; a missing key yields null, which
     * getSeletedFilterPicturePath returns as is and onBindViewHolder uses to skip loading.
     */
    private SparseArray<String> filterMaps = new SparseArray<>();

    private Context context;
    private final String TAG = "AdapterVideoFilter";
    /**
     * Side length in pixels for every square thumbnail frame.
     */
    private int measuredHeight;

    private AdapterVideoFilterDelegate delegate;

    public AdapterVideoFilter (Context context, int measuredHeight) {
        super();
        this.context = context;
        this.measuredHeight = measuredHeight;
    }

    public void updateFilters() {
        this.count = 13;
        // Looks up one image path per filter index 0 through 12, matching the 13 labels of
        // getFilterName.
        for (int i = 0; i < 13; i++) {

            String imagePath = BAFileHelper.getFilterImageForIndex(context, i);
            filterMaps.put(i, imagePath);
        }

        this.notifyDataSetChanged();

    }

    public String getSeletedFilterPicturePath(int index) {
        return filterMaps.get(index);
    }

    public void setDelegate(AdapterVideoFilterDelegate delegate) {
        this.delegate = delegate;
    }

    @NonNull
    @Override
    public ViewHolderVideoFilterCell onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view =  LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_recyclerview_video, parent, false);
        FrameLayout frameLayoutPhoto = view.findViewById(R.id.frameLayoutPhoto);

        ViewGroup.LayoutParams params = frameLayoutPhoto.getLayoutParams();
        // Width copies height so the frame is square; a measuredHeight of 120 gives a 120 by 120
        // frame.
        params.height = measuredHeight;
        params.width = params.height;

        frameLayoutPhoto.setLayoutParams(params);

        return new ViewHolderVideoFilterCell(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolderVideoFilterCell holder, final int position) {
        holder.textViewNumber.setText(getFilterName(position));
        holder.textViewNumber.setTextColor(indexSelected == position ? context.getResources().getColor(R.color.colorPrimary) : context.getResources().getColor(R.color.colorLightGray));

        holder.imageViewWhiteBorder.setVisibility(indexSelected == position ? View.VISIBLE : View.INVISIBLE);

        // The listener captures the position of this bind, and it calls the delegate without a
        // check, so setDelegate must have been called before a cell can be tapped.
        holder.frameLayoutPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                indexSelected = position;
                delegate.selectedIndex(position);
                // A full refresh rebinds every cell, which moves the label colour and border from
                // the previously selected position to this one.
                notifyDataSetChanged();
            }
        });

        if(filterMaps.get(position) != null){
            // Memory and disk caching are both off, so each bind reloads the image from its path.
            RequestOptions options = new RequestOptions()
                    .centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true);

            Glide.with(context)
                    .asBitmap()
                    .load(filterMaps.get(position)).apply(options)
                    .into(holder.imageViewPhoto);
        }
    }

    @Override
    public int getItemCount() {
        return count;
    }

    /**
     * Positions 1 to 12 map to named labels; 0 and any other value fall to the default label.
     */
    private String getFilterName(int position) {
        switch (position) {
            case 1:
                return "LIT";
            case 2:
                return "DOPE";
            case 3:
                return "TGOD";
            case 4:
                return "COOKIE";
            case 5:
                return "FAM";
            case 6:
                return "HOMIE";
            case 7:
                return "CHILL";
            case 8:
                return "1990S";
            case 9:
                return "HUNAN";
            case 10:
                return "DREAM";
            case 11:
                return "MARS";
            case 12:
                return "REBEL";
            default:
                return "AS IS";
        }
    }

    /**
     * Receives the tapped position after indexSelected is updated and before the list redraws.
     */
    public interface AdapterVideoFilterDelegate {
        void selectedIndex(int index);
    }

}
