// Stands in for the app's backend (the www., media., legacy-media. and cdn. hosts of app-backend.example, which
// can't be reached from here). One origin on 127.0.0.1 serves /api/v1, /api/v2, /forgot, the static JSON files and
// /media (presigned uploads and the CDN). Data lives in memory and every answer is computed from what the app sent.
// In-process: Backend b = Backend.start(0); System.setProperty(Backend.PROPERTY, b.base()); ... b.stop().
// Alone: java -cp gson.jar:classes backend.Backend [port], then run the app with -Dhyperion.backend=<printed URL>.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.Set;
import java.util.TimeZone;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

public class Backend {
    /** The app's setting: base URL of this replacement, e.g. http://127.0.0.1:8080. */
    public static final String PROPERTY = "hyperion.backend";
    static final Gson G = new GsonBuilder().disableHtmlEscaping().create();
    static final int PER_PAGE = 20;
    /** User fields that never leave the server, and those only their owner gets. */
    static final Set<String> HIDDEN = Set.of("password", "lastRead"),
            OWN = Set.of("email", "phone", "goldBars", "nimUserToken", "deviceModel", "countryCode", "ownerId");

    final Map<String, Map<String, JsonObject>> tables = new HashMap<>();
    final Map<String, Integer> seq = new HashMap<>();
    final Map<String, String> sessions = new HashMap<>();
    final Map<String, byte[]> blobs = new HashMap<>();
    final Map<String, String> blobTypes = new HashMap<>();
    final Set<String> presigned = new HashSet<>();
    final List<Route> routes = new ArrayList<>();
    final Random random = new SecureRandom();
    HttpServer http;
    ExecutorService pool;
    String base;
    /** The signed-in user of the request being handled (requests are handled one at a time). */
    String me;
    /** The broadcast the plaza's bubble shows (the "bubble" stage), or null for the full broadcast plaza. */
    String bubble;

    public static Backend start(int port) throws IOException {
        Backend b = new Backend();
        new Accounts(b);
        new Posts(b);
        new Live(b);
        b.http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        b.http.createContext("/", b::handle);
        b.pool = Executors.newCachedThreadPool();
        b.http.setExecutor(b.pool);
        b.http.start();
        b.base = "http://127.0.0.1:" + b.http.getAddress().getPort();
        return b;
    }

    public static void main(String[] args) throws IOException {
        Backend b = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(b.base());
    }

