/*
 * Shows a centered popup with up to three invitee avatar and name slots and one action button.
 * onCreate looks up the views and wires the button to onInviteFriends. setUsers then either starts
 * a loop that swaps the names and a hint every three seconds, or fills the slots. With three or
 * more users it turns the button into a claim button. The delegate is taken from the Context only
 * when the Context implements the interface, so without it the clicks do nothing.
 */
package com.bravilin.hyperion.view;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.lxj.xpopup.core.CenterPopupView;
import com.bravilin.hyperion.MyApplication;
import com.bravilin.hyperion.R;
import com.bravilin.hyperion.entity.SCInviteeWrapper;
import com.bravilin.hyperion.utils.BAGlideCircleTransform;

import java.util.ArrayList;
import java.util.List;

public class SCAudioInvitationPopup extends CenterPopupView {
    private LinearLayout layoutButtonAudioInvite;

    private boolean isShowHint = false;
    private Runnable runnable;

    private ImageView imageViewIco;
    private TextView textViewButton;
    private TextView textViewHint;

    /**
     * Slot lists filled in onCreate; index i is avatar slot i and name slot i, three of each.
     */
    private List<ImageView> imageViews = new ArrayList<>();
    private List<TextView> textViews = new ArrayList<>();

    private SCAudioInvitationPopupDelegate delegate;

    public SCAudioInvitationPopup(@NonNull Context context) {
        super(context);
        if(context instanceof SCAudioInvitationPopupDelegate){
            this.delegate = (SCAudioInvitationPopupDelegate) context;
        }
    }

    /**
     * Call only after onCreate, since this uses the views looked up there. A null or empty list
     * starts the hint loop. Any other list stops a started hint loop with the names shown and the
     * hint hidden, and fills the slots.
     */
    public void setUsers(List<SCInviteeWrapper> scInviteeWrappers){
        if(scInviteeWrappers == null || scInviteeWrappers.size() == 0){
            // Each run flips isShowHint, swaps which views are visible, and posts itself again.
            // The first run, after 3 s, shows the hint and the second, at 6 s, shows the names,
            // and so on until the callback is removed.
            runnable = () -> {
                isShowHint = !isShowHint;
                if(isShowHint){
                    for(TextView tv : textViews){
                        tv.setVisibility(View.INVISIBLE);
                    }
                    textViewHint.setVisibility(View.VISIBLE);
                }
                else{
                    for(TextView tv : textViews){
                        tv.setVisibility(View.VISIBLE);
                    }
                    textViewHint.setVisibility(View.INVISIBLE);
                }
                showHintAnimation();
            };

            showHintAnimation();
            return;
        }
        else {
            if(runnable != null){
                // The same runnable instance must be passed for removeCallbacks to cancel the
                // pending post.
                textViewHint.removeCallbacks(runnable);
                // Back to the names, in case the loop stopped while showing the hint.
                isShowHint = false;
                for(TextView tv : textViews){
                    tv.setVisibility(View.VISIBLE);
                }
                textViewHint.setVisibility(View.INVISIBLE);
            }
        }

        List<SCInviteeWrapper> scInviteeWrapperList = scInviteeWrappers;
        //三人及以上
        if(scInviteeWrapperList.size() >= 3){
            layoutButtonAudioInvite.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.selector_cell_watermelon, null));
            imageViewIco.setImageResource(R.mipmap.ic_claim_audio);
            textViewButton.setText(" CLAIM IT!");
            // Replaces the onInviteFriends listener set in onCreate.
            layoutButtonAudioInvite.setOnClickListener((view) -> {
                if(delegate != null){
                    delegate.onClaimAudioComment();
                }
            });

            // Caps the list to the three slots, so with five users only the first three are shown.
            scInviteeWrapperList = scInviteeWrapperList.subList(0,3);
        }

        // Every avatar is center-cropped, shows the default avatar while loading, and is passed
        // through BAGlideCircleTransform.
        RequestOptions requestOptions = new RequestOptions();
        requestOptions = requestOptions
                .centerCrop()
                .placeholder(R.mipmap.ico_avatar);
        requestOptions = requestOptions
                .transform(new BAGlideCircleTransform(this.getContext(), 0, getResources().getColor(R.color.white)))
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);

        // With one or two users, only the first one or two slots are filled and the rest are left
        // as they were.
        for(int i = 0; i<scInviteeWrapperList.size(); i++){
            Glide.with(this)
                    .load(scInviteeWrapperList.get(i).getProfilePictureUrl())
                    .apply(requestOptions)
                    .into(imageViews.get(i));

            textViews.get(i).setText(scInviteeWrapperList.get(i).getUsername());
        }
    }

    private void showHintAnimation(){
        // The 3000 ms delay is posted on textViewHint, so removeCallbacks on that same view
        // cancels it.
        textViewHint.postDelayed(runnable,3*1000);
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        layoutButtonAudioInvite = findViewById(R.id.layoutButtonAudioInvite);
        // Default action until setUsers gets three or more users.
        layoutButtonAudioInvite.setOnClickListener((view) -> {
            if(delegate != null){
                delegate.onInviteFriends();
            }
        });

        imageViewIco = findViewById(R.id.imageViewIco);
        textViewButton = findViewById(R.id.textViewButton);
        textViewHint = findViewById(R.id.textViewHint);

        // The order of these adds fixes which slot index each view gets.
        this.imageViews.add((ImageView) findViewById(R.id.imageViewAvatar1));
        this.imageViews.add((ImageView) findViewById(R.id.imageViewAvatar2));
        this.imageViews.add((ImageView) findViewById(R.id.imageViewAvatar3));

        this.textViews.add((TextView) findViewById(R.id.textViewUserName1));
        this.textViews.add((TextView) findViewById(R.id.textViewUserName2));
        this.textViews.add((TextView) findViewById(R.id.textViewUserName3));
    }

    @Override
    protected int getMaxWidth() {
        // Three quarters of the screen width, for example 810 px on a 1080 px screen.
        return MyApplication.getMyApplication().getScreenWidth() * 3 / 4;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.view_popup_audio_invitation;
    }

    /**
     * Implemented by the Context that creates the popup in order to receive button clicks.
     */
    public interface SCAudioInvitationPopupDelegate{
        void onClaimAudioComment();

        void onInviteFriends();
    }
}
