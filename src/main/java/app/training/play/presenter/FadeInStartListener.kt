/*
 * On animation start, makes the caution container visible at alpha 0 so a fade-in can raise it
 * from fully transparent. The other three callbacks do nothing.
 */
package app.training.play.presenter

import android.animation.Animator
import android.view.View

internal class FadeInStartListener(private val owner: ShadowingRecordingViews) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
        owner.recordingCautionContainer.alpha = 0F
        owner.recordingCautionContainer.visibility = View.VISIBLE
    }

    override fun onAnimationCancel(animation: Animator) = Unit

    override fun onAnimationEnd(animation: Animator) = Unit

    override fun onAnimationRepeat(animation: Animator) = Unit

}
