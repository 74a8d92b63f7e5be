package app.lesson.parse.content

import app.training.json.LorbeZoTrainingJson

/**
 * Holds LorbeZoTrainingJson, the long-sentence-blank training.
 */
class LongSentenceTrainingContent(
    json: LorbeZoTrainingJson,
) : TrainingContent<LorbeZoTrainingJson>(json)
