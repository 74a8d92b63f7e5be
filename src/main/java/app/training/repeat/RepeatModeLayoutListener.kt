/*
 * Positions the repeat-mode popup after each layout pass, once measured sizes are known: it
 * centres the popup horizontally on the dialog's position, clamps it near the container edges, and
 * places it just above that position.
 */
package app.training.repeat

import android.view.ViewTreeObserver
import android.widget.RelativeLayout
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.repeat.RepeatModeDialog
import jp.studysapurienglish.everyday.R

class RepeatModeLayoutListener(private val dialog: RepeatModeDialog) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        // Filled with the container's screen coordinates; only the y value is used, to turn the
        // screen position into a container-relative one.
        val location = IntArray(2)
        dialog.binding.container.getLocationOnScreen(location)
        val marginM = dialog.resources.getDimensionPixelSize(R.dimen.margin_m)
        val marginS = dialog.resources.getDimensionPixelSize(R.dimen.margin_s)
        val halfWidth = dialog.binding.popupLayout.measuredWidth / 2
        val x = dialog.position.x
        // Centre the popup on the position, keeping it inside the container horizontally
        var left = x - halfWidth
        // Example: x 40 and half width 100 give left -60, so marginM is used instead.
        if (left < -1) {
            left = marginM
        }
        // Checked after the left check, so it wins if both apply; example: container 1080, x 1050,
        // half width 100 gives 1150, so the popup is right-aligned at 1080 minus marginM minus its
        // width.
        if (x + halfWidth > dialog.binding.container.measuredWidth) {
            left = dialog.binding.container.measuredWidth - marginM - dialog.binding.popupLayout.measuredWidth
        }
        // Place the popup just above the position, relative to the container's top on screen
        val top = dialog.position.y - marginS - dialog.binding.popupLayout.measuredHeight - location[1]
        val params = dialog.binding.popupLayout.layoutParams as RelativeLayout.LayoutParams
        params.setMargins(left, top, 0, 0)
        dialog.binding.popupLayout.layoutParams = params
        // Marks the popup for a fresh layout so the new margins take effect.
        dialog.binding.popupLayout.forceLayout()
    }
}
