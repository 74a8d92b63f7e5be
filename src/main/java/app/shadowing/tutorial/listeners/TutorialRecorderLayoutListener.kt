/*
 * On each global layout pass, puts the recorder image at the dialog's rawPosition by turning that
 * screen point into margins relative to the content view.
 */
package app.shadowing.tutorial.listeners

import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.ImageView
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.shadowing.tutorial.ShadowingTrainingTutorialDialog

internal class TutorialRecorderLayoutListener(
    private val dialog: ShadowingTrainingTutorialDialog,
    private val recorderImageView: ImageView
) : ViewTreeObserver.OnGlobalLayoutListener
{
    override fun onGlobalLayout() {
        // Get position of ContentView
        val contentViewPosition = IntArray(2)
        dialog.binding.contentView.getLocationOnScreen(contentViewPosition)

        val layoutParam = recorderImageView.layoutParams as FrameLayout.LayoutParams
        // Subtracting the content's screen top converts y while x is used as is, so rawPosition.y
        // 900 with a content top of 60 gives a top margin of 840.
        layoutParam.setMargins(
            dialog.rawPosition.x,
            dialog.rawPosition.y - contentViewPosition[1],
            0, 0)

        recorderImageView.layoutParams = layoutParam
        recorderImageView.forceLayout()
    }
}
