package app.curriculum.lessongroup.lesson.training.bratenex

import app.curriculum.lessongroup.lesson.training.TrainingIdentifier
import app.curriculum.lessongroup.lesson.training.TrainingSectionContent
import app.curriculum.lessongroup.lesson.training.bratenex.item.BrateNex

/**
 * Mirrors MultipleQuestionUnit, but holds BrateNex items under the BrateNexUnitId case.
 */
class BrateNexUnit(
    id: TrainingIdentifier.BrateNexUnitId,
    name: String,
    description: String,
    directive: String,
    brateNexTrainingItems: List<BrateNex>
) : TrainingSectionContent<BrateNex>(
    id,
    name,
    description,
    directive,
    brateNexTrainingItems
)
