package app.inapp.dialog;

import java.util.concurrent.ExecutorService;

import app.core.internal.AppContext;

/**
 * Runs the Silver Egg recommendation click reports of HTML messages, one at a time.
 */
public final class SilverEggTracker {
    public static final ExecutorService executor = AppContext.newNamedExecutor("io.repro.android.message.SilverEggTracker");

    private SilverEggTracker() {
    }
}
