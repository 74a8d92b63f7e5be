/*
 * Passes touch events to a message view, except for the single release that ends a long press. The
 * long-click listener marks that press in the shared Ref.BooleanRef.
 */
package app.chat.detail.secondary;

import android.view.MotionEvent;
import android.view.View;

import kotlin.jvm.internal.Ref;

public final class TouchLongClickGuard implements View.OnTouchListener {

    public final Ref.BooleanRef isLongClick;

    public TouchLongClickGuard(Ref.BooleanRef isLongClick) {
        this.isLongClick = isLongClick;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        Ref.BooleanRef isLongClick = this.isLongClick;
        int action = motionEvent.getAction();
        // This stays true only when the release is swallowed, marking that event as handled.
        boolean z = true;
        // The release that ends a long click is consumed here and not passed to the view.
        if (action == MotionEvent.ACTION_UP && isLongClick.element) {
            // The flag is cleared here, so only one release per long press is swallowed.
            isLongClick.element = false;
        } else if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            // A fresh touch clears the flag, so a long press left set by a gesture that never
            // released cannot eat the next tap.
            isLongClick.element = false;
            z = view.onTouchEvent(motionEvent);
        } else {
            z = view.onTouchEvent(motionEvent);
        }
        return z;
    }
}
