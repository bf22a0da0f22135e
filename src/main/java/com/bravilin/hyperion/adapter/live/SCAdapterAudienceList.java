/*
 * Lists the audience of a live stream, mixing real user rows with loading placeholder rows.
 * getItemViewType marks an item as a loading cell when it is an SCUserLoading, and
 * onCreateViewHolder inflates the matching layout. For user rows, the buttons shown depend on
 * whether the viewer is the host and, for a host, whether the row's user is in the guest list. A
 * host gets hang-up or invite, and other viewers get a more button. Every tap goes to an optional
 * delegate with the row's user.
 */
package com.bravilin.hyperion.adapter.live;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bravilin.hyperion.R;
import com.bravilin.hyperion.entity.User;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class SCAdapterAudienceList extends RecyclerView.Adapter {

    /**
     * Row kinds. Their ordinal values are the view type numbers exchanged between getItemViewType
     * and onCreateViewHolder.
     */
    enum SCUserType {
        CELL_LOADING, CELL_USER
    }

    /**
     * Set once in the constructor; decides which action buttons each user row shows.
     */
    private boolean                               isHost;
    private ArrayList<User>                     audienceUsers;
    /**
     * Current guests, matched by id against audience rows in isGuest. The list is held by
     * reference, so later changes to it show on the next bind.
     */
    private ArrayList<User>                     guestUsers;
    private SCAdapterAudienceListDelegate deletegate;

    public SCAdapterAudienceList(boolean isHost, ArrayList<User> audienceUsers, SCAdapterAudienceListDelegate deletegate, ArrayList<User> guestUsers) {
        this.audienceUsers = audienceUsers;
        this.deletegate = deletegate;
        this.isHost = isHost;
        this.guestUsers = guestUsers;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if(viewType == SCUserType.CELL_USER.ordinal()){
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_audience,parent,false);
            return new VHAudience(view);
        } else if(viewType == SCUserType.CELL_LOADING.ordinal()) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_audience_loading,parent,false);
            return new VHLoading(view);
        }

        // Any other view type falls back to a user row.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_audience,parent,false);
        return new VHAudience(view);
    }

    @Override
    public int getItemViewType(int position) {
        User user = audienceUsers.get(position);
        // A loading placeholder is recognised by its class alone, not by any field.
        if(user instanceof SCUserLoading) {
            return SCUserType.CELL_LOADING.ordinal();
        } else {
            return SCUserType.CELL_USER.ordinal();
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder,final int position) {
        final User user = audienceUsers.get(position);

        // Loading holders get no binding; only user rows are filled in.
        if(holder instanceof VHAudience){
            VHAudience vhAudience = (VHAudience) holder;
            vhAudience.cellAudience.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(null != deletegate) {
                        deletegate.onClickCellFromAudienceList(user);
                    }
                }
            });
            // The default avatar shows while the picture loads or if none is set.
            Glide.with(holder.itemView.getContext())
                 .load(user.getProfilePictureUrl())
                 .placeholder(R.drawable.ico_avatar_default)
                 .into(vhAudience.cvImage);
            vhAudience.textViewUserName.setText(user.getFormatUserNameAndFullName());
            vhAudience.textViewInfo.setText(user.getFormatVideoFollows());
            // The info line is hidden when the formatted text is empty or null.
            vhAudience.textViewInfo.setVisibility(TextUtils.isEmpty(user.getFormatVideoFollows()) ? View.GONE : View.VISIBLE);

            // Every branch sets the visibility of all three buttons, because a recycled holder may
            // still show the buttons of its previous user.
            if(this.isHost){
                vhAudience.layoutBtnMore.setVisibility(View.GONE);
                if (isGuest(user)){
                    vhAudience.layoutBtnHangUp.setVisibility(View.VISIBLE);
                    vhAudience.layoutBtnInvite.setVisibility(View.GONE);
                } else{
                    vhAudience.layoutBtnHangUp.setVisibility(View.GONE);
                    vhAudience.layoutBtnInvite.setVisibility(View.VISIBLE);
                }
            } else{
                vhAudience.layoutBtnMore.setVisibility(View.VISIBLE);
                vhAudience.layoutBtnHangUp.setVisibility(View.GONE);
                vhAudience.layoutBtnInvite.setVisibility(View.GONE);
            }

            // All three listeners are set whatever the visibility; a GONE button cannot receive
            // taps.
            vhAudience.layoutBtnHangUp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(null != deletegate) {
                        deletegate.onClickHangUpByHostFromAudienceList(user);
                    }
                }
            });
            vhAudience.layoutBtnInvite.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(null != deletegate) {
                        deletegate.onClickInviteByHostFromAudienceList(user);
                    }
                }
            });
            vhAudience.layoutBtnMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(null != deletegate) {
                        deletegate.onClickMoreByNonHostFromAudienceList(user);
                    }
                }
            });
        }

    }

    /**
     * Returns true on the first guest whose id equals the audience user's id, and false when none
     * match or guestUsers is empty.
     */
    private boolean isGuest(User audienceUser) {
        for (User guest : guestUsers) {
            if(guest.getId().equals(audienceUser.getId())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int getItemCount() {
        return audienceUsers.size();
    }

    /**
     * Holder for placeholder rows; it binds nothing.
     */
    class VHLoading extends RecyclerView.ViewHolder {

        public VHLoading(@NonNull View itemView) {
            super(itemView);
        }
    }

    class VHAudience extends RecyclerView.ViewHolder{
        private CircleImageView    cvImage;
        private TextView           textViewUserName;
        private TextView           textViewInfo;
        private LinearLayout       containerButtons;
        private LinearLayout       layoutBtnInvite;
        private LinearLayout       layoutBtnHangUp;
        private LinearLayout       layoutBtnMore;
        private ConstraintLayout   cellAudience;

        public VHAudience(@NonNull View itemView) {
            super(itemView);
            cvImage = itemView.findViewById(R.id.cvImage);
            textViewUserName = itemView.findViewById(R.id.textViewUserName);
            textViewInfo = itemView.findViewById(R.id.textViewInfo);
            containerButtons = itemView.findViewById(R.id.containerButtons);
            layoutBtnInvite = itemView.findViewById(R.id.layoutBtnInvite);
            layoutBtnHangUp = itemView.findViewById(R.id.layoutBtnHangUp);
            layoutBtnMore = itemView.findViewById(R.id.layoutBtnMore);
            cellAudience = itemView.findViewById(R.id.cellAudience);
        }
    }

    /**
     * Host actions (hang up, invite) and the non-host more action are separate callbacks, so the
     * screen need not check the role again.
     */
    public interface SCAdapterAudienceListDelegate {
        public void onClickCellFromAudienceList(User user);
        public void onClickHangUpByHostFromAudienceList(User user);
        public void onClickInviteByHostFromAudienceList(User user);
        public void onClickMoreByNonHostFromAudienceList(User user);
    }
}
