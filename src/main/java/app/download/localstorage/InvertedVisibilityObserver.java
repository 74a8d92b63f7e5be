package app.download.localstorage;

import app.storage.usage.StorageUsage;

import d1.n.c.j;

import y0.r.o;
import y0.r.q;
import y0.r.r;

/**
 * The reverse of ItemVisibilityObserver.
 */
public final class InvertedVisibilityObserver implements r {

    public final o liveData;

    public InvertedVisibilityObserver(o observableObject) {
        this.liveData = observableObject;
    }

    @Override
    public final void d(Object obj) {
        q observableObject = this.liveData;
        StorageUsage observableObject2 = (StorageUsage) obj;
        j.e(observableObject, "$this_apply");
        // Zero available bytes gives 0 (View.VISIBLE); any other value gives 8 (View.GONE), so
        // exactly one of the two is shown.
        observableObject.l(observableObject2.availableBytes.value == 0 ? 0 : 8);
    }
}
