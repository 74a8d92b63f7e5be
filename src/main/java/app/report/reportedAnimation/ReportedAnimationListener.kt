/*
 * Closes the reported-animation dialog when its Lottie animation ends or is cancelled, and clears
 * the view's drawable first.
 */
package app.report.reportedAnimation

import android.animation.Animator
import com.airbnb.lottie.LottieAnimationView
import jp.prideno.ecp.android.selverix.ui.drataVia.viewer.daily.reportedAnimation.ReportedAnimationDialog

class ReportedAnimationListener(
    private val view: LottieAnimationView,
    private val dialog: ReportedAnimationDialog
) : Animator.AnimatorListener {
    override fun onAnimationRepeat(animator: Animator?) {}

    override fun onAnimationCancel(animator: Animator?) {
        view.setImageDrawable(null)
        // dismissAllowingStateLoss still dismisses the dialog after the host's state has been
        // saved, instead of throwing.
        dialog.dismissAllowingStateLoss()
    }

    override fun onAnimationStart(animator: Animator?) {}
    override fun onAnimationEnd(animator: Animator?) {
        view.setImageDrawable(null)
        dialog.dismissAllowingStateLoss()
    }

}