    public String base() {
        return base;
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** Where live-room events go (channel, JSON message): the PubNub network the app listens on; none until set. */
    volatile java.util.function.BiConsumer<String, String> publisher = (channel, message) -> { };

    public void onPublish(java.util.function.BiConsumer<String, String> publisher) {
        this.publisher = publisher;
    }

    /** A test's own way to give a user a balance; the app itself can only spend gold bars. */
    public synchronized void setGoldBars(String userId, int goldBars) {
        set(found(get("users", userId)), "goldBars", goldBars);
    }

    public synchronized int goldBars(String userId) {
        return n(found(get("users", userId)), "goldBars");
    }

    /** Sets a user's type: null, "verified" or "blocked" (a blocked account can't sign in). */
    public synchronized void setUserType(String userId, String type) {
        JsonObject u = found(get("users", userId));
        if (type == null) u.remove("type"); else u.addProperty("type", type);
    }

    /** An operator's setting: the plaza shows only a bubble for this broadcast (null: the full broadcast plaza). */
    public synchronized void featureInBubble(String broadcastId) {
        bubble = broadcastId;
    }

    /** The id of the user with this username, or null. */
    public synchronized String userId(String username) {
        JsonObject u = byName(username);
        return u == null ? null : s(u, "id");
    }

    /**
     * Adds a catalogue row the app can only read (tables "artists", "music", "challenges", and "posts" for the battles
     * of the older app: musicId, user1Id/user2Id, threadId, which no screen can post any more); returns its id.
     */
    public synchronized String seed(String table, JsonObject row) {
        if (!Set.of("artists", "music", "challenges", "posts").contains(table)) throw new IllegalArgumentException(table);
        JsonObject o = add(table);
        for (Map.Entry<String, JsonElement> e : row.entrySet()) if (!e.getKey().equals("id")) o.add(e.getKey(), e.getValue());
        return s(o, "id");
    }

    // ---- routing ----

    interface H {
        Object run(Q q) throws Exception;
    }

    static class Route {
        String method;
        String[] parts;
        boolean open;
        H h;
    }

    /** A route that needs X-Access-Token. */
    void on(String method, String path, H h) {
        route(method, path, false, h);
    }

    /** A route the app calls without a token. */
    void open(String method, String path, H h) {
        route(method, path, true, h);
    }

    void route(String method, String path, boolean open, H h) {
        Route r = new Route();
        r.method = method;
        r.parts = path.split("/");
        r.open = open;
        r.h = h;
        routes.add(r);
    }

    /** Literal segments win over {params}: posts/list-popular before posts/{shareId}. */
    Route match(String method, String path, Map<String, String> params) {
        String[] s = path.split("/");
        Route best = null;
        int bestLiterals = -1;
        for (Route r : routes) {
            if (!r.method.equals(method) || r.parts.length != s.length) continue;
            int literals = 0;
            boolean ok = true;
            for (int i = 0; i < s.length && ok; i++) {
                if (r.parts[i].startsWith("{")) continue;
                ok = r.parts[i].equals(s[i]);
                literals++;
            }
            if (ok && literals > bestLiterals) {
                best = r;
                bestLiterals = literals;
            }
        }
        if (best != null) for (int i = 0; i < s.length; i++) {
            if (best.parts[i].startsWith("{")) params.put(best.parts[i].replaceAll("[{}]", ""), dec(s[i]));
        }
        return best;
    }

    void handle(HttpExchange x) throws IOException {
        int code = 200;
        Object out;
        try {
            String path = x.getRequestURI().getRawPath();
            if (path.startsWith("/media/")) {
                media(x, dec(path.substring(7)));
                return;
            }
            Q q = new Q(x);
            String rest = path.replaceFirst("^/api/v[0-9]+/", "").replaceFirst("^/", "");
            synchronized (this) {
                Route r = match(x.getRequestMethod(), rest, q.path);
                if (r == null) throw new Fail(404, "No route for " + x.getRequestMethod() + " " + path, null);
                String token = x.getRequestHeaders().getFirst("X-Access-Token");
                me = token == null ? null : sessions.get(token);
                if (!r.open && get("users", me) == null) throw new Fail(401, "Invalid or missing access token", "token");
                out = r.h.run(q);
            }
            if (out instanceof Res) {
                code = ((Res) out).code;
                out = ((Res) out).body;
            }
            if (out == null) out = ok();
        } catch (Fail f) {
            code = f.code;
            out = f.body;
        } catch (NumberFormatException | IllegalStateException | UnsupportedOperationException e) {
            code = 400;
            out = new Fail(400, "Bad request: " + e.getMessage(), null).body;
        } catch (Exception e) {
            code = 500;
            out = new Fail(500, String.valueOf(e), null).body;
        }
        send(x, code, "application/json; charset=utf-8", G.toJson(out).getBytes(StandardCharsets.UTF_8));
    }

    static void send(HttpExchange x, int code, String type, byte[] body) throws IOException {
        x.getResponseHeaders().set("Content-Type", type);
        boolean head = x.getRequestMethod().equals("HEAD");
        x.sendResponseHeaders(code, head ? -1 : body.length);
        try (OutputStream o = x.getResponseBody()) {
            if (!head) o.write(body);
        }
    }

    /** An answer with a status other than 200. */
    static class Res {
        final int code;
        final Object body;

        Res(int code, Object body) {
            this.code = code;
            this.body = body;
        }
    }

    /** An error answer: {message, field} plus the title and buttonTitle some screens read from a 403. */
    static class Fail extends RuntimeException {
        final int code;
        final JsonObject body;

        Fail(int code, String message, String field) {
            super(message);
            this.code = code;
            body = obj("message", message, "field", field, "title", "Oops!", "buttonTitle", "OK");
        }
    }

    static JsonObject ok() {
        return obj("message", "ok");
    }

    /** ok() after a store call whose result the answer doesn't need. */
    static JsonObject ok(Object ignored) {
        return ok();
    }

    static <T> T found(T o) {
        if (o == null) throw new Fail(404, "Not found", null);
        return o;
    }

    static void check(boolean allowed, String message) {
        if (!allowed) throw new Fail(403, message, null);
    }

    // ---- request ----

    /** Query, form fields, path params and a JSON body, read alike. */
    static class Q {
        final Map<String, List<String>> params = new HashMap<>();
        final Map<String, String> path = new HashMap<>();
        JsonObject body = new JsonObject();

        Q(HttpExchange x) throws IOException {
            parse(x.getRequestURI().getRawQuery());
            String s = new String(x.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
            if (s.startsWith("{")) body = JsonParser.parseString(s).getAsJsonObject();
            else parse(s);
        }

        void parse(String qs) {
            if (qs == null) return;
            for (String kv : qs.split("&")) {
                if (kv.isEmpty()) continue;
                int i = kv.indexOf('=');
                params.computeIfAbsent(dec(i < 0 ? kv : kv.substring(0, i)), k -> new ArrayList<>()).add(i < 0 ? "" : dec(kv.substring(i + 1)));
            }
        }

        String p(String k) {
            if (path.containsKey(k)) return path.get(k);
            List<String> l = params.get(k);
            if (l != null) return l.get(0);
            JsonElement e = body.get(k);
            return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }

        String need(String k) {
            String v = p(k);
            if (v == null || v.isEmpty()) throw new Fail(400, k + " is required", k);
            return v;
        }

        /** Repeated keys (k or k[]), a comma list, or a JSON array. */
        List<String> list(String k) {
            List<String> out = new ArrayList<>();
            for (String key : List.of(k, k + "[]")) if (params.containsKey(key)) out.addAll(params.get(key));
            if (body.has(k) && body.get(k).isJsonArray()) body.getAsJsonArray(k).forEach(e -> out.add(e.getAsString()));
            else if (out.size() == 1 && out.get(0).contains(",")) return csv(out.get(0));
            return out;
        }

        int i(String k, int def) {
            String v = p(k);
            return v == null || v.isEmpty() ? def : (int) Double.parseDouble(v);
        }

        double d(String k) {
            return Double.parseDouble(need(k));
        }

        boolean b(String k) {
            return "true".equalsIgnoreCase(p(k)) || "1".equals(p(k));
        }
    }

    static String dec(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    static List<String> csv(String s) {
        List<String> out = new ArrayList<>();
        if (s != null) for (String t : s.split(",")) if (!t.trim().isEmpty()) out.add(t.trim());
        return out;
    }

    // ---- store ----

    Map<String, JsonObject> t(String table) {
        return tables.computeIfAbsent(table, k -> new LinkedHashMap<>());
    }

    JsonObject add(String table, Object... kv) {
        JsonObject o = obj(kv);
        String id = String.valueOf(seq.merge(table, 1, Integer::sum));
        o.addProperty("id", id);
        o.addProperty("createdAt", now());
        o.addProperty("updatedAt", now());
        t(table).put(id, o);
        return o;
    }

    JsonObject get(String table, String id) {
        return id == null ? null : t(table).get(id);
    }

    List<JsonObject> where(String table, Object... kv) {
        return t(table).values().stream().filter(o -> is(o, kv)).collect(Collectors.toList());
    }

    JsonObject first(String table, Object... kv) {
        for (JsonObject o : t(table).values()) if (is(o, kv)) return o;
        return null;
    }

    int count(String table, Object... kv) {
        return (int) t(table).values().stream().filter(o -> is(o, kv)).count();
    }

    int del(String table, Object... kv) {
        int n = t(table).size();
        t(table).values().removeIf(o -> is(o, kv));
        return n - t(table).size();
    }

    /** Adds the row unless one with these values exists; returns the row either way. */
    JsonObject once(String table, Object... kv) {
        JsonObject o = first(table, kv);
        return o != null ? o : add(table, kv);
    }

    static boolean is(JsonObject o, Object... kv) {
        for (int i = 0; i < kv.length; i += 2) {
            if (!Objects.equals(s(o, (String) kv[i]), kv[i + 1] == null ? null : String.valueOf(kv[i + 1]))) return false;
        }
        return true;
    }

    static JsonObject set(JsonObject o, Object... kv) {
        for (int i = 0; i < kv.length; i += 2) put(o, (String) kv[i], kv[i + 1]);
        return o;
    }

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) put(o, (String) kv[i], kv[i + 1]);
        return o;
    }

    static void put(JsonObject o, String k, Object v) {
        if (v == null) o.remove(k);
        else if (v instanceof JsonElement) o.add(k, (JsonElement) v);
        else if (v instanceof Number) o.addProperty(k, (Number) v);
        else if (v instanceof Boolean) o.addProperty(k, (Boolean) v);
        else if (v instanceof Collection) o.add(k, G.toJsonTree(v));
        else o.addProperty(k, v.toString());
    }

    static String s(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static int n(JsonObject o, String k) {
        String v = s(o, k);
        return v == null || v.isEmpty() ? 0 : (int) Double.parseDouble(v);
    }

    static double dbl(JsonObject o, String k) {
        String v = s(o, k);
        return v == null || v.isEmpty() ? 0 : Double.parseDouble(v);
    }

    static boolean bool(JsonObject o, String k) {
        return "true".equals(s(o, k));
    }

    static int id(JsonObject o) {
        return Integer.parseInt(s(o, "id"));
    }

    static JsonArray arr(Collection<? extends JsonElement> l) {
        JsonArray a = new JsonArray();
        l.forEach(a::add);
        return a;
    }

    static <T> List<JsonElement> map(Collection<T> l, Function<T, ? extends JsonElement> f) {
        return l.stream().map(f).collect(Collectors.toList());
    }

    // ---- time, ids, passwords ----

    static final String ISO = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";

    static String now() {
        return iso(System.currentTimeMillis());
    }

    static String iso(long ms) {
        SimpleDateFormat f = new SimpleDateFormat(ISO);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(ms);
    }

    static long ms(String iso) {
        SimpleDateFormat f = new SimpleDateFormat(ISO);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            return iso == null ? 0 : f.parse(iso).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    String rnd(int n) {
        String abc = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789_-";
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++) sb.append(abc.charAt(random.nextInt(abc.length())));
        return sb.toString();
    }

    String hash(String password) {
        String salt = rnd(12);
        return salt + ":" + sha(salt + password);
    }

    static boolean matches(String stored, String password) {
        if (stored == null || password == null) return false;
        String[] p = stored.split(":", 2);
        return sha(p[0] + password).equals(p[1]);
    }

    static String sha(String s) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8))) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- paging ----

    static List<JsonObject> newestFirst(List<JsonObject> rows) {
        rows.sort(Comparator.comparingInt(Backend::id).reversed());
        return rows;
    }

    /** maxId paging: the items older than the cursor, newest first. */
    static List<JsonObject> below(List<JsonObject> rows, String maxId) {
        int max = maxId == null || maxId.isEmpty() ? Integer.MAX_VALUE : Integer.parseInt(maxId);
        return newestFirst(rows).stream().filter(o -> id(o) < max).limit(PER_PAGE).collect(Collectors.toList());
    }

    /** 1-based page of rows in the order given. */
    static <T> List<T> page(List<T> rows, int page) {
        int from = Math.max(0, (page - 1) * PER_PAGE);
        return from >= rows.size() ? new ArrayList<>() : new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + PER_PAGE)));
    }

    static JsonObject paged(List<JsonElement> data) {
        return obj("data", arr(data), "perPage", PER_PAGE);
    }

    /** BAFeedData: {data:[Feed], perPage, showFeatured}. */
    JsonObject feeds(List<JsonObject> posts) {
        return set(paged(map(posts, this::feed)), "showFeatured", false);
    }

    // ---- views computed for the signed-in user ----

    JsonObject user(String id) {
        return user(get("users", id));
    }

    JsonObject user(JsonObject u) {
        if (u == null) return null;
        String id = s(u, "id");
        JsonObject o = u.deepCopy();
        HIDDEN.forEach(o::remove);
        if (!id.equals(me)) OWN.forEach(o::remove);
        List<JsonObject> posts = where("posts", "userId", id, "deleted", false);
        o.addProperty("postsCount", posts.size());
        o.addProperty("videosCount", (int) posts.stream().filter(p -> "ov".equals(s(p, "type"))).count());
        o.addProperty("lovesCount", posts.stream().mapToInt(p -> count("loves", "postId", s(p, "id"))).sum());
        o.addProperty("viewsCount", posts.stream().mapToInt(p -> n(p, "viewsCount")).sum());
        o.addProperty("followersCount", count("follows", "followingId", id));
        o.addProperty("followingsCount", count("follows", "followerId", id));
        o.add("followed", arr(where("follows", "followerId", me, "followingId", id)));
        List<JsonObject> showcase = bool(u, "showcaseEnabled") ? where("products", "userId", id, "featured", true, "archived", false) : List.of();
        o.add("showcase", arr(map(showcase, this::product)));
        o.addProperty("showcaseCount", showcase.size());
        return o;
    }

    JsonObject byName(String username) {
        for (JsonObject u : t("users").values()) if (username != null && username.equalsIgnoreCase(s(u, "username"))) return u;
        return null;
    }

    boolean follows(String follower, String following) {
        return first("follows", "followerId", follower, "followingId", following) != null;
    }

    /** A block either way between the signed-in user and another. */
    boolean blocked(String other) {
        return first("blocks", "blockerId", me, "blockeeId", other) != null || first("blocks", "blockerId", other, "blockeeId", me) != null;
    }

    /** What the signed-in user may see: not deleted, no block, and private posts only for the author and followers. */
    boolean canSee(JsonObject p) {
        String author = s(p, "userId");
        if (p == null || bool(p, "deleted") || get("users", author) == null || blocked(author)) return false;
        return bool(p, "public") || author.equals(me) || follows(me, author);
    }

    JsonObject post(JsonObject p) {
        if (p == null) return null;
        String id = s(p, "id");
        JsonObject o = p.deepCopy();
        o.add("user", user(s(p, "userId")));
        if (s(p, "user1Id") != null) o.add("user1", user(s(p, "user1Id")));
        if (s(p, "user2Id") != null) o.add("user2", user(s(p, "user2Id")));
        o.addProperty("lovesCount", count("loves", "postId", id));
        o.addProperty("commentsCount", count("comments", "postId", id, "deleted", false));
        o.add("love", arr(where("loves", "postId", id, "userId", me)));
        o.add("vote", new JsonArray());
        if (s(p, "musicId") != null) o.add("video", obj("id", id, "videoUrl", first(contents(p)), "thumbnailUrl", s(p, "thumbnailUrl"), "music", music(get("music", s(p, "musicId")))));
        return o;
    }

    /** Feed row: {id, postId, post, priority}; priority > 0 marks a post the signed-in user starred. */
    JsonObject feed(JsonObject p) {
        return obj("id", s(p, "id"), "postId", s(p, "id"), "post", post(p), "priority", first("stars", "userId", me, "postId", s(p, "id")) != null ? 1 : 0);
    }

    static List<String> contents(JsonObject p) {
        String c = s(p, "contentUrls");
        List<String> out = new ArrayList<>();
        if (c != null) JsonParser.parseString(c).getAsJsonArray().forEach(e -> out.add(e.getAsString()));
        return out;
    }

    static String first(List<String> l) {
        return l.isEmpty() ? null : l.get(0);
    }

    JsonObject music(JsonObject m) {
        if (m == null) return null;
        return set(m.deepCopy(), "star", arr(where("music_stars", "musicId", s(m, "id"), "userId", me)));
    }

    JsonObject product(JsonObject p) {
        JsonObject o = p.deepCopy();
        JsonObject c = get("categories", s(p, "categoryId"));
        if (c != null) o.add("category", category(c));
        return o;
    }

    JsonObject category(JsonObject c) {
        return set(c.deepCopy(), "productsCount", count("products", "categoryId", s(c, "id"), "archived", false));
    }

    /** Records an activity for another user (never for oneself). */
    void act(String type, String to, Object... kv) {
        if (to == null || to.equals(me)) return;
        JsonObject a = add("activities", kv);
        set(a, "type", type, "fromUserId", me, "toUserId", to, "hidden", false);
    }

    static final Pattern MENTION = Pattern.compile("@([a-zA-Z0-9_]+)");

    /** Users named in a comma list of usernames, or else by @name in the text. */
    List<JsonObject> mentioned(String usernames, String text) {
        List<String> names = csv(usernames);
        if (names.isEmpty() && text != null) {
            Matcher m = MENTION.matcher(text);
            while (m.find()) names.add(m.group(1));
        }
        return names.stream().map(nm -> byName(nm.replaceFirst("^@", ""))).filter(Objects::nonNull).distinct().collect(Collectors.toList());
    }

    List<JsonObject> rows(String table, Predicate<JsonObject> keep) {
        return t(table).values().stream().filter(keep).collect(Collectors.toList());
    }

    // ---- media: presigned uploads and the CDN ----

    /** A one-time upload URL on this server; the key is what the app sends back. */
    JsonObject presign(String dir, String ext) {
        String key = dir + "/" + dir + "-" + me + "-" + System.currentTimeMillis() + "-" + rnd(6).replaceAll("[_-]", "x") + "." + ext;
        presigned.add(key);
        return obj("url", base + "/media/" + key + "?sig=" + rnd(24).replaceAll("[_-]", "x"));
    }

    /** The key of a media URL of this server; other URLs and keys stay as they are. */
    String key(String url) {
        if (url == null) return null;
        url = url.split("\\?")[0];
        return url.startsWith(base + "/media/") ? url.substring(base.length() + 7) : url;
    }

    void media(HttpExchange x, String key) throws IOException {
        String m = x.getRequestMethod();
        if (m.equals("PUT") || m.equals("POST")) {
            byte[] bytes = x.getRequestBody().readAllBytes();
            synchronized (this) {
                // Only whether this key was issued by presign is checked here; the sig query
                // parameter is never read, and nothing expires, unlike a real presigned URL, whose
                // signature the storage service verifies.
                if (!presigned.contains(key)) {
                    send(x, 403, "text/plain", "No upload was signed for this key".getBytes(StandardCharsets.UTF_8));
                    return;
                }
                String type = x.getRequestHeaders().getFirst("Content-Type");
                blobs.put(key, bytes);
                blobTypes.put(key, type != null ? type : guess(key));
            }
            send(x, 200, "text/plain", new byte[0]);
            return;
        }
        byte[] b;
        String type;
        synchronized (this) {
            b = blobs.get(key);
            type = blobTypes.get(key);
        }
        if (b == null) send(x, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
        else send(x, 200, type, b);
    }

    static String guess(String key) {
        String t = URLConnection.guessContentTypeFromName(key);
        return t != null ? t : key.endsWith(".mp4") ? "video/mp4" : key.endsWith(".m4a") ? "audio/mp4" : "application/octet-stream";
    }
}
