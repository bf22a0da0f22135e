/*
 * Runs one screen that creates a new product, or edits the one passed in as a serialized extra.
 * Tapping Done validates the fields and then takes one of two paths. If a photo was picked and
 * cropped, it fetches a presigned URL, uploads the JPEG, and then sends the create or edit
 * request. Otherwise it sends the request directly. The activity keeps shared state across these
 * callbacks: the chosen image path, the uploaded image URL, the selected category, and a category
 * list that it shares with the category popup, which reports picks and additions back through the
 * delegate methods. Photo picking has its own chain: a permission check, the gallery picker, the
 * cropper, then onActivityResult and handleCrop.
 */
package com.bravilin.hyperion.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.kyleduo.switchbutton.SwitchButton;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.style.PictureSelectorStyle;
import com.luck.picture.lib.style.TitleBarStyle;
import com.bravilin.hyperion.MyApplication;
import com.bravilin.hyperion.R;
import com.bravilin.hyperion.entity.BAHttpResponse;
import com.bravilin.hyperion.entity.SCCategory;
import com.bravilin.hyperion.entity.SCCategoryWrapper;
import com.bravilin.hyperion.entity.SCProduct;
import com.bravilin.hyperion.entity.SCProductCreation;
import com.bravilin.hyperion.entity.SCProductEdit;
import com.bravilin.hyperion.entity.SCUrlEntity;
import com.bravilin.hyperion.net.HttpMethods;
import com.bravilin.hyperion.net.retrofit.service.BAUploadHelper;
import com.bravilin.hyperion.utils.BADialogHelper;
import com.bravilin.hyperion.utils.BAEventBusHelper;
import com.bravilin.hyperion.utils.BAPermissionHelper;
import com.bravilin.hyperion.utils.BAProgressHelper;
import com.bravilin.hyperion.utils.BAUriHelper;
import com.bravilin.hyperion.utils.GlideEngine;
import com.bravilin.hyperion.utils.SCMoneyInputFilter;
import com.bravilin.hyperion.utils.SCMultiUserHelper;
import com.bravilin.hyperion.utils.StringHelper;
import com.bravilin.hyperion.view.SCCategoryPopup;
import com.bravilin.hyperion.view.iOSDialog.SCAddCategoryDialog;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.HttpException;

import rx.Subscriber;

/**
 * Implements the popup delegate so that choosing or adding a category in SCCategoryPopup calls
 * back into onCategorySelected and onAddCategory here.
 */
public class SCCreateProductActivity extends BaseActivity implements SCCategoryPopup.SCCategoryPopupDelegate{

    private final String TAG = "SCCreateProductActivity";

    private TextView textViewTitleProduct, textViewCategorySelected;
    private ImageView imageViewProduct;
    private EditText editTextTitleProduct, editTextPriceProduct, editTextInfoProduct;
    private SwitchButton switchButtonFeatured;
    private LinearLayout layoutDeleteProduct, layoutButtonCategory;
    /**
     * Non-null means edit mode. The value comes from the intent extra and decides the header text,
     * the delete button's visibility, the discard wording and which request
     * generateProductWithAllInfo sends.
     */
    private SCProduct scProduct;
    private SCCategoryPopup categoryPopup;
    /**
     * Extra key that showEdit writes and initVariables reads back with getSerializableExtra, so
     * the product passed in has to be Serializable.
     */
    public static final String SC_PRODUCT_EDIT = "SC_PRODUCT_EDIT";

    /**
     * Stays null until the user picks or adds a category, or edit mode fills it in;
     * isAllInfoProvided refuses to submit while it is null.
     */
    private SCCategory categorySelected;
    /**
     * Local file path of the cropped photo. Empty or null means no new photo was chosen, so Done
     * skips the upload and submits directly.
     */
    private String pathSelectedImage;
    private ProgressBar progressBarCreateProduct;
    /**
     * In edit mode this starts as the existing photo URL and is overwritten after a successful
     * upload; generateProductWithAllInfo reads it only when isUploadingImage is true.
     */
    private String imageUrl;
    /**
     * This same list instance is handed to the popup and the categories dialog, so entries added
     * here show up there without passing the list again.
     */
    private ArrayList<SCCategory> categories = new ArrayList<>();

