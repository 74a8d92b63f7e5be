/*
 * At animation start, moves the recording view to the stored center margins, shows it at alpha 0
 * and starts its own animations. From there an alpha update can fade it in. The other callbacks do
 * nothing.
 */
package app.training.play.presenter

import android.animation.Animator
import android.view.View
import android.widget.RelativeLayout

internal class LayoutShowStartListener(private val owner: ShadowingRecordingViews) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
        val layoutParams = owner.recordingView.layoutParams as RelativeLayout.LayoutParams
        layoutParams.leftMargin = owner.recordingCenterX
        layoutParams.topMargin = owner.recordingCenterY
        owner.recordingView.layoutParams = layoutParams
        owner.recordingView.alpha = 0F
        owner.recordingView.visibility = View.VISIBLE
        owner.recordingView.startAnimations()
    }

    override fun onAnimationRepeat(animation: Animator) = Unit

    override fun onAnimationEnd(animation: Animator) = Unit

    override fun onAnimationCancel(animation: Animator) = Unit

}
