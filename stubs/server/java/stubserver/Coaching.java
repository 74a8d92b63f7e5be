/*
 * Stands in for the coaching APIs of the app's coach and payment servers (app.user.api.UserEntryApi,
 * app.user.api.CoachApi#isCoachContinuable and #getLatestToeicCoachPayment, app.selverix.api.UnreadCountApi) and the voice service's access
 * token (telephone.client.accesstoken.api.GetAccessTokenApi): an account's coaching contract (course, plan,
 * price, period and contract holder, seeded per user name from coaching_entries.json with its period counted
 * from today) and whether its counselling sheet was submitted; whether it may continue coaching (no
 * continuation offered unless seeded); its unread chat count (the chat's messages live in the chat service,
 * not here: the count is the one the account was given, 0 unless set); and the voice access token, the
 * voice service's identity of the account.
 */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.HashMap;
import java.util.Map;

final class Coaching {
    private static final ZoneId TOKYO = ZoneId.of("Asia/Tokyo");

    private final StubApiServer server;
    private final JsonObject entries;
    private final Map<String, String> voiceDevices = new HashMap<>();   // account id -> device type

    Coaching(StubApiServer server) throws IOException {
        this.server = server;
        entries = server.readJson("coaching_entries.json").getAsJsonObject();
    }

    void register(StubApiServer s) {
        s.route("GET", "v1/user/entry", this::entry);
        s.route("GET", "v1/user/is_submitted_counseling_sheet", this::counselingSheet);
        s.route("GET", "v1/coach_continuable", this::continuable);
        // the latest TOEIC coaching payment: none, as no account here has paid for coaching
        s.route("GET", "v1/latest_toeic_coach_payment", r -> {
            server.accounts.session(r);
            return StubApiServer.wrap("item", null);
        });
        s.route("GET", "v1/chat/user/message/unread_count", this::unreadCount);
        s.route("POST", "v2/voice/user/access_token", this::voiceAccessToken);
    }

    private JsonObject seedOf(StubApiServer.Req req) {
        JsonElement e = entries.get(server.accounts.session(req).account.userName);
        return e == null ? null : e.getAsJsonObject();
    }

    /** The account's contract ("item"), or no item for an account without one. */
    private Object entry(StubApiServer.Req req) {
        JsonObject seed = seedOf(req);
        JsonObject out = new JsonObject();
        if (seed == null) {
            out.add("item", null);
            return out;
        }
        JsonObject item = new JsonObject();
        for (String key : new String[]{"course", "plan", "price", "name", "kana", "email", "tel", "postalCode", "address"}) {
            item.add(key, seed.get(key));
        }
        LocalDate today = LocalDate.now(TOKYO);
        item.addProperty("startDatetime", today.minusDays(seed.get("startDaysAgo").getAsInt()).atStartOfDay(TOKYO).toInstant().toEpochMilli());
        item.addProperty("endDatetime", today.plusDays(seed.get("endDaysAhead").getAsInt()).atStartOfDay(TOKYO).toInstant().toEpochMilli());
        out.add("item", item);
        return out;
    }

    private Object counselingSheet(StubApiServer.Req req) {
        JsonObject seed = seedOf(req);
        JsonObject item = new JsonObject();
        item.addProperty("isSubmittedCounselingSheet", seed != null && seed.has("submittedCounselingSheet")
                && seed.get("submittedCounselingSheet").getAsBoolean());
        return StubApiServer.wrap("item", item);
    }

    private Object continuable(StubApiServer.Req req) {
        JsonObject seed = seedOf(req);
        JsonObject item = new JsonObject();
        item.addProperty("continuable", seed != null && seed.has("continuable") && seed.get("continuable").getAsBoolean());
        item.add("endDate", null);
        return StubApiServer.wrap("item", item);
    }

    private Object unreadCount(StubApiServer.Req req) {
        JsonObject seed = seedOf(req);
        JsonObject o = new JsonObject();
        o.addProperty("unreadCount", seed != null && seed.has("unreadCount") ? seed.get("unreadCount").getAsInt() : 0);
        return StubApiServer.wrap("item", o);
    }

    private synchronized Object voiceAccessToken(StubApiServer.Req req) {
        Accounts.Account a = server.accounts.session(req).account;
        JsonObject item = req.item();
        if (!item.has("deviceType")) throw new StubApiServer.ApiError(400, 400001, "deviceType is required");
        voiceDevices.put(a.id, item.get("deviceType").getAsString());
        JsonObject token = new JsonObject();
        token.addProperty("accessToken", "voice-" + a.id);
        return StubApiServer.wrap("item", token);
    }
}
