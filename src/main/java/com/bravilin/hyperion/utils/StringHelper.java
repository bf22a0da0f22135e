/*
 * Static, stateless helpers that turn raw counts and user data into display text for the app's UI.
 * Count formatters produce labels like "1 VOTE", "1,500 VOTES" or "2.5K", and route their
 * abbreviated and grouped output through get2Double and formatNumberCommaStyle. Share helpers
 * assemble titles and messages from usernames, hashtags and a string resource. Validators test
 * input against regular expressions. The span builders bold, colour or retypeface substrings, or
 * swap one character for an inline icon; several read resources through the application context
 * from MyApplication rather than a passed Context.
 */
package com.bravilin.hyperion.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.StyleSpan;
import android.util.Log;

import androidx.core.app.ActivityCompat;

import com.bravilin.hyperion.MyApplication;
import com.bravilin.hyperion.R;
import com.bravilin.hyperion.entity.BABoard;
import com.bravilin.hyperion.entity.BAChallenge;
import com.bravilin.hyperion.entity.BAProfile;
import com.bravilin.hyperion.entity.Post;
import com.bravilin.hyperion.entity.User;
import com.bravilin.hyperion.net.HttpMethods;
import com.bravilin.hyperion.view.BATypefaceSpan;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringHelper {

    private static final String TAG = "StringHelper";

    /**
     * Returns count1's share of the total as a whole percent, rounded half up. Both zero gives an
     * even "50%". For example, 1 and 2 give 33.33 and so "33%", while 2 and 1 give 66.67 and so
     * "67%".
     */
    public static String formatPercent(int count1, int count2) {
        if(count1 == 0 && count2 ==0)
            return "50%";
        else if(count1 == 0 && count2 >0)
            return "0%";
        else if(count1 > 0 && count2 ==0)
            return "100%";
        else{
            // The double is turned into a string so that BigDecimal can round it. For totals of 0
            // to 100 Double.toString gives plain decimal notation, which BigDecimal parses
            // directly.
            String valueString =  "" + ( (double)(count1 * 100) / (count1 + count2) );
            BigDecimal bd = new BigDecimal(valueString);
            bd = bd.setScale(0, BigDecimal.ROUND_HALF_UP);
            return bd + "%";
        }
    }
    /**
     * Same split as formatPercent but as an int for a progress bar, and it truncates instead of
     * rounding: 2 and 1 give 66.67, which becomes 66.
     */
    public static int getProgess(int count1, int count2) {
        if(count1 == 0 && count2 ==0)
            return 50;
        else if(count1 == 0 && count2 >0)
            return 0;
        else if(count1 > 0 && count2 ==0)
            return 100;
        else{
            double ratio = (double)count1/(count1 + count2);
            // When both counts are positive the ratio is below 1, so the value stays under 100
            // before the modulo.
            return (int)(ratio*100)%100;
        }
    }

    /**
     * Totals of 0 and 1 use the singular word. From 1000 upward the number gets digit grouping, so
     * 1500 gives "1,500 VOTES".
     */
    public static String formatTotalVotes(int votes1Count, int votes2Count) {
        int totalVotes = votes1Count + votes2Count;
        if (totalVotes < 2) {
            return totalVotes + " VOTE";
        } else if(totalVotes < 1000){
            return totalVotes + " VOTES";
        }else{
            return formatNumberCommaStyle(totalVotes) + " VOTES";
        }
    }

    public static String formatViewsCount(int viewsCount) {
        if (viewsCount < 2) {
            return String.format("%d VIEW", viewsCount);
        } else if(viewsCount < 1000){
            return String.format("%d VIEWS", viewsCount);
        }else{
            // One decimal place through get2Double, so 1500 gives "1.5K VIEWS".
            return get2Double((double)viewsCount / 1000) +"K VIEWS";
        }
    }

    /**
     * Below 1000 the number is printed as is. Above that, a remainder under 100 drops the decimal,
     * so 1050 gives "1K", and 1234 gives "1.2K".
     */
    public static String formatCount(int count){
        if(count < 2){
            return String.format("%d", count);
        }else if(count < 1000){
            return String.format("%d", count);
        }else{
            if (count % 1000 < 100) {
                return count / 1000 + "K";
            } else {
                double countK = (double)count / 1000;
                return get2Double(countK) + "K";
            }
        }
    }

    /**
     * Picks the K, M or B suffix by magnitude and gives each one decimal, so 2500000 gives "2.5M".
     * Negative input is clamped and shown as "0".
     */
    public static String formatCountNumber(int count){
        if (count < 1000) {
            //0~999
            if (count<0)
                count = 0;
            return String.format("%d", count);
        }
        else if (count < 1000000) {
            //1k~999k
            return get2Double(count/1000.0) + "K";
        } else if (count < 1000000000) {
            //1M+
            return get2Double(count/1000000.0) + "M";
        } else {
            //1B+
            return get2Double(count/1000000000.0) + "B";
        }
    }

    /**
     * "0.0" always shows exactly one decimal. DecimalFormat rounds half-even by default, so 1.25
     * gives "1.2" while 1.999 gives "2.0". The decimal separator follows the default locale.
     */
    public static String get2Double(double count) {
        DecimalFormat df = new DecimalFormat("0.0");
        return df.format(count);
    }

    /**
     * Builds a fixed-size 320x320 profile picture URL by placing the user id into the path.
     */
    public static String getFacebookImageUrlFromUserId(String userId) {
        return String.format("https://graph.facebook.com/%s/picture?type=large&return_ssl_resources=1&width=320&height=320", userId);
    }

    public static String formatVS(User userLeft, User userRight) {
        if (userLeft == null || userRight == null) {
            return "";
        }
        return '@' + userLeft.getUsername().toUpperCase() + " vs. @" + userRight.getUsername().toUpperCase();
    }

    public static boolean isValidEmail(String str) {
        // The pattern is anchored and case-insensitive, and the top-level suffix must be 2 to 6
        // letters long. Because of the anchors, find() only succeeds when the whole string
        // matches.
        Pattern pattern = Pattern.compile("^[A-Z0-9._%+-]+@[A-Z0-9.-]+\\.[A-Z]{2,6}$", Pattern.CASE_INSENSITIVE);
        Matcher m = pattern.matcher(str);
        return m.find();
    }

    /**
     * Keeps everything before the first '?', dropping the query string. Input without a '?' is
     * returned whole.
     */
    public static String handleAmazonUploadUri(String uri) {
        String[] tmp = uri.split("\\?");
        return tmp[0];
    }

    /**
     * Turns a full upload URL into a storage-relative path: the query is dropped, then a known
     * host prefix is stripped. Null in gives null out, and a URL with no matching prefix is
     * returned with only its query removed.
     */
    public static String formatUploadingUrlWithoutDomain(String uri) {
        if (uri == null) {
            return null;
        }
        String url = handleAmazonUploadUri(uri);
        if (url.startsWith("https://video-uploads.s3.storage-west2.example/")) {
            // 47 and 46 are the lengths of the https and http prefixes tested just above, so only
            // the object path is left.
            return url.substring(47);
        }
        if (url.startsWith("http://video-uploads.s3.storage-west2.example/")) {
            return url.substring(46);
        }
        // The replacement server's upload URLs, when the setting points at one.
        String bucket = HttpMethods.backend(null, "/media/");
        // A non-null result is treated as a URL prefix and cut off in the same way.
        if (bucket != null && url.startsWith(bucket)) {
            return url.substring(bucket.length());
        }

        return url;
    }

    /**
     * Converts each URI in order. A null element becomes a null entry instead of being skipped.
     */
    public static List<String> formatUploadingUrlListWithoutDomain(List<String> uris) {
        ArrayList<String> urls = new ArrayList<>();
        for (String item : uris) {
            urls.add(formatUploadingUrlWithoutDomain(item));
        }
        return urls;
    }

    public static boolean isAlpha(String str) {
        // Non-empty, ASCII letters only. The empty string fails because of the '+'.
        return str.matches("[a-zA-Z]+");
    }

    /**
     * Counts a space only when another character follows it and that character is not a space. A
     * run of spaces before text is still caught, by its last space, but spaces at the very end are
     * not.
     */
    public static boolean isPasswordContainsWhiteSpace(String password){
        for (int i = 0; i < password.length() ; i++) {
            //check whitespace
            if (password.charAt(i) == ' ' ) {
                if(i + 1 < password.length() && password.charAt(i+1) != ' '){
                    Log.d("isValidPassword", "password has whitespace");
                    return true;
                }

            }
        }
        Log.d("isValidPassword", "password has no whitespace");
        return false;
    }

    /**
     * Strings under 9 characters, empty or null are returned unchanged. Otherwise the three
     * characters just before the last four are replaced with "***", so "1234567890" gives
     * "123***7890".
     */
    public static String hidePartOfPhoneNumber(String phone){
        if (TextUtils.isEmpty(phone)||phone.length()<9)
            return phone;
        return String.format("%s***%s",phone.substring(0,phone.length()-7),phone.substring(phone.length()-4));
    }

    /**
     * Zero means a square "1:1". Any other ratio is shown against 10 and truncated, so 1.5 gives
     * "10:15" and 0.56 gives "10:5".
     */
    public static String generateRatioString(float ratio) {
        if(ratio ==  0.0f){
            Log.d(TAG,"ratio: 1:1");
            return "1:1";
        }
        else {
            Log.d(TAG, "ratio:" + String.format("%d:%d",10, (int) (ratio * 10)));
            return String.format("%s:%s", "10", "" + (int) (ratio * 10));
        }
    }

    /**
     * Applies both the typeface and the colour to [start, end). The inclusive flags make text
     * inserted at either edge inherit both styles.
     */
    public static SpannableStringBuilder getSpannableBuilder(Context context, String text, Typeface typeface, int color,
            int start, int end) {
        SpannableStringBuilder ssb = new SpannableStringBuilder(text);
        ssb.setSpan(new BATypefaceSpan("", typeface), start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        ssb.setSpan(new ForegroundColorSpan(color), start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        return ssb;
    }

    public static String formatNumberCommaStyle(int number) {
        // The "#,###" pattern inserts grouping separators, so 1234567 gives "1,234,567".
        DecimalFormat formatter = new DecimalFormat("#,###");
        return formatter.format(number);
    }

    /**
     * Like formatTotalVotes, except that zero votes gives an empty string, so no label is shown.
     */
    public static String formatVotesCountComma(int votesCount) {
        if(votesCount == 0)
            return "";
        else if (votesCount == 1) {
            return "1 VOTE";
        } else if(votesCount < 1000){
            return votesCount + " VOTES";
        }else{
            return formatNumberCommaStyle(votesCount) + " VOTES";
        }
    }
    public static String formatNumberInThousands(int number){
        if (number < 1000){
            return String.valueOf(number);
        }else{
            // String.format rounds half-up in the default locale, so 1250 gives "1.3k".
            return String.format("%.1fk",number/1000.0);
        }
    }


    /**
     * Same thresholds as formatViewsCount, but large counts are digit-grouped rather than
     * shortened to K.
     */
    public static String formatViewsCountComma(int viewsCount) {
        if (viewsCount < 2) {
            return viewsCount+" VIEW";
        } else if(viewsCount < 1000){
            return viewsCount+" VIEWS";
        }else{
            return formatNumberCommaStyle(viewsCount) + " VIEWS";
        }
    }

    public static String getEmptyStrForNull(String value){
        if (value == null){
            return "";
        }
        return value;
    }

    public static String getShareText(Context context,String musicName, String musicName2,String posturl,boolean isUrlNeed) {
        String share_text = "";
        if (!TextUtils.isEmpty(musicName2)) {
            share_text = isUrlNeed?String.format("%s\n%s: @%s vs. @%s on Social Club!",posturl,context.getResources().getString(R.string.message_check_out),musicName, musicName2):
                    String.format("%s: @%s vs. @%s on Social Club!",context.getResources().getString(R.string.message_check_out),musicName, musicName2);
        } else {
            share_text = isUrlNeed?String.format("%s\n%s by @%s on Social Club!",posturl,context.getResources().getString(R.string.message_check_out),musicName):
                    String.format("%s by @%s on Social Club!",context.getResources().getString(R.string.message_check_out),musicName);

        }
        return share_text;
    }

    /**
     * Same structure as getShareText, but the names are written without the '@' prefix.
     */
    public static String getShareTextForTwitter(Context context,String musicName, String musicName2,String posturl,boolean isUrlNeed) {
        String share_text = "";
        if (!TextUtils.isEmpty(musicName2)) {
            share_text = isUrlNeed?String.format("%s\n%s: %s vs. %s on Social Club!",posturl,context.getResources().getString(R.string.message_check_out),musicName, musicName2):
                    String.format("%s: %s vs. %s on Social Club!",context.getResources().getString(R.string.message_check_out),musicName, musicName2);
        } else {
            share_text = isUrlNeed?String.format("%s\n%s by %s on Social Club!",posturl,context.getResources().getString(R.string.message_check_out),musicName):
                    String.format("%s by %s on Social Club!",context.getResources().getString(R.string.message_check_out),musicName);

        }
        return share_text;
    }
    /**
     * Only null selects the single-name form, so an empty second name still gives the "vs." title.
     * Both names are uppercased, and userName1 must not be null.
     */
    public static String getPopupShareTitle(String userName1, String userName2){
        String title = "";
        if (userName2 != null) {
            title = String.format("SHARE: @%s vs. @%s", userName1.toUpperCase(), userName2.toUpperCase());
        } else {
            title = String.format("SHARE BATTLE BY @%s", userName1.toUpperCase());
        }
        return title;
    }

    /**
     * Unlike getPopupShareTitle, this uses TextUtils.isEmpty, so both null and "" select the
     * single-name title.
     */
    public static String getShareTitle(String userName1, String userName2){
        String title = "";
        if (TextUtils.isEmpty(userName2)) {
            title = String.format("View @%s on Social Club", userName1);
        } else {
            title = String.format("View @%s vs. @%s on Social Club", userName1, userName2);
        }
        return title;
    }


    public static String getFilterImageNameForIndex(int index) {
        return String.format("ba_filter_%d.jpg", index);
    }

    public static boolean containsWhiteSpace(final String testCode){
        Pattern pattern = Pattern.compile("\\s");
        Matcher matcher = pattern.matcher(testCode);
        return matcher.find();
    }

    public static boolean isValidInstagramUserName(final String testCode){
        // Any character outside letters, digits, '_' and '.' makes the name invalid. An empty
        // string passes, because nothing is found.
        Pattern pattern = Pattern.compile("[^a-zA-Z0-9_.]");
        Matcher matcher = pattern.matcher(testCode);
        boolean found = matcher.find();
        return !found;
    }
    public static boolean isValidTikTokUserName(final String testCode){
        // Same idea as the Instagram check, but the allowed set has '-' in place of '.'.
        Pattern pattern = Pattern.compile("[^a-zA-Z0-9_-]");
        Matcher matcher = pattern.matcher(testCode);
        boolean found = matcher.find();
        return !found;
    }

    /**
     * Bolds two fixed handles in the content. The first span starts at the first bare occurrence
     * and runs 10 characters. The second starts one past the '@' of the prefixed occurrence. The
     * content must contain both forms, since a -1 index would put the span start out of range.
     */
    public static SpannableStringBuilder getBoldFormatWithTaylorgangTiktok(String content){
        int startIndex1 = content.indexOf("theweeknd");
        int startIndex2 = content.indexOf("@theweeknd");
        SpannableStringBuilder ssb = new SpannableStringBuilder(content);
        StyleSpan b = new StyleSpan(Typeface.BOLD);
        StyleSpan b2 = new StyleSpan(Typeface.BOLD);

        ssb.setSpan(b, startIndex1, startIndex1+10, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        ssb.setSpan(b2, startIndex2+1, startIndex2+10, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        return ssb;
    }



    /**
     * Same scheme as the TikTok variant with an 11-character span. The second span starts just
     * after the '/' of the path form.
     */
    public static SpannableStringBuilder getBoldFormatWithTaylorgangInstagram(String content){
        int startIndex = content.indexOf("taylorgang");
        int startIndex2 = content.indexOf("/taylorgang");
        SpannableStringBuilder ssb = new SpannableStringBuilder(content);
        StyleSpan b = new StyleSpan(Typeface.BOLD);
        StyleSpan b2 = new StyleSpan(Typeface.BOLD);
        ssb.setSpan(b, startIndex, startIndex+11, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        ssb.setSpan(b2, startIndex2+1, startIndex2+11, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        return ssb;
    }

    /**
     * Same pattern again with 12-character spans, skipping the '@' in the second occurrence.
     */
    public static SpannableStringBuilder getBoldFormatWithTaylorgangYouTube(String content){
        int startIndex1 = content.indexOf("taylorswift");
        int startIndex2 = content.indexOf("@taylorswift");

        SpannableStringBuilder ssb = new SpannableStringBuilder(content);
        StyleSpan b = new StyleSpan(Typeface.BOLD);
        StyleSpan b2 = new StyleSpan(Typeface.BOLD);
        ssb.setSpan(b, startIndex1, startIndex1+12, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        ssb.setSpan(b2, startIndex2+1, startIndex2+12, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        return ssb;
    }

    /**
     * Bolds the 16-character "username / email" phrase. It also bolds a 9-character stretch that
     * ends just before the last character: for content of length 50, endIndex is 41 and the span
     * covers 40 to 49.
     */
    public static SpannableStringBuilder getBoldFormatSetPasswordMessage(String content){
        int startIndex = content.indexOf("username / email");
        int initEnd = 9;
        int endIndex = content.length() - initEnd;
        SpannableStringBuilder ssb = new SpannableStringBuilder(content);
        StyleSpan b = new StyleSpan(Typeface.BOLD);
        StyleSpan b2 = new StyleSpan(Typeface.BOLD);
        ssb.setSpan(b, startIndex, startIndex + 16, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        ssb.setSpan(b2, endIndex - 1, content.length() - 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        return ssb;
    }

    public static SpannableStringBuilder getBoldFormatWithUserName(String title, String userName){
        SpannableStringBuilder ssb = new SpannableStringBuilder(title);
        StyleSpan b = new StyleSpan(Typeface.BOLD);
        // Assumes the title ends with userName, and bolds exactly that tail.
        ssb.setSpan(b, title.length()-userName.length(), title.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        return ssb;
    }

    public static SpannableStringBuilder getBoldFormatWithUserNameGroup(String title, String userName){
        SpannableStringBuilder ssb = new SpannableStringBuilder(title);
        StyleSpan b = new StyleSpan(Typeface.BOLD);
        // Bolds the first occurrence of userName anywhere in the title. The name must be present,
        // or the start index is -1.
        ssb.setSpan(b, title.indexOf(userName), title.indexOf(userName)+ userName.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        return ssb;
    }
    public static SpannableStringBuilder getBoldFormatWithUserNameGroupJoin(String title, String userName){
        SpannableStringBuilder ssb = new SpannableStringBuilder(title);
        StyleSpan b = new StyleSpan(Typeface.BOLD);
        ssb.setSpan(b, title.indexOf(userName), title.indexOf(userName)+ userName.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        // Adds the black text colour over the same range as the bold span, looking up the colour
        // through the application context.
        ssb.setSpan(new ForegroundColorSpan(ActivityCompat.getColor(MyApplication.getMyApplicaionContext(), R.color.colorBlackText)), title.indexOf(userName), title.indexOf(userName)+ userName.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        return ssb;
    }

    /**
     * The ImageSpan covers the first character, which the icon replaces on screen, so the string
     * resource needs a placeholder there. The bounds are set to the drawable's own size, as
     * ImageSpan needs them before drawing.
     */
    public static CharSequence getDrawableString(int stringId, int drawableId){
        String text = MyApplication.getMyApplicaionContext().getString(stringId);
        SpannableString textWithIcon = new SpannableString(text);
        Drawable d = ActivityCompat.getDrawable(MyApplication.getMyApplicaionContext(),drawableId);
        d.setBounds(0,0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        textWithIcon.setSpan(new ImageSpan(d,ImageSpan.ALIGN_BOTTOM),0,1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return textWithIcon;
    }

    public static CharSequence getDrawableStringProfileChoice(int stringId, int drawableId){
        String text = MyApplication.getMyApplicaionContext().getString(stringId);
        SpannableString textWithIcon = new SpannableString(text);
        Drawable d = ActivityCompat.getDrawable(MyApplication.getMyApplicaionContext(),drawableId);
        d.setBounds(0,0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        // The icon here replaces the last character of the text instead of the first.
        textWithIcon.setSpan(new ImageSpan(d,ImageSpan.ALIGN_BOTTOM), textWithIcon.length() - 1, textWithIcon.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return textWithIcon;
    }


    /**
     * Formats the resource with userName first, then places the icon over the last character of
     * the resulting text.
     */
    public static CharSequence getDrawableString(int stringId, int drawableId, String userName){
        String format = MyApplication.getMyApplicaionContext().getString(stringId);
        String title = String.format(format,userName);
        SpannableString textWithIcon = new SpannableString(title);
        Drawable d = ActivityCompat.getDrawable(MyApplication.getMyApplicaionContext(),drawableId);
        d.setBounds(0,0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        textWithIcon.setSpan(new ImageSpan(d,ImageSpan.ALIGN_BOTTOM), textWithIcon.length() - 1, textWithIcon.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return textWithIcon;
    }


    /**
     * Joins the titles at board positions 1 to 3 with grey text and dark bullet separators, using
     * font-tag HTML. All three positions must resolve.
     */
    public static CharSequence formatTrendingTitle(BABoard board) {
        String redAndGold = "<font color='#AAAAAA'>"+ board.getMusicForPosition(1).getTitle()+"</font>"
                + "<font color='#2B2B2B'>" + " \u2022 " + "</font>"
                + "<font color='#AAAAAA'>" + board.getMusicForPosition(2).getTitle() + "</font>"
                + "<font color='#2B2B2B'>" + " \u2022 " + "</font>"
                + "<font color='#AAAAAA'>" + board.getMusicForPosition(3).getTitle()+ "</font>";
        return Html.fromHtml(redAndGold);
    }

    public static CharSequence formatTop3BattlersAndVotes(BABoard board) {
        // Alternates a dark username and a grey count for the top three leaders. Each ends with a
        // space so that the six pieces read as one line.
        String redAndGold = "<font color='#2B2B2B'>"+ board.getLeaderForPosition(1).getUsername()+ " "+"</font>"
                + "<font color='#AAAAAA'>" + board.getLeaderForPosition(1).getCountString() + " "+"</font>"
                + "<font color='#2B2B2B'>" + board.getLeaderForPosition(2).getUsername()+ " "+"</font>"
                + "<font color='#AAAAAA'>" + board.getLeaderForPosition(2).getCountString() + " "+"</font>"
                + "<font color='#2B2B2B'>" + board.getLeaderForPosition(3).getUsername()+ " "+"</font>"
                + "<font color='#AAAAAA'>" + board.getLeaderForPosition(3).getCountString()+ " "+"</font>";
        return Html.fromHtml(redAndGold);
    }

    /**
     * Returns an empty string when the post's video has no challenge. The poster's own post gets
     * an invitation; other posts name the first user, with the '@' left out for Twitter.
     */
    public static String getPopupShareTitleChallenge(boolean isSelfPost, Post post, boolean forTwitter) {
        String title = "";
        BAChallenge challenge = post.getVideo().getChallenge();
        if (challenge == null)
            return "";
        if(isSelfPost){
            title = String.format("Join me in #%s on Social Club!", challenge.getHashtag());
        }else{
            String tags;
            if (forTwitter){
                tags = "%s";
            }else {
                tags = "@%s";
            }
            // tags is spliced into the format string itself, so the final format has two %s slots:
            // the username, then the hashtag.
            title = String.format("View "+tags+" in #%s on Social Club!",  post.getUser1().getUsername(),challenge.getHashtag());
        }

        return title;
    }



    public static String getShareTextChallenge(Context context,String hashTag, String ownerName,String posturl,boolean isUrlNeed) {
        String share_text = "";
        // Same layout as getShareText, with "(#tag)" before the owner. The URL is prepended on its
        // own line only when isUrlNeed is true.
        share_text = isUrlNeed?String.format("%s\n%s(#%s) by @%s on Social Club!",posturl,context.getResources().getString(R.string.message_check_out),hashTag, ownerName):
                String.format("%s(#%s) by @%s on Social Club!",context.getResources().getString(R.string.message_check_out),hashTag, ownerName);
        return share_text;
    }

    public static Spannable getImageSpanStringForChallenge(String hashTag){
        // The leading '*' is a placeholder that the hashtag icon replaces, and the space keeps the
        // icon apart from the tag.
        Spannable hashTagString = new SpannableString("* "+hashTag);
        Drawable d = MyApplication.getMyApplicaionContext().getResources().getDrawable(R.mipmap.ico_hashtag_square);
        // The icon is 30x30, and its top edge is 16 px down so that it lines up with
        // baseline-aligned text.
        d.setBounds(0,16, 30, 46);
        hashTagString.setSpan(new ImageSpan(d,ImageSpan.ALIGN_BASELINE),0,1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return hashTagString;
    }

    public static Spannable getImageSpanStringForChallengeTitle(String hashTag){
        Spannable hashTagString = new SpannableString("* "+hashTag);
        Drawable d = MyApplication.getMyApplicaionContext().getResources().getDrawable(R.mipmap.ico_hashtag_square);
        // The title variant uses a larger 36x36 icon with no vertical offset.
        d.setBounds(0,0, 36, 36);
        hashTagString.setSpan(new ImageSpan(d,ImageSpan.ALIGN_BASELINE),0,1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return hashTagString;
    }

    public static CharSequence formatViewAndVotes(BAProfile profile) {
        // ",###" groups digits by thousands, so 1234567 gives "1,234,567" with the locale's
        // separator.
        DecimalFormat decimalFormat=new DecimalFormat(",###");
        String format="%s VIEWS\n\n%s VOTES";
        // Puts a blank line between the views and votes figures.
        return String.format(format,decimalFormat.format(profile.getUser().getViewsCount()),decimalFormat.format(profile.getUser().getVotesCount()));
    }

    public static String formatViews(int count) {

        DecimalFormat decimalFormat=new DecimalFormat(",###");
        return decimalFormat.format(count);
    }

}
