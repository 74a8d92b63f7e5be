package app.internal;

import android.util.Log;

/** The SDK's own log lines: warnings and errors under one tag. */
final class SdkLog {
    private static final String TAG = "Repro";

    private SdkLog() {
    }

    static void warn(String message) {
        Log.w(TAG, message);
    }

    static void error(String message, Throwable error) {
        Log.e(TAG, message, error);
    }
}
