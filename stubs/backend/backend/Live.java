// Stands in for the app's backend (see Backend): broadcasts and live rooms, the plaza, gold bars, teleports, the
// store (categories and products), music and battles, and groups.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import static backend.Backend.*;

/**
 * Hands b.on and b.open one handler per method and path, all set up in the constructor, and each
 * handler reads the request q, acts as the caller b.me on Backend's named tables of JsonObject
 * rows, and answers with an object, a list or a thrown Fail. Host-only and owner-only steps go
 * through hosted and mine, which reject other callers with check before anything changes. Each
 * live-room change is also sent by publish to b.publisher on a channel named from the broadcast's
 * id and start time. Booking refuses a slot that overlaps another one in the same area, and
 * charges GOLD_BARS_PER_HOUR for each hour or part of an hour.
 */
class Live {
    /** Gold bars one booked hour of broadcasting costs. */
    static final int GOLD_BARS_PER_HOUR = 100;
    /** The music screen's tabs, in the order the app numbers them (index + 1). */
    static final String[] GENRES = {"Rap", "Hip-Hop", "Dance"};
    final Backend b;

    Live(Backend b) {
        this.b = b;
        // plaza, schedule, booking
        b.on("GET", "broadcasts/my-plaza", q -> plaza());
        b.open("GET", "plaza/plaza-visitors.json", q -> obj("time", now(), "count",
                b.rows("plaza_visits", v -> ms(s(v, "createdAt")) > System.currentTimeMillis() - 3600_000).stream().map(v -> s(v, "userId")).distinct().count()));
        b.on("GET", "broadcasts/list-schedule", q -> schedule(q.need("areaId")));
        b.on("POST", "broadcasts", this::book);
        b.on("PUT", "users/reload-goldbars", q -> {
            // A purchase: with no payment behind it the answer is "unpaid" and nothing is credited.
            b.add("goldbar_purchases", "userId", b.me, "goldBarId", q.p("goldBarId"), "transactionIdentifier", q.p("transactionIdentifier"), "status", "unpaid");
            throw new Fail(402, "The purchase was not paid, so no gold bars were added.", "payment");
        });
        b.on("PUT", "broadcasts/{broadcastId}/setup", q -> {
            JsonObject c = hosted(q);
            set(c, "title", q.p("title"), "description", q.p("description"), "photoCoverUrl", b.key(q.p("photoCoverUrl")), "photoCoverRatio", num(q.p("photoCoverRatio")),
                    "videoUrl", b.key(q.p("videoUrl")), "videoThumbnailUrl", b.key(Accounts.empty(q.p("videoThumbnailUrl"))),
                    "videoThumbnailRatio", num(q.p("videoThumbnailRatio")), "videoDuration", num(q.p("videoDuration")), "setUp", true, "updatedAt", now());
            return ok();
        });
        b.on("GET", "broadcasts/{broadcastId}/info", q -> broadcast(cast(q)));
        // the live room
        b.on("POST", "broadcasts/{broadcastId}/audience/join", q -> obj("message", "ok", "sessionId", s(b.add("audience_sessions", "broadcastId", s(cast(q), "id"), "userId", b.me), "id")));
        b.on("PUT", "broadcasts/{broadcastId}/audience/leave", q -> {
            JsonObject session = found(b.first("audience_sessions", "id", q.need("sessionId"), "userId", b.me));
            return ok(set(session, "leftAt", now()));
        });
        b.on("GET", "broadcasts/{broadcastId}/audience/total", q -> obj("totalUniqueVisitors", visitors(s(cast(q), "id"))));
        b.on("PUT", "broadcasts/{broadcastId}/dial-in", q -> ok(publish(set(hosted(q), "dialInEnabled", q.b("dialInEnabled")), q.b("dialInEnabled") ? "ed" : "dd", b.me)));
        b.on("PUT", "broadcasts/{broadcastId}/request", q -> {
            JsonObject c = cast(q);
            check(bool(c, "dialInEnabled"), "The host has turned dial-in off.");
            check(!is(c, "userId", b.me), "The host can't dial in to their own broadcast.");
            unmuted(c);
            return ok(publish(c, "rq", s(role(c, b.me, "request"), "userId")));
        });
        b.on("PUT", "broadcasts/{broadcastId}/request/accept", q -> ok(publish(cast(q), "ar", s(move(hosted(q), q.need("requestUserId"), "request", "guest"), "userId"))));
        b.on("PUT", "broadcasts/{broadcastId}/request/revoke", q -> {
            JsonObject c = cast(q);
            b.del("live_roles", "broadcastId", s(c, "id"), "userId", b.me, "role", "request");
            return ok(publish(c, "rr", b.me));
        });
        b.on("PUT", "broadcasts/{broadcastId}/invite", q -> ok(publish(cast(q), "iv", s(role(hosted(q), s(found(b.get("users", q.need("inviteUserId"))), "id"), "invite"), "userId"))));
        b.on("PUT", "broadcasts/{broadcastId}/invite/accept", q -> ok(publish(cast(q), "ai", s(move(cast(q), b.me, "invite", "guest"), "userId"))));
        b.on("PUT", "broadcasts/{broadcastId}/invite/revoke", q -> {
            JsonObject c = hosted(q);
            b.del("live_roles", "broadcastId", s(c, "id"), "userId", q.need("inviteUserId"), "role", "invite");
            return ok(publish(c, "ri", q.need("inviteUserId")));
        });
        b.on("PUT", "broadcasts/{broadcastId}/guest/hang-up", q -> {
            JsonObject c = cast(q);
            b.del("live_roles", "broadcastId", s(c, "id"), "userId", b.me, "role", "guest");
            return ok(publish(c, "gh", b.me));
        });
        b.on("PUT", "broadcasts/{broadcastId}/hang-up", q -> {
            JsonObject c = hosted(q);
            b.del("live_roles", "broadcastId", s(c, "id"), "userId", q.need("targetUserId"), "role", "guest");
            return ok(publish(c, "hh", q.need("targetUserId")));
        });
        b.on("POST", "broadcasts/{broadcastId}/comments", q -> {
            String content = q.p("content") == null ? "" : q.p("content").trim();
            if (content.isEmpty()) throw new Fail(403, "A comment can't be empty.", "content");
            JsonObject c = unmuted(cast(q)), comment = b.add("broadcast_comments", "broadcastId", s(c, "id"), "userId", b.me, "content", content);
            publish(c, "co", b.me, "commentId", s(comment, "id"), "content", content);
            return obj("message", "ok", "commentId", s(comment, "id"));
        });
        b.on("DELETE", "broadcasts/{broadcastId}/comments", q -> {
            JsonObject c = cast(q), comment = found(b.first("broadcast_comments", "id", q.need("commentId"), "broadcastId", s(c, "id")));
            check(is(comment, "userId", b.me) || is(c, "userId", b.me), "You can't delete this comment.");
            return ok(b.del("broadcast_comments", "id", s(comment, "id")));
        });
        b.on("GET", "users/fetch-audience", q -> audience(q.list("targetUserIds")));
        b.on("GET", "users/fetch-random-audience", q -> {
            List<JsonElement> l = audience(q.list("targetUserIds"));
            Collections.shuffle(l, b.random);
            return l.subList(0, Math.min(3, l.size()));
        });
        // teleports
        b.on("POST", "teleports", q -> obj("message", "ok", "teleportId", s(b.add("teleports", "userId", b.me, "name", q.p("neighborhood") != null ? q.p("neighborhood") : q.p("district"),
                "lat", q.d("lat"), "lon", q.d("lon"), "mapPreviewUrl", q.p("mapPreviewUrl"), "district", q.p("district"), "neighborhood", q.p("neighborhood")), "id")));
        b.on("GET", "teleports", q -> newestFirst(b.where("teleports", "userId", b.me)));
        store();
        music();
        groups();
    }

