/*
 * Extracts @names and #hashtags from text, joining each list with commas. The constructor runs a
 * character scan once and stores the results for getNames and getHashTags. The static getUserNames
 * and getHashTags do the same job with ASCII regexes and need no instance. The remaining static
 * methods open the profile or hashtag screen for a tapped name or tag.
 */
package com.bravilin.hyperion.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.bravilin.hyperion.R;
import com.bravilin.hyperion.activity.BAHashTagBattleActivity;
import com.bravilin.hyperion.activity.BAProfileActivity;
import com.bravilin.hyperion.entity.User;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BAHashTagHelper {
	private String strToProcess = null;
	private boolean hasBegin = false;
	private boolean isName = false;
	private int indexStart;
	private int indexEnd;
	private String hashTags;
	private String names;
	private final String TAG = "BAHashTagHelper";

	public BAHashTagHelper(String str) {
		strToProcess = str;
		process();
	}

	/** process with strToProcess */
	private void process() {
		// Letters, digits and '_' continue a token; any other character closes an open one, and
		// '@' or '#' also opens the next. The closed token is collected before isName is
		// reassigned, so it keeps its own kind. Example: in "hi #cool @bob", the space at index 8
		// closes "#cool", and the final 'b' at index 12 collects "@bob" to the end.
		for (int i = 0; i < strToProcess.length(); i++) {
			char c = strToProcess.charAt(i);
			if (!Character.isLetter(c) && !Character.isDigit(c)
					&& '_' != c) {

				if (hasBegin) {
					indexEnd = i;
					collectCharactersBetween(indexStart, indexEnd);
					hasBegin = false;
					if ('@' == c) {
						indexStart = i;
						hasBegin = true;
						isName = true;
					} else if ('#' == c) {
						indexStart = i;
						hasBegin = true;
						isName = false;
					}

				} else {
					if ('@' == c) {
						indexStart = i;
						hasBegin = true;
						isName = true;
					} else if ('#' == c) {
						indexStart = i;
						hasBegin = true;
						isName = false;
					}
				}
			}
			// if character is last character handle this
			else {
				// A token that runs to the end of the string is collected only here; a lone
				// trailing '@' or '#' is dropped.
				if (i == strToProcess.length() - 1 && hasBegin) {
					collectCharactersBetween(indexStart, strToProcess.length());
				}
			}
		}
	}

	/** collect Characters between startIndex and endIndex */
	private void collectCharactersBetween(int startIndex, int endIndex) {
		String str = strToProcess.substring(startIndex, endIndex);
		// A bare marker, as in "##", has length 1 and is skipped; otherwise the leading '@' or '#'
		// is removed.
		if(str.length() > 1){
			str = str.substring(1, str.length());
			if(isName) {
				names = (names != null) && names.length() > 0 ? names+","+str:str;
			}else {
				hashTags = (hashTags != null) && hashTags.length() > 0 ? hashTags+","+str:str;
			}
			Log.d(TAG, (isName?"Name:":"hashTag:") + str);
		}
	}

	public String getHashTags(){
		return hashTags;
	}

	public String getNames(){
		return names;
	}

	/**
	 * get user names from string, comma separated
	 */
	public static String getUserNames(String text) {
		if(TextUtils.isEmpty(text))
			return null;
		// Unlike the instance scan, this matches only ASCII letters and uses no word boundary, so
		// "me@site" yields "site". The trailing comma is cut off, and text with no match returns
		// null.
		Pattern p = Pattern.compile("(@[a-zA-Z0-9_]+)");
		Matcher m = p.matcher(text);
		StringBuilder sb = new StringBuilder();
		while (m.find()) {
			CharSequence s = text.subSequence(m.start() + 1, m.end());
			sb.append(s);
			sb.append(",");
		}
		String result = sb.toString().trim();
		if(TextUtils.isEmpty(result))
			return null;
		return result.substring(0, result.length() -1);
	}

	/**
	 * get HashTag from string, comma separated
	 */
	public static String getHashTags(String s) {
		if(TextUtils.isEmpty(s))
			return null;
		// Same steps as getUserNames with '#': "#a #b_2" gives "a,b_2".
		Pattern p = Pattern.compile("(#[a-zA-Z0-9_]+)");
		Matcher m = p.matcher(s);
		StringBuilder sb = new StringBuilder();
		while (m.find()) {
			CharSequence str = s.subSequence(m.start() + 1, m.end());
			sb.append(str);
			sb.append(",");
		}
		String result = sb.toString().trim();
		if(TextUtils.isEmpty(result))
			return null;
		return result.substring(0, result.length() -1);
	}

	public static void showProfileWithName(Context context, CharSequence name){
		showProfileWithName(context, name, null);
	}

	public static void showProfileWithName(Context context, CharSequence name, User user){
		showProfileWithName(context, name, user, false);
	}
	public static void showProfileWithName(Context context, CharSequence name, User user, boolean isFistQuickFollow){
		Intent intent = new Intent(context, BAProfileActivity.class);
		intent.putExtra("BA_INTENT_USERNAME", name);
		intent.putExtra("BA_INTENT_IS_FIST_QUICK_FOLLOW",isFistQuickFollow);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		if (user != null) {
			intent.putExtra("BA_INTENT_USER", user.getFormatGsonString());
		}
		// context must be an Activity, because after startActivity it is cast for the slide
		// transition and any other Context throws ClassCastException.
		context.startActivity(intent);
		((Activity)context).overridePendingTransition(R.anim.in_from_left, R.anim.out_to_left);
	}

	public static void showHashTag(Context context, CharSequence hashTag){
		Intent intent = new Intent(context, BAHashTagBattleActivity.class);
		intent.putExtra("BA_INTENT_HASHTAG", hashTag);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}
}
