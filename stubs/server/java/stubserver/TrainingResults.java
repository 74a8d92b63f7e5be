/*
 * Stands in for the result posts of the app's training API (app.training.api2.TrainingApi #postDictation, #postUniversalNone, #postResponse,
 * #postUniversalReadAndLookup, #postUniversalText, #postUniversalTextBlank, #postSelriRaBlank, #postSpell, #postShadowing, #postMileZa, #postLecture,
 * #postMultipleQuestion, #postLorbeZo, #postZenveNor, #postBrateNex, #postUniversalAudio, #postCaldenix, #postTorneZo): keeps each account's posted results (the training, its answered
 * items and the session's elapsed time) and answers with the session's counts (of items, or of their questions, or of a compound item's
 * speech frames) and the account's study time of this
 * week (Tokyo time) against the weekly target it saved.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.ZoneId;
import java.time.temporal.WeekFields;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class TrainingResults {
    private static final ZoneId TOKYO = ZoneId.of("Asia/Tokyo");

    /** One posted session: the training, the day it was posted, the body as sent. */
    static final class Posted {
        final String trainingId;
        final LocalDate date;
        final JsonObject body;
        final long at = System.currentTimeMillis();

        Posted(String trainingId, LocalDate date, JsonObject body) {
            this.trainingId = trainingId;
            this.date = date;
            this.body = body;
        }
    }

    private final StubApiServer server;
    private final Map<Accounts.Account, List<Posted>> posted = new HashMap<>();

    TrainingResults(StubApiServer server) {
        this.server = server;
    }

    void register(StubApiServer s) {
        s.route("POST", "v1/dictation", this::post);
        s.route("POST", "v1/universal/none", this::post);
        s.route("POST", "v1/response", this::post);
        s.route("POST", "v1/universal/read_and_lookup", this::post);
        s.route("POST", "v1/universal/text", this::post);
        s.route("POST", "v1/universal/text_blank", this::post);
        s.route("POST", "v1/short_sentence_blank", this::post);
        s.route("POST", "v1/spell", this::post);
        s.route("POST", "v1/shadowing", this::post);
        s.route("POST", "v1/speed_read_aloud", this::post);
        s.route("POST", "v1/lecture", this::post);
        s.route("POST", "v1/multiple_question", this::post);
        s.route("POST", "v1/long_sentence_blank", this::post);
        s.route("POST", "v2/particular/skit_quiz", this::post);
        s.route("POST", "v1/photo_drawing", this::post);
        s.route("POST", "v1/universal/audio", this::post);
        s.route("POST", "v1/caldenix", this::post);
        s.route("POST", "v1/dialogue_check", this::post);
    }

    /** The bodies an account of the given user name posted, as sent. */
    synchronized List<String> resultsOf(String userName) {
        List<String> found = new ArrayList<>();
        for (Map.Entry<Accounts.Account, List<Posted>> e : posted.entrySet()) {
            if (userName.equals(e.getKey().userName)) for (Posted p : e.getValue()) found.add(p.body.toString());
        }
        return found;
    }

    /** A guest's results go over to the member it signs in as (IdLogin's take-over). */
    synchronized void takeOver(Accounts.Account guest, Accounts.Account member) {
        List<Posted> ofGuest = posted.remove(guest);
        if (ofGuest != null) posted.computeIfAbsent(member, k -> new ArrayList<>()).addAll(ofGuest);
    }

    private synchronized Object post(StubApiServer.Req req) {
        Accounts.Account account = server.accounts.session(req).account;
        String trainingId = req.query.get("trainingId");
        if (trainingId == null) throw new StubApiServer.ApiError(400, 400001, "trainingId is required");
        JsonObject body = req.item();
        JsonElement items = body.get("items");
        if (items == null || !items.isJsonArray()) throw new StubApiServer.ApiError(400, 400001, "items are required");
        LocalDate today = LocalDate.now(TOKYO);
        List<Posted> ofAccount = posted.computeIfAbsent(account, k -> new ArrayList<>());
        ofAccount.add(new Posted(trainingId, today, body.deepCopy()));
        server.accounts.addStudy(account, today, elapsed(body));

        int questions = 0, correct = 0;
        for (JsonElement e : (JsonArray) items) {
            // an item with questions of its own (multiple question, long-sentence blank) counts each question
            JsonElement subResults = e.getAsJsonObject().get("trainingSubItemResults");
            JsonArray answers = new JsonArray();
            if (subResults != null && subResults.isJsonObject() && subResults.getAsJsonObject().has("items")) {
                answers = subResults.getAsJsonObject().getAsJsonArray("items");
            } else {
                answers.add(e);
            }
            // a compound (caldenix) item is scored by its speech frames: one heard, not passed, graded Great (3) or
            // better is right
            JsonElement frames = e.getAsJsonObject().get("frames");
            if (frames != null && frames.isJsonArray()) {
                for (JsonElement f : (JsonArray) frames) {
                    JsonObject frame = f.getAsJsonObject();
                    if (!frame.has("frameType") || frame.get("frameType").getAsInt() != 2) continue;
                    questions++;
                    JsonElement score = frame.get("score");
                    boolean passed = frame.has("isPass") && frame.get("isPass").getAsBoolean();
                    if (!passed && score != null && score.isJsonObject() && score.getAsJsonObject().get("grade").getAsInt() >= 3) correct++;
                }
                continue;
            }
            for (JsonElement a : answers) {
                questions++;
                if (right(a.getAsJsonObject())) correct++;
            }
        }
        double weekly = 0, total = 0;
        LocalDate weekStart = today.with(WeekFields.ISO.dayOfWeek(), 1);
        for (Posted p : ofAccount) {
            double seconds = elapsed(p.body);
            total += seconds;
            if (!p.date.isBefore(weekStart)) weekly += seconds;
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

    /**
     * Whether a posted answer is right: its isCorrect flag; a lecture's or a dialogue check's item posts no flag (it
     * is posted once watched or checked), so it is right.
     */
    private static boolean right(JsonObject answer) {
        if (answer.has("lectureTrainingItemId") || answer.has("torneZoTrainingItemId")) return true;
        JsonElement isCorrect = answer.get("isCorrect");
        return isCorrect != null && !isCorrect.isJsonNull() && isCorrect.getAsBoolean();
    }

    private static double elapsed(JsonObject body) {
        JsonElement t = body.get("totalElapsedTime");
        return t == null || t.isJsonNull() ? 0 : t.getAsDouble();
    }

    /**
     * An account's study record of one training from its posted sessions (the lessons' and curriculums' records): how
     * often it was studied, the best rate of right answers, the time spent, when it was last studied; null when never.
     */
    synchronized JsonObject record(Accounts.Account account, String trainingId) {
        int count = 0;
        double best = 0, total = 0;
        long last = 0;
        for (Posted p : posted.getOrDefault(account, List.of())) {
            if (!p.trainingId.equals(trainingId)) continue;
            count++;
            int questions = 0, correct = 0;
            for (JsonElement e : p.body.getAsJsonArray("items")) {
                JsonElement subResults = e.getAsJsonObject().get("trainingSubItemResults");
                JsonArray answers = new JsonArray();
                if (subResults != null && subResults.isJsonObject() && subResults.getAsJsonObject().has("items")) {
                    answers = subResults.getAsJsonObject().getAsJsonArray("items");
                } else {
                    answers.add(e);
                }
                for (JsonElement a : answers) {
                    questions++;
                    if (right(a.getAsJsonObject())) correct++;
                }
            }
            best = Math.max(best, questions == 0 ? 0.0 : (double) correct / questions);
            total += elapsed(p.body);
            last = Math.max(last, p.at);
        }
        if (count == 0) return null;
        JsonObject record = new JsonObject();
        record.addProperty("studyCount", count);
        record.addProperty("bestCorrectAnswerRate", best);
        record.addProperty("totalElapsedTime", total);
        record.addProperty("lastStudiedAt", last);
        return record;
    }
}