    static Float num(String s) {
        return s == null || s.isEmpty() ? null : Float.parseFloat(s);
    }

    // ---- broadcasts ----

    static final String SLOT = "yyyyMMddHHmm";

    static long slot(String t) {
        SimpleDateFormat f = new SimpleDateFormat(SLOT, Locale.ENGLISH);
        f.setLenient(false);
        try {
            return f.parse(t).getTime();
        } catch (ParseException | NullPointerException e) {
            throw new Fail(400, "Times look like yyyyMMddHHmm.", "startTime");
        }
    }

    JsonObject cast(Backend.Q q) {
        return found(b.get("broadcasts", q.need("broadcastId")));
    }

    JsonObject hosted(Backend.Q q) {
        JsonObject c = cast(q);
        check(is(c, "userId", b.me), "Only the host can do this.");
        return c;
    }

    /** The broadcast, unless its host has muted the caller: a muted user can't comment or request to dial in. */
    JsonObject unmuted(JsonObject c) {
        check(b.first("mutes", "muterId", s(c, "userId"), "muteeId", b.me) == null, "The host has muted you.");
        return c;
    }

    int visitors(String broadcastId) {
        return (int) b.where("audience_sessions", "broadcastId", broadcastId).stream().map(x -> s(x, "userId")).distinct().count();
    }

