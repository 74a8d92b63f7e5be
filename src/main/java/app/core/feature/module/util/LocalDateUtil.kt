package app.core.feature.module.util

import android.view.View
import android.view.ViewTreeObserver
import app.util.UtilsKt
import java.time.Duration

/**
 * Time and layout helpers of the learning progress screen, over app.util's.
 */
object LocalDateUtil {
    /** Calls the listener once, after the view's next layout. */
    class OneShotGlobalLayoutListener(view: View, listener: ViewTreeObserver.OnGlobalLayoutListener) :
        app.util.OneShotGlobalLayoutListener(view, listener)

    /** Whole minutes, rounded up: 61 s gives 2. */
    fun toCeilMinutes2(duration: Duration): Int = UtilsKt.toCeilMinutes(duration)
}
