/*
 * Wraps a TrainingWithItemSummary as TrainingContent, exposed through the inherited json property.
 */
package app.lesson.parse.content

import app.training.json.TrainingWithItemSummary

class SpeakingTrainingContent(
    json: TrainingWithItemSummary,
) : TrainingContent<TrainingWithItemSummary>(json)
