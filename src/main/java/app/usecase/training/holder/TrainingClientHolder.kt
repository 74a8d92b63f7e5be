/*
 * Exposes the training client as a property. Only code in this module can construct it.
 */
package app.usecase.training.holder

import app.training.presentation.TrainingViewModel

class TrainingClientHolder internal constructor(
    val trainingLocalClient: TrainingViewModel
)
