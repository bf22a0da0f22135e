/*
 * Binds the top row of the discover list. It holds a broadcast area (a horizontal city plaza list,
 * a horizontal local list and a vertical list of the user's own broadcasts), a bubble image that
 * can replace that area, three range toggles (Earth, 6 miles, 3 miles), a teleport banner and a
 * 12/24-hour switch. The constructor looks up the views and sets up the lists once. Each bind then
 * refills the lists from the first Feed, restyles the selected toggle and reattaches click
 * handlers; most handlers act only when the binding adapter is an SCAdapterDiscover. The
 * broadcasting icon's endless pulse animation is cancelled at the start of every setBroadCasts and
 * again in onViewRecycled.
 */
package com.bravilin.hyperion.adapter.scdiscover;

import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.graphics.Rect;
import android.os.CountDownTimer;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bravilin.hyperion.R;
import com.bravilin.hyperion.activity.SCBookBroadCastActivity;
import com.bravilin.hyperion.activity.SCUCBroadCastsActivity;
import com.bravilin.hyperion.adapter.broadcastplaza.SCAdapterBroadCastPlaza;
import com.bravilin.hyperion.adapter.mybroadcasts.SCAdapterMyBroadCasts;
import com.bravilin.hyperion.entity.Feed;
import com.bravilin.hyperion.entity.SCBroadCast;
import com.bravilin.hyperion.entity.SCBroadCastConfig;
import com.bravilin.hyperion.entity.SCBroadCastsPlaza;
import com.bravilin.hyperion.utils.BADensityUtil;
import com.bravilin.hyperion.utils.BAEventBusHelper;
import com.bravilin.hyperion.utils.SCMultiUserHelper;
import com.bravilin.hyperion.utils.SCTeleportStorage;
import com.bravilin.hyperion.view.SCTimeFormatChangerView;
import com.plattysoft.leonids.ParticleSystem;

import java.util.ArrayList;
import java.util.List;

public class VHDiscoverHeader extends VHBaseDiscover {

    /**
     * Public static layout resource id for this holder's view.
     */
    public static int layoutId = R.layout.header_recyclerview_discover;
    /**
     * Height of one row in the "mine" list: a third of the screen width scaled by 5/4, plus 100dp.
     * For example, a width of 1080 gives 1080*5/4.0/3 = 450.0; at a density where 100dp is 300px,
     * the total is cast to 750. The value is read once, when the holder is built.
     */
    private int HEIGHT_MY_BROADCAST = (int) (BADensityUtil.getScreenWidth() * 5 / 4.0 / 3 + BADensityUtil.dip2px(100));
    /**
     * Backing list handed to the city adapter in the constructor. setBroadCasts clears and refills
     * it in place, then notifies that adapter.
     */
    private ArrayList<SCBroadCast> broadCastsCity = new ArrayList<>();
    /**
     * Backing list handed to adapterMyBroadCasts. It is refilled in place, and its size drives the
     * list height and the title text.
     */
    private ArrayList<SCBroadCast> broadCastsMine = new ArrayList<>();
    private SCAdapterMyBroadCasts adapterMyBroadCasts;
    private SCAdapterBroadCastPlaza adapterBroadCastCity;
    /**
     * Screen width read once at construction and used to size the city list.
     */
    private int SCREEN_WIDTH = BADensityUtil.getScreenWidth();
    private ConstraintLayout containerBubble;
    private LinearLayout containerBroadcast;
    private ConstraintLayout layoutTitleMyBroadCasts;
    private ImageView imageViewBubble;
    private ImageView ivBroadcasting;
    private LinearLayout layoutCityArea;
    private LinearLayout layoutButtonEarth;
    private LinearLayout layoutButton6Miles;
    private LinearLayout layoutButton3Miles;
    private RecyclerView recyclerViewCity;
    private RecyclerView recyclerViewLocal;
    private RecyclerView recyclerViewMine;
    private TextView textViewEarth;
    private TextView textView6Miles;
    private TextView textView3Miles;
    private TextView textViewLocal;
    private TextView textViewCity;
    private TextView textViewMyBroadCasts;
    private ConstraintLayout layoutTeleportDisplay;
    private TextView textViewTeleLocation;
    private SCTimeFormatChangerView timeFormatChanger;
    private ImageView imageViewSwitchTimeFormat;
    private ImageView imageViewNew3Miles;
    private ImageView imageViewNew6Miles;
    private ImageView imageViewReset;
    private LinearLayout layoutButtonTeleport;
    private LinearLayout layoutBtnCity;
    private ImageView imageViewLocal;
    /**
     * Anchor view for the star particle burst, found under the viewKonfetti id.
     */
    private View viewEmitter;
    /**
     * Non-null only between the two delayed posts in setEmitters.
     */
    private ParticleSystem particleSystem;
    /**
     * Kept so the pulse started in animateImageViewBroadcastIcon can be cancelled later, because
     * it repeats forever.
     */
    private ObjectAnimator broadcastIconAnimator;