    JsonObject broadcast(JsonObject c) {
        String id = s(c, "id");
        JsonObject area = b.get("areas", s(c, "areaId"));
        return set(c.deepCopy(), "user", b.user(s(c, "userId")), "area", area, "uniqueVisitorsCount", visitors(id),
                "uniqueImpressionsCount", b.count("audience_sessions", "broadcastId", id),
                "guestIds", arr(map(b.where("live_roles", "broadcastId", id, "role", "guest"), r -> G.toJsonTree(s(r, "userId")))));
    }

    /** Tells the room's PubNub channel (as the app names it) what happened: {type, userId, username, name, avatar, more...}. */
    JsonObject publish(JsonObject c, String type, String userId, String... more) {
        JsonObject u = b.get("users", userId);
        JsonObject m = obj("type", type, "userId", userId, "username", u == null ? null : s(u, "username"),
                "name", u == null ? null : s(u, "name") != null ? s(u, "name") : s(u, "username"), "avatar", u == null ? null : s(u, "profilePictureUrl"));
        for (int i = 0; i + 1 < more.length; i += 2) m.addProperty(more[i], more[i + 1]);
        b.publisher.accept("broadcast-" + s(c, "id") + "-" + s(c, "startTime") + "-channel", G.toJson(m));
        return m;
    }

    JsonObject role(JsonObject c, String userId, String role) {
        return b.once("live_roles", "broadcastId", s(c, "id"), "userId", userId, "role", role);
    }

    JsonObject move(JsonObject c, String userId, String from, String to) {
        found(b.first("live_roles", "broadcastId", s(c, "id"), "userId", userId, "role", from));
        b.del("live_roles", "broadcastId", s(c, "id"), "userId", userId, "role", from);
        return role(c, userId, to);
    }

    List<JsonElement> audience(List<String> ids) {
        return map(ids.stream().distinct().map(id -> b.get("users", id)).filter(u -> u != null && !b.blocked(s(u, "id"))).collect(Collectors.toList()), b::user);
    }

    /** Broadcasts that haven't ended, soonest first. */
    List<JsonObject> upcoming(Predicate<JsonObject> keep) {
        long now = System.currentTimeMillis();
        List<JsonObject> l = b.rows("broadcasts", c -> slot(s(c, "endTime")) > now && b.get("users", s(c, "userId")) != null && keep.test(c));
        l.sort(Comparator.comparing(c -> s(c, "startTime")));
        return l;
    }

