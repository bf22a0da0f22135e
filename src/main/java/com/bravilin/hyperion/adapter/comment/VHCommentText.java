/*
 * Binds one text comment row in a comment list: round avatar, author name, verified badge,
 * relative time, tagged text with a collapse and expand toggle, and a love button with its count.
 * onBindViewHolder fills the views from an SCComment and wires the listeners. Long presses open
 * showActionSheetDialog for copy, report or delete, taps go to onClickResponse, and the avatar
 * opens the author's profile. The bound comment is kept as the item view's tag so that love and
 * unlove responses, which arrive later, can tell whether the row still shows that comment. Actions
 * that change the list are handed to the hosting Context when it implements
 * AdapterComment.AdapterCommentClickListener.
 */
package com.bravilin.hyperion.adapter.comment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bravilin.hyperion.R;
import com.bravilin.hyperion.entity.BAHttpResponse;
import com.bravilin.hyperion.entity.SCComment;
import com.bravilin.hyperion.entity.User;
import com.bravilin.hyperion.interfaces.TagClick;
import com.bravilin.hyperion.net.HttpMethods;
import com.bravilin.hyperion.utils.BADataTrackHelper;
import com.bravilin.hyperion.utils.BADateHelper;
import com.bravilin.hyperion.utils.BADialogHelper;
import com.bravilin.hyperion.utils.BAHashTagHelper;
import com.bravilin.hyperion.utils.SCMultiUserHelper;
import com.bravilin.hyperion.utils.StringHelper;
import com.bravilin.hyperion.view.TagSelectingTextview;
import com.bravilin.hyperion.view.iOSDialog.ActionSheetDialog;

import rx.Subscriber;

/**
 * View holder for plain text comments. Subclasses can override isPureTextComment to turn off the
 * ten-line collapse while keeping the rest of the binding.
 */
public class VHCommentText extends VHBaseComment {

    protected ImageView circleImageLeftComment;
    protected TextView textViewNameComment;
    protected TextView textViewTimeAgoComment;
    protected TextView textViewComment;
    protected TextView textViewLoveCountComment;
    protected LinearLayout layoutCellComment;
    protected LinearLayout layoutLoveComment;
    protected LinearLayout layoutCommentText;
    protected ImageView imageViewLoveComment;
    protected ImageView imageViewVerified;
    private LinearLayout layoutCaptionMore;
    private TextView captionMore;
    private ImageView imageViewArrowRight;
    private ImageView imageViewArrowUp;

    /**
     * Looks up every child view once per holder, so each bind only sets values. If an id is
     * missing from the inflated layout, the matching field is null and binding fails on first use.
     */
    public VHCommentText(View itemView) {
        super(itemView);

        circleImageLeftComment = itemView.findViewById(R.id.circleImageLeftComment);
        imageViewLoveComment = itemView.findViewById(R.id.imageViewLoveComment);
        imageViewVerified = itemView.findViewById(R.id.imageViewVerified);
        imageViewArrowRight = itemView.findViewById(R.id.imageViewArrowRight);
        imageViewArrowUp = itemView.findViewById(R.id.imageViewArrowUp);

        textViewNameComment = itemView.findViewById(R.id.textViewNameComment);
        textViewTimeAgoComment = itemView.findViewById(R.id.textViewTimeAgoComment);
        textViewComment = itemView.findViewById(R.id.textViewComment);
        textViewLoveCountComment = itemView.findViewById(R.id.textViewLoveCountComment);
        captionMore = itemView.findViewById(R.id.captionMore);

        layoutCellComment = itemView.findViewById(R.id.layoutCellComment);
        layoutCommentText = itemView.findViewById(R.id.layoutCommentText);
        layoutLoveComment = itemView.findViewById(R.id.layoutLoveComment);
        layoutCaptionMore = itemView.findViewById(R.id.layoutCaptionMore);
    }

