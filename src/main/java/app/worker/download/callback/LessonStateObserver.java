/*
 * Copies the WorkInfo.State of the first entry in each WorkManager list update into the given
 * MediatorLiveData. Other entries in the list are ignored.
 */
package app.worker.download.callback;

import java.util.List;

import androidx.work.WorkInfo;
import androidx.lifecycle.Observer;

public final class LessonStateObserver implements Observer {
    public final androidx.lifecycle.MediatorLiveData liveData;

    public LessonStateObserver(androidx.lifecycle.MediatorLiveData liveData) {
        this.liveData = liveData;
    }

    @Override
    public final void onChanged(Object obj) {
        androidx.lifecycle.MediatorLiveData observableObject = this.liveData;
        List workInfoList = (List) obj;
        // First work info of the list, if any
        WorkInfo it = workInfoList.isEmpty() ? null : (WorkInfo) workInfoList.get(0);
        // Both an empty list and a null state skip the update, so the live data keeps its last
        // state instead of being cleared.
        if (it != null) {
            WorkInfo.State state = it.getState();
            if (state != null) {
                observableObject.setValue(state);
            }
        }
    }
}
