package app.lesson.parse.content

import app.training.json.TrainingDetail2

/**
 * Holds TrainingDetail2 as a plain class, with no generated equals or copy.
 */
class MatchingTrainingContent(
    json: TrainingDetail2,
) : TrainingContent<TrainingDetail2>(json)
