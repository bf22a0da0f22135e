package com.bravilin.hyperion.legacy;

import com.bravilin.hyperion.Screens;
import com.google.gson.JsonObject;

/** The backend as the catalogue's editors see it: its seed calls. */
final class Api {
    private Api() {
    }

    /** A catalogue row (artists, music, challenges, posts) from key/value pairs; returns its id. */
    static String seed(String table, Object... kv) {
        JsonObject row = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            row.remove((String) kv[i]);
            Object v = kv[i + 1];
            if (v instanceof Number) row.addProperty((String) kv[i], (Number) v);
            else if (v instanceof Boolean) row.addProperty((String) kv[i], (Boolean) v);
            else if (v != null) row.addProperty((String) kv[i], v.toString());
        }
        return Screens.backend().seed(table, row);
    }

    /** A public post of the older battle app (no screen can post one any more); kv adds or overrides fields. */
    static String battle(String user1Id, Object... kv) {
        Object[] row = {"userId", user1Id, "user1Id", user1Id, "type", "ov", "public", true, "deleted", false,
                "shareId", "b" + System.nanoTime(), "contentUrls", "[\"battle.mp4\"]", "thumbnailUrl", "battle.jpeg"};
        Object[] all = new Object[row.length + kv.length];
        System.arraycopy(row, 0, all, 0, row.length);
        System.arraycopy(kv, 0, all, row.length, kv.length);
        return seed("posts", all);
    }
}
