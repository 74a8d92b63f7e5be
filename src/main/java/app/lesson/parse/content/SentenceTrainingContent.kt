package app.lesson.parse.content

import app.training.json.SelriRaBlankTrainingJson

/**
 * Holds SelriRaBlankTrainingJson, the short-sentence-blank training.
 */
class SentenceTrainingContent(
    json: SelriRaBlankTrainingJson,
) : TrainingContent<SelriRaBlankTrainingJson>(json)
