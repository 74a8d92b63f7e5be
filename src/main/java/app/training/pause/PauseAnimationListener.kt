/*
 * Makes the pause dialog's container visible as soon as its animation starts instead of waiting
 * for it to end; the end and repeat callbacks do nothing.
 */
package app.training.pause

import android.view.View
import android.view.animation.Animation
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.pause.PauseDialog

class PauseAnimationListener(private val dialog: PauseDialog) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) {
        dialog.binding.container.visibility = View.VISIBLE
    }

    override fun onAnimationEnd(animation: Animation) {}

    override fun onAnimationRepeat(animation: Animation) {}
}
