// Stands in for androidx.hilt:hilt-work's WorkerAssistedFactory (not served by any registry).
package androidx.hilt.work;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

/** Builds one worker type from WorkManager's arguments. */
public interface WorkerAssistedFactory<T extends ListenableWorker> {
    T create(Context appContext, WorkerParameters params);
}
