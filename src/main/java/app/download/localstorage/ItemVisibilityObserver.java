package app.download.localstorage;

import app.storage.usage.StorageUsage;

import d1.n.c.j;

import y0.r.o;
import y0.r.q;
import y0.r.r;

/**
 * Maps storage usage to a visibility value.
 */
public final class ItemVisibilityObserver implements r {

    public final o liveData;

    public ItemVisibilityObserver(o observableObject) {
        this.liveData = observableObject;
    }

    @Override
    public final void d(Object obj) {
        q observableObject = this.liveData;
        StorageUsage observableObject2 = (StorageUsage) obj;
        j.e(observableObject, "$this_apply");
        // 8 and 0 match View.GONE and View.VISIBLE. Exactly zero available bytes gives 8; any
        // other value gives 0.
        observableObject.l(observableObject2.availableBytes.value == 0 ? 8 : 0);
    }
}
