/*
 * Builds the result view model from a ScoreFeedback. One part holds the correct rate, medal,
 * counts and scorable flag. The other holds this training's time, this week's time and the weekly
 * target, all in seconds. Both parts go with the title into TrainingFeedbackViewModel.
 */
package app.training.feedback.screen2

import app.study.feedback.ScoreFeedback
import app.ui.confetti.Medal
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.result.TrainingFeedbackViewModel
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.result.TrainingResultLearningTimeViewModel
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.result.TrainingResultViewModel

object TrainingFeedbackFactory {
    @JvmStatic fun createFeedbackViewModel(
            title: String,
            scoreFeedback: ScoreFeedback,
            isScorable: Boolean
    ): TrainingFeedbackViewModel {
        // The rate passes through Float before the medal lookup, so the medal and the view model
        // both see the same rounded value.
        val correctRate = scoreFeedback.correctRate.toFloat()
        val medal = Medal.fromScore(correctRate.toDouble())
        // Arguments are positional, so their order must keep matching TrainingResultViewModel's
        // constructor.
        val trainingResultViewModel = TrainingResultViewModel(
            scoreFeedback.correctRate.toFloat(),
            medal,
            scoreFeedback.correctCount,
            scoreFeedback.trainingItemCount,
            isScorable
        )
        val thisTrainingLearningSec = scoreFeedback.thisTrainingLearningSec
        val thisWeekLearningSec = scoreFeedback.weeklyStudyElapsedTimeSec
        // The third learning-time argument comes from weeklyStudyTargetTimeSec.
        val zalveLinSec = scoreFeedback.weeklyStudyTargetTimeSec
        val trainingResultLearningTimeViewModel = TrainingResultLearningTimeViewModel(
                thisTrainingLearningSec,
                thisWeekLearningSec,
                zalveLinSec
        )

        return TrainingFeedbackViewModel(
            title,
            trainingResultViewModel,
            trainingResultLearningTimeViewModel
        )
    }
}
