/*
 * Converts each storage-usage update into display text by formatting the available byte amount and
 * storing the result in the paired MediatorLiveData. Only the available amount is read from the
 * usage.
 */
package app.download.localstorage;

import app.storage.usage.StorageUsage;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

public final class SummaryObserver implements Observer {

    public final MediatorLiveData liveData;

    public SummaryObserver(MediatorLiveData observableObject) {
        this.liveData = observableObject;
    }

    @Override
    public final void onChanged(Object obj) {
        MutableLiveData observableObject = this.liveData;
        StorageUsage observableObject2 = (StorageUsage) obj;
        Intrinsics.checkNotNullParameter(observableObject, "$this_apply");
        // format on the available-bytes value produces the string. setValue needs the main thread,
        // where LiveData observers are called.
        observableObject.setValue(observableObject2.getAvailableBytes().format());
    }
}
