package app.ui.handler

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

/**
 * Clickable span that draws its text without an underline and ignores clicks.
 */
class NoUnderlineSpan : ClickableSpan() {
    /**
     * Skipping super also skips ClickableSpan's default link coloring.
     */
    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = false
    }

    override fun onClick(widget: View) {
        // Do nothing.
    }
}
