/*
 * Lets the user type text into a bordered box, turns that box into a JPEG picture and opens the
 * publish screen with it. show() opens the screen. initViews sets up the editor, the three
 * alignment buttons, the avatar and a layout listener that tracks whether the soft keyboard is
 * open. The create button runs createImageAndPost, then showLoadingAndcreateImage, generateImage
 * and readyToPublish, which hands the file to SCPublishActivity. The event bus is registered in
 * initVariables and unregistered in onDestroy, so onPublishSuccess can close this screen once a
 * publish succeeds.
 */
package com.bravilin.hyperion.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.ObjectKey;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.luck.picture.lib.entity.LocalMedia;
import com.bravilin.hyperion.R;
import com.bravilin.hyperion.entity.SCRatio;
import com.bravilin.hyperion.entity.eventbus.SCEventPublishSuccess;
import com.bravilin.hyperion.utils.BADialogHelper;
import com.bravilin.hyperion.utils.BAEventBusHelper;
import com.bravilin.hyperion.utils.BAFileHelper;
import com.bravilin.hyperion.utils.BAGlideCircleTransform;
import com.bravilin.hyperion.utils.BAImageHelper;
import com.bravilin.hyperion.utils.BAKeyboardHelper;
import com.bravilin.hyperion.utils.BAProgressHelper;
import com.bravilin.hyperion.utils.EditTextHelper;
import com.bravilin.hyperion.utils.PreferenceUtil;
import com.bravilin.hyperion.utils.SCImageHelper;
import com.bravilin.hyperion.utils.SCMultiUserHelper;
import com.netease.nim.uikit.common.ToastHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SCTextToImageActivity extends BaseActivity {
    private final String TAG = "SCTextToImageActivity";
    private TextView textViewUserName;
    private FrameLayout layoutEditText;
    private EditText editTextToImageView;
    private ImageView imageViewProfileBattleCode;
    private ImageView imageViewQRImage;
    private boolean isKeyboardVisible = false;
    private KProgressHUD processingProgress;
    /**
     * Opens this screen with a slide-up animation; finish() plays the matching slide-down, so both
     * must be changed together.
     */
    public static void show(Activity context) {
        context.startActivity(new Intent(context, SCTextToImageActivity.class));
        context.overridePendingTransition(R.anim.ba_slide_up, R.anim.hold);
    }

    @Override
    public void finish() {
        super.finish();
        // Called after super.finish() so the exit animation replaces the default one for this
        // close.
        overridePendingTransition(R.anim.hold, R.anim.ba_slide_down);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the register call in initVariables, so the bus stops delivering events to a
        // destroyed screen.
        BAEventBusHelper.unregister(this);
    }

    @Override
    protected void initVariables() {
        // A single HUD is built here and reused for every image generation, with its label set
        // once.
        processingProgress = BAProgressHelper.getLoadingProgress(this);
        processingProgress.setDetailsLabel("Generating...");
        BAEventBusHelper.register(this);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setContentView(R.layout.activity_sctextview_to_image);
        layoutEditText = findViewById(R.id.layoutEditText);
        editTextToImageView = findViewById(R.id.editTextToImageView);
        imageViewQRImage = findViewById(R.id.imageViewQRImage);
        imageViewProfileBattleCode = findViewById(R.id.imageViewProfileBattleCode);
        textViewUserName = findViewById(R.id.textViewUserName);

        // Multi-line input with the no-suggestions flag plus the visible-password variation, so
        // the keyboard offers no word suggestions while typing.
        editTextToImageView.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS |
                InputType.TYPE_TEXT_FLAG_MULTI_LINE |
                InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        // Turning off single-line mode and horizontal scrolling makes long text wrap inside the
        // box. This matters because the box is exactly what is captured into the image.
        editTextToImageView.setSingleLine(false);
        editTextToImageView.setHorizontallyScrolling(false);
        editTextToImageView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        // Focus and the keyboard are requested 500 ms later rather than during setup, and the same
        // delay is reused after the empty-text dialog.
        editTextToImageView.postDelayed(new Runnable() {
            @Override
            public void run() {
                editTextToImageView.requestFocus();
                BAKeyboardHelper.showKeyboardWithFocusOnView(SCTextToImageActivity.this, editTextToImageView);
            }
        }, 500);
        textViewUserName.setText(SCMultiUserHelper.getUserName(getApplicationContext()));
        EditTextHelper.setupAutoResize(editTextToImageView, this);

        // The left, middle and right buttons only change the text gravity; because the whole box
        // is captured, the chosen alignment appears in the picture.
        findViewById(R.id.layoutButtonLeft).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editTextToImageView.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
            }
        });

        findViewById(R.id.layoutButtonMiddle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editTextToImageView.setGravity(Gravity.CENTER);
            }
        });

        findViewById(R.id.layoutButtonRight).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editTextToImageView.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
            }
        });

        showUserImage();

        findViewById(R.id.layoutClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        findViewById(R.id.buttonCreateImage).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                createImageAndPost();
            }
        });

        final View rootView = findViewById(android.R.id.content);

        // Runs on every layout pass to keep isKeyboardVisible current, since the keyboard can open
        // or close without any callback from the input method.
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                rootView.getWindowVisibleDisplayFrame(r);
                // The full root height is compared with the bottom of the visible frame; the gap
                // is the space covered by the keyboard or system buttons.
                int screenHeight = rootView.getRootView().getHeight();

                // r.bottom is the position above soft keypad or device button.
                // if keypad is shown, the r.bottom is smaller than that before.
                int keypadHeight = screenHeight - r.bottom;

                // Example: root height 2000 and r.bottom 1200 give a gap of 800, which is more
                // than 300 (15%), so the keyboard counts as open. A gap of 100 counts as closed.
                if (keypadHeight > screenHeight * 0.15) { // 0.15 ratio is perhaps enough to determine keypad height.
                    // keyboard is opened
                    if (!isKeyboardVisible) {
                        isKeyboardVisible = true;
                    }
                }
                else {
                    // keyboard is closed
                    if (isKeyboardVisible) {
                        isKeyboardVisible = false;
                    }
                }
            }
        });
    }

    /**
     * Drops focus and hides the keyboard first, then rejects blank text; only non-blank text goes
     * on to image generation.
     */
    private void createImageAndPost() {
        editTextToImageView.clearFocus();
        BAKeyboardHelper.hideKeyboardAnyway(this, editTextToImageView);


        // Trimming makes whitespace-only input count as empty. The dialog's button clears that
        // leftover whitespace and puts focus back in the editor after 500 ms.
        if ("".equals(editTextToImageView.getText().toString().trim())) {
            BADialogHelper.showIOSDialog(this,
                    false,
                    "Empty Text?",
                    "Oops! How about, let's actually say\nsomething...",
                    "Gotcha",
                    null,
                    v -> {
                        editTextToImageView.setText("");
                        editTextToImageView.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                editTextToImageView.requestFocus();
                                BAKeyboardHelper.showKeyboardWithFocusOnView(SCTextToImageActivity.this, editTextToImageView);
                            }
                        }, 500);
                    },
                    null);
            return;
        }

        //到了用户点击发布按钮的时候
        if (isKeyboardVisible)
            BAKeyboardHelper.hideKeyboardAnyway(this, editTextToImageView);

        // The keyboard was already hidden at the top of this method; the flag-guarded call above
        // only repeats that when the layout listener still reports it open.
        showLoadingAndcreateImage();
    }

    /**
     * Shows the HUD, then captures the box 500 ms later inside a posted Runnable on the UI thread,
     * so the HUD and keyboard dismissal get a chance to draw first.
     */
    private void showLoadingAndcreateImage() {
        processingProgress.show();
        editTextToImageView.postDelayed(new Runnable() {
            @Override
            public void run() {
                File imageFile = generateImage(layoutEditText);
                // The HUD is dismissed before readyToPublish whether or not the file was written;
                // readyToPublish handles the null case.
                processingProgress.dismiss();
                readyToPublish(imageFile);
            }
        }, 500);
    }

    /**
     * Gives the box a white fill with a 2-pixel black border. Below API 16, setBackground does not
     * exist, so the older setBackgroundDrawable is used.
     */
    private void setLayoutBoard() {
        GradientDrawable gd = new GradientDrawable();
        gd.setColor(Color.WHITE);
        gd.setStroke(2, Color.BLACK);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            layoutEditText.setBackgroundDrawable(gd);
        } else {
            layoutEditText.setBackground(gd);
        }
    }

    /**
     * Loads the round avatar. The Glide signature comes from the stored profile-picture timestamp,
     * so a new timestamp makes Glide fetch a fresh image instead of the cached one. When no
     * timestamp is stored, a fixed key is used.
     */
    private void showUserImage() {
        PreferenceUtil prefs = new PreferenceUtil(getBaseContext());
        String profileTimeStamp = prefs.getProfilePictureTimeStamp();
        RequestOptions optionsAvatar = new RequestOptions().centerCrop()
                .placeholder(R.mipmap.ico_avatar_50)
                .signature(new ObjectKey(TextUtils.isEmpty(profileTimeStamp) ? "" : profileTimeStamp))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transform(new BAGlideCircleTransform(getBaseContext(),
                        0,
                        getResources().getColor(R.color.white)));

        Glide.with(this).load(
                SCMultiUserHelper.getProfileUrl(this)
        ).apply(optionsAvatar)
                .into(imageViewProfileBattleCode);
    }

    private void showQRCode() {
        // Reuses the QR image file already saved for this user if it exists; otherwise builds a
        // new QR code from the user name and id and loads that result.
        File imageOld = new File(BAFileHelper.getUserIdQRImageUri(getBaseContext() , userIdBaseActivity));
        RequestOptions refreshOptions = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL);
        if (imageOld.exists()) {
            Glide.with(this).load(imageOld).apply(refreshOptions).into(imageViewQRImage);
        } else {
            String imageNeedToShow = BAImageHelper.createUserQRCodeWithUserNameAndUserId(userNameBaseActivity, userIdBaseActivity, getBaseContext());
            Glide.with(this).load(imageNeedToShow).apply(refreshOptions).into(imageViewQRImage);
        }
    }

    @Override
    protected void loadData() {

    }

    /**
     * Renders the view to a bitmap and writes it as a JPEG at quality 100 into a "SocialClub"
     * folder under the public Pictures directory. The name uses the current millisecond time, so a
     * capture at time 12345 becomes Timage_12345.jpeg. Any exception while writing returns null.
     */
    private static File generateImage(View layoutEditText) {
        Bitmap bitmap = SCImageHelper.captureView(layoutEditText);
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "SocialClub");
        if (!folder.exists()) {
            try {
                // A failed folder creation is only logged; the FileOutputStream below then fails
                // and the method returns null.
                folder.mkdir();
            } catch (Exception e) {
                Log.d("SCTextToImageActivity" , "Folder creation error:" + e);
            }
        }
        File imageFile = new File(folder, String.format("Timage_%d.jpeg" , System.currentTimeMillis()));
        try {
            FileOutputStream outputStream = new FileOutputStream(imageFile);
            try {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
            } finally {
                // Closing in finally releases the stream even when compress throws; that exception
                // then reaches the outer catch.
                outputStream.close();
            }
            return imageFile;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Null from generateImage only shows a toast and leaves the user on this screen to retry.
     */
    private void readyToPublish(File file) {
        if (file == null) {
            ToastHelper.showToast(this , "Something is wrong, please try again!");
            return;
        }
        // The media-scanner broadcast registers the new JPEG so that gallery and media queries can
        // find it.
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file));
        sendBroadcast(intent);

        Log.d(TAG, "readyToPublish file absolute path:" + file.getAbsolutePath());
        LocalMedia media = LocalMedia.generateLocalMedia(getApplicationContext(), file.getAbsolutePath());
        // The image is passed as a single-item list with a fixed 1:1 ratio, together with the
        // trimmed typed text.
        SCRatio SCRatio = new SCRatio( 1,1);

        List<LocalMedia> files = new ArrayList<>();
        files.add(media);
        SCPublishActivity.showFromTextImage(this, files, SCRatio , editTextToImageView.getText().toString().trim());
    }

    /**
     * Runs on the main thread when a publish success event is posted, closing this screen so the
     * user does not return to the editor afterwards.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPublishSuccess(SCEventPublishSuccess eventPublishSuccess) {
        finish();
    }

    /**
     * Runs generateImage on a background thread in doInBackground and hands the result, possibly
     * null, to the callback in onPostExecute on the main thread.
     */
    static class ImageGeneratorTask extends AsyncTask<Void, Void, File> {
        private View view;
        private ImageCallback imageCallback;


        public ImageGeneratorTask(View view, ImageCallback imageCallback) {
            this.view = view;
            this.imageCallback = imageCallback;
        }

        @Override
        protected File doInBackground(Void... voids) {
            return generateImage(view);
        }

        @Override
        protected void onPostExecute(File file) {
            super.onPostExecute(file);
            imageCallback.onImageGenerated(file);
        }
    }

    /**
     * Receives the written image file, or null when writing failed.
     */
    private interface ImageCallback {
        void onImageGenerated(File file);
    }
}
