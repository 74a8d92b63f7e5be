/*
 * Drives the recording effect on the training screen. startAnimations creates two 0-to-1 animators
 * that repeat without end, the second starting 250 ms after the first, and passes each frame to
 * listeners built with this view. Both animators go into a shared pool, so reset and detaching
 * from the window can stop them. setImageSize sizes the icon and the whole view, and setMannerMode
 * picks the icon.
 */
package jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.shadowing

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import app.databinding.ImageWithViewsBinding
import app.training.play.presenter.RecordingPulseListener
import app.training.play.presenter.RecordingScaleListener
import app.ui.handler.AnimatorPool
import jp.studysapurienglish.everyday.R

/**
 * RecordingView.kt
 * トレーニング画面の録音演出用のView
 */
class RecordingView(context: Context, attrs: AttributeSet?) : RelativeLayout(context, attrs, 0) {
    internal val binding: ImageWithViewsBinding
    /**
     * Holds every animator started by startAnimations, so reset and onDetachedFromWindow can
     * cancel them together.
     */
    private val animators: AnimatorPool = AnimatorPool()

    init {
        binding = ImageWithViewsBinding.inflate(LayoutInflater.from(context), this)
    }

    /**
     * Cancels the running animators first, then sets both effect views to zero scale and alpha, so
     * they stay hidden until animations run again.
     */
    fun reset() {
        animators.cancelAll()
        val fiirstView = binding.secondView
        fiirstView.scaleX = 0.0f
        fiirstView.scaleY = 0.0f
        fiirstView.alpha = 0.0f
        val secondView = binding.firstView
        secondView.scaleX = 0.0f
        secondView.scaleY = 0.0f
        secondView.alpha = 0.0f
    }

    /**
     * Each view stays INVISIBLE until its own animator starts, which for secondView comes after
     * the 250 ms startDelay. Both animators repeat every 1300 ms until they are cancelled through
     * the pool.
     */
    fun startAnimations() {
        binding.firstView.visibility = View.INVISIBLE
        var animator = ValueAnimator.ofFloat(INITIAL_STATE.toFloat(), 1f)
        animator.addUpdateListener(RecordingPulseListener(this))
        animator.repeatCount = ValueAnimator.INFINITE
        animator.interpolator = androidx.interpolator.view.animation.FastOutSlowInInterpolator()
        animator.duration = 1300
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animator: Animator) {
                binding.firstView.visibility = View.VISIBLE
            }

            override fun onAnimationEnd(animator: Animator) {}
            override fun onAnimationCancel(animator: Animator) {}
            override fun onAnimationRepeat(animator: Animator) {}
        })
        binding.secondView.visibility = View.INVISIBLE
        val animator2 = ValueAnimator.ofFloat(INITIAL_STATE.toFloat(), 1f)
        animator2.addUpdateListener(RecordingScaleListener(this))
        animator2.repeatCount = ValueAnimator.INFINITE
        animator2.interpolator = androidx.interpolator.view.animation.FastOutSlowInInterpolator()
        animator2.startDelay = 250
        animator2.duration = 1300
        animator2.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animator: Animator) {
                binding.secondView.visibility = View.VISIBLE
            }

            override fun onAnimationEnd(animator: Animator) {}
            override fun onAnimationCancel(animator: Animator) {}
            override fun onAnimationRepeat(animator: Animator) {}
        })
        // Adding both animators before starting them means a later cancel also reaches the delayed
        // one.
        animators.add(animator)
        animators.add(animator2)
        animator.start()
        animator2.start()
    }

    /**
     * Cancelling before super stops the endlessly repeating animators once the view leaves the
     * window.
     */
    override fun onDetachedFromWindow() {
        animators.cancelAll()
        super.onDetachedFromWindow()
    }

    /**
     * The view becomes at least as tall as secondView's measured height. For example, size 40 with
     * secondView measured at 120 gives a 40x40 icon inside a 120x120 view. Before measurement
     * measuredHeight is 0, so the view takes size. The view's own layoutParams must already exist.
     */
    fun setImageSize(size: Int) {
        var size = size
        val lp = binding.imageView.layoutParams as RelativeLayout.LayoutParams
        lp.height = size
        lp.width = size
        binding.imageView.layoutParams = lp
        if (size < binding.secondView.measuredHeight) {
            size = binding.secondView.measuredHeight
        }
        val lp2 = this.layoutParams
        lp2.height = size
        lp2.width = size
        this.layoutParams = lp2
    }

    fun setMannerMode(isMannerMode: Boolean) {
        binding.imageView.setImageResource(
            if (isMannerMode)
                R.drawable.ico_training_lipsync
            else
                R.drawable.ico_training_record_20dp
        )
    }

    companion object {
        /**
         * Start value of both animators' 0-to-1 range.
         */
        const val INITIAL_STATE = 0
    }
}
