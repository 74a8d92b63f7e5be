package app.ui.livedata;

import android.os.SystemClock;
import android.view.View;

import d1.n.b.l;
import d1.n.c.s;

// Ignores clicks that come within 500 ms of the last accepted one.
public final class SafeClickListener implements View.OnClickListener {
    /**
     * Passed in, so listeners sharing one holder share one 500 ms window.
     */
    public final s clickedAt;
    public final l listener;
    public final View view;

    public SafeClickListener(s clickedAt, l oneArgFunction, View view) {
        this.clickedAt = clickedAt;
        this.listener = oneArgFunction;
        this.view = view;
    }

    @Override
    public final void onClick(View view) {
        s clickedAt = this.clickedAt;
        l oneArgFunction = this.listener;
        View targetView = this.view;
        // Uptime ignores wall-clock changes, and rejected clicks never restart the window.
        if (SystemClock.uptimeMillis() - clickedAt.f >= 500L) {
            clickedAt.f = SystemClock.uptimeMillis();
            oneArgFunction.f(targetView);
        }
    }
}
