/*
 * Drives the second pulse layer of a RecordingView from one Float. A positive value sets both
 * scales to it and alpha to one minus it. Zero or below collapses the layer to scale 0 at full
 * alpha.
 */
package app.training.play.presenter

import android.animation.ValueAnimator
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.shadowing.RecordingView

class RecordingScaleListener(private val recordingView: RecordingView): ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        (animation.animatedValue as Float).let {
            if (it > 0) {
                recordingView.binding.secondView.scaleX = it
                recordingView.binding.secondView.scaleY = it
            } else {
                recordingView.binding.secondView.scaleX = 0f
                recordingView.binding.secondView.scaleY = 0f
            }
            if (it > 0) {
                // At 0.8 the layer is at 80 percent scale with alpha about 0.2, so it fades as it
                // grows.
                recordingView.binding.secondView.alpha = 1 - it // もう一丁見えなくする
            } else {
                recordingView.binding.secondView.alpha = 1f
            }
        }
    }

}
