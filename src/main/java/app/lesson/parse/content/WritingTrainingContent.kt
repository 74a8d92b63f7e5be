package app.lesson.parse.content

import app.training.json.TrainingWithItemSummary

/**
 * Holds TrainingWithItemSummary, and the json reference is fixed after construction.
 */
class WritingTrainingContent(
    json: TrainingWithItemSummary,
) : TrainingContent<TrainingWithItemSummary>(json)
