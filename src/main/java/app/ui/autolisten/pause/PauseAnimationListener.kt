/*
 * Makes the pause dialog's root layout visible as soon as the attached animation starts, so the
 * dialog appears with its animation; repeat and end events are ignored.
 */
package app.ui.autolisten.pause

import android.view.View
import android.view.animation.Animation
import jp.prideno.ecp.android.trainingautolistening.ui.audioCollection.play.pause.NormeMexPauseDialog

class PauseAnimationListener(private val dialog: NormeMexPauseDialog) :
    Animation.AnimationListener {
    override fun onAnimationRepeat(animation: Animation) = Unit
    override fun onAnimationEnd(animation: Animation) = Unit
    override fun onAnimationStart(animation: Animation) {
        dialog.binding.rootLayout.visibility = View.VISIBLE
    }
}
