/*
 * Sets the recorder image's margins from dialog.rawPosition once layout has run. The left margin
 * takes x as given, while the top margin subtracts the container's screen y. For example, with y
 * 600 and the container at 100, the top margin is 500.
 */
package mileZa.tutorial.listeners

import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.ImageView
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.mileZa.tutorial.MileZaTrainingTutorialDialog

class RecorderImageViewPositioner(
        private val dialog: MileZaTrainingTutorialDialog,
        private val recorderImageView: ImageView
): ViewTreeObserver.OnGlobalLayoutListener{

    override fun onGlobalLayout() {
        val rootWindowPoint = IntArray(2)
        dialog.binding.containerLayout.getLocationOnScreen(rootWindowPoint)

        val layoutParams = (recorderImageView.layoutParams as FrameLayout.LayoutParams).apply {
            setMargins(dialog.rawPosition.x,
                    (dialog.rawPosition.y - rootWindowPoint[1]),
                    0, 0)
        }

        recorderImageView.layoutParams = layoutParams
        recorderImageView.forceLayout()
    }
}
