/*
 * A feed item that shows an image post as a swipeable pager of pictures. The constructor shows the
 * picture pager and the feed sections, and hides the video and story sections. Both bind and
 * bindStory run the parent bind, size the pager to the post's ratio and give it a fresh
 * SCPagerAdapter. A page-change listener writes the selected index into the pager's tag and
 * updates the "n/total" counter. The share button reads that tag back into the post before handing
 * the post to the adapter. SCPagerAdapter builds one page per content URL and loads each with
 * Glide; a single tap opens a full-screen viewer and a double tap goes back to the holder.
 */
package com.bravilin.hyperion.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ConvertUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.util.SmartGlideImageLoader;
import com.bravilin.hyperion.R;
import com.bravilin.hyperion.entity.Feed;
import com.bravilin.hyperion.entity.Post;
import com.bravilin.hyperion.utils.BAHttpHelper;
import com.pedromassango.doubleclick.DoubleClick;
import com.pedromassango.doubleclick.DoubleClickListener;
import com.zolad.zoominimageview.ZoomInImageViewAttacher;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class ViewHolderPostImage extends ViewHolderPost {

    /**
     * Kept so the next bind can remove the previous listener first; without that, a recycled
     * holder would pile up listeners, each updating tvIndex for an earlier post.
     */
    private ViewPager.OnPageChangeListener pageChangeListener;

    public ViewHolderPostImage(@NonNull View itemView) {
        super(itemView);

        sfVideo.setVisibility(View.GONE);
        layoutStory.setVisibility(View.GONE);
        sfPagerPicture.setVisibility(View.VISIBLE);

        layoutHeaderFeed.setVisibility(View.VISIBLE);
        flHolder.setVisibility(View.VISIBLE);
        layoutFeedStar.setVisibility(View.VISIBLE);
        viewSperatorFeed.setVisibility(View.VISIBLE);
        layoutLoveFeed.setVisibility(View.VISIBLE);
        layoutFeedCaption.setVisibility(View.VISIBLE);
        viewSeperator.setVisibility(View.VISIBLE);
    }


    @Override
    public void bind(final AdapterFeed adapterFeed, @NonNull Feed feed, Context context, Typeface typefaceBold, int position, boolean isAll, boolean allowFollow, boolean isFromDiscover)
    {
        super.bind(adapterFeed, feed, context, typefaceBold, position, isAll, allowFollow, isFromDiscover);

        final Post post = feed.getPost();
        // The frame takes the post's ratio, so the pager has its final height before any image
        // loads.
        sfPagerPicture.setRatio(post.getRatio());
        // A new adapter on every bind makes a recycled holder show the new post's URLs. The weak
        // reference lets pages call back into the holder without holding it strongly.
        vpPhoto.setAdapter(new SCPagerAdapter(post, context, new WeakReference<ViewHolderPost>(this)));

        // The counter is hidden for single-picture posts, but its text is still set below.
        tvIndex.setVisibility(post.isTypeOnePicture() ? View.GONE : View.VISIBLE);
        // For example, a post with 3 URLs starts at "1/3".
        tvIndex.setText(String.format("%d/%d", 1, post.getContentUrls().size()));

        // The pager tag holds the currently selected page index
        vpPhoto.setTag(0);
        vpPhoto.removeOnPageChangeListener(pageChangeListener);
        vpPhoto.addOnPageChangeListener(pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position)
            {
                // Stores the zero-based page, which share reads back. Swiping to the third of
                // three pages gives tag 2 and the text "3/3".
                vpPhoto.setTag(position);
                tvIndex.setText(String.format("%d/%d", position + 1, post.getContentUrls().size()));

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        layoutShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                // A missing tag falls back to the first image. The index is stored on the post so
                // share knows which picture was on screen.
                int index = (vpPhoto.getTag()==null)?0:(int)vpPhoto.getTag();
                post.setScIndexCurrentSelected(index);
                adapterFeed.share(post);

            }
        });

        // Attached on every bind, after the new adapter is in place.
        pageIndicator.attachTo(vpPhoto);
        // The video progress bar is part of the shared layout and is hidden for pictures.
        progressBarVideo.setVisibility(View.GONE);
    }
    /**
     * Does the same setup as bind, but share goes to the story adapter.
     */
    @Override
    public void bindStory(final AdapterFeedStory adapterFeed, @NonNull Feed feed, Context context, Typeface typefaceBold, int position, boolean isAll, boolean allowFollow, boolean isFromDiscover)
    {
        super.bindStory(adapterFeed, feed, context, typefaceBold, position, isAll, allowFollow, isFromDiscover);

        final Post post = feed.getPost();
        sfPagerPicture.setRatio(post.getRatio());
        vpPhoto.setAdapter(new SCPagerAdapter(post, context, new WeakReference<ViewHolderPost>(this)));

        tvIndex.setVisibility(post.isTypeOnePicture() ? View.GONE : View.VISIBLE);
        tvIndex.setText(String.format("%d/%d", 1, post.getContentUrls().size()));

        vpPhoto.setTag(0);
        // Same listener swap as in bind; it also replaces one left by bind if the holder is reused
        // across both paths.
        vpPhoto.removeOnPageChangeListener(pageChangeListener);
        vpPhoto.addOnPageChangeListener(pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position)
            {
                vpPhoto.setTag(position);
                tvIndex.setText(String.format("%d/%d", position + 1, post.getContentUrls().size()));

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        layoutShare.setOnClickListener(view ->
        {
            int index = (vpPhoto.getTag()==null)?0:(int)vpPhoto.getTag();
            post.setScIndexCurrentSelected(index);
            adapterFeed.share(post);
        });

        pageIndicator.attachTo(vpPhoto);
        progressBarVideo.setVisibility(View.GONE);
    }





    /**
     * Serves one page per content URL. Each page's object is its inflated view, and the adapter
     * holds the post and a weak link to the holder for double taps.
     */
    static class SCPagerAdapter extends PagerAdapter
    {
        private List<String> contentUrls;
        /**
         * CDN addresses are built once, in the same order as contentUrls, so the viewer's start
         * index matches the pager position.
         */
        private List<Object> contentUrlsFullPath;
        private Context context;
        private WeakReference<ViewHolderPost> reference;
        private Post post;

        ZoomInImageViewAttacher mIvAttacter;


        public SCPagerAdapter(Post post, Context context, WeakReference<ViewHolderPost> reference) {
            this.contentUrls = post.getContentUrls();
            this.context = context;
            this.reference = reference;
            this.post = post;
            mIvAttacter = new ZoomInImageViewAttacher();
            contentUrlsFullPath = new ArrayList<>();

            for(String s : contentUrls)
            {
                contentUrlsFullPath.add(BAHttpHelper.getCDNAddress(s));

            }

        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
            // instantiateItem returns the view itself, so identity comparison is enough.
            return view == o;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Inflated without attaching; it is added to the container explicitly below, as
            // PagerAdapter requires.
            View view = LayoutInflater.from(context).inflate(R.layout.cell_pager_photo, container, false);
            final ImageView imageView = view.findViewById(R.id.iv_photo);

            RequestOptions options = new RequestOptions()
                    .placeholder(R.drawable.shape_placeholder_rect);

            // Loads the CDN address for this position, with a rectangle placeholder shown until it
            // arrives.
            Glide.with(context)
                    .load(BAHttpHelper.getCDNAddress(contentUrls.get(position)))
                    .apply(options)
                    .into(imageView);
            container.addView(view);
            // DoubleClick tells single taps from double taps, so one listener handles both the
            // viewer and the love action.
            imageView.setOnClickListener(new DoubleClick(new DoubleClickListener()
            {
                @Override
                public void onSingleClick(View view) {

                    Log.d("ViewholderPostImage", "image view single click");
                    // Opens the viewer on the tapped position over the full-path list, using the
                    // tapped ImageView as its source view.
                    new XPopup.Builder(imageView.getContext())
                            .isTouchThrough(true)
                            .asImageViewer(imageView, position, contentUrlsFullPath,
                                    false, true, -1, -1, ConvertUtils.dp2px(10.0F), false, Color.rgb(32, 36, 46), null,new SmartGlideImageLoader(true, R.drawable.shape_placeholder_rect), null)
                            .show();
                }

                @Override
                public void onDoubleClick(View view) {
                    // The love action runs on the holder reached through the weak reference,
                    // passing the post captured in the constructor.
                    reference.get().handleDoubleClick(post);

                    Log.d("ViewholderPostImage", "image view double click");
                }
            }));
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // The object is the page view returned by instantiateItem, so it can be removed
            // directly.
            container.removeView((View) object);
        }
        @Override
        public int getCount() {
            // The page count equals the number of URLs; an empty list gives no pages.
            return contentUrls.size();
        }


    }
}
