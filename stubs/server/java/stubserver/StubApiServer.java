/*
 * Stands in for the app's own API servers (account, auth, version, notification, report ... hosts
 * that the Retrofit interfaces under src/main/java call), which can't be had here. A small
 * in-memory server on localhost: it keeps what the app sends and answers from that state and from
 * the seed files in the data folder. Paths are taken with or without the host's base path
 * ("/es/", "/account-api/", "/study-api/" ...), so one server serves every base URL.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;

public final class StubApiServer {

    /** One request as the handlers see it. */
    static final class Req {
        String method;
        String path;              // without base path, e.g. "v1/account"
        final Map<String, String> query = new HashMap<>();
        final Map<String, String> params = new HashMap<>();   // {id} parts of the route
        JsonElement body;
        String text;              // the body as sent (form posts)
        byte[] raw;               // the body as sent (audio uploads)
        String authorization;

        JsonObject item() {
            if (body == null || !body.isJsonObject()) return new JsonObject();
            JsonElement item = body.getAsJsonObject().get("item");
            return item != null && item.isJsonObject() ? item.getAsJsonObject() : body.getAsJsonObject();
        }

        int intQuery(String name) {
            String v = query.get(name);
            if (v == null) throw new ApiError(400, 400001, name + " is required");
            try {
                return Integer.parseInt(v);
            } catch (NumberFormatException e) {
                throw new ApiError(400, 400001, name + " must be a number");
            }
        }
    }

    /** Answer; body null means 204 No Content. */
    static final class Reply {
        final int status;
        final String contentType;
        final byte[] body;
        String etag;              // sent as the ETag header when set (lesson content packages)
        String location;          // sent as the Location header when set (the ID login's redirects)

        Reply(int status, String contentType, byte[] body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }
    }

    /** Error in the server's error format: {"requestId", "errors":[{"errorCode","message"}]}. */
    static final class ApiError extends RuntimeException {
        final int status;
        final int code;

        ApiError(int status, int code, String message) {
            super(message);
            this.status = status;
            this.code = code;
        }
    }

    interface Handler {
        Object handle(Req req);   // JsonElement/Map/List to send, or null for 204
    }

    private static final class Route {
        final String method;
        final String[] parts;
        final Handler handler;

        Route(String method, String pattern, Handler handler) {
            this.method = method;
            this.parts = pattern.split("/");
            this.handler = handler;
        }

        boolean matches(Req req) {
            if (!method.equals(req.method)) return false;
            String[] got = req.path.split("/");
            if (got.length != parts.length) return false;
            for (int i = 0; i < parts.length; i++) {
                if (!parts[i].startsWith("{") && !parts[i].equals(got[i])) return false;
            }
            for (int i = 0; i < parts.length; i++) {
                if (parts[i].startsWith("{")) req.params.put(parts[i].substring(1, parts[i].length() - 1), got[i]);
            }
            return true;
        }
    }

    final Gson gson = new GsonBuilder().serializeNulls().create();
    final Path dataDir;
    private final HttpServer http;
    private final List<Route> routes = new ArrayList<>();
    private final Map<Integer, String[]> versions = new HashMap<>();   // applicationType -> {latest, required}
    final Accounts accounts;
    final Notifications notifications;
    final Reports reports;
    final ReviewLessons reviewLessons;
    final Lessons lessons;
    final Marketing marketing = new Marketing();
    final Payments payments = new Payments(this);
    final TrainingResults trainingResults = new TrainingResults(this);

    private StubApiServer(int port, Path dataDir) throws IOException {
        this.dataDir = dataDir;
        JsonObject seeded = readJson("versions.json").getAsJsonObject();
        for (Map.Entry<String, JsonElement> e : seeded.entrySet()) {
            JsonObject v = e.getValue().getAsJsonObject();
            versions.put(Integer.parseInt(e.getKey()),
                    new String[]{v.get("version").getAsString(), v.get("requiredVersion").getAsString()});
        }
        accounts = new Accounts(this);
        notifications = new Notifications(this);
        route("GET", "v1/version", this::version);
        route("GET", "v1/premium-appeal", this::premiumAppeal);
        accounts.register(this);
        notifications.register(this);
        reports = new Reports(this);
        reports.register(this);
        (lessons = new Lessons(this)).register(this);
        reviewLessons = new ReviewLessons(this);
        reviewLessons.register(this);
        trainingResults.register(this);
        new Homeworks(this).register(this);
        new AudioCollections(this).register(this);
        new Videos(this).register(this);
        new Chats(this).register(this);
        new Coaching(this).register(this);
        marketing.register(this);
        IdLogin idLogin = new IdLogin(this);
        idLogin.register(this);
        new SsoGate(this, idLogin).register(this);
        new Speech(this).register(this);
        new Partner(this).register(this);
        payments.register(this);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::exchange);
        http.setExecutor(Executors.newCachedThreadPool());
    }

    public static StubApiServer start(int port, Path dataDir) throws IOException {
        StubApiServer server = new StubApiServer(port, dataDir);
        server.http.start();
        return server;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        ((java.util.concurrent.ExecutorService) http.getExecutor()).shutdownNow();
    }

    /** Latest and required app versions served by GET v1/version for every application type. */
    public synchronized void setVersions(String latest, String required) {
        for (Integer type : new ArrayList<>(versions.keySet())) versions.put(type, new String[]{latest, required});
    }

    /** Same, for one application type (ExamType code: 3 TOEIC, 6 four skills, 7 biz, 8 everyday, 9 student). */
    public synchronized void setVersions(int applicationType, String latest, String required) {
        versions.put(applicationType, new String[]{latest, required});
    }

    /** Publishes an in-app message (the marketing SDK's message JSON) in the SDK configuration. */
    public void publishInAppMessage(JsonObject message) {
        marketing.publish(message);
    }

    /** Publishes a new privacy policy: every account must agree to it again. */
    public void setPrivacyPolicy(String detailUrl) {
        accounts.publishPrivacyPolicy(detailUrl);
    }

    /** The payment history of the account of the given user name shows it billed twice (GET v1/payment/history). */
    public void setDoubleBilled(String userName) {
        payments.setDoubleBilled(userName);
    }

    /** Adds an organization user that can log in by name and password. */
    public void addOrganizationUser(String userName, String password) {
        accounts.addOrganizationUser(userName, password, null);
    }

    /** Returns a copy of the account's profile ("item" of GET v1/account) for the given JWT, or null. */
    public JsonObject profileOf(String jwt) {
        return accounts.profileOf(jwt);
    }

    /** The push tokens the app registered for the account of the given user name. */
    public java.util.List<String> pushTokensOf(String userName) {
        return accounts.pushTokensOf(userName);
    }

    /** The textbooks and textbook reports (JSON text, reports after their day) kept for the account of the given user name. */
    public java.util.List<String> textbookRecordsOf(String userName) {
        return reports.textbookRecordsOf(userName);
    }

    /** The comment the account of the given user name reported for the day, or null. */
    public String reportCommentOf(String userName, java.time.LocalDate day) {
        return reports.commentOf(userName, day);
    }

    /** Records study of the account of the given user name on a day, as its posted results on that day would. */
    public void addStudy(String userName, java.time.LocalDate day, int seconds) {
        accounts.addStudy(accounts.byUserName(userName), day, seconds);
    }

    /** Saves a weekly target (seconds) for the account of the given user name, as its plan screen would. */
    public void setWeeklyTarget(String userName, long seconds) {
        reports.setWeeklyTarget(accounts.byUserName(userName), seconds);
    }

    /** The review results (JSON text) posted by the account of the given user name. */
    public java.util.List<String> reviewResultsOf(String userName) {
        return reviewLessons.resultsOf(userName);
    }

    /** The memos (training notes) the account of the given user name wrote, by training item id. */
    public java.util.Map<String, String> trainingNotesOf(String userName) {
        return lessons.notesOf(accounts.byUserName(userName));
    }

    /** The training results (JSON text) posted by the account of the given user name. */
    public java.util.List<String> trainingResultsOf(String userName) {
        return trainingResults.resultsOf(userName);
    }

    void route(String method, String pattern, Handler handler) {
        routes.add(new Route(method, pattern, handler));
    }

    private synchronized Object version(Req req) {
        int type = req.intQuery("applicationType");
        String[] pair = versions.get(type);
        if (pair == null) throw new ApiError(400, 400002, "unknown applicationType " + type);
        JsonObject item = new JsonObject();
        item.addProperty("version", pair[0]);
        item.addProperty("requiredVersion", pair[1]);
        return wrap("item", item);
    }

    /** The premium appeal (image and feature rows) of the asked application type, from premium_appeal.json. */
    private Object premiumAppeal(Req req) {
        int type = req.intQuery("applicationType");
        JsonElement appeal;
        try {
            appeal = readJson("premium_appeal.json").getAsJsonObject().get(String.valueOf(type));
        } catch (IOException e) {
            throw new ApiError(500, 500000, e.getMessage());
        }
        if (appeal == null) throw new ApiError(400, 400002, "unknown applicationType " + type);
        return wrap("item", appeal);
    }

    /** The Play Store's details of a subscription product (seed play_products.json), for the billing stand-in; null if unknown. */
    public String playProduct(String productId) {
        try {
            JsonElement product = readJson("play_products.json").getAsJsonObject().get(productId);
            return product == null ? null : product.toString();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    static JsonObject wrap(String key, JsonElement value) {
        JsonObject o = new JsonObject();
        o.add(key, value);
        return o;
    }

    JsonElement readJson(String name) throws IOException {
        return gson.fromJson(Files.readString(dataDir.resolve(name)), JsonElement.class);
    }

    /** Strips "es/" and the host's base path segment ("account-api", "api" ...). */
    static String apiPath(String rawPath) {
        String p = rawPath.startsWith("/") ? rawPath.substring(1) : rawPath;
        if (p.startsWith("es/")) p = p.substring(3);
        int slash = p.indexOf('/');
        if (slash > 0) {
            String first = p.substring(0, slash);
            if (first.equals("api") || first.endsWith("-api")) p = p.substring(slash + 1);
        }
        return p;
    }

    private void exchange(HttpExchange ex) throws IOException {
        String rawPath = ex.getRequestURI().getRawPath();
        System.out.println("stub-api " + ex.getRequestMethod() + " " + rawPath);
        Reply reply;
        try {
            reply = dispatch(ex, rawPath);
        } catch (ApiError e) {
            reply = error(e.status, e.code, e.getMessage());
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply = error(500, 500000, String.valueOf(e));
        }
        if (reply.contentType != null) ex.getResponseHeaders().set("Content-Type", reply.contentType);
        if (reply.etag != null) ex.getResponseHeaders().set("ETag", "\"" + reply.etag + "\"");
        if (reply.location != null) ex.getResponseHeaders().set("Location", reply.location);
        if (reply.body == null) {
            ex.sendResponseHeaders(reply.status, -1);
        } else {
            ex.sendResponseHeaders(reply.status, reply.body.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(reply.body);
            }
        }
        ex.close();
    }

    private Reply dispatch(HttpExchange ex, String rawPath) throws IOException {
        Req req = new Req();
        req.method = ex.getRequestMethod();
        req.path = URLDecoder.decode(apiPath(rawPath), StandardCharsets.UTF_8);
        String rawQuery = ex.getRequestURI().getRawQuery();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                int eq = pair.indexOf('=');
                String k = eq < 0 ? pair : pair.substring(0, eq);
                String v = eq < 0 ? "" : pair.substring(eq + 1);
                req.query.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
            }
        }
        req.raw = ex.getRequestBody().readAllBytes();
        String text = new String(req.raw, StandardCharsets.UTF_8);
        req.text = text;
        if (!text.isBlank()) {
            try {
                req.body = gson.fromJson(text, JsonElement.class);
            } catch (RuntimeException notJson) {
                req.body = null;   // multipart or raw audio bodies
            }
        }
        req.authorization = ex.getRequestHeaders().getFirst("Authorization");
        for (Route route : routes) {
            if (route.matches(req)) {
                Object result = route.handler.handle(req);
                if (result == null) return new Reply(204, null, null);
                if (result instanceof Reply) return (Reply) result;
                String json = gson.toJson(result instanceof JsonElement ? result : gson.toJsonTree(result));
                // seed texts name this server's own pages as {{BASE_URL}}
                return new Reply(200, "application/json; charset=utf-8",
                        json.replace("{{BASE_URL}}", baseUrl()).getBytes(StandardCharsets.UTF_8));
            }
        }
        if (req.method.equals("GET")) {
            Reply file = staticFile(rawPath);
            if (file == null) file = staticFile(req.path);
            if (file != null) return file;
        }
        return error(404, 404000, "no such API: " + req.method + " " + rawPath);
    }

    /**
     * Config hosts serve plain files (onboarding.json, banners.json, userTextbookCandidate.json,
     * images) and the web pages the app opens (plain HTML): any GET path found under data/static is sent as it is, with {{BASE_URL}} in JSON
     * replaced by this server's address.
     */
    private Reply staticFile(String path) throws IOException {
        Path root = dataDir.resolve("static").normalize();
        Path file = root.resolve(path.startsWith("/") ? path.substring(1) : path).normalize();
        // a web page's address: its folder's index.html, or the page's .html file
        if (Files.isDirectory(file)) file = file.resolve("index.html");
        else if (!Files.exists(file)) file = file.resolveSibling(file.getFileName() + ".html");
        if (!file.startsWith(root) || !Files.isRegularFile(file)) return null;
        String name = file.getFileName().toString();
        if (name.endsWith(".json")) {
            String text = Files.readString(file).replace("{{BASE_URL}}", baseUrl());
            return new Reply(200, "application/json; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
        }
        String type = name.endsWith(".png") ? "image/png" : name.endsWith(".jpg") ? "image/jpeg"
                : name.endsWith(".html") ? "text/html; charset=utf-8" : "application/octet-stream";
        return new Reply(200, type, Files.readAllBytes(file));
    }

    private Reply error(int status, int code, String message) {
        JsonObject item = new JsonObject();
        item.addProperty("errorCode", code);
        item.addProperty("message", message);
        JsonObject body = new JsonObject();
        body.addProperty("requestId", UUID.randomUUID().toString());
        com.google.gson.JsonArray errors = new com.google.gson.JsonArray();
        errors.add(item);
        body.add("errors", errors);
        return new Reply(status, "application/json; charset=utf-8", gson.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    /** Runs the server alone: java stubserver.StubApiServer [port] [dataDir]. */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        Path data = Path.of(args.length > 1 ? args[1] : "stubs/server/data");
        StubApiServer server = start(port, data);
        System.out.println("stub-api listening at " + server.baseUrl());
    }
}
