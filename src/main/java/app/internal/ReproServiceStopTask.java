/*
 * A timer task that asks the system to stop ReproService with the stored context. A
 * SecurityException from stopService is swallowed, so it cannot end the Timer's thread.
 */
package app.internal;

import android.content.Context;
import android.content.Intent;

import io.repro.android.ReproService;

import java.util.TimerTask;

public final class ReproServiceStopTask extends TimerTask {

    public final Context context;

    public ReproServiceStopTask(Context context)
    {
        this.context = context;
    }

    @Override
    public void run() {
        try {
            DebugLog.debug("ReproService: stop the service");
            context.stopService(new Intent(this.context, ReproService.class));
        } catch (SecurityException e) {
        }
    }
}
