/*
 * Positions a start tutorial's overlay once layout completes, using the target rectangle stored on
 * the dialog. It converts that rectangle into the container's coordinates, pads it into the
 * highlight drawn by the tutorial view, and lays out the content container and divider relative to
 * it.
 */
package app.spell.start.tutorial.listeners

import android.graphics.RectF
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.RelativeLayout
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.spell.start.tutorial.IxdeTroStartTutorialDialog
import jp.studysapurienglish.everyday.R

class TutorialLayoutListener(
        private val container: View,
        private val dialog: IxdeTroStartTutorialDialog
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        val location = IntArray(2)
        container.getLocationOnScreen(location)
        // Moves the rectangle from screen coordinates into container coordinates in place; for
        // example, a target at screen (100, 400) with the container at (0, 200) becomes (100,
        // 200).
        dialog.targetRect.offset(-location[0], -location[1])

        val verticalOffset = dialog.requireContext().resources.getDimensionPixelSize(R.dimen.padding_2s)
        // The highlight is uneven: it grows left by padding_2s plus padding_s, right by padding_m,
        // and up and down by padding_2s each.
        val horizontalOffset = dialog.requireContext().resources.getDimensionPixelSize(R.dimen.padding_2s) + dialog.requireContext().resources.getDimensionPixelSize(R.dimen.padding_s)
        val horizontalWidthOffset = dialog.requireContext().resources.getDimensionPixelSize(R.dimen.padding_m)
        val highlightRect = RectF(dialog.targetRect).apply {
            left -= horizontalOffset
            top -= verticalOffset
            right += horizontalWidthOffset
            bottom += verticalOffset
        }
        dialog.binding.tutorialView.setRect(highlightRect)

        // Places the content container margin_2s below the unpadded target's bottom edge, in
        // container coordinates.
        dialog.binding.container.layoutParams = (dialog.binding.container.layoutParams as FrameLayout.LayoutParams).apply {
            topMargin = dialog.requireContext().resources.getDimensionPixelSize(R.dimen.margin_2s) + dialog.targetRect.bottom
        }

        // Center the divider horizontally under the highlighted area
        dialog.binding.divider.layoutParams = (dialog.binding.divider.layoutParams as RelativeLayout.LayoutParams).apply {
            // For example, highlight left 40, right 240 and divider width 20 give (40 + 240 - 20)
            // / 2 = 130, so the divider spans 130 to 150 around the midpoint 140.
            leftMargin = (highlightRect.left.toInt() + highlightRect.right.toInt() - dialog.binding.divider.width) / 2
        }
    }
}
