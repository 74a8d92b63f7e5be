/*
 * Holds the result screen's views and runs its entry animation. bind fills the views from the two
 * view models and sets their starting states. It then starts four or five staggered ValueAnimators
 * through animators, each passing this holder to its listener classes. showLearningTime renders
 * the weekly time for bind.
 */
package app.training.feedback.screen2

import android.animation.ValueAnimator
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.ImageView
import android.widget.TextView
import app.ui.handler.AnimatorPool
import app.util.UtilsKt
import java.time.Duration
import java.util.Locale
import java.util.concurrent.TimeUnit
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.result.TrainingResultLearningTimeViewModel
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.result.TrainingResultViewModel
import jp.prideno.ecp.android.seldarix.ui.viewparts.CorrectRateBarView
import jp.studysapurienglish.everyday.R

class ResultViewHolder(
  val medalImageView: ImageView,
  val correctRateBarView: CorrectRateBarView,
  val numOfCorrectTrainingsTextView: TextView,
  val numOfTrainingsTextView: TextView,
  val correctRateTextView: TextView,
  val messageTitleTextView: TextView,
  val messageTextView: TextView,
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
  val thisTrainingLearningTimeSecondTextView: TextView,
  thisTrainingLearningTimeSecondSuffixTextView: TextView
) {
  /**
   * Holds every animator that bind builds and starts.
   */
  val animators = AnimatorPool()

  /**
   * Renders the duration from UtilsKt.ceilToMinutes as hours and minutes only. The hour value and
   * suffix are hidden when the hour count is 0, but the minute value and suffix are always shown,
   * even for 0 minutes.
   */
  fun showLearningTime(totalSec: Long) {
    val adjustedDuration = UtilsKt.ceilToMinutes(Duration.ofSeconds(totalSec))
    val hour = adjustedDuration.toHours().toInt()
    val minute = UtilsKt.minutesOfHour(adjustedDuration)
    if (hour > 0) {
      // Locale.US keeps ASCII digits whatever the device locale is.
      thisWeekLearningTimeHourTextView.text = String.format(Locale.US, "%d", hour)
      thisWeekLearningTimeHourTextView.visibility = VISIBLE
      thisWeekLearningTimeHourSuffixTextView.visibility = VISIBLE
    } else {
      thisWeekLearningTimeHourTextView.visibility = GONE
      thisWeekLearningTimeHourSuffixTextView.visibility = GONE
    }

    thisWeekLearningTimeMinuteTextView.text = String.format(Locale.US, "%d", minute)
    thisWeekLearningTimeMinuteTextView.visibility = VISIBLE
    thisWeekLearningTimeMinuteSuffixTextView.visibility = VISIBLE
  }

  /**
   * Calls to onFinishAnimationListener come from the scale animator, which is the last one to end,
   * at 1600 + 500 = 2100 ms after bind.
   */
  fun bind(
    trainingResultViewModel: TrainingResultViewModel,
    trainingResultLearningTimeViewModel: TrainingResultLearningTimeViewModel,
    onFinishAnimationListener: () -> Unit
  ) {
    trainingResultViewModel.run {
      // The medal, title and message start fully transparent, with the medal at 1.5 times its
      // size. The animators begin no earlier than 500 ms, so the screen holds this state until
      // then.
      medalImageView.run {
        setImageResource(medalViewModel.iconRes)
        // 最初は透明
        alpha = 0f
        scaleX = 1.5f
        scaleY = 1.5f
      }

      messageTitleTextView.run {
        setText(medalViewModel.titleRes)
        alpha = 0f
      }

      messageTextView.run {
        setText(medalViewModel.messageRes)
        alpha = 0f
      }

      // 正答率
      correctRateBarView.setUpRate(0f)
      // The rate bar and text start at 0, and RateUpdateListener gets both view models from 500 ms
      // on.
      correctRateTextView.text = "0"

      numOfCorrectTrainingsTextView.text = "$correctCount"
      // The goal text that follows splits zalveLinSec into whole hours and leftover minutes. For
      // example, 5400 s gives 5400 / 3600 = 1 hour and 1800 s = 30 minutes, and leftover seconds
      // are dropped.
      numOfTrainingsTextView.text = numOfTrainingsTextView.context.getString(
        R.string.training_result__num_of_trainings, trainingItemCount)

      // 目標学習時間
      targetTimeTextView.text = targetTimeTextView.context.getString(
        R.string.training_result_learning_time__goal_time,
        trainingResultLearningTimeViewModel.zalveLinSec / TimeUnit.HOURS.toSeconds(1),
        TimeUnit.SECONDS.toMinutes(trainingResultLearningTimeViewModel.zalveLinSec % TimeUnit.HOURS.toSeconds(1)))

      // 週の学習時間
      showLearningTime(trainingResultLearningTimeViewModel.thisWeekLearningSec)

      // 受講用学習時間
      val duration = Duration.ofSeconds(trainingResultLearningTimeViewModel.thisTrainingLearningSec)
      // This training's time is not rounded and keeps its seconds: 3725 s gives hour 1 and second
      // 3725 % 60 = 5.
      val hour = duration.toHours().toInt()
      val minute = UtilsKt.minutesOfHour(duration)
      val second = (duration.seconds % 60).toInt()
      if (hour != 0) {
        thisTrainingLearningTimeHourTextView.text = String.format(Locale.US, "%d", hour)
        thisTrainingLearningTimeHourSuffixTextView.visibility = VISIBLE
      } else {
        thisTrainingLearningTimeHourSuffixTextView.visibility = GONE
      }
      // Only the minute suffix is hidden, and only when hour and minute are both 0, so 1 h 0 min
      // still shows 0 minutes. Seconds are always written.
      if (hour == 0 && minute == 0) {
        thisTrainingLearningTimeMinuteSuffixTextView.visibility = GONE
      } else {
        thisTrainingLearningTimeMinuteTextView.text = String.format(Locale.US, "%d", minute)
        thisTrainingLearningTimeMinuteSuffixTextView.visibility = VISIBLE
      }
      thisTrainingLearningTimeSecondTextView.text = String.format(Locale.US, "%d", second)

      // Every animator runs a float from 0 to 1000. Measured from bind, the timings are rate
      // 500–1500 ms, alpha 1400–1600, fade 1700–1800, scale 1600–2100 and achieved 1500–1600.
      // MILLISECONDS.toMillis returns its argument unchanged.
      ValueAnimator.ofFloat(0f, 1000f).apply {
        startDelay = TimeUnit.MILLISECONDS.toMillis(500)
        setDuration(TimeUnit.MILLISECONDS.toMillis(1000))
        addUpdateListener(RateUpdateListener(this@ResultViewHolder, trainingResultViewModel, trainingResultLearningTimeViewModel))
        addListener(GraphAnimationListener(trainingResultViewModel))
      }.also { animators.start(it) }

      ValueAnimator.ofFloat(0f, 1000f).apply {
        startDelay = TimeUnit.MILLISECONDS.toMillis(1400)
        setDuration(TimeUnit.MILLISECONDS.toMillis(200))
        addUpdateListener(AlphaAnimationListener(this@ResultViewHolder))
      }.also { animators.start(it) }

      ValueAnimator.ofFloat(0f, 1000f).apply {
        startDelay = TimeUnit.MILLISECONDS.toMillis(1700)
        setDuration(TimeUnit.MILLISECONDS.toMillis(100))
        addUpdateListener(FadeUpdateListener(this@ResultViewHolder))
      }.also { animators.start(it) }

      ValueAnimator.ofFloat(0f, 1000f).apply {
        startDelay = TimeUnit.MILLISECONDS.toMillis(1600)
        setDuration(TimeUnit.MILLISECONDS.toMillis(500))
        addUpdateListener(ScaleAnimationListener(this@ResultViewHolder))
        addListener(ResultAnimationListener(trainingResultViewModel, onFinishAnimationListener))
      }.also { animators.start(it) }

      // 週の学習時間が目標を達成した場合だけ、Achievedを表示する
      if (trainingResultLearningTimeViewModel.thisWeekLearningSec >= trainingResultLearningTimeViewModel.zalveLinSec
        && trainingResultLearningTimeViewModel.isWeekBehindPlan().not()) {
        // For example, 7200 s this week against a zalveLinSec of 5400 passes, but only while
        // isWeekBehindPlan() is false. Otherwise bind leaves achievedContainer's visibility
        // untouched.
        ValueAnimator.ofFloat(0f, 1000f).apply {
          startDelay = TimeUnit.MILLISECONDS.toMillis(1500)
          setDuration(TimeUnit.MILLISECONDS.toMillis(100))
          addUpdateListener(AlphaUpdateListener(this@ResultViewHolder))
          addListener(AchievedContainerShowListener(this@ResultViewHolder))
        }.also { animators.start(it) }
      }
    }
  }
}