    /**
     * Opens the screen in create mode: no extra is attached, so scProduct stays null.
     */
    public static void show(Context from){
        Intent activity = new Intent(from, SCCreateProductActivity.class);
        from.startActivity(activity);
    }

    /**
     * Opens the screen in edit mode with the given product attached under SC_PRODUCT_EDIT.
     */
    public static void showEdit(Activity from, SCProduct menuItem){
        Intent activity = new Intent(from, SCCreateProductActivity.class);
        activity.putExtra(SC_PRODUCT_EDIT, menuItem);
        from.startActivity(activity);
    }

    /**
     * Back goes through the same discard confirmation as Cancel instead of closing straight away.
     */
    @Override
    public void onBackPressed() {
        showExitDialog();
    }

    @Override
    protected void initVariables() {
        // Returns null when the screen was started through show(), which is what puts it in create
        // mode.
        scProduct = (SCProduct) getIntent().getSerializableExtra(SC_PRODUCT_EDIT);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setContentView(R.layout.activity_sc_create_product);

        findViewById(R.id.layoutButtonCancel).setOnClickListener(v -> showExitDialog());

        // The upload and submit chain starts only after every required field passes validation.
        findViewById(R.id.layoutButtonDone).setOnClickListener(v -> {
            if(isAllInfoProvided()){
                getUrltoUploadPhotoAndCreateProduct();
            }
        });
        switchButtonFeatured = findViewById(R.id.switchButtonFeatured);
        progressBarCreateProduct = findViewById(R.id.progressBarCreateProduct);

        layoutButtonCategory = findViewById(R.id.layoutButtonCategory);
        // The popup gets the shared categories list and this activity as its delegate.
        categoryPopup = new SCCategoryPopup(this, categories);
        layoutButtonCategory.setOnClickListener(v -> {
            BADialogHelper.showCategoriesDialog(this, categories, categoryPopup);
        });

        textViewTitleProduct = findViewById(R.id.textViewTitleProduct);
        imageViewProduct = findViewById(R.id.imageViewProduct);
        editTextTitleProduct = findViewById(R.id.editTextTitleProduct);
        editTextPriceProduct = findViewById(R.id.editTextPriceProduct);
        layoutDeleteProduct = findViewById(R.id.layoutDeleteProduct);
        editTextInfoProduct = findViewById(R.id.editTextInfoProduct);
        textViewCategorySelected = findViewById(R.id.textViewCategorySelected);
        // The money filter restricts what can be typed into the price field, which
        // generateProductWithAllInfo later parses with Float.valueOf.
        editTextPriceProduct.setFilters(new InputFilter[]{new SCMoneyInputFilter()});

        // Picking a photo needs camera plus storage or media permissions. When any are missing,
        // the request is made and the picker opens later from onRequestPermissionsResult once
        // everything is granted.
        imageViewProduct.setOnClickListener(v -> {
            if(!BAPermissionHelper.isCameraAndStoragePermissionGranted(this)) {
                checkAndRequestPermissions();
            } else {
                startPickIntent();
            }
        });

        textViewTitleProduct.setText(scProduct != null ? "EDIT PRODUCT" : "NEW PRODUCT");
        // INVISIBLE rather than GONE keeps the row's space in the layout in create mode.
        layoutDeleteProduct.setVisibility(scProduct == null ? View.INVISIBLE : View.VISIBLE);
        // Deletion needs confirmation; the Cancel handler is empty, so dismissing the dialog
        // leaves the product untouched.
        layoutDeleteProduct.setOnClickListener(v -> BADialogHelper
                .showIOSDialogWithNegtiveBold(this, false, "Delete Product?",
                        "Are you sure to delete this product?\nThere is no way to undo it.",
                        "Delete", "Cancel", v1 -> deleteProduct(), v1 -> {}));
    }

