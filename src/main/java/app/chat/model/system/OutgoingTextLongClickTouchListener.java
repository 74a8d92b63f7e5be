package app.chat.model.system;

import android.view.MotionEvent;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

/**
 * Touch listener for outgoing text rows. It hides the release of a long press from the view when
 * the shared flag is set and forwards all other events.
 */
public final class OutgoingTextLongClickTouchListener implements View.OnTouchListener {
    public final Ref.BooleanRef flag;

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        Ref.BooleanRef flag = this.flag;
        Intrinsics.checkNotNullParameter(flag, "$isLongClick");
        int action = event.getAction();
        boolean handled = true;
        // Press then hold: the long-click listener raises the flag, so this ACTION_UP is consumed
        // here and the flag cleared; a plain tap's ACTION_UP is forwarded.
        if (action == MotionEvent.ACTION_UP && flag.element) {
            flag.element = false;
        } else if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // Clearing on ACTION_DOWN undoes any flag left set by a gesture that ended without an
            // ACTION_UP, such as a cancel.
            flag.element = false;
            handled = view.onTouchEvent(event);
        } else {
            handled = view.onTouchEvent(event);
        }
        return handled;
    }

    public OutgoingTextLongClickTouchListener(Ref.BooleanRef flag) {
        this.flag = flag;
    }
}
