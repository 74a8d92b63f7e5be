/*
 * Holds the views of the recording control area with layout sizes, wave and image positions, and
 * an AnimatorPool for their animations. ButtonEnableAnimatorListener disables the retry, next and
 * could-not buttons while an animation runs and enables them again at the end. imageLeft and
 * imageTop read and write the same storage as marginStart and marginEnd.
 */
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
    var buttonWidth: Int = 0
    var buttonHeight: Int = 0
    var marginStart: Int = 0
    var marginEnd: Int = 0
    val animationHelper = AnimatorPool()
    @JvmField var waveLeft: Int = 0
    @JvmField var waveTop: Int = 0
    /**
     * Setting imageLeft changes marginStart and the reverse; imageTop shares storage with
     * marginEnd the same way.
     */
    var imageLeft: Int
        get() = marginStart
        set(value) { marginStart = value }
    var imageTop: Int
        get() = marginEnd
        set(value) { marginEnd = value }
    /**
     * Returns the same AnimatorPool instance as animationHelper.
     */
    val animators: AnimatorPool get() = animationHelper

    interface RecordingControlsListener {
        fun onFinished()
    }

    /**
     * An Animator's cancel also triggers onAnimationEnd, so a cancelled animation still enables
     * the buttons again even though onAnimationCancel is empty.
     */
    open class ButtonEnableAnimatorListener(private val controls: RecordingControls) : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {
            controls.retryButton.isEnabled = false
            controls.nextButton.isEnabled = false
            controls.couldNotButton.isEnabled = false
        }
        override fun onAnimationEnd(animation: Animator) {
            controls.retryButton.isEnabled = true
            controls.nextButton.isEnabled = true
            controls.couldNotButton.isEnabled = true
        }
        override fun onAnimationCancel(animation: Animator) {}
        override fun onAnimationRepeat(animation: Animator) {}
    }

}
