// Stands in for the app's backend (see Backend): accounts, profiles, people (follow, block, mute, avoid, contacts,
// search, recommendations), reports and the presigned upload URLs.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import static backend.Backend.*;

class Accounts {
    /** The sign-in stand-in's ID token names the phone number: "phone:<number>". */
    static final String ID_TOKEN_PREFIX = "phone:";
    static final String[][] UPLOADS = {
            {"video", "v", "mp4"}, {"comment-audio", "ca", "m4a"}, {"broadcast-photo-cover-jpeg", "bc", "jpeg"},
            {"broadcast-video", "bv", "mp4"}, {"map-preview-jpeg", "mp", "jpeg"}, {"product-picture-jpeg", "pr", "jpeg"},
            {"thumbnail-jpeg", "t", "jpeg"}, {"picture-jpeg", "p", "jpeg"}, {"story-picture-jpeg", "sp", "jpeg"},
            {"story-thumbnail-jpeg", "st", "jpeg"}, {"story-video", "sv", "mp4"}, {"profile-picture-jpeg", "pp", "jpeg"}};
    final Backend b;

    Accounts(Backend b) {
        this.b = b;
        // sign-up, log-in, password reset
        b.open("POST", "users/check-login", this::checkLogin);
        b.open("POST", "users/signup", this::signUp);
        b.open("POST", "users/login", this::logIn);
        b.open("POST", "forgot", this::forgot);
        b.on("POST", "users/create-new-account", this::newAccount);
        // An unknown id answers a user without a name: BASignUpActivity then says "User Doesn't Exist".
        b.open("GET", "users/inviter-profile", q -> {
            JsonObject inviter = b.user(q.need("inviterId"));
            return inviter == null ? obj() : inviter;
        });
        b.on("GET", "invites/first-5-invitees", q -> map(b.where("users", "inviterId", b.me).stream().limit(5).collect(Collectors.toList()),
                u -> obj("id", s(u, "id"), "invitee", obj("id", s(u, "id"), "username", s(u, "username"), "profilePictureUrl", s(u, "profilePictureUrl"), "type", s(u, "type")))));
        // profile
        b.on("GET", "users/profile", q -> profile(found(b.get("users", q.p("searchUserId") != null ? q.p("searchUserId") : b.me))));
        // An unknown name answers without a user: MeFragment then says "<name> does not exist!".
        b.on("GET", "users/profile/{userName}", q -> {
            JsonObject u = b.byName(q.p("userName"));
            return u == null ? obj("message", "No user has this name.") : profile(u);
        });
        b.on("PUT", "users/profile", this::editProfile);
        b.on("PUT", "users/profile-picture", q -> {
            set(me(), "profilePictureUrl", b.key(q.need("profilePictureUrl")));
            return profile(me());
        });
        b.on("PUT", "users/password", q -> {
            check(!bool(me(), "passwordSetup") || matches(s(me(), "password"), q.p("oldPassword")), "The old password is incorrect.");
            set(me(), "password", b.hash(password(q.need("newPassword"))), "passwordSetup", true);
            return obj("message", "Successfully changed to new password!");
        });
        b.on("DELETE", "users/delete-account", q -> {
            String id = b.me;
            b.t("users").remove(id);
            b.sessions.values().removeIf(id::equals);
            for (String t : List.of("posts", "stories", "comments")) b.where(t, "userId", id).forEach(o -> set(o, "deleted", true));
            for (String[] k : new String[][]{{"follows", "followerId", "followingId"}, {"blocks", "blockerId", "blockeeId"}, {"mutes", "muterId", "muteeId"}, {"avoids", "avoiderId", "avoideeId"}}) {
                b.del(k[0], k[1], id);
                b.del(k[0], k[2], id);
            }
            return ok();
        });
        b.on("PUT", "users/audio-comment", q -> flag("audioCommentEnabled", true));
        b.on("PUT", "users/product-showcase", q -> flag("showcaseEnabled", q.b("showcaseEnabled")));
        b.on("PUT", "users/add-from-contacts", q -> flag("addFromContactsEnabled", q.b("addFromContactsEnabled")));
        for (String social : List.of("instagram", "tiktok", "youtube")) b.on("PUT", "users/" + social, q -> flag(social, q.p(social)));
        b.on("PUT", "users/connect-account-with-facebook", q -> {
            set(me(), "facebookId", q.need("facebookId"));
            if (s(me(), "profilePictureUrl") == null) set(me(), "profilePictureUrl", q.p("profilePictureUrl"));
            return ok();
        });
        b.on("POST", "users/match-facebook", q -> users(u -> q.list("facebookIds").contains(s(u, "facebookId"))));
        // follows and the notify switch
        b.on("POST", "follows", q -> {
            String to = s(found(b.get("users", q.need("followingId"))), "id");
            check(!to.equals(b.me) && !b.blocked(to), "You can't follow this user.");
            if (!b.follows(b.me, to)) {
                // A new follow notifies of new posts: the app marks the user notified as the follow succeeds.
                b.add("follows", "followerId", b.me, "followingId", to, "notified", true, "cancelled", false);
                b.act("fo", to);
            }
            return ok();
        });
        b.on("DELETE", "follows", q -> ok(b.del("follows", "followerId", b.me, "followingId", q.need("followingId"))));
        b.on("PUT", "notified", q -> notify(q, true));
        b.on("PUT", "unnotified", q -> notify(q, false));
        b.on("GET", "users/notified-following", q -> paged(map(page(newestFirst(b.where("follows", "followerId", q.p("searchUserId") != null ? q.p("searchUserId") : b.me)), q.i("page", 1)),
                f -> set(f.deepCopy(), "following", b.user(s(f, "followingId"))))));
        // a user's followers and followings (BAFollowActivity), paged by maxId: the id of the last user shown
        b.on("GET", "users/followers", q -> people(q, "followingId", "followerId", "follower"));
        b.on("GET", "users/following", q -> people(q, "followerId", "followingId", "following"));
        b.on("GET", "users/friends", q -> map(b.where("follows", "followerId", b.me).stream().filter(f -> b.follows(s(f, "followingId"), b.me)).collect(Collectors.toList()),
                f -> obj("following", b.user(s(f, "followingId")))));
        b.on("GET", "users/recent", q -> paged(map(newestFirst(b.where("follows", "followerId", b.me)).stream().limit(PER_PAGE).collect(Collectors.toList()),
                f -> obj("id", s(f, "id"), "user", b.user(s(f, "followingId"))))));
        b.on("GET", "recommends", this::recommends);
        b.on("GET", "ranked-recommends", this::recommends);
        // search
        b.on("GET", "users/search", q -> users(u -> named(u, q.p("searchTerm"))).stream().limit(PER_PAGE).collect(Collectors.toList()));
        b.on("GET", "users/search-to-add-friends", q -> paged(page(users(u -> named(u, q.p("searchTerm"))), q.i("page", 1))));
        // blocks, mutes, avoids
        b.on("POST", "blocks", q -> {
            String other = s(found(b.get("users", q.need("blockeeId"))), "id");
            check(!other.equals(b.me), "You can't block yourself.");
            b.once("blocks", "blockerId", b.me, "blockeeId", other);
            b.del("follows", "followerId", b.me, "followingId", other);
            b.del("follows", "followerId", other, "followingId", b.me);
            return ok();
        });
        b.on("DELETE", "blocks", q -> ok(b.del("blocks", "blockerId", b.me, "blockeeId", q.need("blockeeId"))));
        b.on("GET", "users/check-block-status", q -> obj("blocked", b.first("blocks", "blockerId", q.need("blockerId"), "blockeeId", q.need("blockeeId")) != null));
        b.on("GET", "users/blockees", q -> paged(map(page(newestFirst(b.where("blocks", "blockerId", b.me)), q.i("page", 1)), k -> set(k.deepCopy(), "blockee", b.user(s(k, "blockeeId"))))));
        b.on("POST", "mutes", q -> ok(b.once("mutes", "muterId", b.me, "muteeId", s(found(b.get("users", q.need("muteeId"))), "id"))));
        b.on("DELETE", "mutes", q -> ok(b.del("mutes", "muterId", b.me, "muteeId", q.need("muteeId"))));
        b.on("GET", "users/check-mute-status", q -> obj("muted", b.first("mutes", "muterId", q.need("muterId"), "muteeId", q.need("muteeId")) != null));
        b.on("POST", "avoids", q -> ok(b.once("avoids", "avoiderId", b.me, "avoideeId", s(found(b.get("users", q.need("avoideeId"))), "id"))));
        b.on("DELETE", "avoids", q -> ok(b.del("avoids", "avoiderId", b.me, "avoideeId", q.need("avoideeId"))));
        b.on("GET", "users/avoidees", q -> paged(map(page(newestFirst(b.where("avoids", "avoiderId", b.me)), q.i("page", 1)), a -> {
            JsonObject u = b.get("users", s(a, "avoideeId"));
            return set(a.deepCopy(), "avoidee", obj("id", s(u, "id"), "username", s(u, "username"), "profilePictureUrl", s(u, "profilePictureUrl"), "type", s(u, "type")));
        })));
        b.on("POST", "contacts/match", this::matchContacts);
        b.on("POST", "reports", q -> {
            JsonObject r = b.add("reports", "reporterId", b.me);
            for (String k : List.of("postId", "commentId", "storyId", "productId", "abuserId", "type", "description")) set(r, k, q.p(k));
            return ok();
        });
        for (String[] u : UPLOADS) b.on("GET", "get-presigned-url-for-" + u[0], q -> b.presign(u[1], u[2]));
    }

