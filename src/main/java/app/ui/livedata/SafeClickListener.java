/*
 * clickedAt is a holder passed in from outside, so anything else holding it reads and moves the
 * same last-accepted time. The callback gets the view stored at construction, not onClick's
 * argument.
 */
package app.ui.livedata;

import android.os.SystemClock;
import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

// Ignores clicks that come within 500 ms of the last accepted one.
public final class SafeClickListener implements View.OnClickListener {
    public final Ref.LongRef clickedAt;
    public final Function1 listener;
    public final View view;

    public SafeClickListener(Ref.LongRef clickedAt, Function1 oneArgFunction, View view) {
        this.clickedAt = clickedAt;
        this.listener = oneArgFunction;
        this.view = view;
    }

    @Override
    public final void onClick(View view) {
        Ref.LongRef clickedAt = this.clickedAt;
        Function1 oneArgFunction = this.listener;
        View targetView = this.view;
        // Times come from uptimeMillis. If the last accepted click was at 1000, a click at 1400 is
        // ignored, and one at 1500 is accepted and resets the time to about 1500.
        if (SystemClock.uptimeMillis() - clickedAt.element >= 500L) {
            clickedAt.element = SystemClock.uptimeMillis();
            oneArgFunction.invoke(targetView);
        }
    }
}
