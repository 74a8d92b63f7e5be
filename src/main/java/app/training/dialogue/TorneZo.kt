package app.training.dialogue

import app.curriculum.lessongroup.lesson.training.TrainingIdentifier
import app.curriculum.lessongroup.lesson.training.TrainingSectionContent
import dialogue.check.item.DialogueItem

/**
 * feedbackType is the only property this class adds. The rest go to TrainingSectionContent, and
 * torneZoTrainingItems becomes items.
 */
class TorneZo(
    id: TrainingIdentifier.TrainingTypeId,
    name: String,
    description: String,
    directive: String,
    torneZoTrainingItems: List<DialogueItem>,
    val feedbackType: FeedbackType,
) : TrainingSectionContent<DialogueItem>(
    id = id,
    name = name,
    description = description,
    directive = directive,
    items = torneZoTrainingItems
)
