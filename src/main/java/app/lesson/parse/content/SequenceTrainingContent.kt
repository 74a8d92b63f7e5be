package app.lesson.parse.content

import app.training.json.TrainingDetail2

/**
 * Holds TrainingDetail2 (page of sentences), the shadowing training.
 */
class SequenceTrainingContent(
    json: TrainingDetail2,
) : TrainingContent<TrainingDetail2>(json)
