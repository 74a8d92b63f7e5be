/*
 * Holds a TrainingViewModel in one read-only property for injection.
 */
package app.training.holder2

import app.training.presentation.TrainingViewModel

class TrainingLocalClientHolder(
    val trainingLocalClient: TrainingViewModel
)
