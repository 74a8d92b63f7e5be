/*
 * Collects process-wide diagnostic counters in one shared static Counters instance, which the
 * synchronized static record methods update and summarize drains. summarize copies the counters
 * into a JSON object as name/value pairs under "int" and lists per-message errors under
 * "html_in_app_message_errors". It then swaps in a fresh Counters, so the next reporting period
 * starts from the initial values. The record methods and summarize all synchronize on the class,
 * so an update cannot interleave with a summary.
 */
package app.internal;

import java.util.ArrayList;
import java.util.List;

import app.common.diagnostics.logging.InternalLogger;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Hold some internal states. Describes low level behaviour of app.
 */
public final class InternalState {

    /**
     * Fields that start at -1 mean no value has been recorded yet; sums and counts start at 0 and
     * feed the averages computed in summarize.
     */
    public static final class Counters {
        // messages
        public long logWriteTime = -1L; // time consumed by the last log write to file
        public long messageCountInConfig = -1L; // count of messages in config
        public long cachedFilesAfterConfig = -1L; // count of cached files after configuration
        /**
         * Min and max stay at -1 until a delay is recorded.
         */
        public long displayDelayMin = -1L;
        public long displayDelayMax = -1L;
        /**
         * Sum and count together give the average delay; for example, a sum of 900 over a count of
         * 3 reports 300.
         */
        public long displayDelaySum = 0L;
        public long displayDelayCount = 0L;
        public long failedBeforeDownloadCount = 0L;
        public long cachedCount = 0L;
        public long downloadSuccessCount = 0L;
        public long downloadFailureCount = 0L;
        // images
        public long imageDelayMin = -1L;
        public long imageDelayMax = -1L;
        public long imageDelaySum = 0L;
        public long imageDelayCount = 0L;
        public long secondaryUrlSuccessCount = 0L;

        public long imageOkCount = 0L;
        public long imageTimeoutCount = 0L;
        public long imageFailedCount = 0L;
        public long imageCancelledCount = 0L;
        // API responses
        public long apiTimeoutCount = 0L;
        public long apiInvalidResponseCount = 0L;
        // html-in-app-message
        public long htmlClosingFailureCount = 0L;
        /**
         * Message ids whose API call timed out, in recording order, one per recordApiTimeout call,
         * with duplicates kept.
         */
        public List<String> apiTimeoutMessages = new ArrayList<String>();
        /**
         * Replaced as a whole by recordFailedClosingViews rather than appended to.
         */
        public List<String> failedClosingViews = new ArrayList<String>();
    }

    public enum MessageDisplayResult {
        FailedBeforeDownload,
        Cached,
        DownloadSuccess,
        DownloadFailure,
    }

    public enum DownloadResult {
        OK,
        Timeout,
        Failed,
        Cancelled,
    }

    /**
     * summarize replaces this reference with a new instance after each report, which resets every
     * counter at once.
     */
    public static Counters state = new Counters();

    /**
     * Increments the timeout count and keeps the message id, so summarize can report it as a
     * messageApiTimeout error.
     */
    public synchronized static void recordApiTimeout(String messageId) {
        synchronized (InternalState.class) {
            state.apiTimeoutCount += 1;
            state.apiTimeoutMessages.add(messageId);
        }
    }

    /**
     * Overwrites the closing-failure count with the list size and stores a copy of the list, so a
     * later call replaces the earlier views; for example, two views give a count of 2.
     */
    public synchronized static void recordFailedClosingViews(List<String> views) {
        synchronized (InternalState.class) {
            final long count = views.size();
            state.htmlClosingFailureCount = count;
            state.failedClosingViews = new ArrayList<>(views);
        }
    }

    public synchronized static void recordInvalidResponse() {
        state.apiInvalidResponseCount += 1;
    }


    /**
     * Increments exactly one of the four image result counters; a null result throws
     * NullPointerException from the switch.
     */
    public synchronized static void recordImageResult(DownloadResult result) {
        switch (result) {
            case OK:
                state.imageOkCount += 1;
                break;
            case Timeout:
                state.imageTimeoutCount += 1;
                break;
            case Failed:
                state.imageFailedCount += 1;
                break;
            case Cancelled:
                state.imageCancelledCount += 1;
                break;
            default:
                break;
        }
    }

