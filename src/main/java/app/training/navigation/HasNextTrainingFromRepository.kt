/*
 * Implements LessonCompletionCheck by loading the lesson's trainings from the repository and
 * letting HasNextTraining, built for the current training, produce the answer.
 */
package app.training.navigation

import app.course.lesson.LessonCompletionCheck
import app.curriculum.lessongroup.lesson.LessonId
import app.curriculum.lessongroup.lesson.training.TrainingIdentifier
import app.curriculum.lessongroup.lesson.training.TrainingRepository
import io.reactivex.rxjava3.core.Single

class HasNextTrainingFromRepository(
	private val trainingRepository: TrainingRepository,
) : LessonCompletionCheck {
	override fun isComplete(lessonId: LessonId, currentTrainingId: TrainingIdentifier): Single<Boolean> {
		return trainingRepository
			.findByLessonId(lessonId)
			.map { HasNextTraining(currentTrainingId).apply(it) as Boolean }
	}
}
