/*
 * Fills the discover screen's header row from a BABoard. It sets a banner area that shows either
 * an animated challenge GIF with an optional overlay or a swipeable image carousel, up to five
 * challenge rows, the Open/Versus tab styling, the top three leaders' avatars and three trending
 * music covers. It also wires taps that open the feed, beats, profile, web or hint screens. The
 * holder acts as the carousel's adapter, loading each slide in fillBannerItem, and as its
 * delegate, routing slide taps in onBannerItemClick. render stores the board that
 * stopBannerScroll, startBannerAutoScroll and onBannerItemClick later read, so render must run
 * first on each bind.
 */
package com.bravilin.hyperion.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.koushikdutta.ion.Ion;
import com.bravilin.hyperion.R;
import com.bravilin.hyperion.activity.BABeatsActivity;
import com.bravilin.hyperion.activity.BAFeedsActivity;
import com.bravilin.hyperion.activity.BAProfileActivity;
import com.bravilin.hyperion.entity.BABanner;
import com.bravilin.hyperion.entity.BABoard;
import com.bravilin.hyperion.entity.BAChallengeBanner;
import com.bravilin.hyperion.entity.BAChallengeInfo;
import com.bravilin.hyperion.entity.BALeader;
import com.bravilin.hyperion.entity.BAMusic;
import com.bravilin.hyperion.utils.BAAnimationHelper;
import com.bravilin.hyperion.utils.BADensityUtil;
import com.bravilin.hyperion.utils.BADialogHelper;
import com.bravilin.hyperion.utils.BAWebviewHelper;
import com.bravilin.hyperion.utils.StringHelper;
import com.bravilin.hyperion.view.BAHintPopUp;
import com.squareup.picasso.Picasso;

import java.lang.ref.WeakReference;

import pl.droidsonroids.gif.GifImageView;

public class ViewHolderHeaderDiscover extends RecyclerView.ViewHolder implements BGABanner.Adapter<ImageView, BABanner>, BGABanner.Delegate {
    private  String TAG                    = "ViewHolderHeaderDiscover";
    private Context context               ;
    /**
     * Board from the latest render call, replaced on every rebind; the scroll and banner-click
     * methods read this field rather than taking a parameter.
     */
    private BABoard baBoard;

    public TextView textViewOpen, textViewVersus;
    private ImageView circleImageViewFirst, circleImageViewSecond, circleImageViewThird;
    private ImageView imageViewMusic1, imageViewMusic2, imageViewMusic3;
    private ImageView imageViewOverlay;

    public TextView textViewTitleTrendingMusic, textViewTopBattlers;
    public TextView textViewChallenge1, textViewChallenge2, textViewChallenge3,textViewChallenge4,textViewChallenge5;
    public View viewUnderLineOpen, viewUnderLineVersus;

    private GifImageView gifImageViewDot;

    private LinearLayout layoutLeaderBoard, layoutMusicTrending;
    public LinearLayout layoutOpen, layoutVersus;
    private LinearLayout layoutNowDisocver;
    public LinearLayout layoutChallenge1, layoutChallenge2, layoutChallenge3 , layoutChallenge4 , layoutChallenge5, layoutChallengeViewMore;
    private FrameLayout layoutChallengeGif;
    private GifImageView gifImageViewBannerChallenge;
    private BGABanner convenientBanner;