    @Override
    public void onBindViewHolder(final Context context, RecyclerView.ViewHolder holder, int position, final SCComment comment, TagClick clickHandler, Typeface mTypeFacePrimary, String userIdPost) {
        // The tag is set before anything else so that the network callbacks below can compare it
        // with their own comment and skip a row that has since been recycled for another comment.
        itemView.setTag(comment);

        final User user = comment.getUser();

        // A comment without a user keeps its space in the list (INVISIBLE, not GONE), and the
        // early return means nothing else is rebound for that row.
        itemView.setVisibility(user == null ? View.INVISIBLE : View.VISIBLE);
        if (user == null)
            return;

        // The cached avatar is center-cropped, and the placeholder shows while it loads or when
        // there is no URL to load.
        RequestOptions loadOptions = new RequestOptions()
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.mipmap.ico_avatar_34);

        Glide.with(context)
                .asBitmap()
                .load(user.getProfilePictureUrl())
                .apply(loadOptions)
                .into(new BitmapImageViewTarget(circleImageLeftComment) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        RoundedBitmapDrawable circularBitmapDrawable =
                                RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                        circularBitmapDrawable.setCircular(true);
                        circleImageLeftComment.setImageDrawable(circularBitmapDrawable);
                    }
                });

        if (!TextUtils.isEmpty(comment.getContent())) {
            textViewComment.setVisibility(View.VISIBLE);
            // addClickablePart turns the raw content into text whose tag parts call clickHandler,
            // styled with the primary typeface; LinkMovementMethod is what lets those parts
            // receive taps.
            TagSelectingTextview captionHelper = new TagSelectingTextview();
            textViewComment.setMovementMethod(LinkMovementMethod.getInstance());
            textViewComment.setText(captionHelper.addClickablePart(comment.getContent(), clickHandler, mTypeFacePrimary));


            if (isPureTextComment()){
                // The cap is raised to 200 before measuring, so the line count reflects the full
                // text rather than a ten-line cap left over from an earlier bind of this recycled
                // view.
                textViewComment.setMaxLines(200);
                // post defers the check until after layout, when getLineCount is valid. For
                // example, text of 14 lines is cut to 10 and shows "Full Text" with the right
                // arrow, while text of 8 lines keeps the 200 cap and hides the toggle.
                textViewComment.post(() -> {
                    if (textViewComment.getLineCount() > 10){
                        layoutCaptionMore.setVisibility(View.VISIBLE);
                        textViewComment.setMaxLines(10);
                        captionMore.setText("Full Text");
                        imageViewArrowRight.setVisibility(View.VISIBLE);
                        imageViewArrowUp.setVisibility(View.GONE);
                    } else {
                        textViewComment.setMaxLines(200);
                        layoutCaptionMore.setVisibility(View.GONE);
                    }
                });
            } else {
                layoutCaptionMore.setVisibility(View.GONE);
            }
        }
        else {
            textViewComment.setVisibility(View.GONE);
            layoutCaptionMore.setVisibility(View.GONE);
        }

        // The toggle treats a max line count of exactly 10 as collapsed and any other value as
        // expanded, so these values must stay in step with the ones set while measuring. The
        // listener is attached even when the toggle is hidden.
        layoutCaptionMore.setOnClickListener(view -> {
            if (textViewComment.getMaxLines() == 10) {
                textViewComment.setMaxLines(200);
                captionMore.setText("Show Less");
                imageViewArrowRight.setVisibility(View.GONE);
                imageViewArrowUp.setVisibility(View.VISIBLE);
            } else {
                textViewComment.setMaxLines(10);
                captionMore.setText("Full Text");
                imageViewArrowRight.setVisibility(View.VISIBLE);
                imageViewArrowUp.setVisibility(View.GONE);
            }
        });

        // Order matters: a comment the user just created shows "0s" even before it has an id.
        // Other comments without an id show no time. If the creation time is empty, the text is
        // cleared.
        if (comment.isCreatedBySelf()) {
            textViewTimeAgoComment.setText("0s");
        }
        else if (comment.getId() == null) {
            textViewTimeAgoComment.setText("");
        }
        else if (comment.getCreatedAt() != null && comment.getCreatedAt().length() > 0) {
            String duringTime = BADateHelper.timePassedFromTimeStamp(comment.getCreatedAt());
            textViewTimeAgoComment.setText(duringTime);
        }
        else {
            textViewTimeAgoComment.setText("");
        }

        // Name and badge are rebound on every bind because the holder is reused for other users'
        // comments.
        textViewNameComment.setText(user.getUsername());


        imageViewVerified.setVisibility(user.isVerified() ? View.VISIBLE : View.GONE);

        // Both long-press listeners return true to consume the event, so the tap action does not
        // also run after a long press.
        layoutCellComment.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {

                showActionSheetDialog(context, comment, userIdPost);
                return true;
            }
        });

        textViewComment.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                showActionSheetDialog(context, comment, userIdPost);
                return true;
            }
        });

        // A tap on the row and a tap on the text both go to onClickResponse, which chooses between
        // delete, edit and mention.
        layoutCellComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickResponse(context, user,comment);

            }
        });

        textViewComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickResponse(context, user,comment);
            }
        });


        // Opens the profile by username and also passes the user object along.
        circleImageLeftComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BAHashTagHelper.showProfileWithName(context, user.getUsername(),user);
            }
        });

        // The icon shows whether the comment is loved, and the count is hidden when it is zero or
        // less.
        imageViewLoveComment.setBackground(ActivityCompat.getDrawable(context ,comment.hasLove() ? R.mipmap.btn_love_comment : R.mipmap.btn_unlove_comment));
        textViewLoveCountComment.setText(StringHelper.formatCountNumber(comment.getLovesCount()));
        textViewLoveCountComment.setVisibility(comment.getLovesCount() > 0 ? View.VISIBLE : View.GONE);

        layoutLoveComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tracking runs before the request with the same argument whether the tap loves or
                // unloves.
                BADataTrackHelper.trackLoveComment(false);
                // The update waits for the server: the model and views change only in onNext, and
                // onError leaves everything as it was, so a failed request shows no change.
                if (comment.hasLove()){
                    HttpMethods.getInstance().unLoveComment(new Subscriber<BAHttpResponse>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                        }

                        @Override
                        public void onNext(BAHttpResponse baHttpResponse) {

                            // The model is updated even if the row was recycled, so the comment
                            // shows the right state when it is bound again. For example, a loved
                            // comment with 3 loves becomes unloved with 2. The tag check then
                            // stops the views from being overwritten when they now show a
                            // different comment.
                            comment.decreaseLoveCountByOne();
                            comment.unLove();
                            if (itemView.getTag() != comment) return;
                            imageViewLoveComment.setBackground(ActivityCompat.getDrawable(context ,R.mipmap.btn_unlove_comment));
                            textViewLoveCountComment.setText(StringHelper.formatCountNumber(comment.getLovesCount()));
                            textViewLoveCountComment.setVisibility(comment.getLovesCount() > 0 ? View.VISIBLE : View.GONE);

                        }
                    }, SCMultiUserHelper.getUserId(), comment.getId(), SCMultiUserHelper.getToken());
                }
                else {
                    HttpMethods.getInstance().loveComment(new Subscriber<BAHttpResponse>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                        }

                        @Override
                        public void onNext(BAHttpResponse baHttpResponse) {

                            // Same flow as unlove in reverse: the count goes up by one and the
                            // comment is marked loved before the views are refreshed.
                            comment.increaseLoveCountByOne();
                            comment.love();
                            if (itemView.getTag() != comment) return;
                            imageViewLoveComment.setBackground(ActivityCompat.getDrawable(context, R.mipmap.btn_love_comment));
                            textViewLoveCountComment.setText(StringHelper.formatCountNumber(comment.getLovesCount()));
                            textViewLoveCountComment.setVisibility(comment.getLovesCount() > 0 ? View.VISIBLE : View.GONE);

                        }
                    }, SCMultiUserHelper.getUserId(), comment.getId(), SCMultiUserHelper.getToken());
                }
            }
        });
    }

    private void showActionSheetDialog(final Context context, final SCComment comment, final String userIdPost) {
        // The sheet's title is the full comment content, and the sheet can be dismissed by back or
        // by an outside touch.
        ActionSheetDialog dialog = new ActionSheetDialog(context).builder()
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .setTitle(comment.getContent());
        // Copy is offered only when there is text. It puts the plain content on the system
        // clipboard under a fixed label.
        if (!TextUtils.isEmpty(comment.getContent())) {
            dialog.addSheetItem("Copy", ActionSheetDialog.SheetItemColor.Blue,
                    new ActionSheetDialog.OnSheetItemClickListener() {
                        @Override
                        public void onClick(int which) {
                            Toast.makeText(context, "copied", Toast.LENGTH_SHORT).show();
                            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                            ClipData clip = ClipData.newPlainText("simple text", comment.getContent());
                            clipboard.setPrimaryClip(clip);
                        }
                    });
        }
        // Holds the id of the comment's author, which is compared with the signed-in user's id.
        String commentId = comment.getUser().getId();
        String myId = SCMultiUserHelper.getUserId();
        // Report appears only when the viewer is neither the author nor the post owner; otherwise
        // Delete appears, but only for a comment that already has an id. For example, viewer u1,
        // author u2 and owner u3 gives Report; with owner u1 it gives Delete.
        if (!commentId.equals(myId) && !myId.equals(userIdPost)) {
            dialog.addSheetItem("Report", ActionSheetDialog.SheetItemColor.Red,
                    new ActionSheetDialog.OnSheetItemClickListener() {
                        @Override
                        public void onClick(int which) {
                            showReport(context, comment);
                        }
                    });
        } else if (!TextUtils.isEmpty(comment.getId())) {
            dialog.addSheetItem("Delete", ActionSheetDialog.SheetItemColor.Red,
                    new ActionSheetDialog.OnSheetItemClickListener() {
                        @Override
                        public void onClick(int which) {
                            // Deletion is left to the host; if the context does not implement the
                            // listener, choosing Delete does nothing.
                            if (context instanceof AdapterComment.AdapterCommentClickListener) {
                                ((AdapterComment.AdapterCommentClickListener) context).deletCommentWithCommentId(comment);

                            }
                        }
                    });
        }
        dialog.show();
    }



    private void showReport(final Context context, final SCComment comment) {
        // Comments without an id use a different report type
        if (comment.getId() == null) {
            new BADialogHelper(context)
                    .showReportWithType(259, null, null, comment);
        }
        else {
            new BADialogHelper(context)
                    .showReportWithType(258, null, null, comment);
        }
    }

    /**
     * Chooses the tap action: on your own comment that has an id, a Delete sheet; on your own
     * comment without an id, editCaption; on anyone else's comment, the author's username is added
     * to the input through addNametoEditText.
     */
    private void onClickResponse(final Context context, User user, final SCComment comment){
        AdapterComment.AdapterCommentClickListener clickListener = null;
        if (context instanceof AdapterComment.AdapterCommentClickListener) {
            clickListener = (AdapterComment.AdapterCommentClickListener) context;
        }
        if (user.getId().equals(SCMultiUserHelper.getUserId())){
            if (comment.getId() != null){
                // A separate effectively final copy is needed because clickListener is assigned
                // twice and so cannot be captured by the anonymous listener.
                AdapterComment.AdapterCommentClickListener finalClickListener = clickListener;
                new ActionSheetDialog(context).builder()
                        .setCancelable(true)
                        .setTitle(comment.getContent())
                        .setCanceledOnTouchOutside(true)
                        .addSheetItem("Delete", ActionSheetDialog.SheetItemColor.Red,
                                new ActionSheetDialog.OnSheetItemClickListener() {
                                    @Override
                                    public void onClick(int which) {
                                        if (finalClickListener != null) {
                                            finalClickListener.deletCommentWithCommentId(comment);

                                        }
                                    }
                                }).show();
            }
            else {
                // With no listener-implementing host, tapping your own comment without an id has
                // no effect.
                if (clickListener != null) {
                    clickListener.editCaption(comment);
                }
            }
        }
        else {
            if (clickListener != null) {
                clickListener.addNametoEditText(user.getUsername());
            }
        }
    }

    /**
     * Returning true enables the measure-and-collapse step in onBindViewHolder. An override
     * returning false skips that step and keeps the Full Text toggle hidden.
     */
    protected boolean isPureTextComment() {
        return true;
    }
}
