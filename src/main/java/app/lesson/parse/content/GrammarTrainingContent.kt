/*
 * Wraps a TrainingSet as TrainingContent, exposed through the inherited json property.
 */
package app.lesson.parse.content

import app.training.json.TrainingSet

class GrammarTrainingContent(
    json: TrainingSet,
) : TrainingContent<TrainingSet>(json)
