/*
 * Stands in for the review lessons of the app's study API: each review lesson's content package
 * (app.training.api.LessonContentApi#getReviewLessonContentsZip, #getReviewLessonContentsHash): the review lesson of
 * review_lessons.json with the items of its seed folder data/review_contents/<reviewLessonId>/ (contents.json and its
 * files), zipped; the study records of a review lesson's items (app.training.api2.TrainingApi
 * #getReviewLesson*WithStudyRecord): each item's review state, first from the account's earlier answers in
 * review_states.json, then from the results the account posts; and the posted results of a review session
 * (#postReviewLesson*), kept per account and answered with the session's counts and the account's review study time
 * of this week (Tokyo time) against its weekly target.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.temporal.WeekFields;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class ReviewLessons {
    private static final ZoneId TOKYO = ZoneId.of("Asia/Tokyo");
    private static final String[] KINDS = {"spell", "multiple_question", "long_sentence_blank", "short_sentence_blank", "response", "photo_drawing"};

    private final StubApiServer server;
    private final JsonObject reviewLessons;  // curriculumId -> ReviewLessonJson array
    private final JsonObject seedStates;     // reviewLessonId -> itemId -> {isCorrect, isReview}
    private final Map<Accounts.Account, Map<String, JsonObject>> states = new HashMap<>();   // itemId -> state
    private final Map<Accounts.Account, List<JsonObject>> posted = new HashMap<>();

    ReviewLessons(StubApiServer server) throws IOException {
        this.server = server;
        reviewLessons = server.readJson("review_lessons.json").getAsJsonObject();
        seedStates = server.readJson("review_states.json").getAsJsonObject();
    }

    void register(StubApiServer s) {
        s.route("GET", "v1/review_lesson/content_hash", this::contentHash);
        s.route("GET", "v1/review_lesson/content", this::content);
        for (String kind : KINDS) {
            s.route("GET", "v1/review_lesson/" + kind + "_with_study_record", this::withStudyRecord);
            s.route("POST", "v1/review_lesson/" + kind, this::post);
        }
    }

    /** The posted review results (JSON text, with their reviewLessonId) of the account of the given user name. */
    synchronized List<String> resultsOf(String userName) {
        List<String> found = new ArrayList<>();
        for (Map.Entry<Accounts.Account, List<JsonObject>> e : posted.entrySet()) {
            if (userName.equals(e.getKey().userName)) for (JsonObject p : e.getValue()) found.add(p.toString());
        }
        return found;
    }

    private JsonObject reviewLesson(String reviewLessonId) {
        for (String curriculumId : reviewLessons.keySet()) {
            for (JsonElement e : reviewLessons.getAsJsonArray(curriculumId)) {
                if (!e.getAsJsonObject().get("id").getAsString().equals(reviewLessonId)) continue;
                JsonObject reviewLesson = e.getAsJsonObject().deepCopy();
                reviewLesson.addProperty("curriculumId", curriculumId);
                return reviewLesson;
            }
        }
        throw new StubApiServer.ApiError(404, 404001, "unknown review lesson " + reviewLessonId);
    }

    /** The review's content: the review lesson with its seed folder's contents.json (its items) merged in. */
    private JsonObject contents(String reviewLessonId) throws IOException {
        JsonObject contents = reviewLesson(reviewLessonId);
        JsonObject seed = server.readJson("review_contents/" + reviewLessonId + "/contents.json").getAsJsonObject();
        for (Map.Entry<String, JsonElement> e : seed.entrySet()) contents.add(e.getKey(), e.getValue());
        return contents;
    }

    /** The items of a review's content, in order. */
    private JsonArray items(String reviewLessonId) {
        try {
            return contents(reviewLessonId).getAsJsonObject("items").getAsJsonArray("items");
        } catch (IOException e) {
            throw new StubApiServer.ApiError(404, 404001, "no content for review lesson " + reviewLessonId);
        }
    }

    /**
     * The review's content package under a root folder named by the review (the app strips it when it unpacks):
     * the merged contents.json and the seed folder's other files; entries sorted, fixed times, so the hash is stable.
     */
    private byte[] contentZip(String reviewLessonId) {
        Path dir = reviewLessonId == null ? null : server.dataDir.resolve("review_contents").resolve(reviewLessonId);
        if (dir == null || !Files.isDirectory(dir)) throw new StubApiServer.ApiError(404, 404001, "no content for review lesson " + reviewLessonId);
        try (java.util.stream.Stream<Path> walk = Files.walk(dir)) {
            java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
            try (java.util.zip.ZipOutputStream zip = new java.util.zip.ZipOutputStream(bytes)) {
                for (Path file : (Iterable<Path>) walk.filter(Files::isRegularFile).sorted()::iterator) {
                    String name = dir.relativize(file).toString().replace('\\', '/');
                    java.util.zip.ZipEntry entry = new java.util.zip.ZipEntry(reviewLessonId + "/" + name);
                    entry.setTime(0L);
                    zip.putNextEntry(entry);
                    zip.write(name.equals("contents.json")
                            ? contents(reviewLessonId).toString().getBytes(StandardCharsets.UTF_8) : Files.readAllBytes(file));
                    zip.closeEntry();
                }
            }
            return bytes.toByteArray();
        } catch (IOException e) {
            throw new StubApiServer.ApiError(500, 500000, String.valueOf(e));
        }
    }

    private static String sha256(byte[] data) {
        try {
            return String.format("%064x", new java.math.BigInteger(1, java.security.MessageDigest.getInstance("SHA-256").digest(data)));
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new StubApiServer.ApiError(500, 500000, String.valueOf(e));
        }
    }

    private Object contentHash(StubApiServer.Req req) {
        String reviewLessonId = req.query.get("reviewLessonId");
        JsonObject hash = new JsonObject();
        hash.addProperty("lessonId", reviewLessonId);
        hash.addProperty("contentId", reviewLessonId);
        hash.addProperty("hash", sha256(contentZip(reviewLessonId)));
        return StubApiServer.wrap("item", hash);
    }

    private Object content(StubApiServer.Req req) {
        byte[] zip = contentZip(req.query.get("reviewLessonId"));
        StubApiServer.Reply reply = new StubApiServer.Reply(200, "application/zip", zip);
        reply.etag = sha256(zip);
        return reply;
    }

    /** One review lesson with its items' study records: each item of its content with the account's review state of it. */
    private synchronized Object withStudyRecord(StubApiServer.Req req) {
        Accounts.Account account = server.accounts.session(req).account;
        String reviewLessonId = req.query.get("reviewLessonId");
        JsonObject reviewLesson = reviewLesson(reviewLessonId);
        Map<String, JsonObject> ofAccount = states.getOrDefault(account, Map.of());
        JsonObject seeded = seedStates.has(reviewLessonId) ? seedStates.getAsJsonObject(reviewLessonId) : new JsonObject();
        JsonArray records = new JsonArray();
        for (JsonElement e : items(reviewLessonId)) {
            JsonObject record = record(e.getAsJsonObject(), ofAccount, seeded);
            // an item with questions of its own (multiple question, long-sentence blank) holds their records too
            JsonObject subItems = e.getAsJsonObject().getAsJsonObject("subItems");
            if (subItems != null) {
                JsonArray subRecords = new JsonArray();
                for (JsonElement sub : subItems.getAsJsonArray("items")) subRecords.add(record(sub.getAsJsonObject(), ofAccount, seeded));
                record.getAsJsonObject("item").add("subItems", StubApiServer.wrap("items", subRecords));
            }
            records.add(record);
        }
        JsonObject item = new JsonObject();
        item.add("reviewLesson", reviewLesson);
        item.add("itemStudyRecords", StubApiServer.wrap("items", records));
        return StubApiServer.wrap("item", item);
    }

    /** An item's (or question's) record: its id and the account's review state of it, if it has one. */
    private static JsonObject record(JsonObject item, Map<String, JsonObject> ofAccount, JsonObject seeded) {
        String itemId = item.get("id").getAsString();
        JsonObject ref = new JsonObject();
        ref.addProperty("id", itemId);
        JsonObject record = new JsonObject();
        record.add("item", ref);
        JsonElement state = ofAccount.containsKey(itemId) ? ofAccount.get(itemId) : seeded.get(itemId);
        record.add("itemReviewState", state == null ? null : state.deepCopy());
        return record;
    }

    /**
     * A review session's results: kept, and each answered item's review state updated (right when the item, or each of
     * its questions, was answered right; kept for review when the member marked it).
     */
    private synchronized Object post(StubApiServer.Req req) {
        Accounts.Account account = server.accounts.session(req).account;
        String reviewLessonId = req.query.get("reviewLessonId");
        if (reviewLessonId == null) throw new StubApiServer.ApiError(400, 400001, "reviewLessonId is required");
        reviewLesson(reviewLessonId);
        JsonObject body = req.item();
        JsonElement items = body.get("items");
        if (items == null || !items.isJsonArray()) throw new StubApiServer.ApiError(400, 400001, "items are required");
        JsonObject kept = body.deepCopy();
        kept.addProperty("reviewLessonId", reviewLessonId);
        kept.addProperty("date", LocalDate.now(TOKYO).toString());
        List<JsonObject> ofAccount = posted.computeIfAbsent(account, k -> new ArrayList<>());
        ofAccount.add(kept);

        Map<String, JsonObject> itemStates = states.computeIfAbsent(account, k -> new HashMap<>());
        int questions = 0, correct = 0;
        for (JsonElement e : (JsonArray) items) {
            JsonObject result = e.getAsJsonObject();
            JsonArray answers = new JsonArray();
            JsonElement subResults = result.get("trainingSubItemResults");
            if (subResults != null && subResults.isJsonObject() && subResults.getAsJsonObject().has("items")) {
                answers = subResults.getAsJsonObject().getAsJsonArray("items");
            } else {
                answers.add(result);
            }
            boolean allCorrect = true;
            for (JsonElement a : answers) {
                questions++;
                boolean right = isTrue(a.getAsJsonObject().get("isCorrect"));
                if (right) correct++;
                else allCorrect = false;
                String subItemId = a == result ? null : itemId(a.getAsJsonObject());
                if (subItemId == null) continue;
                JsonObject subState = new JsonObject();
                subState.addProperty("isCorrect", right);
                subState.addProperty("isReview", isTrue(a.getAsJsonObject().get("isReview")));
                itemStates.put(subItemId, subState);
            }
            String itemId = itemId(result);
            if (itemId == null) continue;
            JsonObject state = new JsonObject();
            state.addProperty("isCorrect", allCorrect);
            state.addProperty("isReview", isTrue(result.get("isReview")));
            itemStates.put(itemId, state);
        }
        double weekly = 0, total = 0;
        LocalDate weekStart = LocalDate.now(TOKYO).with(WeekFields.ISO.dayOfWeek(), 1);
        for (JsonObject p : ofAccount) {
            JsonElement t = p.get("totalElapsedTime");
            double seconds = t == null || t.isJsonNull() ? 0 : t.getAsDouble();
            total += seconds;
            if (!LocalDate.parse(p.get("date").getAsString()).isBefore(weekStart)) weekly += seconds;
        }
        JsonObject item = new JsonObject();
        item.addProperty("weeklyStudyTargetTime", server.reports.weeklyTarget(account));
        item.addProperty("weeklyStudyElapsedTime", weekly);
        item.addProperty("totalStudyElapsedTime", total);
        item.addProperty("questionCount", questions);
        item.addProperty("correctCount", correct);
        item.addProperty("rate", questions == 0 ? 0.0 : (double) correct / questions);
        return StubApiServer.wrap("item", item);
    }

    private static boolean isTrue(JsonElement e) {
        return e != null && !e.isJsonNull() && e.getAsBoolean();
    }

    /** The answered item's id: the result's field that names a training item (…ItemId). */
    private static String itemId(JsonObject result) {
        for (Map.Entry<String, JsonElement> e : result.entrySet()) {
            if (e.getKey().endsWith("ItemId") && e.getValue().isJsonPrimitive()) return e.getValue().getAsString();
        }
        return null;
    }
}
