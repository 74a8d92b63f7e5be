/*
 * Stands in for the coaching chat APIs of the app's communication server (app.chat.accesstoken.api.
 * ChatClientApiClient, app.chat.api.CoachApi, app.chat.api.ChatApi#getStar): the chat service's access
 * token for a signed-in account (with the push token it binds to the account), the account's coaches
 * from coaches.json, and the messages the account starred in a channel (ChatApi#putStar, #deleteStar,
 * #getStar: kept per account and channel).
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class Chats {
    private final StubApiServer server;
    private final JsonArray coaches;
    private final Map<String, String> chatPushTokens = new HashMap<>();          // account id -> push token
    private final Map<String, List<String>> stars = new HashMap<>();             // account id + channel -> message ids

    Chats(StubApiServer server) throws IOException {
        this.server = server;
        coaches = server.readJson("coaches.json").getAsJsonArray();
    }

    void register(StubApiServer s) {
        s.route("POST", "v1/chat/user/access_token", this::accessToken);
        s.route("GET", "v1/coach", r -> {
            server.accounts.session(r);
            return StubApiServer.wrap("items", coaches);
        });
        s.route("GET", "v1/coach/profile", this::coachProfile);
        s.route("GET", "v1/chat/user/star", this::starred);
        s.route("PUT", "v1/chat/user/star", this::putStar);
        s.route("DELETE", "v1/chat/user/star", this::deleteStar);
    }

    /** The chat identity of an account: the chat service's clients of one account share its channels. */
    static String chatIdentity(String accountId) {
        return "chat-" + accountId;
    }

    private synchronized Object accessToken(StubApiServer.Req req) {
        Accounts.Account a = server.accounts.session(req).account;
        JsonObject item = req.item();
        if (!item.has("pushToken")) throw new StubApiServer.ApiError(400, 400001, "pushToken is required");
        chatPushTokens.put(a.id, item.get("pushToken").getAsString());
        JsonObject token = new JsonObject();
        token.addProperty("accessToken", chatIdentity(a.id));
        return StubApiServer.wrap("item", token);
    }

    private Object coachProfile(StubApiServer.Req req) {
        server.accounts.session(req);
        String coachId = req.query.get("coachId");
        for (JsonElement e : coaches) {
            if (e.getAsJsonObject().get("id").getAsString().equals(coachId)) return StubApiServer.wrap("item", e);
        }
        throw new StubApiServer.ApiError(404, 404001, "no coach " + coachId);
    }

    private synchronized Object starred(StubApiServer.Req req) {
        Accounts.Account a = server.accounts.session(req).account;
        String channelId = req.query.get("channelId");
        JsonArray ids = new JsonArray();
        for (String id : stars.getOrDefault(a.id + "/" + channelId, new ArrayList<>())) ids.add(id);
        JsonObject o = new JsonObject();
        o.add("starredMessageId", ids);
        return o;
    }

    private synchronized Object putStar(StubApiServer.Req req) {
        Accounts.Account a = server.accounts.session(req).account;
        JsonObject item = req.item();
        if (!item.has("messageId") || !item.has("channelId")) {
            throw new StubApiServer.ApiError(400, 400001, "messageId and channelId are required");
        }
        List<String> ids = stars.computeIfAbsent(a.id + "/" + item.get("channelId").getAsString(), k -> new ArrayList<>());
        String messageId = item.get("messageId").getAsString();
        if (!ids.contains(messageId)) ids.add(messageId);
        return null;
    }

    /** The unstar request names the message only: it leaves the account's stars of every channel. */
    private synchronized Object deleteStar(StubApiServer.Req req) {
        Accounts.Account a = server.accounts.session(req).account;
        JsonObject item = req.item();
        if (!item.has("messageId")) throw new StubApiServer.ApiError(400, 400001, "messageId is required");
        String messageId = item.get("messageId").getAsString();
        for (Map.Entry<String, List<String>> e : stars.entrySet()) {
            if (e.getKey().startsWith(a.id + "/")) e.getValue().remove(messageId);
        }
        return null;
    }
}
