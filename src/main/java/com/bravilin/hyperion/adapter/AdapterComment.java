/*
 * Renders a list of comments in a RecyclerView, where each entry becomes one of three row kinds: a
 * load-more row, a blank row for an entry without a user, or a full comment row with avatar,
 * tag-clickable text, age, verified badge and love toggle. Taps go through onClickResponse and
 * long presses through showActionSheetDialog; both hand delete, edit and mention actions back to
 * the AdapterCommentClickListener. Love toggles call HttpMethods and then change the shared
 * SCComment objects before refreshing. The adapter reads and changes the same list object given to
 * its constructor, and the user id and token are read from PreferenceUtil once, at construction.
 */
package com.bravilin.hyperion.adapter;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.bravilin.hyperion.entity.SCComment;
import com.bravilin.hyperion.entity.BAHttpResponse;
import com.bravilin.hyperion.entity.User;
import com.bravilin.hyperion.interfaces.TagClick;
import com.bravilin.hyperion.net.HttpMethods;
import com.bravilin.hyperion.utils.BADataTrackHelper;
import com.bravilin.hyperion.utils.BADateHelper;
import com.bravilin.hyperion.utils.BADialogHelper;
import com.bravilin.hyperion.utils.BAHashTagHelper;
import com.bravilin.hyperion.utils.BAWebviewHelper;
import com.bravilin.hyperion.utils.PreferenceUtil;
import com.bravilin.hyperion.utils.StringHelper;
import com.bravilin.hyperion.utils.TypefaceUtil;
import com.bravilin.hyperion.view.TagSelectingTextview;
import com.bravilin.hyperion.view.iOSDialog.ActionSheetDialog;

import java.lang.ref.WeakReference;
import java.util.List;

import rx.Subscriber;

public class AdapterComment extends RecyclerView.Adapter<ViewHolderCommentCell> implements TagClick {

    /**
     * activity and context are set to the same object in the constructor, so the later cast of
     * context to Activity in clickedTagForWeb holds.
     */
    private Activity activity;
    private Context context;
    private Typeface typeface;
    /**
     * The signed-in user's id, compared with comment authors to tell the user's own comments from
     * others.
     */
    private String userId;
    private String token;
    /**
     * The id passed to the constructor; when it equals userId, showActionSheetDialog offers Delete
     * on every comment that has an id, whoever wrote it.
     */
    private String user1Id;
    private final String TAG = "AdapterComment";

    /**
     * Same list object the caller passed in; binding and getItemCount read it directly, so the
     * caller must notify the adapter after changing it.
     */
    private final List<SCComment> baComments;
    private AdapterCommentClickListener listener;

    /**
     * These TagClick callbacks fire from the clickable spans built in onBindViewHolder, which
     * passes this adapter to addClickablePart.
     */
    @Override
    public void clickedTag(CharSequence tag) {
        BAHashTagHelper.showHashTag(context, tag);
    }

    @Override
    public void clickedTagForProfile(CharSequence name) {
        BAHashTagHelper.showProfileWithName(context, name);
    }

    @Override
    public void clickedTagForWeb(CharSequence name) {
        Log.d(TAG, "web click:" + name);
        BAWebviewHelper.showWebView(new WeakReference<Activity>((Activity)context), name + "", "");
    }

    /**
     * Callbacks into the screen hosting the list; listener.isLoading() is called without a null
     * check while binding a load-more row, so setListener must run before such a row binds.
     */
    public interface AdapterCommentClickListener {
        void editCaption(SCComment comment);

        void deleCommentWithCommentId(String commentId);

        void loadMore();

        boolean isLoading();

        void loadingDialogShouldBeShown(boolean isShown);

        void addNametoEditText(String content);
    }

    /**
     * Finds the first entry with a null id written by the current user and copies only the content
     * of the given comment into it; no other field of the argument is used, and with no match the
     * list is refreshed unchanged.
     */
    public void updateCaption (SCComment comment) {
        for (SCComment c: this.baComments) {
            if ((c.getId() == null) && userId.equals(c.getUser().getId())) {
                c.setContent(comment.getContent());
                break;
            }
        }
        notifyDataSetChanged();
    }

    /**
     * userId1 is kept as user1Id; the signed-in user's id and token come from PreferenceUtil
     * instead.
     */
    public AdapterComment (Activity activity, List<SCComment>baComments, String userId1) {
        this.activity = activity;
        this.baComments = baComments;

        this.context = activity;
        this.typeface = TypefaceUtil.getSemiBoldTypeface(this.activity);
        PreferenceUtil preferenceUtil = new PreferenceUtil(this.context);
        this.userId = preferenceUtil.getUserId();
        this.token = preferenceUtil.getToken();
        this.user1Id = userId1;
    }

