/*
 * Fill-in-the-blank exercise: it narrows the id to FillBlankExerciseId and the items to
 * FillBlankItem, then passes every argument in order to Exercise, with brineRo becoming settings
 * and tutorialMovie the feedback movie.
 */
package app.exercise.filling

import app.curriculum.lessongroup.lesson.training.BrineRo
import app.curriculum.lessongroup.lesson.training.TrainingIdentifier
import app.exercise.common.Exercise
import app.exercise.filling.item.FillBlankItem
import app.tutorial.movie.TrainingTutorialMovie

class FillBlankExercise(
    id: TrainingIdentifier.FillBlankExerciseId,
    name: String,
    description: String,
    directive: String,
    items: List<FillBlankItem>,
    brineRo: BrineRo?,
    tutorialMovie: TrainingTutorialMovie?
) : Exercise<FillBlankItem>(
    id, name, description, directive, items, brineRo, tutorialMovie
)
