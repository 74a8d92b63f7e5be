/*
 * Wraps a TrainingSummary as TrainingContent, exposed through the inherited json property.
 */
package app.lesson.parse.content

import app.training.json.TrainingSummary

class DictationTrainingContent(
    json: TrainingSummary,
) : TrainingContent<TrainingSummary>(json)
