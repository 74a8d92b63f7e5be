package app.training.navigation

import app.course.lesson.LessonItemResolver
import app.curriculum.lessongroup.lesson.LessonId
import app.curriculum.lessongroup.lesson.training.TrainingIdentifier
import app.curriculum.lessongroup.lesson.training.TrainingSectionContent
import app.training.presentation.TrainingViewModel
import io.reactivex.rxjava3.core.Single

/**
 * Resolves a lesson item through a TrainingViewModel: the lesson's descriptors are fetched and
 * passed to NextTrainingFinder for the current training id.
 */
class NextTrainingFromLocal(
  private val trainingLocalClient: TrainingViewModel
) : LessonItemResolver {
  override fun resolveItem(
    lessonId: LessonId,
    currentTrainingId: TrainingIdentifier
  ): Single<TrainingSectionContent<*>> {
    return trainingLocalClient
      .findLessonDescriptors(lessonId)
      .map { NextTrainingFinder(currentTrainingId).apply(it) as TrainingSectionContent<*> }
  }
}
