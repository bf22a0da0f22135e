/*
 * Builds the cache paths for QR codes, broadcast images, audio recordings and map previews, each
 * in its own subfolder of the directory returned by BAStorageUtils.getIndividualCacheFile. The
 * folder getters create their subfolder on first use and the file getters build on them, so
 * callers do not create folders themselves. saveMapPreviewBitmap is the only method that writes
 * data.
 */
package com.bravilin.hyperion.activity;

import android.graphics.Bitmap;

import com.bravilin.hyperion.MyApplication;
import com.bravilin.hyperion.utils.BAStorageUtils;
import com.bravilin.hyperion.utils.SCMultiUserHelper;

import java.io.File;
import java.io.FileOutputStream;

public class SCStorageHelper {
    public static File getFileFolderForQRCode(){
        File file = new File(BAStorageUtils.getIndividualCacheFile(MyApplication.getMyApplicaionContext()), "QRCode");
        if (!file.exists()){
            // mkdir creates only this last level, so it depends on the cache directory already
            // existing.
            file.mkdir();
        }
        return file;
    }

    public static File getFileFolderForBroadCast(){
        File file = new File(BAStorageUtils.getIndividualCacheFile(MyApplication.getMyApplicaionContext()), "SCBroadCast");
        if (!file.exists()){
            file.mkdir();
        }
        return file;
    }

    public static File getQRCodeFile(){
        return new File(getFileFolderForQRCode(), getQRCodeFileName());
    }

    public static File getBroadCastFile(String postId){
        return new File(getFileFolderForBroadCast(), getBroadCastFileName(postId));
    }

    public static String getQRCodeFileName(){
        // The name embeds the current username, so each account gets its own QR file; for example,
        // a username of u1 gives SocialClub_User_u1.png.
        return String.format("SocialClub_User_%s.png", SCMultiUserHelper.getUserName());
    }

    public static String getBroadCastFileName(String postId){
        // The name is keyed by post id, so the same post always maps to one file; for example, id
        // 42 gives sc_broadcast_42.jpeg.
        return String.format("sc_broadcast_%s.jpeg", postId);
    }

    public static File getFileFolderForAudioRecord(){
        File file = new File(BAStorageUtils.getIndividualCacheFile(MyApplication.getMyApplicaionContext()), "AudioRecord");
        if (!file.exists()){
            file.mkdir();
        }
        return file;
    }

    public static String getAudioRecordFileAbsolutePath(){
        // The name is fixed, so every recording uses the same path and a new one replaces the
        // last.
        return new File(getFileFolderForAudioRecord(), String.format("audio.aac")).getAbsolutePath();
    }

    public static File getFileFolderForMapPreview(){
        File file = new File(BAStorageUtils.getIndividualCacheFile(MyApplication.getMyApplicaionContext()), "LocationPreview");
        if (!file.exists()){
            file.mkdir();
        }
        return file;
    }

    public static File saveMapPreviewBitmap(Bitmap bitmap) {
        // The file name is fixed, so each save overwrites the previous preview.
        File file = new File(getFileFolderForMapPreview(), String.format("location_favorite.jpeg", System.currentTimeMillis()));
        try {
            FileOutputStream out = new FileOutputStream(file);
            // Quality 100 keeps the most detail at the cost of size; any failure while writing
            // makes the method return null instead of throwing.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            out.close();
            return file;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