    Object plaza() {
        b.add("plaza_visits", "userId", b.me);
        long now = System.currentTimeMillis();
        // The bubble stage shows one broadcast: on air while its booked slot runs and it is set up, else coming.
        JsonObject featured = b.bubble == null ? null : b.get("broadcasts", b.bubble);
        JsonObject onAir = featured == null ? upcoming(c -> slot(s(c, "startTime")) <= now && bool(c, "setUp")).stream().findFirst().orElse(null)
                : slot(s(featured, "startTime")) <= now && slot(s(featured, "endTime")) > now && bool(featured, "setUp") ? featured : null;
        JsonObject host = onAir == null ? null : b.get("users", s(onAir, "userId"));
        String name = host == null ? "" : s(host, "name") != null ? s(host, "name") : s(host, "username");
        String initials = host == null ? null : java.util.Arrays.stream(name.trim().split("\\s+")).filter(w -> !w.isEmpty()).map(w -> w.substring(0, 1).toUpperCase()).collect(Collectors.joining());
        int bubble = featured == null ? 0 : 120;
        JsonObject config = obj("stage", featured == null ? "broadcast" : "bubble", "bubbleHeight", bubble, "bubbleWidth", bubble,
                "bubbleCoverUrl", featured == null ? null : s(featured, "photoCoverUrl"), "broadcasting", onAir != null,
                "broadcastId", featured != null ? s(featured, "id") : onAir == null ? null : s(onAir, "id"),
                "hostInitials", initials, "broadcastModuleUserIds", arr(List.of()));
        return obj("plaza", arr(map(upcoming(c -> bool(c, "setUp") && !b.blocked(s(c, "userId"))), this::broadcast)), "mine", arr(map(upcoming(c -> is(c, "userId", b.me)), this::broadcast)), "config", config);
    }

    /** An area's coming broadcasts grouped by the hour they start, labelled like "7 PM". */
    Object schedule(String areaId) {
        Map<String, List<JsonObject>> byLabel = new LinkedHashMap<>();
        Calendar today = Calendar.getInstance();
        List<JsonElement> out = new ArrayList<>();
        for (JsonObject c : upcoming(c -> is(c, "areaId", areaId) && !b.blocked(s(c, "userId")))) {
            byLabel.computeIfAbsent(s(c, "startTime").substring(0, 10), k -> new ArrayList<>()).add(c);
        }
        byLabel.forEach((hour, list) -> {
            Calendar start = Calendar.getInstance();
            start.setTimeInMillis(slot(hour + "00"));
            boolean nextDay = start.get(Calendar.DAY_OF_YEAR) != today.get(Calendar.DAY_OF_YEAR) || start.get(Calendar.YEAR) != today.get(Calendar.YEAR);
            out.add(obj("label", new SimpleDateFormat("h a", Locale.ENGLISH).format(start.getTime()), "isNextDay", nextDay, "broadcasts", arr(map(list, this::broadcast))));
        });
        return out;
    }

    /** Books a slot; it costs gold bars and is refused with 403 when they fall short. */
    Object book(Backend.Q q) {
        long start = slot(q.need("startTime")), end = slot(q.need("endTime"));
        if (end <= start) throw new Fail(400, "A broadcast ends after it starts.", "endTime");
        if (end <= System.currentTimeMillis()) throw new Fail(400, "This slot is over.", "startTime");
        String areaId = q.p("areaId") != null ? q.p("areaId") : "1";
        boolean taken = b.where("broadcasts", "areaId", areaId).stream().anyMatch(c -> slot(s(c, "startTime")) < end && slot(s(c, "endTime")) > start);
        if (taken) throw new Fail(409, "This slot is already booked.", "startTime");
        int cost = (int) Math.ceil((end - start) / 3600_000.0) * GOLD_BARS_PER_HOUR;
        JsonObject u = b.get("users", b.me);
        if (n(u, "goldBars") < cost) throw new Fail(403, "You need " + cost + " gold bars to book this broadcast.", "goldBars");
        set(u, "goldBars", n(u, "goldBars") - cost);
        if (b.get("areas", areaId) == null) {
            JsonObject teleport = newestFirst(b.where("teleports", "userId", b.me)).stream().findFirst().orElse(null);
            b.t("areas").put(areaId, obj("id", areaId, "name", teleport == null ? null : s(teleport, "district")));
        }
        JsonObject c = b.add("broadcasts", "userId", b.me, "areaId", areaId, "startTime", q.p("startTime"), "endTime", q.p("endTime"), "dialInEnabled", false, "setUp", false);
        b.add("goldbar_spends", "userId", b.me, "broadcastId", s(c, "id"), "amount", cost);
        return obj("message", "ok", "broadcastId", s(c, "id"));
    }