    /**
     * Both backing lists are still empty here, so the last three lines hide the mine list and its
     * title and set the text "My BroadCasts(0)". setBroadCasts overwrites all three on the first
     * bind.
     */
    public VHDiscoverHeader(View itemView) {
        super(itemView);
        Log.d("VHMyBroadCasts", "VHDiscoverHeader init");
        containerBroadcast = itemView.findViewById(R.id.containerBroadcast);
        containerBubble = itemView.findViewById(R.id.containerBubble);
        imageViewBubble = itemView.findViewById(R.id.imageViewBubble);
        ivBroadcasting = itemView.findViewById(R.id.ivBroadcasting);
        layoutCityArea = itemView.findViewById(R.id.layoutCityArea);
        layoutButtonEarth = itemView.findViewById(R.id.layoutButtonEarth);
        layoutButton6Miles = itemView.findViewById(R.id.layoutButton6Miles);
        layoutButton3Miles = itemView.findViewById(R.id.layoutButton3Miles);
        layoutButtonTeleport = itemView.findViewById(R.id.layoutButtonTeleport);
        recyclerViewLocal = itemView.findViewById(R.id.recyclerViewLocal);
        recyclerViewCity = itemView.findViewById(R.id.recyclerViewCity);
        recyclerViewMine = itemView.findViewById(R.id.recyclerViewMine);
        layoutTeleportDisplay = itemView.findViewById(R.id.layoutTeleportDisplay);
        layoutTitleMyBroadCasts = itemView.findViewById(R.id.layoutTitleMyBroadCasts);
        timeFormatChanger = itemView.findViewById(R.id.timeFormatChanger);
        imageViewSwitchTimeFormat = itemView.findViewById(R.id.imageViewSwitchTimeFormat);
        textViewEarth = itemView.findViewById(R.id.textViewEarth);
        textView6Miles = itemView.findViewById(R.id.textView6Miles);
        textView3Miles = itemView.findViewById(R.id.textView3Miles);
        textViewLocal = itemView.findViewById(R.id.textViewLocal);
        textViewCity = itemView.findViewById(R.id.textViewCity);
        textViewMyBroadCasts = itemView.findViewById(R.id.textViewMyBroadCasts);
        textViewTeleLocation = itemView.findViewById(R.id.textViewTeleLocation);
        viewEmitter = itemView.findViewById(R.id.viewKonfetti);
        imageViewNew3Miles = itemView.findViewById(R.id.imageViewNew3Miles);
        imageViewNew6Miles = itemView.findViewById(R.id.imageViewNew6Miles);
        imageViewReset = itemView.findViewById(R.id.imageViewReset);
        layoutBtnCity = itemView.findViewById(R.id.layoutBtnCity);
        imageViewLocal = itemView.findViewById(R.id.imageViewLocal);

        // The adapter is built over broadCastsCity, so clearing and refilling that list and then
        // calling notifyDataSetChanged updates the row without a new adapter.
        adapterBroadCastCity = new SCAdapterBroadCastPlaza(broadCastsCity);
        LinearLayoutManager layoutManagerCity = new LinearLayoutManager(itemView.getContext());
        layoutManagerCity.setOrientation(LinearLayout.HORIZONTAL);
        recyclerViewCity.setLayoutManager(layoutManagerCity);
        recyclerViewCity.setAdapter(adapterBroadCastCity);
        // Adds a 10dp gap to the right of every city item except the last, so the row ends flush
        // with the final card.
        recyclerViewCity.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                if (parent.getChildAdapterPosition(view) == parent.getAdapter().getItemCount() - 1)
                    return;
                outRect.right = BADensityUtil.dip2px(10);
            }
        });

