package app.lesson.parse.content

import app.training.json.CaldenixTrainingWithItemJsonModel

/**
 * Plain class, so equality is identity whatever the json holds.
 */
class VocabularyTrainingContent(
    json: CaldenixTrainingWithItemJsonModel,
) : TrainingContent<CaldenixTrainingWithItemJsonModel>(json)
