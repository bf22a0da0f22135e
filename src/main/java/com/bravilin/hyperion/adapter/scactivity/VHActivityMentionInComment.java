/*
 * Activity row for a mention inside a comment. The text names who mentioned the user, quotes the
 * comment and ends with the date. A row tap shows a cancellable action sheet, and its Reply item
 * checks the post's deleted flag first. A deleted post gets an alert. Any other post opens the
 * comment screen with a BACommentSimple built from the post, plus the post owner's id, the post id
 * and the share id as extras.
 */
package com.bravilin.hyperion.adapter.scactivity;

import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.bravilin.hyperion.MyApplication;
import com.bravilin.hyperion.R;
import com.bravilin.hyperion.activity.comment.SCCommentActivity;
import com.bravilin.hyperion.entity.BACommentSimple;
import com.bravilin.hyperion.entity.Post;
import com.bravilin.hyperion.entity.SCActivity;
import com.bravilin.hyperion.entity.SCComment;
import com.bravilin.hyperion.view.iOSDialog.ActionSheetDialog;
import com.bravilin.hyperion.view.iOSDialog.AlertDialog;

public class VHActivityMentionInComment extends VHAbstractActivityComment {
    public VHActivityMentionInComment(View view) {
        super(view);
    }

    @Override
    public String getContentMessage(SCActivity baActivity) {
        SCComment comment = baActivity.getComment();
        // With no comment or no content the quote is "", e.g. "amy mentioned you in the comment:
        // 2h".
        String commentContent = comment != null && comment.getContent() != null ?
                comment.getContent() : "";

        return String.format("%s mentioned you in the comment: %s %s", this.userUsername, commentContent, this.activityDateString);
    }

    @Override
    public void handleCellClick(Fragment fragment, SCActivity baActivity, boolean shouldShowLoadMore, String lastRead, Typeface typeface) {
        SCComment comment = baActivity.getComment();
        // Only the comment is used right away, for the sheet title; the post is read inside the
        // Reply lambda, so it must be non-null by the time Reply is tapped.
        Post post = baActivity.getPost();

        new ActionSheetDialog(fragment.getActivity()).builder().setCancelable(true).setCanceledOnTouchOutside(true)
                .setTitle(comment != null ? comment.getContent() : "")
                .addSheetItem("Reply", ActionSheetDialog.SheetItemColor.Blue,
                        i -> {
                            // Returning here keeps a deleted post from reaching the comment
                            // screen.
                            if(post.getDeleted()){
                                handleDeletedPost(fragment);
                                return;
                            }
                            Intent intent =
                                    new Intent(fragment.getActivity(),
                                            SCCommentActivity.class);
                            // The receiving screen finds these values by the exact key strings, so
                            // they must stay in step with it.
                            intent.putExtra("BA_INTENT_COMMENT1",getCommentSimple(post));
                            intent.putExtra("BA_INTENT_USERNAME", userUsername);
                            intent.putExtra("BA_INTENT_USER1_ID", post.getUser().getId());
                            intent.putExtra("BA_INTENT_BATTLEID", post.getId());
                            intent.putExtra("BA_INTENT_BATTLE_SHAREID", post.getShareId());
                            fragment.getActivity().startActivity(intent);
                            // Called after startActivity so the new screen slides in from the left
                            // while the current one holds.
                            fragment.getActivity().overridePendingTransition(R.anim.in_from_left,
                                    R.anim.hold);
                        }).show();
    }

    private static void handleDeletedPost(Fragment fragment){
        new AlertDialog(fragment.getActivity()).builder()
                .setTitle(MyApplication.getMyApplicaionContext().getString(R.string.title_deleted_battle))
                .setMsg(MyApplication.getMyApplicaionContext().getString(R.string.msg_empty_battle))
                .setPositiveButtonBold()
                .setPositiveButton("Got it", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                }).show();
    }

    /**
     * Describes the post, not the mentioning comment: the caption is the content, the post id is
     * the battle id, and the post author supplies the id, full name, username and picture URL.
     */
    private static BACommentSimple getCommentSimple(Post post){
        BACommentSimple commentSimple = new BACommentSimple();
        commentSimple.setContent(post.getCaption());
        commentSimple.setUserId(post.getUser().getId());
        commentSimple.setBattleId(post.getId());
        commentSimple.setName(post.getUser().getFullName());
        commentSimple.setUsername(post.getUser().getUsername());
        commentSimple.setProfilePictureUrl(post.getUser().getProfilePictureUrl());
        return commentSimple;
    }
}
