/*
 * Shadowing lesson content that forwards its arguments unchanged to TrainingSectionContent, with
 * SequenceItem as the item type.
 */
package lesson.sequence

import app.curriculum.lessongroup.lesson.training.TrainingIdentifier
import app.curriculum.lessongroup.lesson.training.TrainingSectionContent
import lesson.sequence.item.SequenceItem

/**
 * Only TrainingTypeShadowing identifiers are accepted.
 */
class SequenceLesson(
    id: TrainingIdentifier.TrainingTypeShadowing,
    name: String,
    description: String,
    directive: String,
    items: List<SequenceItem>,
) : TrainingSectionContent<SequenceItem>(id, name, description, directive, items)
