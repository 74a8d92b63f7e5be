/*
 * Shared, stateless touch listener; the single INSTANCE can be attached to any number of views.
 */
package app.zenvenor.item.skit;

import android.view.MotionEvent;
import android.view.View;

/**
 * ユーザーがスキットに対して操作する事ができないようにするリスナー。
 */
public final class TouchConsumeListener implements View.OnTouchListener {
    public static final TouchConsumeListener INSTANCE = new TouchConsumeListener();

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // Returning true consumes the event, so the view's own onTouchEvent is never called.
        return true;
    }
}
