/*
 * Reads the current course from the training client and then fetches its text books by the
 * course's raw id. The course id must be a CourseId, or the cast throws, and a failed course read
 * skips the fetch.
 */
package app.report.load.textbook

import app.course.model2.CourseId
import app.textbook.model.TextBook
import app.textbook.model.TextBookTag
import app.training.presentation.TrainingViewModel
import io.reactivex.rxjava3.core.Single

class TextBookTrainingHolder(
    val textBookRepository: TextBookTag,
    val trainingLocalClient: TrainingViewModel
) {
    /** The user's text books for the current course. */
    fun execute(): Single<List<TextBook>> = trainingLocalClient.getCourse()
        .flatMap { textBookRepository.fetchTextBooks((it.id as CourseId).rawValue) }
}
