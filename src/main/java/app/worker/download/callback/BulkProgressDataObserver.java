/*
 * Converts each WorkManager WorkInfo list update into a DownloadProgress on the given
 * MediatorLiveData. Only the first entry's "progress" and "max" progress data is used.
 */
package app.worker.download.callback;

import java.util.List;

import androidx.work.WorkInfo;
import androidx.lifecycle.Observer;

import app.progress.DownloadProgress;

public final class BulkProgressDataObserver implements Observer {
    public final androidx.lifecycle.MediatorLiveData liveData;

    public BulkProgressDataObserver(androidx.lifecycle.MediatorLiveData liveData) {
        this.liveData = liveData;
    }

    @Override
    public final void onChanged(Object obj) {
        androidx.lifecycle.MediatorLiveData observableObject = this.liveData;
        List workInfoList = (List) obj;
        // First work info of the list, if any
        WorkInfo it = workInfoList.isEmpty() ? null : (WorkInfo) workInfoList.get(0);
        // An empty list leaves the live data untouched, so observers keep the last progress they
        // saw.
        if (it != null) {
            // Missing keys fall back to progress 0 and max 1, so work that has not reported yet
            // reads as 0 of 1. Progress is passed to the constructor before max.
            observableObject.setValue(new DownloadProgress(it.getProgress().getInt("progress", 0), it.getProgress().getInt("max", 1)));
        }
    }
}
