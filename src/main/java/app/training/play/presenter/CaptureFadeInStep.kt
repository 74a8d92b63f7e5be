/*
 * When the previous step finishes, this starts a 300 ms fade-in and adds it to the shared
 * animatorRunner, then passes completion on to the wrapped callback. ContainerAlphaListener gets
 * the fade's frame updates and LayoutShowStartListener gets its start.
 */
package app.training.play.presenter

import android.animation.ValueAnimator

internal class CaptureFadeInStep(
    private val views: ShadowingRecordingViews,
    private val callback: ShadowingRecordingViews.AnimationCallback
) : ShadowingRecordingViews.AnimationCallback {
    override fun onFinished() {
        val fadeInAnimator = ValueAnimator.ofFloat(0.0f, 1.0f)
        fadeInAnimator.duration = 300
        fadeInAnimator.interpolator = androidx.interpolator.view.animation.FastOutSlowInInterpolator()
        fadeInAnimator.addUpdateListener(ContainerAlphaListener(this.views))
        fadeInAnimator.addListener(LayoutShowStartListener(this.views))
        fadeInAnimator.start()
        this.views.animatorRunner.add(fadeInAnimator)
        // This runs right after start() and does not wait for the fade to end, so the next step
        // overlaps the fade.
        this.callback.onFinished()
    }
}
