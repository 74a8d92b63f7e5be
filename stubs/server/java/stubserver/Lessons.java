/*
 * Stands in for the lesson list of the app's study API (app.homework.api.CurriculumService#getLessons):
 * the lessons of each curriculum from the seed file lessons.json, for signed-in accounts; and for its
 * lesson content packages (app.training.api.LessonContentApi): the zip of a lesson's seed folder
 * data/lesson_contents/<lessonId>/ (contents.json and its files), its hash and the hashes of a curriculum;
 * and for a curriculum with its study records (curriculum_with_study_record), the curriculum from curriculums.json;
 * for the course's categories (curriculum_categories.json) with the category each account chose (kept in memory);
 * and for the study records of a training's items (dictation, multiple question, skit quiz) from its content package;
 * and for the memos an account writes on a training's items (training/note), kept in memory; a caldenix training's
 * items and frames (caldenix_with_study_record).
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.IOException;

final class Lessons {

    private final StubApiServer server;
    private final JsonObject byCurriculum;   // curriculumId -> LessonJson array
    private final JsonObject curriculums;    // curriculumId -> CurriculumJson
    private final JsonObject reviewLessons;  // curriculumId -> ReviewLessonJson array
    private final JsonObject categories;     // courseId -> CurriculumCategoryJson array
    private final java.util.Map<Accounts.Account, java.util.Map<String, JsonObject>> currentCategories = new java.util.HashMap<>();

    Lessons(StubApiServer server) throws IOException {
        this.server = server;
        byCurriculum = server.readJson("lessons.json").getAsJsonObject();
        curriculums = server.readJson("curriculums.json").getAsJsonObject();
        for (String id : curriculums.keySet()) {   // each curriculum carries its count of lessons in lessons.json
            curriculums.getAsJsonObject(id).addProperty("lessonCount", byCurriculum.has(id) ? byCurriculum.getAsJsonArray(id).size() : 0);
        }
        reviewLessons = server.readJson("review_lessons.json").getAsJsonObject();
        categories = server.readJson("curriculum_categories.json").getAsJsonObject();
    }

    void register(StubApiServer s) {
        s.route("GET", "v1/lesson", this::lessons);
        s.route("GET", "v1/lesson/content_hashes", this::contentHashes);
        s.route("GET", "v1/lesson/content_hash", this::contentHash);
        s.route("GET", "v1/lesson/content", this::content);
        s.route("GET", "v1/dictation_with_study_record", this::dictationWithStudyRecord);
        s.route("GET", "v1/multiple_question_with_study_record", this::multipleQuestionWithStudyRecord);
        s.route("GET", "v1/long_sentence_blank_with_study_record", this::multipleQuestionWithStudyRecord);
        s.route("GET", "v1/response_with_study_record", this::dictationWithStudyRecord);
        s.route("GET", "v1/universal_with_study_record", this::dictationWithStudyRecord);
        s.route("GET", "v1/short_sentence_blank_with_study_record", this::dictationWithStudyRecord);
        s.route("GET", "v1/spell_with_study_record", this::dictationWithStudyRecord);
        s.route("GET", "v2/particular/skit_quiz_with_study_record", this::skitQuizWithStudyRecord);
        s.route("GET", "v1/photo_drawing_with_study_record", this::dictationWithStudyRecord);
        s.route("GET", "v1/lesson_with_study_record", this::lessonWithStudyRecord);
        s.route("GET", "v1/curriculum_with_study_record", this::curriculumWithStudyRecord);
        s.route("GET", "v1/curriculum_review_lesson_with_study_record", this::curriculumReviewLessonWithStudyRecord);
        s.route("GET", "v1/curriculum", this::curriculumsOfCourse);
        s.route("GET", "v1/curriculum_category", r -> StubApiServer.wrap("items",
                categories.has(r.query.get("courseId")) ? categories.get(r.query.get("courseId")).deepCopy() : new JsonArray()));
        s.route("GET", "v1/curriculum_category/current", this::currentCategory);
        s.route("PUT", "v1/curriculum_category/current", this::putCurrentCategory);
        s.route("GET", "v1/caldenix_with_study_record", this::caldenixWithStudyRecord);
        s.route("GET", "v1/training/note", this::trainingNote);
        s.route("PUT", "v1/training/note", this::putTrainingNote);
    }

    /** A caldenix training's items with their frames as sub-items, none with a study record yet. */
    private Object caldenixWithStudyRecord(StubApiServer.Req req) {
        server.accounts.session(req);
        JsonArray items = trainingItems(req.query.get("trainingId"));
        JsonArray out = new JsonArray();
        for (int j = 0; j < items.size(); j++) {
            JsonObject item = items.get(j).getAsJsonObject();
            JsonArray subItems = new JsonArray();
            for (com.google.gson.JsonElement f : item.getAsJsonObject("frames").getAsJsonArray("items")) {
                JsonObject ref = new JsonObject();
                ref.addProperty("id", f.getAsJsonObject().get("id").getAsString());
                JsonObject sub = new JsonObject();
                sub.add("item", ref);
                sub.add("itemReviewState", null);
                subItems.add(sub);
            }
            JsonObject digest = new JsonObject();
            digest.addProperty("id", item.get("id").getAsString());
            digest.add("subItems", StubApiServer.wrap("items", subItems));
            JsonObject record = new JsonObject();
            record.add("item", digest);
            record.add("itemReviewState", null);
            out.add(record);
        }
        return StubApiServer.wrap("items", out);
    }

    /** The memos an account wrote on the items of a training (speaking), kept in memory by item id. */
    private final java.util.Map<Accounts.Account, java.util.Map<String, String>> notes = new java.util.HashMap<>();

    private synchronized Object trainingNote(StubApiServer.Req req) {
        java.util.Map<String, String> ofAccount = notes.getOrDefault(server.accounts.session(req).account, java.util.Map.of());
        JsonArray items = trainingItems(req.query.get("trainingId"));
        JsonArray out = new JsonArray();
        for (int j = 0; j < items.size(); j++) {
            String itemId = items.get(j).getAsJsonObject().get("id").getAsString();
            if (!ofAccount.containsKey(itemId)) continue;
            JsonObject note = new JsonObject();
            note.addProperty("trainingItemId", itemId);
            note.addProperty("content", ofAccount.get(itemId));
            out.add(note);
        }
        JsonObject item = new JsonObject();
        item.add("notes", out);
        return StubApiServer.wrap("item", item);
    }

    synchronized java.util.Map<String, String> notesOf(Accounts.Account account) {
        return new java.util.HashMap<>(notes.getOrDefault(account, java.util.Map.of()));
    }

    private synchronized Object putTrainingNote(StubApiServer.Req req) {
        Accounts.Account account = server.accounts.session(req).account;
        String itemId = req.query.get("trainingItemId");
        JsonObject body = req.item();
        if (itemId == null || !body.has("content")) throw new StubApiServer.ApiError(400, 400001, "trainingItemId and content are required");
        notes.computeIfAbsent(account, k -> new java.util.HashMap<>()).put(itemId, body.get("content").getAsString());
        return null;
    }

    /** The category the signed-in account chose for a course; 400701 while none is chosen. */
    private synchronized Object currentCategory(StubApiServer.Req req) {
        Accounts.Account account = server.accounts.session(req).account;
        java.util.Map<String, JsonObject> chosen = currentCategories.get(account);
        JsonObject category = chosen == null ? null : chosen.get(req.query.get("courseId"));
        if (category == null) throw new StubApiServer.ApiError(400, 400701, "no category chosen for course " + req.query.get("courseId"));
        return StubApiServer.wrap("item", category.deepCopy());
    }

    /** Keeps the account's choice of one of the course's categories (curriculum_categories.json). */
    private synchronized Object putCurrentCategory(StubApiServer.Req req) {
        Accounts.Account account = server.accounts.session(req).account;
        String courseId = req.query.get("courseId");
        String categoryId = req.item().has("curriculumCategoryId") ? req.item().get("curriculumCategoryId").getAsString() : null;
        JsonArray ofCourse = courseId != null && categories.has(courseId) ? categories.getAsJsonArray(courseId) : new JsonArray();
        for (int i = 0; i < ofCourse.size(); i++) {
            JsonObject category = ofCourse.get(i).getAsJsonObject();
            if (category.get("id").getAsString().equals(categoryId)) {
                currentCategories.computeIfAbsent(account, k -> new java.util.HashMap<>()).put(courseId, category);
                return null;
            }
        }
        throw new StubApiServer.ApiError(404, 404001, "unknown category " + categoryId + " of course " + courseId);
    }

    /**
     * The signed-in account's study records of one curriculum (app.homework.api.CurriculumService and
     * app.training.api2.TrainingApi#getCurriculumWithStudyRecord read the same answer): the curriculum from
     * curriculums.json, each lesson's record as lesson_with_study_record gives it, no review lessons; nothing is
     * posted to this server yet, so no lesson is mastered and no time spent; review is on where review_lessons.json has the curriculum.
     */
    private Object curriculumWithStudyRecord(StubApiServer.Req req) {
        Accounts.Account account = server.accounts.session(req).account;
        String curriculumId = req.query.get("curriculumId");
        JsonObject curriculum = curriculumId == null ? null : curriculums.getAsJsonObject(curriculumId);
        if (curriculum == null) throw new StubApiServer.ApiError(404, 404001, "unknown curriculum " + curriculumId);
        JsonArray records = new JsonArray();
        JsonArray lessons = byCurriculum.has(curriculumId) ? byCurriculum.getAsJsonArray(curriculumId) : new JsonArray();
        for (int i = 0; i < lessons.size(); i++) {
            records.add(lessonRecord(lessons.get(i).getAsJsonObject().get("id").getAsString(), account));
        }
        JsonObject lessonStudyRecords = new JsonObject();
        lessonStudyRecords.add("items", records);
        lessonStudyRecords.add("pager", null);
        JsonObject reviewLessonStudyRecords = new JsonObject();
        reviewLessonStudyRecords.add("items", new JsonArray());
        JsonObject item = new JsonObject();
        item.add("curriculum", curriculum.deepCopy());
        item.add("lessonStudyRecords", lessonStudyRecords);
        item.add("reviewLessonStudyRecords", reviewLessonStudyRecords);
        item.addProperty("totalElapsedTime", 0);
        item.addProperty("isReviewEnabled", reviewLessons.has(curriculumId));
        item.addProperty("masterLessonCount", 0);
        return StubApiServer.wrap("item", item);
    }

    /** The curriculums of a course (GET v1/curriculum?courseId[&curriculumCategoryId]) from curriculums.json, in file order. */
    private Object curriculumsOfCourse(StubApiServer.Req req) {
        String courseId = req.query.get("courseId");
        String categoryId = req.query.get("curriculumCategoryId");
        JsonArray items = new JsonArray();
        for (String id : curriculums.keySet()) {
            JsonObject curriculum = curriculums.getAsJsonObject(id);
            if (!curriculum.get("courseId").getAsString().equals(courseId)) continue;
            if (categoryId != null && !(curriculum.has("curriculumCategoryId")
                    && categoryId.equals(curriculum.get("curriculumCategoryId").getAsString()))) continue;
            items.add(curriculum.deepCopy());
        }
        return StubApiServer.wrap("items", items);
    }

    /**
     * The signed-in account's review lessons of one curriculum with their records
     * (app.training.api2.TrainingApi#getCurriculumReviewLessonWithStudyRecord): the curriculum from curriculums.json
     * and each review lesson of review_lessons.json; no review results are posted to this server yet, so every review
     * is unstudied and has no items to review.
     */
    private Object curriculumReviewLessonWithStudyRecord(StubApiServer.Req req) {
        server.accounts.session(req);
        String curriculumId = req.query.get("curriculumId");
        JsonObject curriculum = curriculumId == null ? null : curriculums.getAsJsonObject(curriculumId);
        if (curriculum == null) throw new StubApiServer.ApiError(404, 404001, "unknown curriculum " + curriculumId);
        JsonArray reviews = reviewLessons.has(curriculumId) ? reviewLessons.getAsJsonArray(curriculumId) : new JsonArray();
        JsonArray records = new JsonArray();
        for (int i = 0; i < reviews.size(); i++) {
            JsonObject reviewLesson = reviews.get(i).getAsJsonObject().deepCopy();
            reviewLesson.addProperty("curriculumId", curriculumId);
            JsonObject record = new JsonObject();
            record.add("reviewLesson", reviewLesson);
            record.addProperty("reviewItemCount", 0);
            record.addProperty("reviewRecordStatus", 0);
            records.add(record);
        }
        JsonObject reviewLessonStudyRecords = new JsonObject();
        reviewLessonStudyRecords.add("items", records);
        JsonObject item = new JsonObject();
        item.add("curriculum", curriculum.deepCopy());
        item.add("reviewLessonStudyRecords", reviewLessonStudyRecords);
        return StubApiServer.wrap("item", item);
    }

    /**
     * The signed-in account's study record of one lesson (app.training.api2.TrainingApi#getLessonWithStudyRecord):
     * the lesson from lessons.json and one record per training of its content package, in order, from the results
     * the account posted (lessonRecord).
     */
    private Object lessonWithStudyRecord(StubApiServer.Req req) {
        return StubApiServer.wrap("item", lessonRecord(req.query.get("lessonId"), server.accounts.session(req).account));
    }

    /** A lesson with its trainings' study records: those of the account's posted sessions (TrainingResults), else unstudied. */
    private JsonObject lessonRecord(String lessonId, Accounts.Account account) {
        JsonObject lesson = null;
        for (String curriculumId : byCurriculum.keySet()) {
            JsonArray lessons = byCurriculum.getAsJsonArray(curriculumId);
            for (int i = 0; lesson == null && i < lessons.size(); i++) {
                JsonObject candidate = lessons.get(i).getAsJsonObject();
                if (candidate.get("id").getAsString().equals(lessonId)) {
                    lesson = candidate.deepCopy();
                    lesson.addProperty("curriculumId", curriculumId);
                }
            }
        }
        if (lesson == null) throw new StubApiServer.ApiError(404, 404001, "unknown lesson " + lessonId);
        JsonArray records = new JsonArray();
        long lastStudiedAt = 0;
        java.nio.file.Path json = server.dataDir.resolve("lesson_contents").resolve(lessonId).resolve("contents.json");
        if (java.nio.file.Files.isRegularFile(json)) {
            JsonArray trainings = trainings(json);
            for (int i = 0; i < trainings.size(); i++) {
                JsonObject training = new JsonObject();
                training.add("id", trainings.get(i).getAsJsonObject().get("id"));
                training.add("trainingType", trainings.get(i).getAsJsonObject().get("trainingType"));
                JsonObject record = new JsonObject();
                record.add("training", training);
                record.addProperty("studyCount", 0);
                record.add("bestCorrectAnswerRate", null);
                record.add("totalElapsedTime", null);
                record.add("lastStudiedAt", null);
                record.addProperty("reviewRecordStatus", 0);
                JsonObject studied = account == null ? null : server.trainingResults.record(account, training.get("id").getAsString());
                if (studied != null) {
                    studied.entrySet().forEach(e -> record.add(e.getKey(), e.getValue()));
                    lastStudiedAt = Math.max(lastStudiedAt, studied.get("lastStudiedAt").getAsLong());
                }
                records.add(record);
            }
        }
        JsonObject trainingStudyRecords = new JsonObject();
        trainingStudyRecords.add("items", records);
        trainingStudyRecords.add("pager", null);
        JsonObject item = new JsonObject();
        item.add("lesson", lesson);
        item.add("trainingStudyRecords", trainingStudyRecords);
        item.addProperty("reviewRecordStatus", 0);
        item.addProperty("totalElapsedTime", 0);
        if (lastStudiedAt > 0) item.addProperty("lastStudiedAt", lastStudiedAt); else item.add("lastStudiedAt", null);
        item.addProperty("hasMastered", false);
        return item;
    }

    /** The trainings of a lesson's content package (its contents.json). */
    private JsonArray trainings(java.nio.file.Path contentsJson) {
        try {
            return server.gson.fromJson(java.nio.file.Files.readString(contentsJson), JsonObject.class)
                    .getAsJsonObject("trainings").getAsJsonArray("items");
        } catch (IOException e) {
            throw new StubApiServer.ApiError(500, 500000, String.valueOf(e));
        }
    }

    /**
     * The signed-in account's study records of a dictation, response, universal (read-and-look-up) or short-sentence
     * blank training's items (app.training.api2.TrainingApi #getDictationWithStudyRecord, #getResponseWithStudyRecord,
     * #getUniversalWithStudyRecord, #getSelriRaBlankWithStudyRecord; all read the same list): the training's items from the content packages, in order; no results are
     * posted to this server yet, so no item has a review state.
     */
    private Object dictationWithStudyRecord(StubApiServer.Req req) {
        server.accounts.session(req);
        JsonArray items = trainingItems(req.query.get("trainingId"));
        JsonArray out = new JsonArray();
        for (int j = 0; j < items.size(); j++) {
            out.add(itemRecord(items.get(j).getAsJsonObject()));
        }
        return StubApiServer.wrap("items", out);
    }

    /**
     * The same for a multiple-question or long-sentence blank training (TrainingApi#getMultipleQuestionWithStudyRecord,
     * #getLorbeZoWithStudyRecord): each item's
     * record also holds its questions' records, none with a review state yet.
     */
    private Object multipleQuestionWithStudyRecord(StubApiServer.Req req) {
        server.accounts.session(req);
        JsonArray items = trainingItems(req.query.get("trainingId"));
        JsonArray out = new JsonArray();
        for (int j = 0; j < items.size(); j++) {
            JsonObject record = itemRecord(items.get(j).getAsJsonObject());
            JsonArray subItems = items.get(j).getAsJsonObject().getAsJsonObject("subItems").getAsJsonArray("items");
            JsonArray subRecords = new JsonArray();
            for (int k = 0; k < subItems.size(); k++) {
                subRecords.add(itemRecord(subItems.get(k).getAsJsonObject()));
            }
            JsonObject subList = new JsonObject();
            subList.add("items", subRecords);
            record.getAsJsonObject("item").add("subItems", subList);
            out.add(record);
        }
        return StubApiServer.wrap("items", out);
    }

    /**
     * The same for a skit quiz training (TrainingApi#getZenveNorWithStudyRecord): each skit's record also holds its
     * questions' records (the content's "questions"), none with a review state yet.
     */
    private Object skitQuizWithStudyRecord(StubApiServer.Req req) {
        server.accounts.session(req);
        JsonArray items = trainingItems(req.query.get("trainingId"));
        JsonArray out = new JsonArray();
        for (int j = 0; j < items.size(); j++) {
            JsonObject record = itemRecord(items.get(j).getAsJsonObject());
            JsonArray questions = items.get(j).getAsJsonObject().getAsJsonObject("questions").getAsJsonArray("items");
            JsonArray subRecords = new JsonArray();
            for (int k = 0; k < questions.size(); k++) {
                subRecords.add(itemRecord(questions.get(k).getAsJsonObject()));
            }
            JsonObject subList = new JsonObject();
            subList.add("items", subRecords);
            record.getAsJsonObject("item").add("subItems", subList);
            out.add(record);
        }
        return StubApiServer.wrap("items", out);
    }

    /** A study record of one item (or question) that has not been answered yet: its id, no review state. */
    private static JsonObject itemRecord(JsonObject item) {
        JsonObject ref = new JsonObject();
        ref.addProperty("id", item.get("id").getAsString());
        JsonObject record = new JsonObject();
        record.add("item", ref);
        record.add("itemReviewState", null);
        return record;
    }

    /** The items of a training, looked up by its id in the content packages, in order. */
    private JsonArray trainingItems(String trainingId) {
        java.nio.file.Path root = server.dataDir.resolve("lesson_contents");
        if (trainingId != null && java.nio.file.Files.isDirectory(root)) {
            try (java.util.stream.Stream<java.nio.file.Path> dirs = java.nio.file.Files.list(root)) {
                for (java.nio.file.Path dir : (Iterable<java.nio.file.Path>) dirs.sorted()::iterator) {
                    java.nio.file.Path json = dir.resolve("contents.json");
                    if (!java.nio.file.Files.isRegularFile(json)) continue;
                    JsonArray trainings = trainings(json);
                    for (int i = 0; i < trainings.size(); i++) {
                        JsonObject training = trainings.get(i).getAsJsonObject();
                        if (trainingId.equals(training.get("id").getAsString())) {
                            return training.getAsJsonObject("items").getAsJsonArray("items");
                        }
                    }
                }
            } catch (IOException e) {
                throw new StubApiServer.ApiError(500, 500000, String.valueOf(e));
            }
        }
        throw new StubApiServer.ApiError(404, 404001, "unknown training " + trainingId);
    }

    /**
     * The lesson's content package: its seed folder zipped under a root folder named by the lesson (the app
     * strips that first path segment when it unpacks); entries sorted, fixed times, so the hash is stable.
     */
    private byte[] contentZip(String lessonId) {
        java.nio.file.Path dir = lessonId == null ? null : server.dataDir.resolve("lesson_contents").resolve(lessonId);
        if (dir == null || !java.nio.file.Files.isDirectory(dir)) return null;
        try (java.util.stream.Stream<java.nio.file.Path> walk = java.nio.file.Files.walk(dir)) {
            java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
            try (java.util.zip.ZipOutputStream zip = new java.util.zip.ZipOutputStream(bytes)) {
                for (java.nio.file.Path file : (Iterable<java.nio.file.Path>) walk.filter(java.nio.file.Files::isRegularFile).sorted()::iterator) {
                    java.util.zip.ZipEntry entry = new java.util.zip.ZipEntry(lessonId + "/" + dir.relativize(file).toString().replace('\\', '/'));
                    entry.setTime(0L);
                    zip.putNextEntry(entry);
                    zip.write(java.nio.file.Files.readAllBytes(file));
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
        String lessonId = req.query.get("lessonId");
        byte[] zip = contentZip(lessonId);
        if (zip == null) throw new StubApiServer.ApiError(404, 404001, "no content for lesson " + lessonId);
        return StubApiServer.wrap("item", contentHashJson(lessonId, zip));
    }

    private static JsonObject contentHashJson(String lessonId, byte[] zip) {
        JsonObject hash = new JsonObject();
        hash.addProperty("lessonId", lessonId);
        hash.addProperty("contentId", lessonId);
        hash.addProperty("hash", sha256(zip));
        return hash;
    }

    private Object content(StubApiServer.Req req) {
        String lessonId = req.query.get("lessonId");
        byte[] zip = contentZip(lessonId);
        if (zip == null) throw new StubApiServer.ApiError(404, 404001, "no content for lesson " + lessonId);
        StubApiServer.Reply reply = new StubApiServer.Reply(200, "application/zip", zip);
        reply.etag = sha256(zip);
        return reply;
    }

    /**
     * The content hashes of a curriculum's lessons that have a content package in
     * data/lesson_contents/<lessonId>/: contentId is the lesson id, hash the package's SHA-256.
     */
    private Object contentHashes(StubApiServer.Req req) {
        String curriculumId = req.query.get("curriculumId");
        JsonArray lessons = curriculumId == null ? null : byCurriculum.getAsJsonArray(curriculumId);
        if (lessons == null) throw new StubApiServer.ApiError(404, 404001, "unknown curriculum " + curriculumId);
        JsonArray out = new JsonArray();
        for (int i = 0; i < lessons.size(); i++) {
            String lessonId = lessons.get(i).getAsJsonObject().get("id").getAsString();
            byte[] zip = contentZip(lessonId);
            if (zip == null) continue;
            out.add(contentHashJson(lessonId, zip));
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
