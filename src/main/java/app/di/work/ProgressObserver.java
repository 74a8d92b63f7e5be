package app.di.work;

import java.util.List;

import app.training.download3.BulkDownloadProgress;
import androidx.work.WorkInfo;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

/**
 * Reads the keys "progress" and "max", which must match the names ForegroundProgressMapper writes
 * into the work data.
 */
public final class ProgressObserver implements Observer {
    public final MediatorLiveData emitter;

    @Override
    public final void onChanged(Object value) {
        MediatorLiveData emitter = this.emitter;
        List list = (List) value;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(emitter, "$this_apply"); kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(list, "it"); WorkInfo workInfo = (WorkInfo) kotlin.collections.CollectionsKt.lastOrNull(list);
        // A null result, or a work that has reported no progress yet, publishes nothing.
        if (workInfo != null && workInfo.getProgress().hasKeyWithValueOfType("max", Integer.class)) {
            // Publish the reported progress and max of the work
            emitter.postValue(new BulkDownloadProgress(workInfo.getProgress().getInt("progress", 0), workInfo.getProgress().getInt("max", 1)));
        }
    }

    public ProgressObserver(MediatorLiveData emitter) {
        this.emitter = emitter;
    }
}