    JsonObject me() {
        return b.get("users", b.me);
    }

    JsonObject flag(String field, Object value) {
        set(me(), field, value);
        return ok();
    }

    /** Every other user the signed-in one may see, optionally filtered. */
    List<JsonElement> users(java.util.function.Predicate<JsonObject> keep) {
        return map(b.rows("users", u -> !s(u, "id").equals(b.me) && !b.blocked(s(u, "id")) && keep.test(u)), b::user);
    }

    static boolean named(JsonObject u, String term) {
        String t = term == null ? "" : term.trim().toLowerCase().replaceFirst("^@", "");
        return !t.isEmpty() && (String.valueOf(s(u, "username")).toLowerCase().contains(t) || String.valueOf(s(u, "name")).toLowerCase().contains(t));
    }

    JsonObject profile(JsonObject u) {
        // No stories here: BAProfile gets them (with its story helper) from v2 stories/list.
        return obj("user", b.user(u), "message", "ok", "isSelf", s(u, "id").equals(b.me), "isShowVotes", false);
    }

    /** {data: [{key: User}], perPage}: the other side of the searched user's follows, highest user id first, below maxId. */
    Object people(Backend.Q q, String whose, String other, String key) {
        int max = q.p("maxId") == null ? Integer.MAX_VALUE : Integer.parseInt(q.p("maxId"));
        List<JsonObject> rows = b.where("follows", whose, q.p("searchUserId") != null ? q.p("searchUserId") : b.me);
        rows.removeIf(f -> Integer.parseInt(s(f, other)) >= max || b.get("users", s(f, other)) == null || b.blocked(s(f, other)));
        rows.sort(Comparator.comparingInt((JsonObject f) -> Integer.parseInt(s(f, other))).reversed());
        return paged(map(rows.stream().limit(PER_PAGE).collect(Collectors.toList()), f -> obj(key, b.user(s(f, other)))));
    }

