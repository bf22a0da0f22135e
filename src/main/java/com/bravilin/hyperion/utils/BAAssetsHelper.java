package com.bravilin.hyperion.utils;

import com.bravilin.hyperion.MyApplication;

import org.json.JSONArray;

import java.io.InputStream;
import java.util.Scanner;

public class BAAssetsHelper {

    /**
     * The emoji code points listed in assets/emoji.json, or null when it can't be read.
     */
    public static JSONArray getEmojiJsonFromAssets() {
        try (InputStream in = MyApplication.getMyApplicaionContext().getAssets().open("emoji.json");
             Scanner scanner = new Scanner(in, "UTF-8").useDelimiter("\\A")) {
            return new JSONArray(scanner.hasNext() ? scanner.next() : "[]");
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
