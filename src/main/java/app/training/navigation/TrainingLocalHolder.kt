package app.training.navigation

import app.training.presentation.TrainingViewModel

/**
 * Plain holder exposing a TrainingViewModel as the local training client.
 */
class TrainingLocalHolder(
  val trainingLocalClient: TrainingViewModel
) {
  /** Builds the descriptor of one training of a lesson in the user's course. */
  fun execute(
    curriculumId: app.curriculum.CurriculumId,
    lessonId: app.curriculum.lessongroup.lesson.LessonId,
    trainingId: app.curriculum.lessongroup.lesson.training.TrainingId
  ): io.reactivex.rxjava3.core.Single<jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2.Normal> =
    // The lesson's training with this raw id gives the typed identifier; TrainingDescriptorMapper
    // pairs it with the course.
    trainingLocalClient.findLessonDescriptors(lessonId)
      .map { sections -> sections.first { it.id.rawValue == trainingId.rawValue }.id }
      .zipWith(trainingLocalClient.getCourse()) { id, course ->
        TrainingDescriptorMapper(curriculumId, lessonId).apply(Pair(id, course))
          as jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2.Normal
      }
}
