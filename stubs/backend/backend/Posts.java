// Stands in for the app's backend (see Backend): posts, feeds, comments, loves, stars, hashtags, activities and
// stories.
package backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import static backend.Backend.*;

/**
 * Registers handlers for posts, feeds, comments, loves, stars, hashtags, activities and stories
 * with the Backend in the constructor, through b.on or b.open, each keyed by method and path, and
 * they read and write Backend tables through helpers such as rows, first, where, add, once, set
 * and del. Most reads filter through canSee, blocked or the avoids table, cut the list with below
 * on maxId or page on page, and then expand each row with feeds, post, comment or story. Loves,
 * comments, mentions and reposts also record an activity through act with a short type code, and
 * CATEGORIES groups some of those codes for the activity category filter. The tags method turns
 * hashtags into a lower-case comma list, and index adds them to the hashtags table when a post is
 * uploaded or its caption is edited.
 */
class Posts {
    static final long DAY = 24 * 3600 * 1000L;
    static final Pattern HASHTAG = Pattern.compile("#([a-zA-Z0-9_]+)");
    static final Map<String, Set<String>> CATEGORIES = Map.of("friend", Set.of("fo", "iv"), "love", Set.of("lo", "lc", "ls"),
            "comment", Set.of("co"), "mention", Set.of("mp", "mc", "ms"));
    final Backend b;

