// Stands in for com.cookpad.puree.Puree (puree-android, not on Maven Central): holds the logger
// that the app installs and hands each sent log to it.
package com.cookpad.puree;

import android.util.Log;

public final class Puree {
    public static final String TAG = "Puree";

    /** Set by the app at start; logs sent before that are dropped with a warning. */
    public static PureeLogger logger;

    private Puree() {
    }

    public static void send(PureeLog log) {
        PureeLogger current = logger;
        if (current == null) {
            Log.w(TAG, "Puree is not initialized; dropped " + log.getClass().getName());
            return;
        }
        current.send(log);
    }
}