    // ---- store ----

    void store() {
        b.on("GET", "categories/list", q -> map(categories(b.me), b::category));
        b.on("GET", "categories/list-active", q -> {
            String owner = q.p("searchUserId") != null ? q.p("searchUserId") : b.me;
            List<JsonObject> active = categories(owner).stream().filter(c -> b.count("products", "categoryId", s(c, "id"), "archived", false) > 0).collect(Collectors.toList());
            return obj("hasFeatured", b.count("products", "userId", owner, "featured", true, "archived", false) > 0, "categories", arr(map(active, b::category)));
        });
        b.on("POST", "categories", q -> {
            String title = unique(q.need("title").trim(), null);
            return obj("category", b.category(b.add("categories", "userId", b.me, "title", title, "rank", categories(b.me).size() + 1)));
        });
        b.on("PUT", "categories/rename", q -> {
            JsonObject c = mine("categories", q.need("categoryId"));
            return ok(set(c, "title", unique(q.need("title").trim(), s(c, "id"))));
        });
        b.on("DELETE", "categories", q -> {
            JsonObject c = mine("categories", q.need("categoryId"));
            b.del("products", "categoryId", s(c, "id"));
            return ok(b.del("categories", "id", s(c, "id")));
        });
        b.on("PUT", "categories/sort", q -> sort("categories", q.list("sortedCategoryIds"), "rank"));
        b.on("PUT", "categories/{categoryId}/products/sort", q -> sort("products", q.list("sortedProductIds"), "categoryRank"));
        b.on("PUT", "products/featured/sort", q -> sort("products", q.list("sortedProductIds"), "featuredRank"));
        b.on("POST", "products", q -> {
            JsonObject c = mine("categories", q.need("categoryId"));
            JsonObject p = b.add("products", "userId", b.me, "categoryId", s(c, "id"), "archived", false,
                    "categoryRank", b.count("products", "categoryId", s(c, "id")) + 1);
            return obj("message", "ok", "productId", s(fill(p, q), "id"));
        });
        b.on("PUT", "products", q -> {
            JsonObject p = mine("products", q.need("productId"));
            String categoryId = s(mine("categories", q.need("categoryId")), "id");
            if (!is(p, "categoryId", categoryId)) set(p, "categoryId", categoryId, "categoryRank", b.count("products", "categoryId", categoryId) + 1);
            return ok(fill(p, q));
        });
        b.on("DELETE", "products", q -> ok(b.del("products", "id", s(mine("products", q.need("productId")), "id"))));
        b.on("PUT", "products/archive", q -> ok(set(mine("products", q.need("productId")), "archived", true)));
        b.on("PUT", "products/relist", q -> ok(set(mine("products", q.need("productId")), "archived", false)));
        b.on("GET", "products/archived", q -> products(q, p -> is(p, "userId", b.me) && bool(p, "archived"), "updatedAt"));
        b.on("GET", "products/featured", q -> products(q, p -> is(p, "userId", owner(q)) && bool(p, "featured") && !bool(p, "archived"), "featuredRank"));
        b.on("GET", "categories/{categoryId}/products", q -> products(q, p -> is(p, "userId", owner(q)) && is(p, "categoryId", q.p("categoryId")) && !bool(p, "archived"), "categoryRank"));
    }

    String owner(Backend.Q q) {
        return q.p("searchUserId") != null ? q.p("searchUserId") : b.me;
    }

    List<JsonObject> categories(String userId) {
        List<JsonObject> l = b.where("categories", "userId", userId);
        l.sort(Comparator.comparingInt(c -> n(c, "rank")));
        return l;
    }