    Posts(Backend b) {
        this.b = b;
        // posts and feeds
        b.on("POST", "posts/upload", this::upload);
        b.on("GET", "users/feed", q -> b.feeds(below(b.rows("posts", p -> b.canSee(p) && (is(p, "userId", b.me) || b.follows(b.me, s(p, "userId")))), q.p("maxId"))));
        // a user's timeline: the posts they starred first (the Me grid groups the first four when starred), each part newest first
        b.on("GET", "users/timeline", q -> {
            List<JsonObject> posts = newestFirst(b.rows("posts", p -> is(p, "userId", who(q)) && b.canSee(p)
                    && b.first("post_hides", "userId", who(q), "postId", s(p, "id")) == null));
            posts.sort(Comparator.comparing(p -> b.first("stars", "userId", who(q), "postId", s(p, "id")) == null));
            return b.feeds(page(posts, q.i("page", 1)));
        });
        b.on("GET", "users/favorite", q -> b.feeds(page(postsOf(b.where("loves", "userId", who(q))), q.i("page", 1))));
        b.on("GET", "users/starred-timeline", q -> b.feeds(page(postsOf(b.where("stars", "userId", who(q))), q.i("page", 1))));
        b.on("PUT", "users/timeline/star", q -> ok(b.once("stars", "userId", b.me, "postId", s(visible(q), "id"))));
        b.on("PUT", "users/timeline/unstar", q -> ok(b.del("stars", "userId", b.me, "postId", q.need("postId"))));
        b.on("PUT", "users/timeline/hide", q -> ok(b.once("post_hides", "userId", b.me, "postId", s(own(q), "id"))));
        b.on("GET", "featureds/list", q -> b.feeds(below(open(), q.p("maxId"))));
        b.open("GET", "featured/featured-most-recent-id.json", q -> obj("id", open().stream().map(Backend::id).max(Integer::compare).map(String::valueOf).orElse(null)));
        b.on("GET", "posts/list-popular", q -> map(open().stream().sorted(Comparator.comparingInt(this::score).reversed()).limit(PER_PAGE).collect(Collectors.toList()), b::feed));
        b.on("GET", "posts/list-public-open-posts", q -> b.feeds(below(open(), q.p("maxId"))));
        b.on("GET", "posts/list-public-open-posts-within-3-miles", q -> b.feeds(below(near(q, 3), q.p("maxId"))));
        b.on("GET", "posts/list-public-open-posts-within-6-miles", q -> b.feeds(below(near(q, 6), q.p("maxId"))));
        b.on("GET", "posts/check-proximity-open-posts", q -> obj("maxOpenId3Miles", maxId(near(q, 3)), "maxOpenId6Miles", maxId(near(q, 6))));
        b.on("GET", "posts/{shareId}", q -> {
            JsonObject p = found(b.first("posts", "shareId", q.p("shareId")));
            check(b.canSee(p), "This post was deleted, or its author keeps it private.");
            return obj("message", "ok", "post", b.post(p));
        });
        b.on("PUT", "posts/set-public", q -> obj("message", "ok", "public", true, "shareId", s(set(own(q), "public", true), "shareId")));
        b.on("PUT", "posts/edit-caption", q -> {
            JsonObject p = set(own(q), "caption", q.p("caption"), "hashtags", tags(q.p("hashtags"), q.p("caption")), "updatedAt", now());
            index(p);
            return ok();
        });
        b.on("DELETE", "posts/delete", q -> ok(set(own(q), "deleted", true)));
        b.on("POST", "posts/view", q -> {
            JsonObject p = visible(q);
            set(p, "viewsCount", n(p, "viewsCount") + 1);
            b.once("post_views", "userId", b.me, "postId", s(p, "id"));
            return "ok";
        });
        b.on("GET", "posts/list-public-hashtag-posts", q -> {
            List<JsonObject> posts = tagged(q.need("hashtag"));
            return set(b.feeds(below(posts, q.p("maxId"))), "postsCount", posts.size());
        });
        b.on("GET", "hashtags/search-to-list-hashtags", q -> {
            String term = q.need("searchTerm").replaceFirst("^#", "").toLowerCase();
            List<JsonObject> found = b.rows("hashtags", h -> s(h, "name").contains(term) && !tagged(s(h, "name")).isEmpty());
            found.sort(Comparator.comparingInt((JsonObject h) -> tagged(s(h, "name")).size()).reversed());
            return paged(map(page(found, q.i("page", 1)), h -> set(h.deepCopy(), "postsCount", tagged(s(h, "name")).size())));
        });
        // comments and loves
        b.on("GET", "posts/{postId}/comments", q -> {
            JsonObject p = b.get("posts", q.p("postId"));
            if (p == null && q.p("shareId") != null) p = b.first("posts", "shareId", q.p("shareId"));
            found(b.canSee(p) ? p : null);
            List<JsonObject> page = below(b.where("comments", "postId", s(p, "id"), "deleted", false), q.p("maxId"));
            Collections.reverse(page);
            return paged(map(page, this::comment));
        });
        b.on("POST", "comments", this::addComment);
        b.on("DELETE", "comments", q -> {
            JsonObject c = found(b.get("comments", q.need("commentId")));
            check(is(c, "userId", b.me) || is(b.get("posts", s(c, "postId")), "userId", b.me), "You can't delete this comment.");
            return ok(set(c, "deleted", true));
        });
        b.on("POST", "comments/love", q -> {
            JsonObject c = found(b.get("comments", q.need("commentId")));
            if (b.first("comment_loves", "userId", b.me, "commentId", s(c, "id")) == null) {
                b.add("comment_loves", "userId", b.me, "commentId", s(c, "id"));
                b.act("lc", s(c, "userId"), "battleId", s(c, "postId"), "commentId", s(c, "id"));
            }
            return ok();
        });
        b.on("DELETE", "comments/unlove", q -> ok(b.del("comment_loves", "userId", b.me, "commentId", q.need("commentId"))));
        b.on("POST", "loves", q -> {
            JsonObject p = visible(q);
            if (b.first("loves", "userId", b.me, "postId", s(p, "id")) == null) {
                b.add("loves", "userId", b.me, "postId", s(p, "id"), "battleId", s(p, "id"));
                b.act("lo", s(p, "userId"), "battleId", s(p, "id"));
            }
            return ok();
        });
        b.on("DELETE", "loves", q -> ok(b.del("loves", "userId", b.me, "postId", q.need("postId"))));
        // activities
        b.on("GET", "users/activity", q -> activities(q, a -> true));
        b.on("GET", "users/activity/for-me", q -> activities(q, a -> true));
        b.on("GET", "users/activity/posts", q -> activities(q, a -> is(a, "fromUserId", q.need("fromUserId"))));
        b.on("GET", "users/activity/count-unread", q -> {
            String lastRead = s(b.get("users", b.me), "lastRead");
            int n = (int) shownToMe(a -> true).stream().filter(a -> unread(a, lastRead)).count();
            return obj("count", n, "hasNew", n > 0);
        });
        b.on("PUT", "users/activity/hide", q -> {
            JsonObject a = found(b.get("activities", q.need("activityId")));
            check(is(a, "toUserId", b.me), "This activity isn't yours.");
            return ok(set(a, "hidden", true));
        });
        // stories
        b.on("POST", "stories/upload", this::addStory);
        b.on("POST", "stories/repost", this::repost);
        b.on("GET", "users/story", q -> storyRow());
        b.on("GET", "stories/list", q -> map(live(st -> is(st, "userId", q.need("searchUserId"))), st -> story(b, st)));
        b.on("GET", "stories/{shareId}", q -> {
            JsonObject st = b.first("stories", "shareId", q.p("shareId"));
            check(st != null && !bool(st, "deleted") && !b.blocked(s(st, "userId")) && b.get("users", s(st, "userId")) != null, "This story is no longer available.");
            return obj("message", "ok", "story", story(b, st));
        });
        b.on("GET", "stories/archive", q -> paged(map(below(b.where("stories", "userId", b.me, "deleted", false), q.p("maxId")), st -> story(b, st))));
        b.on("POST", "stories/love", q -> {
            JsonObject st = liveStory(q);
            if (b.first("story_loves", "userId", b.me, "storyId", s(st, "id")) == null) {
                b.add("story_loves", "userId", b.me, "storyId", s(st, "id"));
                b.act("ls", s(st, "userId"), "storyId", s(st, "id"));
            }
            return ok();
        });
        b.on("DELETE", "stories/unlove", q -> ok(b.del("story_loves", "userId", b.me, "storyId", q.need("storyId"))));
        b.on("POST", "stories/view", q -> {
            b.once("story_views", "userId", b.me, "storyId", s(liveStory(q), "id"));
            return "ok";
        });
        b.on("DELETE", "stories/delete", q -> {
            JsonObject st = found(b.get("stories", q.need("storyId")));
            check(is(st, "userId", b.me), "This story isn't yours.");
            return ok(set(st, "deleted", true));
        });
    }

