/*
 * Disables the recorder button and shows the recording view at full opacity while an animation
 * runs. When it ends, the button is hidden but re-enabled and the optional callback fires.
 */
package app.training.play.presenter

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.View

internal class AnimationCallbackAdapter(private val owner: ShadowingRecordingViews,
                               private val callback: ShadowingRecordingViews.AnimationCallback?) :
    ShadowingRecordingViews.ButtonLockListener(owner) {

    override fun onAnimationStart(animation: Animator) {
        super.onAnimationStart(animation)
        owner.recorderButton.isEnabled = false
        owner.recordingView.alpha = 1F
        owner.recordingView.visibility = View.VISIBLE
    }

    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        owner.recorderButton.visibility = View.INVISIBLE
        owner.recorderButton.isEnabled = true
        callback?.onFinished()
        // Only a ValueAnimator is taken out of the runner's animators list. An end event from any
        // other Animator type leaves that list unchanged.
        if (animation is ValueAnimator) {
            owner.animatorRunner.animators.remove(animation)
        }
    }

}
