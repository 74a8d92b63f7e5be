/*
 * Wraps a TrainingSummary, imported under the alias TrainingSummaryB, as TrainingContent.
 */
package app.lesson.parse.content

import app.training.json.TrainingSummary as TrainingSummaryB

class ReadingTrainingContent(
    json: TrainingSummaryB,
) : TrainingContent<TrainingSummaryB>(json)
