// Stands in for io.repro.android.ReproService, the Repro SDK's background service (not on Maven
// Central). The SDK starts it when an activity resumes and stops it 180 s after the app leaves the
// foreground; the pending stop is a Timer that a resume cancels.
package io.repro.android;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import java.util.Timer;

public final class ReproService extends Service {
    public static final Object stopTimerLock = new Object();
    public static Timer stopTimer;

    /** Cancels a pending stop, if any. */
    public static void cancelStopTimer() {
        synchronized (stopTimerLock) {
            if (stopTimer != null) {
                stopTimer.cancel();
                stopTimer = null;
            }
        }
    }

    /** Called before the service is started again: a start cancels the pending stop. */
    public static void a() {
        cancelStopTimer();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
