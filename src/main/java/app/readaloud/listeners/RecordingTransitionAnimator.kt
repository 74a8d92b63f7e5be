/*
 * When recording controls finish, starts three simultaneous 300 ms fast-out-slow-in animators and
 * registers each with host.animationHelper. The first reveals the retry, next and could-not
 * buttons and their container at its start. The second fades the caution container from 0 to 1.
 * The third drives ImageSizeUpdater from 1 to 0 and, on end, pins the recording view to the host's
 * resting margins, sets its image to the minimum size and resets it through a local
 * RecordingControlsListener. The context is used only for dimension lookups.
 */
package app.readaloud.listeners

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.view.View
import android.widget.RelativeLayout
import app.readaloud.listeners.RecordingControls.RecordingControlsListener
import jp.studysapurienglish.everyday.R

/**
 * [RecordingControlsListener]를 구현하는 클래스.
 */
class RecordingTransitionAnimator(private val host: RecordingControls, private val context: Context) :
        RecordingControlsListener {
    override fun onFinished() {
        // Makes the recording control buttons visible
        val animator = ValueAnimator.ofFloat(1F, 0F).apply {
            duration = ANIM_DURATION.toLong()
            interpolator = androidx.interpolator.view.animation.FastOutSlowInInterpolator()
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    host.retryButton.visibility = View.VISIBLE
                    host.nextButton.visibility = View.VISIBLE
                    host.couldNotButton.visibility = View.VISIBLE
                    host.recordingControlButtonContainer.visibility = View.VISIBLE
                }

                override fun onAnimationRepeat(animation: Animator) = Unit
                override fun onAnimationCancel(animation: Animator) = Unit
                override fun onAnimationEnd(animation: Animator) = Unit
            })
            start()
            // Registered after starting; all three animators share this helper, duration and
            // interpolator.
            host.animationHelper.add(this)
        }

        // Fades in the caution container
        val buttonToTranslationVelocity = ValueAnimator.ofFloat(0F, 1F).apply {
            duration = ANIM_DURATION.toLong()
            interpolator = androidx.interpolator.view.animation.FastOutSlowInInterpolator()
            addUpdateListener { host.recordingCautionContainer.alpha = it.animatedValue as Float }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    // Zeroing alpha before making the container VISIBLE keeps it from showing at
                    // its previous alpha before the first update frame.
                    host.recordingCautionContainer.alpha = 0F
                    host.recordingCautionContainer.visibility = View.VISIBLE
                }

                override fun onAnimationRepeat(animation: Animator) = Unit
                override fun onAnimationCancel(animation: Animator) = Unit
                override fun onAnimationEnd(animation: Animator) = Unit
            })
            start()
            host.animationHelper.add(this)
        }

        val animationEndListener = object : RecordingControlsListener {
            override fun onFinished() {
                host.recordingView.reset()
            }
        }
        val resources = context.resources
        // Holds the minimum image size in pixels despite its name, and shadows host.marginStart,
        // which the position math below uses instead.
        val marginStart = resources.getDimensionPixelSize(R.dimen.recording_image_min_size)
        // 이미지 사이즈 변화分
        val changeSize = marginStart - resources.getDimensionPixelSize(R.dimen.recording_image_max_size)
        // Offset from the button size to the resting margin: host.marginStart 200 and buttonWidth
        // 80 give 120; the vertical offset uses marginEnd and buttonHeight the same way.
        val translationX = host.marginStart - host.buttonWidth
        val translationY = host.marginEnd - host.buttonHeight
        // Runs from 1 down to 0; ImageSizeUpdater receives both offsets, the minimum size and the
        // size change and handles each frame.
        val recordingViewAnimator = ValueAnimator.ofFloat(1F, 0F).apply {
            duration = ANIM_DURATION.toLong()
            interpolator = androidx.interpolator.view.animation.FastOutSlowInInterpolator()
            addUpdateListener(ImageSizeUpdater(host, translationX, translationY, marginStart, changeSize))
            addListener(object : Animator.AnimatorListener {
                // Setting the final layout explicitly leaves the view exactly at its resting
                // state, whatever the last frame computed.
                override fun onAnimationEnd(animation: Animator) {
                    // Restores the recording view's position and minimum image size
                    val params = host.recordingView.layoutParams as RelativeLayout.LayoutParams
                    params.leftMargin = host.marginStart
                    params.topMargin = host.marginEnd
                    host.recordingView.layoutParams = params
                    host.recordingView.setImageSize(marginStart)
                    // The reset comes last, after the position and size are final.
                    animationEndListener.onFinished()
                }

                override fun onAnimationStart(animation: Animator) = Unit
                override fun onAnimationRepeat(animation: Animator) = Unit
                override fun onAnimationCancel(animation: Animator) = Unit
            })
            start()
            host.animationHelper.add(this)
        }
    }

    companion object {
        /**
         * Shared by all three animators, so they start and finish together.
         */
        private const val ANIM_DURATION = 300
    }
}
