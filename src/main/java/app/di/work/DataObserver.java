/*
 * Turns a list of WorkInfo into work states: on each change it takes the last WorkInfo in the list
 * and posts its state into the MediatorLiveData it was built with.
 */
package app.di.work;

import java.util.List;

import androidx.work.WorkInfo;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

public final class DataObserver implements Observer {
    public final MediatorLiveData emitter;

    @Override
    public final void onChanged(Object value) {
        MediatorLiveData emitter = this.emitter;
        List list = (List) value;
        // An empty list gives null from lastOrNull, so nothing is posted; with several entries
        // only the last one counts.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(emitter, "$this_apply"); kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(list, "it"); WorkInfo workInfo = (WorkInfo) kotlin.collections.CollectionsKt.lastOrNull(list);
        if (workInfo != null) {
            WorkInfo.State state = workInfo.getState();
            if (state != null) {
                // postValue can be called from any thread and delivers on the main thread; several
                // posts before it runs leave observers seeing only the latest.
                emitter.postValue(state);
            }
        }
    }

    public DataObserver(MediatorLiveData emitter) {
        this.emitter = emitter;
    }
}
