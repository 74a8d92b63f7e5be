/*
 * Loads one training of a lesson by id through a TrainingViewModel: the lesson's descriptors go to
 * TrainingFinder for that id, and its result is returned as the caller's type T.
 */
package app.training.navigation

import app.course.lesson.item.ItemLoader
import app.curriculum.lessongroup.lesson.LessonId
import app.curriculum.lessongroup.lesson.training.TrainingIdentifier
import app.curriculum.lessongroup.lesson.training.TrainingSectionContent
import app.training.presentation.TrainingViewModel
import io.reactivex.rxjava3.core.Single

class TrainingByIdFromLocal<T : TrainingSectionContent<*>>(
  private val trainingLocalClient: TrainingViewModel
) : ItemLoader<T> {

  override fun loadItem(lessonId: LessonId, trainingId: TrainingIdentifier): Single<T> {
    return trainingLocalClient
      .findLessonDescriptors(lessonId)
      .map { @Suppress("UNCHECKED_CAST") (TrainingFinder(trainingId).apply(it) as T) }
  }
}
