/*
 * Stands in for the audio-collection part of the app's study API (app.homework.api.CurriculumService:
 * audioCollections, getAudioCollection): the collections of each course from the seed file
 * audio_collections.json, for signed-in accounts, each with its tracks and the account's totals.
 * Playback results (app.audio.track.api.AudioTrackPlaybackApi postResult, POST v1/audio_tracks/result): each account's
 * played tracks and their seconds are kept, and the answer is the account's audio study time of this week (Tokyo time)
 * and in all, against the weekly target it saved; a collection's totals count the plays of its tracks. No next track.
 * Also the track content packages (app.training.api.LessonContentApi getStaticResource, GET v1/static_resource?path=
 * audio_tracks/<trackId>.zip): the seed folder audio_tracks/<trackId>/ (contents.json, sounds) zipped under a
 * root folder named by the track, which the app strips when it unpacks.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.Map;

final class AudioCollections {

    private final StubApiServer server;
    private final JsonObject byCourse;   // courseId -> collection array (header fields, curriculumCategoryId, tracks)
    /** Each account's posted plays: track id, seconds, the day (Tokyo time) it was posted. */
    private final Map<Accounts.Account, java.util.List<Object[]>> plays = new java.util.HashMap<>();

    AudioCollections(StubApiServer server) throws IOException {
        this.server = server;
        byCourse = server.readJson("audio_collections.json").getAsJsonObject();
    }

    void register(StubApiServer s) {
        s.route("GET", "v1/audio_collections", this::collections);
        s.route("GET", "v1/audio_collections/{audioCollectionId}", this::collection);
        s.route("GET", "v1/static_resource", this::staticResource);
        s.route("POST", "v1/audio_tracks/result", this::postResult);
    }

    /** POST v1/audio_tracks/result {"items": [{"audioTrackId", "elapsedTime" (seconds)}]}: keeps the plays, answers the totals. */
    private synchronized Object postResult(StubApiServer.Req req) {
        Accounts.Account account = server.accounts.session(req).account;
        JsonElement items = req.item().get("items");
        if (items == null || !items.isJsonArray()) throw new StubApiServer.ApiError(400, 400001, "items are required");
        java.time.LocalDate today = java.time.LocalDate.now(java.time.ZoneId.of("Asia/Tokyo"));
        java.util.List<Object[]> ofAccount = plays.computeIfAbsent(account, k -> new java.util.ArrayList<>());
        for (JsonElement e : items.getAsJsonArray()) {
            JsonObject o = e.getAsJsonObject();
            ofAccount.add(new Object[]{o.get("audioTrackId").getAsString(), o.get("elapsedTime").getAsDouble(), today});
        }
        java.time.LocalDate monday = today.with(java.time.DayOfWeek.MONDAY);
        double weekly = 0, total = 0;
        for (Object[] p : ofAccount) {
            total += (Double) p[1];
            if (!((java.time.LocalDate) p[2]).isBefore(monday)) weekly += (Double) p[1];
        }
        JsonObject item = new JsonObject();
        item.addProperty("weeklyStudyTargetTime", server.reports.weeklyTarget(account));
        item.addProperty("weeklyStudyElapsedTime", weekly);
        item.addProperty("totalStudyElapsedTime", total);
        return StubApiServer.wrap("item", item);
    }

    /** GET v1/static_resource?path=audio_tracks/<trackId>.zip: the track's content package. */
    private Object staticResource(StubApiServer.Req req) {
        String path = req.query.get("path");
        if (path == null || !path.matches("audio_tracks/[A-Za-z0-9_-]+\\.zip")) {
            throw new StubApiServer.ApiError(404, 404001, "no static resource " + path);
        }
        String trackId = path.substring("audio_tracks/".length(), path.length() - ".zip".length());
        java.nio.file.Path dir = server.dataDir.resolve("audio_tracks").resolve(trackId);
        if (!java.nio.file.Files.isDirectory(dir)) throw new StubApiServer.ApiError(404, 404001, "no content for track " + trackId);
        try (java.util.stream.Stream<java.nio.file.Path> walk = java.nio.file.Files.walk(dir)) {
            java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
            try (java.util.zip.ZipOutputStream zip = new java.util.zip.ZipOutputStream(bytes)) {
                for (java.nio.file.Path file : (Iterable<java.nio.file.Path>) walk.filter(java.nio.file.Files::isRegularFile).sorted()::iterator) {
                    zip.putNextEntry(new java.util.zip.ZipEntry(trackId + "/" + dir.relativize(file).toString().replace('\\', '/')));
                    zip.write(java.nio.file.Files.readAllBytes(file));
                    zip.closeEntry();
                }
            }
            return new StubApiServer.Reply(200, "application/zip", bytes.toByteArray());
        } catch (IOException e) {
            throw new StubApiServer.ApiError(500, 500000, String.valueOf(e));
        }
    }

    private static JsonObject header(JsonObject collection) {
        JsonObject header = new JsonObject();
        for (String key : new String[]{"id", "name", "description", "iconUrl"}) {
            header.add(key, collection.has(key) ? collection.get(key) : JsonNull.INSTANCE);
        }
        return header;
    }

    /** GET v1/audio_collections?courseId=..[&curriculumCategoryId=..]: the course's collections, by category if given. */
    private Object collections(StubApiServer.Req req) {
        server.accounts.session(req);
        String courseId = req.query.get("courseId");
        if (courseId == null) throw new StubApiServer.ApiError(400, 400001, "courseId is required");
        JsonArray collections = byCourse.getAsJsonArray(courseId);
        if (collections == null) collections = new JsonArray();   // a course with no collections
        String categoryId = req.query.get("curriculumCategoryId");
        JsonArray out = new JsonArray();
        for (JsonElement e : collections) {
            JsonObject c = e.getAsJsonObject();
            JsonElement category = c.get("curriculumCategoryId");
            if (categoryId != null && (category == null || category.isJsonNull() || !categoryId.equals(category.getAsString()))) continue;
            out.add(header(c));
        }
        return StubApiServer.wrap("items", out);
    }

    private JsonObject find(String collectionId) {
        for (Map.Entry<String, JsonElement> course : byCourse.entrySet()) {
            for (JsonElement e : course.getValue().getAsJsonArray()) {
                if (e.getAsJsonObject().get("id").getAsString().equals(collectionId)) return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** GET v1/audio_collections/{id}: the collection, its tracks and the signed-in account's totals for it. */
    private Object collection(StubApiServer.Req req) {
        server.accounts.session(req);
        String collectionId = req.params.get("audioCollectionId");
        JsonObject c = find(collectionId);
        if (c == null) throw new StubApiServer.ApiError(404, 404001, "unknown audio collection " + collectionId);
        JsonObject tracks = new JsonObject();
        tracks.add("items", c.getAsJsonArray("tracks").deepCopy());
        JsonObject result = new JsonObject();
        java.util.Set<String> trackIds = new java.util.HashSet<>();
        for (JsonElement t : c.getAsJsonArray("tracks")) trackIds.add(t.getAsJsonObject().get("id").getAsString());
        double seconds = 0;
        long count = 0;
        synchronized (this) {
            for (Object[] p : plays.getOrDefault(server.accounts.session(req).account, java.util.List.of())) {
                if (trackIds.contains(p[0])) { seconds += (Double) p[1]; count++; }
            }
        }
        result.addProperty("totalElapsedTime", seconds);
        result.addProperty("totalPlayCount", count);
        JsonObject item = new JsonObject();
        item.add("collection", header(c));
        item.add("tracks", tracks);
        item.add("result", result);
        item.add("nextAudioTrack", JsonNull.INSTANCE);
        return StubApiServer.wrap("item", item);
    }
}