    Object notify(Backend.Q q, boolean on) {
        set(found(b.first("follows", "followerId", b.me, "followingId", q.need("followingId"))), "notified", on);
        return ok();
    }

    Object recommends(Backend.Q q) {
        List<JsonObject> others = b.rows("users", u -> !s(u, "id").equals(b.me) && !b.follows(b.me, s(u, "id")) && !b.blocked(s(u, "id")));
        others.sort(Comparator.comparingInt((JsonObject u) -> b.count("follows", "followingId", s(u, "id"))).reversed());
        List<JsonElement> rows = new ArrayList<>();
        for (int i = 0; i < others.size(); i++) {
            String id = s(others.get(i), "id");
            rows.add(obj("id", id, "userId", id, "rank", i + 1, "user", b.user(id), "isFollowed", false));
        }
        return paged(page(rows, q.i("page", 1)));
    }

    /** Users whose e-mail or phone is among the posted contacts, if they let contacts find them. */
    Object matchContacts(Backend.Q q) {
        List<String> values = new ArrayList<>();
        if (q.body.has("contacts")) q.body.getAsJsonArray("contacts").forEach(c -> c.getAsJsonObject().entrySet()
                .forEach(e -> values.add(e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : "")));
        return users(u -> bool(u, "addFromContactsEnabled") && values.stream().anyMatch(v -> v.equalsIgnoreCase(String.valueOf(s(u, "email"))) || samePhone(v, s(u, "phone"))));
    }

    static boolean samePhone(String a, String c) {
        String x = a == null ? "" : a.replaceAll("\\D", ""), y = c == null ? "" : c.replaceAll("\\D", "");
        return x.length() >= 7 && y.length() >= 7 && (x.endsWith(y) || y.endsWith(x));
    }

    // ---- sign-up and log-in ----

    /** {user, token} for a new session of this user. */
    JsonObject session(JsonObject u) {
        String token = b.rnd(40);
        b.sessions.put(token, s(u, "id"));
        b.me = s(u, "id");
        return obj("user", b.user(u), "token", token);
    }

    String phoneOf(String idToken) {
        if (idToken == null || !idToken.startsWith(ID_TOKEN_PREFIX) || idToken.length() == ID_TOKEN_PREFIX.length())
            throw new Fail(401, "The phone sign-in could not be verified.", "phone");
        return idToken.substring(ID_TOKEN_PREFIX.length());
    }

    Object checkLogin(Backend.Q q) {
        String phone = phoneOf(q.p("idToken"));
        JsonObject u = b.first("users", "phone", phone);
        if (u == null) return obj();
        check(!"blocked".equals(s(u, "type")), "This account is blocked.");
        return session(u);
    }

