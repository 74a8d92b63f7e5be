/*
 * Stands in for the marketing SDK's server (the Repro API the SDK core in app/internal and app/inapp
 * calls): POST v1/insights/config answers the session configuration with the in-app messages
 * published here, the upload endpoints (event chunks, SDK logs, crash logs, clips) keep what the
 * app sends, and POST v1/internal/native/message answers the markup of a published HTML message.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class Marketing {
    private final JsonArray inAppMessages = new JsonArray();
    private final List<JsonElement> uploads = new ArrayList<>();

    void register(StubApiServer s) {
        s.route("POST", "v1/insights/config", this::config);
        s.route("POST", "v2/internal/event-chunks", this::upload);
        s.route("POST", "v2/internal/sdk/logs", this::upload);
        s.route("POST", "v2/internal/sdk/crash-logs", this::upload);
        s.route("POST", "v2/internal/clips", this::upload);
        s.route("POST", "v1/internal/native/message", this::markup);
    }

    synchronized void publish(JsonObject message) {
        inAppMessages.add(message.deepCopy());
    }

    /** The SDK's session configuration; an SDK without a token is refused. */
    private synchronized Object config(StubApiServer.Req req) {
        JsonObject body = req.body != null && req.body.isJsonObject() ? req.body.getAsJsonObject() : new JsonObject();
        if (!body.has("token") || body.get("token").getAsString().isEmpty()) {
            throw new StubApiServer.ApiError(401, 401000, "token is required");
        }
        JsonObject insight = new JsonObject();
        insight.addProperty("id", 1);
        insight.addProperty("app_id", 1);
        insight.addProperty("trackable", true);
        insight.addProperty("data_upload_interval", 3000);
        JsonObject config = new JsonObject();
        config.add("insight", insight);
        config.add("in_app_messages", inAppMessages.deepCopy());
        config.addProperty("responded_at", System.currentTimeMillis() / 1000L);
        return config;
    }

    private synchronized Object upload(StubApiServer.Req req) {
        if (req.body != null) uploads.add(req.body);
        JsonObject ok = new JsonObject();
        ok.addProperty("success", true);
        return ok;
    }

    /** {"success", "data": {"payload": {"html"}}} for the asked message's "html", or success false. */
    private synchronized Object markup(StubApiServer.Req req) {
        String id = req.body != null && req.body.isJsonObject() && req.body.getAsJsonObject().has("message_id")
                ? req.body.getAsJsonObject().get("message_id").getAsString() : "";
        String html = null;
        for (JsonElement m : inAppMessages) {
            JsonObject message = m.getAsJsonObject();
            if (message.get("id").getAsString().equals(id) && message.has("html")) html = message.get("html").getAsString();
        }
        JsonObject payload = new JsonObject();
        payload.addProperty("html", html == null ? "" : html);
        JsonObject data = new JsonObject();
        data.add("payload", payload);
        JsonObject answer = new JsonObject();
        answer.addProperty("success", html != null);
        answer.add("data", data);
        return answer;
    }
}
