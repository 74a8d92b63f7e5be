/*
 * Wraps android.util.Log so that debug, warning and error messages are written only while the
 * static flag enabled is true; it starts false, so nothing is logged until a caller sets it.
 */
package app.auth.core;

import android.util.Log;

public class Logger {

    public static boolean enabled;

    public static void logDebug(String logTag, String message) {
        if (!enabled)
            return;

        Log.d(logTag, message);
    }

    public static void logError(String logTag, String message, Throwable throwable) {
        if (!enabled)
            return;

        Log.e(logTag, message, throwable);
    }

    public static void logWarning(String logTag, String message) {
        if (!enabled)
            return;

        Log.w(logTag, message);
    }
}
