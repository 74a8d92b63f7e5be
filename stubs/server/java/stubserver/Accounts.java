/*
 * Stands in for the account and auth APIs of the app's server (app.auth.api.service.AccountApi,
 * OrganizationLoginApi, LeaveApi, RepublishIdApi; app.user.api.AccountApi;
 * StudyContinuationApi; PushTokenApi): accounts, tokens, privacy-policy agreements, profiles,
 * TOEIC scores and push tokens, kept in memory. Seeds: guest_profile.json,
 * organization_users.json, id_members.json, privacy_policy.json.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import java.util.UUID;

/**
 * Keeps accounts, sessions and the privacy-policy version in memory and serves them on the routes
 * that register binds to this object's handlers. Accounts come from the seed files read at
 * construction and from guest registration. Each sign-in makes a Session whose JWT and user token
 * id are indexed in byJwt and byUserTokenId, and republish moves the JWT key when it renews a
 * session. Most account handlers find the caller through session, which takes the JWT with or
 * without a "Bearer " prefix and answers 401 for a missing or unknown token or an account that has
 * left. The shared lists and maps are used under the instance lock, and the study statistics and
 * the restorable streak are counted from each account's sorted study days against today's date.
 */
final class Accounts {

    static final class Account {
        final String id = UUID.randomUUID().toString();
        JsonObject profile;                  // the "item" of GET v1/account
        String userName;
        String password;
        boolean temporaryPassword;
        int agreedPolicyVersion;
        boolean left;
        final List<JsonObject> toeicScores = new ArrayList<>();
        final List<JsonObject> pushTokens = new ArrayList<>();
        final TreeSet<LocalDate> studyDays = new TreeSet<>();   // days with study results
        double studySeconds;                 // the study time of the results the app posted
    }

    static final class Session {
        final Account account;
        final String userTokenId = UUID.randomUUID().toString();
        String jwt;
        String refreshToken;

        Session(Account account) {
            this.account = account;
            renew();
        }

        void renew() {
            String payload = "{\"sub\":\"" + account.id + "\",\"jti\":\"" + UUID.randomUUID() + "\"}";
            Base64.Encoder b64 = Base64.getUrlEncoder().withoutPadding();
            jwt = b64.encodeToString("{\"alg\":\"none\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8)) + "."
                    + b64.encodeToString(payload.getBytes(StandardCharsets.UTF_8)) + ".stub";
            refreshToken = UUID.randomUUID().toString();
        }
    }

    private final JsonObject guestTemplate;
    private final List<Account> accounts = new ArrayList<>();
    private final Map<String, Session> byJwt = new HashMap<>();
    private final Map<String, Session> byUserTokenId = new HashMap<>();
    private int policyVersion;
    private String policyUrl;

    Accounts(StubApiServer server) throws IOException {
        guestTemplate = server.readJson("guest_profile.json").getAsJsonObject();
        JsonObject policy = server.readJson("privacy_policy.json").getAsJsonObject();
        policyVersion = policy.get("version").getAsInt();
        policyUrl = policy.get("detailUrl").getAsString();
        // Members with a personal ID (id_members.json) sign in on the ID's web login (IdLogin); the organization
        // login route takes their user name and password too.
        for (String seed : new String[]{"organization_users.json", "id_members.json"}) {
            for (JsonElement e : server.readJson(seed).getAsJsonArray()) {
                JsonObject o = e.getAsJsonObject();
                Account a = addOrganizationUser(o.get("userName").getAsString(), o.get("password").getAsString(),
                        o.getAsJsonObject("profile"));
                a.temporaryPassword = o.has("temporaryPassword") && o.get("temporaryPassword").getAsBoolean();
            }
        }
    }

