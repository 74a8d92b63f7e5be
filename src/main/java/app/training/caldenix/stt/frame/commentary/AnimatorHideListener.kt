/*
 * On both end and cancel the listener runs the same two steps, so a cancelled animation leaves the
 * view exactly as a finished one. Start and repeat do nothing.
 */
package app.training.caldenix.stt.frame.commentary

import android.animation.Animator
import android.view.View
import com.airbnb.lottie.LottieAnimationView

/**
 * アニメーションの終了時またはキャンセル時にViewを非表示にします
 *
 * @param lottieView 非表示にするLottieAnimationView
 */
class AnimatorHideListener(private val lottieView: LottieAnimationView) : Animator.AnimatorListener {

    override fun onAnimationRepeat(animation: Animator) {
        // Do nothing
    }

    override fun onAnimationEnd(animation: Animator) {
        // The drawable is cleared as well as hidden, so showing the view again needs new content
        // set on it.
        lottieView.setImageDrawable(null)
        lottieView.visibility = View.GONE
    }

    override fun onAnimationCancel(animation: Animator) {
        lottieView.setImageDrawable(null)
        lottieView.visibility = View.GONE
    }

    override fun onAnimationStart(animation: Animator) {
        // Do nothing
    }

}
