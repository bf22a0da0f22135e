/*
 * Holds one broadcast card and fills it. getViewHolder inflates cell_broadcast without attaching
 * it, because RecyclerView adds the view itself. onBindViewHolder then sets the title and the
 * cover image, and wires a tap that opens the live room for that broadcast. The adapter calls it
 * with the whole list and a position, and the holder picks the item out itself.
 */
package com.bravilin.hyperion.adapter.broadcastplaza;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bravilin.hyperion.R;
import com.bravilin.hyperion.activity.SCLiveRoomActivity;
import com.bravilin.hyperion.entity.SCBroadCast;

import java.util.ArrayList;

public class VHBroadcastPlaza extends RecyclerView.ViewHolder {

    /**
     * Layout inflated for every card; viewType is not used to choose among layouts.
     */
    protected static int layoutId = R.layout.cell_broadcast;

    private TextView textViewTitle;
    private View cardViewBroadcast;
    private ImageView imageViewCover;

    public VHBroadcastPlaza(View itemView) {
        super(itemView);
        textViewTitle = itemView.findViewById(R.id.textViewTitle);
        cardViewBroadcast = itemView.findViewById(R.id.cardViewBroadcast);
        imageViewCover = itemView.findViewById(R.id.imageViewCover);
    }

    public static RecyclerView.ViewHolder getViewHolder(ViewGroup parent, int viewType) {
        final View itemView = LayoutInflater.from(parent.getContext()).inflate(VHBroadcastPlaza.layoutId, parent, false);
        return new VHBroadcastPlaza(itemView);
    }

    public void onBindViewHolder(ArrayList<SCBroadCast> broadCastsPlaza, int position) {
        // A null list leaves the card as it was last bound, including its old click listener.
        if (broadCastsPlaza == null) return;

        SCBroadCast broadCast = broadCastsPlaza.get(position);

        textViewTitle.setText(broadCast.getTitle());
        // INVISIBLE rather than GONE keeps the title's space, so cards with and without titles
        // keep the same inner layout.
        textViewTitle.setVisibility(TextUtils.isEmpty(broadCast.getTitle()) ? View.INVISIBLE : View.VISIBLE);

        // Glide ties the request to the item's context and replaces any earlier load on the same
        // ImageView, so a recycled card does not show its previous cover.
        Glide.with(itemView.getContext())
                .load(broadCast.getPhotoCoverUrl())
                .into(imageViewCover);


        // Each bind replaces the listener, and the lambda keeps the broadcast of this bind. The
        // live room opens only when the view's context is an Activity; otherwise the tap does
        // nothing.
        cardViewBroadcast.setOnClickListener(view -> {
            if (itemView.getContext() instanceof Activity) {
                SCLiveRoomActivity.start((Activity) itemView.getContext(), broadCast);
            }

        });
    }
}