    String who(Backend.Q q) {
        return q.p("searchUserId") != null ? q.p("searchUserId") : b.me;
    }

    JsonObject visible(Backend.Q q) {
        JsonObject p = b.get("posts", q.need("postId"));
        return found(b.canSee(p) ? p : null);
    }

    JsonObject own(Backend.Q q) {
        JsonObject p = found(b.get("posts", q.need("postId")));
        check(is(p, "userId", b.me) && !bool(p, "deleted"), "This post isn't yours.");
        return p;
    }

    /** The visible posts of (love or star) rows, the latest row first. */
    List<JsonObject> postsOf(List<JsonObject> rows) {
        return newestFirst(rows).stream().map(r -> b.get("posts", s(r, "postId"))).filter(b::canSee).collect(Collectors.toList());
    }

    /** Public posts the signed-in user may see, leaving out the people they don't want to see. */
    List<JsonObject> open() {
        return b.rows("posts", p -> bool(p, "public") && b.canSee(p) && b.first("avoids", "avoiderId", b.me, "avoideeId", s(p, "userId")) == null);
    }

    int score(JsonObject p) {
        return b.count("loves", "postId", s(p, "id")) + b.count("comments", "postId", s(p, "id"), "deleted", false) + n(p, "viewsCount");
    }

    /** Open posts placed within this many miles of the lat/lon sent. */
    List<JsonObject> near(Backend.Q q, double miles) {
        double lat = q.d("lat"), lon = q.d("lon");
        return open().stream().filter(p -> p.has("lat") && p.has("lon") && miles(lat, lon, dbl(p, "lat"), dbl(p, "lon")) <= miles).collect(Collectors.toList());
    }

