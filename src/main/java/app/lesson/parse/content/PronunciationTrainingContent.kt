package app.lesson.parse.content

import app.training.json.TrainingDetail

/**
 * Holds TrainingDetail and is not a data class, so it has no copy.
 */
class PronunciationTrainingContent(
    json: TrainingDetail,
) : TrainingContent<TrainingDetail>(json)