    void register(StubApiServer s) {
        // auth host
        s.route("POST", "v1/account", this::registerGuest);
        s.route("POST", "v1/organization/user/login/android", this::organizationLogin);
        s.route("POST", "v1/republish_id", this::republish);
        s.route("POST", "v1/android/leave", this::leave);
        // account host
        s.route("GET", "v1/account", r -> StubApiServer.wrap("item", withStatistics(session(r).account)));
        s.route("POST", "v1/account/profile", this::updateProfile);
        s.route("GET", "v1/privacy_policy", this::privacyPolicy);
        s.route("POST", "v1/privacy_policy", this::agree);
        s.route("GET", "v1/toeic_score", this::toeicScores);
        s.route("POST", "v1/toeic_score", this::addToeicScore);
        s.route("PUT", "v1/toeic_score", this::updateToeicScore);
        s.route("DELETE", "v1/toeic_score", this::deleteToeicScore);
        s.route("GET", "v1/study-continuation/can-restore", this::canRestore);
        s.route("POST", "v1/study-continuation/restore", this::restore);
        // notification host
        s.route("POST", "v1/user/push_token", this::pushToken);
    }

    // ---- state used by the server's setters and by other parts ----

    synchronized Account addOrganizationUser(String userName, String password, JsonObject profile) {
        Account a = new Account();
        a.userName = userName;
        a.password = password;
        a.profile = profile != null ? profile.deepCopy() : guestTemplate.deepCopy();
        a.profile.addProperty("id", a.id);
        accounts.add(a);
        return a;
    }

    synchronized void publishPrivacyPolicy(String detailUrl) {
        policyVersion++;
        policyUrl = detailUrl;
    }

    synchronized JsonObject profileOf(String jwt) {
        Session s = byJwt.get(jwt);
        return s == null ? null : s.account.profile.deepCopy();
    }

    /** The push tokens registered for the account of the given user name (POST v1/user/push_token). */
    synchronized List<String> pushTokensOf(String userName) {
        List<String> tokens = new ArrayList<>();
        for (Account a : accounts) {
            if (userName.equals(a.userName)) for (JsonObject t : a.pushTokens) tokens.add(t.get("pushToken").getAsString());
        }
        return tokens;
    }

    /** The account behind the request's Authorization header (the JWT, with or without "Bearer "). */
    synchronized Session session(StubApiServer.Req req) {
        String auth = req.authorization;
        if (auth != null && auth.startsWith("Bearer ")) auth = auth.substring(7);
        Session s = auth == null ? null : byJwt.get(auth);
        if (s == null || s.account.left) throw new StubApiServer.ApiError(401, 401001, "invalid authorization");
        return s;
    }

    // ---- auth ----

    private synchronized Object registerGuest(StubApiServer.Req req) {
        JsonObject item = req.item();
        Account a = addOrganizationUser(null, null, null);
        if (item.has("isPrivacyPolicyAgreed") && item.get("isPrivacyPolicyAgreed").getAsBoolean()) {
            a.agreedPolicyVersion = policyVersion;
        }
        Session s = newSession(a);
        JsonObject out = new JsonObject();
        out.addProperty("userTokenId", s.userTokenId);
        out.addProperty("refreshToken", s.refreshToken);
        out.addProperty("authorization", s.jwt);
        return StubApiServer.wrap("item", out);
    }

    private synchronized Object organizationLogin(StubApiServer.Req req) {
        JsonObject item = req.item();
        String name = item.has("userName") ? item.get("userName").getAsString() : "";
        String password = item.has("password") ? item.get("password").getAsString() : "";
        Account found = null;
        for (Account a : accounts) {
            if (!a.left && name.equals(a.userName)) found = a;
        }
        if (found == null || !password.equals(found.password)) {
            throw new StubApiServer.ApiError(400, 400101, "The user name or password is incorrect.");
        }
        JsonObject org = found.profile.has("organization") && found.profile.get("organization").isJsonObject()
                ? found.profile.getAsJsonObject("organization") : new JsonObject();
        if (org.has("isLocked") && org.get("isLocked").getAsBoolean()) {
            throw new StubApiServer.ApiError(403, 403102, "This account is locked.");
        }
        if (org.has("isTemporaryPasswordExpired") && org.get("isTemporaryPasswordExpired").getAsBoolean()) {
            throw new StubApiServer.ApiError(403, 403101, "The temporary password has expired.");
        }
        Session s = newSession(found);
        JsonObject out = new JsonObject();
        out.addProperty("userTokenId", s.userTokenId);
        out.addProperty("refreshToken", s.refreshToken);
        out.addProperty("authorization", s.jwt);
        out.addProperty("isTemporaryPassword", found.temporaryPassword);
        return out;
    }

