/*
 * Lesson content whose items are Question values; it passes its arguments unchanged to
 * TrainingSectionContent and supplies one fixed tutorial movie through TutorialMovieProvider.
 */
package lesson.guide

import app.curriculum.lessongroup.lesson.training.TrainingIdentifier
import app.curriculum.lessongroup.lesson.training.TrainingSectionContent
import app.movie.data.MovieId
import app.tutorial.movie.TrainingTutorialMovie
import app.tutorial.movie.TutorialMovieProvider
import lesson.guide.question.Question

class TrainingGuide(
    id: TrainingIdentifier.LessonId,
    name: String,
    description: String,
    directive: String,
    trainingItems: List<Question>,
) : TrainingSectionContent<Question>(
    id,
    name,
    description,
    directive,
    trainingItems
), TutorialMovieProvider {

    /**
     * Built once per instance from a fixed title and movie id.
     */
    val guide = TrainingTutorialMovie("トレーニングのやり方を見る", MovieId("read_and_lookup_training_guide"))

    /**
     * Returns the same guide object on every read.
     */
    override val movie: TrainingTutorialMovie get() = guide
}
