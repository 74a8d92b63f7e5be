/*
 * Writing exercise: it narrows the id to TrainingTypeWriting and the items to WritingItem, then
 * passes every argument in order to Exercise, so brineRo becomes settings and tutorialMovie backs
 * the movie.
 */
package app.exercise.writing

import app.curriculum.lessongroup.lesson.training.BrineRo
import app.curriculum.lessongroup.lesson.training.TrainingIdentifier
import app.exercise.common.Exercise
import app.exercise.writing.item.WritingItem
import app.tutorial.movie.TrainingTutorialMovie

class WritingExercise(
    id: TrainingIdentifier.TrainingTypeWriting,
    name: String,
    description: String,
    directive: String,
    writingTrainingItems: List<WritingItem>,
    brineRo: BrineRo?,
    tutorialMovie: TrainingTutorialMovie?
) : Exercise<WritingItem>(
    id, name, description, directive, writingTrainingItems, brineRo, tutorialMovie
)
