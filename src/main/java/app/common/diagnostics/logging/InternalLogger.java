package app.common.diagnostics.logging;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.json.JSONObject;

import app.core.internal.AppContext;
import app.inapp.dialog.InAppMessage;
import app.internal.DebugLog;
import app.internal.ReproConfig;

/**
 * The SDK's internal helpers that its files call under this one name: soft assertions, log levels,
 * the received push ids, and small checks on messages and events.
 */
public final class InternalLogger {

    private InternalLogger() {
    }

    // Soft assertions: the failure is logged and marked in the session log; with
    // shouldCrashOnSoftAssertionFailed set it throws instead.

    public static void reportFailureWithError(String message, Throwable throwable) {
        DebugLog.errorWithError(message, throwable);
        synchronized (DebugLog.lock) {
            DebugLog.assertFailed = true;
        }
        if (ReproConfig.settings.shouldCrashOnSoftAssertionFailed()) {
            throw new IllegalStateException(message, throwable);
        }
    }

    public static void reportFailure(String message) {
        reportFailureWithError(message, null);
    }

    public static void reportError(String message) {
        reportFailureWithError(message, null);
    }

    public static void i(String message) {
        reportFailureWithError(message, null);
    }

    public static void log(String message) {
        reportFailureWithError(message, null);
    }

    public static void reportThrowable(String message, Throwable throwable) {
        reportFailureWithError(message, throwable);
    }

    public static void logWithError(String message, Throwable throwable) {
        reportFailureWithError(message, throwable);
    }

    // Plain log levels.

    public static void error(String message) {
        DebugLog.error(message);
    }

    public static void error(String message, Throwable throwable) {
        DebugLog.errorWithError(message, throwable);
    }

    public static void errorWithThrowable(String message, Throwable throwable) {
        DebugLog.errorWithError(message, throwable);
    }

    public static void logError(String message, Throwable throwable) {
        DebugLog.errorWithError(message, throwable);
    }

    public static void warn(String message) {
        DebugLog.warn(message);
    }

    public static void logWarning(String message) {
        DebugLog.warn(message);
    }

    public static void logInfo(String message) {
        DebugLog.info(message);
    }

    public static void info(String message) {
        DebugLog.info(message);
    }

    // Received push ids, newest first, kept comma-separated in preferences.

    public static List<String> getReceivedIds(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("io.repro.android.push", Context.MODE_PRIVATE);
        String joined = preferences.getString("received_ids", "");
        List<String> ids = new ArrayList<>();
        if (!joined.isEmpty()) {
            ids.addAll(Arrays.asList(joined.split(",")));
        }
        return ids;
    }

    public static void saveReceivedIds(Context context, List<String> ids) {
        SharedPreferences preferences = context.getSharedPreferences("io.repro.android.push", Context.MODE_PRIVATE);
        preferences.edit().putString("received_ids", String.join(",", ids)).apply();
    }

    // Event times: tracked_at moved by the server clock offset in milliseconds.

    public static String adjustTrackedAt(String trackedAt, long offsetMillis) {
        Date date = AppContext.parseTimestamp(trackedAt);
        if (date == null) {
            return trackedAt;
        }
        return AppContext.formatTimestamp(new Date(date.getTime() + offsetMillis));
    }

    /** The logging part of a config response: its "log" block, or null when it has none. */
    public static JSONObject readRemoteConfig(JSONObject data) {
        return data == null ? null : data.optJSONObject("log");
    }

    /** A copy of the profile as it stands, for comparing with later changes. */
    public static JSONObject fetchRemoteProfile(JSONObject profile) {
        try {
            return new JSONObject(profile.toString());
        } catch (Exception e) {
            return new JSONObject();
        }
    }

    public static boolean isValidJson(JSONObject json) {
        return json != null && json.length() > 0;
    }

    public static String getAndroidId() {
        Context context = AppContext.getApplication();
        if (context == null) {
            return "";
        }
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    /** A message whose metadata names a silver egg recommendation. */
    public static boolean isSilverEggMessage(InAppMessage message) {
        return message != null && message.metadata != null && message.metadata.has("silver_egg");
    }
}
