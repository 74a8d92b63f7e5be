package app.lesson.parse.content

import app.training.json.ResponseTrainingJson

/**
 * Holds ResponseTrainingJson, read through the inherited json property.
 */
class ResponseTrainingContent(
    json: ResponseTrainingJson,
) : TrainingContent<ResponseTrainingJson>(json)
