package app.lesson.parse.content

import app.training.json.SpellTraining

/**
 * Holds SpellTraining, and json is set once by the constructor.
 */
class SortingTrainingContent(
    json: SpellTraining,
) : TrainingContent<SpellTraining>(json)
