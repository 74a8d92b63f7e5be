/*
 * Wraps a global-layout listener so that it runs on the first layout pass only. On that callback
 * the wrapper removes itself from the view's current tree observer and then forwards the call to
 * the wrapped listener.
 */
package app.util;

import android.view.View;
import android.view.ViewTreeObserver;

public class OneShotGlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final ViewTreeObserver.OnGlobalLayoutListener listener;
    public final View view;

    public OneShotGlobalLayoutListener(View view, ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener) {
        this.view = view;
        this.listener = onGlobalLayoutListener;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public void onGlobalLayout() {
        ViewTreeObserver viewTreeObserver = this.view.getViewTreeObserver();
        // Calling a dead observer throws, and the view's observer is fetched anew because the one
        // used at registration may since have been replaced.
        if (viewTreeObserver.isAlive()) {
            viewTreeObserver.removeOnGlobalLayoutListener(this);
        }
        this.listener.onGlobalLayout();
    }
}
