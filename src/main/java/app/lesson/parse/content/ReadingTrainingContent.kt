package app.lesson.parse.content

import app.training.json.TrainingSummaryB

/**
 * Holds TrainingSummaryB, and two instances with equal json still differ.
 */
class ReadingTrainingContent(
    json: TrainingSummaryB,
) : TrainingContent<TrainingSummaryB>(json)