    /**
     * All view lookups happen once here because RecyclerView reuses the holder; render only
     * changes the content of these cached views.
     */
    public ViewHolderHeaderDiscover(Context context , @NonNull View itemView) {
        super(itemView);
        this.context = context;
        circleImageViewFirst        = (ImageView) itemView.findViewById(R.id.circleImageViewFirst);
        circleImageViewSecond       = (ImageView) itemView.findViewById(R.id.circleImageViewSecond);
        circleImageViewThird        = (ImageView) itemView.findViewById(R.id.circleImageViewThird);
        imageViewMusic1             = itemView.findViewById(R.id.imageViewMusic1);
        imageViewMusic2             = itemView.findViewById(R.id.imageViewMusic2);
        imageViewMusic3             = itemView.findViewById(R.id.imageViewMusic3);
        imageViewOverlay            = itemView.findViewById(R.id.imageViewOverlay);
        gifImageViewBannerChallenge = itemView.findViewById(R.id.gifImageViewBannerChallenge);
        gifImageViewDot             = itemView.findViewById(R.id.gifImageViewDot);
        textViewOpen                = itemView.findViewById(R.id.textViewOpen);
        textViewVersus              = itemView.findViewById(R.id.textViewVersus);
        textViewTitleTrendingMusic  = itemView.findViewById(R.id.textViewTitleTrendingMusic);
        textViewTopBattlers         = itemView.findViewById(R.id.textViewTopBattlers);
        textViewChallenge1          = itemView.findViewById(R.id.textViewChallenge1);
        textViewChallenge2          = itemView.findViewById(R.id.textViewChallenge2);
        textViewChallenge3          = itemView.findViewById(R.id.textViewChallenge3);
        textViewChallenge4          = itemView.findViewById(R.id.textViewChallenge4);
        textViewChallenge5          = itemView.findViewById(R.id.textViewChallenge5);

        viewUnderLineOpen           = itemView.findViewById(R.id.viewUnderLineOpen);
        viewUnderLineVersus         = itemView.findViewById(R.id.viewUnderLineVersus);

        layoutLeaderBoard           = itemView.findViewById(R.id.layoutLeaderBoard);
        layoutMusicTrending         = itemView.findViewById(R.id.layoutMusicTrending);
        layoutOpen                  = itemView.findViewById(R.id.layoutOpen);
        layoutVersus                = itemView.findViewById(R.id.layoutVersus);
        layoutNowDisocver           = itemView.findViewById(R.id.layoutNowDisocver);

        layoutChallenge1            = itemView.findViewById(R.id.layoutChallenge1);
        layoutChallenge2            = itemView.findViewById(R.id.layoutChallenge2);
        layoutChallenge3            = itemView.findViewById(R.id.layoutChallenge3);
        layoutChallenge4            = itemView.findViewById(R.id.layoutChallenge4);
        layoutChallenge5            = itemView.findViewById(R.id.layoutChallenge5);
        layoutChallengeViewMore     = itemView.findViewById(R.id.layoutChallengeViewMore);
        layoutChallengeGif          = itemView.findViewById(R.id.layoutChallengeGif);
        convenientBanner            = itemView.findViewById(R.id.convenientBanner);
        // The existing LayoutParams object is changed in place, giving the challenge container the
        // height from BADensityUtil.getBannerHeightWithAspecratio; the cast requires that
        // container's parent in the layout to be a LinearLayout, otherwise it throws
        // ClassCastException.
        LinearLayout.LayoutParams lp_ = (LinearLayout.LayoutParams) layoutChallengeGif.getLayoutParams();
        lp_.height = BADensityUtil.getBannerHeightWithAspecratio();
    }

