/*
 * Turns each storage-usage update into a visibility for the paired MediatorLiveData: GONE when no
 * bytes are available, VISIBLE otherwise. It is the inverse of InvertedVisibilityObserver.
 */
package app.download.localstorage;

import android.view.View;

import app.storage.usage.StorageUsage;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

public final class ItemVisibilityObserver implements Observer {

    public final MediatorLiveData liveData;

    public ItemVisibilityObserver(MediatorLiveData observableObject) {
        this.liveData = observableObject;
    }

    @Override
    public final void onChanged(Object obj) {
        MutableLiveData observableObject = this.liveData;
        StorageUsage observableObject2 = (StorageUsage) obj;
        Intrinsics.checkNotNullParameter(observableObject, "$this_apply");
        // Only exactly 0 available bytes hides the view; for example, 4096 bytes leaves the target
        // VISIBLE. A value that is not a StorageUsage throws ClassCastException at the cast above.
        observableObject.setValue(observableObject2.getAvailableBytes().getBytes() == 0 ? View.GONE : View.VISIBLE);
    }
}
