/*
 * Activity row for a comment on the user's post. The message shows the commenter, the comment text
 * and the date. Tapping the row opens an action sheet titled with the comment, and its single
 * Reply item either warns that the post is deleted or opens the comment screen. That screen
 * receives the post as a BACommentSimple, plus the post owner's id, the post id and the share id
 * as intent extras.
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

public class VHActivityComment extends VHAbstractActivityComment {
    public VHActivityComment(View view) {
        super(view);
    }

    @Override
    public String getContentMessage(SCActivity baActivity) {
        SCComment comment = baActivity.getComment();
        // A null comment or null content becomes "", so user "amy" with date "2h" gives "amy
        // commented on your post:  2h" with two spaces.
        String commentContent = comment != null && comment.getContent() != null ?
                comment.getContent() : "";

        return String.format("%s commented on your post: %s %s",
                this.userUsername, commentContent, this.activityDateString);
    }

    @Override
    public void handleCellClick(Fragment fragment, SCActivity baActivity, boolean shouldShowLoadMore, String lastRead, Typeface typeface) {
        // Both values are read once here, but the post is only dereferenced later, inside the
        // Reply callback when it runs.
        SCComment comment = baActivity.getComment();
        Post post = baActivity.getPost();

        new ActionSheetDialog(fragment.getActivity()).builder().setCancelable(true).setCanceledOnTouchOutside(true)
                .setTitle(comment != null ? comment.getContent() : "")
                .addSheetItem("Reply", ActionSheetDialog.SheetItemColor.Blue,
                        i -> {
                            // Deleted posts stop at the alert, so the comment screen is never
                            // opened for them.
                            if(post.getDeleted()){
                                handleDeletedPost(fragment);
                                return;
                            }

                            Intent intent =
                                    new Intent(fragment.getActivity(),
                                            SCCommentActivity.class);
                            // Extras are looked up by these exact key strings, so renaming one
                            // here breaks the lookup on the receiving side.
                            intent.putExtra("BA_INTENT_COMMENT1",getCommentSimple(post));
                            intent.putExtra("BA_INTENT_USERNAME", userUsername);
                            intent.putExtra("BA_INTENT_USER1_ID", post.getUser().getId());
                            intent.putExtra("BA_INTENT_BATTLEID", post.getId());
                            intent.putExtra("BA_INTENT_BATTLE_SHAREID", post.getShareId());
                            fragment.getActivity().startActivity(intent);
                            // The slide transition is set right after startActivity, which is when
                            // overridePendingTransition applies to the screen being opened.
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
     * Packs the post itself, not the comment: the caption becomes the content, the post id becomes
     * the battle id, and the post's author supplies the user id, full name, username and picture
     * URL.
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
