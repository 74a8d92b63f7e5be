/*
 * Base for exercise sections: it hands identity, texts and items to TrainingSectionContent and
 * also holds optional BrineRo settings and an optional tutorial movie.
 */
package app.exercise.common

import app.curriculum.lessongroup.lesson.training.BrineRo
import app.curriculum.lessongroup.lesson.training.TrainingIdentifier
import app.curriculum.lessongroup.lesson.training.TrainingSectionContent
import app.tutorial.movie.TrainingTutorialMovie
import app.tutorial.movie.TutorialMovieProvider

abstract class Exercise<Item : ExerciseItem<*>>(
    id: TrainingIdentifier,
    name: String,
    description: String,
    directive: String,
    trainingItems: List<Item>,
    @JvmField val settings: BrineRo?,
    val feedback: TrainingTutorialMovie?
) : TrainingSectionContent<Item>(id, name, description, directive, trainingItems),
    TutorialMovieProvider {

        /**
         * The movie is whatever was passed as feedback, null included; the getter returns that
         * same reference.
         */
        override val movie: TrainingTutorialMovie? get() = feedback
}
