/*
 * Builds Android share intents and clipboard copies for videos, QR images, invitations and profile
 * links. Files are exposed to other apps through the app's FileProvider under the authority
 * package name plus ".scfile.provider". Several methods also grant read permission on that URI to
 * each package that resolves the chooser intent, and then start the chooser. Every method is
 * static and the class holds no state.
 */
package com.bravilin.hyperion.utils;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.content.FileProvider;

import com.bravilin.hyperion.MyApplication;
import com.bravilin.hyperion.R;
import com.bravilin.hyperion.activity.SCStorageHelper;

import java.io.File;
import java.util.List;

public class SCShareHelper {

    // Creates a share intent for a video that only targets Instagram
    public static void createShareIntentInstagram(Context context, String fullFilePath, String userName ,String otherUserName) {
        // The MIME type is a wildcard, so any video format can be passed. The two user name
        // parameters are not read here; showInstagramHashTags builds the caption text separately.
        String type = "video/*";

        Intent shareIntent = new Intent(Intent.ACTION_SEND);

        shareIntent.setType(type);
        // Create the URI from the media
        File media = new File(fullFilePath);
        // getUriForFile throws IllegalArgumentException when the file lies outside the paths
        // configured for this provider authority.
        Uri uri_war_media = FileProvider.getUriForFile(
                MyApplication.getMyApplicaionContext(),
                MyApplication.getMyApplicaionContext().getPackageName()+".scfile.provider",
                media);

        // Add the URI to the Intent.
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri_war_media);

