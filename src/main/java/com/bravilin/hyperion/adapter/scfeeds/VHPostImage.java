/*
 * Shows an image post as a horizontally swipeable pager of pictures inside the post layout
 * inherited from VHPost. inflateViewOnCreate adds the picture layout beneath the existing children
 * of containerPost and a page indicator to layoutFeedStar, and caches the views that
 * onBindViewHolder later fills. Each bind sizes the container from the screen width and the post's
 * ratio, and installs a new SCPagerAdapter for the post's URLs. It also replaces the page listener
 * that keeps the "n/total" counter and the pager's tag on the current page. A single tap on a
 * picture opens a full-screen viewer, and a double tap goes to handleDoubleClick.
 */
package com.bravilin.hyperion.adapter.scfeeds;

import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ConvertUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chahinem.pageindicator.PageIndicator;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.util.SmartGlideImageLoader;
import com.bravilin.hyperion.MyApplication;
import com.bravilin.hyperion.R;
import com.bravilin.hyperion.entity.Feed;
import com.bravilin.hyperion.entity.Post;
import com.bravilin.hyperion.utils.BAHttpHelper;
import com.pedromassango.doubleclick.DoubleClick;
import com.pedromassango.doubleclick.DoubleClickListener;
import com.zolad.zoominimageview.ZoomInImageViewAttacher;

import java.util.ArrayList;
import java.util.List;

public class VHPostImage extends VHPost {
    private FrameLayout frameContainerImage;
    private ViewPager viewPagerImage;
    /**
     * Kept so that the next bind can remove the listener this holder added, because the holder is
     * reused for other posts.
     */
    private ViewPager.OnPageChangeListener pageChangeListener;

    private PageIndicator pageIndicator;
    private TextView textViewIndex;
    private ImageView imageViewHeart;
    private ImageView imageViewOriginalRatio;

    private ImageView imageViewMonkey;
    private View viewAvoid;

    public VHPostImage(@NonNull View itemView) {
        super(itemView);
    }

    @Override
    protected void inflateViewOnCreate(View itemView) {
        // Inflated without a parent, so the root's XML layout params are dropped and match-parent
        // params are set by hand on the next line.
        View rootView = LayoutInflater.from(itemView.getContext()).inflate(R.layout.view_post_image, null,false);
        rootView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        // Index 0 makes the picture layout the first child of containerPost, so children added
        // later draw on top of it.
        containerPost.addView(rootView,0);

        frameContainerImage = rootView.findViewById(R.id.frameContainerImage);
        viewPagerImage = rootView.findViewById(R.id.viewPagerImage);
        textViewIndex = rootView.findViewById(R.id.textViewIndex);
        imageViewHeart = rootView.findViewById(R.id.imageViewHeart);
        imageViewOriginalRatio = rootView.findViewById(R.id.imageViewOriginalRatio);
        imageViewMonkey = rootView.findViewById(R.id.imageViewMonkey);
        viewAvoid = rootView.findViewById(R.id.viewAvoid);

        View indicatorView = LayoutInflater.from(itemView.getContext()).inflate(R.layout.view_page_indicator, null, false);
        // Wrap-content params with both centre rules place the indicator in the middle of
        // layoutFeedStar, horizontally and vertically.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_HORIZONTAL);
        params.addRule(RelativeLayout.CENTER_VERTICAL);
        indicatorView.setLayoutParams(params);
        layoutFeedStar.addView(indicatorView);

        pageIndicator = indicatorView.findViewById(R.id.pageIndicator);
    }

    @Override
    protected void onBindViewHolder(int position, ArrayList<Feed> feedList) {
        super.onBindViewHolder(position,feedList);

        // Reset on every bind because a recycled holder may still show these from its previous
        // post; getImageViewMonkey and getViewAvoid hand them out so they can be shown again.
        viewAvoid.setVisibility(View.GONE);
        imageViewMonkey.setVisibility(View.GONE);

        Feed feed = feedList.get(position);
        Post post = feed.getPost();

        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) containerPost.getLayoutParams();
        // A ratio of exactly 0 falls back to 1, giving a square container; otherwise height is
        // width times ratio, e.g. a 1080 px wide screen with ratio 1.25 gives a 1350 px tall
        // container.
        float ratio = Float.compare(0, post.getRatio()) == 0 ? 1 : post.getRatio();

        layoutParams.height = (int) (MyApplication.getMyApplication().getScreenWidth()*ratio);
        containerPost.setLayoutParams(layoutParams);

        // A new adapter on every bind ties the pages and URLs to the post now bound rather than to
        // an earlier one.
        viewPagerImage.setAdapter(new SCPagerAdapter(post));

