package app.readaloud.listeners

import android.animation.Animator
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import app.ui.handler.AnimatorPool
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.shadowing.RecordingView

class RecordingControls(
    val recordingControlButtonContainer: LinearLayout,
    val recorderButton: ImageButton,
    val recordingView: RecordingView,
    val recordingCautionContainer: FrameLayout,
    val retryButton: Button,
    val nextButton: Button,
    val couldNotButton: Button,
    val innerContainer: FrameLayout,
    val oldCaptureImageView: ImageView,
    val newCaptureImageView: ImageView,
) {
    /**
     * These stay 0 until they are set from outside.
     */
    var buttonWidth: Int = 0
    var buttonHeight: Int = 0
    var marginStart: Int = 0
    var marginEnd: Int = 0
    val animationHelper = AnimatorPool()

    interface RecordingControlsListener {
        fun onFinished()
    }

    /**
     * This locks the three answer buttons while an animation runs. Android also calls
     * onAnimationEnd after a cancel, so the buttons are re-enabled then too. It is open so
     * subclasses can add to it.
     */
    open inner class ButtonEnableAnimatorListener : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {
            retryButton.isEnabled = false
            nextButton.isEnabled = false
            couldNotButton.isEnabled = false
        }
        override fun onAnimationEnd(animation: Animator) {
            retryButton.isEnabled = true
            nextButton.isEnabled = true
            couldNotButton.isEnabled = true
        }
        override fun onAnimationCancel(animation: Animator) {}
        override fun onAnimationRepeat(animation: Animator) {}
    }

}
