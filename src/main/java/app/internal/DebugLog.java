/*
 * Collects SDK log lines in memory and writes them to a JSON file for upload, together with the
 * session context, user profile, tracked events, remote config, stats and the assert flag. Each
 * level method writes to the Android log under the Repro tag, with verbose output only when
 * settings allow it. Each then appends an entry through appendLog, which caps the session at a
 * fixed number of lines. The static lock guards the log array and the file write. flushToFile
 * builds the data through buildLogData, writes it unless the user opted out, and records the
 * elapsed time in InternalState.
 */
package app.internal;

import app.core.internal.AppContext;
import android.os.SystemClock;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class DebugLog {
    /**
     * Guards logs and assertFailed, and is held across both building and writing the log file.
     */
    public static final Object lock = new Object();
    /**
     * Session log entries, each an object with d (UTC time), l (level), m (message) and, when a
     * throwable was given, e (stack trace text).
     */
    public static JSONArray logs = new JSONArray();
    /**
     * Filled by EventTracker under this array's own monitor, not under lock.
     */
    public static JSONArray events = new JSONArray();
    /**
     * SimpleDateFormat is not thread-safe; in the shown calls it is used only inside appendLog,
     * which holds lock.
     */
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US);
    public static boolean assertFailed = false;
    /**
     * Set by buildLogData and then used by flushToFile in the file name, so both carry the same
     * instant.
     */
    public static Date createdAt;
    public static JSONObject remoteConfig;

    static {
        // Entry times are recorded in UTC whatever the device's time zone is.
        dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
    }

    /**
     * Verbose text reaches the Android log only when enabled, but it is recorded in the session
     * log either way; null text is ignored.
     */
    public static void verbose(final String text) {
        if (text == null) return;
        if (ReproConfig.settings.showVerboseLog()) {
            Log.v("Repro", text);
        }

        appendLog("V", text, null);
    }

    public static void verboseWithError(final String text, final Throwable throwable) {
        if (text == null) return;
        if (ReproConfig.settings.showVerboseLog()) {
            Log.v("Repro", text, throwable);
        }

        appendLog("V", text, throwable);
    }

    public static void debug(final String text) {
        if (text == null) return;
        Log.d("Repro", text);
        appendLog("D", text, null);
    }

    public static void info(final String text) {
        if (text == null) return;
        Log.i("Repro", text);
        appendLog("I", text, null);
    }

    public static void warn(final String text) {
        if (text == null) return;
        Log.w("Repro", text);
        appendLog("W", text, null);
    }

    public static void warnWithError(final String text, final Throwable throwable) {
        Log.w("Repro", text, throwable);
        appendLog("W", text, throwable);
    }

    public static void error(final String text) {
        if (text == null) return;
        Log.e("Repro", text);
        appendLog("E", text, null);
    }

    public static void errorWithError(final String text, final Throwable throwable) {
        if (text == null) return;
        Log.e("Repro", text, throwable);
        appendLog("E", text, throwable);
    }

    /**
     * Entries 0 through 9999 hold the caller's message, the next call stores a single verbose stop
     * notice instead, and later calls are dropped, so the array ends at 10001 entries.
     */
    public static void appendLog(final String level, final String message, final Throwable optionalError) {
        synchronized (lock) {
            if (logs.length() > 10000) return;

            final JSONObject entry;
            if (logs.length() == 10000) {
                final String stopMsg = "Stop logging because the log on current session has reached the MAX_LOG_LINES of " +
                        "rows";
                entry = createLogEntry("V", stopMsg, optionalError);
            } else {
                entry = createLogEntry(level, message, optionalError);
            }

            logs.put(entry);
        }
    }

    /**
     * The throwable's stack trace is printed into a string buffer; if a put throws JSONException,
     * the partly filled entry is still returned.
     */
    public static JSONObject createLogEntry(final String level, final String message, final Throwable optionalError) {
        final JSONObject entry = new JSONObject();
        try {
            entry.put("d", dateFormat.format(new Date()));
            entry.put("l", level);
            entry.put("m", message);
            if (optionalError !=  null) {
                final StringWriter buffer = new StringWriter();
                final PrintWriter printWriter = new PrintWriter(buffer);
                optionalError.printStackTrace(printWriter);
                printWriter.flush();
                entry.put("e", buffer.toString());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return entry;
    }

    public static void flushToFile() {
        if (!OptInStatus.isOptedIn()) {
            verbose("Didn't write SDK log to file: end user opted out.");
            return;
        }

        final File pendingUploadDir = AppContext.getPendingUploadFile();
        final long start = SystemClock.uptimeMillis();
        synchronized (lock) {
            try {
                final JSONObject json = buildLogData();
                // buildLogData on the line above has just set createdAt, so the name uses that
                // same time.
                final File logFile = new File(pendingUploadDir, "log_" + AppContext.formatCompactTimestamp(createdAt) + ".json");
                AppContext.writeJson(json, logFile, true);
            } catch (IOException e) {
                SdkLog.error("failed to write data to log file", e);
            }
        }

        // The duration includes waiting for lock as well as building and writing the file.
        final long duration = SystemClock.uptimeMillis() - start;
        synchronized (InternalState.class) {
            InternalState.state.logWriteTime = duration;
        }
    }

    /**
     * If a put throws JSONException, filling stops at that key and the partial object is returned.
     */
    public static JSONObject buildLogData() {
        final JSONObject data = new JSONObject();
        createdAt = new Date();
        synchronized (lock) {
            try {
                data.put("context", JsonCopies.copy(SessionManager.buildSessionContext(null)));
                data.put("user", buildUserProfile());
                data.put("events", events);
                data.put("logs", JsonCopies.copy(logs));
                data.put("config", remoteConfig);
                data.put("stats", InternalState.summarize());
                // Java monitors are reentrant, so taking lock again here inside the outer block
                // does not block.
                synchronized (lock) {
                    data.put("assert_failed", assertFailed);
                }
                data.put("created_at", AppContext.formatTimestamp(createdAt));
            } catch (JSONException e) {
                SdkLog.warn("failed to build log data.");
            }
        }

        return data;
    }

    /**
     * Turns the profile object, keyed by property name with each value holding type and value,
     * into an array of {name, type, value} items; a malformed property ends the loop and the items
     * built so far are returned.
     */
    public static JSONArray buildUserProfile() {
        final JSONArray userProfile = new JSONArray();
        try {
            final JSONObject profileJson = JsonCopies.copy(SessionManager.getProfileJson());
            @SuppressWarnings("unchecked")
            final Iterator<String> iter = profileJson.keys();
            while (iter.hasNext()) {
                final String key = iter.next();
                final JSONObject property = profileJson.getJSONObject(key);
                final JSONObject item = new JSONObject();
                item.put("name", key);
                item.put("type", property.get("type"));
                item.put("value", property.get("value"));

                userProfile.put(item);
            }
        } catch (JSONException ex) {
            SdkLog.warn("user profile json was broken. user profile not saved properly");
        }

        return userProfile;
    }
}