    private synchronized Object republish(StubApiServer.Req req) {
        JsonObject item = req.item();
        Session s = item.has("userTokenId") ? byUserTokenId.get(item.get("userTokenId").getAsString()) : null;
        if (s == null || s.account.left || !item.has("refreshToken")
                || !s.refreshToken.equals(item.get("refreshToken").getAsString())) {
            throw new StubApiServer.ApiError(401, 401002, "invalid refresh token");
        }
        byJwt.remove(s.jwt);
        s.renew();
        byJwt.put(s.jwt, s);
        JsonObject out = new JsonObject();
        out.addProperty("userTokenId", s.userTokenId);
        out.addProperty("refreshToken", s.refreshToken);
        out.addProperty("authorization", s.jwt);
        return out;
    }

    private synchronized Object leave(StubApiServer.Req req) {
        Account a = session(req).account;
        a.left = true;
        byJwt.values().removeIf(s -> s.account == a);
        byUserTokenId.values().removeIf(s -> s.account == a);
        return null;
    }

    // ---- personal IDs (IdLogin): members with a user name and no organization ----

    synchronized Account member(String userName) {
        for (Account a : accounts) {
            if (!a.left && userName.equals(a.userName) && !isOrganizationUser(a)) return a;
        }
        return null;
    }

    synchronized Account account(String id) {
        for (Account a : accounts) {
            if (!a.left && a.id.equals(id)) return a;
        }
        return null;
    }

    synchronized Session signIn(Account a) {
        return newSession(a);
    }

    private static boolean isOrganizationUser(Account a) {
        return a.profile.has("organization") && a.profile.get("organization").isJsonObject();
    }

    private Session newSession(Account a) {
        Session s = new Session(a);
        byJwt.put(s.jwt, s);
        byUserTokenId.put(s.userTokenId, s);
        return s;
    }

    // ---- account ----

    private synchronized Object updateProfile(StubApiServer.Req req) {
        JsonObject profile = session(req).account.profile;
        JsonObject item = req.item();
        if (item.has("nickname")) profile.add("nickname", item.get("nickname"));
        if (item.has("icon")) profile.add("iconId", item.get("icon"));
        if (item.has("useEmailMagazine")) profile.add("useEmailMagazine", item.get("useEmailMagazine"));
        return null;
    }

    private synchronized Object privacyPolicy(StubApiServer.Req req) {
        Account a = session(req).account;
        if (a.agreedPolicyVersion >= policyVersion) return StubApiServer.wrap("item", com.google.gson.JsonNull.INSTANCE);
        JsonObject item = new JsonObject();
        item.addProperty("detailUrl", policyUrl);
        return StubApiServer.wrap("item", item);
    }

    private synchronized Object agree(StubApiServer.Req req) {
        Account a = session(req).account;
        JsonObject item = req.item();
        if (!item.has("applicationType") || !item.has("deviceType")) {
            throw new StubApiServer.ApiError(400, 400001, "applicationType and deviceType are required");
        }
        a.agreedPolicyVersion = policyVersion;
        return null;
    }

    private synchronized Object toeicScores(StubApiServer.Req req) {
        JsonArray items = new JsonArray();
        for (JsonObject score : session(req).account.toeicScores) items.add(score.deepCopy());
        return StubApiServer.wrap("items", items);
    }

    private synchronized Object addToeicScore(StubApiServer.Req req) {
        Account a = session(req).account;
        JsonObject score = scoreFrom(req.item());
        score.addProperty("id", UUID.randomUUID().toString());
        a.toeicScores.add(score);
        return null;
    }

    private synchronized Object updateToeicScore(StubApiServer.Req req) {
        Account a = session(req).account;
        JsonObject score = findScore(a, req.query.get("toeicScoreId"));
        JsonObject updated = scoreFrom(req.item());
        for (String key : updated.keySet()) score.add(key, updated.get(key));
        return null;
    }

