/*
 * Maps each storage-usage update to a view visibility for the paired MediatorLiveData: VISIBLE
 * when the available byte count is exactly zero and GONE otherwise. It is the reverse of
 * ItemVisibilityObserver.
 */
package app.download.localstorage;

import android.view.View;

import app.storage.usage.StorageUsage;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

public final class InvertedVisibilityObserver implements Observer {

    /**
     * Receives the computed visibility constant on every change.
     */
    public final MediatorLiveData liveData;

    public InvertedVisibilityObserver(MediatorLiveData observableObject) {
        this.liveData = observableObject;
    }

    @Override
    public final void onChanged(Object obj) {
        MutableLiveData observableObject = this.liveData;
        StorageUsage observableObject2 = (StorageUsage) obj;
        Intrinsics.checkNotNullParameter(observableObject, "$this_apply");
        // Only an exact zero shows the view. 0 bytes gives VISIBLE, and 1 byte or more gives GONE.
        // setValue has to run on the main thread, which is where LiveData observers are called.
        observableObject.setValue(observableObject2.getAvailableBytes().getBytes() == 0 ? View.VISIBLE : View.GONE);
    }
}
