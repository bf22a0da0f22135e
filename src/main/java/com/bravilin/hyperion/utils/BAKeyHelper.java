package com.bravilin.hyperion.utils;

// Holds the key in parts and joins them on request.
public class BAKeyHelper {

    private String[] twitterKeys = new String[]{"YOUR_TWITTER_KEY_PART_1", "YOUR_TWITTER_KEY_PART_2", "YOUR_TWITTER_KEY_PART_3"}; //never change the order

    /**
     * The parts are joined in index order with no separator, so reordering the array yields a
     * different key.
     */
    public String getTwitterKey() {
        return twitterKeys[0] + twitterKeys[1] + twitterKeys[2];
    }
}
