/*
 * Lets a message view handle its touches normally but swallows the release after a long press. A
 * long-click listener marks that press in the shared Ref.BooleanRef it was built with.
 */
package app.chat.detail.tertiary;

import android.view.MotionEvent;
import android.view.View;

import kotlin.jvm.internal.Ref;

public class TouchLongClickGuard implements View.OnTouchListener {

    public final Ref.BooleanRef longClickFlag;

    public TouchLongClickGuard(final Ref.BooleanRef longClickFlag) {
        this.longClickFlag = longClickFlag;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        boolean result;

        // The release that ends a long click is consumed here and not passed to the view.
        if (event.getAction() == MotionEvent.ACTION_UP && longClickFlag.element) {
            longClickFlag.element = false;
            // Reported as handled, so the view sees no release and does not treat it as a tap.
            result = true;
        } else if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // A new gesture clears any flag left from before, so a long press that never released
            // cannot swallow this gesture's tap.
            longClickFlag.element = false;
            result = view.onTouchEvent(event);
        } else {
            result = view.onTouchEvent(event);
        }

        return result;
    }
}