    String unique(String title, String exceptId) {
        if (title.isEmpty()) throw new Fail(400, "A category needs a title.", "title");
        if (categories(b.me).stream().anyMatch(c -> title.equalsIgnoreCase(s(c, "title")) && !is(c, "id", exceptId))) {
            Fail f = new Fail(403, "You already have a category called \"" + title + "\".", "title");
            f.body.addProperty("title", "Category Exists");
            throw f;
        }
        return title;
    }

    JsonObject mine(String table, String id) {
        JsonObject o = found(b.get(table, id));
        check(is(o, "userId", b.me), "This isn't yours.");
        return o;
    }

    JsonObject fill(JsonObject p, Backend.Q q) {
        List<String> urls = q.list("contentUrls").stream().map(b::key).collect(Collectors.toList());
        if (q.b("featured") && !bool(p, "featured")) set(p, "featuredRank", b.count("products", "userId", b.me, "featured", true) + 1);
        return set(p, "title", q.need("title"), "description", q.p("description"), "price", num(q.p("price")), "featured", q.b("featured"),
                "contentUrls", G.toJson(urls), "updatedAt", now());
    }

    Object sort(String table, List<String> ids, String rankField) {
        for (int i = 0; i < ids.size(); i++) set(mine(table, ids.get(i)), rankField, i + 1);
        return ok();
    }

    /** SCProductsWrapper: the next page, leaving out the product ids the app already shows. */
    Object products(Backend.Q q, Predicate<JsonObject> keep, String order) {
        List<String> shown = q.list("excludedProductIds");
        List<JsonObject> l = b.rows("products", p -> keep.test(p) && !shown.contains(s(p, "id")) && !b.blocked(s(p, "userId")));
        l.sort("updatedAt".equals(order) ? Comparator.comparing((JsonObject p) -> s(p, order)).reversed() : Comparator.comparingInt(p -> n(p, order)));
        return paged(map(page(l, 1), b::product));
    }

    // ---- music and battles ----

    void music() {
        b.on("GET", "music/{index}", q -> {
            int i = Integer.parseInt(q.p("index")) - 1;
            String genre = i >= 0 && i < GENRES.length ? GENRES[i] : null;
            return paged(map(page(b.rows("music", m -> genre == null || genre.equalsIgnoreCase(s(m, "genre"))), q.i("page", 1)), b::music));
        });
        b.on("GET", "music/search", q -> {
            String t = q.need("searchTerm").toLowerCase();
            return paged(map(page(b.rows("music", m -> (s(m, "title") + " " + s(m, "subtitle") + " " + s(m, "genre")).toLowerCase().contains(t)), q.i("page", 1)), b::music));
        });
        b.on("GET", "starred-music", q -> paged(map(page(newestFirst(b.where("music_stars", "userId", b.me)), q.i("page", 1)),
                st -> obj("id", s(st, "id"), "music", b.music(b.get("music", s(st, "musicId")))))));
        b.on("GET", "music/check-starred-status", q -> {
            boolean starred = b.first("music_stars", "userId", b.me, "musicId", q.need("musicId")) != null;
            return obj("starred", starred, "isStarred", starred);
        });
        b.on("POST", "music/star", q -> ok(b.once("music_stars", "userId", b.me, "musicId", s(found(b.get("music", q.need("musicId"))), "id"))));
        b.on("DELETE", "music/unstar", q -> ok(b.del("music_stars", "userId", b.me, "musicId", q.need("musicId"))));
        b.on("GET", "artists/info", q -> found(b.get("artists", q.need("artistId"))));
        b.on("GET", "artists/{artistId}/music", q -> map(b.where("music", "artistId", q.p("artistId")), b::music));
        b.on("GET", "posts/list-public-open-battles-of-music", q -> battles(q, p -> is(p, "musicId", q.need("musicId")) && s(p, "user2Id") == null));
        b.on("GET", "posts/list-public-versus-battles-of-music", q -> battles(q, p -> is(p, "musicId", q.need("musicId")) && s(p, "user2Id") != null));
        b.on("GET", "posts/list-public-versus-battles", q -> b.feeds(below(open(p -> s(p, "user2Id") != null), q.p("maxId"))));
        b.on("GET", "posts/list-recent-battles", q -> battles(q, p -> Set.of(q.need("user1Id"), q.need("user2Id")).equals(new java.util.HashSet<>(java.util.Arrays.asList(s(p, "user1Id"), s(p, "user2Id"))))));
        b.on("GET", "posts/list-responses", q -> {
            List<JsonObject> l = open(p -> is(p, "threadId", q.need("threadId")));
            if ("popular".equalsIgnoreCase(q.p("orderBy"))) l.sort(Comparator.comparingInt((JsonObject p) -> b.count("loves", "postId", s(p, "id"))).reversed());
            else newestFirst(l);
            return paged(map(page(l, 1), b::post));
        });
        b.on("GET", "posts/list-public-popular-battles-of-challenge", q -> {
            List<JsonObject> l = open(p -> is(p, "challengeId", q.need("challengeId")));
            l.sort(Comparator.comparingInt((JsonObject p) -> b.count("loves", "postId", s(p, "id"))).reversed());
            return paged(map(page(l, q.i("page", 1)), b::post));
        });
        b.on("GET", "posts/list-public-recent-battles-of-challenge", q -> battles(q, p -> is(p, "challengeId", q.need("challengeId"))));
    }

