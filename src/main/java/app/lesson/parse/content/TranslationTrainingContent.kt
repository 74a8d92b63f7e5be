/*
 * Wraps a TrainingSummary3 as TrainingContent, exposed through the inherited json property.
 */
package app.lesson.parse.content

import app.training.json.TrainingSummary3

class TranslationTrainingContent(
    json: TrainingSummary3,
) : TrainingContent<TrainingSummary3>(json)
