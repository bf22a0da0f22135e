/*
 * Binds a recommended user row: an optional hint, an optional loading footer, a circular avatar,
 * the names, the bio and a follow button whose image follows the follow flag. Tapping the button
 * or the whole row toggles following through the HttpMethods singleton, using the signed-in user's
 * id and token. The followed flag on the recommended object is the shared state: render reads it
 * for the button image and handleFollowing changes it, so a later rebinding shows the latest
 * value. A follow the server accepts also sends a broadcast.
 */
package com.bravilin.hyperion.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bravilin.hyperion.R;
import com.bravilin.hyperion.entity.BAHttpResponse;
import com.bravilin.hyperion.entity.BARecommended;
import com.bravilin.hyperion.net.HttpMethods;
import com.bravilin.hyperion.utils.BANotificationHelper;
import com.bravilin.hyperion.utils.SCMultiUserHelper;

import rx.Subscriber;

public class ViewholderRecommend extends RecyclerView.ViewHolder{
    private final String TAG = "ViewholderRecommend";

    private TextView textViewHintRecommend, textViewNameRecommend, textViewFullNameRecommend, textViewBioRecommend;
    private Button buttonFollowRecommend;
    private ImageView imageViewRecommend;
    private LinearLayout layoutRecommend, layoutLoadingMoreRecommend;

    public ViewholderRecommend(@NonNull View itemView) {
        super(itemView);

        textViewHintRecommend = itemView.findViewById(R.id.textViewHintRecommend);
        textViewNameRecommend = itemView.findViewById(R.id.textViewNameRecommend);
        textViewFullNameRecommend = itemView.findViewById(R.id.textViewFullNameRecommend);
        textViewBioRecommend = itemView.findViewById(R.id.textViewBioRecommend);
        buttonFollowRecommend = itemView.findViewById(R.id.buttonFollowRecommend);
        layoutRecommend = itemView.findViewById(R.id.layoutRecommend);
        layoutLoadingMoreRecommend = itemView.findViewById(R.id.layoutLoadingMoreRecommend);

        imageViewRecommend = itemView.findViewById(R.id.imageViewRecommend);
    }

    /**
     * Each row gets its own hint and footer choice from the caller. GONE is used rather than
     * INVISIBLE, so a hidden part takes no space in the row.
     */
    public void render(final Context context, final BARecommended recommended, boolean isShowHint, boolean isShowLoadingMore){
        textViewHintRecommend.setVisibility(isShowHint?View.VISIBLE:View.GONE);
        layoutLoadingMoreRecommend.setVisibility(isShowLoadingMore?View.VISIBLE:View.GONE);

        RequestOptions requestOptions = new RequestOptions();
        requestOptions.centerCrop();
        requestOptions.diskCacheStrategy(DiskCacheStrategy.ALL);
        requestOptions.placeholder(R.mipmap.ico_avatar_60);

        // Loads as a Bitmap so setResource can replace the square image with a circular drawable.
        Glide.with(context)
                .asBitmap()
                .load(recommended.getUser().getProfilePictureUrl())
                .apply(requestOptions)
                .into(new BitmapImageViewTarget(imageViewRecommend){
                    @Override
                    protected void setResource(Bitmap resource) {
                        //Create a new round bitmap
                        RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory.create(context.getResources(),resource);
                        circularBitmapDrawable.setCircular(true);
                        imageViewRecommend.setImageDrawable(circularBitmapDrawable);
                    }
                });

        textViewFullNameRecommend.setText(recommended.getUser().getFullName());
        textViewNameRecommend.setText(recommended.getUser().getUsername());
        textViewBioRecommend.setText(recommended.getUser().getBio());
        // A followed user shows the unfollow image, so the picture names the action a tap will
        // take.
        buttonFollowRecommend.setBackgroundResource(recommended.isFollowed() ? R.mipmap.btn_unfollow : R.mipmap.btn_follow);
        buttonFollowRecommend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                handleFollowing(context, recommended);
            }
        });
        // Both listeners run the same toggle, so a tap anywhere on the row changes follow state,
        // not only a tap on the button.
        layoutRecommend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                handleFollowing(context, recommended);
            }
        });
    }

    /**
     * The flag and the button image flip before the request is sent. If the request fails,
     * onError flips them back.
     */
    private void handleFollowing(Context context, final BARecommended recommended){
        // The direction comes from the current flag: followed means send unfollow. Because the
        // flag flips at once, a second tap before the reply sends the opposite request.
        if(recommended.isFollowed()){
            buttonFollowRecommend.setBackgroundResource(R.mipmap.btn_follow);
            recommended.setFollowed(false);

            // After the subscriber come the signed-in user's id, the target user's id and the
            // session token. The id and token are read from SCMultiUserHelper for the given
            // context.
            HttpMethods.getInstance().unfollow(new Subscriber<BAHttpResponse>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    // Only the error text is logged; the user sees just the button returning to
                    // its previous image.
                    Log.d(TAG, e + "");
                    recommended.setFollowed(true);
                    buttonFollowRecommend.setBackgroundResource(R.mipmap.btn_unfollow);
                }

                @Override
                public void onNext(BAHttpResponse baHttpResponse) {
                    // A successful unfollow only logs the server message. Unlike the follow path,
                    // it sends no broadcast.
                    Log.d(TAG, baHttpResponse.getMessage());
                }
            }, SCMultiUserHelper.getUserId(context), recommended.getUserId(), SCMultiUserHelper.getToken(context));
        } else {
            buttonFollowRecommend.setBackgroundResource(R.mipmap.btn_unfollow);
            recommended.setFollowed(true);

            HttpMethods.getInstance().follow(new Subscriber<BAHttpResponse>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    Log.d(TAG, e + "");
                    recommended.setFollowed(false);
                    buttonFollowRecommend.setBackgroundResource(R.mipmap.btn_follow);
                }

                @Override
                public void onNext(BAHttpResponse baHttpResponse) {
                    Log.d(TAG, baHttpResponse.getMessage());
                    // Sent only after the server answers, so listeners hear only of accepted
                    // follows, with the target's id and name.
                    BANotificationHelper.sendfollowBroadCast(context, recommended.getUserId(), recommended.getUserName());
                }
            }, SCMultiUserHelper.getUserId(context), recommended.getUserId(), SCMultiUserHelper.getToken(context));
        }
    }
}
