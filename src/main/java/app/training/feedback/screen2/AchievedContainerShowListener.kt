/*
 * Animator listener that, on start, paints the four this-week learning time views in
 * R.color.master and makes achievedContainer visible at zero alpha, so it becomes visible without
 * flashing at full opacity. ResultViewHolder.bind attaches it only to the achieved animator.
 */
package app.training.feedback.screen2

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import androidx.core.content.ContextCompat
import jp.studysapurienglish.everyday.R

class AchievedContainerShowListener(
  private val holder: ResultViewHolder
) : AnimatorListenerAdapter() {
  override fun onAnimationStart(animation: Animator) {
    val masterColor = ContextCompat.getColor(holder.achievedContainer.context, R.color.master)
    holder.apply {
      thisWeekLearningTimeHourTextView.setTextColor(masterColor)
      thisWeekLearningTimeHourSuffixTextView.setTextColor(masterColor)
      thisWeekLearningTimeMinuteTextView.setTextColor(masterColor)
      thisWeekLearningTimeMinuteSuffixTextView.setTextColor(masterColor)
      achievedContainer.run {
        alpha = 0f
        visibility = View.VISIBLE
      }
    }
  }
}
