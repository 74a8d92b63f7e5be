package app.lesson.parse.content

import app.training.json.UniversalTrainingWithItemJsonModel

/**
 * Shares its json model with the Exercise, FillBlank and Sentence contents.
 */
class ListeningTrainingContent(
    json: UniversalTrainingWithItemJsonModel,
) : TrainingContent<UniversalTrainingWithItemJsonModel>(json)
