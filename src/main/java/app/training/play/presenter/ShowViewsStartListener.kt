/*
 * When its animation starts, makes the retry, next and couldNotButton buttons and the recording
 * control button container visible at once, before any frame runs. End, repeat and cancel do
 * nothing.
 */
package app.training.play.presenter

import android.animation.Animator
import android.view.View

internal class ShowViewsStartListener(private val owner: ShadowingRecordingViews) : Animator.AnimatorListener {

    override fun onAnimationRepeat(animation: Animator) = Unit

    override fun onAnimationEnd(animation: Animator) = Unit

    override fun onAnimationCancel(animation: Animator) = Unit

    override fun onAnimationStart(animation: Animator) {
        owner.retryButton.visibility = View.VISIBLE
        owner.nextButton.visibility = View.VISIBLE
        owner.couldNotButton.visibility = View.VISIBLE
        owner.recordingControlButtonContainer.visibility = View.VISIBLE
    }

}
