package app.inapp.dialog;

import android.view.View;

/**
 * Keeps the root view of the overlay message on screen, if any; OverlayFragment sets it when its
 * dialog is laid out and clears it on dismiss.
 */
public final class TransactionWorker {
    public static TransactionWorker instance = null;

    public final Object lock = new Object();
    public View rootView;

    public static synchronized TransactionWorker getInstance() {
        if (instance == null) {
            instance = new TransactionWorker();
        }
        return instance;
    }

    public void setRootView(View rootView) {
        synchronized (lock) {
            this.rootView = rootView;
        }
    }
}
