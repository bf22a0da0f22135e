/*
 * Lets the current user edit the profile passed in through the intent as a UserSimple. loadData
 * fills the form from it; the Done button then validates the text fields, copies them back into
 * that object and sends the whole profile in one update call, closing the screen on HTTP 200. The
 * Instagram, TikTok and YouTube handles and the password are not part of that update: each has its
 * own dialog and its own server call that takes effect at once. Tapping the avatar leads to a
 * square crop and an upload, but the uploaded path is only recorded in userSimple, so it reaches
 * the profile when Done is pressed. userSimple, the token field and the base class's progress
 * dialog are the state these flows share.
 */
package com.bravilin.hyperion.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.style.PictureSelectorStyle;
import com.luck.picture.lib.style.TitleBarStyle;
import com.bravilin.hyperion.MyApplication;
import com.bravilin.hyperion.R;
import com.bravilin.hyperion.entity.BAErrorResult;
import com.bravilin.hyperion.entity.BAHttpResponse;
import com.bravilin.hyperion.entity.BAProfile;
import com.bravilin.hyperion.entity.BAUploadUrlEntity;
import com.bravilin.hyperion.entity.User;
import com.bravilin.hyperion.entity.UserSimple;
import com.bravilin.hyperion.net.HttpMethods;
import com.bravilin.hyperion.net.retrofit.service.BAUploadHelper;
import com.bravilin.hyperion.utils.BADialogHelper;
import com.bravilin.hyperion.utils.BAHttpHelper;
import com.bravilin.hyperion.utils.BAInfoHelper;
import com.bravilin.hyperion.utils.BANotificationHelper;
import com.bravilin.hyperion.utils.BAPermissionHelper;
import com.bravilin.hyperion.utils.BAProgressHelper;
import com.bravilin.hyperion.utils.BAUriHelper;
import com.bravilin.hyperion.utils.GlideEngine;
import com.bravilin.hyperion.utils.SCMultiUserHelper;
import com.bravilin.hyperion.utils.StringHelper;
import com.bravilin.hyperion.view.iOSDialog.AlertDialog;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import retrofit2.adapter.rxjava.HttpException;

import rx.Subscriber;

/**
 * Relies on BaseActivity for showDialog, dismissDialog, toast and tokenBaseActivity, and fills its
 * initViews and loadData hooks to build the form and populate it.
 */
public class BAEditProfileActivity extends BaseActivity {
    private String TAG = "BAEditProfileActivity";
    @Override
    public void finish() {
        // Every close of this screen, including the automatic one after a successful update, plays
        // the hold/slide-down transition; overridePendingTransition is called after super.finish()
        // so it applies to this exit.
        super.finish();
        overridePendingTransition(R.anim.hold, R.anim.ba_slide_down);
    }

    /**
     * show pictures selector, call back with LocalMedia array list
     */

