/*
 * Stands in for the homework API of the app's study server (app.homework.api.HomeworkService#homeworks):
 * the homeworks a coach assigned, seeded from homeworks.json with start and end days counted from today,
 * for signed-in accounts.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.time.LocalDate;
import java.time.ZoneId;

final class Homeworks {
    private static final ZoneId TOKYO = ZoneId.of("Asia/Tokyo");

    private final StubApiServer server;
    private final JsonArray seed;

    Homeworks(StubApiServer server) throws IOException {
        this.server = server;
        seed = server.readJson("homeworks.json").getAsJsonArray();
    }

    void register(StubApiServer s) {
        s.route("GET", "v1/homeworks", this::homeworks);
    }

    /** The seeded homeworks, their period placed around today (startDaysAgo, endDaysAhead). */
    private Object homeworks(StubApiServer.Req req) {
        server.accounts.session(req);
        LocalDate today = LocalDate.now(TOKYO);
        JsonArray items = new JsonArray();
        for (JsonElement e : seed) {
            JsonObject h = e.getAsJsonObject().deepCopy();
            h.addProperty("startAt", today.minusDays(h.remove("startDaysAgo").getAsInt()).atStartOfDay(TOKYO).toInstant().toEpochMilli());
            h.addProperty("endAt", today.plusDays(h.remove("endDaysAhead").getAsInt()).atStartOfDay(TOKYO).toInstant().toEpochMilli());
            items.add(h);
        }
        return StubApiServer.wrap("items", items);
    }
}
