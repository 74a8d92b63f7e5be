/*
 * Stands in for the study report API of the app's server (app.report.api2.ReportApi): each account's
 * daily reports, seeded from reports.json (days counted back from today), reported (a day's comment), kept in memory and served
 * as the week (Monday to Sunday, Tokyo time) the app asks for, plus the account's textbooks (registered and
 * deleted by the app) and the textbook reports the app writes, edits and deletes on a day; and the study
 * target API (study.target.api.StudyTargetApi): the weekly plan the account saves, with this week's reported
 * study time per day.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class Reports {
    private static final ZoneId TOKYO = ZoneId.of("Asia/Tokyo");
    private static final int NOT_REPORTED = 1, REPORTED = 2;

    private final StubApiServer server;
    private final JsonObject seed;
    private final Map<Accounts.Account, Map<LocalDate, JsonObject>> reports = new HashMap<>();
    private final Map<Accounts.Account, Long> weeklyTargets = new HashMap<>();
    private final Map<Accounts.Account, JsonArray> textbooks = new HashMap<>();

    Reports(StubApiServer server) throws IOException {
        this.server = server;
        seed = server.readJson("reports.json").getAsJsonObject();
    }

    void register(StubApiServer s) {
        s.route("GET", "v1/user/reports", this::week);
        s.route("GET", "v1/user/reports/status", this::status);
        s.route("POST", "v1/user/reports", this::createReport);
        s.route("POST", "v2/study_progress/self", this::studyProgress);
        s.route("GET", "v1/study-target", this::studyTarget);
        s.route("POST", "v1/study-target/weekly-plan", this::saveWeeklyPlan);
        s.route("GET", "v1/user_textbooks", r -> StubApiServer.wrap("items", textbooksOf(r).deepCopy()));
        s.route("POST", "v1/user_textbooks", this::addTextbook);
        s.route("DELETE", "v1/user_textbooks", this::deleteTextbooks);
        s.route("POST", "v1/user/textbooks/reports", this::createTextbookReport);
        s.route("PATCH", "v1/user/textbooks/reports/{id}", this::updateTextbookReport);
        s.route("DELETE", "v1/user/textbooks/reports/{id}", this::deleteTextbookReport);
    }

    /** The account's textbooks, seeded on first use. */
    private synchronized JsonArray textbooksOf(StubApiServer.Req req) {
        return textbooks.computeIfAbsent(server.accounts.session(req).account, k -> seed.getAsJsonArray("textbooks").deepCopy());
    }

    /** Registers a textbook: {"item": {"name", "courseId"}}; answers it with its new id. */
    private synchronized JsonObject addTextbook(StubApiServer.Req req) {
        JsonElement name = req.item().get("name");
        if (name == null || name.isJsonNull() || name.getAsString().isBlank()) throw new StubApiServer.ApiError(400, 400001, "name is required");
        JsonObject book = new JsonObject();
        book.addProperty("id", "tb-" + java.util.UUID.randomUUID());
        book.addProperty("name", name.getAsString());
        textbooksOf(req).add(book);
        return StubApiServer.wrap("item", book.deepCopy());
    }

    /** Deletes the textbooks named in {"item": {"ids": [...]}}. */
    private synchronized Object deleteTextbooks(StubApiServer.Req req) {
        java.util.Set<String> ids = new java.util.HashSet<>();
        JsonElement given = req.item().get("ids");
        if (given != null && given.isJsonArray()) for (JsonElement id : given.getAsJsonArray()) ids.add(id.getAsString());
        for (java.util.Iterator<JsonElement> it = textbooksOf(req).iterator(); it.hasNext(); ) {
            if (ids.contains(it.next().getAsJsonObject().get("id").getAsString())) it.remove();
        }
        return null;
    }

    /** Writes a textbook report on the day of reportedOn: {"item": {"reportedOn", "memo", "usedSeconds", "userTextbookId"}}. */
    private synchronized Object createTextbookReport(StubApiServer.Req req) {
        JsonObject item = req.item();
        JsonObject report = new JsonObject();
        report.addProperty("id", "tr-" + java.util.UUID.randomUUID());
        fillTextbookReport(req, report, item);
        dayOf(req, item).getAsJsonArray("userTextbookReports").add(report);
        return null;
    }

    /** Changes a textbook report (moving it when reportedOn names another day). */
    private synchronized Object updateTextbookReport(StubApiServer.Req req) {
        JsonObject report = removeTextbookReport(req, req.params.get("id"));
        JsonObject item = req.item();
        fillTextbookReport(req, report, item);
        dayOf(req, item).getAsJsonArray("userTextbookReports").add(report);
        return null;
    }

    private synchronized Object deleteTextbookReport(StubApiServer.Req req) {
        removeTextbookReport(req, req.params.get("id"));
        return null;
    }

    private void fillTextbookReport(StubApiServer.Req req, JsonObject report, JsonObject item) {
        String bookId = item.get("userTextbookId").getAsString();
        JsonObject book = null;
        for (JsonElement b : textbooksOf(req)) if (bookId.equals(b.getAsJsonObject().get("id").getAsString())) book = b.getAsJsonObject();
        if (book == null) throw new StubApiServer.ApiError(400, 400002, "no such textbook " + bookId);
        report.add("memo", item.get("memo"));
        report.addProperty("userTextbookId", bookId);
        report.addProperty("usedSeconds", item.get("usedSeconds").getAsLong());
        report.addProperty("userTextbookName", book.get("name").getAsString());
        // the report's day counts as a study day, as a posted training result's day does (its time is no app study time)
        server.accounts.addStudy(server.accounts.session(req).account, java.time.Instant.ofEpochMilli(item.get("reportedOn").getAsLong()).atZone(TOKYO).toLocalDate(), 0);
    }

    /** Reports a day: {"item": {"reportedOn", "comment", "courseId"}}; the day keeps the comment. */
    private synchronized Object createReport(StubApiServer.Req req) {
        JsonObject item = req.item();
        JsonElement comment = item.get("comment");
        if (comment == null || comment.isJsonNull()) throw new StubApiServer.ApiError(400, 400001, "comment is required");
        dayOf(req, item).addProperty("comment", comment.getAsString());
        return null;
    }

    /** The day's comment as the server keeps it for the account of the given user name, or null for a day with no report. */
    synchronized String commentOf(String userName, LocalDate date) {
        for (Map.Entry<Accounts.Account, Map<LocalDate, JsonObject>> e : reports.entrySet()) {
            if (userName.equals(e.getKey().userName) && e.getValue().containsKey(date)) return e.getValue().get(date).get("comment").getAsString();
        }
        return null;
    }

    /** The stored day of the item's reportedOn, made (with nothing reported) when absent. */
    private JsonObject dayOf(StubApiServer.Req req, JsonObject item) {
        LocalDate date = java.time.Instant.ofEpochMilli(item.get("reportedOn").getAsLong()).atZone(TOKYO).toLocalDate();
        return of(req).computeIfAbsent(date, d -> {
            JsonObject day = new JsonObject();
            day.addProperty("comment", "");
            day.add("userTextbookReports", new JsonArray());
            day.add("applicationReports", new JsonArray());
            return day;
        });
    }

    private JsonObject removeTextbookReport(StubApiServer.Req req, String id) {
        for (JsonObject day : of(req).values()) {
            JsonArray list = day.getAsJsonArray("userTextbookReports");
            for (int i = 0; i < list.size(); i++) {
                if (id.equals(list.get(i).getAsJsonObject().get("id").getAsString())) return list.remove(i).getAsJsonObject();
            }
        }
        throw new StubApiServer.ApiError(404, 404001, "no such textbook report " + id);
    }

    /** The textbooks and textbook reports (as JSON text) the server keeps for the account of the given user name. */
    synchronized List<String> textbookRecordsOf(String userName) {
        List<String> found = new java.util.ArrayList<>();
        for (Map.Entry<Accounts.Account, JsonArray> e : textbooks.entrySet()) {
            if (userName.equals(e.getKey().userName)) for (JsonElement b : e.getValue()) found.add(b.toString());
        }
        for (Map.Entry<Accounts.Account, Map<LocalDate, JsonObject>> e : reports.entrySet()) {
            if (!userName.equals(e.getKey().userName)) continue;
            for (Map.Entry<LocalDate, JsonObject> day : e.getValue().entrySet()) {
                for (JsonElement r : day.getValue().getAsJsonArray("userTextbookReports")) found.add(day.getKey() + " " + r);
            }
        }
        return found;
    }

    /** The account's reports by date, seeded on first use. */
    private Map<LocalDate, JsonObject> of(StubApiServer.Req req) {
        Accounts.Account a = server.accounts.session(req).account;
        return reports.computeIfAbsent(a, k -> {
            Map<LocalDate, JsonObject> byDate = new HashMap<>();
            LocalDate today = LocalDate.now(TOKYO);
            for (JsonElement e : seed.getAsJsonArray("reports")) {
                JsonObject r = e.getAsJsonObject().deepCopy();
                LocalDate date = today.minusDays(r.remove("daysAgo").getAsInt());
                byDate.put(date, r);
            }
            return byDate;
        });
    }

    /** page 0 is this week, -1 the week before ...; one entry per day, Monday first. */
    private synchronized JsonObject week(StubApiServer.Req req) {
        Map<LocalDate, JsonObject> byDate = of(req);
        int page = req.query.containsKey("page") ? req.intQuery("page") : 0;
        LocalDate monday = LocalDate.now(TOKYO).with(DayOfWeek.MONDAY).plusWeeks(page);
        JsonArray days = new JsonArray();
        for (int i = 0; i < 7; i++) {
            LocalDate date = monday.plusDays(i);
            JsonObject stored = byDate.get(date);
            JsonObject day = new JsonObject();
            day.addProperty("id", "report-" + date);
            day.add("userTextbookReports", stored != null ? stored.get("userTextbookReports").deepCopy() : new JsonArray());
            day.add("applicationReports", stored != null ? stored.get("applicationReports").deepCopy() : new JsonArray());
            day.add("normeMexReports", stored != null && stored.has("normeMexReports") ? stored.get("normeMexReports").deepCopy() : new JsonArray());
            day.addProperty("reportedOn", date.atStartOfDay(TOKYO).toInstant().toEpochMilli());
            day.addProperty("comment", stored != null ? stored.get("comment").getAsString() : "");
            int count = stored == null ? 0 : stored.getAsJsonArray("userTextbookReports").size() + stored.getAsJsonArray("applicationReports").size();
            day.addProperty("reportedCount", count);
            day.addProperty("status", stored != null ? REPORTED : NOT_REPORTED);
            days.add(day);
        }
        JsonObject item = new JsonObject();
        item.add("reports", days);
        item.addProperty("currentDate", System.currentTimeMillis());
        return StubApiServer.wrap("item", item);
    }

    /**
     * The user's study progress over [startsAt, endsAt] (app.report.api2.StudyProgressApi): the reported study
     * time of those days, limited to the requested curriculums when a condition names one. No training results
     * are posted to this server, so no lesson counts as studied or mastered and the answer rate is 0.
     */
    private synchronized JsonObject studyProgress(StubApiServer.Req req) {
        Map<LocalDate, JsonObject> byDate = of(req);
        JsonObject body = req.item();
        LocalDate from = java.time.Instant.ofEpochMilli(body.get("startsAt").getAsLong()).atZone(TOKYO).toLocalDate();
        LocalDate to = java.time.Instant.ofEpochMilli(body.get("endsAt").getAsLong()).atZone(TOKYO).toLocalDate();
        java.util.Set<String> curriculums = new java.util.HashSet<>();
        if (body.has("items")) for (JsonElement c : body.getAsJsonArray("items")) {
            JsonElement id = c.getAsJsonObject().get("curriculumId");
            if (id != null && !id.isJsonNull()) curriculums.add(id.getAsString());
        }
        long application = 0, normeMex = 0, textbooks = 0;
        for (Map.Entry<LocalDate, JsonObject> day : byDate.entrySet()) {
            if (day.getKey().isBefore(from) || day.getKey().isAfter(to)) continue;
            for (JsonElement r : day.getValue().getAsJsonArray("applicationReports")) {
                JsonObject o = r.getAsJsonObject();
                if (curriculums.isEmpty() || curriculums.contains(o.get("curriculumId").getAsString())) application += o.get("seconds").getAsLong();
            }
            if (day.getValue().has("normeMexReports")) for (JsonElement r : day.getValue().getAsJsonArray("normeMexReports")) {
                JsonObject o = r.getAsJsonObject();
                if (o.has("seconds")) normeMex += o.get("seconds").getAsLong();
            }
            if (curriculums.isEmpty()) for (JsonElement r : day.getValue().getAsJsonArray("userTextbookReports")) {
                textbooks += r.getAsJsonObject().get("usedSeconds").getAsLong();
            }
        }
        JsonObject item = new JsonObject();
        item.addProperty("userId", server.accounts.session(req).account.id);
        item.addProperty("lessonCount", 0);
        item.addProperty("masterLessonCount", 0);
        item.addProperty("correctAnswerRate", 0.0);
        item.addProperty("elapsedTime", application + normeMex + textbooks);
        item.addProperty("applicationElapsedTime", application);
        item.addProperty("normeMexElapsedTime", normeMex);
        item.addProperty("totalElapsedTime", application + normeMex + textbooks);
        item.addProperty("totalApplicationElapsedTime", application);
        return StubApiServer.wrap("item", item);
    }

    private synchronized JsonObject status(StubApiServer.Req req) {
        Map<LocalDate, JsonObject> byDate = of(req);
        LocalDate today = LocalDate.now(TOKYO);
        boolean all = true;
        for (LocalDate d = today.with(DayOfWeek.MONDAY); !d.isAfter(today); d = d.plusDays(1)) all &= byDate.containsKey(d);
        JsonObject item = new JsonObject();
        item.addProperty("isAllReportedCurrentWeek", all);
        item.addProperty("isReportedPreviousDay", byDate.containsKey(today.minusDays(1)));
        return StubApiServer.wrap("item", item);
    }

    /** Saves the account's weekly plan: {"item": {"targetTime": seconds per week}}. */
    private synchronized Object saveWeeklyPlan(StubApiServer.Req req) {
        JsonElement time = req.item().get("targetTime");
        if (time == null || time.isJsonNull()) throw new StubApiServer.ApiError(400, 400001, "targetTime is required");
        setWeeklyTarget(server.accounts.session(req).account, time.getAsLong());
        return null;
    }

    synchronized void setWeeklyTarget(Accounts.Account account, long seconds) {
        weeklyTargets.put(account, seconds);
    }

    /** The weekly target the account saved (seconds), 0 while none is saved. */
    synchronized long weeklyTarget(Accounts.Account account) {
        return weeklyTargets.getOrDefault(account, 0L);
    }

    /**
     * This week's plan: the saved target (0 while none is saved) and the reported study time of each day,
     * Monday to Sunday (textbooks, app lessons and audio collections), achieved once the total reaches a target.
     */
    private synchronized JsonObject studyTarget(StubApiServer.Req req) {
        Map<LocalDate, JsonObject> byDate = of(req);
        long target = weeklyTarget(server.accounts.session(req).account);
        String[] names = {"monday", "tuesday", "wednesday", "thursday", "friday", "saturday", "sunday"};
        LocalDate monday = LocalDate.now(TOKYO).with(DayOfWeek.MONDAY);
        JsonObject week = new JsonObject();
        long total = 0;
        for (int i = 0; i < 7; i++) {
            long seconds = secondsOf(byDate.get(monday.plusDays(i)));
            week.addProperty(names[i] + "ElapsedTime", seconds);
            total += seconds;
        }
        week.addProperty("totalElapsedTime", total);
        week.addProperty("studyTargetTime", target);
        week.addProperty("isAchieved", target > 0 && total >= target);
        return StubApiServer.wrap("item", StubApiServer.wrap("thisWeek", week));
    }

    private static long secondsOf(JsonObject day) {
        if (day == null) return 0;
        long seconds = 0;
        for (JsonElement r : day.getAsJsonArray("applicationReports")) seconds += r.getAsJsonObject().get("seconds").getAsLong();
        for (JsonElement r : day.getAsJsonArray("userTextbookReports")) seconds += r.getAsJsonObject().get("usedSeconds").getAsLong();
        if (day.has("normeMexReports")) for (JsonElement r : day.getAsJsonArray("normeMexReports")) {
            JsonObject o = r.getAsJsonObject();
            if (o.has("seconds")) seconds += o.get("seconds").getAsLong();
        }
        return seconds;
    }
}
