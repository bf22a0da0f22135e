/*
 * Displays and manages the comment thread of one post. It reads the post, user and optional
 * caption from the launching intent, pages comments from the server into a list shared with the
 * adapter, and lets the user post, delete and mention users in comments. The list holds the
 * caption first (when there is one), then an optional load-more marker, then loaded comments, and
 * newly posted comments are appended at the end. Adapter callbacks drive deletion, caption editing
 * and paging. A second flow picks an image, crops it square, uploads it to a URL obtained from the
 * server and saves it as the user's profile picture.
 */
package com.bravilin.hyperion.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.bravilin.hyperion.R;
import com.bravilin.hyperion.adapter.AdapterComment;
import com.bravilin.hyperion.entity.SCComment;
import com.bravilin.hyperion.entity.BACommentResult;
import com.bravilin.hyperion.entity.BACommentSimple;
import com.bravilin.hyperion.entity.BACommentsData;
import com.bravilin.hyperion.entity.BAHttpResponse;
import com.bravilin.hyperion.entity.BAProfile;
import com.bravilin.hyperion.entity.BAUploadUrlEntity;
import com.bravilin.hyperion.net.HttpMethods;
import com.bravilin.hyperion.net.retrofit.service.BAUploadHelper;
import com.bravilin.hyperion.utils.BADataTrackHelper;
import com.bravilin.hyperion.utils.BADialogHelper;
import com.bravilin.hyperion.utils.BAHashTagHelper;
import com.bravilin.hyperion.utils.BAImageHelper;
import com.bravilin.hyperion.utils.BAInfoHelper;
import com.bravilin.hyperion.utils.BAKeyboardHelper;
import com.bravilin.hyperion.utils.BANotificationHelper;
import com.bravilin.hyperion.utils.BAPermissionHelper;
import com.bravilin.hyperion.utils.BAProgressHelper;
import com.bravilin.hyperion.utils.BAUriHelper;
import com.bravilin.hyperion.utils.SCMultiUserHelper;
import com.bravilin.hyperion.utils.PreferenceUtil;
import com.bravilin.hyperion.utils.StringHelper;
import com.bravilin.hyperion.view.iOSDialog.ActionSheetDialog;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import rx.Subscriber;

/**
 * Implements the adapter's click listener so rows can call back for deletion, mention insertion,
 * caption editing and paging. It also implements the editor-action listener so the keyboard's done
 * key posts.
 */
