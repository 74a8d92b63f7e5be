/*
 * Holds the shadowing screen's recording and result views and drives their animations.
 * computeCenterPositions stores the top-left margins for the recording image at the recorder
 * button and at the caution anchor. startRecordingAnimation interpolates between those margins, so
 * the positions must be computed after layout and before it runs. Every animator started here goes
 * into one AnimatorPool, which cancel, resume and destroyAnimation pause, resume or cancel as a
 * group. ButtonLockListener disables the result buttons while an animation runs, and
 * AnimationCallback lets step classes chain.
 */
package app.training.play.presenter

import android.widget.RelativeLayout
import android.animation.ValueAnimator
import android.animation.Animator
import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import app.ui.handler.AnimatorPool
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.shadowing.RecordingView
import jp.studysapurienglish.everyday.R

internal class ShadowingRecordingViews(
    val recordingControlButtonContainer: LinearLayout,
    val recorderButton: ImageButton,
    val recordingView: RecordingView,
    val recordingCautionContainer: FrameLayout,
    val retryButton: Button,
    val nextButton: Button,
    val couldNotButton: Button,
    val innerContainer: FrameLayout,
    val oldCaptureImageView: ImageView,
    val newCaptureImageView: ImageView
) {
    /**
     * This is a top-left margin, not a center, for the image at recording_image_max_size placed
     * over the recorder button. It stays 0 until computeCenterPositions runs.
     */
    var recorderCenterX: Int = 0
    var recorderCenterY: Int = 0
    /**
     * This is a top-left margin for the image at recording_wave_size centered on the caution
     * anchor.
     */
    var recordingCenterX: Int = 0
    var recordingCenterY: Int = 0
    /**
     * This one pool is shared by every animator here and by the step classes that add to it.
     */
    val animatorRunner = AnimatorPool()

    // Sums the offsets of the nested containers to place each image at its anchor's center within rootView.
    fun computeCenterPositions(context: Context, rootView: View) {
        val safeZone = context.resources.getDimensionPixelSize(R.dimen.recording_wave_size)
        val innerContainer = rootView.findViewById<View>(R.id.inner_container)
        val cardContainer = rootView.findViewById<View>(R.id.card_container)
        val recordingCautionContainer = rootView.findViewById<View>(R.id.recording_caution_container)
        val recordingCautionInnerContainer = rootView.findViewById<View>(R.id.recording_caution_inner_container)
        val centerAnchor = rootView.findViewById<View>(R.id.recording_anchor_view)
        // Adds the anchor's left to the left of each enclosing container, then half the anchor's
        // width. For example, lefts of 10, 20, 0, 16 and 8 with a width of 48 give 78.
        val recordingLeftMargin = centerAnchor.left.toFloat().plus(recordingCautionInnerContainer.left).plus(recordingCautionContainer.left).plus(cardContainer.left).plus(innerContainer.left).plus((centerAnchor.measuredWidth / 2).toFloat())
        val recordingTopMargin = centerAnchor.top.toFloat().plus(recordingCautionInnerContainer.top).plus(recordingCautionContainer.top).plus(cardContainer.top).plus(innerContainer.top).plus((centerAnchor.measuredHeight / 2).toFloat())
        // Subtracting half the wave size turns the center into a left margin. For example, 78 with
        // a wave size of 64 gives 46. Integer halving drops an odd pixel.
        this.recordingCenterX = (recordingLeftMargin - (safeZone / 2)).toInt()
        this.recordingCenterY = (recordingTopMargin - (safeZone / 2)).toInt()
        // The recorder side uses the max size, which matches the image's size at the start of
        // startRecordingAnimation.
        val expandedSafeZone = context.resources.getDimensionPixelSize(R.dimen.recording_image_max_size)
        val recorderButtonContainer = rootView.findViewById<View>(R.id.recorder_button_container)
        val recordButton = rootView.findViewById<View>(R.id.recorder_button)
        val recorderLeftMargin = recorderButtonContainer.left.toFloat().plus(recordButton.left).plus((recordButton.measuredWidth / 2).toFloat())
        val recorderTopMargin = recorderButtonContainer.top.toFloat().plus(recordButton.top).plus((recordButton.measuredHeight / 2).toFloat())
        this.recorderCenterX = (recorderLeftMargin - (expandedSafeZone / 2)).toInt()
        this.recorderCenterY = (recorderTopMargin - (expandedSafeZone / 2)).toInt()
    }
    /**
     * Disables the retry, next and could-not buttons on start and enables them again on end.
     * Subclasses must call super to keep this behavior. A cancelled animator still receives
     * onAnimationEnd, so the buttons come back after a cancel.
     */
    open class ButtonLockListener(private val views: ShadowingRecordingViews) : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {
            views.retryButton.isEnabled = false
            views.nextButton.isEnabled = false
            views.couldNotButton.isEnabled = false
        }

        override fun onAnimationCancel(animation: Animator) {}

        override fun onAnimationEnd(animation: Animator) {
            views.retryButton.isEnabled = true
            views.nextButton.isEnabled = true
            views.couldNotButton.isEnabled = true
        }

        override fun onAnimationRepeat(animation: Animator) {}
    }

    /**
     * Called when the slide in startNextItemAnimation ends.
     */
    interface OnFinishAnimationListener {
        fun onFinishAnimation()
    }

    /** Places the recording images from the laid-out screen that holds the recorder button. */
    fun updateRecordingViewPosition() {
        computeCenterPositions(recorderButton.context, recorderButton.rootView)
    }

    /**
     * Calls pauseAll, not cancelAll. resume is its counterpart, and destroyAnimation is the one
     * that cancels.
     */
    fun cancel() = animatorRunner.pauseAll()

    fun resume() = animatorRunner.resumeAll()

    fun destroyAnimation() = animatorRunner.cancelAll()

    /**
     * Moves the recording image from the recorder button to the caution anchor while it shrinks
     * to the wave size, then shows the caution and the control buttons and starts the pulse.
     */
    fun startRecordingAnimation(context: Context) {
        // Shrinking from the max size to the wave size matches the two margins that
        // computeCenterPositions derived with the same sizes.
        val startSize = context.resources.getDimensionPixelSize(R.dimen.recording_image_max_size)
        val endSize = context.resources.getDimensionPixelSize(R.dimen.recording_wave_size)
        val animator = ValueAnimator.ofFloat(0f, 1f)
        animator.duration = 300L
        animator.addUpdateListener {
            val ratio = it.animatedValue as Float
            val params = recordingView.layoutParams as RelativeLayout.LayoutParams
            // Interpolates linearly from the recorder margin to the recording margin. For example,
            // 200 to 46 at ratio 0.5 gives 200 + (-77) = 123.
            params.leftMargin = recorderCenterX + ((recordingCenterX - recorderCenterX) * ratio).toInt()
            params.topMargin = recorderCenterY + ((recordingCenterY - recorderCenterY) * ratio).toInt()
            recordingView.layoutParams = params
            // The size shrinks the same way. toInt truncates toward zero, so values in the middle
            // of the animation can be a pixel off.
            recordingView.setImageSize(startSize + ((endSize - startSize) * ratio).toInt())
        }
        animator.addListener(object : ButtonLockListener(this) {
            override fun onAnimationStart(animation: Animator) {
                super.onAnimationStart(animation)
                recorderButton.visibility = View.INVISIBLE
                // Alpha is forced to 1, so the image is visible whatever an earlier fade set it
                // to.
                recordingView.alpha = 1f
                recordingView.visibility = View.VISIBLE
            }

            // Each call to startRecordingAnimation creates a new listener, so this flag starts
            // false every time.
            private var cancelled = false

            override fun onAnimationCancel(animation: Animator) {
                cancelled = true
            }

            override fun onAnimationEnd(animation: Animator) {
                // super runs before the check, so the buttons are enabled again even after a
                // cancel.
                super.onAnimationEnd(animation)
                // A cancel, such as one from destroyAnimation, still reaches onAnimationEnd. This
                // check skips showing the caution and starting the pulse in that case.
                if (cancelled) return
                recordingCautionContainer.visibility = View.VISIBLE
                recordingControlButtonContainer.visibility = View.VISIBLE
                recordingView.startAnimations()
            }
        })
        animator.start()
        animatorRunner.add(animator)
    }

    /**
     * Slides the captured old card out to the left and the new one in from the right, then shows
     * the real card again and tells the listener.
     */
    fun startNextItemAnimation(listener: OnFinishAnimationListener) {
        // The width is read once, when this is called. If the container has not been measured, it
        // is 0 and nothing moves.
        val width = innerContainer.measuredWidth
        val animator = ValueAnimator.ofFloat(0f, 1f)
        animator.duration = 500L
        animator.addUpdateListener {
            // At value v the old image sits at -width·v and the new one at width·(1-v). For
            // example, width 1080 at 0.25 places them at -270 and 810.
            val offset = width * (it.animatedValue as Float)
            oldCaptureImageView.translationX = -offset
            newCaptureImageView.translationX = width - offset
        }
        animator.addListener(object : ButtonLockListener(this) {
            override fun onAnimationStart(animation: Animator) {
                super.onAnimationStart(animation)
                // The new image is moved off to the right before the first frame update.
                newCaptureImageView.translationX = width.toFloat()
                innerContainer.visibility = View.INVISIBLE
            }

            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                innerContainer.visibility = View.VISIBLE
                // Clears the captures and resets both translations so the next slide starts from
                // zero. This also runs after a cancel, and the listener is still told.
                oldCaptureImageView.setImageBitmap(null)
                newCaptureImageView.setImageBitmap(null)
                oldCaptureImageView.translationX = 0f
                newCaptureImageView.translationX = 0f
                listener.onFinishAnimation()
            }
        })
        animator.start()
        animatorRunner.add(animator)
    }

    /**
     * Being a fun interface, it can be passed as a lambda. The step classes implement it to chain
     * one animation after another.
     */
    internal fun interface AnimationCallback {
        fun onFinished()
    }
}