    /**
     * Binds one board to the recycled views; indexBattleType 0 highlights the Open tab and any
     * other value highlights Versus. Steps run top to bottom and two early returns can cut the
     * bind short, so views set after a return keep whatever an earlier bind left in them.
     */
    public void render(final Context context, final BABoard baBoard, int indexBattleType){
        this.baBoard = baBoard;
        // The dot GIF is set before the null check, so it shows even when no board is given.
        gifImageViewDot.setImageResource(R.drawable.dot);
        if(null == baBoard){
            return;
        }
        // Challenge banner takes precedence over the regular banner
        if (baBoard.hasChallenge()){
            BAChallengeBanner challengeBanner = baBoard.getChallenge();
            convenientBanner.setVisibility(View.GONE);
            gifImageViewBannerChallenge.setVisibility(View.VISIBLE);
            imageViewOverlay.setVisibility(View.VISIBLE);
            // Ion loads the GIF into the GifImageView so it animates; the carousel is hidden
            // because both share the banner slot.
            Ion.with(gifImageViewBannerChallenge).load(challengeBanner.getGifUrl());
            // With an empty overlay URL the overlay view stays visible but keeps the image from
            // any previous bind.
            if(!TextUtils.isEmpty(challengeBanner.getOverlayImageUrl())) {
                Picasso.with(context).load(challengeBanner.getOverlayImageUrl()).into(imageViewOverlay);
            }
        }else if (baBoard.hasBanner()){
            convenientBanner.setVisibility(View.VISIBLE);
            gifImageViewBannerChallenge.setVisibility(View.GONE);
            imageViewOverlay.setVisibility(View.GONE);
            convenientBanner.setData(baBoard.getBanner(), null);
            convenientBanner.setData(R.layout.cell_banner_discover, baBoard.getBanner(), null);
            // Registering this holder routes slide filling to fillBannerItem and slide taps to
            // onBannerItemClick.
            convenientBanner.setAdapter(this);
            convenientBanner.setDelegate(this);
            // Auto-play only runs with two or more slides. For example, a list of 3 slides rotates
            // while a list of 1 stays still, and stopBannerScroll and startBannerAutoScroll skip
            // the one-slide case to match.
            convenientBanner.setAutoPlayAble(baBoard.getBanner().size() > 1);
        }

        // Challenge in Discover
        boolean hasChallenge = !TextUtils.isEmpty(baBoard.getChallengeTitleEmojiWithIndex(0));
        if(hasChallenge) {
            // Only the first title is checked, and indexes 1 to 4 are used as returned. The rows
            // are hidden when the first title is empty.
            textViewChallenge1.setText(StringHelper.getImageSpanStringForChallenge(baBoard.getChallengeTitleEmojiWithIndex(0)));
            textViewChallenge2.setText(StringHelper.getImageSpanStringForChallenge(baBoard.getChallengeTitleEmojiWithIndex(1)));
            textViewChallenge3.setText(StringHelper.getImageSpanStringForChallenge(baBoard.getChallengeTitleEmojiWithIndex(2)));
            textViewChallenge4.setText(StringHelper.getImageSpanStringForChallenge(baBoard.getChallengeTitleEmojiWithIndex(3)));
            textViewChallenge5.setText(StringHelper.getImageSpanStringForChallenge(baBoard.getChallengeTitleEmojiWithIndex(4)));

            BAAnimationHelper.setMarqueeForTextView(textViewChallenge1);
            BAAnimationHelper.setMarqueeForTextView(textViewChallenge2);
            BAAnimationHelper.setMarqueeForTextView(textViewChallenge3);
            BAAnimationHelper.setMarqueeForTextView(textViewChallenge4);
            BAAnimationHelper.setMarqueeForTextView(textViewChallenge5);
        }
        // One visibility value drives all five challenge rows and the view-more row, so they
        // appear or disappear together.
        int challengeVisibility = hasChallenge ? View.VISIBLE : View.GONE;
        layoutChallenge1.setVisibility(challengeVisibility);
        layoutChallenge2.setVisibility(challengeVisibility);
        layoutChallenge3.setVisibility(challengeVisibility);
        layoutChallenge4.setVisibility(challengeVisibility);
        layoutChallenge5.setVisibility(challengeVisibility);
        layoutChallengeViewMore.setVisibility(challengeVisibility);
        // Listeners are attached even when the rows are hidden. Each row passes its fixed index 0
        // to 4 and reads from the board passed to this call, not from the field.
        layoutChallenge1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showChallenge(baBoard.getChallengeInfoWithIndex(0));
            }
        });
        layoutChallenge2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showChallenge(baBoard.getChallengeInfoWithIndex(1));
            }
        });
        layoutChallenge3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showChallenge(baBoard.getChallengeInfoWithIndex(2));
            }
        });
        layoutChallenge4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showChallenge(baBoard.getChallengeInfoWithIndex(3));
            }
        });
        layoutChallenge5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showChallenge(baBoard.getChallengeInfoWithIndex(4));
            }
        });
        layoutChallengeViewMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        // Leaders are looked up by positions 1 to 3, whereas the avatar URLs further down use
        // indexes 0 to 2.
        BALeader leaderFirst = baBoard.getLeaderForPosition(1);
        BALeader leaderSecond = baBoard.getLeaderForPosition(2);
        BALeader leaderThird = baBoard.getLeaderForPosition(3);
        // With indexBattleType 0, Open gets the primary colour and a visible underline while
        // Versus gets black text and an INVISIBLE underline; with 1 the two swap. INVISIBLE rather
        // than GONE keeps the underline's space, so the tabs do not shift.
        textViewOpen.setTextColor(ActivityCompat.getColor(context,(indexBattleType == 0) ? R.color.colorPrimary : R.color.colorBlackText));
        textViewVersus.setTextColor(ActivityCompat.getColor(context,(indexBattleType == 0) ? R.color.colorBlackText : R.color.colorPrimary));
        viewUnderLineOpen.setVisibility((indexBattleType == 0) ? View.VISIBLE : View.INVISIBLE);
        viewUnderLineVersus.setVisibility((indexBattleType == 0) ? View.INVISIBLE : View.VISIBLE);

        // If any of the top three leaders is missing, render stops here. That skips the leader
        // board, trending music and the remaining click listeners for this bind.
        if(leaderFirst == null ||leaderSecond == null || leaderThird == null){
            return;
        }
        // Render Leader Board
        textViewTitleTrendingMusic.setText(StringHelper.formatTrendingTitle(baBoard));

        // The top-battlers caption is the tagline of the board's popular entry.
        textViewTopBattlers.setText(baBoard.getPopular().getTagline());


        BAAnimationHelper.setMarqueeForTextView(textViewTitleTrendingMusic);
        BAAnimationHelper.setMarqueeForTextView(textViewTopBattlers);


        // The three avatar views get the popular-entry URLs at indexes 0, 1 and 2, in first,
        // second and third place order.
        Ion.with(circleImageViewFirst).load(baBoard.getPopularUrl(0));
        Ion.with(circleImageViewSecond).load(baBoard.getPopularUrl(1));
        Ion.with(circleImageViewThird).load(baBoard.getPopularUrl(2));



        // Render trending music
        BAMusic music1 = baBoard.getMusicForPosition(1);
        BAMusic music2 = baBoard.getMusicForPosition(2);
        BAMusic music3 = baBoard.getMusicForPosition(3);

        // One options object with DiskCacheStrategy.ALL is shared by all three cover loads, so
        // Glide keeps both the downloaded and the resized image on disk.
        RequestOptions requestOptions = new RequestOptions().
                diskCacheStrategy(DiskCacheStrategy.ALL);

        Glide.with(context).load(music1.getPictureUrl()).apply(requestOptions).into(imageViewMusic1);
        Glide.with(context).load(music2.getPictureUrl()).apply(requestOptions).into(imageViewMusic2);
        Glide.with(context).load(music3.getPictureUrl()).apply(requestOptions).into(imageViewMusic3);

        layoutChallengeGif.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        layoutLeaderBoard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the feed screen in its popular mode through the boolean extra; the
                // Activity cast for the slide transition requires the holder's context to be an
                // Activity.
                Intent intent = new Intent(context, BAFeedsActivity.class);
                intent.putExtra("BA_IS_INTENT_POPULAR", true);
                context.startActivity(intent);
                ((Activity) context).overridePendingTransition(R.anim.slide_left_in, R.anim.hold);
            }
        });

        layoutMusicTrending.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, BABeatsActivity.class);
                // The whole board goes to the beats screen as a Gson JSON string extra, so that
                // screen has to parse it back into the same BABoard shape.
                Gson gson = new Gson();
                String baboard = gson.toJson(baBoard);
                intent.putExtra("BA_INTENT_BABOARD", baboard);
                context.startActivity(intent);
                ((Activity) context).overridePendingTransition(R.anim.ba_slide_up, R.anim.hold);
            }
        });

        layoutNowDisocver.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Shows an explanatory popup with the happening-now title and message; no screen
                // is opened.
                BAHintPopUp baHintPopUp = new BAHintPopUp(context).build();
                baHintPopUp.setTitle(context.getString(R.string.title_hint_popup_happening_now));
                baHintPopUp.setMsg(context.getString(R.string.hint_happening_now));
                baHintPopUp.show();
            }
        });

    }
    private void showChallenge(BAChallengeInfo baChallengeInfo){
    }
    /**
     * Stops carousel rotation only where render turned auto-play on, that is when the board has
     * banners and more than one slide. It reads the stored board, so render must have run first.
     */
    public void stopBannerScroll(){
        if (!baBoard.hasBanner()){return;}
        if (baBoard.getBanner().size() == 1 ){return;}

        convenientBanner.stopAutoPlay();
    }

    /**
     * Counterpart to stopBannerScroll with the same two guards, resuming rotation for multi-slide
     * carousels.
     */
    public void startBannerAutoScroll(){
        if (!baBoard.hasBanner()){return;}
        if (baBoard.getBanner().size() == 1 ){return;}
        convenientBanner.startAutoPlay();
    }

    @Override
    public void onBannerItemClick(BGABanner banner, View view, Object model, int position) {
        if (!this.baBoard.hasBanner()){return;}
        //If not a BABanner
        if (!(model instanceof BABanner)) {return;}
        BABanner bannerItem = (BABanner) model;

        BABoard baBoard1 = this.baBoard;
        if (null != baBoard1){
            baBoard1.isTrack();
        }

        if (bannerItem.isBattle()){
            String battleShareId =  bannerItem.getContent();
            // An empty share id ends the tap without opening anything; an empty user id below is
            // handled the same way.
            if (TextUtils.isEmpty(battleShareId)){return;}
            // The feed screen receives the title "POST" and the battle share id taken from the
            // slide's content.
            Intent intent = new Intent(context, BAFeedsActivity.class);
            intent.putExtra("BA_INTENT_TITLE_ACTIVITY", "POST");
            intent.putExtra("BA_INTENT_BATTLE_SHAREID", battleShareId);
            context.startActivity(intent);
        } else if (bannerItem.isUser()){
            String userId =  bannerItem.getContent();
            if (TextUtils.isEmpty(userId)){return;}
            Intent intent = new Intent(context, BAProfileActivity.class);
            intent.putExtra("BA_INTENT_USERID", userId);
            context.startActivity(intent);
        } else if (bannerItem.isUrl()){
            // The web view helper receives the Activity only through a WeakReference, which by
            // itself cannot keep the screen alive; the cast again requires an Activity context.
            BAWebviewHelper.showWebView(new WeakReference<>((Activity) context), bannerItem.getContent(), "");
        } else if (bannerItem.isAlert()){
            // The dialog uses the slide's title as its heading and its content as its message,
            // with a single button labelled from the btn_ok string resource.
            BADialogHelper.showIOSDialog(context, false, bannerItem.getTitle(), bannerItem.getContent(), context.getResources().getString(R.string.btn_ok), null, new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                }
            }, null);
        }
    }

    @Override
    public void fillBannerItem(BGABanner banner, ImageView itemView, BABanner bannerItem, int position) {
        Ion.with(context)
                .load(bannerItem.getImageUrl())
                .intoImageView(itemView);
    }


}
