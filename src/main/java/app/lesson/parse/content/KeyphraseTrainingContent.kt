package app.lesson.parse.content

import app.training.json.UniversalTrainingWithItemJsonModel

/**
 * Uses the same UniversalTrainingWithItemJsonModel as Exercise and FillBlank; only the class marks the kind.
 */
class KeyphraseTrainingContent(
    json: UniversalTrainingWithItemJsonModel,
) : TrainingContent<UniversalTrainingWithItemJsonModel>(json)
