package app.lesson.parse.content

import app.training.json.TrainingSummary4

/**
 * Plain class, so equality is identity whatever the json holds.
 */
class VocabularyTrainingContent(
    json: TrainingSummary4,
) : TrainingContent<TrainingSummary4>(json)
