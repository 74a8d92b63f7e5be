/*
 * Ends the current session, marks the crash session inactive with a fresh start time under the
 * crash handler's lock, then starts uploading pending files.
 */
package app.internal;

import java.util.Date;

public final class SessionResetTask implements Runnable {
    @Override
    public void run() {
        // waits until no other thread holds the config store
        synchronized (ReproConfig.configStore) {
        }
        SessionManager.stopSession();
        synchronized (CrashReporter.class) {
            CrashReporter.sessionState.startedAt = new Date();
            CrashReporter.sessionState.isSessionActive = false;
        }
        FileUploader.startUpload();
    }
}
