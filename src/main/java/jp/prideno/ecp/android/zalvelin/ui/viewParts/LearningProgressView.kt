/*
 * Shows learning time against a goal using a LearningProgressPanelView ring, hour and minute
 * texts, and an achieved title. Callers set goalSeconds, learningTimeSec and achieved, then call
 * startAnimations. That call builds a count-up animator, a ring-fill animator and, when achieved,
 * a title animator, and runs them in one AnimatorSet. The update listeners for the count and the
 * ring are separate classes that receive this view.
 */
package jp.prideno.ecp.android.zalvelin.ui.viewParts

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.OvershootInterpolator
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import app.reminder.databinding.LearningProgressPanelHolder
import app.zalvelin.progress.ProgressAnimationListener
import app.core.shared.module.learningplan.ui.progress.ProgressPanelAnimationListener
import java.util.concurrent.TimeUnit
import jp.studysapurienglish.everyday.R
import kotlin.math.max
import kotlin.math.min

class LearningProgressView

@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RelativeLayout(context, attrs) {
    // Holds the most recently started set. A later startAnimations replaces the reference without
    // cancelling the earlier set.
    var currentAnimator: AnimatorSet? = null

    val binding: LearningProgressPanelHolder

    // Divisor for the ring's fill fraction in getProgressAnimator. It is read only when
    // startAnimations runs.
    var goalSeconds: Double = 0.0 // sec
    var learningTimeSec: Double = 0.0 // sec
    var achieved: Boolean = false

    init {
        // The root is inflated without attaching and then added, so the call returns the root
        // itself, which can be searched and cast. The cast to RelativeLayout below requires the
        // layout's root to be one.
        val root = LayoutInflater.from(context).inflate(R.layout.viewparts_learning_progress, this, false)
        this.addView(root)

        val titleText = root.findViewById<TextView>(R.id.achieved_text_view)
            ?: throw missingViewException(root, R.id.achieved_text_view)
        val learningProgressPanelView = root.findViewById<LearningProgressPanelView>(R.id.learning_progress_panel_view)
            ?: throw missingViewException(root, R.id.learning_progress_panel_view)
        val learningTimeContainer = root.findViewById<RelativeLayout>(R.id.learning_time_container)
            ?: throw missingViewException(root, R.id.learning_time_container)
        val learningTimeHours = root.findViewById<TextView>(R.id.learning_time_hours)
            ?: throw missingViewException(root, R.id.learning_time_hours)
        val learningTimeMinutes = root.findViewById<TextView>(R.id.learning_time_minutes)
            ?: throw missingViewException(root, R.id.learning_time_minutes)

        binding = LearningProgressPanelHolder(
            root as RelativeLayout,
            titleText,
            learningProgressPanelView,
            learningTimeContainer,
            learningTimeHours,
            learningTimeMinutes
        )
    }

    private fun missingViewException(root: View, id: Int): NullPointerException =
        NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))

    // Besides building the animator, this hides the title and returns null when not achieved, so a
    // title left visible by an earlier run disappears.
    private fun getAchievedAnimator(): Animator? {
        if (achieved) {
            // The title rises 20 px into place while fading in. The overshoot interpolator carries
            // it briefly past its final position before it settles.
            val translationYParam = PropertyValuesHolder.ofFloat("translationY", 20f, 0f)
            val alphaParam = PropertyValuesHolder.ofFloat("alpha", 0f, 1f)
            val animator = ObjectAnimator.ofPropertyValuesHolder(
                binding.titleText, translationYParam, alphaParam)
            animator.interpolator = OvershootInterpolator()
            animator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animator: Animator) {
                    // Visibility is set only when this animation actually starts, so until then
                    // the title keeps whatever visibility it already had.
                    binding.titleText.visibility = View.VISIBLE
                }

                override fun onAnimationEnd(animator: Animator) {}

                override fun onAnimationCancel(animator: Animator) {}

                override fun onAnimationRepeat(animator: Animator) {}
            })
            animator.duration = 300
            return animator
        } else {
            binding.titleText.visibility = View.GONE
        }
        return null
    }

    private fun getLearningTimeAnimator(): Animator {
        // Counts whole seconds from 0 up to learningTimeSec, dropping any fraction, and hands each
        // value to the listener over 2000 ms.
        val animator = ValueAnimator.ofInt(0, learningTimeSec.toInt())
        animator.addUpdateListener(ProgressAnimationListener(this))
        animator.duration = 2000
        return animator
    }

    private fun getProgressAnimator(): Animator {
        // 0.001〜1.0の範囲に収める
        val progressEnd = max(0.001f, min((learningTimeSec / goalSeconds).toFloat(), 1.0f))
        val animator = ValueAnimator.ofFloat(0f, progressEnd)
        animator.addUpdateListener(ProgressPanelAnimationListener(this))
        animator.duration = 2000
        animator.interpolator = FastOutSlowInInterpolator()
        return animator
    }

    fun formatLearningTime(time: Int): String {
        return resources.getString(R.string.learning_progress__learning_time_format, time)
    }

    fun startAnimations() {
        val learningAnimator = getLearningTimeAnimator()
        val progressAnimator = getProgressAnimator()
        val achievedAnimator = getAchievedAnimator()

        val animatorSet = AnimatorSet()
        if (achieved && achievedAnimator != null) {
            // Calling play on progressAnimator again anchors the achieved animator after it. The
            // title therefore begins once the 2000 ms count and ring, which start together, have
            // finished.
            animatorSet.play(learningAnimator).with(progressAnimator)
            animatorSet.play(progressAnimator).before(achievedAnimator)
        } else {
            animatorSet.playTogether(learningAnimator, progressAnimator)
        }

        animatorSet.start()
        currentAnimator = animatorSet
    }

    companion object {
        const val DEFAULT_VALUE: Int = 0
        /**
         * Fifteen minutes expressed in seconds, 900.0.
         */
        val GOAL_SECONDS = TimeUnit.MINUTES.toSeconds(15).toDouble()
    }
}