    private void showPictureSelector(){
        // Opens the gallery for a single image; isDirectReturnSingle returns as soon as one is
        // tapped, and the result goes to beginCrop, the same crop entry point the system chooser
        // path in onActivityResult reaches.
        PictureSelector.create(BAEditProfileActivity.this)
                .openGallery(SelectMimeType.ofImage())
                .setSelectorUIStyle(getPictureSelectorStyle())
                .setSelectionMode(SelectModeConfig.SINGLE)//single or multiple
                .isDirectReturnSingle(true)
                .setImageEngine(GlideEngine.createGlideEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // A null or empty result leaves the avatar unchanged; only the first item
                        // is ever used.
                        if (result == null || result.size() == 0) return;
                        LocalMedia media = result.get(0);
                        Log.d(TAG,"media getrealpath:"+media.getRealPath());
                        Uri uri = Uri.fromFile(new File(media.getRealPath()));
                        beginCrop(uri);
                    }

                    @Override
                    public void onCancel() {
                        // Cancel
                        Log.d(TAG, "on PictureSelector cancel");
                    }
                });
    }

    /**
     * Only the title bar background is set, to colorPrimary resolved through the application
     * context; every other selector style value stays at its default.
     */
    private PictureSelectorStyle getPictureSelectorStyle() {
        PictureSelectorStyle selectorStyle =  new PictureSelectorStyle();
        TitleBarStyle titleBarStyle = new TitleBarStyle();
        titleBarStyle.setTitleBackgroundColor(ContextCompat.getColor(MyApplication.getMyApplicaionContext(),R.color.colorPrimary));
        selectorStyle.setTitleBarStyle(titleBarStyle);
        return selectorStyle;
    }

    /**
     * Holds the picked image while the READ_EXTERNAL_STORAGE request made in onActivityResult is
     * pending; the non-multiple branch of onRequestPermissionsResult crops it once that request is
     * granted.
     */
    private Uri mCropImageUri;
    private final int REQUEST_IMAGE_CAPTURE = 1;
    private final int REQUEST_IMAGE_PICK = 2;
    /**
     * Marks the combined camera and media request, so onRequestPermissionsResult can tell it apart
     * from the code-0 read-storage request made in onActivityResult.
     */
    private final int REQUEST_ID_MULTIPLE_PERMISSIONS = 5;

    /**
     * Collects every permission of the camera/media set that is not yet granted and requests them
     * all in one system dialog. Returns true only when nothing is missing; after false, the answer
     * arrives later in onRequestPermissionsResult under REQUEST_ID_MULTIPLE_PERMISSIONS. The
     * callers here ignore the return value and rely on that callback.
     */
    private boolean checkAndRequestPermissions() {
        final Context context = this;
        int cameraPermission = ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA);

        List<String> listPermissionsNeeded = new ArrayList<>();
        if (cameraPermission != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.CAMERA);
        }

        // From API 33, storage access is split into per-media permissions, so images, video and
        // audio are each checked; older versions check WRITE_EXTERNAL_STORAGE instead. Example: on
        // API 34 with the camera granted and no media access, the request lists the three
        // READ_MEDIA_* permissions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            int readMediaImages = ContextCompat.checkSelfPermission(context, android.Manifest.permission.READ_MEDIA_IMAGES);
            int readMediaVideo = ContextCompat.checkSelfPermission(context, android.Manifest.permission.READ_MEDIA_VIDEO);
            int readMediaAudio = ContextCompat.checkSelfPermission(context, android.Manifest.permission.READ_MEDIA_AUDIO);

            if (readMediaImages != PackageManager.PERMISSION_GRANTED) {
                listPermissionsNeeded.add(android.Manifest.permission.READ_MEDIA_IMAGES);
            }

            if (readMediaVideo != PackageManager.PERMISSION_GRANTED) {
                listPermissionsNeeded.add(Manifest.permission.READ_MEDIA_VIDEO);
            }

            if (readMediaAudio != PackageManager.PERMISSION_GRANTED) {
                listPermissionsNeeded.add(Manifest.permission.READ_MEDIA_AUDIO);
            }
        } else {
            int storage = ContextCompat.checkSelfPermission(context, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (storage != PackageManager.PERMISSION_GRANTED) {
                listPermissionsNeeded.add(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
        }

        // The array passed to toArray has exactly the list's size, so it is filled in place; the
        // cast to Activity holds because context is this activity.
        if (!listPermissionsNeeded.isEmpty()) {
            ActivityCompat.requestPermissions((Activity) context, listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]), REQUEST_ID_MULTIPLE_PERMISSIONS);
            return false;
        }
        return true;
    }

    private Toolbar            toolbarEditProfile;
    private ImageView          circleImageProfileEdit;
    private TextInputEditText  editTextEditProfileFullName;
    private TextInputEditText  editTextEditProfileUserName;
    private TextInputEditText  editTextEditProfileBio;
    private TextInputEditText  editTextEditProfileEmail;

    private LinearLayout layoutPassword;
    private LinearLayout layoutInstagramProfile;
    private LinearLayout          layoutTikTokProfile;
    private LinearLayout          layoutYouTube;
    private TextView              textViewInstagramId;
    private TextView              textViewTikTok;
    private TextView              textViewYoutube;
    private TextView              textViewProfileChoice;

    /**
     * The profile being edited; loadData sets it from the intent, and every save path on this
     * screen writes into it.
     */
    private UserSimple            userSimple;
    /**
     * The username as loaded, compared with the field on Done to decide whether a change-username
     * confirmation is needed.
     */
    private String                userNamePre;
    /**
     * Read once in initViews and passed to the password, upload-URL and profile-update calls; the
     * handle saves read the token again from SCMultiUserHelper.
     */
    private String                token;
    /**
     * The last cropped image file, set in handleCrop just before its upload starts.
     */
    private File                  fileProfileImage;

    @Override
    protected void initVariables() {

    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setContentView(R.layout.activity_baedit_profile);
        toolbarEditProfile = findViewById(R.id.my_toolbar);
        // The toolbar's own title is made transparent, and a separate TextView shows the "Edit
        // Profile" title in white instead.
        toolbarEditProfile.setTitleTextColor(getResources().getColor(R.color.colorTransparent));
        toolbarEditProfile.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        TextView textViewEditProfileTitle = findViewById(R.id.textViewEditProfileTitle);
        textViewEditProfileTitle.setText("Edit Profile");
        textViewEditProfileTitle.setTextColor(getResources().getColor(R.color.colorWhite));
        setSupportActionBar(toolbarEditProfile);
        token = SCMultiUserHelper.getToken(this);

        circleImageProfileEdit         = this.findViewById(R.id.circleImageProfileEdit);
        editTextEditProfileFullName    = this.findViewById(R.id.editTextEditProfileFullName);
        editTextEditProfileUserName    = this.findViewById(R.id.editTextEditProfileUserName);
        editTextEditProfileBio         = this.findViewById(R.id.editTextEditProfileBio);
        editTextEditProfileEmail       = this.findViewById(R.id.editTextEditProfileEmail);
        layoutPassword               = this.findViewById(R.id.layoutPassword);
        layoutInstagramProfile         = this.findViewById(R.id.layoutInstagramProfile);
        layoutTikTokProfile            = this.findViewById(R.id.layoutTikTokProfile);
        layoutYouTube                  = this.findViewById(R.id.layoutYouTube);
        textViewInstagramId            = this.findViewById(R.id.textViewInstagramId);
        textViewTikTok                 = this.findViewById(R.id.textViewTikTok);
        textViewYoutube                = this.findViewById(R.id.textViewYoutube);
        textViewProfileChoice          = this.findViewById(R.id.textViewProfileChoice);
        // Let the bio field scroll inside its scrolling parent
        editTextEditProfileBio.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (v.getId() == R.id.editTextEditProfileBio) {

                    // Keep the parent from intercepting touch events while touching the field
                    v.getParent().requestDisallowInterceptTouchEvent(true);

                    // Masking removes the pointer-index bits so the switch sees the plain action;
                    // disallow is set on every event and cleared only on ACTION_UP.
                    switch (event.getAction() & MotionEvent.ACTION_MASK) {
                        case MotionEvent.ACTION_UP:
                            // Let the parent intercept events again
                            v.getParent().requestDisallowInterceptTouchEvent(false);
                            break;
                    }
                }
                // Returning false leaves the event to the EditText itself, so scrolling, cursor
                // placement and focus still work.
                return false;
            }
        });

        findViewById(R.id.buttonCancelEditProfile).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BAEditProfileActivity.this.finish();
            }
        });

        // The checks run in order and stop at the first failure: empty full name, empty username,
        // invalid email, then a changed username. Values are trimmed first, so a name made only of
        // spaces counts as empty. Example: with loaded username "anna" and field "anna2", a
        // confirm dialog opens and calls feedbackUserSimple only on Confirm; with "anna", or a
        // null loaded username, the form is submitted directly.
        findViewById(R.id.buttonDoneEditProfile).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(TextUtils.isEmpty(getStringFromEditText(editTextEditProfileFullName))){
                    BADialogHelper.showHintDialog(BAEditProfileActivity.this, "Please enter your full name!");
                }else {
                    String strUserName = getStringFromEditText(editTextEditProfileUserName);
                    if(TextUtils.isEmpty(strUserName)){
                        BADialogHelper.showHintDialog(BAEditProfileActivity.this,"Please create your username!");
                    }else if(!StringHelper.isValidEmail(getStringFromEditText(editTextEditProfileEmail))){
                        BADialogHelper.showHintDialog(BAEditProfileActivity.this,"Email is not valid!");
                    }else if(userNamePre!=null && !userNamePre.equals(strUserName)){
                        // The message is the confirm text followed by the new username, with the
                        // username set in bold; the Cancel handler does nothing, so the form stays
                        // as typed.
                        BADialogHelper.showIOSDialog(BAEditProfileActivity.this, false, getString(R.string.title_change_user_name), StringHelper.getBoldFormatWithUserName(String.format("%s%s",getString(R.string.msg_dialog_confirm_username),strUserName),strUserName),  getString(R.string.btn_confirm), getString(R.string.btn_cancel), new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                feedbackUserSimple();
                            }
                        }, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                            }
                        });
                    }else{
                        feedbackUserSimple();
                    }
                }
            }
        });

        // The user's profile image update
        circleImageProfileEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // When permissions are missing, the tap only asks for them; after a grant,
                // onRequestPermissionsResult opens CropImage's own chooser rather than this
                // gallery selector, and both paths end in beginCrop.
                if(!BAPermissionHelper.isCameraAndStoragePermissionGranted(BAEditProfileActivity.this)){
                    checkAndRequestPermissions();
                }else{
                    showPictureSelector();
                }

            }
        });

        // When the user clicks the TikTok UserName, edit the text
        layoutTikTokProfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog's input starts with the current handle. On Confirm, the trimmed text
                // must contain no whitespace and pass the TikTok name check before saveTikTok
                // sends it; a failed check only shows a toast, and nothing is saved.
                AlertDialog alertDialog = new AlertDialog(BAEditProfileActivity.this).builder().setTikTok().setTitle(getString(R.string.title_dialog_tiktok)).setMsg(StringHelper.getBoldFormatWithTaylorgangTiktok(getString(R.string.msg_dialog_tiktok))).setResetHint(getString(R.string.hint_dialog_tiktok)).setResetText(userSimple.getTikTok()).setPositiveButton(getString(R.string.btn_confirm), new AlertDialog.ResetListener(){
                    @Override
                    public void onReset(String text) {
                        if(StringHelper.containsWhiteSpace(text.trim())){
                            toast("Please input your TikTok handle without empty space!");
                        }else if(!StringHelper.isValidTikTokUserName(text.trim())){
                            toast("Please input your correct TikTok handle!");
                        }else{
                            saveTikTok(text.trim());
                        }
                    }
                }).setPositiveButtonBold().setNegativeButton(getString(R.string.title_button_cancel), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
                alertDialog.show();
                alertDialog.requestResetEdittextFocus();
            }
        });

        // When the user clicks Instagram UserName, edit the text
        layoutInstagramProfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same flow as the TikTok dialog, with the Instagram title, message and check; the
                // handle is trimmed once into strEditIns, and that trimmed value is what
                // saveInstagram stores.
                AlertDialog alertDialog = new AlertDialog(BAEditProfileActivity.this).builder().setInstagram().setTitle(getString(R.string.title_dialog_instagram)).setMsg(StringHelper.getBoldFormatWithTaylorgangInstagram(getString(R.string.msg_dialog_instagram))).setResetHint(getString(R.string.hint_dialog_instagram)).setResetText(userSimple.getInstagram()).setPositiveButton(getString(R.string.btn_confirm), new AlertDialog.ResetListener(){
                    @Override
                    public void onReset(String text) {
                        String strEditIns = text.trim();
                        if(StringHelper.containsWhiteSpace(strEditIns)){
                            toast("Please input your Instagram handle without empty space!");
                        }else if(!StringHelper.isValidInstagramUserName(strEditIns)){
                            toast("Please input your correct Instagram handle!");
                        }else{
                            saveInstagram(strEditIns);
                        }
                    }
                }).setPositiveButtonBold().setNegativeButton(getString(R.string.title_button_cancel), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
                alertDialog.show();
                alertDialog.requestResetEdittextFocus();
            }
        });

        // When the user clicks YouTube UserName, edit the text
        layoutYouTube.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same flow again for YouTube: the trimmed handle goes through the whitespace
                // check and StringHelper.isValidInstagramUserName before saveYoutube is called.
                AlertDialog alertDialog = new AlertDialog(BAEditProfileActivity.this).builder().setYouTube().setTitle(getString(R.string.title_dialog_youtube)).setMsg(StringHelper.getBoldFormatWithTaylorgangYouTube(getString(R.string.msg_dialog_youtube))).setResetHint(getString(R.string.hint_dialog_youtube)).setResetText(userSimple.getYoutube()).setPositiveButton(getString(R.string.btn_confirm), new AlertDialog.ResetListener(){
                    @Override
                    public void onReset(String text) {
                        String strEditYouTube = text.trim();
                        if(StringHelper.containsWhiteSpace(strEditYouTube)){
                            toast("Please input your YouTube handle without empty space!");
                        }else if(!StringHelper.isValidInstagramUserName(strEditYouTube)){
                            toast("Please input your correct YouTube handle!");
                        }else{
                            saveYoutube(strEditYouTube);
                        }
                    }
                }).setPositiveButtonBold().setNegativeButton(getString(R.string.title_button_cancel), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
                alertDialog.show();
                alertDialog.requestResetEdittextFocus();
            }
        });

        //Change Password
        layoutPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Two steps. The first dialog collects the old and new password, and the second
                // asks for confirmation and shows the new one. Only Confirm sends the request,
                // with user id, new password, old password and token in that order; Cancel in
                // either dialog does nothing.
                new AlertDialog(BAEditProfileActivity.this).builder().setPassword().setTitle("Change Password").setMsg(getString(R.string.hint_password_reset)).setPositiveButton("Change", new AlertDialog.PasswordChangListener(){
                    @Override
                    public void onChangePassword(final String oldPwd, final String newPwd) {
                        new AlertDialog(BAEditProfileActivity.this).builder().setTitle("Change Password?").setMsg("Are you sure to change password to:\n" + newPwd).setPositiveButton("Confirm", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                HttpMethods.getInstance().changePassword(new Subscriber<BAHttpResponse>() {
                                    @Override
                                    public void onStart() {
                                        super.onStart();
                                        showDialog("Updating...");
                                    }

                                    @Override
                                    public void onCompleted() {
                                        dismissDialog();
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        dismissDialog();
                                        // A 403 from the server is shown as a wrong old password;
                                        // any other HTTP code, or a non-HTTP error such as a
                                        // network failure, gets the generic failure text.
                                        if(e instanceof HttpException){
                                            HttpException httpException = (HttpException) e;
                                            int code = httpException.code();
                                            if(code==HttpURLConnection.HTTP_FORBIDDEN){
                                                BAProgressHelper.getErrorDialog(BAEditProfileActivity.this,getString(R.string.msg_old_password_incorrect)).show();
                                            }else{
                                                BAProgressHelper.getErrorDialog(BAEditProfileActivity.this,"Failed to change password.").show();
                                            }
                                        }else{
                                            BAProgressHelper.getErrorDialog(BAEditProfileActivity.this,"Failed to change password.").show();
                                        }
                                    }

                                    @Override
                                    public void onNext(BAHttpResponse baHttpResponse) {
                                        dismissDialog();
                                        // Success is recognized only by this exact message text.
                                        // Any other message is shown in the error dialog, and a
                                        // null response gets the generic text.
                                        if(baHttpResponse!=null && "Successfully changed to new password!".equals(baHttpResponse.getMessage())){
                                            int color = getResources().getColor(R.color.colorPrimary);
                                            BAProgressHelper.showSuccessDialog(BAEditProfileActivity.this,color,"Password Chaged!",null);
                                        }else{
                                            BAProgressHelper.getErrorDialog(BAEditProfileActivity.this,baHttpResponse != null ? baHttpResponse.getMessage() : "Failed to change password.").show();
                                        }
                                    }
                                }, userSimple.getId(),newPwd,oldPwd,token);
                            }
                        }).setNegativeButton("Cancel", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                            }
                        }).show();
                    }
                }).setNegativeButton("Cancel", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                }).show();
            }
        });
    }

    //update profile _choice
    private void updateChoiceText(int which){
        // Stores the choice in userSimple so the next updateProfile sends it, and shows its text
        // through User.getProfileChoiceString.
        userSimple.setProfileChoice(which);
        textViewProfileChoice.setText(User.getProfileChoiceString(which));
    }

    /**
     * save the TikTok Handle to server
     * @param tikTok tiktok
     */
    private void saveTikTok(final String tikTok){
        // Saves the handle in its own request, independent of Done. A fresh loading HUD is shown
        // in onStart and dismissed in onNext, onError and onCompleted. Only when onNext runs do
        // the handle go into userSimple and the label and the notification with type 2 go out; an
        // error leaves both unchanged and shows a toast.
        final KProgressHUD hdialog = BAProgressHelper.getLoadingProgress(this);

        HttpMethods.getInstance().saveTikTokId(new Subscriber<BAHttpResponse>() {
            @Override
            public void onStart() {
                super.onStart();
                hdialog.show();
            }
            @Override
            public void onCompleted() {
                hdialog.dismiss();
            }

            @Override
            public void onError(Throwable e) {
                hdialog.dismiss();
                toast("Failed to save TikTok Handle");
            }

            @Override
            public void onNext(BAHttpResponse baHttpResponse) {
                hdialog.dismiss();
                userSimple.setTiktok(tikTok);
                textViewTikTok.setText(tikTok);

                // The last argument differs per handle: 1 for Instagram, 2 for TikTok, 3 for
                // YouTube in the three save methods.
                BANotificationHelper.sendInstagramAndTikTokNotification(BAEditProfileActivity.this,tikTok,2);
            }
        },tikTok,SCMultiUserHelper.getUserId(this),SCMultiUserHelper.getToken(this));
    }

    /**
     * save the Instagram Handle to server
     * @param instagram instagram
     */

    private void saveInstagram(final String instagram){
        // Same pattern as saveTikTok for Instagram: the local copy and label change only in
        // onNext, and the notification carries type 1.
        final KProgressHUD hdialog = BAProgressHelper.getLoadingProgress(this);

        HttpMethods.getInstance().saveInstagramId(new Subscriber<BAHttpResponse>() {
            @Override
            public void onStart() {
                super.onStart();
                hdialog.show();
            }
            @Override
            public void onCompleted() {
                hdialog.dismiss();
            }

            @Override
            public void onError(Throwable e) {
                hdialog.dismiss();
                toast("Failed to save Instagram Handle");
            }

            @Override
            public void onNext(BAHttpResponse baHttpResponse) {
                hdialog.dismiss();
                userSimple.setInstagram(instagram);
                textViewInstagramId.setText(instagram);

                BANotificationHelper.sendInstagramAndTikTokNotification(BAEditProfileActivity.this,instagram,1);
            }
        },instagram,SCMultiUserHelper.getUserId(this),SCMultiUserHelper.getToken(this));
    }

    /**
     * save YouTube Handle to server
     * @param youtube youtube
     */
    private void saveYoutube(final String youtube){
        // Same pattern for YouTube, with notification type 3; on error the previous value stays in
        // userSimple and on screen.
        final KProgressHUD hdialog = BAProgressHelper.getLoadingProgress(this);

        HttpMethods.getInstance().saveYoutubeId(new Subscriber<BAHttpResponse>() {
            @Override
            public void onStart() {
                super.onStart();
                hdialog.show();
            }
            @Override
            public void onCompleted() {
                hdialog.dismiss();
            }

            @Override
            public void onError(Throwable e) {
                hdialog.dismiss();
                toast("Failed to save YouTube Handle");
            }

            @Override
            public void onNext(BAHttpResponse baHttpResponse) {
                hdialog.dismiss();
                userSimple.setYoutube(youtube);
                textViewYoutube.setText(youtube);

                BANotificationHelper.sendInstagramAndTikTokNotification(BAEditProfileActivity.this,youtube,3);
            }
        },youtube,SCMultiUserHelper.getUserId(this),SCMultiUserHelper.getToken(this));
    }

    @Override
    protected void loadData() {
        // The profile arrives as a Serializable extra under BA_INTENT_USER_SIMPLE; without it the
        // method returns early, leaving the form empty and userSimple null.
        userSimple = (UserSimple) getIntent().getSerializableExtra("BA_INTENT_USER_SIMPLE");
        if(userSimple==null){
            return;
        }
        userNamePre = userSimple.getUsername();
        // Glide loads the current picture URL center-cropped, caches both the source and the
        // resized data, and shows the default avatar while loading.
        RequestOptions options = new RequestOptions().centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.mipmap.ico_avatar);

        Glide.with(this).asBitmap().load(userSimple.getProfilePictureUrl()).apply(options).into(new BitmapImageViewTarget(circleImageProfileEdit) {
            // setResource is overridden so the decoded bitmap is shown as a circle through
            // RoundedBitmapDrawable instead of a square; handleCrop repeats this for the cropped
            // image.
            @Override
            protected void setResource(Bitmap resource) {
                RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory.create(BAEditProfileActivity.this.getResources(),resource);
                circularBitmapDrawable.setCircular(true);
                circleImageProfileEdit.setImageDrawable(circularBitmapDrawable);
            }
        });

        editTextEditProfileFullName.setText(userSimple.getName());
        editTextEditProfileUserName.setText(userSimple.getUsername());
        editTextEditProfileBio.setText(userSimple.getBio());
        editTextEditProfileEmail.setText(userSimple.getEmail());
        textViewInstagramId.setText(userSimple.getInstagram());
        textViewTikTok.setText(userSimple.getTikTok());
        textViewYoutube.setText(userSimple.getYoutube());
        // The profile choice is kept as an int and shown as text through
        // User.getProfileChoiceString.
        textViewProfileChoice.setText(User.getProfileChoiceString(userSimple.getProfileChoice()));
    }

    // Copy the edited fields into userSimple and submit them

    private void feedbackUserSimple(){
        // Only name, username, bio and email come from the form. Phone, profile choice and picture
        // path are sent as userSimple already holds them, so a picture uploaded earlier on this
        // screen is included here.
        userSimple.setName(getStringFromEditText(editTextEditProfileFullName));
        userSimple.setUsername(getStringFromEditText(editTextEditProfileUserName));

        userSimple.setBio(getStringFromEditText(editTextEditProfileBio));
        userSimple.setEmail(getStringFromEditText(editTextEditProfileEmail));
        updateProfile();
    }

    private String getStringFromEditText(EditText editText){
        // Trims, so "  Ann " becomes "Ann" and a field of only spaces becomes empty, which the
        // Done checks treat as missing.
        return editText.getText().toString().trim();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The result of CropImage's chooser, started after a grant in onRequestPermissionsResult.
        if (requestCode == CropImage.PICK_IMAGE_CHOOSER_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            Uri imageUri = CropImage.getPickImageResultUri(this, data);
            // For API >= 23 we need to check specifically that we have permissions to read external storage.
            if (CropImage.isReadExternalStoragePermissionsRequired(this, imageUri)) {
                // request permissions and handle the result in onRequestPermissionsResult()
                mCropImageUri = imageUri;
                // This request uses code 0, which onRequestPermissionsResult handles in its else
                // branch by cropping mCropImageUri.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 0);
                }
            } else {
                beginCrop(imageUri);
            }
        }

        // The crop result: RESULT_OK hands the cropped image Uri to handleCrop, the library's
        // error code shows a toast with the error, and a cancel does nothing.
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            if (resultCode == Activity.RESULT_OK) {
                handleCrop(result.getUri());
            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                toast("Cropping failed: " + result.getError());
            }
        }
    }

    private void beginCrop(Uri source) {
        // Starts the crop screen with a fixed 1:1 frame, a requested 320 by 320 output and
        // guidelines shown; its result returns to onActivityResult under
        // CROP_IMAGE_ACTIVITY_REQUEST_CODE.
        CropImage.activity(source).setAspectRatio(1, 1).setRequestedSize(320, 320).setGuidelines(CropImageView.Guidelines.ON).start(this);
    }

    private void handleCrop(Uri resultUri) {
        // Shows the cropped image as a circle right away, then resolves the Uri to a file, keeps
        // it in fileProfileImage and starts the upload chain; the preview changes before the
        // upload's outcome is known.
        RequestOptions options = new RequestOptions().centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.mipmap.ico_avatar);
        Glide.with(this).asBitmap().load(resultUri).apply(options).into(new BitmapImageViewTarget(circleImageProfileEdit) {
            @Override
            protected void setResource(Bitmap resource) {
                RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory.create(BAEditProfileActivity.this.getResources(),resource);
                circularBitmapDrawable.setCircular(true);
                circleImageProfileEdit.setImageDrawable(circularBitmapDrawable);
            }
        });
        // BAUriHelper turns the crop Uri into a filesystem path for the File that the upload
        // reads.
        String strPath = BAUriHelper.getPath(this,resultUri);
        this.fileProfileImage = new File(strPath);
        getUrlToUploadPictureProfile(fileProfileImage);
        Log.d(TAG,strPath);
    }

    /**
     * Handles the camera/storage permission request and the storage permission request made for cropping.
     * @param requestCode the request code
     * @param permissions that are allowed or denied
     * @param grantResults PERMISSION_GRANTED OR PERMISSION_DENIED
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (REQUEST_ID_MULTIPLE_PERMISSIONS == requestCode) {
            // Every permission of the set for this API level is first put into the map as granted,
            // then overwritten by the actual results, so one that was already granted, and
            // therefore not requested, still counts. Example: on API 33 with the camera already
            // granted, only the three READ_MEDIA_* results come back; CAMERA keeps its preset
            // GRANTED, and the outcome depends on the media answers alone.
            HashMap<String,Integer> perms = new HashMap<>();
            // Permissions that were not part of this request are treated as granted
            perms.put(Manifest.permission.CAMERA, PackageManager.PERMISSION_GRANTED);
            if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.TIRAMISU){
                perms.put(android.Manifest.permission.READ_MEDIA_IMAGES, PackageManager.PERMISSION_GRANTED);
                perms.put(android.Manifest.permission.READ_MEDIA_VIDEO,PackageManager.PERMISSION_GRANTED);
                perms.put(android.Manifest.permission.READ_MEDIA_AUDIO,PackageManager.PERMISSION_GRANTED);
            }else{
                perms.put(android.Manifest.permission.WRITE_EXTERNAL_STORAGE,PackageManager.PERMISSION_GRANTED);
            }

            // An empty grantResults, as when the request is interrupted, leads to no action.
            if (grantResults.length > 0) {
                for (int i = 0; i < permissions.length; i++)
                    perms.put(permissions[i], grantResults[i]);

                // All permissions of the set must be granted; a grant opens CropImage's image
                // chooser, whose pick comes back through onActivityResult.
                boolean granted = false;
                if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.TIRAMISU){
                    granted = perms.get(android.Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED
                            && perms.get(android.Manifest.permission.READ_MEDIA_VIDEO) == PackageManager.PERMISSION_GRANTED
                            && perms.get(android.Manifest.permission.READ_MEDIA_AUDIO) == PackageManager.PERMISSION_GRANTED
                            && perms.get(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
                }else{
                    granted = perms.get(android.Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                            && perms.get(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
                }
                if (granted) {// process the normal flow
                    CropImage.startPickImageActivity(this);
                } else {

                    // shouldShowRequestPermissionRationale is true for a permission denied earlier
                    // without "don't ask again"; if any is, the dialog's Allow button asks again.
                    // If none is, the user chose not to be asked, so the second dialog's Allow
                    // opens this app's system settings page instead, and null is passed for its
                    // second button.
                    boolean hasShowed = false;
                    if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.TIRAMISU){
                        hasShowed = ActivityCompat.shouldShowRequestPermissionRationale(this,android.Manifest.permission.READ_MEDIA_IMAGES)
                                || ActivityCompat.shouldShowRequestPermissionRationale(this,android.Manifest.permission.READ_MEDIA_VIDEO)
                                || ActivityCompat.shouldShowRequestPermissionRationale(this,android.Manifest.permission.READ_MEDIA_AUDIO)
                                || ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA);

                    }else{
                        hasShowed = ActivityCompat.shouldShowRequestPermissionRationale(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                || ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA);
                    }
                    if(hasShowed){// says no and asks again
                        // show a dialog explaining why the permissions are needed
                        BADialogHelper.showIOSDialog(this, false, getString(R.string.title_permission_request), BAPermissionHelper.getCameraAndStoragePermissionNotGranted(this),  getString(R.string.btn_permission_allow), "Cancel", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                checkAndRequestPermissions();
                            }
                        }, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                            }
                        });
                    }else{
                        // check never ask again and ask to enable from settings
                        BADialogHelper.showIOSDialog(this, false, getString(R.string.title_permission_request), BAPermissionHelper.getCameraAndStoragePermissionNotGranted(this),  getString(R.string.btn_permission_allow), null, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Intent intent = new Intent();
                                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                intent.addCategory(Intent.CATEGORY_DEFAULT);
                                intent.setData(Uri.parse("package:" + getPackageName()));
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                // NO_HISTORY and EXCLUDE_FROM_RECENTS keep the settings screen out
                                // of the back stack and out of the recents list.
                                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                                intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                                startActivity(intent);
                            }
                        }, null);
                    }
                }
            }
        } else {
            // Any other request code, here the code-0 read-storage request from onActivityResult,
            // crops the stored Uri when the first result is a grant; a denial leaves the picture
            // unchanged.
            if (mCropImageUri != null && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                beginCrop(mCropImageUri);
            }
        }
    }

    /**
     * Fetch an upload URL for the profile picture, then upload the picture to it.
     */
    private void getUrlToUploadPictureProfile(final File profileImage) {
        // First step of the upload chain: the server returns an upload URL for this user, and
        // onNext passes it with the cropped file to uploadImage. The "updating..." dialog opened
        // in onStart is not closed in onNext or onCompleted; it stays up through the upload and is
        // closed by uploadImage's callbacks, or here in onError if no URL is obtained.
        HttpMethods.getInstance().getUploadUrlProfile(new Subscriber<BAUploadUrlEntity>(){
            @Override
            public void onStart() {
                super.onStart();
                BAEditProfileActivity.this.showDialog("updating...");
            }

            @Override
            public void onError(Throwable e) {
                // The error is only logged; the dialog closes and the user sees no message.
                Log.d(BAEditProfileActivity.this.TAG,e.toString());
                dismissDialog();
            }

            @Override
            public void onNext(BAUploadUrlEntity baUploadUrlEntity) {
                Log.d(BAEditProfileActivity.this.TAG,"Cover Url: "+baUploadUrlEntity.getUrl());
                String strUrl = baUploadUrlEntity.getUrl();
                uploadImage(strUrl,profileImage);
            }

            @Override
            public void onCompleted() {
            }
        },token,userSimple.getId());
    }

    private void uploadImage(final String baseUrl,File fileImageForCover) {
        // Uploads the file as JPEG to the given URL through BAUploadHelper with an OkHttp
        // callback. On success, the path derived from the upload URL by
        // StringHelper.formatUploadingUrlWithoutDomain is stored in userSimple; it is sent to the
        // server only by a later updateProfile.
        BAUploadHelper.uploadImageJPEG(fileImageForCover, baseUrl, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.d(TAG,"upload image onfailure: "+e.toString());
                dismissDialog();
                // OkHttp callbacks run off the main thread, so the toast is posted to the UI
                // thread.
                BAEditProfileActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        toast("Failed to update profile!");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                dismissDialog();
                if (!response.isSuccessful()) {
                    // The body is closed on both outcomes so the connection is released; its
                    // content is never read.
                    response.body().close();
                    BAEditProfileActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            toast("Failed to update profile!");
                        }
                    });
                } else {
                    Log.d(TAG, "image successfully uploaded: " +
                            response.message() + "\n");
                    response.body().close();
                    userSimple.setProfilePictureUrl(StringHelper.formatUploadingUrlWithoutDomain(baseUrl));
                }
            }
        });
    }

    /**
     * save the updated state to the service.
     */
    private void updateProfile(){
        // Sends the whole profile in one request, with the picture URL stripped of its CDN address
        // by BAHttpHelper and with the device info and country code from BAInfoHelper added.
        // Results arrive on an OkHttp thread, and all UI work is posted through runOnUiThread.
        showDialog(null);

        Log.d(TAG,"userSimple.getProfileChoice(): "+userSimple.getProfileChoice());
        HttpMethods.getInstance().updateProfileWithStatusCode(getBaseContext(),userSimple.getEmail(),
                userSimple.getId(),
                userSimple.getName(),
                userSimple.getUsername(), BAHttpHelper.removeCDNAddress(userSimple.getProfilePictureUrl()),
                userSimple.getPhone(), userSimple.getBio(), userSimple.getProfileChoice(), BAInfoHelper.getDeviceInfo(), BAInfoHelper.getCountryCode(BAEditProfileActivity.this),token, new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                BAEditProfileActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissDialog();
                        Log.d(BAEditProfileActivity.this.TAG,"update IOException: "+String.valueOf(e));
                        BADialogHelper.showHintDialog(BAEditProfileActivity.this,"Failed to update profile!");
                    }
                });
            }

            @Override
            public void onResponse(Call call, final okhttp3.Response response) throws IOException {
                // The body is read here, on the callback thread, before the switch to the UI
                // thread; body().string() consumes the stream, so it can be read only once. A null
                // or empty body only closes the dialog.
                final String finalResult = response.body()!=null? response.body().string() : null;
                BAEditProfileActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissDialog();
                        if(TextUtils.isEmpty(finalResult)){
                            return;
                        }
                        int code = response.code();
                        Gson gson = new Gson();
                        Log.d(TAG,"code: "+code+" result:"+finalResult);
                        // On HTTP 200, the returned profile is parsed, its user's token is set
                        // from tokenBaseActivity, and the user is saved as the current user and
                        // announced through a notification before the screen closes.
                        if(code==HttpURLConnection.HTTP_OK){
                            BAProfile baProfile = gson.fromJson(finalResult,BAProfile.class);
                            User user = baProfile.getUser();
                            user.setToken(BAEditProfileActivity.this.tokenBaseActivity);
                            SCMultiUserHelper.saveCurrentUserInfo(user);
                            // notify that the profile was updated
                            BANotificationHelper.sendProfileUpdateNotification(BAEditProfileActivity.this, baProfile.getUserSimple());

                            finish();
                        }else if(HttpURLConnection.HTTP_FORBIDDEN == code){
                            // A 403 carries a BAErrorResult whose message is shown as it is; if
                            // parsing yields null, nothing is shown. Any other code gets the
                            // generic failure dialog.
                            BAErrorResult baErrorResult = gson.fromJson(finalResult,BAErrorResult.class);
                            if(baErrorResult==null){
                                return;
                            }
                            String errorMessage = baErrorResult.getMessage();
                            BADialogHelper.showHintDialog(BAEditProfileActivity.this,errorMessage);
                        }else{
                            BADialogHelper.showHintDialog(BAEditProfileActivity.this,"Failed to update profile!");
                            Log.d(TAG,"code:"+code+"result:"+finalResult);
                        }
                    }
                });
            }
        });

    }
}
