package lesson.shortblank

import app.curriculum.lessongroup.lesson.training.TrainingIdentifier
import app.curriculum.lessongroup.lesson.training.TrainingSectionContent
import app.training.sentence.SentenceExercise

/**
 * Items are SentenceExercise values directly; the id must be a TrainingTypeSelriRaBlank
 * identifier.
 */
class ShortBlankLesson(
    id: TrainingIdentifier.TrainingTypeSelriRaBlank,
    name: String,
    description: String,
    directive: String,
    selriRaBlankTrainingItems: List<SentenceExercise>,
) : TrainingSectionContent<SentenceExercise>(id, name, description, directive, selriRaBlankTrainingItems)
