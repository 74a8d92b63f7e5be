/*
 * When a hide animation ends, this makes recordingView invisible and resets it. Start, cancel and
 * repeat do nothing.
 */
package app.training.play.presenter

import android.animation.Animator
import android.view.View

internal class RecordingHideListener(private val views: ShadowingRecordingViews) : Animator.AnimatorListener {
    /**
     * This also runs after a cancel, because Animator calls onAnimationEnd after
     * onAnimationCancel.
     */
    override fun onAnimationEnd(animator: Animator) {
        this.views.recordingView.visibility = View.INVISIBLE
        this.views.recordingView.reset()
    }
    override fun onAnimationCancel(animator: Animator) {
    }
    override fun onAnimationRepeat(animator: Animator) {
    }
    override fun onAnimationStart(animator: Animator) {
    }

}