    private synchronized Object deleteToeicScore(StubApiServer.Req req) {
        Account a = session(req).account;
        a.toeicScores.remove(findScore(a, req.query.get("toeicScoreId")));
        return null;
    }

    private static JsonObject findScore(Account a, String id) {
        for (JsonObject score : a.toeicScores) {
            if (score.get("id").getAsString().equals(id)) return score;
        }
        throw new StubApiServer.ApiError(404, 404101, "no TOEIC score " + id);
    }

    private static JsonObject scoreFrom(JsonObject item) {
        JsonObject score = new JsonObject();
        for (String key : new String[]{"examDate", "score", "readingScore", "listeningScore"}) {
            score.add(key, item.has(key) ? item.get(key) : com.google.gson.JsonNull.INSTANCE);
        }
        if (score.get("score").isJsonNull() && !score.get("readingScore").isJsonNull() && !score.get("listeningScore").isJsonNull()) {
            score.addProperty("score", score.get("readingScore").getAsInt() + score.get("listeningScore").getAsInt());
        }
        return score;
    }

    // ---- study continuation: a streak broken by exactly one missed day (yesterday) can be restored ----

    private synchronized Object canRestore(StubApiServer.Req req) {
        req.intQuery("applicationType");
        Integer days = restorableDays(session(req).account);
        JsonObject item = new JsonObject();
        item.addProperty("studyContinuationDaysAfterRestored", days);
        return StubApiServer.wrap("item", item);
    }

    private synchronized Object restore(StubApiServer.Req req) {
        req.intQuery("applicationType");
        Account a = session(req).account;
        if (restorableDays(a) == null) throw new StubApiServer.ApiError(400, 400201, "nothing to restore");
        a.studyDays.add(LocalDate.now().minusDays(1));
        return null;
    }

    /** Records a study result of the day: the day counts as a study day, its time adds to the total. */
    synchronized void addStudy(Account a, LocalDate day, double seconds) {
        a.studyDays.add(day);
        a.studySeconds += seconds;
    }

    synchronized Account byUserName(String userName) {
        for (Account a : accounts) if (userName.equals(a.userName)) return a;
        throw new IllegalArgumentException("no user " + userName);
    }

    /** The profile with the account's study statistics: study days, study time (seconds), current and best streak. */
    private synchronized JsonObject withStatistics(Account a) {
        JsonObject item = a.profile.deepCopy();
        int best = 0, run = 0;
        LocalDate previous = null;
        for (LocalDate d : a.studyDays) {
            run = previous != null && previous.plusDays(1).equals(d) ? run + 1 : 1;
            best = Math.max(best, run);
            previous = d;
        }
        // the current streak runs up to today, or up to yesterday while today has no study yet
        LocalDate today = LocalDate.now();
        int current = 0;
        for (LocalDate d = a.studyDays.contains(today) ? today : today.minusDays(1); a.studyDays.contains(d); d = d.minusDays(1)) current++;
        item.addProperty("totalStudiedCount", a.studyDays.size());
        item.addProperty("totalStudyElapsedTime", (long) a.studySeconds);
        item.addProperty("totalApplicationStudyElapsedTime", (long) a.studySeconds);
        item.addProperty("continuousStudyCount", current);
        item.addProperty("continuousStudyCountBestRecord", best);
        return item;
    }

    private static Integer restorableDays(Account a) {
        LocalDate today = LocalDate.now();
        LocalDate missed = today.minusDays(1);
        if (a.studyDays.contains(missed) || !a.studyDays.contains(missed.minusDays(1))) return null;
        int days = 1;
        for (LocalDate d = missed.minusDays(1); a.studyDays.contains(d); d = d.minusDays(1)) days++;
        return a.studyDays.contains(today) ? days + 1 : days;
    }

    // ---- push ----

    private synchronized Object pushToken(StubApiServer.Req req) {
        Account a = session(req).account;
        JsonObject item = req.item();
        if (!item.has("pushToken")) throw new StubApiServer.ApiError(400, 400001, "pushToken is required");
        a.pushTokens.removeIf(t -> t.get("pushToken").equals(item.get("pushToken")));
        a.pushTokens.add(item.deepCopy());
        return null;
    }
}
