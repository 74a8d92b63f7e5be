package app.lesson.parse.content

import app.training.json.TorneZoTrainingJson

/**
 * Holds TorneZoTrainingJson, the dialogue-check training.
 */
class DialogueFillBlankTrainingContent(
    json: TorneZoTrainingJson,
) : TrainingContent<TorneZoTrainingJson>(json)