        textViewIndex.setVisibility(post.isTypeOnePicture() ? View.GONE : View.VISIBLE);
        // The counter starts on the first page, e.g. "1/3" for three URLs; onPageSelected keeps it
        // current after swipes.
        textViewIndex.setText(String.format("%d/%d", 1, post.getContentUrls().size()));

        // The tag holds the zero-based index of the page on screen, so it is reset together with
        // the new adapter and updated in onPageSelected.
        viewPagerImage.setTag(0);
        // Removing the previous listener first leaves one listener on the pager; without this, a
        // listener from an earlier bind would keep writing that post's counts into textViewIndex.
        if (pageChangeListener != null) {
            viewPagerImage.removeOnPageChangeListener(pageChangeListener);
        }
        pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                viewPagerImage.setTag(position);
                // Turns the zero-based page into a one-based count: selecting index 2 of four
                // pictures shows "3/4".
                textViewIndex.setText(String.format("%d/%d", position+1, post.getContentUrls().size()));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        };
        viewPagerImage.addOnPageChangeListener(pageChangeListener);

        pageIndicator.attachTo(viewPagerImage);
        // The indicator appears only for multiple-picture posts, while the counter above is hidden
        // only for one-picture posts.
        pageIndicator.setVisibility(post.isTypeMultiplePicture() ? View.VISIBLE : View.GONE);
        // INVISIBLE rather than GONE keeps the icon's space in the layout when the post is not at
        // its original ratio.
        imageViewOriginalRatio.setVisibility(post.isOriginalRatio() ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Makes one page per content URL; the page view it creates is also the key the pager uses to
     * track that page.
     */
    private class SCPagerAdapter extends PagerAdapter {

        private List<String> contentUrls;
        ZoomInImageViewAttacher mIvAttacter;
        /**
         * CDN addresses of all pictures, built once per adapter so the full-screen viewer gets the
         * whole list and can swipe across it.
         */
        private List<Object> contentUrlsFullPath;
        private Post post;

        public SCPagerAdapter(Post post) {
            contentUrls = post.getContentUrls();
            this.post = post;
            mIvAttacter = new ZoomInImageViewAttacher();
            contentUrlsFullPath = new ArrayList<>();
            for (String contentUrl:contentUrls) {
                contentUrlsFullPath.add(BAHttpHelper.getCDNAddress(contentUrl));
            }
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {

            View itemView = LayoutInflater.from(container.getContext()).inflate(R.layout.cell_pager_photo, container, false);
            ImageView imageView = itemView.findViewById(R.id.iv_photo);
            RequestOptions options = new RequestOptions()
                    .placeholder(R.drawable.shape_placeholder_rect);
            // Loads from the same CDN address as contentUrlsFullPath, and shows the placeholder
            // shape until the picture arrives.
            Glide.with(container.getContext()).load(BAHttpHelper.getCDNAddress(contentUrls.get(position))).apply(options).into(imageView);
            // The page has to be added to container here; the same view is returned below and
            // removed again in destroyItem.
            container.addView(itemView);

            imageView.setOnClickListener(new DoubleClick(new DoubleClickListener() {
                @Override
                public void onSingleClick(View view) {
                    // The viewer opens on this page's position and uses imageView as its source
                    // view.
                    Log.d("ViewholderPostImage","image view single click");

                    // full-screen image viewer; keeps the pager in sync with the viewed image
                    new XPopup.Builder(imageView.getContext())
                            .isTouchThrough(true)
                            .asImageViewer(imageView, position, contentUrlsFullPath, false, true, -1, -1,
                                    ConvertUtils.dp2px(10),false, Color.rgb(32, 36, 46),
                                    (popupView, viewerPosition) -> viewPagerImage.setCurrentItem(viewerPosition),
                                    new SmartGlideImageLoader(true, R.drawable.shape_placeholder_rect),
                                    null)
                            .show();
                }

                @Override
                public void onDoubleClick(View view) {
                    // A double tap hands the post and this holder's heart icon to
                    // handleDoubleClick.
                    handleDoubleClick(post,imageViewHeart);
                }
            }));
            return itemView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // The object is the view that instantiateItem returned, so it can be removed directly.
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            return contentUrls.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
            // An identity check is enough because instantiateItem returns the page view itself as
            // its key.
            return view==o;
        }
    }

    @Override
    public ImageView getImageViewMonkey() {
        return imageViewMonkey;
    }

    @Override
    public View getViewAvoid() {
        return viewAvoid;
    }
}
