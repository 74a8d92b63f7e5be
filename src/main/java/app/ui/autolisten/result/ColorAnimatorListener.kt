/*
 * When the animation starts, paints the weekly hour and minute readouts in the master colour and
 * shows the achieved container at zero alpha for AlphaAnimatorUpdateListener to fade in.
 */
package app.ui.autolisten.result

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import androidx.core.content.ContextCompat
import jp.studysapurienglish.everyday.R

class ColorAnimatorListener(private val timeViews: LearningTimeViews) : AnimatorListenerAdapter() {

    override fun onAnimationStart(animation: Animator) {
        timeViews.run {
            val achieved = ContextCompat.getColor(achievedContainer.context, R.color.master)
            thisWeekLearningTimeHourTextView.setTextColor(achieved)
            thisWeekLearningTimeHourSuffixTextView.setTextColor(achieved)
            thisWeekLearningTimeMinuteTextView.setTextColor(achieved)
            thisWeekLearningTimeMinuteSuffixTextView.setTextColor(achieved)
            // Alpha is zeroed before the container becomes visible, so it does not appear at full
            // opacity.
            achievedContainer.alpha = 0f
            achievedContainer.visibility = View.VISIBLE
        }
    }

}
