/*
 * Renders the current user's battle code card off screen and saves it as a PNG file. The
 * constructor inflates the card layout with no parent. prepareGenerate fills in the name and QR
 * image and starts an asynchronous profile photo load. Glide's success and failure callbacks both
 * lead to getBattleCodeUserUri, which renders the card through generateBitmap, writes it through
 * saveBitmapToFile and hands a File or null to the delegate. layoutBattleCodeUser and
 * textViewUserNameBattleCode are set only in prepareGenerate, so rendering depends on it having
 * run first. getBitmapFromView and saveBitmapToGallery are standalone helpers that do not read
 * those fields.
 */
package com.bravilin.hyperion.view;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.luck.picture.lib.utils.DensityUtil;
import com.bravilin.hyperion.MyApplication;
import com.bravilin.hyperion.R;
import com.bravilin.hyperion.activity.SCStorageHelper;
import com.bravilin.hyperion.utils.BADensityUtil;
import com.bravilin.hyperion.utils.BAFileHelper;
import com.bravilin.hyperion.utils.BAImageHelper;
import com.bravilin.hyperion.utils.SCMultiUserHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class BABattleCodeUserView {
    private final String TAG = "BABattleCodeUserView";
    /**
     * Root of the card layout, inflated without a parent, so it is never attached to a window and
     * must be measured and laid out by hand before it can be drawn.
     */
    private View mView;
    /**
     * Null until prepareGenerate binds it; generateBitmap measures, lays out and draws this
     * container.
     */
    private LinearLayout layoutBattleCodeUser;
    private  TextView textViewUserNameBattleCode;
    private Activity mActivity;

    public BABattleCodeUserView(Activity activity) {
        mActivity = activity;
        mView = LayoutInflater.from(mActivity).inflate(R.layout.view_battle_code_user_template, null);
    }

    /**
     * Binds the card views and starts the profile photo load. The delegate is not called before
     * this method returns; it is called later from a Glide callback.
     */
    public void prepareGenerate(final String userName, final BABattleCodeUserViewDelegate delegate){
        layoutBattleCodeUser = (LinearLayout)mView.findViewById(R.id.layoutBattleCodeUser);
        ImageView img_qr = (ImageView) mView.findViewById(R.id.imageViewQRBattleCode);
        ImageView imageViewProfileBattleCode = (ImageView)mView.findViewById(R.id.imageViewProfileBattleCode);
        textViewUserNameBattleCode = (TextView)mView.findViewById(R.id.textViewUserNameBattleCode);


        textViewUserNameBattleCode.setText(userName);
        Log.d(TAG, "username:"+userName);

        // The QR file path comes from the current user id. When no file exists there, the helper
        // is asked to create one before the decode below; if the file still can't be decoded,
        // decodeFile yields null and the image view is left empty.
        File qrImageFile = new  File(BAFileHelper.getUserIdQRImageUri(mActivity, SCMultiUserHelper.getUserId(MyApplication.getMyApplicaionContext())));
        if(qrImageFile.exists() == false){
            BAImageHelper.createUserQRCodeWithUserNameAndUserId(SCMultiUserHelper.getUserName(), SCMultiUserHelper.getUserId(), mActivity);
        }

        img_qr.setImageBitmap(BitmapFactory.decodeFile(qrImageFile.getAbsolutePath()));

        // The photo is center-cropped and cached on disk. The default avatar placeholder stays
        // visible if the load fails.
        RequestOptions options = new RequestOptions().centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(mActivity).asBitmap().load(SCMultiUserHelper.getProfileUrl(mActivity)).apply(options)
                .placeholder(R.drawable.ico_avatar_default).into(new BitmapImageViewTarget(imageViewProfileBattleCode) {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                super.onResourceReady(resource, transition);
                // Replaces the plain bitmap set by super with a circular drawable of the same
                // bitmap, then renders and saves the card with the photo in place.
                RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory.create(mActivity.getResources(), resource);
                circularBitmapDrawable.setCircular(true);
                imageViewProfileBattleCode.setImageDrawable(circularBitmapDrawable);
                getBattleCodeUserUri(delegate);
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                // A failed photo load still renders and saves the card, with the placeholder
                // showing, so the delegate still gets an answer.
                getBattleCodeUserUri(delegate);
            }
        });

    }

    /**
     * Measures the card at a fixed width with unbounded height, lays it out, then reads back its
     * drawing cache. For example, on a 1080 px screen where dip2px(20) returns 60, the width spec
     * is 1080 - 2 * 60 = 960 px.
     */
    private Bitmap generateBitmap(){
        // Overwrites the name that prepareGenerate displayed with the name from SCMultiUserHelper.
        textViewUserNameBattleCode.setText(SCMultiUserHelper.getUserName());
        layoutBattleCodeUser.setDrawingCacheEnabled(true);
        // Lay the view out off screen at screen width minus a 20dp margin on each side
        int screenWidth = DensityUtil.getRealScreenWidth(MyApplication.getMyApplicaionContext());
        layoutBattleCodeUser.measure(View.MeasureSpec.makeMeasureSpec(screenWidth - BADensityUtil.dip2px(20) * 2,
                View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        layoutBattleCodeUser.layout(0, 0, mView.getMeasuredWidth(), mView.getMeasuredHeight());
        layoutBattleCodeUser.buildDrawingCache();
        // The drawing cache can come back null; getBattleCodeUserUri checks for that.
        Bitmap bitmap = layoutBattleCodeUser.getDrawingCache();

        return bitmap;
    }

    /**
     * Draws v into a new ARGB_8888 bitmap of v's current size. The background is painted first, or
     * plain white when v has none, so uncovered areas are not transparent. v must already be laid
     * out, because createBitmap throws when the width or height is zero.
     */
    public static Bitmap getBitmapFromView(View v) {
        Bitmap bitmap = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Drawable background = v.getBackground();
        if (background != null) {
            background.draw(canvas);
        } else {
            canvas.drawColor(Color.WHITE);
        }
        v.draw(canvas);

        return bitmap;
    }

    /**
     * Receives the saved PNG, or null when rendering or writing failed.
     */
    public interface BABattleCodeUserViewDelegate{
        void onBattleCodeSaved(File bitmap);
    }

    /**
     * Returns nothing; the outcome goes to the delegate. It passes null when no bitmap could be
     * rendered or the file could not be written, and otherwise a File at the saved path.
     */
    public void getBattleCodeUserUri(BABattleCodeUserViewDelegate delegate){
        Bitmap bitmap = generateBitmap();
        if(bitmap == null){
            Log.d("BABattleCodeUserView", "bitmap is null");
            delegate.onBattleCodeSaved(null);
            return;
        }
        // The user name goes into the file name, so a user named ab gets a name ending in
        // _User_ab.png. Saving again for the same name replaces the earlier file.
        String fileName = String.format("SocialClub_User_%s.png", SCMultiUserHelper.getUserName());
        String strPath = saveBitmapToFile(bitmap, fileName);
        Log.d(TAG, "savedImagePath:"+strPath);
        delegate.onBattleCodeSaved(strPath == null ? null : new File(strPath));
        mView.setDrawingCacheEnabled(false);
    }

    /**
     * Writes the bitmap as a PNG at quality 100 into the QR code folder and returns its absolute
     * path. Returns null after showing a toast when the folder can't be created, and null when
     * writing fails.
     */
    private String saveBitmapToFile(Bitmap bitmap, String filename) {
        File mediaStorageDir = SCStorageHelper.getFileFolderForQRCode();
        if (!mediaStorageDir.exists())
            if (!mediaStorageDir.mkdirs()) {
                Toast.makeText(mActivity, "Failed to create directory for QRCode", Toast.LENGTH_SHORT).show();
                return null;
            }

        File file = new File(mediaStorageDir, filename);
        String filePath = file.getAbsolutePath();
        FileOutputStream out = null;

        // An older file with the same name is deleted first, so the new image replaces it.
        if (file.exists()) {
            file.delete();
        }
        try {
            out = new FileOutputStream(file);
            // A false result from compress is turned into an IOException, so it takes the same
            // null-path handling as a stream error.
            if (bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) {
            } else {
                throw new IOException("The bitmap could not be saved to the file.");
            }
        } catch (IOException e) {
            e.printStackTrace();
            filePath = null;
        } finally {
            try {
                if (out != null) {
                    out.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return filePath;
    }

    /**
     * Inserts a PNG entry under the shared Pictures directory through MediaStore and streams the
     * bitmap into it. Returns the new content Uri, null when the insert returns no Uri, or null
     * when writing throws.
     */
    public Uri saveBitmapToGallery(Context context, Bitmap bitmap, String filename) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, filename);
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
        Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (uri != null) {
            try {
                OutputStream out = context.getContentResolver().openOutputStream(uri);
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                if (out != null) {
                    out.flush();
                    out.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
                uri = null;
            }
        }
        return uri;
    }
}
