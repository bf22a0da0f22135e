/*
 * Routes a link string to the screen that should show it. The trimmed link is tested against a
 * chain of prefix and substring checks for two portal hosts, and the first matching branch wins;
 * the accepted forms are http, https, with or without www, and in some branches no scheme. Profile
 * and /add/ links open BAProfileActivity with the text after the prefix as the username, and post
 * links open BAFeedsActivity with an https URI. Share links fetch a story over the network before
 * opening it. Info pages and unmatched links open SCBaseWebActivity, except one external https
 * host that goes to the system viewer. Every launch uses the activity held by the WeakReference.
 */
package com.bravilin.hyperion.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.bravilin.hyperion.R;
import com.bravilin.hyperion.activity.BAFeedsActivity;
import com.bravilin.hyperion.activity.BAProfileActivity;
import com.bravilin.hyperion.activity.SCBaseWebActivity;
import com.bravilin.hyperion.activity.SCStoryActivity;
import com.bravilin.hyperion.entity.SCStoryWrapper;
import com.bravilin.hyperion.net.HttpMethods;

import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.HttpException;

import rx.Subscriber;

public class BAWebviewHelper {
    private static String TAG = "BAWebviewHelper";
    /**
     * Convenience overload that passes isStay as false.
     */
    public static void showWebView(WeakReference<Activity> activityWeakReference, String webLink, String title) {
        showWebView(activityWeakReference, webLink, title, false);
    }

