/*
 * Response-training lesson content that forwards all five constructor arguments unchanged to
 * TrainingSectionContent, with ResponseItem as the item type.
 */
package lesson.response

import app.curriculum.lessongroup.lesson.training.TrainingIdentifier
import app.curriculum.lessongroup.lesson.training.TrainingSectionContent
import lesson.response.item.ResponseItem

/**
 * The parameter type accepts only TrainingTypeResponse identifiers.
 */
class ResponseLesson(
    id: TrainingIdentifier.TrainingTypeResponse,
    name: String,
    description: String,
    directive: String,
    responseTrainingItems: List<ResponseItem>
) : TrainingSectionContent<ResponseItem>(id, name, description, directive, responseTrainingItems)