    Object signUp(Backend.Q q) {
        String phone = q.p("idToken") != null ? phoneOf(q.p("idToken")) : null;
        if (phone != null && b.first("users", "phone", phone) != null) throw new Fail(403, "An account already uses this phone number.", "phone");
        JsonObject u = newUser(q.p("email"), q.p("username"), q.p("name"), q.p("password"), q);
        set(u, "phone", phone);
        JsonObject inviter = b.get("users", q.p("inviterId"));
        if (inviter != null) {
            set(u, "inviterId", s(inviter, "id"));
            b.me = s(u, "id");
            b.act("iv", s(inviter, "id"));
        }
        return session(u);
    }

    Object newAccount(Backend.Q q) {
        JsonObject u = newUser(q.p("email"), q.p("username"), q.p("name") != null ? q.p("name") : q.p("fullName"), q.p("password"), q);
        set(u, "ownerId", b.me);
        return session(u);
    }

    JsonObject newUser(String email, String username, String name, String password, Backend.Q q) {
        if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new Fail(403, "Please enter a valid e-mail address.", "email");
        if (taken("email", email, null)) throw new Fail(403, "This e-mail address is already in use.", "email");
        if (username == null || !username.matches("[A-Za-z0-9_.]{1,30}")) throw new Fail(403, "Usernames use letters, digits, '_' and '.' only.", "username");
        if (taken("username", username, null)) throw new Fail(403, "This username is taken.", "username");
        JsonObject u = b.add("users", "email", email, "username", username, "name", name, "password", b.hash(password(password)),
                "passwordSetup", true, "showProfileChoice", 0, "showcaseEnabled", false, "audioCommentEnabled", false,
                "addFromContactsEnabled", true, "goldBars", 0, "win", 0, "loss", 0, "threshold", 0,
                "deviceModel", q.p("deviceModel") != null ? q.p("deviceModel") : q.p("deviceInfo"), "countryCode", q.p("countryCode"));
        return set(u, "nimUserId", "nim" + s(u, "id"), "nimUserToken", b.rnd(32));
    }

    static String password(String p) {
        if (p == null || p.length() < 6 || p.contains(" ")) throw new Fail(403, "Passwords need at least 6 characters and no spaces.", "password");
        return p;
    }

    boolean taken(String field, String value, String exceptId) {
        return b.t("users").values().stream().anyMatch(u -> value.equalsIgnoreCase(s(u, field)) && !s(u, "id").equals(exceptId));
    }

    Object logIn(Backend.Q q) {
        String account = q.need("emailOrUsername").trim();
        JsonObject u = b.rows("users", x -> account.equalsIgnoreCase(s(x, "email")) || account.equalsIgnoreCase(s(x, "username")))
                .stream().findFirst().orElse(null);
        if (u == null || !matches(s(u, "password"), q.p("password"))) throw new Fail(401, "Incorrect username, e-mail or password.", "password");
        check(!"blocked".equals(s(u, "type")), "This account is blocked.");
        return session(u);
    }

    Object forgot(Backend.Q q) {
        String email = q.need("email");
        JsonObject u = b.rows("users", x -> email.equalsIgnoreCase(s(x, "email"))).stream().findFirst().orElse(null);
        check(u != null, "No account uses this e-mail address.");
        // No e-mail is sent in this stub: the reset token is only stored as a password_resets row,
        // though the answer says a link was sent.
        b.add("password_resets", "userId", s(u, "id"), "email", email, "token", b.rnd(32));
        return obj("message", "We've sent a link to reset your password to " + email + ".");
    }

    Object editProfile(Backend.Q q) {
        JsonObject u = me();
        String email = q.need("email"), username = q.need("username"), phone = q.p("phone");
        if (taken("email", email, b.me)) throw new Fail(403, "This e-mail address is already in use.", "email");
        if (!username.matches("[A-Za-z0-9_.]{1,30}")) throw new Fail(403, "Usernames use letters, digits, '_' and '.' only.", "username");
        if (taken("username", username, b.me)) throw new Fail(403, "This username is taken.", "username");
        if (phone != null && !phone.isEmpty() && taken("phone", phone, b.me)) throw new Fail(403, "This phone number is already in use.", "phone");
        set(u, "email", email, "username", username, "name", q.p("name"), "bio", q.p("bio"), "showProfileChoice", q.i("showProfileChoice", 0),
                "profilePictureUrl", empty(b.key(q.p("profilePictureUrl"))), "phone", empty(phone));
        return profile(u);
    }

    static String empty(String s) {
        return s == null || s.isEmpty() ? null : s;
    }
}
