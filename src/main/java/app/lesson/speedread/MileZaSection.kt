/*
 * Training section whose items are MileZaItem entries; every argument goes unchanged to
 * TrainingSectionContent.
 */
package app.lesson.speedread

import app.curriculum.lessongroup.lesson.training.TrainingIdentifier
import app.curriculum.lessongroup.lesson.training.TrainingSectionContent
import app.lesson.speedread.item.MileZaItem

/**
 * The id type accepts only the TrainingTypeMileZa identifier, which ties this section to that
 * training kind.
 */
class MileZaSection(id: TrainingIdentifier.TrainingTypeMileZa,
                            name: String,
                            description: String,
                            directive: String,
                            mileZaTrainingItems: List<MileZaItem>)
    : TrainingSectionContent<MileZaItem>(
        id, name, description, directive, mileZaTrainingItems)
