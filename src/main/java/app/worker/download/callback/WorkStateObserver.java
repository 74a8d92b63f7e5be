/*
 * Copies the WorkInfo.State of the first entry in each WorkManager list update into the given
 * MediatorLiveData. Any further entries are ignored.
 */
package app.worker.download.callback;

import java.util.List;

import androidx.work.WorkInfo;
import androidx.lifecycle.Observer;

public final class WorkStateObserver implements Observer {
    public final androidx.lifecycle.MediatorLiveData liveData;

    public WorkStateObserver(androidx.lifecycle.MediatorLiveData liveData) {
        this.liveData = liveData;
    }

    @Override
    public final void onChanged(Object obj) {
        androidx.lifecycle.MediatorLiveData observableObject = this.liveData;
        List workInfoList = (List) obj;
        // First work info of the list, if any
        WorkInfo it = workInfoList.isEmpty() ? null : (WorkInfo) workInfoList.get(0);
        // An empty list or a null state leaves the live data unchanged, so it keeps the last state
        // it held.
        if (it != null) {
            WorkInfo.State state = it.getState();
            if (state != null) {
                observableObject.setValue(state);
            }
        }
    }
}
