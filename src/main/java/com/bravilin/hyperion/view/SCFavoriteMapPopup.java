/*
 * A bottom sheet that shows a map snapshot, with its place name and coordinates, above a vertical
 * list of the user's saved favorite locations. onCreate binds the views, attaches an adapter over
 * the shared scFavoriteLocations list and starts a network fetch whose results are appended to
 * that list. updateTeleports later puts single entries at the front of the same list. After each
 * change the title count is refreshed through updateTextViewTitle. Choices go out through
 * SCResetMapPopupDelegate: picking a row dismisses the popup and reports the row, and the favorite
 * button asks the host to save the bitmap last passed to showLocationBitmap.
 */
package com.bravilin.hyperion.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.gms.maps.model.LatLng;
import com.lxj.xpopup.core.BottomPopupView;
import com.bravilin.hyperion.R;
import com.bravilin.hyperion.adapter.SCAdapterReset;
import com.bravilin.hyperion.entity.SCFavoriteLocation;
import com.bravilin.hyperion.entity.SCLocation;
import com.bravilin.hyperion.net.HttpMethods;
import com.bravilin.hyperion.utils.SCMultiUserHelper;
import com.bravilin.hyperion.view.iOSDialog.ActionSheetDialog;

import java.util.ArrayList;

import rx.Subscriber;

public class SCFavoriteMapPopup extends BottomPopupView implements SCAdapterReset.SCAdapterResetDelegate{

    private ImageView imageViewMap;
    private TextView textViewLocation, textViewLN, textViewFavorite;
    private SCResetMapPopupDelegate delegate;
    private RecyclerView recyclerView;
    private SCAdapterReset adapterReset;
    /**
     * The adapter is given this same list object, so entries are added to it in place; assigning a
     * new list here would leave the adapter showing the old one.
     */
    private ArrayList<SCFavoriteLocation> scFavoriteLocations;
    /**
     * Snapshot from the last showLocationBitmap call; it is what the save-favorite button hands to
     * the delegate, and it stays null until that method runs.
     */
    private Bitmap bitmap;
    private ProgressBar progressBarFavorite;

    public interface SCResetMapPopupDelegate {
        void onFavoriteLocationSelected(SCFavoriteLocation scFavoriteLocation);
        void onSaveFavoriteLocation(Bitmap bitmap);
    }

    public SCFavoriteMapPopup(@NonNull Context context, SCResetMapPopupDelegate delegate) {
        super(context);
        this.delegate = delegate;
        // Created in the constructor so the list already exists when onCreate hands it to the
        // adapter.
        scFavoriteLocations = new ArrayList<>();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_reset_map;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        Log.d("SCTeleportActivity","------------SCResetMapPopup onCreate---------------");
        imageViewMap = findViewById(R.id.imageViewMap);
        textViewLocation = findViewById(R.id.textViewLocation);
        textViewLN = findViewById(R.id.textViewLN);
        textViewFavorite = findViewById(R.id.textViewFavorite);
        recyclerView = findViewById(R.id.recyclerView);
        progressBarFavorite = findViewById(R.id.progressBarFavorite);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        // The adapter gets this popup as its delegate, so row actions come back to
        // onButtonMoreClicked and onFavoriteLocationSelected.
        adapterReset = new SCAdapterReset(scFavoriteLocations, this);
        recyclerView.setAdapter(adapterReset);
        findViewById(R.id.viewButtonClose).setOnClickListener(v-> dismiss());
        findViewById(R.id.imageViewFavoriteLocation).setOnClickListener(v-> {
            if(delegate != null)
                delegate.onSaveFavoriteLocation(bitmap);
        });
        // The fetch runs each time onCreate runs, and its results are added to whatever the list
        // already holds.
        getTeleportList();
    }

    private void getTeleportList()
    {
        // The request carries the current user id and token from SCMultiUserHelper; the spinner
        // shows in onStart and hides again in onCompleted or onError.
        HttpMethods.getInstance().getTeleportList(new Subscriber<ArrayList<SCFavoriteLocation>>() {
            @Override
            public void onStart() {
                super.onStart();
                progressBarFavorite.setVisibility(View.VISIBLE);
            }

            @Override
            public void onCompleted() {
                progressBarFavorite.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onError(Throwable e) {
                progressBarFavorite.setVisibility(View.INVISIBLE);
                Log.e("SCTeleportActivity", "Failed to load favorite locations", e);
                Toast.makeText(getContext(), R.string.message_internet_failed, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onNext(ArrayList<SCFavoriteLocation> favoriteLocations) {
                // Appended after existing entries: if one favorite was put in front by
                // updateTeleports before the response came back, a response of 3 leaves 4 entries
                // with that one first.
                scFavoriteLocations.addAll(favoriteLocations);

                if(adapterReset != null)
                    adapterReset.updateTeleports();
                updateTextViewTitle();
            }
        },SCMultiUserHelper.getUserId(), SCMultiUserHelper.getToken());
    }

    private void updateTextViewTitle()
    {
        // The count is added only when the list is non-empty, so 3 entries give "MY GO-TO
        // FAVORITES (3)" and an empty list gives the bare title.
        String countString = scFavoriteLocations.size() > 0 ? " (" + scFavoriteLocations.size() + ")" : "";

        textViewFavorite.setText(String.format("%s%s", "MY GO-TO FAVORITES", countString));
    }

    public void updateLocationInfo(String location, LatLng latLng)
    {
        // Views are bound in onCreate, so a call made before the popup is created returns without
        // doing anything.
        if (textViewLocation == null)
            return;

        textViewLocation.setText(location);
        textViewLN.setText(SCLocation.formatLatLng(latLng));
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        bitmap = null;
    }

    public void updateTeleports(SCFavoriteLocation scFavoriteLocation) {
        // Inserted at index 0 so the newest favorite leads the list, and the scroll below brings
        // it into view.
        scFavoriteLocations.add(0, scFavoriteLocation);
        if(adapterReset != null)
            adapterReset.insertTeleport();
        // recyclerView is assigned in onCreate, so this method needs the popup to have been
        // created first.
        recyclerView.getLayoutManager().scrollToPosition(0);
        updateTextViewTitle();
    }

    public void showLocationBitmap(Bitmap map) {
        // Kept in the field so the save button can later pass this same bitmap to the delegate.
        bitmap = map;
        Glide.with(imageViewMap).load(bitmap).into(imageViewMap);
    }

    @Override
    public void onButtonMoreClicked(SCFavoriteLocation scFavoriteLocation) {
        // Builds an action sheet titled with the location's name that closes on cancel or on an
        // outside touch.
        ActionSheetDialog dialog = new ActionSheetDialog(getActivity()).builder()
                .setCancelable(true)
                .setCanceledOnTouchOutside(true);
        dialog.setTitle(scFavoriteLocation.getName());
        dialog.addSheetItem("Name It", ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
            @Override
            public void onClick(int which) {

            }
        }).addSheetItem("Move to Top", ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
            @Override
            public void onClick(int which) {

            }
        }).addSheetItem("Delete", ActionSheetDialog.SheetItemColor.Red, new ActionSheetDialog.OnSheetItemClickListener() {
            @Override
            public void onClick(int which) {

            }
        });
        dialog.show();
    }

    @Override
    public void onFavoriteLocationSelected(SCFavoriteLocation scFavoriteLocation) {
        // The popup is dismissed before the host is told which location was picked.
        dismiss();
        if (delegate != null)
            delegate.onFavoriteLocationSelected(scFavoriteLocation);
    }
}
