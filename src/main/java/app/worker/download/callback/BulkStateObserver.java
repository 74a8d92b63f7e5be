/*
 * Copies the WorkInfo.State of the first entry in each WorkManager list update into the given
 * MediatorLiveData. This lets the download job's lifecycle be followed through that live data.
 */
package app.worker.download.callback;

import java.util.List;

import androidx.work.WorkInfo;
import androidx.lifecycle.Observer;

public final class BulkStateObserver implements Observer {
    public final androidx.lifecycle.MediatorLiveData liveData;

    public BulkStateObserver(androidx.lifecycle.MediatorLiveData liveData) {
        this.liveData = liveData;
    }

    @Override
    public final void onChanged(Object obj) {
        androidx.lifecycle.MediatorLiveData observableObject = this.liveData;
        List workInfoList = (List) obj;
        // First work info of the list, if any
        WorkInfo it = workInfoList.isEmpty() ? null : (WorkInfo) workInfoList.get(0);
        // Empty lists and null states are both skipped, so the live data keeps its previous state
        // rather than being cleared to null.
        if (it != null) {
            WorkInfo.State state = it.getState();
            if (state != null) {
                observableObject.setValue(state);
            }
        }
    }
}
