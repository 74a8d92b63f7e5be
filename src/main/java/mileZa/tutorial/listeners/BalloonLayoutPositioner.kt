/*
 * Positions the tutorial dialog's balloon once layout has run, when measuredHeight is known. It
 * finds the dialog container's place on screen and sets the balloon's margins so it sits above
 * dialog.balloonPosition, with a side margin taken from a dimen. It then passes an x offset to
 * updateBalloonBackground and only after that makes the balloon visible.
 */
package mileZa.tutorial.listeners

import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import jp.prideno.ecp.android.shared.ecp.view.balloon.BalloonLayout
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.mileZa.tutorial.MileZaTrainingTutorialDialog
import jp.studysapurienglish.everyday.R
import kotlin.math.ceil

class BalloonLayoutPositioner(
        private val dialog: MileZaTrainingTutorialDialog,
        private val balloonLayout: BalloonLayout
): ViewTreeObserver.OnGlobalLayoutListener{

    override fun onGlobalLayout() {

        val rootWindowPoint = IntArray(2)
        dialog.binding.containerLayout.getLocationOnScreen(rootWindowPoint)

        val horizontalPaddingPixels = dialog.resources.getDimensionPixelSize(R.dimen.speed_read_aloud_training_tutorial__margin_side)
        val margin_s = dialog.resources.getDimensionPixelSize(R.dimen.margin_s)

        // The top margin puts the balloon's bottom margin_s above balloonPosition.y, and
        // subtracting the container's screen y makes it container-relative. For example, y 800,
        // margin_s 16, height 200 and a container at 100 give a top margin of 484.
        val balloonYPositionAdjust = dialog.balloonPosition.y - margin_s - balloonLayout.measuredHeight
        val balloonBottomLeftCornerRadius = ceil(12.5).toInt()

        val layoutParams = (balloonLayout.layoutParams as FrameLayout.LayoutParams).apply {
            setMargins(horizontalPaddingPixels,
                    (balloonYPositionAdjust - rootWindowPoint[1]),
                    horizontalPaddingPixels, 0)

        }

        balloonLayout.layoutParams = layoutParams
        // ceil(12.5) is 13, so the offset is the point's x less the side padding and 13.
        balloonLayout.updateBalloonBackground(
                (dialog.balloonPosition.x - horizontalPaddingPixels - balloonBottomLeftCornerRadius),
                2)
        balloonLayout.forceLayout()
        balloonLayout.visibility = View.VISIBLE

    }


}
