/*
 * Stateless touch listener, shared through the single INSTANCE, for views that sit inside a
 * scrolling parent.
 */
package app.writing.training.listeners;

import android.view.MotionEvent;
import android.view.View;

// Keeps a focused view's touch events from being taken by its scrolling parent
public final class TouchFocusListener implements View.OnTouchListener {
    public static final TouchFocusListener INSTANCE = new TouchFocusListener();

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        if (view.hasFocus()) {
            view.getParent().requestDisallowInterceptTouchEvent(true);
            // ACTION_MASK drops the pointer index bits. On ACTION_SCROLL the parent may intercept
            // again and the event is consumed, while any other touch on a focused view returns
            // false so the view still handles it.
            if ((motionEvent.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_SCROLL) {
                view.getParent().requestDisallowInterceptTouchEvent(false);
                return true;
            }
        }
        return false;
    }
}
