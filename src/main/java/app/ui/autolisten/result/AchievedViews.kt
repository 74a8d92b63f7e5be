/*
 * Holds the views of the weekly-achievement overlay and drives it. animate runs one value animator
 * whose update listener fades the confetti and achieved view, and whose start and end listener
 * starts and stops the confetti. At the end, showAchieved shows the container and paints the
 * weekly hour and minute readouts in the achieved colour.
 */
package app.ui.autolisten.result

import android.animation.ValueAnimator
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.ui.handler.AnimatorPool
import jp.prideno.ecp.android.shared.ecp.view.training.ConfettiView
import jp.studysapurienglish.everyday.R

class AchievedViews(
    val confettiView: ConfettiView,
    val achievedView: View,
    val achievedContainer: LinearLayout,
    val thisWeekLearningTimeHourTextView: TextView,
    val thisWeekLearningTimeHourSuffixTextView: TextView,
    val thisWeekLearningTimeMinuteTextView: TextView,
    val thisWeekLearningTimeMinuteSuffixTextView: TextView
) {
    /**
     * Starts the overlay animator created in animate.
     */
    val helper = AnimatorPool()

    /**
     * Plays the achievement overlay: the confetti and the achieved view fade in and out, then the
     * achieved colours stay and onEnd runs.
     */
    fun animate(onEnd: () -> Unit) {
        // The listeners divide the animated value by 1000 to get a 0..1 progress, so this range
        // must stay 0 to 1000; no duration is set here.
        val animator = ValueAnimator.ofFloat(0f, 1000f)
        animator.addUpdateListener(FadeAnimatorUpdateListener(this))
        animator.addListener(ConfettiAnimatorListener(this, onEnd))
        helper.start(animator)
    }

    companion object {
        @JvmStatic
        fun showAchieved(views: AchievedViews) {
            with(views) {
                // Both ConfettiAnimatorListener at the end and StartAnimatorListener at the start
                // call this to apply the final achieved state.
                val achieved = ContextCompat.getColor(achievedContainer.context, R.color.master)
                achievedContainer.visibility = View.VISIBLE
                thisWeekLearningTimeHourTextView.setTextColor(achieved)
                thisWeekLearningTimeHourSuffixTextView.setTextColor(achieved)
                thisWeekLearningTimeMinuteTextView.setTextColor(achieved)
                thisWeekLearningTimeMinuteSuffixTextView.setTextColor(achieved)
            }
        }
    }
}
