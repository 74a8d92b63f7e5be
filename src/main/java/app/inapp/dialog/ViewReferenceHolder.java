/*
 * Process-wide holder, created on first use by the synchronized getInstance. trackView takes a
 * view under the instance's lock, and the image dialog calls it with its window's root view and
 * with null when it closes.
 */
package app.inapp.dialog;

import android.view.View;

import java.lang.ref.WeakReference;

public class ViewReferenceHolder {
    public static ViewReferenceHolder instance;

    public final Object lock = new Object();

    public static synchronized ViewReferenceHolder getInstance() {
        if (instance == null) {
            instance = new ViewReferenceHolder();
        }
        return instance;
    }

    public void trackView(View view) {
        synchronized (lock) {
            // the reference is created but not kept
            new WeakReference<View>(view);
        }
    }

}
