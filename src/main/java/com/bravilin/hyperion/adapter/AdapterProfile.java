/*
 * Drives a profile screen as a RecyclerView made of a profile header, a grid of feed cells and a
 * footer, on top of a header/footer adapter base class. The header holder is kept in a field so
 * showBounceAnimation, showTimeLine and getProfileImageView can reach it from outside. Cell taps
 * go to an AdapterProfileDelegate. Layouts and cell heights differ when the parent's context is
 * SCLiveRoomActivity. The constructor casts its context to Activity to read the screen size, so it
 * must be given an Activity.
 */
package com.bravilin.hyperion.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.karumi.headerrecyclerview.HeaderRecyclerViewAdapter;
import com.bravilin.hyperion.R;
import com.bravilin.hyperion.activity.SCLiveRoomActivity;
import com.bravilin.hyperion.entity.BAProfile;
import com.bravilin.hyperion.entity.Feed;
import com.bravilin.hyperion.fragment.MeFragment;
import com.bravilin.hyperion.utils.BADensityUtil;

public class AdapterProfile extends HeaderRecyclerViewAdapter<RecyclerView.ViewHolder,
        BAProfile, Feed, String> {

    private final String TAG = AdapterProfile.class.getSimpleName();
    private AdapterProfileDelegate delegate;
    private ViewHolderHeaderProfile.ViewHolderProfileHeaderDelegate delegateHeader;
    private ViewHolderHeaderProfile viewHolderHeaderProfile;
    private Context context;
    /**
     * Screen size read once at construction; only its x value is used, to size grid cells.
     */
    private Point point;
    private ImageView imageViewProfile;
    private boolean isLiveProfile = false;

    public AdapterProfile(Context context) {
        super();
        this.context = context;
        point = BADensityUtil.getScreenSize((Activity) this.context);
    }

    /**
     * Does nothing until a header with an empty-timeline view exists. When hiding, it first
     * cancels any started animation on that view, then hides the container.
     */
    public void showBounceAnimation(boolean isShow) {
        if(viewHolderHeaderProfile != null && viewHolderHeaderProfile.viewEmptyTimeLine != null){
            if (isShow) {
                viewHolderHeaderProfile.llAniContainer.setVisibility(View.VISIBLE);
            } else {
                Animation animation = viewHolderHeaderProfile.viewEmptyTimeLine.getAnimation();
                if (animation!= null) {
                    if (animation.hasStarted()) {
                        animation.cancel();
                    }
                }
                viewHolderHeaderProfile.llAniContainer.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Has no null check, so it may be called only after the header holder has been created.
     */
    public void showTimeLine() {
        viewHolderHeaderProfile.showTimeline();
    }

    /**
     * One object serves as both the cell delegate and the header delegate, which MeFragment must
     * therefore implement.
     */
    public void setDelegate(MeFragment context) {
        this.delegate = context;
        this.delegateHeader = context;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent, int viewType) {
        int layout = R.layout.header_profile;
        if (parent.getContext() instanceof SCLiveRoomActivity){
            layout = R.layout.header_profile_scale;
        }
        View view = getLayoutInflater(parent).inflate(layout, parent, false);
        // Stored at creation and again at bind, so the field follows the most recent header
        // holder.
        viewHolderHeaderProfile = new ViewHolderHeaderProfile(view);
        return viewHolderHeaderProfile;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        View view = getLayoutInflater(parent).inflate(R.layout.cell_recyclerview_profile, parent, false);

        FrameLayout layoutProfile = view.findViewById(R.id.layoutProfile);
        GridLayoutManager.LayoutParams params = (GridLayoutManager.LayoutParams) layoutProfile.getLayoutParams();
        if (parent.getContext() instanceof SCLiveRoomActivity){
            // Cell height is the screen width less a margin, split three ways with integer
            // division. For a 1080-pixel-wide screen where 3dp is 9px, that is (1080 − 9) / 3 =
            // 357; in the live room, with 43dp as 129px, it is (1080 − 129) / 3 = 317.
            params.height = (point.x - BADensityUtil.dip2px(context, 43))/3;
        }else {
            params.height = (point.x - BADensityUtil.dip2px(context, 3))/3;
        }
        layoutProfile.setLayoutParams(params);

        return new ViewHolderProfile(view);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateFooterViewHolder(ViewGroup parent, int viewType) {
        View view = getLayoutInflater(parent).inflate(R.layout.footer_profile, parent, false);
        return new ViewHolderFooterOpenBattle(context, view);
    }

    @Override
    protected void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {
        BAProfile baProfile = getHeader();
        if (holder instanceof ViewHolderHeaderProfile) {
            viewHolderHeaderProfile = ((ViewHolderHeaderProfile) holder);
            ((ViewHolderHeaderProfile) holder).render(baProfile, context, delegateHeader);
            // Cached so callers can get the profile image view once the header is bound.
            imageViewProfile = viewHolderHeaderProfile.getProfileImageView();
        }
    }

    @Override
    protected void onBindItemViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final Feed feed = getItem(position);

        ((ViewHolderProfile) holder).render(feed, position, context);
        ((ViewHolderProfile) holder).layoutProfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //compound feeds open the starred battles list instead of a single video
                if (feed.isCompound()) {
                    if (delegate != null) {
                        delegate.showStarredBattles();
                    }
                } else {
                    if (delegate != null) {
                        // Passes the position minus one, floored at zero: position 3 gives 2,
                        // position 0 gives 0.
                        delegate.showSelectedVideo(position - 1 >= 0 ? position - 1 : 0, ((ViewHolderProfile) holder).layoutProfile);
                    }
                }
            }
        });
    }

    @Override
    protected void onBindFooterViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only footers of this type are styled; any other footer is left as inflated.
        if (holder instanceof ViewHolderFooterOpenBattle) {
            ((ViewHolderFooterOpenBattle) holder).setbackgroud();
        }
    }

    private LayoutInflater getLayoutInflater(ViewGroup parent) {
        return LayoutInflater.from(parent.getContext());
    }

    public ImageView getProfileImageView() {
        return imageViewProfile;
    }

    public interface AdapterProfileDelegate {
        void showSelectedVideo(int position, View view);

        void showStarredBattles();
    }
}
