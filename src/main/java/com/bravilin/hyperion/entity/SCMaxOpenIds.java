/*
 * Carries the newest post ids for the 6-mile and 3-mile ranges and tells whether a previously seen
 * id is older. An empty or null previous id counts as new posts.
 */
package com.bravilin.hyperion.entity;

import android.text.TextUtils;

import java.math.BigInteger;

public class SCMaxOpenIds {
    private String maxOpenId6Miles;
    private String maxOpenId3Miles;

    public boolean hasNew6MilesPosts(String preOpenId6Miles) {
        if (TextUtils.isEmpty(preOpenId6Miles))
            return true;

        BigInteger max6MilesId = new BigInteger(maxOpenId6Miles);
        BigInteger preOpenId = new BigInteger(preOpenId6Miles);
        // Ids are compared as numbers, not text: max "120" against previous "99" gives true,
        // though "120" sorts before "99" as a string.
        return max6MilesId.compareTo(preOpenId) > 0;
    }

    public boolean hasNew3MilesPosts(String preOpenId3Miles) {
        if (TextUtils.isEmpty(preOpenId3Miles))
            return true;

        BigInteger max3MilesId = new BigInteger(maxOpenId3Miles);
        BigInteger preOpenId = new BigInteger(preOpenId3Miles);
        return max3MilesId.compareTo(preOpenId) > 0;
    }
}
