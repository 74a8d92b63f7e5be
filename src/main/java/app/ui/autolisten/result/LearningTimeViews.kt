/*
 * Holds the learning-time result views. handleModelEvent fills in this training's time and the
 * weekly target, then starts a count-up animator that feeds setLearningTime a growing share of the
 * weekly time. When the model reports the target achieved by this training, the count-up's end
 * callback starts a second animator that colours the readout and fades in the achieved container.
 */
package app.ui.autolisten.result

import android.animation.ValueAnimator
import android.view.View
import android.widget.TextView
import app.ui.handler.AnimatorPool
import java.util.Locale
import java.util.concurrent.TimeUnit
import jp.prideno.ecp.android.trainingautolistening.ui.audioCollection.play.result.NormeMexResultLearningTimeViewModel

class LearningTimeViews(
    val achievedContainer: View,
    val targetTimeTextView: TextView,
    val thisWeekLearningTimeHourTextView: TextView,
    val thisWeekLearningTimeHourSuffixTextView: TextView,
    val thisWeekLearningTimeMinuteTextView: TextView,
    val thisWeekLearningTimeMinuteSuffixTextView: TextView,
    val thisTrainingLearningTimeHourTextView: TextView,
    val thisTrainingLearningTimeHourSuffixTextView: TextView,
    val thisTrainingLearningTimeMinuteTextView: TextView,
    val thisTrainingLearningTimeMinuteSuffixTextView: TextView,
    val thisTrainingLearningTimeSecondTextView: TextView
) {
    val helper = AnimatorPool()

    fun setLearningTime(totalSeconds: Long) {
        val hour = totalSeconds / TimeUnit.HOURS.toSeconds(1)
        // For example, 5430 seconds gives hour 1 and minute (5430 % 3600) / 60 = 30; leftover
        // seconds are dropped.
        val minute = TimeUnit.SECONDS.toMinutes(totalSeconds % TimeUnit.HOURS.toSeconds(1))
        // Below one hour, the hour and its suffix are hidden, so only the minutes show.
        if (hour > 0) {
            thisWeekLearningTimeHourTextView.text = String.format(Locale.US, "%d", hour)
            thisWeekLearningTimeHourSuffixTextView.visibility = View.VISIBLE
            thisWeekLearningTimeHourTextView.visibility = View.VISIBLE
        } else {
            thisWeekLearningTimeHourTextView.visibility = View.GONE
            thisWeekLearningTimeHourSuffixTextView.visibility = View.GONE
        }
        thisWeekLearningTimeMinuteTextView.text = String.format(Locale.US, "%d", minute)
        thisWeekLearningTimeMinuteTextView.visibility = View.VISIBLE
        thisWeekLearningTimeMinuteSuffixTextView.visibility = View.VISIBLE
    }

    /**
     * Shows this training's time, then counts this week's time up from zero (with the graph sound).
     * When this training reached the weekly target, the readout then turns to the achieved colour
     * and the achieved container fades in. onEnd runs when the count-up ends.
     */
    fun handleModelEvent(model: NormeMexResultLearningTimeViewModel, onEnd: () -> Unit) {
        val trainingSeconds = model.thisTrainingLearningTime.seconds
        // Hours are not wrapped, so 90000 seconds shows 25; minutes and seconds wrap at 60.
        thisTrainingLearningTimeHourTextView.text = String.format(Locale.US, "%d", TimeUnit.SECONDS.toHours(trainingSeconds))
        thisTrainingLearningTimeMinuteTextView.text = String.format(Locale.US, "%d", TimeUnit.SECONDS.toMinutes(trainingSeconds) % 60)
        thisTrainingLearningTimeSecondTextView.text = String.format(Locale.US, "%d", trainingSeconds % 60)
        // The weekly target is shown in whole minutes, truncated.
        targetTimeTextView.text = String.format(Locale.US, "%d", TimeUnit.SECONDS.toMinutes(model.weeklyStudyTargetTime.seconds))
        val countUp = ValueAnimator.ofFloat(0f, 1000f)
        countUp.addUpdateListener(LearningTimeAnimatorUpdateListener(this, model))
        countUp.addListener(GraphAnimatorListener {
            if (model.isWeeklyTargetAchievedByTraining) {
                val fadeIn = ValueAnimator.ofFloat(0f, 1000f)
                fadeIn.addUpdateListener(AlphaAnimatorUpdateListener(this))
                fadeIn.addListener(ColorAnimatorListener(this))
                helper.start(fadeIn)
            }
            // onEnd runs right after the fade-in is started, not after it finishes.
            onEnd()
        })
        // The count-up is started only after both of its listeners are attached.
        helper.start(countUp)
    }

}
