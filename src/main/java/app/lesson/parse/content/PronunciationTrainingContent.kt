package app.lesson.parse.content

import app.training.json.UniversalTrainingWithItemJsonModel

/**
 * Holds UniversalTrainingWithItemJsonModel and is not a data class, so it has no copy.
 */
class PronunciationTrainingContent(
    json: UniversalTrainingWithItemJsonModel,
) : TrainingContent<UniversalTrainingWithItemJsonModel>(json)