    public void setListener(final AdapterCommentClickListener listener) {
        this.listener = listener;
    }

    @Override
    public ViewHolderCommentCell onCreateViewHolder(ViewGroup parent, int viewType) {

        // Every row uses this one layout whatever viewType is, and binding switches its parts on
        // and off.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_list_view_comment, parent, false);
        return new ViewHolderCommentCell(view);
    }

    /**
     * Rows are recycled, so each branch resets the visibility, background and listeners that the
     * other branch may have set on this holder.
     */
    @Override
    public void onBindViewHolder(final ViewHolderCommentCell holder, int position) {

        final SCComment comment = this.baComments.get(position);
        if (comment.isLoadMore()) {
            holder.layoutCommentText.setVisibility(View.GONE);
            holder.circleImageLeftComment.setVisibility(View.GONE);
            holder.layoutLoadMore.setVisibility(View.VISIBLE);

            // Tints the spinner with the primary color; MULTIPLY mixes it with the drawable's own
            // pixels.
            holder.progressBarLoadMore.getIndeterminateDrawable()
                    .setColorFilter(context.getResources().getColor(R.color.colorPrimary), PorterDuff.Mode.MULTIPLY);

            // While the listener reports loading, only the spinner shows; otherwise the tappable
            // load-more layout shows.
            if (listener.isLoading()) {
                holder.layoutLoadMore.setVisibility(View.GONE);
                holder.progressBarLoadMore.setVisibility(View.VISIBLE);
            } else {
                holder.layoutLoadMore.setVisibility(View.VISIBLE);
                holder.progressBarLoadMore.setVisibility(View.GONE);
            }
            holder.layoutCellComment.setBackgroundResource(R.drawable.selector_cell_white_grey);
            // The spinner appears right after loadMore() is called, without waiting for the list
            // to rebind.
            holder.layoutCellComment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.loadMore();
                        holder.layoutLoadMore.setVisibility(View.GONE);
                        holder.progressBarLoadMore.setVisibility(View.VISIBLE);
                    }
                }
            });
            // Drops a long-press handler this view may still carry from an earlier comment row.
            holder.layoutCellComment.setOnLongClickListener(null);
        } else {
            // Resource 0 removes the selector background set for load-more rows.
            holder.layoutCellComment.setBackgroundResource(0);

            holder.circleImageLeftComment.setVisibility(View.VISIBLE);
            holder.layoutCommentText.setVisibility(View.VISIBLE);
            holder.layoutLoadMore.setVisibility(View.GONE);

            holder.progressBarLoadMore.setVisibility(View.INVISIBLE);

            final User userComment = comment.getUser();
            // Entries without a user have the recycled row's avatar, text and click listeners
            // cleared, and skip everything below.
            if (userComment == null) {
                // Clearing the view cancels any pending avatar load, so an image requested for an
                // earlier row cannot land after the placeholder is set.
                Glide.with(activity).clear(holder.circleImageLeftComment);
                holder.circleImageLeftComment.setImageResource(R.mipmap.ico_avatar_34);
                holder.textViewNameComment.setText("");
                holder.textViewComment.setText("");
                holder.textViewTimeAgoComment.setText("");
                holder.imageViewVerified.setVisibility(View.GONE);
                holder.layoutLoveComment.setVisibility(View.GONE);
                holder.layoutCellComment.setOnClickListener(null);
                holder.layoutCellComment.setOnLongClickListener(null);
                holder.textViewComment.setOnClickListener(null);
                holder.textViewComment.setOnLongClickListener(null);
                holder.circleImageLeftComment.setOnClickListener(null);
                holder.layoutLoveComment.setOnClickListener(null);
                return;
            }
            //setting profile picture
            final RequestOptions requestOptions =  new RequestOptions()
                    .centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.mipmap.ico_avatar_34);
            Glide
                    .with(activity)
                    .asBitmap()
                    .load(userComment.getProfilePictureUrl())
                    .apply(requestOptions)
                    .into(new BitmapImageViewTarget(holder.circleImageLeftComment) {
                        // Wraps the loaded bitmap in a circular drawable instead of showing it as
                        // a square.
                        @Override
                        protected void setResource(Bitmap resource) {
                            RoundedBitmapDrawable circularBitmapDrawable =
                                    RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                            circularBitmapDrawable.setCircular(true);
                            holder.circleImageLeftComment.setImageDrawable(circularBitmapDrawable);
                        }
                    });

            // setting comment text
            if (comment.getContent() != null) {
                // LinkMovementMethod is needed for the tag spans in the text to receive taps.
                TagSelectingTextview tagSelectingTextview = new TagSelectingTextview();
                holder.textViewComment.setMovementMethod(LinkMovementMethod.getInstance());
                holder.textViewComment.setText(tagSelectingTextview.addClickablePart(comment.getContent(), this, this.typeface));
            } else {
                holder.textViewComment.setText("");
            }


            //setting time ago
            if (comment.isCreatedBySelf()) { //comment just created, no need do parse timeStamp -> calculate timePassed
                holder.textViewTimeAgoComment.setText("0s");
            } else if (comment.getId() == null) {
                // Entries without an id show no age.
                holder.textViewTimeAgoComment.setText("");
            } else {
                if (comment.getCreatedAt() != null && comment.getCreatedAt().length() > 0) {
                    // Age text is set only when createdAt is non-empty; otherwise the view's
                    // current text is left as it is.
                    holder.textViewTimeAgoComment.setText(BADateHelper.timePassedFromTimeStamp(comment.getCreatedAt()));
                }
            }

            holder.textViewNameComment.setText(userComment.getUsername());
            holder.imageViewVerified.setVisibility(userComment.isVerified() ? View.VISIBLE : View.GONE);

            // Returning true consumes the long press, so the cell's click handler does not also
            // run.
            holder.layoutCellComment.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    showActionSheetDialog(comment);
                    return true;
                }
            });

            holder.textViewComment.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    showActionSheetDialog(comment);
                    return true;
                }
            });

            // A tap on either the cell or the text goes to onClickResponse, which branches on who
            // wrote the comment.
            holder.layoutCellComment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickResponse(userComment, comment);
                }
            });

            holder.textViewComment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickResponse(userComment, comment);
                }
            });

            holder.circleImageLeftComment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The avatar opens the author's profile, passing the User object along with
                    // the name.
                    BAHashTagHelper.showProfileWithName(context, userComment.getUsername(), userComment);
                }
            });

            // Icon, count and visibility come from the comment's own state: the count is hidden at
            // zero, and the love control is hidden for entries without an id, since both network
            // calls need comment.getId().
            holder.imageViewLoveComment.setBackground(ActivityCompat.getDrawable(this.context, comment.hasLove()? R.mipmap.btn_love_comment : R.mipmap.btn_unlove_comment));
            holder.textViewLoveCountComment.setText(StringHelper.formatCountNumber(comment.getLovesCount()));
            holder.textViewLoveCountComment.setVisibility(comment.getLovesCount() > 0 ? View.VISIBLE : View.GONE);
            holder.layoutLoveComment.setVisibility(comment.getId() != null ? View.VISIBLE : View.GONE);

            holder.layoutLoveComment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Picks unLoveComment if the comment is already loved, else loveComment. Only
                    // onNext changes anything: it swaps the icon, moves the count by one, flips
                    // the flag and rebinds all rows. A loved comment with 1 love goes to 0, and
                    // its count is hidden. onError is empty, so a failed call leaves the row
                    // unchanged.
                    BADataTrackHelper.trackLoveComment(false);
                    if (comment.hasLove()) {
                        HttpMethods.getInstance().unLoveComment(new Subscriber<BAHttpResponse>() {
                            @Override
                            public void onCompleted() {
                            }

                            @Override
                            public void onError(Throwable e) {
                            }

                            @Override
                            public void onNext(BAHttpResponse responseData) {
                                holder.imageViewLoveComment.setBackground(ActivityCompat.getDrawable(AdapterComment.this.context, R.mipmap.btn_unlove_comment));
                                comment.decreaseLoveCountByOne();
                                comment.unLove();
                                holder.textViewLoveCountComment.setText(StringHelper.formatCountNumber(comment.getLovesCount()));
                                holder.textViewLoveCountComment.setVisibility(comment.getLovesCount() > 0 ? View.VISIBLE : View.GONE);
                                notifyDataSetChanged();
                            }
                        }, userId, comment.getId(), token);
                    }    else {
                        HttpMethods.getInstance().loveComment(new Subscriber<BAHttpResponse>() {
                            @Override
                            public void onCompleted() {
                            }

                            @Override
                            public void onError(Throwable e) {
                            }

                            @Override
                            public void onNext(BAHttpResponse responseData) {
                                holder.imageViewLoveComment.setBackground(ActivityCompat.getDrawable(AdapterComment.this.context, R.mipmap.btn_love_comment));
                                comment.increaseLoveCountByOne();
                                comment.love();
                                holder.textViewLoveCountComment.setText(StringHelper.formatCountNumber(comment.getLovesCount()));
                                holder.textViewLoveCountComment.setVisibility(comment.getLovesCount() > 0 ? View.VISIBLE : View.GONE);
                                notifyDataSetChanged();
                            }
                        }, userId, comment.getId(), token);
                    }
                }
            });
        }
    }

    /**
     * Three outcomes: the user's own comment with an id gets a Delete sheet, the user's own entry
     * with a null id is passed to editCaption, and anyone else's comment passes its author's
     * username to addNametoEditText.
     */
    private void onClickResponse(User userComment, SCComment comment) {
        if (userComment.getId().equals(userId)) {
            final String commentId = comment.getId();
            // if comment id is null mean user perform edit caption
            if (commentId != null) {
                // The sheet title shows the comment text, so the user sees what would be deleted
                // before confirming.
                new ActionSheetDialog(context)
                        .builder()
                        .setCancelable(true)
                        .setTitle(comment.getContent())
                        .setCanceledOnTouchOutside(true)
                        .addSheetItem("Delete", ActionSheetDialog.SheetItemColor.Red,
                                new ActionSheetDialog.OnSheetItemClickListener() {
                                    @Override
                                    public void onClick(int which) {
                                        if (listener != null){
                                            listener.deleCommentWithCommentId(commentId);
                                        }
                                    }
                                })
                        .show();
            } else {
                if (listener != null){
                    listener.editCaption(comment);
                }
            }
        } else {
            if (listener != null){
                listener.addNametoEditText(userComment.getUsername());
            }
        }
    }

    /**
     * The sheet always offers Copy. It adds Delete when the author is the current user or userId
     * equals user1Id, and Report otherwise. The same condition is used for entries with no id, but
     * Delete is added only when the id is non-empty.
     */
    private void showActionSheetDialog(final SCComment comment) {
        ActionSheetDialog actionSheetDialog = new ActionSheetDialog(activity)
                .builder()
                .setCancelable(true)
                .setTitle(comment.getContent())
                .setCanceledOnTouchOutside(true)
                .addSheetItem("Copy", ActionSheetDialog.SheetItemColor.Blue,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                Toast.makeText(context, "copied", Toast.LENGTH_SHORT).show();
                                ClipboardManager myClipboard = (ClipboardManager) context.getSystemService(context.CLIPBOARD_SERVICE);
                                ClipData myClip;
                                // The content is copied to the clipboard as plain text under the
                                // label "simple text"; the toast is shown first, before the copy
                                // itself.
                                String text = comment.getContent();
                                myClip = ClipData.newPlainText("simple text", text);
                                myClipboard.setPrimaryClip(myClip);
                            }
                        });
        if (comment.getUser().getId().equals(userId) || userId.equals(user1Id)) {
            // TextUtils.isEmpty treats both null and "" as having no id, so entries like that
            // never get Delete here.
            if (!TextUtils.isEmpty(comment.getId())) {
                actionSheetDialog.addSheetItem("Delete", ActionSheetDialog.SheetItemColor.Red,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                if (listener != null){
                                    listener.deleCommentWithCommentId(comment.getId());
                                }
                            }
                        });
            }

        } else {
            actionSheetDialog.addSheetItem("Report", ActionSheetDialog.SheetItemColor.Red,
                    new ActionSheetDialog.OnSheetItemClickListener() {
                        @Override
                        public void onClick(int which) {
                            showReport(comment);
                        }
                    });
        }
        actionSheetDialog.show();
    }

    private void showReport(SCComment comment) {
        // The report type depends only on whether the comment has an id: 259 without one, 258 with
        // one.
        if (comment.getId() == null) {
            new BADialogHelper(context).showReportWithType(259, null, null, comment);
        } else {
            new BADialogHelper(context).showReportWithType(258, null, null, comment);
        }
    }

    /**
     * showLoadingDialog and dismissLoadingDialog send true or false to the listener and do nothing
     * if no listener is set.
     */
    private void showLoadingDialog () {
        if (listener != null) {
            listener.loadingDialogShouldBeShown(true);
        }
    }

    private void dismissLoadingDialog () {
        if (listener != null) {
            listener.loadingDialogShouldBeShown(false);
        }
    }

    @Override
    public int getItemCount() {
        // The count includes any load-more entries, since they are ordinary items in the list.
        return this.baComments.size();
    }
}
