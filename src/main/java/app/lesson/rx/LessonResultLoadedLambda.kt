/*
 * Handles the zipped result of loadLessonResult. It maps the LessonResult into a
 * LessonResultViewModel, stores that on the presenter and shows it. It then uses the last-in-group
 * flag and the AlnoTra status to pick between the next-lesson button and the completion message.
 */
package app.lesson.rx

import app.alnotra.account.support.AlnoTraSupportStatus
import app.ui.confetti.ListMedal
import lesson.result.LessonResult
import training.medal.MedalState

internal class LessonResultLoadedLambda(
    private val presenter: LessonResultPresenter)
  : (Triple<LessonResult, Boolean, AlnoTraSupportStatus>) -> Unit {
  override fun invoke(params: Triple<LessonResult, Boolean, AlnoTraSupportStatus>) {
    val (lessonResult, isLastLessonByLessonGroup, alnoTraSupportStatus) = params
    // Each training summary gets a ListMedal from its best correct-answer rate and study count,
    // and the master medal is Master only when the lesson is mastered, else Empty.
    presenter.lessonResult = lessonResult
        .trainingStudyRecordSummaries.map { summary ->
      LessonResultViewModel.TrainingStudyRecordSummary(
          trainingName = summary.trainingName,
          medal = ListMedal.fromScore(
              score = summary.bestCorrectAnswerRate,
              count = summary.studyCount))
    }.let { summaries ->
      LessonResultViewModel(
          lessonId = lessonResult.lessonId,
          lessonName = lessonResult.lessonName,
          trainingStudyRecordSummaries = summaries,
          nextLessonId = lessonResult.nextLessonId,
          masterMedalViewModel =
          if (lessonResult.isMaster) MedalState.Master
          else MedalState.Empty)
    }
    // The field was just assigned, so this block runs with the new view model as it.
    presenter.lessonResult?.let {
      presenter.view.showLessonResult(it)

      // True only on the group's last lesson with a Related or UnRelated AlnoTra status.
      val shouldResignFromAlnotra =
          (isLastLessonByLessonGroup &&
              (alnoTraSupportStatus == AlnoTraSupportStatus.Related || alnoTraSupportStatus == AlnoTraSupportStatus.UnRelated))

      // Next-lesson button when another lesson exists or that AlnoTra case applies; otherwise
      // completion.
      if (it.nextLessonId != null || shouldResignFromAlnotra) {
        // レッスン選択表示
        presenter.view.showNextLessonButton()
      } else {
        // 修了表示
        presenter.view.showCompletionMessage()
      }
    }
  }
}