public class BACommentActivity
        extends BaseActivity
        implements AdapterComment.AdapterCommentClickListener, TextView.OnEditorActionListener{

    private String TAG = "BACommentActivity";

    /**
     * Set from each page's size. It is true when the page was full (its size equals perPage),
     * which means a load-more marker is kept in the list.
     */
    private boolean hasMore;
    /**
     * Page size reported by the server in the latest response; compared with the page length to
     * decide hasMore.
     */
    private int perPage;
    /**
     * lastId is the paging cursor: null until the first non-empty page arrives, then the id of the
     * first comment of the latest page, sent with the next request. content, hashTags and
     * userNames are filled by contentValid just before a post and read by postComment's request.
     */
    private String lastId,userId,postId,user1Id,token, shareId,content,hashTags,userNames,userNameToReply;
    /**
     * True from a page request's start until its onNext or onError. onResume uses it to restart a
     * load that onPause cut off.
     */
    private boolean isLoading;
    /**
     * Number of caption entries at the head of baComments, 0 or 1. It is the index where the
     * load-more marker sits and the base for where loaded pages are inserted.
     */
    private int countsCaption;
    private SCComment commentCaption1;
    private ProgressBar progressBarComment;
    private RecyclerView recyclerView;
    private AdapterComment adapterComment;
    /**
     * Same list instance handed to the adapter, so every add or remove here must be followed by a
     * notify call for the rows to refresh.
     */
    private final List<SCComment> baComments = new ArrayList<>();
    private ImageView circleImageUserComment;
    private EditText editTextComment;
    private Button buttonPost;
    private KProgressHUD loadingDialog;
    /**
     * Holds the current page request so onPause can unsubscribe it and onResume can test whether
     * it was cut off.
     */
    private Subscriber<BACommentsData> subscriber;
    /**
     * Image chosen before read-storage permission was granted; kept so the crop can start once the
     * permission result arrives.
     */
    private Uri mCropImageUri;

    /**
     * Request code for the camera plus write-storage request. Any other code reaching
     * onRequestPermissionsResult is handled as the crop flow's read-storage request.
     */
    private final int REQUEST_ID_MULTIPLE_PERMISSIONS = 3;

    /**
     * Plays the slide-right transition after finishing, so every call to finish, including the
     * toolbar's home button, leaves the same way.
     */
    @Override
    public void finish() {
        super.finish();
        this.overridePendingTransition(R.anim.hold, R.anim.slide_right_out);
    }
    @Override
    protected void initVariables() {
        userId = userIdBaseActivity;
        user1Id = getIntent().getStringExtra("BA_INTENT_USER1_ID");
        postId = getIntent().getStringExtra("BA_INTENT_BATTLEID");
        shareId= getIntent().getStringExtra("BA_INTENT_BATTLE_SHAREID");
        new PreferenceUtil(this);
        token = tokenBaseActivity;
        // The caption arrives in serializable simple form and is turned into a full comment.
        // Without this extra, commentCaption1 stays null and no caption is added.
        BACommentSimple simpleComment = (BACommentSimple) getIntent().getSerializableExtra("BA_INTENT_COMMENT1");
        if(simpleComment!=null) {
            commentCaption1 = simpleComment.generateComment();
        }
        userNameToReply = getIntent().getStringExtra("BA_INTENT_USERNAME");
        addCommentsCaption();
    }
    /**
     * Adds the caption only when it exists and has non-empty text. countsCaption then becomes 1,
     * so later inserts land after it.
     */
    private void addCommentsCaption(){
        if (commentCaption1 == null || TextUtils.isEmpty(commentCaption1.getContent())) {
        } else {
            baComments.add(commentCaption1);
            countsCaption++;
        }
    }
    @SuppressWarnings("ConstantConditions")
    @Override
    protected void initViews(Bundle savedInstanceState) {
        setContentView(R.layout.activity_comment);
        // Colours the status bar with the primary colour on Lollipop and later, where the window
        // API for it exists.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.colorPrimary));
        }
        Toolbar mToolbar =  findViewById(R.id.my_toolbar);
        mToolbar.setTitleTextColor(getResources().getColor(R.color.colorTransparent));
        mToolbar.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        mToolbar.setNavigationIcon(R.drawable.selector_btn_arraw_back);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        progressBarComment = findViewById(R.id.progressBarComment);
        // Tints the spinner with the primary colour by multiplying it over the indeterminate
        // drawable.
        progressBarComment.getIndeterminateDrawable().setColorFilter(getResources().
                getColor(R.color.colorPrimary), PorterDuff.Mode.MULTIPLY);
        recyclerView = findViewById(R.id.recyclerViewComment);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter shares baComments and reports row actions back through this activity.
        adapterComment = new AdapterComment(this, baComments,user1Id);
        adapterComment.setListener(this);
        recyclerView.setAdapter(adapterComment);

        circleImageUserComment = findViewById(R.id.circleImageUserComment);
        editTextComment = findViewById(R.id.editTextComment);
        editTextComment.setOnEditorActionListener(this);
        // When the activity is opened to reply to someone, the field is prefilled with "@name "
        // and focused. The keyboard is shown after a 400 ms delay rather than at once.
        if(userNameToReply!=null){
            editTextComment.setText("@"+userNameToReply+" ");
            editTextComment.requestFocus();
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    BAKeyboardHelper.showKeyboardWithFocusOnView(BACommentActivity.this,editTextComment);
                }
            },400);
        }
        buttonPost = findViewById(R.id.buttonPost);
        buttonPost.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                postComment();
            }
        });
        PreferenceUtil preferenceUtil = new PreferenceUtil(this);
        String userAvatarUrl = preferenceUtil.getUserProfilePicture();
        // With no saved avatar URL the method ends here and the view keeps its layout image.
        if (userAvatarUrl == null) return;
        RequestOptions requestOptions = (new RequestOptions())
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.mipmap.ico_avatar_34);
        // Loads the avatar as a bitmap and overrides setResource so the image is shown as a
        // circular drawable instead of the raw square bitmap.
        Glide.with(BACommentActivity.this)
                .asBitmap()
                .load(userAvatarUrl)
                .apply(requestOptions)
                .into(new BitmapImageViewTarget(circleImageUserComment){
                    @Override
                    protected void setResource(Bitmap resource) {
                        RoundedBitmapDrawable circularBitmapDrawable =
                                RoundedBitmapDrawableFactory.create(
                                        BACommentActivity.this.getResources(),
                                        resource);
                        circularBitmapDrawable.setCircular(true);
                        circleImageUserComment.setImageDrawable(circularBitmapDrawable);
                    }
                });
    }

    /**
     * Validates and captures the text, then sends it with the extracted mentions and hashtags. On
     * success it appends a local copy of the new comment at the end of the list and scrolls to it.
     * An empty or whitespace-only field only shows a toast.
     */
    public void postComment(){
        if(!contentValid()) {
            Toast.makeText(this,"Comment cannot not be empty!",Toast.LENGTH_SHORT).show();
            return;
        }
        BADataTrackHelper.trackCommentPOST(false);
        HttpMethods.getInstance().postComment(new Subscriber<BACommentResult>() {
                                     @Override
                                     public void onStart() {
                                         super.onStart();
                                         loadingDialogShouldBeShown(true);
                                     }

                                     @Override
                                     public void onCompleted() {
                                         loadingDialogShouldBeShown(false);
                                     }
                                     @Override
                                     public void onError(Throwable e) {
                                         loadingDialogShouldBeShown(false);
                                         BAProgressHelper.getErrorDialog(BACommentActivity.this,"Failed to post comment!").show();
                                     }

                                     @Override
                                     public void onNext(BACommentResult baCommentResult) {
                                         loadingDialogShouldBeShown(false);
                                         // The field is emptied only on success, so a failed post
                                         // keeps the text for another try.
                                         editTextComment.setText("");
                                         editTextComment.clearFocus();
                                         // The comment is built locally from the returned id, the
                                         // current user and the sent text, so no reload is needed.
                                         // content still holds the text captured by contentValid.
                                         SCComment comment = SCComment.createComment(baCommentResult.getCommentId(),
                                                                                     SCMultiUserHelper.getSelf(BACommentActivity.this),
                                                                                     content);
                                         baComments.add(comment);
                                         adapterComment.notifyDataSetChanged();
                                         recyclerView.smoothScrollToPosition(baComments.size()-1);
                                         BANotificationHelper.sendCommentSucces(BACommentActivity.this,postId);
                                     }
                                 },
                                 userId,
                                 postId,
                                 content,
                                 userNames,
                                 hashTags,
                                 token);

    }
    /**
     * Requests only the permissions not yet held, in one prompt under
     * REQUEST_ID_MULTIPLE_PERMISSIONS. It returns true only when camera and write-storage are both
     * already granted; otherwise the answer arrives in onRequestPermissionsResult.
     */
    private boolean checkAndRequestPermissions() {
        int storagePermission = ContextCompat.checkSelfPermission(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int cameraPermission = ContextCompat.checkSelfPermission(this, android.Manifest.permission.CAMERA);

        List<String> listPermissionsNeeded = new ArrayList<>();

        if (cameraPermission != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.CAMERA);
        }
        if (storagePermission != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        if (!listPermissionsNeeded.isEmpty()) {
            ActivityCompat.requestPermissions(this,
                    listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]),
                    REQUEST_ID_MULTIPLE_PERMISSIONS);
            return false;
        }
        return true;
    }

    /**
     * Must run before each post, because it refreshes content, userNames and hashTags as a side
     * effect. Trimming means text such as "   " counts as empty and is rejected.
     */
    private boolean contentValid(){
        content = editTextComment.getText().toString().trim();
        BAHashTagHelper hashTagHelper = new BAHashTagHelper(content);
        userNames = hashTagHelper.getNames();
        hashTags = hashTagHelper.getHashTags();
        return content.length()>0;
    }

    @Override
    protected void loadData() {
        getComments();
    }

    /**
     * Unsubscribing drops a page request that is still running, so its callbacks no longer touch
     * the views. In that case isLoading stays true.
     */
    @Override
    protected void onPause() {
        super.onPause();
        subscriber.unsubscribe();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Restarts the page load only if one was in progress when paused, that is, isLoading is
        // still true and the old subscriber is unsubscribed. lastId is unchanged, so the same page
        // is requested again.
        if (isLoading && subscriber != null && subscriber.isUnsubscribed()) getComments();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow finishes the activity, which plays the exit animation from
        // finish.
        if (android.R.id.home == item.getItemId()) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Requests one page with the current lastId cursor and merges it into baComments. Each call
     * replaces the stored subscriber.
     */
    private void getComments() {
        subscriber = new Subscriber<BACommentsData>() {
            @Override
            public void onStart() {
                super.onStart();
                // The full spinner shows only for the first page, while lastId is still null;
                // later pages load without it.
                progressBarComment.setVisibility(lastId == null ? View.VISIBLE : View.GONE);
                isLoading = true;
            }
            @Override
            public void onCompleted() {
                progressBarComment.setVisibility(View.GONE);
            }

            @Override
            public void onError(Throwable e) {
                progressBarComment.setVisibility(View.GONE);
                // Clearing the flag on error means onResume will not retry this page; a later
                // loadMore call can.
                isLoading = false;
            }

            @Override
            public void onNext(BACommentsData commentsData) {
                progressBarComment.setVisibility(View.GONE);
                isLoading = false;
                if (commentsData != null && commentsData.getData() != null) {
                    perPage = commentsData.getPerPage();
                    ArrayList<SCComment> list = commentsData.getData();
                    // Tags every loaded comment with this post's id, which editCaption later logs.
                    for (SCComment comment : list) {
                        comment.setBattleId(postId);
                    }
                    // Example: with perPage 20, a page of 20 items gives hasMore true and a page
                    // of 7 gives false.
                    hasMore = list.size() == perPage;
                    // handleHasMoreComment adjusts the marker and returns the insert index, so the
                    // page goes after the caption and marker but before comments already shown.
                    int addPosition = handleHasMoreComment();
                    baComments.addAll(addPosition, list);
                    adapterComment.notifyDataSetChanged();
                    // An empty page leaves lastId unchanged, so the next request uses the same
                    // cursor.
                    if (!list.isEmpty()) lastId = list.get(0).getId();
                } else {
                    adapterComment.notifyDataSetChanged();
                }
            }
        };
        // The request carries postId, shareId and the lastId cursor along with the user and token.
        HttpMethods.getInstance().getComments(subscriber, postId,shareId, userId, lastId, token);
    }

    /**
     * Keeps one load-more marker right after the caption and returns where the new page goes.
     * Trace with a caption (countsCaption 1): a first full page on [caption] adds the marker,
     * giving [caption, marker], and returns 2. A later short page removes index 1, the marker, and
     * returns 1. A first page that is not full adds nothing and returns countsCaption.
     */
    private int handleHasMoreComment() {
        if (hasMore) {
            if (lastId == null) { // first load more
                baComments.add(SCComment.createLoadMoreComment());
            }
            return countsCaption + 1;
        } else {
            if (lastId != null) {
                baComments.remove(countsCaption);
            }
            return countsCaption;
        }
    }

    @Override
    public void addNametoEditText(String name) {
        String nameString = "@"+name;
        if(!editTextComment.getText().toString().contains(nameString)){
            String nameAdded = "";
            if(TextUtils.isEmpty(editTextComment.getText().toString().trim())){
                nameAdded = editTextComment.getText().toString().trim()+"@"+name+" ";
            } else{
                nameAdded = editTextComment.getText().toString().trim()+" @"+name+" ";
            }
            editTextComment.setText("");
            editTextComment.append(nameAdded);
            editTextComment.requestFocus();
        }
        BAKeyboardHelper.showKeyboardWithFocusOnView(this,editTextComment);
    }

    /**
     * Creates the dialog lazily. When hiding, it dismisses and drops the dialog, so the next show
     * builds a fresh one. Post and delete requests use it.
     */
    @Override
    public void loadingDialogShouldBeShown(boolean isShown){
        if(isShown){
            if (loadingDialog == null) loadingDialog = BAProgressHelper.getLoadingProgress(this);
            loadingDialog.show();
        } else{
            if(loadingDialog!=null){
                loadingDialog.dismiss();
            }
            loadingDialog = null;
        }
    }

    /**
     * Adapter callback for deleting a row; the server request and the list update happen in
     * deleteComment.
     */
    @Override
    public void deleCommentWithCommentId(String commentId){
        deleteComment(commentId);
    }

    /**
     * Offers a single "Edit Caption" action. Choosing it opens the caption editor with request
     * code 274, and onActivityResult applies its result.
     */
    @Override
    public void editCaption(final SCComment comment){
        Log.d(TAG,"comment of postId:"+comment.getBattleId());
        new ActionSheetDialog(BACommentActivity.this)
                .builder()
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .addSheetItem("Edit Caption", ActionSheetDialog.SheetItemColor.Blue,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                Intent intent = new Intent(BACommentActivity.this,
                                        BAEditCaptionActivity.class);
                                intent.putExtra("BA_INTENT_COMMENT1", comment);
                                startActivityForResult(intent, 274);
                                overridePendingTransition(R.anim.ba_slide_up, R.anim.hold);
                            }
                        })

                .show();
    }
    /**
     * Adapter callback for the next page; it reuses getComments, which sends the current lastId
     * cursor.
     */
    @Override
    public void loadMore() {
        getComments();
    }

    /**
     * Exposes the page-loading flag, which getComments sets in onStart and clears in onNext or
     * onError.
     */
    @Override
    public boolean isLoading() {
        return isLoading;
    }

    /**
     * Deletes on the server first and removes the matching comment from the list only after
     * success, so a failed request leaves the list unchanged.
     */
    private void deleteComment(final String commentId){
        HttpMethods.getInstance().deleteComment(new Subscriber<BAHttpResponse>() {
            @Override
            public void onStart() {
                super.onStart();
                loadingDialogShouldBeShown(true);
            }
            @Override
            public void onCompleted() {
                loadingDialogShouldBeShown(false);
            }

            @Override
            public void onError(Throwable e) {
                Log.d(TAG,e.toString());
                loadingDialogShouldBeShown(false);
            }

            @Override
            public void onNext(BAHttpResponse baHttpResponse) {
                loadingDialogShouldBeShown(false);
                BANotificationHelper.sendDeleteCommentSuccess(BACommentActivity.this,postId);
                Log.d(TAG,"remove comment finished");
                SCComment removeComment = null;
                for(SCComment comment: baComments) {
                    // Entries without an id are skipped, which also avoids calling equals on null.
                    // Only the first match by id is removed.
                    if(comment.getId() == null)
                        continue;
                    if(comment.getId().equals(commentId)) {
                        removeComment = comment;
                        break;
                    }
                }
                if(removeComment != null) {
                    baComments.remove(removeComment);
                    adapterComment.notifyDataSetChanged();
                }
            }



        },userId,commentId,token);
    }
    /**
     * Handles three results: the caption editor (274), the image chooser and the cropper.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (274 == requestCode && RESULT_OK == resultCode) {
            SCComment baComment = (SCComment)data.getSerializableExtra("BA_INTENT_COMMENT1");
            // An emptied caption is taken out of the list. countsCaption drops by one but never
            // below 0, and the first entry with no id whose user is the current user is removed;
            // if none matches, index 0 is removed.
            if (TextUtils.isEmpty(baComment.getContent())) {
                if (--countsCaption < 0) {
                    countsCaption = 0;
                }
                int indexRemove = 0;
                for (int i = 0; i < baComments.size(); ++i) {
                    SCComment comment = baComments.get(i);
                    if (comment.getId() != null) continue;
                    if (userId.equals(comment.getUserId())) {
                        indexRemove = i;
                        break;
                    }
                }
                baComments.remove(indexRemove);
                adapterComment.notifyDataSetChanged();
            }
            // The adapter receives the returned caption in every case, including after a removal.
            adapterComment.updateCaption(baComment);
        }
        if (requestCode == CropImage.PICK_IMAGE_CHOOSER_REQUEST_CODE && resultCode == RESULT_OK) {
            Uri imageUri = CropImage.getPickImageResultUri(this, data);

            boolean requirePermissions = false;
            // When reading the picked image needs read-storage permission, the URI is kept in
            // mCropImageUri and the request is sent with code 0. onRequestPermissionsResult then
            // starts the crop.
            if (CropImage.isReadExternalStoragePermissionsRequired(this, imageUri)) {

                // request permissions and handle the result in onRequestPermissionsResult()
                requirePermissions = true;
                mCropImageUri = imageUri;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 0);
                }
            }
            if (!requirePermissions) {
                beginCrop(imageUri);
            }
        }
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            // The result is read before the result code is checked because the error branch needs
            // it too.
            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            if (resultCode == RESULT_OK) {
                handleCrop(result.getUri());
            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                Toast.makeText(this, "Cropping failed: " + result.getError(), Toast.LENGTH_LONG).show();
            }
        }
    }
    /**
     * Opens the cropper locked to a 1:1 aspect ratio, with a requested 320 by 320 px output and
     * guidelines shown. The result returns to onActivityResult under
     * CROP_IMAGE_ACTIVITY_REQUEST_CODE.
     */
    private void beginCrop(Uri imageUri) {
        int imgSize = 320;
        CropImage.activity(imageUri)
                .setAspectRatio(1, 1)
                .setRequestedSize(imgSize, imgSize)
                .setGuidelines(CropImageView.Guidelines.ON)
                .start(BACommentActivity.this);
    }
    /**
     * Shows the cropped image at once as a circular avatar, then resolves the file path and starts
     * the upload chain: first the upload URL, then the file upload, then the profile update.
     */
    private void handleCrop(final Uri resultUri) {
        RequestOptions requestOptions = (new RequestOptions())
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.mipmap.ico_avatar_34);
        Glide.with(BACommentActivity.this)
                .asBitmap()
                .load(resultUri)
                .apply(requestOptions)
                .into(new BitmapImageViewTarget(circleImageUserComment) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        RoundedBitmapDrawable circularBitmapDrawable =
                                RoundedBitmapDrawableFactory.create(
                                        BACommentActivity.this.getResources(),
                                        resource);
                        circularBitmapDrawable.setCircular(true);
                        circleImageUserComment.setImageDrawable(circularBitmapDrawable);
                        BAImageHelper.generateCircleBitmap(resource, BACommentActivity.this);
                    }
                });
        String path = BAUriHelper.getPath(this, resultUri);
        getUrlToUploadPictureProfile(new File(path));
        Log.d(TAG, path);

    }
    /**
     * For the camera plus storage request, it starts the image picker when both permissions are
     * granted; otherwise it explains and offers to ask again or to open the app's settings page.
     * Any other request code is treated as the crop flow's read-storage request.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (REQUEST_ID_MULTIPLE_PERMISSIONS == requestCode) {
            // Both entries start as granted, so a permission left out of this request because it
            // was already held still counts as granted. The results from the request overwrite
            // them.
            Map<String, Integer> perms = new HashMap<>();
            perms.put(android.Manifest.permission.CAMERA, PackageManager.PERMISSION_GRANTED);
            perms.put(android.Manifest.permission.WRITE_EXTERNAL_STORAGE, PackageManager.PERMISSION_GRANTED);
            if (grantResults.length > 0) {
                for (int i = 0; i < permissions.length; i++)
                    perms.put(permissions[i], grantResults[i]);

                if (perms.get(android.Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                        && perms.get(android.Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    // granted
                    CropImage.startPickImageActivity(this);
                } else {
                    // not granted
                    if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA) ||
                            ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        // show dialog
                        BADialogHelper.showIOSDialog(this,
                                false,
                                getString(R.string.title_permission_request),
                                BAPermissionHelper.getCameraAndStoragePermissionNotGranted(this),
                                getString(R.string.btn_permission_allow),
                                "Cancel",
                                new View.OnClickListener() {
                                    public void onClick(View v) {
                                        // Asking again goes through checkAndRequestPermissions,
                                        // which requests only what is still missing.
                                        checkAndRequestPermissions();
                                    }
                                },
                                new View.OnClickListener() {
                                    public void onClick(View v) {

                                    }
                                });
                    } else {
                        //dont ask again
                        BADialogHelper.showIOSDialog(this,
                                false,
                                getString(R.string.title_permission_request),
                                BAPermissionHelper.getCameraAndStoragePermissionNotGranted(this),
                                getString(R.string.btn_permission_allow),null,
                                new View.OnClickListener() {
                                    // With no rationale to show, the system will not prompt again,
                                    // so the dialog's only button opens this app's details page in
                                    // system settings.
                                    public void onClick(View v) {
                                        Intent intent = new Intent();
                                        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                        intent.addCategory(Intent.CATEGORY_DEFAULT);
                                        intent.setData(Uri.parse("package:" + getPackageName()));
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                                        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                                        startActivity(intent);
                                    }
                                },
                                null);
                    }
                }
            }
        } else {
            // in case of crop
            if (mCropImageUri != null && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Code 0 comes from the read-storage request; the kept URI is cropped only if the
                // first result is granted.
                beginCrop(mCropImageUri);
            }
        }
    }
    /**
     * Asks the server for an upload URL for the profile picture and shows the loading dialog
     * meanwhile. The URL and file then go to uploadImage, and the dialog stays up until the upload
     * chain ends or fails.
     */
    private void getUrlToUploadPictureProfile(final File file){
        HttpMethods.getInstance().getUploadUrlProfile(new Subscriber<BAUploadUrlEntity>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onStart() {
                super.onStart();
                showLoadingDialog();
            }

            @Override
            public void onError(Throwable e) {
                Log.d(TAG,e.toString());
                dismissProcessDialog();
            }

            @Override
            public void onNext(BAUploadUrlEntity baUploadUrlEntity) {
                Log.d(TAG, "Cover Url: " + baUploadUrlEntity.getUrl());
                String uriImageAmazone = baUploadUrlEntity.getUrl();
                uploadImage(uriImageAmazone, file);
            }
        },token,userId);
    }

    /**
     * Uploads the file to the given URL with OkHttp. On success, StringHelper converts that URL
     * into the profile URL sent to the server; once the server accepts it, the URL is stored in
     * preferences and announced.
     */
    private void uploadImage(final String uriImageAmazone, final File file) {
        BAUploadHelper.uploadImage(file, uriImageAmazone,
                new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        Log.d(TAG, "upload image onfailure: " + e.toString());
                        dismissProcessDialog();
                    }
                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        if (!response.isSuccessful()) {
                            // The body is closed in both branches so the response's connection
                            // resources are released.
                            response.body().close();
                            dismissProcessDialog();
                            // OkHttp calls back off the main thread; a toast needs the UI thread.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    toast("Upload image failed!");
                                }
                            });
                        } else {
                            Log.d(TAG, "image successfully uploaded: " + response.message() + "\n");
                            response.body().close();
                            final String userProfileUrl = StringHelper.handleAmazonUploadUri(uriImageAmazone);
                            HttpMethods.getInstance().updatePictureProfile(new Subscriber<BAProfile>() {

                                @Override
                                public void onCompleted() {
                                    dismissProcessDialog();
                                }

                                @Override
                                public void onError(Throwable e) {
                                    dismissProcessDialog();
                                    Log.d(TAG,e.toString());
                                    toast("Upload image failed!");
                                }

                                @Override
                                public void onNext(BAProfile baProfile) {
                                    dismissProcessDialog();
                                    // initViews loads this saved preference as the avatar the next
                                    // time the screen opens.
                                    new PreferenceUtil(BACommentActivity.this).setUserProfilePicture(userProfileUrl);
                                    int color = getResources().getColor(R.color.colorPrimary);
                                    BAProgressHelper.showSuccessDialog(BACommentActivity.this, color, "Update Success!", null);
                                    BANotificationHelper.sendProfileImageUpdate(BACommentActivity.this);
                                }
                            },userId,userProfileUrl, BAInfoHelper.getDeviceInfo(),BAInfoHelper.getCountryCode(BACommentActivity.this),token);
                        }
                    }
                });
    }
    /**
     * Unlike loadingDialogShouldBeShown, these two keep the dialog object after dismissing, so the
     * upload chain reuses one instance.
     */
    private void showLoadingDialog() {
        if (loadingDialog == null) loadingDialog = BAProgressHelper.getLoadingProgress(this);
        loadingDialog.show();
    }

    private void dismissProcessDialog() {
        if (loadingDialog != null) loadingDialog.dismiss();
    }
    /**
     * Returning true marks the done action as handled; other actions fall through to default
     * handling.
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if(actionId == EditorInfo.IME_ACTION_DONE){
            postComment();
            return true;
        }
        return false;
    }
}