    /**
     * Appends an object with "name" and "value" to the list, with value stored as a JSON number.
     */
    public static void addIntEntry(JSONArray list, String name, long value) throws JSONException {
        JSONObject entry = new JSONObject();
        entry.put("name", name);
        entry.put("value", (value));
        list.put(entry);
    }

    /**
     * Appends one object with reason and message_id per id, so an empty list adds nothing and
     * duplicate ids produce duplicate entries.
     */
    public static void addMessageErrors(JSONArray errors, String reason,
            List<String> messageIds) throws JSONException {
        for (String messageId : messageIds) {
            JSONObject error = new JSONObject();
            error.put("reason", reason);
            error.put("message_id", messageId);
            errors.put(error);
        }
    }

    // return states as a JSON object, and then reset all values
    public synchronized static JSONObject summarize() {

        JSONObject root = new JSONObject();
        JSONArray ints = new JSONArray();
        JSONArray html_in_app_message_errors = new JSONArray();

        // The outer finally resets the counters even when a JSONException stops the building, so a
        // failed summary still discards the collected values.
        try {
            try{
                addIntEntry(ints, "lastTimeConsumedByLogWriteToFile", state.logWriteTime);

                addIntEntry(ints, "countOfMessagesInConfig", state.messageCountInConfig);
                addIntEntry(ints, "countOfCachedFilesAfterConfig", state.cachedFilesAfterConfig);

                addIntEntry(ints, "messageDisplayDelayMin", state.displayDelayMin);
                addIntEntry(ints, "messageDisplayDelayMax", state.displayDelayMax);
                // Integer division truncates: a sum of 10 over a count of 4 reports 2; with no
                // samples the average is -1 rather than a division by zero.
                addIntEntry(ints, "messageDisplayDelayAvg", state.displayDelayCount > 0 ?
                        state.displayDelaySum / state.displayDelayCount : -1);
                addIntEntry(ints, "messageDisplayDelayCount", state.displayDelayCount);

                addIntEntry(ints, "messageDisplayResultCountOfFailedBeforeDownload",
                        state.failedBeforeDownloadCount);
                addIntEntry(ints, "messageDisplayResultCountOfCached", state.cachedCount);
                addIntEntry(ints, "messageDisplayResultCountOfDownloadSuccess",
                        state.downloadSuccessCount);
                addIntEntry(ints, "messageDisplayResultCountOfDownloadFailure",
                        state.downloadFailureCount);

                addIntEntry(ints, "imageDownloadDelayMin", state.imageDelayMin);
                addIntEntry(ints, "imageDownloadDelayMax", state.imageDelayMax);
                addIntEntry(ints, "imageDownloadDelayAvg", state.imageDelayCount > 0 ?
                        state.imageDelaySum / state.imageDelayCount : -1);
                addIntEntry(ints, "imageDownloadDelayCount", state.imageDelayCount);

                addIntEntry(ints, "countOfImageDownloadSucceededBySecondaryUrl",
                        state.secondaryUrlSuccessCount);

                addIntEntry(ints, "imageDownloadResultCountOfOK", state.imageOkCount);
                addIntEntry(ints, "imageDownloadResultCountOfTimeout", state.imageTimeoutCount);
                addIntEntry(ints, "imageDownloadResultCountOfFailed", state.imageFailedCount);
                addIntEntry(ints, "imageDownloadResultCountOfCancelled",
                        state.imageCancelledCount);

                addIntEntry(ints, "messageApiResultCountOfTimeout", state.apiTimeoutCount);
                addIntEntry(ints, "messageApiResultCountOfInvalidResponse",
                        state.apiInvalidResponseCount);

                addIntEntry(ints, "htmlInAppMessageCountOfClosingFailure",
                        state.htmlClosingFailureCount);

                addMessageErrors(html_in_app_message_errors, "messageApiTimeout",
                        state.apiTimeoutMessages);
                addMessageErrors(html_in_app_message_errors, "failedClosingView",
                        state.failedClosingViews);

                // Both arrays are attached only after every entry succeeds, so an exception before
                // this point returns an empty root.
                root.put("int", ints);
                root.put("html_in_app_message_errors", html_in_app_message_errors);
            } catch (JSONException e) {
                InternalLogger.error("InternalState.summarize failed", e);
            }
        } finally {
            // reset counters
            state = new Counters();
        }

        return root;
    }
}