    static double miles(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1), dLon = Math.toRadians(lon2 - lon1);
        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLon / 2), 2);
        return 3958.8 * 2 * Math.asin(Math.sqrt(a));
    }

    static String maxId(List<JsonObject> l) {
        return l.stream().map(Backend::id).max(Integer::compare).map(String::valueOf).orElse(null);
    }

    Object upload(Backend.Q q) {
        List<String> urls = q.list("contentUrls").stream().map(b::key).collect(Collectors.toList());
        String type = q.need("type");
        if (urls.isEmpty() || !Set.of("op", "mp", "ov").contains(type)) throw new Fail(400, "A post needs a type (op, mp, ov) and content.", "contentUrls");
        JsonObject p = b.add("posts", "userId", b.me, "type", type, "caption", q.p("caption"), "text", q.p("text"), "contentUrls", G.toJson(urls),
                "thumbnailUrl", b.key(q.p("thumbnailUrl")), "durations", q.body.get("durations"), "ratio", q.p("ratio") == null ? null : Float.parseFloat(q.p("ratio")),
                "isOriginalRatio", q.b("isOriginalRatio"), "public", q.b("public"), "usernames", q.p("usernames"), "hashtags", tags(q.p("hashtags"), q.p("caption")),
                "shareId", b.rnd(10), "viewsCount", 0, "webViewsCount", 0, "sharesCount", 0, "deleted", false);
        if (q.p("lat") != null && q.p("lon") != null) set(p, "lat", q.d("lat"), "lon", q.d("lon"));
        index(p);
        for (JsonObject u : b.mentioned(q.p("usernames"), q.p("caption"))) b.act("mp", s(u, "id"), "battleId", s(p, "id"));
        return obj("message", "ok", "shareId", s(p, "shareId"), "public", bool(p, "public"));
    }

    /** Lower-case hashtags as a comma list: the ones sent, or else the #words of the text. */
    static String tags(String sent, String text) {
        List<String> out = csv(sent);
        if (out.isEmpty() && text != null) {
            Matcher m = HASHTAG.matcher(text);
            while (m.find()) out.add(m.group(1));
        }
        String joined = out.stream().map(t -> t.replaceFirst("^#", "").toLowerCase()).distinct().collect(Collectors.joining(","));
        return joined.isEmpty() ? null : joined;
    }

    void index(JsonObject p) {
        for (String t : csv(s(p, "hashtags"))) b.once("hashtags", "name", t);
    }

    List<JsonObject> tagged(String tag) {
        String t = tag.replaceFirst("^#", "").toLowerCase();
        return open().stream().filter(p -> csv(s(p, "hashtags")).contains(t)).collect(Collectors.toList());
    }

    // ---- comments ----

    Object addComment(Backend.Q q) {
        JsonObject p = visible(q);
        boolean audio = q.b("isAudio");
        String content = q.p("content") == null ? "" : q.p("content").trim();
        if (content.isEmpty() && !audio) throw new Fail(403, "A comment can't be empty.", "content");
        if (audio && q.p("audioUrl") == null) throw new Fail(400, "An audio comment needs its audioUrl.", "audioUrl");
        JsonObject c = b.add("comments", "postId", s(p, "id"), "battleId", s(p, "id"), "userId", b.me, "content", content, "isAudio", audio,
                "audioUrl", b.key(q.p("audioUrl")), "audioDuration", q.p("audioDuration") == null ? null : Float.parseFloat(q.p("audioDuration")),
                "usernames", q.p("usernames"), "hashtags", tags(q.p("hashtags"), content), "deleted", false);
        b.act("co", s(p, "userId"), "battleId", s(p, "id"), "commentId", s(c, "id"));
        for (JsonObject u : b.mentioned(q.p("usernames"), content)) b.act("mc", s(u, "id"), "battleId", s(p, "id"), "commentId", s(c, "id"));
        return obj("message", "ok", "commentId", s(c, "id"));
    }

    JsonObject comment(JsonObject c) {
        if (c == null) return null;
        return set(c.deepCopy(), "user", b.user(s(c, "userId")), "lovesCount", b.count("comment_loves", "commentId", s(c, "id")),
                "love", arr(b.where("comment_loves", "commentId", s(c, "id"), "userId", b.me)));
    }

    // ---- activities ----

    Object activities(Backend.Q q, Predicate<JsonObject> keep) {
        JsonObject u = b.get("users", b.me);
        String lastRead = s(u, "lastRead");
        Set<String> types = q.p("category") == null ? null : CATEGORIES.get(q.p("category"));
        List<JsonObject> mine = shownToMe(a -> (types == null || types.contains(s(a, "type"))) && keep.test(a));
        int unread = (int) mine.stream().filter(a -> unread(a, lastRead)).count();
        List<JsonObject> page = below(mine, q.p("maxId"));
        JsonObject out = set(paged(map(page, a -> set(a.deepCopy(), "fromUser", b.user(s(a, "fromUserId")), "post", b.post(b.get("posts", s(a, "battleId"))),
                "comment", comment(b.get("comments", s(a, "commentId"))), "story", s(a, "storyId") == null ? null : story(b, b.get("stories", s(a, "storyId"))),
                "isForMe", true, "isUnRead", unread(a, lastRead)))), "lastRead", lastRead, "unreadForMe", unread);
        if (q.p("maxId") == null) set(u, "lastRead", now());
        return out;
    }

    /** My activities that {@code keep} holds: not hidden, from a user who is there and not blocked. */
    List<JsonObject> shownToMe(Predicate<JsonObject> keep) {
        return b.rows("activities", a -> is(a, "toUserId", b.me) && !bool(a, "hidden") && b.get("users", s(a, "fromUserId")) != null
                && !b.blocked(s(a, "fromUserId")) && keep.test(a));
    }

    /** Whether the activity came after the user last read the list ({@code lastRead} null: never read). */
    static boolean unread(JsonObject a, String lastRead) {
        return lastRead == null || s(a, "createdAt").compareTo(lastRead) > 0;
    }

    // ---- stories ----

    Object addStory(Backend.Q q) {
        List<String> urls = q.list("contentUrls").stream().map(b::key).collect(Collectors.toList());
        String type = q.need("type");
        if (urls.isEmpty() || !Set.of("op", "ov").contains(type)) throw new Fail(400, "A story needs a type (op, ov) and content.", "contentUrls");
        JsonObject st = b.add("stories", "userId", b.me, "type", type, "caption", q.p("caption"), "contentUrls", G.toJson(urls),
                "thumbnailUrl", b.key(q.p("thumbnailUrl")), "durations", q.body.get("durations"), "shareId", b.rnd(10), "deleted", false);
        for (JsonObject u : b.mentioned(null, q.p("caption"))) b.act("ms", s(u, "id"), "storyId", s(st, "id"));
        return obj("message", "ok", "shareId", s(st, "shareId"));
    }

    /** A story showing one photo (or the video) of a post. */
    Object repost(Backend.Q q) {
        JsonObject p = visible(q);
        List<String> urls = contents(p);
        boolean video = "ov".equals(s(p, "type"));
        int i = video ? 0 : Math.max(0, Math.min(q.i("photoIndex", 0), urls.size() - 1));
        JsonObject st = b.add("stories", "userId", b.me, "type", video ? "ov" : "op", "caption", q.p("caption"), "contentUrls", G.toJson(List.of(urls.get(i))),
                "thumbnailUrl", s(p, "thumbnailUrl"), "postId", s(p, "id"), "photoIndex", i, "shareId", b.rnd(10), "deleted", false);
        b.act("rp", s(p, "userId"), "storyId", s(st, "id"), "battleId", s(p, "id"));
        return obj("message", "ok", "shareId", s(st, "shareId"));
    }

    /** Stories of the last 24 hours the signed-in user may see, oldest first. */
    List<JsonObject> live(Predicate<JsonObject> keep) {
        long since = System.currentTimeMillis() - DAY;
        List<JsonObject> l = b.rows("stories", st -> !bool(st, "deleted") && ms(s(st, "createdAt")) >= since && b.get("users", s(st, "userId")) != null
                && !b.blocked(s(st, "userId")) && keep.test(st));
        l.sort(Comparator.comparingInt(Backend::id));
        return l;
    }

    JsonObject liveStory(Backend.Q q) {
        JsonObject st = b.get("stories", q.need("storyId"));
        return found(st == null || bool(st, "deleted") || b.blocked(s(st, "userId")) ? null : st);
    }

    /** The feed's story row: the signed-in user's stories first, then the followed users', latest story first. */
    Object storyRow() {
        Map<String, List<JsonObject>> byUser = new LinkedHashMap<>();
        for (JsonObject st : live(st -> is(st, "userId", b.me) || b.follows(b.me, s(st, "userId")))) byUser.computeIfAbsent(s(st, "userId"), k -> new ArrayList<>()).add(st);
        List<String> users = new ArrayList<>(byUser.keySet());
        users.sort(Comparator.comparing((String u) -> !u.equals(b.me)).thenComparing(u -> -id(byUser.get(u).get(byUser.get(u).size() - 1))));
        List<JsonObject> out = new ArrayList<>();
        users.forEach(u -> out.addAll(byUser.get(u)));
        return map(out, st -> story(b, st));
    }

    static JsonObject story(Backend b, JsonObject st) {
        if (st == null) return null;
        String id = s(st, "id");
        return set(st.deepCopy(), "user", b.user(s(st, "userId")), "love", arr(b.where("story_loves", "storyId", id, "userId", b.me)),
                "viewsCount", b.count("story_views", "storyId", id), "post", b.post(b.get("posts", s(st, "postId"))));
    }
}
