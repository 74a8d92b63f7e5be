/*
 * Runs the overlay animator's start and end: confetti starts and the achieved view shows at start;
 * at end both are stopped and hidden, the achieved colours are applied, and onEnd is called.
 */
package app.ui.autolisten.result

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

class ConfettiAnimatorListener(
    private val views: AchievedViews,
    private val onEnd: () -> Unit
) : AnimatorListenerAdapter() {

    override fun onAnimationStart(animation: Animator) {
        with(views) {
            confettiView.start()
            achievedView.visibility = View.VISIBLE
        }
    }

    override fun onAnimationEnd(animation: Animator) {
        with(views) {
            confettiView.stop()
            achievedView.visibility = View.GONE
            AchievedViews.showAchieved(this)
        }
        onEnd()
    }

}