    List<JsonObject> open(Predicate<JsonObject> keep) {
        return b.rows("posts", p -> bool(p, "public") && b.canSee(p) && keep.test(p));
    }

    /** BABattleResponses: {data:[Post], perPage}, maxId paging. */
    Object battles(Backend.Q q, Predicate<JsonObject> keep) {
        return paged(map(below(open(keep), q.p("maxId")), b::post));
    }

    // ---- groups ----

    void groups() {
        b.on("POST", "groups", q -> {
            List<String> members = new ArrayList<>(List.of(b.me));
            for (String id : q.list("members")) if (b.get("users", id) != null && !members.contains(id)) members.add(id);
            check(members.size() > 1, "A group needs another member.");
            JsonObject g = b.add("groups", "name", members.stream().map(id -> s(b.get("users", id), "username")).collect(Collectors.joining(", ")),
                    "shareId", b.rnd(10), "type", members.size() == 2 ? "1v1" : "group", "usersCount", members.size(), "creatorId", b.me);
            members.forEach(id -> b.add("group_members", "groupId", s(g, "id"), "userId", id));
            JsonObject m = b.add("group_messages", "groupId", s(g, "id"), "userId", b.me, "type", "create", "content", s(g, "name"));
            return new Res(201, obj("message", "ok", "groupId", s(g, "id"), "groupShareId", s(g, "shareId"),
                    "group", obj("id", s(g, "id"), "groupId", s(g, "id"), "group", g, "groupMessage", message(m), "createdAt", s(g, "createdAt"))));
        });
        b.on("GET", "groupids", q -> map(b.where("group_members", "userId", b.me), gm -> obj("group", obj("id", s(gm, "groupId"), "shareId", s(b.get("groups", s(gm, "groupId")), "shareId")))));
        b.on("GET", "messages/{groupMessageId}", q -> {
            JsonObject m = found(b.get("group_messages", q.p("groupMessageId")));
            check(b.first("group_members", "groupId", s(m, "groupId"), "userId", b.me) != null, "You're not in this group.");
            return message(m);
        });
        b.on("GET", "groups/{groupId}/posts", q -> {
            check(b.first("group_members", "groupId", q.p("groupId"), "userId", b.me) != null, "You're not in this group.");
            return paged(map(below(b.rows("posts", p -> is(p, "groupId", q.p("groupId")) && !bool(p, "deleted")), q.p("maxId")), b::post));
        });
    }

    JsonObject message(JsonObject m) {
        JsonObject u = b.get("users", s(m, "userId"));
        return set(m.deepCopy(), "user", u == null ? null : obj("id", s(u, "id"), "name", s(u, "name"), "username", s(u, "username"), "profilePictureUrl", s(u, "profilePictureUrl")));
    }
}
