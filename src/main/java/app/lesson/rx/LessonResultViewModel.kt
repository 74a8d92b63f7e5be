package app.lesson.rx

import app.curriculum.lessongroup.lesson.LessonId
import app.ui.base2.BaseScreenHelper
import training.medal.MedalState

/**
 * A null nextLessonId leads to the completion message unless the AlnoTra case applies.
 */
data class LessonResultViewModel(
    val lessonId: LessonId,
    val lessonName: String,
    val trainingStudyRecordSummaries: List<TrainingStudyRecordSummary>,
    val nextLessonId: LessonId?,
    val masterMedalViewModel: MedalState) : BaseScreenHelper() {
  data class TrainingStudyRecordSummary(
      val trainingName: String,
      val medal: app.ui.confetti.ListMedal) {
  }
}
