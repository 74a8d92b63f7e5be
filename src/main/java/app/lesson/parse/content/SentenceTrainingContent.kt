package app.lesson.parse.content

import app.training.json.UniversalTrainingWithItemJsonModel

/**
 * Shares UniversalTrainingWithItemJsonModel, so type checks must go by the class.
 */
class SentenceTrainingContent(
    json: UniversalTrainingWithItemJsonModel,
) : TrainingContent<UniversalTrainingWithItemJsonModel>(json)