//        set height for recyclerview of PlazaCity
        LinearLayout.LayoutParams layoutParamsCity = (LinearLayout.LayoutParams) recyclerViewCity.getLayoutParams();
        // Each cell is a third of the width plus the gap, and the height is 4/3 of that, in
        // integer steps. For example, width 1080 with a 30px gap gives 1110/3 = 370, then 370*4 =
        // 1480, then 1480/3 = 493.
        layoutParamsCity.height = ((SCREEN_WIDTH + BADensityUtil.dip2px(10)) / 3) * 4 / 3;
        recyclerViewCity.setLayoutParams(layoutParamsCity);


        LinearLayoutManager layoutManagerLocal = new LinearLayoutManager(itemView.getContext());
        layoutManagerLocal.setOrientation(LinearLayout.HORIZONTAL);
        recyclerViewLocal.setLayoutManager(layoutManagerLocal);
        // Gets an adapter with no list passed in; nothing in this file fills it.
        recyclerViewLocal.setAdapter(new SCAdapterBroadCastPlaza());

        adapterMyBroadCasts = new SCAdapterMyBroadCasts(broadCastsMine);
        LinearLayoutManager layoutManagerMine = new LinearLayoutManager(itemView.getContext());
        layoutManagerMine.setOrientation(LinearLayout.VERTICAL);
        recyclerViewMine.setLayoutManager(layoutManagerMine);
        recyclerViewMine.setAdapter(adapterMyBroadCasts);

        // With broadCastsMine empty at this point, these lines hide the list and the title.
        recyclerViewMine.setVisibility(broadCastsMine.size() > 0 ? View.VISIBLE : View.GONE);
        layoutTitleMyBroadCasts.setVisibility(broadCastsMine.size() > 0 ? View.VISIBLE : View.GONE);
        textViewMyBroadCasts.setText(String.format("My BroadCasts(%d)", broadCastsMine.size()));
    }

    /**
     * Reads only data.get(0) whatever the position, so the header feed must be first. Every
     * listener here is reassigned on each bind and replaces the one from the previous bind.
     */
    @Override
    public void onBindViewHolder(int position, List<Feed> data, SCAdapterDiscover.CategoryDicover categoryDicover, SparseArray<CountDownTimer> timers) {
        setBroadCasts(data.get(0), timers);
        setSelectedCategory(categoryDicover);
        // Each range toggle tells the adapter the new category and then restyles the buttons
        // itself, so the highlight changes without waiting for a rebind.
        layoutButtonEarth.setOnClickListener(view -> {
            if (!(getBindingAdapter() instanceof SCAdapterDiscover)) {
                return;
            }
            Log.d("SCAdapterDiscover", "select earth");
            ((SCAdapterDiscover) getBindingAdapter()).setSelectedCategory(SCAdapterDiscover.CategoryDicover.Earth);
            setSelectedCategory(SCAdapterDiscover.CategoryDicover.Earth);
        });
        layoutButton6Miles.setOnClickListener(view -> {
            if (!(getBindingAdapter() instanceof SCAdapterDiscover)) {
                return;
            }
            // Tapping 6 miles also hides its "new posts" badge, which showNewPostsFor* may have
            // set.
            imageViewNew6Miles.setVisibility(View.GONE);
            Log.d("SCAdapterDiscover", "select 6 miles");
            ((SCAdapterDiscover) getBindingAdapter()).setSelectedCategory(SCAdapterDiscover.CategoryDicover.SixMiles);
            setSelectedCategory(SCAdapterDiscover.CategoryDicover.SixMiles);
        });
        layoutButton3Miles.setOnClickListener(view -> {
            if (!(getBindingAdapter() instanceof SCAdapterDiscover)) {
                return;
            }
            imageViewNew3Miles.setVisibility(View.GONE);
            Log.d("SCAdapterDiscover", "select 3 miles");
            ((SCAdapterDiscover) getBindingAdapter()).setSelectedCategory(SCAdapterDiscover.CategoryDicover.ThreeMiles);
            setSelectedCategory(SCAdapterDiscover.CategoryDicover.ThreeMiles);
        });
        // The reset icon only posts an event to restore the current location. It does not check
        // the adapter type.
        imageViewReset.setOnClickListener(v -> BAEventBusHelper.postRestoreCurrentLocationEvent());
        layoutButtonTeleport.setOnClickListener(view -> {
            if (!(getBindingAdapter() instanceof SCAdapterDiscover)) {
                return;
            }
            ((SCAdapterDiscover) getBindingAdapter()).onTelePortClick();
        });

        // The city button and the local image both open SCUCBroadCastsActivity, while the city and
        // local titles below open SCBookBroadCastActivity.
        layoutBtnCity.setOnClickListener(v -> {
            SCUCBroadCastsActivity.start(itemView.getContext());
        });
        imageViewLocal.setOnClickListener(v -> {
            SCUCBroadCastsActivity.start(itemView.getContext());
        });
        textViewCity.setOnClickListener(v -> SCBookBroadCastActivity.start(itemView.getContext()));
        textViewLocal.setOnClickListener(v -> SCBookBroadCastActivity.start(itemView.getContext()));

        Log.d("timeFormatChanger", "onBinder timeFormatChanger");
        // Starts the switch from the stored preference. A change stores the new value and redraws
        // every row of the mine list so their times use the new format.
        timeFormatChanger.setIs12Hours(SCMultiUserHelper.getIs12HoursForBroadCast());
        timeFormatChanger.setOnFormatChangeListener(is12Hours -> {
            Log.d("timeFormatChanger", "is12Hours:" + is12Hours);
            SCMultiUserHelper.setIs12HoursForBroadCast(is12Hours);
            adapterMyBroadCasts.notifyDataSetChanged();
        });
        // The teleport banner and its location text follow SCTeleportStorage on every bind.
        layoutTeleportDisplay.setVisibility(SCTeleportStorage.getInstance().isTeleport() ? View.VISIBLE : View.GONE);
        textViewTeleLocation.setText(SCTeleportStorage.getInstance().getLocationInfo());
        // Plays the star burst only when the stored flag asks for it. The flag is cleared right
        // after scheduling, before the delayed burst starts, so later binds skip it.
        if (SCTeleportStorage.getInstance().isTeleport() && SCTeleportStorage.getInstance().shouldShowAnimation()) {
            setEmitters();
            //reset
            SCTeleportStorage.getInstance().setShowAnimation(false);
        }

    }

    /**
     * Posts two delayed tasks on viewEmitter. At 800ms it creates a ParticleSystem with at most 40
     * star particles, each living 1000ms, and emits 26 per second from the emitter with gravity 0.
     * At 1800ms it stops and cancels the system, so emission lasts about one second. The context
     * cast requires the item view to sit in an Activity.
     */
    private void setEmitters() {
        viewEmitter.postDelayed(() -> {
            particleSystem = new ParticleSystem((Activity) (itemView.getContext()), 40, R.mipmap.ico_star, 1000)
                    .setSpeedModuleAndAngleRange(0.005f, 0.006f, 0, 360)
                    .setRotationSpeed(10)
                    .setFadeOut(600)
                    .setInitialRotationRange(0, 360)
                    .setScaleRange(0.1f, 0.9f);

            particleSystem.emitWithGravity(viewEmitter, 0, 26);
        }, 800);
        viewEmitter.postDelayed(() -> {
            // Guarded because the field may already be null when this task runs.
            if (particleSystem != null) {
                particleSystem.stopEmitting();
                particleSystem.cancel();
                particleSystem = null;
            }
        }, 1800);
    }

    /**
     * Returns without touching any visibility when the plaza or its config is missing, so whatever
     * the previous bind showed stays on screen. Otherwise it picks one of three modes: the
     * broadcast lists, the bubble, or neither.
     */
    private void setBroadCasts(Feed feed, SparseArray<CountDownTimer> timers) {
        SCBroadCastsPlaza scBroadCastsPlaza = feed.getScBroadCastsPlaza();
        if (scBroadCastsPlaza == null) {
            return;
        }
        SCBroadCastConfig config = scBroadCastsPlaza.getConfig();
        if (config == null) {
            return;
        }
        // Cancels any pulse from an earlier bind first. A rebind in bubble mode starts a new
        // animator, and the old one must not keep running alongside it.
        cancelBroadcastIconAnimator();
        // A special user or the showBroadCast flag gets the lists, and this takes priority over
        // the bubble flag.
        if (config.isSpecialUser() || config.isShowBroadCast()) {
            containerBubble.setVisibility(View.GONE);
            containerBroadcast.setVisibility(View.VISIBLE);
            // Clears both lists before addAll so a rebind replaces the items instead of appending
            // duplicates.
            broadCastsCity.clear();
            broadCastsMine.clear();
            broadCastsCity.addAll(scBroadCastsPlaza.getPlaza());
            broadCastsMine.addAll(scBroadCastsPlaza.getMine());
            recyclerViewMine.setVisibility(broadCastsMine.size() > 0 ? View.VISIBLE : View.GONE);
            layoutTitleMyBroadCasts.setVisibility(broadCastsMine.size() > 0 ? View.VISIBLE : View.GONE);
            // More than one item gives "My BroadCasts (n)". One item, or zero, gives "My
            // BroadCast", and at zero the title is hidden anyway.
            if (broadCastsMine.size() > 1) {
                textViewMyBroadCasts.setText(String.format("My BroadCasts (%d)", broadCastsMine.size()));
            } else {
                textViewMyBroadCasts.setText("My BroadCast");
            }
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) recyclerViewMine.getLayoutParams();
            // Sets the height to the row height times the count so the vertical list shows every
            // item. For example, 3 items of 750px make 2250px, and 0 items make 0.
            layoutParams.height = HEIGHT_MY_BROADCAST * broadCastsMine.size();
            recyclerViewMine.setLayoutParams(layoutParams);
            Log.d("VHDiscoverHeader", "layoutParams.height:" + layoutParams.height
                    + "\nHEIGHT_MY_BROADCAST:" + HEIGHT_MY_BROADCAST);
            // The timers are set before notifying, so the rows rebound by the next line can see
            // them.
            adapterMyBroadCasts.setTimers(timers);
            adapterMyBroadCasts.notifyDataSetChanged();
            adapterBroadCastCity.notifyDataSetChanged();
        } else if (config.isShowBubble()) {
            containerBubble.setVisibility(View.VISIBLE);
            // The bubble's width and height come from the config in dp and are converted to
            // pixels.
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) imageViewBubble.getLayoutParams();
            layoutParams.width = BADensityUtil.dip2px(config.getBubbleWidth());
            layoutParams.height = BADensityUtil.dip2px(config.getBubbleHeight());
            imageViewBubble.setLayoutParams(layoutParams);
            Glide.with(itemView.getContext())
                    .load(config.getBubbleCoverUrl())
                    .into(imageViewBubble);
            // The broadcasting icon appears and pulses only while the config says a broadcast is
            // live.
            if (config.isBroadcasting()) {
                ivBroadcasting.setVisibility(View.VISIBLE);
                animateImageViewBroadcastIcon(ivBroadcasting);
            } else {
                ivBroadcasting.setVisibility(View.GONE);
            }
            // The click captures this bind's config, so it reports the broadcasting state and id
            // as they were at bind time.
            imageViewBubble.setOnClickListener(v -> {
                if (!(getBindingAdapter() instanceof SCAdapterDiscover)) {
                    return;
                }
                ((SCAdapterDiscover) getBindingAdapter()).bubbleClicked(config.isBroadcasting(),
                        config.getBroadcastId());
            });
            // Bubble mode hides the broadcast container and the mine list.
            containerBroadcast.setVisibility(View.GONE);
            recyclerViewMine.setVisibility(View.GONE);
        } else {
            containerBubble.setVisibility(View.GONE);
            containerBroadcast.setVisibility(View.GONE);
            recyclerViewMine.setVisibility(View.GONE);
        }
    }

    /**
     * Both scales go from 1 down to 0.9 at the half mark, up to 1.2 at three quarters, and back to
     * 1. With a linear interpolator and 1800ms, that means shrinking over 900ms, growing over
     * 450ms and settling over 450ms. The cycle repeats until cancelBroadcastIconAnimator runs.
     */
    private void animateImageViewBroadcastIcon(ImageView imageViewBroadcastIcon) {
        PropertyValuesHolder pvhX = PropertyValuesHolder.ofKeyframe(View.SCALE_X,
                Keyframe.ofFloat(0, 1f),
                Keyframe.ofFloat(0.5f, 0.9f),
                Keyframe.ofFloat(0.75f, 1.2f),
                Keyframe.ofFloat(1f, 1f));
        PropertyValuesHolder pvhY = PropertyValuesHolder.ofKeyframe(View.SCALE_Y,
                Keyframe.ofFloat(0, 1f),
                Keyframe.ofFloat(0.5f, 0.9f),
                Keyframe.ofFloat(0.75f, 1.2f), Keyframe.ofFloat(1f, 1f));
        ObjectAnimator objectAnimator = ObjectAnimator.ofPropertyValuesHolder(imageViewBroadcastIcon, pvhX, pvhY);
        objectAnimator.setDuration(1800);
        objectAnimator.setRepeatCount(ValueAnimator.INFINITE);
        objectAnimator.setInterpolator(new LinearInterpolator());
        objectAnimator.start();
        broadcastIconAnimator = objectAnimator;
    }

    /**
     * Cancels and forgets the pulse. Calling it again, or before any pulse exists, does nothing.
     */
    private void cancelBroadcastIconAnimator() {
        if (broadcastIconAnimator != null) {
            broadcastIconAnimator.cancel();
            broadcastIconAnimator = null;
        }
    }

    /**
     * Gives the selected button white text on a watermelon background and the others dark text on
     * a transparent background. Any value other than Earth or SixMiles, including null, highlights
     * ThreeMiles.
     */
    private void setSelectedCategory(SCAdapterDiscover.CategoryDicover categoryDicover) {
        if (SCAdapterDiscover.CategoryDicover.Earth == categoryDicover) {
            textViewEarth.setTextColor(ResourcesCompat.getColor(itemView.getContext().getResources(), R.color.colorWhite, null));
            textView6Miles.setTextColor(ResourcesCompat.getColor(itemView.getContext().getResources(), R.color.colorBlackText, null));
            textView3Miles.setTextColor(ResourcesCompat.getColor(itemView.getContext().getResources(), R.color.colorBlackText, null));

            layoutButtonEarth.setBackgroundColor(ResourcesCompat.getColor(itemView.getContext().getResources(), R.color.color_watermelon, null));
            layoutButton6Miles.setBackgroundColor(ResourcesCompat.getColor(itemView.getContext().getResources(), R.color.colorTransparent, null));
            layoutButton3Miles.setBackgroundColor(ResourcesCompat.getColor(itemView.getContext().getResources(), R.color.colorTransparent, null));
        } else if (SCAdapterDiscover.CategoryDicover.SixMiles == categoryDicover) {
            textViewEarth.setTextColor(ResourcesCompat.getColor(itemView.getContext().getResources(), R.color.colorBlackText, null));
            textView6Miles.setTextColor(ResourcesCompat.getColor(itemView.getContext().getResources(), R.color.colorWhite, null));
            textView3Miles.setTextColor(ResourcesCompat.getColor(itemView.getContext().getResources(), R.color.colorBlackText, null));

            layoutButtonEarth.setBackgroundColor(ResourcesCompat.getColor(itemView.getContext().getResources(), R.color.colorTransparent, null));
            layoutButton6Miles.setBackgroundColor(ResourcesCompat.getColor(itemView.getContext().getResources(), R.color.color_watermelon, null));
            layoutButton3Miles.setBackgroundColor(ResourcesCompat.getColor(itemView.getContext().getResources(), R.color.colorTransparent, null));
        } else {
            textViewEarth.setTextColor(ResourcesCompat.getColor(itemView.getContext().getResources(), R.color.colorBlackText, null));
            textView6Miles.setTextColor(ResourcesCompat.getColor(itemView.getContext().getResources(), R.color.colorBlackText, null));
            textView3Miles.setTextColor(ResourcesCompat.getColor(itemView.getContext().getResources(), R.color.colorWhite, null));

            layoutButtonEarth.setBackgroundColor(ResourcesCompat.getColor(itemView.getContext().getResources(), R.color.colorTransparent, null));
            layoutButton6Miles.setBackgroundColor(ResourcesCompat.getColor(itemView.getContext().getResources(), R.color.colorTransparent, null));
            layoutButton3Miles.setBackgroundColor(ResourcesCompat.getColor(itemView.getContext().getResources(), R.color.color_watermelon, null));
        }
    }

    /**
     * Stops the endless pulse when the view leaves the screen, so it does not keep animating a
     * view that is being reused.
     */
    @Override
    public void onViewRecycled() {
        Log.d("SCAdapterDiscover", "onViewRecycled header");
        cancelBroadcastIconAnimator();
    }

    /**
     * These badge setters are public and called from outside the holder. Each badge is cleared
     * again by tapping its own range toggle.
     */
    public void showNewPostsFor3And6Miles() {
        imageViewNew3Miles.setVisibility(View.VISIBLE);
        imageViewNew6Miles.setVisibility(View.VISIBLE);
    }

    public void showNewPostsFor3Miles() {
        imageViewNew3Miles.setVisibility(View.VISIBLE);
        imageViewNew6Miles.setVisibility(View.GONE);
    }

    public void showNewPostsFor6Miles() {
        imageViewNew3Miles.setVisibility(View.GONE);
        imageViewNew6Miles.setVisibility(View.VISIBLE);
    }
}