        // setPackage limits the target to the package named in the string resource, so the chooser
        // only offers that app's activities.
        shareIntent.setPackage(context.getString(R.string.package_instagram));
        context.startActivity(Intent.createChooser(shareIntent, "Share to"));


    }

    public static void showInstagramHashTags(Context context, String userName, String otherUserName) {
        android.content.ClipboardManager clipboard = (android.content.ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);

        String hashTags;
        // For userName "a", a null or empty otherUserName gives "#battleapp @a", and otherUserName
        // "b" gives "#battleapp @a vs. @b".
        if (TextUtils.isEmpty(otherUserName)) {
            hashTags = "#battleapp @" + userName;
        } else {
            hashTags = "#battleapp @" + userName + " vs. @" + otherUserName;
        }

        ClipData clip = ClipData.newPlainText("simple text", hashTags);
        clipboard.setPrimaryClip(clip);
        // The toast repeats the copied text so the user can see exactly what will be pasted.
        String message = String.format("%s \nis copied! \nJust paste it in Instagram", hashTags);
        BAToastHelper.showToastLengthLong(context ,message);
    }

    public static void copyProfileUrl(Context context,String txt){
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("simple text", txt);
        clipboard.setPrimaryClip(clip);
    }

    public static void copyStoryUrl(Context context,String txt){
        // Delegates to copyProfileUrl, so story links and profile links behave identically on the
        // clipboard.
        SCShareHelper.copyProfileUrl(context,txt);
    }

    public static void copyAudioInvitation(Context context,String txt){
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("simple text", txt);
        clipboard.setPrimaryClip(clip);
    }

    public static void shareSocialClub(Context context){
        BADataTrackHelper.trackShareSocialClub();

        Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
        emailIntent.setType("text/plain");
        // EXTRA_EMAIL holds a single empty recipient, so mail apps open with the To field
        // unfilled.
        emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{""});
        emailIntent.putExtra(android.content.Intent.EXTRA_TEXT,context.getString(R.string.msg_share_battle_app));
        // When the QR code file is missing, the share goes out as plain text only, using the
        // text/plain type set above.
        File image = SCStorageHelper.getQRCodeFile();
        Intent crossIntent = Intent.createChooser(emailIntent,context.getString(R.string.msg_share_to_friends));
        // Add the URI to the Intent.
        if(image.exists()) {
            Uri fileUri = FileProvider.getUriForFile(context.getApplicationContext(),
                    context.getApplicationContext().getPackageName() + ".scfile.provider", image);
            Log.d("ShareInvitation", "imageUri: " + fileUri.getPath());
            emailIntent.putExtra(android.content.Intent.EXTRA_STREAM, fileUri);
            emailIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            emailIntent.setType("image/*");
            // The chooser intent is resolved with MATCH_DEFAULT_ONLY. Each resulting package is
            // granted read access explicitly, in addition to the flag carried on the intent.
            List<ResolveInfo> resolvedInfoActivities = context.getPackageManager().queryIntentActivities(crossIntent, PackageManager.MATCH_DEFAULT_ONLY);
            for (ResolveInfo resolvedInfo : resolvedInfoActivities) {
                context.grantUriPermission(resolvedInfo.activityInfo.packageName, fileUri,
                        Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }
        }
        context.startActivity(crossIntent);
    }


    public static void shareQRImage(Context context,String imageUrl){
        Intent shareIntent = new Intent(Intent.ACTION_SEND);

        shareIntent.setType("image/*");
        // The string is used as given, with no FileProvider conversion and no grant flag, so it
        // must already be a URI the receiving app can read.
        Uri imageUri = Uri.parse(imageUrl);

        shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
        context.startActivity(Intent.createChooser(shareIntent, "Share To"));
    }

    /**
     * This overload takes a file and converts it to a provider URI. It grants read access to each
     * resolved package before starting the chooser.
     */
    public static void shareQRImageUser(Activity activity, File image){

        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("image/*");
            Uri fileUri = FileProvider.getUriForFile(activity.getApplicationContext(),
                    activity.getApplicationContext().getPackageName() + ".scfile.provider", image);
            shareIntent.putExtra(Intent.EXTRA_STREAM, fileUri);
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Intent crossIntent = Intent.createChooser(shareIntent, "Share To");
            List<ResolveInfo> resolvedInfoActivities = activity.getPackageManager().queryIntentActivities(crossIntent, PackageManager.MATCH_DEFAULT_ONLY);
            for (ResolveInfo resolvedInfo : resolvedInfoActivities) {
                activity.grantUriPermission(resolvedInfo.activityInfo.packageName, fileUri,
                        Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }
        activity.startActivity(crossIntent);
    }

    /**
     * This overload takes a URI that already exists. It relies only on
     * FLAG_GRANT_READ_URI_PERMISSION and makes no per-package grants.
     */
    public static void shareQRImageUser(Activity activity, Uri imageUri) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("image/*");
        shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(Intent.createChooser(shareIntent, "Share To"));
    }

    public static void inviteFriendsToSocialClubWithFile(Context context, String txt , File filePath){
        //Add emailBody
        Intent emailIntent = new Intent();
        emailIntent.setAction(Intent.ACTION_SEND);
        // The same text is used as both EXTRA_TEXT and EXTRA_TITLE, so receivers that read either
        // field show the invitation.
        emailIntent.putExtra(android.content.Intent.EXTRA_TEXT,txt);
        //Add Subject
        String subject = "Welcome to Social Club!" ;
        emailIntent.putExtra(Intent.EXTRA_SUBJECT,subject);
        emailIntent.putExtra(Intent.EXTRA_TITLE,txt);
        //Add Pic:
        Uri fileUri = FileProvider.getUriForFile(context.getApplicationContext(),
                    context.getApplicationContext().getPackageName() + ".scfile.provider", filePath);
        Log.d("ShareInvitation", "imageUri: " + fileUri.getPath());
        emailIntent.putExtra(android.content.Intent.EXTRA_STREAM, fileUri);
        emailIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // The type is set to image only after the stream is attached, so receivers are matched as
        // image handlers that also get text and subject extras.
        emailIntent.setType("image/*");
        Intent crossIntent = Intent.createChooser(emailIntent, "Invite friends to Social Club");
        List<ResolveInfo> resolvedInfoActivities = context.getPackageManager().queryIntentActivities(crossIntent, PackageManager.MATCH_DEFAULT_ONLY);
        for (ResolveInfo resolvedInfo : resolvedInfoActivities) {
            context.grantUriPermission(resolvedInfo.activityInfo.packageName, fileUri,
                    Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        context.startActivity(crossIntent);
        Log.d("ShareInvitation" ,"static inviteFriendsToSocialClubWithFile");
    }

}
