/*
 * Drives the first pulse layer of a RecordingView from one Float. A positive value sets both
 * scales to it and alpha to one minus it. Zero or below collapses the layer to scale 0 at full
 * alpha.
 */
package app.training.play.presenter

import android.animation.ValueAnimator
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.shadowing.RecordingView

class RecordingPulseListener(private val recordingView: RecordingView): ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        (animation.animatedValue as Float).let {
            if (it > 0) {
                recordingView.binding.firstView.scaleX = it
                recordingView.binding.firstView.scaleY = it
            } else {
                recordingView.binding.firstView.scaleX = 0f
                recordingView.binding.firstView.scaleY = 0f
            }
            if (it > 0) {
                // At 0.25 the layer is a quarter of its size with alpha 0.75.
                recordingView.binding.firstView.alpha = 1 - it // もっと見えなくする
            } else {
                recordingView.binding.firstView.alpha = 1f
            }
        }
    }

}
