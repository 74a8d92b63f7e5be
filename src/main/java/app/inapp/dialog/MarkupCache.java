/*
 * fetch serves an entry from memoryCache by message id when useCache is set and one is present.
 * Otherwise it renders a request body and calls request, which POSTs it to the configured markup
 * URL, parses the answer into a ResponseData and stores it with the time of receipt. RenderTask
 * calls request directly once the cache is empty. MarkupFetchTaskExecutor pairs each submitted
 * FetchTask with one worker run that takes the head of the queue. deleteMessages drops entries by
 * id.
 */
package app.inapp.dialog;

import android.util.LruCache;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;
import java.util.Date;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;

import org.json.JSONException;
import org.json.JSONObject;

import app.core.internal.AppContext;
import app.http.util.HttpUtil;
import app.internal.DebugLog;
import app.internal.ReproConfig;
import app.internal.SdkHeaders;

/**
 * Markup of HTML in-app messages, fetched from the markup API and kept in memory by message id.
 */
public final class MarkupCache {
    public static MarkupCache instance = null;

    /**
     * android.util.LruCache counts each entry as 1 by default. A 33rd distinct message id
     * therefore evicts the least recently used entry.
     */
    public final LruCache<String, CacheEntry> memoryCache = new LruCache<>(32);
    public final MarkupFetchTaskExecutor fetchExecutor = new MarkupFetchTaskExecutor();

    public static synchronized MarkupCache getInstance() {
        if (instance == null) {
            instance = new MarkupCache();
        }
        return instance;
    }

    public CacheEntry getCached(InAppMessage message) {
        // Null when the id was never fetched, was evicted or was deleted.
        return memoryCache.get(message.messageId);
    }

    public void deleteMessages(List<String> messageIds) {
        for (String messageId : messageIds) {
            memoryCache.remove(messageId);
        }
    }

    /**
     * The message's markup: the cached entry when useCache allows it, else a fresh request. Null
     * when the request fails.
     */
    public CacheEntry fetch(InAppMessage message, String silverEggCookie, String userId, boolean useCache) {
        // With useCache false the request always goes out, and a success replaces any cached
        // entry.
        if (useCache) {
            CacheEntry cached = getCached(message);
            if (cached != null) {
                return cached;
            }
        }
        // Only whether the cookie is null picks the renderer; the cookie's value is not put into
        // the body.
        TemplateRenderer renderer = silverEggCookie != null ? new HtmlRenderer() : new TemplateRenderer();
        return request(message, renderer.render(message, userId));
    }

    public CacheEntry request(InAppMessage message, String requestBody) {
        HttpURLConnection connection = null;
        try {
            connection = HttpUtil.openConnection(ReproConfig.settings.getHtmlMessageApiUrl(), "POST", new SdkHeaders(), true);
            connection.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = connection.getOutputStream()) {
                // The body is sent as UTF-8 and the stream is closed before getResponseCode reads
                // the answer.
                out.write(requestBody.getBytes(StandardCharsets.UTF_8));
            }
            // A non-200 answer returns null and leaves any earlier cached entry in place.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                DebugLog.error("Message API: status " + connection.getResponseCode());
                return null;
            }
            JSONObject json;
            try (InputStream in = connection.getInputStream()) {
                json = new JSONObject(AppContext.readStream(in));
            }
            MarkupResponse.ResponseData response = new MarkupResponse.ResponseData();
            // A missing or non-boolean success reads as false.
            response.success = json.optBoolean("success", false);
            JSONObject data = json.optJSONObject("data");
            JSONObject payload = data == null ? null : data.optJSONObject("payload");
            // A missing data, payload or html gives "". For example, {"success":false} is still
            // cached, as an entry with an empty html and success false.
            response.data.payload.html = payload == null ? "" : payload.optString("html", "");
            CacheEntry entry = new CacheEntry(AppContext.formatTimestamp(new Date()), response);
            memoryCache.put(message.messageId, entry);
            return entry;
        } catch (IOException | JSONException e) {
            DebugLog.errorWithError("Message API: request failed", e);
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    public static final class CacheEntry {
        public final String timestamp;
        public final MarkupResponse.ResponseData response;

        public CacheEntry(String timestamp, MarkupResponse.ResponseData response) {
            this.timestamp = timestamp;
            this.response = response;
        }
    }

    /** Runs markup fetches one at a time, in order; the queue can be cleared and the running one cancelled. */
    public static final class MarkupFetchTaskExecutor {
        public final LinkedBlockingQueue<FetchTask> queue = new LinkedBlockingQueue<>();
        /**
         * Volatile so other threads see the task while it runs; it is null between runs.
         */
        public volatile FetchTask runningTask;
        public final ExecutorService worker = AppContext.newNamedExecutor("io.repro.android.message.MarkupFetchTaskExecutor");

        public void submit(Runnable task, Priority priority) {
            queue.add(new FetchTask(task));
            worker.execute(new Runnable() {
                @Override
                public void run() {
                    // A run that finds the queue empty, because it was cleared, returns and runs
                    // nothing.
                    FetchTask next = queue.poll();
                    if (next == null) {
                        return;
                    }
                    runningTask = next;
                    try {
                        next.run();
                    } finally {
                        runningTask = null;
                    }
                }
            });
        }

        public static final class FetchTask {
            public final Runnable task;
            /**
             * Volatile so a cancel from another thread is seen by run. The flag is checked only
             * before the task starts, so cancelling a running task does not stop it.
             */
            public volatile boolean cancelled = false;

            public FetchTask(Runnable task) {
                this.task = task;
            }

            public void cancel() {
                cancelled = true;
            }

            public void run() {
                if (!cancelled) {
                    task.run();
                }
            }
        }
    }
}
