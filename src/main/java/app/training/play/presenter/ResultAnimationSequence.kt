/*
 * When the step before it finishes, this starts three 300 ms animators together: a fade-out that
 * acts only through its start listener, a fade-in that drives FrameAlphaListener, and a 1-to-0
 * animator that feeds MarginAnimationListener the center offsets and sizes. Each animator goes
 * into the shared animatorRunner, so pausing, resuming and cancelling reach all three. The third
 * animator's end listener hands off to RecordingResetCallback.
 */
package app.training.play.presenter

import android.animation.ValueAnimator
import android.content.Context
import jp.studysapurienglish.everyday.R

internal class ResultAnimationSequence(
    private val views: ShadowingRecordingViews,
    private val context: Context
) : ShadowingRecordingViews.AnimationCallback {
    override fun onFinished() {
        val fadeOutAnimator = ValueAnimator.ofFloat(1.0f, 0.0f)
        fadeOutAnimator.duration = 300
        fadeOutAnimator.interpolator = androidx.interpolator.view.animation.FastOutSlowInInterpolator()
        fadeOutAnimator.addListener(ShowViewsStartListener(this.views))
        // The fade-out has no update listener, so only ShowViewsStartListener acts on it.
        fadeOutAnimator.start()
        this.views.animatorRunner.add(fadeOutAnimator)
        val fadeInAnimator = ValueAnimator.ofFloat(0.0f, 1.0f)
        fadeInAnimator.duration = 300
        fadeInAnimator.interpolator = androidx.interpolator.view.animation.FastOutSlowInInterpolator()
        fadeInAnimator.addUpdateListener(FrameAlphaListener(this.views))
        fadeInAnimator.addListener(FadeInStartListener(this.views))
        fadeInAnimator.start()
        this.views.animatorRunner.add(fadeInAnimator)
        val resetCallback = RecordingResetCallback(this.views)
        val resources = this.context.resources
        val minSize = resources.getDimensionPixelSize(R.dimen.recording_image_min_size)
        // This is min minus max, so it is negative when the max size is larger. For example, min
        // 40 and max 120 give -80.
        val sizeDelta = minSize.minus(resources.getDimensionPixelSize(R.dimen.recording_image_max_size))
        // Both offsets run from the recorder margins to the recording margins that
        // computeCenterPositions sets. If that method has not run yet, both offsets are 0.
        val xOffset = this.views.recordingCenterX.minus(this.views.recorderCenterX)
        val yOffset = this.views.recordingCenterY.minus(this.views.recorderCenterY)
        val scaleAnimator = ValueAnimator.ofFloat(1.0f, 0.0f)
        scaleAnimator.duration = 300
        scaleAnimator.interpolator = androidx.interpolator.view.animation.FastOutSlowInInterpolator()
        scaleAnimator.addUpdateListener(MarginAnimationListener(this.views, xOffset, yOffset, minSize, sizeDelta))
        // The end listener gets minSize and resetCallback, so the recording view restarts its
        // animations after the last animator finishes.
        scaleAnimator.addListener(ImageSizeEndListener(this.views, minSize, resetCallback))
        scaleAnimator.start()
        this.views.animatorRunner.add(scaleAnimator)
    }
}
