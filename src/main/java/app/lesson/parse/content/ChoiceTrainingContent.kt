package app.lesson.parse.content

import app.training.json.TrainingWithItemJson

/**
 * Holds TrainingWithItemJson, exposed through the inherited json property.
 */
class ChoiceTrainingContent(
    json: TrainingWithItemJson,
) : TrainingContent<TrainingWithItemJson>(json)
