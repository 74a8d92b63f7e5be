package app.lesson.parse.content

import app.training.json.TrainingSummary4

/**
 * Holds TrainingSummary4, and json is set once by the constructor.
 */
class SortingTrainingContent(
    json: TrainingSummary4,
) : TrainingContent<TrainingSummary4>(json)
