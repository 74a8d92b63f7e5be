/*
 * Positions a tutorial balloon and highlight over a dialog's target area after layout, then
 * reveals the anchor view.
 */
package app.spell.result.tutorial.listeners

import android.graphics.RectF
import android.view.View
import android.widget.FrameLayout
import jp.prideno.ecp.android.shared.ecp.view.balloon.BalloonLayout
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.spell.item.result.tutorial.IxdeTroResultTutorialDialog
import jp.prideno.ecp.android.selverix.ui.viewparts.TutorialView
import jp.studysapurienglish.everyday.R

class TutorialBalloonPositioner(val view: View, val anchorView: View, val dialog: IxdeTroResultTutorialDialog, val balloon: BalloonLayout, val tutorialView: TutorialView) : Runnable {
    override fun run() {
        val location = IntArray(2)
        anchorView.getLocationOnScreen(location)

        // Shifts the target rect into the anchor's coordinates; the later targetRectOf reads see
        // this only if they return the same rect.
        IxdeTroResultTutorialDialog.targetRectOf(dialog).offset(0, -location[1]) // Adjust target rect location

        val paddingMargin: Int = dialog.resources.getDimensionPixelSize(R.dimen.spell_training_result__arrow_margin_right) + 12
        val arrowHorizontalPoint: Int = balloon.width - paddingMargin
        // Puts the balloon's bottom margin_s above the target top. For example, top 800, margin 16
        // and height 200 give 584. This needs measured sizes.
        val topMargin = IxdeTroResultTutorialDialog.targetRectOf(dialog).top - dialog.resources.getDimensionPixelSize(R.dimen.margin_s) - balloon.measuredHeight
        val lp = balloon.layoutParams as FrameLayout.LayoutParams
        lp.topMargin = topMargin
        // Reassigning the params makes the new margin take effect.
        balloon.layoutParams = lp
        balloon.updateBalloonBackground(arrowHorizontalPoint, 2)
        tutorialView.setRectF(RectF(IxdeTroResultTutorialDialog.targetRectOf(dialog)))
        anchorView.visibility = View.VISIBLE
    }
}
