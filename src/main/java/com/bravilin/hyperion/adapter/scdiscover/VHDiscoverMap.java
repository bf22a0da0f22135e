/*
 * Shows a circular static map for a map feed at the app-wide location, using the 3-mile or 6-mile
 * URL depending on the feed's flag. When both coordinates are exactly 0, it shows a bundled
 * picture instead. A tap sends the feed's 3-mile flag to SCAdapterDiscover.onMapClick.
 */
package com.bravilin.hyperion.adapter.scdiscover;

import android.os.CountDownTimer;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bravilin.hyperion.MyApplication;
import com.bravilin.hyperion.R;
import com.bravilin.hyperion.entity.Feed;
import com.bravilin.hyperion.utils.BAGlideCircleTransform;
import com.bravilin.hyperion.utils.SCMapHelper;

import java.util.List;

public class VHDiscoverMap extends VHBaseDiscover {

    public static int layoutId = R.layout.item_recyclerview_discover_map;
    private ImageView imageViewMap;
    private FrameLayout frameLayoutMap;

    public VHDiscoverMap(View itemView) {
        super(itemView);
        imageViewMap = itemView.findViewById(R.id.imageViewMap);
        frameLayoutMap = itemView.findViewById(R.id.frameLayoutMap);
    }

    @Override
    public void onBindViewHolder(int position, List<Feed> data, SCAdapterDiscover.CategoryDicover categoryDicover, SparseArray<CountDownTimer> timers) {
        // Unlike the header, this reads the feed at the bound position and ignores feeds that are
        // not map feeds.
        Feed feed = data.get(position);
        if (!feed.isDiscoverMap()) {
            return;
        }
        double lat = MyApplication.lat;
        double lon = MyApplication.lon;
        // Treats both coordinates being exactly 0 as "no location yet". Double.compare tells the
        // zeros apart, so a lat of -0.0 gives compare(0, -0.0) = 1 and the map URL path is used.
        if (Double.compare(0, lat) == 0 && Double.compare(0, lon) == 0) {
            imageViewMap.setImageResource(R.mipmap.ic_map_discover);
        } else {
            setStaticMapForImageView(feed, lat, lon);
        }
        // The cast assumes the binding adapter is an SCAdapterDiscover.
        frameLayoutMap.setOnClickListener(v ->
                ((SCAdapterDiscover) getBindingAdapter()).onMapClick(feed.isIs3Miles()));

    }

    /**
     * Loads the chosen URL center-cropped into a circle with a white border colour, shows a
     * placeholder while loading and caches every stage on disk.
     */
    private void setStaticMapForImageView(Feed feed, double lat, double lon) {
        String url;
        if (feed.isIs3Miles()) {
            url = SCMapHelper.get3MilesStaticMapUrl(lat, lon);
        } else {
            url = SCMapHelper.get6MilesStaticMapUrl(lat, lon);
        }
        Log.d("SCAdapterDiscover", "onBindViewHolder map:\n" + url);
        RequestOptions options = new RequestOptions().centerCrop().
                placeholder(R.drawable.shape_circle_map_placeholder).
                transform(new BAGlideCircleTransform(imageViewMap.getContext(), 0,
                        MyApplication.getMyApplicaionContext().getResources().getColor(R.color.white)))
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(imageViewMap)
                .load(url)
                .apply(options)
                .into(imageViewMap);
    }


    @Override
    public void onViewRecycled() {
        Log.d("SCAdapterDiscover", "onViewRecycled map");
    }


    /**
     * Reloads from the current app location without the zero-coordinate fallback that the bind
     * applies.
     */
    public void refreshImageViewMap(Feed feed) {
        if (imageViewMap != null) {
            setStaticMapForImageView(feed, MyApplication.lat, MyApplication.lon);
        }
    }
}
