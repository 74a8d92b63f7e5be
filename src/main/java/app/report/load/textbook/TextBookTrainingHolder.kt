package app.report.load.textbook

import app.textbook.model.TextBookTag
import app.training.presentation.TrainingViewModel

/**
 * Only bundles a textbook repository with a training client; no logic.
 */
class TextBookTrainingHolder(
    val textBookRepository: TextBookTag,
    val trainingLocalClient: TrainingViewModel
)