    /**
     * isStay travels as the BA_INTENT_IS_STAY extra to the profile and feed screens only; the
     * share, info-page and fallback branches do not pass it on.
     */
    public static void showWebView(WeakReference<Activity> activityWeakReference, String webLink, String title, boolean isStay) {

        // A null or empty link returns here with nothing launched.
        if (TextUtils.isEmpty(webLink)) {
            return;
        }
        // Trimming first lets a pasted link with surrounding whitespace still match the prefixes
        // below.
        String webURL = webLink.trim();

        if (webURL.startsWith("http://portal-a.example/user/")
                || webURL.startsWith("https://portal-a.example/user/")
                || webURL.startsWith("https://www.portal-a.example/user/")
                || webURL.startsWith("http://www.portal-a.example/user/")
        ) {
            String userName = "";
            if (webURL.startsWith("https://portal-a.example/user/")) {
                userName = webURL.substring("https://portal-a.example/user/".length(), webURL.length());
            } else if (webURL.startsWith("http://portal-a.example/user/")) {
                userName = webURL.substring("http://portal-a.example/user/".length(), webURL.length());
            } else if (webURL.startsWith("https://www.portal-a.example/user/")) {
                userName = webURL.substring("https://www.portal-a.example/user/".length(), webURL.length());
            } else {
                userName = webURL.substring("http://www.portal-a.example/user/".length(), webURL.length());
            }

            Intent intent = new Intent(activityWeakReference.get(), BAProfileActivity.class);
            intent.putExtra("BA_INTENT_USERNAME", userName);
            intent.putExtra("BA_INTENT_IS_STAY", isStay);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activityWeakReference.get().startActivity(intent);
            // overridePendingTransition must follow startActivity so the left slide replaces the
            // default animation for this launch.
            activityWeakReference.get().overridePendingTransition(R.anim.in_from_left, R.anim.out_to_left);
        } else if (webURL.startsWith("https://portal-a.example/u/")
                || webURL.startsWith("http://portal-a.example/u/")
                || webURL.startsWith("https://www.portal-a.example/u/")
                || webURL.startsWith("http://www.portal-a.example/u/")) {
            String userName = "";
            if (webURL.startsWith("https://portal-a.example/u/")) {
                userName = webURL.substring("https://portal-a.example/u/".length(), webURL.length());
            } else if (webURL.startsWith("http://portal-a.example/u/")) {
                userName = webURL.substring("http://portal-a.example/u/".length(), webURL.length());
            } else if (webURL.startsWith("https://www.portal-a.example/u/")) {
                userName = webURL.substring("https://www.portal-a.example/u/".length(), webURL.length());
            } else {
                userName = webURL.substring("http://www.portal-a.example/u/".length(), webURL.length());
            }

            Intent intent = new Intent(activityWeakReference.get(), BAProfileActivity.class);
            intent.putExtra("BA_INTENT_USERNAME", userName);
            intent.putExtra("BA_INTENT_IS_STAY", isStay);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activityWeakReference.get().startActivity(intent);
            activityWeakReference.get().overridePendingTransition(R.anim.in_from_left, R.anim.out_to_left);
        } else if (webURL.startsWith("portal-a.example/u/")
                || webURL.startsWith("portal-a.example/user/")) {
            String userName = "";
            if (webURL.startsWith("portal-a.example/u/")) {
                userName = webURL.substring("portal-a.example/u/".length(), webURL.length());
            }
            if (webURL.startsWith("portal-a.example/user/")) {
                userName = webURL.substring("portal-a.example/user/".length(), webURL.length());
            }

            Intent intent = new Intent(activityWeakReference.get(), BAProfileActivity.class);
            intent.putExtra("BA_INTENT_USERNAME", userName);
            intent.putExtra("BA_INTENT_IS_STAY", isStay);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activityWeakReference.get().startActivity(intent);
            activityWeakReference.get().overridePendingTransition(R.anim.in_from_left, R.anim.out_to_left);
        } else if (webURL.startsWith("https://www.portal-a.example/add/")
            || webURL.startsWith("http://www.portal-a.example/add/")
            || webURL.startsWith("https://portal-a.example/add/")
            || webURL.startsWith("http://portal-a.example/add/")
        ) {
            String userName = "";
            if (webURL.startsWith("https://www.portal-a.example/add/")) {
                userName = webURL.substring("https://www.portal-a.example/add/".length(), webURL.length());
            } else if (webURL.startsWith("https://portal-a.example/add/")) {
                userName = webURL.substring("https://portal-a.example/add/".length(), webURL.length());
            } else if (webURL.startsWith("http://www.portal-a.example/add/")) {
                userName = webURL.substring("http://www.portal-a.example/add/".length(), webURL.length());
            } else {
                userName = webURL.substring("http://portal-a.example/add/".length(), webURL.length());
            }
            Intent intent = new Intent(activityWeakReference.get(), BAProfileActivity.class);
            intent.putExtra("BA_INTENT_USERNAME", userName);
            intent.putExtra("BA_INTENT_IS_STAY", isStay);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activityWeakReference.get().startActivity(intent);
            activityWeakReference.get().overridePendingTransition(R.anim.in_from_left, R.anim.out_to_left);
        } else if (webURL.startsWith("https://www.portal-a.example/p") || webURL.startsWith("http://www.portal-a.example/p") ||
                webURL.startsWith("www.portal-a.example/p") || webURL.startsWith("portal-a.example/p") ||
                webURL.startsWith("https://portal-a.example/p") || webURL.startsWith("http://portal-a.example/p")){

            if (webURL.startsWith("www.portal-a.example/p")) {
                webURL = "https://" + webURL;
            } else if(webURL.startsWith("portal-a.example/p")) {
                webURL = "https://www." + webURL;
            } else if(webURL.startsWith("http://www.portal-a.example/p")) {
                webURL = webURL.replace("http://", "https://");
            } else if(webURL.startsWith("http://portal-a.example/p")) {
                webURL = webURL.replace("http://", "https://");
            }
            Uri uri =  Uri.parse(webURL);

            // Unlike the profile branches, the feed intent sets no NEW_TASK flag and carries the
            // link as its data URI rather than as an extra.
            Intent intent = new Intent(activityWeakReference.get(), BAFeedsActivity.class);
            intent.putExtra("BA_INTENT_IS_STAY", isStay);

            intent.setData(uri);
            activityWeakReference.get().startActivity(intent);
            activityWeakReference.get().overridePendingTransition(R.anim.in_from_left, R.anim.out_to_left);
        } else if (webURL.startsWith("https://portal-b.example/s/") || webURL.startsWith("portal-b.example/s/")
                || webURL.startsWith("http://portal-b.example/s/")
                || webURL.startsWith("https://www.portal-b.example/s/")
                || webURL.startsWith("http://www.portal-b.example/s/")) {

            String shareId = "";
            if (webURL.startsWith("https://portal-b.example/s/")) {
                shareId = webURL.substring("https://portal-b.example/s/".length());
            } else if (webURL.startsWith("http://portal-b.example/s/")) {
                shareId = webURL.substring("http://portal-b.example/s/".length());
            } else if (webURL.startsWith("https://www.portal-b.example/s/")) {
                shareId = webURL.substring("https://www.portal-b.example/s/".length());
            } else if (webURL.startsWith("http://www.portal-b.example/s/")) {
                shareId = webURL.substring("http://www.portal-b.example/s/".length());
            } else if (webURL.startsWith("portal-b.example/s/")) {
                shareId = webURL.substring("portal-b.example/s/".length());
            }

            if (!TextUtils.isEmpty(shareId)) {
                // The story is fetched asynchronously with the current user's id and token. The
                // callbacks run later and reach the activity through the weak reference.
                HttpMethods.getInstance().getStoryWithShareId(new Subscriber<SCStoryWrapper>() {
                    @Override
                    public void onCompleted() {

                    }
                    @Override
                    public void onError(Throwable e) {
                        // Only HTTP errors produce a response: status 403 shows a dialog built
                        // from the server's error body, and any other status shows the network
                        // hint. Failures that are not HttpException, such as connection errors,
                        // are dropped without any message.
                        if (e instanceof HttpException) {
                            HttpException httpException = (HttpException) e;
                            int statusCode = httpException.code();
                            if (HttpURLConnection.HTTP_FORBIDDEN == statusCode) {
                                ResponseBody body = httpException.response().errorBody();
                                try {
                                    // The error body must be JSON with title, buttonTitle and
                                    // message. A parse failure or a missing key throws
                                    // JSONException, which is only logged, so no dialog appears.
                                    JSONObject jsonObject = new JSONObject(body.string());
                                    String message_title = jsonObject.get("title").toString();
                                    String confirmText = jsonObject.get("buttonTitle").toString();
                                    String message = jsonObject.get("message").toString();
                                    BADialogHelper.showIOSDialog(activityWeakReference.get(), false, message_title, message, confirmText, null, new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {

                                        }
                                    }, null);
                                } catch (Exception jsonException) {
                                    Log.d(TAG, "parse errorBody error:" + jsonException);
                                }
                            } else {
                                BADialogHelper.showNetworkNotAvailableHint(activityWeakReference.get());
                            }
                        }
                    }

                    @Override
                    public void onNext(SCStoryWrapper scStoryWrapper) {
                        // On success the wrapped story is handed to SCStoryActivity for display.
                        SCStoryActivity.showStory(activityWeakReference.get(), scStoryWrapper.getStory());
                    }
                }, shareId, SCMultiUserHelper.getUserId(), SCMultiUserHelper.getToken());
            }
        } else if (webURL.startsWith("https://www.portal-b.example/p/")
                || webURL.startsWith("http://www.portal-b.example/p/")
                || webURL.startsWith("www.portal-b.example/p/")
                || webURL.startsWith("portal-b.example/p/")
                || webURL.startsWith("https://portal-b.example/p/")
                || webURL.startsWith("http://portal-b.example/p/")) {

            if (webURL.startsWith("www.portal-b.example/p/")) {
                webURL = "https://" + webURL;
            } else if(webURL.startsWith("portal-b.example/p/")) {
                webURL = "https://www." + webURL;
            } else if(webURL.startsWith("http://www.portal-b.example/p/")) {
                webURL = webURL.replace("http://", "https://");
            } else if(webURL.startsWith("http://portal-b.example/p/")) {
                webURL = webURL.replace("http://", "https://");
            }
            Uri uri =  Uri.parse(webURL);

            Intent intent = new Intent(activityWeakReference.get(), BAFeedsActivity.class);
            intent.putExtra("BA_INTENT_IS_STAY", isStay);

            intent.setData(uri);
            activityWeakReference.get().startActivity(intent);
            activityWeakReference.get().overridePendingTransition(R.anim.in_from_left, R.anim.out_to_left);
        }
        else if (webURL.startsWith("https://portal-b.example/u/")
                || webURL.startsWith("http://portal-b.example/u/")
                || webURL.startsWith("https://www.portal-b.example/u/")
                || webURL.startsWith("http://www.portal-b.example/u/")
                || webURL.startsWith("portal-b.example/u/")
        ) {
            String userName = "";
            if (webURL.startsWith("http://portal-b.example/u/")) {
                userName = webURL.substring("http://portal-b.example/u/".length(), webURL.length());
            }  else if (webURL.startsWith("https://portal-b.example/u/")) {
                userName = webURL.substring("https://portal-b.example/u/".length(), webURL.length());
            } else if (webURL.startsWith("https://www.portal-b.example/u/")) {
                userName = webURL.substring("https://www.portal-b.example/u/".length(), webURL.length());
            } else if (webURL.startsWith("http://www.portal-b.example/u/")) {
                userName = webURL.substring("http://www.portal-b.example/u/".length(), webURL.length());
            } else {
                userName = webURL.substring("portal-b.example/u/".length(), webURL.length());
            }

            Intent intent = new Intent(activityWeakReference.get(), BAProfileActivity.class);
            intent.putExtra("BA_INTENT_USERNAME", userName);
            intent.putExtra("BA_INTENT_IS_STAY", isStay);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activityWeakReference.get().startActivity(intent);
            activityWeakReference.get().overridePendingTransition(R.anim.in_from_left, R.anim.out_to_left);
        }
        else if (webURL.startsWith("https://www.portal-b.example/add/")
                || webURL.startsWith("http://www.portal-b.example/add/")
                || webURL.startsWith("https://portal-b.example/add/")
                || webURL.startsWith("http://portal-b.example/add/")) {
            String userName = "";
            if (webURL.startsWith("https://www.portal-b.example/add/")) {
                userName = webURL.substring("https://www.portal-b.example/add/".length(), webURL.length());
            } else if (webURL.startsWith("https://portal-b.example/add/")) {
                userName = webURL.substring("https://portal-b.example/add/".length(), webURL.length());
            } else if (webURL.startsWith("http://www.portal-b.example/add/")) {
                userName = webURL.substring("http://www.portal-b.example/add/".length(), webURL.length());
            } else {
                userName = webURL.substring("http://portal-b.example/add/".length(), webURL.length());
            }
            Intent intent = new Intent(activityWeakReference.get(), BAProfileActivity.class);
            intent.putExtra("BA_INTENT_USERNAME", userName);
            intent.putExtra("BA_INTENT_IS_STAY", isStay);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activityWeakReference.get().startActivity(intent);
            activityWeakReference.get().overridePendingTransition(R.anim.in_from_left, R.anim.out_to_left);
        } else if(webURL.contains("portal-b.example/support")
            || webURL.contains("portal-b.example/privacy")
            || webURL.contains("portal-b.example/terms")
            || webURL.contains("portal-b.example/download"))
        {
            if (!webURL.toUpperCase().startsWith("HTTP") && !webURL.toUpperCase().startsWith("HTTPS")) {
                webURL = "http://" + webURL;
            }
            Intent actIntent = new Intent(activityWeakReference.get(), SCBaseWebActivity.class);
            actIntent.putExtra("WEB_URL", webURL);
            activityWeakReference.get().startActivity(actIntent);
        }
        else if (webURL.startsWith("http://portal-b.example/") || webURL.startsWith("https://portal-b.example/")
                || webURL.startsWith("https://www.portal-b.example/") || webURL.startsWith("http://www.portal-b.example/")
                || webURL.startsWith("portal-b.example/")
        ) {

            String userName = "";
            // The four prefixes with a scheme differ before the host ends, so exactly one of them
            // matches a schemed link, and the last else handles the bare form.
            if (webURL.startsWith("http://portal-b.example/")) {
                userName = webURL.substring("http://portal-b.example/".length(), webURL.length());
            }  else if (webURL.startsWith("https://portal-b.example/")) {
                userName = webURL.substring("https://portal-b.example/".length(), webURL.length());
            } else if (webURL.startsWith("https://www.portal-b.example/")) {
                userName = webURL.substring("https://www.portal-b.example/".length(), webURL.length());
            } else if (webURL.startsWith("http://www.portal-b.example/")) {
                userName = webURL.substring("http://www.portal-b.example/".length(), webURL.length());
            } else {
                userName = webURL.substring("portal-b.example/".length(), webURL.length());
            }

            Log.d(TAG, "profile link");
            Intent intent = new Intent(activityWeakReference.get(), BAProfileActivity.class);
            intent.putExtra("BA_INTENT_USERNAME", userName);
            intent.putExtra("BA_INTENT_IS_STAY", isStay);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activityWeakReference.get().startActivity(intent);
            activityWeakReference.get().overridePendingTransition(R.anim.in_from_left, R.anim.out_to_left);
        }
        else {
            // Upper-casing makes this test case-insensitive. This one external https host goes to
            // whatever app handles ACTION_VIEW, and if none does, the exception from startActivity
            // is logged instead of crashing the caller.
            if(webURL.toUpperCase().startsWith("HTTPS://WWW.INSTAGRAM.COM")){
                Uri uri =  Uri.parse(webURL);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                try {
                    activityWeakReference.get().startActivity(intent);
                } catch (Exception e) {
                    Log.d("BAWebviewHelper", "Exception: " + e);
                }
            } else{
                if (!webURL.toUpperCase().startsWith("HTTP") && !webURL.toUpperCase().startsWith("HTTPS")) {
                    webURL = "http://" + webURL;
                }
                Intent actIntent = new Intent(activityWeakReference.get(), SCBaseWebActivity.class);
                actIntent.putExtra("WEB_URL", webURL);
                activityWeakReference.get().startActivity(actIntent);
            }
        }
    }
}
