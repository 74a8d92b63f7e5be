/*
 * Wraps a TrainingWithItemJson model as TrainingContent, which exposes it through the inherited
 * json property.
 */
package app.lesson.parse.content

import app.training.json.TrainingWithItemJsonModelV2ParticularZenveNorTrainingItemJsonModelJson as TrainingWithItemJson

class ChoiceTrainingContent(
    json: TrainingWithItemJson,
) : TrainingContent<TrainingWithItemJson>(json)
