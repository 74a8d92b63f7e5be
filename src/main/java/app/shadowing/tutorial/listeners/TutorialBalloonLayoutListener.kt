/*
 * Places the tutorial balloon above balloonPosition on each global layout pass: it turns the
 * screen position into the dialog content's coordinates, sets the balloon's margins, points its
 * arrow, then shows it.
 */
package app.shadowing.tutorial.listeners

import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import jp.prideno.ecp.android.shared.ecp.view.balloon.BalloonLayout
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.shadowing.tutorial.ShadowingTrainingTutorialDialog
import jp.studysapurienglish.everyday.R
import kotlin.math.ceil

internal class TutorialBalloonLayoutListener(
    private val dialog: ShadowingTrainingTutorialDialog,
    private val balloonLayout: BalloonLayout
) : ViewTreeObserver.OnGlobalLayoutListener
{
    override fun onGlobalLayout() {
        val contentViewPosition = IntArray(2)
        dialog.binding.contentView.getLocationOnScreen(contentViewPosition)

        val horizontalMargin = dialog.resources.getDimensionPixelSize(R.dimen.shadowing_training_tutorial__margin_side)
        val txtGuideMargin = dialog.resources.getDimensionPixelSize(R.dimen.margin_s)
        // The balloon's bottom sits margin_s above the target; y 800, margin 16 and height 200
        // give 584 on screen, and a content top at 50 makes the margin 534.
        val topMargin = dialog.balloonPosition.y - txtGuideMargin - balloonLayout.measuredHeight
        // ceil(12.5) is always 13; it is subtracted from the arrow's x along with the side margin.
        val arrowOffset = ceil(12.5).toInt()

        val layoutParam = balloonLayout.layoutParams as FrameLayout.LayoutParams
        layoutParam.setMargins(horizontalMargin,
            topMargin - contentViewPosition[1],
            horizontalMargin, 0
        )
        balloonLayout.layoutParams = layoutParam
        balloonLayout.updateBalloonBackground(
            dialog.balloonPosition.x - horizontalMargin - arrowOffset,
            2)
        balloonLayout.forceLayout()
        balloonLayout.visibility = View.VISIBLE
    }
}
