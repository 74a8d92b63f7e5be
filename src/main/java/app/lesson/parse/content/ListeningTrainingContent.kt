package app.lesson.parse.content

import app.training.json.CaldenixTrainingWithItemJsonModel

/**
 * Holds the Caldenix training model, the one TranscriptJsonMapper reads.
 */
class ListeningTrainingContent(
    json: CaldenixTrainingWithItemJsonModel,
) : TrainingContent<CaldenixTrainingWithItemJsonModel>(json)
