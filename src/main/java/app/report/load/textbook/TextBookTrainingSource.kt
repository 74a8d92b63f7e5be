/*
 * Bundles the text book repository and training client, exposed as plain Java fields.
 */
package app.report.load.textbook

import app.textbook.model.TextBookTag
import app.training.presentation.TrainingViewModel

class TextBookTrainingSource(
    @JvmField val textBookRepository: TextBookTag,
    @JvmField val trainingLocalClient: TrainingViewModel
)
