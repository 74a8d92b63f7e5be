/*
 * Stands in for the notification API of the app's server (t.a.a.a.notification.api.NotificationApi):
 * in-app notices from the seed file notifications.json, with each account's read state kept in
 * memory.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

final class Notifications {

    private final StubApiServer server;
    private final JsonArray notices;        // NotificationResponseItemJson shape, plus "clientTypes"
    private final JsonArray banners;        // NoteResponseJson.Item shape
    private final Map<Accounts.Account, Set<String>> read = new HashMap<>();

    Notifications(StubApiServer server) throws IOException {
        this.server = server;
        JsonObject seed = server.readJson("notifications.json").getAsJsonObject();
        notices = seed.getAsJsonArray("notifications");
        banners = seed.getAsJsonArray("banners");
    }

    void register(StubApiServer s) {
        s.route("GET", "v1/notification", r -> StubApiServer.wrap("items", list(r)));
        s.route("GET", "v1/notification/unread", this::unread);
        s.route("GET", "v1/global_notification", this::one);
        s.route("POST", "v1/global_notification/read", this::markRead);
        s.route("POST", "v1/global_notification/all", this::markAll);
        s.route("GET", "v1/banner_notification", this::banners);
    }

    private synchronized JsonArray list(StubApiServer.Req req) {
        Accounts.Account a = server.accounts.session(req).account;
        int clientType = req.intQuery("clientType");
        req.intQuery("platformType");
        long now = System.currentTimeMillis();
        Set<String> seen = read.computeIfAbsent(a, k -> new HashSet<>());
        JsonArray out = new JsonArray();
        for (JsonElement e : notices) {
            JsonObject n = e.getAsJsonObject();
            if (!forClient(n, clientType)) continue;
            if (n.get("publishedAt").getAsLong() > now) continue;
            if (n.has("closedAt") && !n.get("closedAt").isJsonNull() && n.get("closedAt").getAsLong() < now) continue;
            JsonObject copy = n.deepCopy();
            copy.remove("clientTypes");
            copy.addProperty("isRead", seen.contains(n.get("id").getAsString()));
            out.add(copy);
        }
        return out;
    }

    private static boolean forClient(JsonObject n, int clientType) {
        if (!n.has("clientTypes")) return true;
        for (JsonElement t : n.getAsJsonArray("clientTypes")) {
            if (t.getAsInt() == clientType) return true;
        }
        return false;
    }

    private synchronized Object unread(StubApiServer.Req req) {
        int count = 0;
        for (JsonElement e : list(req)) {
            if (!e.getAsJsonObject().get("isRead").getAsBoolean()) count++;
        }
        JsonObject out = new JsonObject();
        out.addProperty("numOfUnreadNotifications", count);
        out.addProperty("hasNewNotifications", count > 0);
        return out;
    }

    private synchronized Object one(StubApiServer.Req req) {
        String id = req.query.get("globalNotificationId");
        for (JsonElement e : list(req)) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) return StubApiServer.wrap("item", e);
        }
        throw new StubApiServer.ApiError(404, 404201, "no notification " + id);
    }

    private synchronized Object markRead(StubApiServer.Req req) {
        Accounts.Account a = server.accounts.session(req).account;
        String id = req.query.get("globalNotificationId");
        boolean known = false;
        for (JsonElement e : notices) known |= e.getAsJsonObject().get("id").getAsString().equals(id);
        if (!known) throw new StubApiServer.ApiError(404, 404201, "no notification " + id);
        read.computeIfAbsent(a, k -> new HashSet<>()).add(id);
        return new JsonObject();
    }

    private synchronized Object markAll(StubApiServer.Req req) {
        JsonObject item = req.item();
        req.query.put("clientType", item.get("clientType").getAsString());
        req.query.put("platformType", item.get("platformType").getAsString());
        Set<Integer> deliverTypes = new HashSet<>();
        for (JsonElement t : item.getAsJsonArray("deliverTypes")) deliverTypes.add(t.getAsInt());
        Set<String> seen = read.computeIfAbsent(server.accounts.session(req).account, k -> new HashSet<>());
        for (JsonElement e : list(req)) {
            JsonObject n = e.getAsJsonObject();
            if (deliverTypes.isEmpty() || deliverTypes.contains(n.get("deliverType").getAsInt())) seen.add(n.get("id").getAsString());
        }
        return null;
    }

    private synchronized Object banners(StubApiServer.Req req) {
        server.accounts.session(req);
        req.intQuery("clientType");
        req.intQuery("platformType");
        return StubApiServer.wrap("items", banners);
    }
}
