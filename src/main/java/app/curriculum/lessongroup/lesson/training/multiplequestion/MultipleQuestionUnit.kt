/*
 * Groups Monologue items into a training section and passes every argument unchanged to
 * TrainingSectionContent.
 */
package app.curriculum.lessongroup.lesson.training.multiplequestion

import app.curriculum.lessongroup.lesson.training.TrainingIdentifier
import app.curriculum.lessongroup.lesson.training.TrainingSectionContent
import app.curriculum.lessongroup.lesson.training.multiplequestion.item.Monologue

/**
 * Only the MultipleQuestionUnitId case of TrainingIdentifier is accepted as the id, so another
 * section's id won't compile here.
 */
class MultipleQuestionUnit(
    id: TrainingIdentifier.MultipleQuestionUnitId,
    name: String,
    description: String,
    directive: String,
    multipleQuestionTrainingItems: List<Monologue>
) : TrainingSectionContent<Monologue>(
    id,
    name,
    description,
    directive,
    multipleQuestionTrainingItems
)
