// Stand-in for Android-Image-Cropper's CropImage (com.theartofdev.edmodo:android-image-cropper, not served): starts
// the image picker and the crop screen (CropImageActivity) and reads their results. The crop screen returns the picked
// image cropped to the requested aspect ratio, as a file Uri.
package com.theartofdev.edmodo.cropper;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;

import androidx.fragment.app.Fragment;

import java.io.InputStream;

public final class CropImage {
    public static final int PICK_IMAGE_CHOOSER_REQUEST_CODE = 200;
    public static final int CROP_IMAGE_ACTIVITY_REQUEST_CODE = 203;
    public static final int CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE = 204;
    static final String EXTRA_ERROR = "cropError", EXTRA_ASPECT = "cropAspect", EXTRA_SIZE = "cropSize", EXTRA_PADDING = "cropPadding";

    public static ActivityBuilder activity(Uri uri) {
        return new ActivityBuilder(uri);
    }

    /** Opens a chooser of apps that pick an image; the result comes back with PICK_IMAGE_CHOOSER_REQUEST_CODE. */
    public static void startPickImageActivity(Activity activity) {
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
        activity.startActivityForResult(Intent.createChooser(pick, "Select source"), PICK_IMAGE_CHOOSER_REQUEST_CODE);
    }

    public static Uri getPickImageResultUri(Context context, Intent data) {
        return data == null ? null : data.getData();
    }

    /** True when storage permission is missing and the Uri cannot be read without it. */
    public static boolean isReadExternalStoragePermissionsRequired(Context context, Uri uri) {
        if (Build.VERSION.SDK_INT < 23 || uri == null
                || context.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            return false;
        }
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            return false;
        } catch (Exception e) {
            return true;
        }
    }

    public static ActivityResult getActivityResult(Intent data) {
        return data == null ? null : new ActivityResult(data.getData(), (Exception) data.getSerializableExtra(EXTRA_ERROR));
    }

    public static final class ActivityBuilder {
        private final Uri source;
        private int[] aspect = {0, 0}, size = {0, 0};
        private float padding = 0.1f;

        ActivityBuilder(Uri source) {
            this.source = source;
        }

        public ActivityBuilder setAspectRatio(int x, int y) {
            aspect = new int[]{x, y};
            return this;
        }

        /** The result is scaled down to fit inside this size. */
        public ActivityBuilder setRequestedSize(int width, int height) {
            size = new int[]{width, height};
            return this;
        }

        // The stand-in crop screen has no crop window to draw guidelines on.
        public ActivityBuilder setGuidelines(CropImageView.Guidelines guidelines) {
            return this;
        }

        /** Share of each side left outside the crop window (0.1 unless set). */
        public ActivityBuilder setInitialCropWindowPaddingRatio(float ratio) {
            padding = ratio;
            return this;
        }

        private Intent intent(Context context) {
            return new Intent(context, CropImageActivity.class).setData(source)
                    .putExtra(EXTRA_ASPECT, aspect).putExtra(EXTRA_SIZE, size).putExtra(EXTRA_PADDING, padding);
        }

        public void start(Activity activity) {
            activity.startActivityForResult(intent(activity), CROP_IMAGE_ACTIVITY_REQUEST_CODE);
        }

        public void start(Context context, Fragment fragment) {
            fragment.startActivityForResult(intent(context), CROP_IMAGE_ACTIVITY_REQUEST_CODE);
        }
    }

    public static final class ActivityResult {
        private final Uri uri;
        private final Exception error;

        ActivityResult(Uri uri, Exception error) {
            this.uri = uri;
            this.error = error;
        }

        public Uri getUri() {
            return uri;
        }

        public Exception getError() {
            return error;
        }
    }
}