    /**
     * Request code that onRequestPermissionsResult matches to recognise this permission request.
     */
    private final int REQUEST_ID_MULTIPLE_PERMISSIONS = 4;
    /**
     * Collects only the permissions not yet granted: CAMERA always, then the three READ_MEDIA
     * permissions on API 33 and above, or WRITE_EXTERNAL_STORAGE below it.
     */
    private void checkAndRequestPermissions() {
        int writePersmission = PackageManager.PERMISSION_DENIED;
        int cameraPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
        List<String> listPermissionsNeeded = new ArrayList<>();
        if(cameraPermission != PackageManager.PERMISSION_GRANTED)
            listPermissionsNeeded.add( Manifest.permission.CAMERA);

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
            int mediaImagePermission = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_IMAGES);
            int mediaVideoPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_VIDEO);
            int mediaAudioPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_AUDIO);
            if(mediaImagePermission != PackageManager.PERMISSION_GRANTED)
                listPermissionsNeeded.add(Manifest.permission.READ_MEDIA_IMAGES);
            if(mediaVideoPermission != PackageManager.PERMISSION_GRANTED)
                listPermissionsNeeded.add(Manifest.permission.READ_MEDIA_VIDEO);
            if(mediaAudioPermission != PackageManager.PERMISSION_GRANTED)
                listPermissionsNeeded.add(Manifest.permission.READ_MEDIA_AUDIO);
        } else {
            writePersmission = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if(writePersmission != PackageManager.PERMISSION_GRANTED)
                listPermissionsNeeded.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }

        // When everything is already granted the list is empty and no system prompt appears.
        if (!listPermissionsNeeded.isEmpty()) {
            ActivityCompat.requestPermissions(this, listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]),REQUEST_ID_MULTIPLE_PERMISSIONS);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (REQUEST_ID_MULTIPLE_PERMISSIONS == requestCode) {
            // Each permission the grant check reads first gets a DENIED default, so perms.get
            // never returns null when its Integer is unboxed in the comparisons below; the
            // system's results then overwrite these defaults.
            Map<String, Integer> perms = new HashMap<>();
            // Initial
            perms.put(Manifest.permission.CAMERA, PackageManager.PERMISSION_DENIED);
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
                perms.put(Manifest.permission.READ_MEDIA_IMAGES, PackageManager.PERMISSION_DENIED);
                perms.put(Manifest.permission.READ_MEDIA_VIDEO, PackageManager.PERMISSION_DENIED);
                perms.put(Manifest.permission.READ_MEDIA_AUDIO, PackageManager.PERMISSION_DENIED);
            } else {
                perms.put(Manifest.permission.WRITE_EXTERNAL_STORAGE, PackageManager.PERMISSION_DENIED);
            }

            // Fill with results
            if (grantResults.length > 0) {
                // Pairs each requested permission with its result by index.
                for (int i = 0; i < permissions.length; i++)
                    perms.put(permissions[i], grantResults[i]);
                boolean permissionsGranted = false;
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
                    permissionsGranted = (perms.get(Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED
                            && perms.get(Manifest.permission.READ_MEDIA_VIDEO) == PackageManager.PERMISSION_GRANTED
                            && perms.get(Manifest.permission.READ_MEDIA_AUDIO) == PackageManager.PERMISSION_GRANTED
                            && perms.get(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED);
                } else {
                    permissionsGranted = (perms.get(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                            && perms.get(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED);

                }
                // The picker opens only when the camera permission and every storage or media
                // permission for this API level read as granted.
                if (permissionsGranted) {
                    startPickIntent();
                } else {
                    // This is true when the system still allows asking for at least one
                    // permission. Then the dialog's Allow button simply requests again; otherwise
                    // a new request would show no prompt, so the else branch sends the user to
                    // settings.
                    boolean permissionsX = false;
                    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
                        permissionsX = (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_MEDIA_IMAGES)
                                || ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_MEDIA_VIDEO)
                                || ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_MEDIA_AUDIO)
                                || ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA));
                    } else {
                        permissionsX = (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                || ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA));
                    }

                    if(permissionsX){
                        BADialogHelper.showIOSDialog(this, false, getString(R.string.title_permission_request),
                                BAPermissionHelper.getCameraAndStoragePermissionNotGranted(this), getString(R.string.btn_permission_allow), "Cancel",
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        checkAndRequestPermissions();
                                    }
                                }, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                    }
                                });
                    } else {
                        // Passing null as the negative title leaves only the Allow button, which
                        // opens this app's system settings page.
                        BADialogHelper.showIOSDialog(this, false, getString(R.string.title_permission_request),
                                BAPermissionHelper.getCameraAndStoragePermissionNotGranted(this), getString(R.string.btn_permission_allow), null,
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                            Intent intent = new Intent();
                                            intent.setAction(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                            intent.addCategory(Intent.CATEGORY_DEFAULT);
                                            // The package: URI scheme makes the details screen
                                            // show this app rather than a list of apps.
                                            intent.setData(Uri.parse("package:" + getPackageName()));
                                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                                            intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                                            startActivity(intent);
                                    }
                                }, null);
                    }
                }
            }
        }
    }

    /**
     * The wording depends on the mode. Discard finishes without sending anything, and Keep does
     * nothing.
     */
    private void showExitDialog() {
        BADialogHelper.showIOSDialogWithNegtiveBold(this, false, scProduct != null ? "Discard Editing?" : "Discard Product?",
                scProduct != null ? "Are you sure to discard the editing?" : "Are you sure to discard this product?",
                "Discard", "Keep", v -> finish(), v -> {});
    }

    /**
     * Uses scProduct.getId(), so this only works in edit mode, which is the only mode where the
     * delete row is visible.
     */
    private void deleteProduct(){
        HttpMethods.getInstance().deleteProduct(new Subscriber<BAHttpResponse>() {
            @Override
            public void onStart() {
                super.onStart();
                // A blocking progress dialog covers the request until onCompleted or onError
                // dismisses it.
                showDialog(null);
            }

            @Override
            public void onCompleted() {
                dismissDialog();
            }

            @Override
            public void onError(Throwable e) {
                dismissDialog();
            }

            @Override
            public void onNext(BAHttpResponse baHttpResponse) {
                // After the success animation, the deleted product is posted on the event bus so
                // other screens can drop it, and then the screen closes.
                int color = getResources().getColor(R.color.colorPrimary);
                BAProgressHelper.showPostSuccessDialog(SCCreateProductActivity.this, color, "Product Deleted!", () -> {
                    BAEventBusHelper.postDeleteProductEvent(scProduct);
                    SCCreateProductActivity.this.finish();
                });
            }
        }, scProduct.getId(), userIdBaseActivity, tokenBaseActivity);
    }

    /**
     * Chooses the path by whether a cropped image exists: with no image it submits at once with
     * isUploadingImage false, and otherwise it starts the presigned-URL upload chain.
     */
    private void getUrltoUploadPhotoAndCreateProduct() {
        if(TextUtils.isEmpty(pathSelectedImage)) {
            generateProductWithAllInfo(false);
        } else {
            getUrlToUploadPictureProfile(new File(pathSelectedImage));
        }
    }

    /**
     * Opens the gallery for a single image that returns directly. The first result's real path is
     * turned into a file Uri and passed to the cropper.
     */
    private void startPickIntent() {
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setSelectorUIStyle(getPictureSelectorStyle())
                .setSelectionMode(1)
                .isDirectReturnSingle(true)
                .setImageEngine(GlideEngine.createGlideEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // A null or empty result is ignored, so pathSelectedImage keeps its
                        // previous value.
                        if (result == null || result.size() == 0) return;
                        LocalMedia mediaResult = result.get(0);
                        Log.d(TAG, "media getrealpath:" + mediaResult.getRealPath());
                        beginCrop(Uri.fromFile(new File(mediaResult.getRealPath())));
                    }

                    @Override
                    public void onCancel() {
                        Log.d(TAG, "on PictureSelector cancel");
                    }
                });
    }

    /**
     * Only the picker's title bar is styled, using colorPrimary; every other part of the style is
     * left at its default.
     */
    private PictureSelectorStyle getPictureSelectorStyle() {
        PictureSelectorStyle pickselectorStyle = new PictureSelectorStyle();

        TitleBarStyle pickTitleBarStyle = new TitleBarStyle();
        pickTitleBarStyle.setTitleBackgroundColor(ContextCompat.getColor(MyApplication.getMyApplicaionContext()
                , R.color.colorPrimary));
        pickselectorStyle.setTitleBarStyle(pickTitleBarStyle);
        return pickselectorStyle;
    }

    /**
     * Forces a square crop and asks for a 720 by 720 result. With zero padding, the initial crop
     * window spans the whole image.
     */
    private void beginCrop(Uri source) {
        int maxSize = 720;
        CropImage.activity(source)
                .setAspectRatio(1, 1)
                .setRequestedSize(maxSize, maxSize)
                .setGuidelines(CropImageView.Guidelines.ON)
                .setInitialCropWindowPaddingRatio(0.0f)
                .start(this);
    }

    /**
     * The cropper reports back here under its own request code. A cancelled crop matches neither
     * branch, so the earlier image and path stay unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            if (resultCode == RESULT_OK) {
                handleCrop(result.getUri());
            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                Toast.makeText(SCCreateProductActivity.this, "Cropping failed: " + result.getError(), Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Shows the cropped image and stores its file path. That path is what makes Done upload a
     * photo before submitting.
     */
    private void handleCrop(Uri uri) {
        Glide.with(this).load(uri).into(imageViewProduct);
        pathSelectedImage = BAUriHelper.getPath(this, uri);
    }

    /**
     * First step of the upload chain. The progress dialog shown in onStart stays open through the
     * upload and the final create or edit call, which is why generateProductWithAllInfo(true) does
     * not show it again.
     */
    private void getUrlToUploadPictureProfile(File file) {
        HttpMethods.getInstance().getPresignedUrlForProductPhoto(new Subscriber<SCUrlEntity>() {
            @Override
            public void onStart() {
                super.onStart();
                showDialog(null);
                Log.d(TAG, "getUrlToUploadPictureProfile");
            }

            // Left empty so the dialog stays up while uploadProductPhoto continues. Dismissal
            // happens on an error, a null entity, an upload failure, or when the final request
            // ends.
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                dismissDialog();
            }

            @Override
            public void onNext(SCUrlEntity scUrlEntity) {
                // A null entity ends the chain here, which only dismisses the dialog without
                // telling the user.
                if(scUrlEntity != null) {
                    uploadProductPhoto(file, scUrlEntity.getUrl());
                } else {
                    dismissDialog();
                }
            }
        }, userIdBaseActivity, tokenBaseActivity);
    }

    /**
     * Second step: the file goes to the presigned URL through an OkHttp Callback. On success the
     * final request is posted to the UI thread with runOnUiThread, because
     * generateProductWithAllInfo reads views and shows UI.
     */
    private void uploadProductPhoto(File file, String uploadingUrl) {
        Log.d(TAG, "uploadProductPhoto \nurl:" + uploadingUrl);
        BAUploadHelper.uploadImageJPEG(file, uploadingUrl, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                dismissDialog();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                response.close();
                // Any non-2xx status counts as a failure and only dismisses the dialog, so the
                // product is not created or edited.
                if(response.isSuccessful()) {
                    Log.d(TAG, "upload image success, continue to create product");
                    // The stored image URL is derived from the presigned upload URL through
                    // StringHelper and is read again in generateProductWithAllInfo.
                    imageUrl = StringHelper.handleAmazonUploadUri(uploadingUrl);
                    SCCreateProductActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            generateProductWithAllInfo(true);
                        }
                    });
                } else {
                    dismissDialog();
                }
            }
        });
    }

    /**
     * Builds the request from the current field values. isUploadingImage true means a photo was
     * just uploaded into imageUrl and the progress dialog is already on screen. The price text is
     * parsed as a float; isAllInfoProvided has already checked that it is not empty.
     */
    private void generateProductWithAllInfo(boolean isUploadingImage){
        String title = editTextTitleProduct.getText().toString().trim();
        String categoryId = categorySelected.getId();
        String info = editTextInfoProduct.getText().toString().trim();
        float price = Float.valueOf(editTextPriceProduct.getText().toString());
        boolean isFeatured = switchButtonFeatured.isChecked();
        // The edit path updates scProduct in place, so the object later posted with the edit event
        // carries the new values.
        if(scProduct != null) {
            // Edit Product
            scProduct.setTitle(title);
            scProduct.setCategory(categorySelected);
            scProduct.setDescription(info);
            scProduct.setPrice(price);
            scProduct.setFeatured(isFeatured);
            // The photo list sent is the new upload's path without its domain, or the existing
            // photo's path when nothing was uploaded, or null when the product has no photo.
            ArrayList<String> uploadUrls = null;
            if (isUploadingImage){
                uploadUrls = new ArrayList<>();
                uploadUrls.add(StringHelper.formatUploadingUrlWithoutDomain(imageUrl));
                // The content URLs are stored as a one-element JSON array string, for example a
                // path p becomes ["p"].
                scProduct.setContentUrls(String.format("[\"%s\"]", StringHelper.formatUploadingUrlWithoutDomain(imageUrl)));
            } else if(!TextUtils.isEmpty(scProduct.getFormatProductPhotoUrl())) {
                uploadUrls = new ArrayList<>();
                uploadUrls.add(StringHelper.formatUploadingUrlWithoutDomain(scProduct.getFormatProductPhotoUrl()));
            }
            Log.d(TAG, "=======> start to edit product");
            SCProductEdit productEdit = new SCProductEdit(scProduct.getId(), userIdBaseActivity, title, categoryId, info, price, isFeatured, uploadUrls);
            HttpMethods.getInstance().editProduct(new Subscriber<BAHttpResponse>() {
                @Override
                public void onStart() {
                    super.onStart();
                    // The dialog is shown here only on the direct path; on the upload path it has
                    // been open since the presigned-URL request.
                    if(!isUploadingImage)
                        showDialog(null);
                }

                @Override
                public void onCompleted() {
                    dismissDialog();
                }

                @Override
                public void onError(Throwable e) {
                    dismissDialog();
                }

                @Override
                public void onNext(BAHttpResponse baHttpResponse) {
                    int color = getResources().getColor(R.color.colorGreenSC);
                    // After the success animation, the edited product is posted on the event bus
                    // and the screen closes.
                    BAProgressHelper.showPostSuccessDialog(SCCreateProductActivity.this, color, "Product Edited!", () -> {
                        BAEventBusHelper.postEditProductEvent(scProduct);
                        SCCreateProductActivity.this.finish();
                    });
                }
            }, productEdit, tokenBaseActivity);
        } else {
            // Create Product
            ArrayList<String> uploadUrls = null;
            // A new product gets a photo list only when an image was uploaded; otherwise null is
            // sent.
            if (isUploadingImage){
                uploadUrls = new ArrayList<>();
                uploadUrls.add(StringHelper.formatUploadingUrlWithoutDomain(imageUrl));
            }
            SCProductCreation productCreation = new SCProductCreation(userIdBaseActivity, title, categoryId, info, price, isFeatured, uploadUrls);
            HttpMethods.getInstance().uploadProduct(new Subscriber<BAHttpResponse>() {
                @Override
                public void onStart() {
                    super.onStart();
                    Log.d(TAG, "start to create product");
                    if(!isUploadingImage)
                        showDialog(null);
                }

                @Override
                public void onCompleted() {
                    dismissDialog();
                }

                @Override
                public void onError(Throwable e) {
                    dismissDialog();
                    Log.d(TAG, "create product error:" + e);
                }

                @Override
                public void onNext(BAHttpResponse baHttpResponse) {
                    int color = getResources().getColor(R.color.colorGreen);
                    BAProgressHelper.showPostSuccessDialog(SCCreateProductActivity.this, color, "Product Created!", new BAProgressHelper.ProgressCallback() {
                        @Override
                        public void onFinish() {
                            // The new-product event carries only the category id, not the created
                            // product.
                            BAEventBusHelper.postNewProductEvent(categoryId);
                            Log.d(TAG, "Create new Product, categoryId: " + categoryId);
                            SCCreateProductActivity.this.finish();
                        }
                    });
                }
            }, productCreation, tokenBaseActivity);
        }
    }

    /**
     * Checks the title, then the price, then the category, and stops at the first missing one. For
     * a text field it shows a hint and focuses that field.
     */
    private boolean isAllInfoProvided() {
        if(TextUtils.isEmpty(editTextTitleProduct.getText().toString().trim())) {
            BADialogHelper.showHintDialog(this, "Please enter the product title.");
            editTextTitleProduct.requestFocus();
            return false;
        }

        // Only emptiness is checked here; which characters can be typed into the field is up to
        // SCMoneyInputFilter.
        if(TextUtils.isEmpty(editTextPriceProduct.getText().toString().trim())) {
            BADialogHelper.showHintDialog(this, "Please enter the product price.");
            editTextPriceProduct.requestFocus();
            return false;
        }

        if (categorySelected == null){
            // The OK button opens the category picker directly by simulating a click on the
            // category row.
            BADialogHelper.showIOSDialog(this, false, "Oops!", "Please choose a category for this product.",
                    "OK", null,
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            layoutButtonCategory.performClick();
                        }
                    }, null);
            return false;
        }
        return true;
    }

    /**
     * Category loading starts in both modes; edit mode then fills the form, and create mode shows
     * the add-photo background.
     */
    @Override
    protected void loadData() {
        getCategories();

        if(scProduct != null){
            setUpProductEditable();
        } else {
            imageViewProduct.setBackgroundResource(R.mipmap.ic_bg_add_photo);
        }
    }

    /**
     * Fills the form from the product being edited. The price uses Locale.US with two decimals so
     * the decimal separator is a dot; for example, 12.5 becomes "12.50", which Float.valueOf
     * parses back. categorySelected may later be swapped for the matching instance from the loaded
     * list.
     */
    private void setUpProductEditable() {
        Glide.with(this)
                .load(scProduct.getFormatProductPhotoUrl()).placeholder(R.mipmap.ico_product_placeholder_small)
                .into(imageViewProduct);
        editTextTitleProduct.setText(scProduct.getTitle());
        editTextPriceProduct.setText(String.format(Locale.US, "%.2f", scProduct.getPrice()));
        editTextInfoProduct.setText(scProduct.getDescription());
        textViewCategorySelected.setText(scProduct.getCategoryTitle());
        switchButtonFeatured.setChecked(scProduct.isFeatured());
        imageUrl = scProduct.getFormatProductPhotoUrl();
        categorySelected = scProduct.getCategory();
    }

    /**
     * Shows the progress bar while the list loads. Results are appended to the shared list, then
     * the edit product's category is marked in it.
     */
    private void getCategories() {
        HttpMethods.getInstance().getCategoryList(new Subscriber<ArrayList<SCCategory>>() {
            @Override
            public void onStart() {
                super.onStart();
                progressBarCreateProduct.setVisibility(View.VISIBLE);
            }

            @Override
            public void onCompleted() {
                progressBarCreateProduct.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onError(Throwable e) {
                progressBarCreateProduct.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onNext(ArrayList<SCCategory> scCategories) {
                if(scCategories != null) {
                    categories.addAll(scCategories);
                }
                // This runs even when the server returns null, so edit mode still gets its
                // category label set.
                selectDefaultCategory();
            }
        }, userIdBaseActivity, tokenBaseActivity);
    }

    /**
     * Does nothing in create mode. Otherwise it marks only the list entry whose id matches the
     * product's category and switches categorySelected to that list instance, so the popup's
     * selection and the chosen object agree. With no match, the product's own category and title
     * are kept.
     */
    private void selectDefaultCategory() {
        if(scProduct == null || scProduct.getCategory() == null)
            return;

        categorySelected = scProduct.getCategory();
        String selectedCateName = categorySelected.getTitle();
        for(SCCategory category : categories){
            if(category.getId().equals(categorySelected.getId())) {
                category.setSelected(true);
                categorySelected = category;
                selectedCateName = category.getTitle();
            } else {
                category.setSelected(false);
            }
        }
        textViewCategorySelected.setText(selectedCateName);
    }

    /**
     * Updates the selection and its label, and records the title through SCMultiUserHelper as the
     * last selected category.
     */
    @Override
    public void onCategorySelected(SCCategory category) {
        categorySelected = category;
        textViewCategorySelected.setText(category.getTitle());
        SCMultiUserHelper.setLastSelectedCategory(category.getTitle());
    }

    /**
     * Opens the add dialog with an empty title field.
     */
    @Override
    public void onAddCategory() {
        showAddCategoryDialog("");
    }

    /**
     * The title argument pre-fills the dialog; the 403 handler in addCategory passes the rejected
     * title back so the user can retry it.
     */
    private void showAddCategoryDialog(String title) {
        BADialogHelper.showAddCategoryDialog(this, title, new SCAddCategoryDialog.onAddCategoryListener() {
            @Override
            public void onAddCategory(String category) {
                addCategory(category);
            }
        });
    }

    /**
     * Creates a category on the server. On success it becomes the only selected entry, is appended
     * to the shared list, is reported to the popup and becomes the current selection.
     */
    private void addCategory(String title) {
        HttpMethods.getInstance().addCategory(new Subscriber<SCCategoryWrapper>() {
            @Override
            public void onStart() {
                super.onStart();
                showDialog(null);
            }

            @Override
            public void onCompleted() {
                dismissDialog();
            }

            @Override
            public void onError(Throwable e) {
                dismissDialog();
                Log.d(TAG, "addCategory error:" + e);
                // Only an HTTP 403 is turned into a dialog, built from the error body's title,
                // message and buttonTitle fields; its button reopens the add dialog with the same
                // title. Other errors and parse failures are only logged.
                if(e instanceof HttpException){
                    HttpException httpException = (HttpException) e;
                    if(HttpURLConnection.HTTP_FORBIDDEN == httpException.code()){
                        ResponseBody errorBody = httpException.response().errorBody();
                        try {
                            JSONObject errorJson = new JSONObject(errorBody.string());
                            String errorTitle = errorJson.get("title").toString();
                            String errorMessage = errorJson.get("message").toString();
                            String errorButtonTitle = errorJson.get("buttonTitle").toString();
                            BADialogHelper.showIOSDialog(SCCreateProductActivity.this, false, errorTitle, errorMessage, errorButtonTitle,
                                    null, v -> showAddCategoryDialog(title), null);
                        } catch (Exception error) {
                            Log.d(TAG, "parse errorBody error:" + error);
                        }
                    }
                }
            }

            @Override
            public void onNext(SCCategoryWrapper categoryWrapper) {
                Log.d(TAG, "addCategory success:" + (categoryWrapper.getCategory() != null ? categoryWrapper.getCategory().getTitle() : null));
                // A wrapper with no category changes nothing. Otherwise all existing entries are
                // deselected before the new one is added as selected, so exactly one entry in the
                // list is marked.
                if(categoryWrapper.getCategory() != null) {
                    SCCategory category = categoryWrapper.getCategory();
                    for (SCCategory item : categories) {
                        item.setSelected(false);
                    }
                    category.setSelected(true);
                    categories.add(category);
                    categoryPopup.onCategoryAdded(category);
                    onCategorySelected(category);
                }
            }
        }, title, userIdBaseActivity, tokenBaseActivity);
    }
}
