/*
 * Training section content made of frame sets, which can also supply an optional tutorial movie
 * through the movie provider.
 */
package app.exercise

import app.curriculum.lessongroup.lesson.training.TrainingIdentifier
import app.curriculum.lessongroup.lesson.training.TrainingSectionContent
import app.exercise.frame.FrameSet
import app.tutorial.movie.TrainingTutorialMovie
import app.tutorial.movie.TutorialMovieProvider

class Exercise(
    id: TrainingIdentifier.ExerciseIdentityValue,
    name: String,
    description: String,
    directive: String,
    val frameSets: List<FrameSet>,
    val theme: TrainingTutorialMovie?,
) : TrainingSectionContent<FrameSet>(id, name, description, directive, frameSets),
    TutorialMovieProvider {
    /**
     * Same id as passed in, exposed as a plain field typed as the general identifier so Java
     * callers can read it.
     */
    @JvmField val trainingId: TrainingIdentifier = id

    /**
     * Returns theme as it is, so null means the exercise has no movie.
     */
    override val movie: TrainingTutorialMovie?
        get() = theme
}
