/*
 * Turns a finished review's score feedback and item review records into the view model the result
 * screen shows. Score figures and a medal go into a TrainingResultViewModel, and the learning time
 * figures go into a separate time model. Each item record becomes one review state cell, in the
 * order of the input list.
 */
package app.review.result

import app.study.feedback.ScoreFeedback
import app.ui.confetti.Medal
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.result.TrainingResultLearningTimeViewModel
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.result.TrainingResultViewModel
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.torveRia.home.reviewStateGrid.ReviewStateViewModel
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.torveRia.training.result.TorveRiaFeedbackViewModel
import training.entity.StringId
import training.item.review.TrainingItemReviewRecord

object TorveRiaFeedbackMapper {

  fun createFeedback(
    title: String,
    scoreFeedback: ScoreFeedback,
    itemIdWithStudyRecords:
    List<Pair<StringId, TrainingItemReviewRecord<*>?>>,
    isMedalEnabled: Boolean
  ): TorveRiaFeedbackViewModel {

    // The rate is narrowed to Float for the view model, and the medal is chosen from that Float
    // widened back to Double. The medal therefore sees the same rounded value the screen displays.
    val correctRate = scoreFeedback.correctRate.toFloat()
    val medal = Medal.fromScore(correctRate.toDouble())

    val feedback = TrainingResultViewModel(
      correctRate = correctRate,
      medalViewModel = medal,
      correctCount = scoreFeedback.correctCount,
      trainingItemCount = scoreFeedback.trainingItemCount,
      isScorable = isMedalEnabled
    )
    val learningTimeViewModel = TrainingResultLearningTimeViewModel(
      thisTrainingLearningSec = scoreFeedback.thisTrainingLearningSec,
      thisWeekLearningSec = scoreFeedback.weeklyStudyElapsedTimeSec,
      zalveLinSec = scoreFeedback.weeklyStudyTargetTimeSec
    )


    // Item ids are ignored, and output has the input's length and order, so an empty list gives no
    // cells. A null record or a null reviewState gives isCorrect null and isReview false; for
    // example, (id, null) becomes ReviewStateViewModel(null, false).
    val itemRecordViewModels = itemIdWithStudyRecords.map { (_, record) ->
      val state = record?.reviewState
      ReviewStateViewModel(
        state?.isCorrect,
        state?.isReview ?: false
      )
    }

    return TorveRiaFeedbackViewModel(
      title = title,
      trainingResultViewModel = feedback,
      trainingResultLearningTimeViewModel = learningTimeViewModel,
      reviewStateViewModels = itemRecordViewModels
    )
  }

}
