package app.download.localstorage;

import app.storage.usage.StorageUsage;

import d1.n.c.j;

import y0.r.o;
import y0.r.q;
import y0.r.r;

/**
 * Publishes the formatted available space.
 */
public final class SummaryObserver implements r {

    public final o liveData;

    public SummaryObserver(o observableObject) {
        this.liveData = observableObject;
    }

    @Override
    public final void d(Object obj) {
        q observableObject = this.liveData;
        StorageUsage observableObject2 = (StorageUsage) obj;
        j.e(observableObject, "$this_apply");
        // Zero available bytes is still formatted and passed on; there is no special case here.
        observableObject.l(observableObject2.availableBytes.format());
    }
}
