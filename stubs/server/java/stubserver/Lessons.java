/*
 * Stands in for the lesson list of the app's study API (app.homework.api.CurriculumService#getLessons):
 * the lessons of each curriculum from the seed file lessons.json, for signed-in accounts.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.IOException;

final class Lessons {

    private final StubApiServer server;
    private final JsonObject byCurriculum;   // curriculumId -> LessonJson array

    Lessons(StubApiServer server) throws IOException {
        this.server = server;
        byCurriculum = server.readJson("lessons.json").getAsJsonObject();
    }

    void register(StubApiServer s) {
        s.route("GET", "v1/lesson", this::lessons);
        s.route("GET", "v1/lesson/content_hashes", this::contentHashes);
    }

    /**
     * The content hashes of a curriculum's lessons that have a content package in
     * data/lesson_contents/<lessonId>.zip: contentId is the lesson id, hash the package's SHA-256.
     */
    private Object contentHashes(StubApiServer.Req req) {
        String curriculumId = req.query.get("curriculumId");
        JsonArray lessons = curriculumId == null ? null : byCurriculum.getAsJsonArray(curriculumId);
        if (lessons == null) throw new StubApiServer.ApiError(404, 404001, "unknown curriculum " + curriculumId);
        JsonArray out = new JsonArray();
        for (int i = 0; i < lessons.size(); i++) {
            String lessonId = lessons.get(i).getAsJsonObject().get("id").getAsString();
            java.nio.file.Path zip = server.dataDir.resolve("lesson_contents").resolve(lessonId + ".zip");
            if (!java.nio.file.Files.isRegularFile(zip)) continue;
            JsonObject hash = new JsonObject();
            hash.addProperty("lessonId", lessonId);
            hash.addProperty("contentId", lessonId);
            try {
                byte[] digest = java.security.MessageDigest.getInstance("SHA-256").digest(java.nio.file.Files.readAllBytes(zip));
                hash.addProperty("hash", String.format("%064x", new java.math.BigInteger(1, digest)));
            } catch (java.security.NoSuchAlgorithmException | IOException e) {
                throw new StubApiServer.ApiError(500, 500000, String.valueOf(e));
            }
            out.add(hash);
        }
        return StubApiServer.wrap("items", out);
    }

    private Object lessons(StubApiServer.Req req) {
        server.accounts.session(req);
        String curriculumId = req.query.get("curriculumId");
        if (curriculumId == null) throw new StubApiServer.ApiError(400, 400001, "curriculumId is required");
        JsonArray lessons = byCurriculum.getAsJsonArray(curriculumId);
        if (lessons == null) throw new StubApiServer.ApiError(404, 404001, "unknown curriculum " + curriculumId);
        JsonArray out = new JsonArray();
        for (int i = 0; i < lessons.size(); i++) {
            JsonObject lesson = lessons.get(i).getAsJsonObject().deepCopy();
            lesson.addProperty("curriculumId", curriculumId);
            out.add(lesson);
        }
        return StubApiServer.wrap("items", out);
    }
}
