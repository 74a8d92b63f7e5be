/*
 * Touch listener that swallows the release ending a long press whenever the shared flag is set,
 * and passes every other event to the view's own handling.
 */
package app.chat.model.system;

import android.view.MotionEvent;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class LongClickTouchListener implements View.OnTouchListener {
    public final Ref.BooleanRef flag;

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        Ref.BooleanRef flag = this.flag;
        Intrinsics.checkNotNullParameter(flag, "$isLongClick");
        int action = event.getAction();
        boolean handled = true;
        // With the flag raised, the ACTION_UP is not forwarded, so the view's own release handling
        // never runs for it; the flag is cleared for the next gesture.
        if (action == MotionEvent.ACTION_UP && flag.element) {
            flag.element = false;
        } else if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // Each new press starts clean. An ACTION_CANCEL, which is forwarded untouched, leaves
            // the flag set until this reset.
            flag.element = false;
            handled = view.onTouchEvent(event);
        } else {
            handled = view.onTouchEvent(event);
        }
        return handled;
    }

    public LongClickTouchListener(Ref.BooleanRef flag) {
        this.flag = flag;
    }
}
