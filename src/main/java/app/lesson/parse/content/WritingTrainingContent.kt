package app.lesson.parse.content

import app.training.json.TrainingPage

/**
 * Holds TrainingPage, and the json reference is fixed after construction.
 */
class WritingTrainingContent(
    json: TrainingPage,
) : TrainingContent<TrainingPage>(json)
