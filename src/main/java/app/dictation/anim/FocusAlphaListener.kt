/*
 * On each animator frame, copies the animated value into the focus view's alpha.
 */
package app.dictation.anim

import android.animation.ValueAnimator
import jp.prideno.ecp.android.dictationview.DictationView

class FocusAlphaListener(val dictationView: DictationView) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // The cast needs an Int-valued animator, and a float animator would throw
        // ClassCastException.
        dictationView.binding.focusView.setAlpha(animation.animatedValue as Int)
        dictationView.binding.focusView.postInvalidateOnAnimation()
    }
}
