/*
 * Lists the guests of a live stream with avatar, name and info line, plus an action area whose
 * meaning depends on who is viewing. The host sees a hang-up control. A viewer on their own row
 * sees a more control. Everyone else gets a follow toggle that updates the row at once and sends
 * the follow or unfollow request through HttpMethods. Cell taps, hang-up and the own-row action go
 * to an optional delegate; follow changes are handled here and never reach it.
 */
package com.bravilin.hyperion.adapter.live;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bravilin.hyperion.R;
import com.bravilin.hyperion.entity.BAFollowed;
import com.bravilin.hyperion.entity.BAHttpResponse;
import com.bravilin.hyperion.entity.User;
import com.bravilin.hyperion.net.HttpMethods;
import com.bravilin.hyperion.utils.SCMultiUserHelper;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import rx.Subscriber;

public class SCAdapterGuestList extends RecyclerView.Adapter {

    /**
     * Backing list held by reference; getItemCount and each bind read it directly.
     */
    private List<User>                             guestUsers;
    /**
     * Fixed for the adapter's life; selects the host branch in onBindViewHolder.
     */
    private boolean                                isHost;
    private SCAdapterGuestListDelegate delegate;

    public SCAdapterGuestList(ArrayList<User> guestUsers, boolean isHost, SCAdapterGuestListDelegate delegate) {
        this.guestUsers = guestUsers;
        this.isHost = isHost;
        this.delegate = delegate;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View     view     = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_guest, parent, false);
        return new VHGuest(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof VHGuest) {
            VHGuest vh = (VHGuest) holder;
            final User user = guestUsers.get(position);
            Glide.with(vh.itemView.getContext())
                 .load(user.getProfilePictureUrl())
                 .placeholder(R.drawable.ico_avatar_default)
                 .into(vh.cvImage);
            vh.tvUserName.setText(user.getFormatUserNameAndFullName());
            vh.tvUserInfo.setText(user.getFormatVideoFollows());
            // The info line is hidden when its text is empty or null.
            vh.tvUserInfo.setVisibility(TextUtils.isEmpty(user.getFormatVideoFollows()) ? View.GONE : View.VISIBLE);
            vh.cellGuest.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (null != delegate) {
                        delegate.onClickCellFromGuestList(user);
                    }
                }
            });
            // In the host branch, tapping anywhere in the button area asks the delegate to hang up
            // this guest.
            if (isHost) {
                vh.imageViewHangUp.setVisibility(View.VISIBLE);
                vh.iButtonFollow.setVisibility(View.GONE);
                vh.layoutBtns.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (null != delegate) {
                            delegate.onHangUpGuestByHost(user);
                        }
                    }
                });
            } else {
                // When isSelf reports the row as the signed-in user, the row shows a more control.
                // Its tap reuses the cell callback instead of a separate one.
                if (SCMultiUserHelper.isSelf(user.getId())) {
                    vh.imageViewHangUp.setVisibility(View.GONE);
                    vh.iButtonFollow.setVisibility(View.GONE);
                    vh.layoutBtnMore.setVisibility(View.VISIBLE);
                    vh.layoutBtns.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (null != delegate) {
                                delegate.onClickCellFromGuestList(user);
                            }
                        }
                    });
                } else {
                    vh.imageViewHangUp.setVisibility(View.GONE);
                    vh.iButtonFollow.setVisibility(View.VISIBLE);
                    vh.layoutBtnMore.setVisibility(View.GONE);
                    // The icon shows unfollow when isFollowerWithId holds for the signed-in id,
                    // and follow otherwise.
                    if (user.isFollowerWithId(SCMultiUserHelper.getUserId())) {
                        Glide.with(vh.itemView.getContext())
                             .load(R.mipmap.btn_unfollow)
                             .into(vh.iButtonFollow);
                    } else {
                        Glide.with(vh.itemView.getContext())
                             .load(R.mipmap.btn_follow)
                             .into(vh.iButtonFollow);
                    }

                    vh.layoutBtns.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Follow state is read again at tap time, not kept from bind, so each
                            // tap acts on the current record.
                            if (user.isFollowerWithId(SCMultiUserHelper.getUserId())) {
                                // Local state and icon change before the request is sent. A
                                // failed request reverts them.
                                user.setFollowedBySelf(null);
                                Glide.with(vh.itemView.getContext())
                                     .load(R.mipmap.btn_follow)
                                     .into(vh.iButtonFollow);
                                // The request takes the signed-in id, the guest's id and the
                                // session token, in that order.
                                HttpMethods httpMethods = HttpMethods.getInstance();
                                httpMethods.unfollow(new Subscriber<BAHttpResponse>() {
                                    // onCompleted and onNext do nothing, so on success the state
                                    // set before the request stays as it is.
                                    @Override
                                    public void onCompleted() {

                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        // On failure, the record is rebuilt with the same ids the
                                        // follow branch stores. notifyDataSetChanged then rebinds
                                        // every row so the icon is drawn from the restored state.
                                        BAFollowed restored = new BAFollowed();
                                        restored.setFollowingIdBySelf(user.getId());
                                        restored.setFollowerIdBySelf(SCMultiUserHelper.getUserId());
                                        user.setFollowedBySelf(Arrays.asList(restored));
                                        SCAdapterGuestList.this.notifyDataSetChanged();
                                    }

                                    @Override
                                    public void onNext(BAHttpResponse baHttpResponse) {

                                    }
                                }, SCMultiUserHelper.getUserId(), user.getId(), SCMultiUserHelper.getToken());
                            } else {
                                // Follow branch: one BAFollowed record linking the signed-in user
                                // to this guest is stored before the request. It has the same
                                // shape the unfollow error path restores.
                                BAFollowed followed = new BAFollowed();
                                followed.setFollowingIdBySelf(user.getId());
                                followed.setFollowerIdBySelf(SCMultiUserHelper.getUserId());
                                user.setFollowedBySelf(Arrays.asList(followed));
                                Glide.with(vh.itemView.getContext())
                                     .load(R.mipmap.btn_unfollow)
                                     .into(vh.iButtonFollow);
                                HttpMethods httpMethods = HttpMethods.getInstance();
                                httpMethods.follow(new Subscriber<BAHttpResponse>() {
                                    @Override
                                    public void onCompleted() {

                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        // Clearing the record undoes the early follow; the rebind
                                        // then redraws the icon from this state.
                                        user.setFollowedBySelf(null);
                                        SCAdapterGuestList.this.notifyDataSetChanged();
                                    }

                                    @Override
                                    public void onNext(BAHttpResponse baHttpResponse) {

                                    }
                                }, SCMultiUserHelper.getUserId(), user.getId(), SCMultiUserHelper.getToken());
                            }
                        }
                    });
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return guestUsers.size();
    }


    /**
     * Fields are package-private and read only by this adapter's bind.
     */
    class VHGuest extends RecyclerView.ViewHolder {
        CircleImageView       cvImage;
        ImageView      iButtonFollow;
        ImageView      imageViewHangUp;
        TextView       tvUserName;
        TextView       tvUserInfo;
        LinearLayout   layoutBtns;
        LinearLayout   layoutBtnMore;
        ConstraintLayout cellGuest;

        public VHGuest(@NonNull View itemView) {
            super(itemView);
            cvImage = itemView.findViewById(R.id.cvImage);
            tvUserName = itemView.findViewById(R.id.tvUserName);
            tvUserInfo = itemView.findViewById(R.id.tvUserInfo);
            layoutBtns = itemView.findViewById(R.id.layoutBtns);
            layoutBtnMore = itemView.findViewById(R.id.layoutBtnMore);
            cellGuest = itemView.findViewById(R.id.cellGuest);
            imageViewHangUp = itemView.findViewById(R.id.imageViewHangUp);
            iButtonFollow = itemView.findViewById(R.id.iButtonFollow);
        }
    }

    /**
     * Follow changes are not reported through this interface.
     */
    public interface SCAdapterGuestListDelegate {
        public void onClickCellFromGuestList(User user);

        public void onHangUpGuestByHost(User user);
    }
}
