/*
 * Runs the achievement celebration as two value animators started together. The first waits 500 ms
 * and runs for 1500 ms. It shows the confetti and achievedView while it runs, and on its end it
 * hides them and calls the caller's callback. The second has zero duration and fires at 1000 ms.
 * Both switch the learning-time container to its achieved look through the shared
 * applyAchievedColors.
 */
package app.training.feedback.screen2

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.ui.handler.AnimatorPool
import java.util.concurrent.TimeUnit
import jp.prideno.ecp.android.shared.ecp.view.training.ConfettiView
import jp.studysapurienglish.everyday.R

class AchievementView constructor(
        val confettiView: ConfettiView,
        val achievedView: View,
        val achievedContainer: LinearLayout,
        val thisWeekLearningTimeHourTextView: TextView,
        val thisWeekLearningTimeHourSuffixTextView: TextView,
        val thisWeekLearningTimeMinuteTextView: TextView,
        val thisWeekLearningTimeMinuteSuffixTextView: TextView
) {
    /**
     * Receives both animators from animateAchievement, each added just before it is started.
     */
    val animationTracker = AnimatorPool()

    /**
     * Timeline from the call: at 1000 ms the achieved colors are applied. The first animator spans
     * 500 ms to 2000 ms, then hides the effect, applies the colors again and invokes
     * onFinishAnimationListener.
     */
    fun animateAchievement(onFinishAnimationListener: () -> Unit) {
        // Runs values 0 to 1000 and hands each frame to the update listener built from this view.
        ValueAnimator.ofFloat(0f, 1000f).apply {
            // Converting milliseconds to milliseconds leaves the number unchanged, so this is
            // simply 500 ms.
            startDelay = TimeUnit.MILLISECONDS.toMillis(500)
            duration = TimeUnit.MILLISECONDS.toMillis(1500)
            addUpdateListener(FadeAnimationListener(this@AchievementView))
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    confettiView.start()
                    achievedView.visibility = View.VISIBLE
                }

                // Android also calls onAnimationEnd after a cancel, so this cleanup and the finish
                // callback run in that case too.
                override fun onAnimationEnd(animation: Animator) {
                    confettiView.stop()
                    achievedView.visibility = View.GONE
                    // Repeats what the second animator did at 1000 ms; setting the same visibility
                    // and color twice gives the same result.
                    applyAchievedColors(this@AchievementView)
                    onFinishAnimationListener()
                }
            })
        }.also { animationTracker.add(it); it.start() }

        // Zero duration and no update listener, so this animator serves only as a 1000 ms delay
        // before its start callback.
        ValueAnimator.ofFloat(0f, 1000f).apply {
            startDelay = TimeUnit.MILLISECONDS.toMillis(1000)
            duration = TimeUnit.MILLISECONDS.toMillis(0)
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    applyAchievedColors(this@AchievementView)
                }
            })
        }.also { animationTracker.add(it); it.start() }
    }

    companion object {
        /**
         * Takes the view explicitly so it can be called from both animator listeners through the
         * companion.
         */
        fun applyAchievedColors(achievementView: AchievementView) {
            val context: Context = achievementView.achievedContainer.context
            // The color resource is resolved through the container's own context.
            val color = ContextCompat.getColor(context, R.color.master)

            with(achievementView) {
                achievedContainer.visibility = View.VISIBLE
                thisWeekLearningTimeHourTextView.setTextColor(color)
                thisWeekLearningTimeHourSuffixTextView.setTextColor(color)
                thisWeekLearningTimeMinuteTextView.setTextColor(color)
                thisWeekLearningTimeMinuteSuffixTextView.setTextColor(color)
            }
        }
    }
}
