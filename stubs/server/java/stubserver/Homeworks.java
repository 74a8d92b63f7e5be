/*
 * Stands in for the homework API of the app's study server (app.homework.api.HomeworkService#homeworks):
 * the homeworks a coach assigned, seeded from homeworks.json with start and end days counted from today,
 * for signed-in accounts; and a homework's curriculum with its lessons (curriculums.json, lessons.json) and their
 * study records (homeworks/{id}/curriculum_with_study_record). The stub keeps no per-lesson study, so each lesson
 * comes unmastered, with no time and no last study day.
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
    private final JsonObject curriculums;    // curriculumId -> CurriculumJson
    private final JsonObject lessons;        // curriculumId -> LessonJson array

    Homeworks(StubApiServer server) throws IOException {
        this.server = server;
        seed = server.readJson("homeworks.json").getAsJsonArray();
        curriculums = server.readJson("curriculums.json").getAsJsonObject();
        lessons = server.readJson("lessons.json").getAsJsonObject();
    }

    void register(StubApiServer s) {
        s.route("GET", "v1/homeworks", this::homeworks);
        s.route("GET", "v1/homeworks/{homeworkId}/curriculum_with_study_record", this::curriculumWithStudyRecord);
    }

    /** A homework's curriculum (one the homework names) with its lessons and their study records. */
    private Object curriculumWithStudyRecord(StubApiServer.Req req) {
        server.accounts.session(req);
        String homeworkId = req.params.get("homeworkId");
        String curriculumId = req.query.get("curriculumId");
        JsonObject homework = null;
        for (JsonElement e : seed) {
            if (e.getAsJsonObject().get("id").getAsString().equals(homeworkId)) homework = e.getAsJsonObject();
        }
        if (homework == null) throw new StubApiServer.ApiError(404, 404001, "unknown homework " + homeworkId);
        boolean named = false;
        for (JsonElement c : homework.getAsJsonObject("curriculum").getAsJsonArray("items")) {
            named |= c.getAsJsonObject().get("curriculumId").getAsString().equals(curriculumId);
        }
        if (!named || !curriculums.has(curriculumId)) {
            throw new StubApiServer.ApiError(404, 404001, "homework " + homeworkId + " has no curriculum " + curriculumId);
        }
        JsonArray records = new JsonArray();
        JsonArray ofCurriculum = lessons.has(curriculumId) ? lessons.getAsJsonArray(curriculumId) : new JsonArray();
        for (JsonElement lesson : ofCurriculum) {
            JsonObject record = new JsonObject();
            record.add("lesson", lesson.deepCopy());
            record.addProperty("isMastered", false);
            record.addProperty("totalElapsedTime", 0.0);
            record.add("lastStudiedAt", null);
            records.add(record);
        }
        JsonObject item = new JsonObject();
        item.add("curriculum", curriculums.get(curriculumId).deepCopy());
        item.add("lessons", StubApiServer.wrap("items", records));
        return StubApiServer.wrap("item", item);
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
