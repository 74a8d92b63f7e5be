package app.training.action

import app.training.counter.TrainingCompleteCounter

/**
 * Exposes the TrainingCompleteCounter it receives; adds no logic of its own.
 */
class TrainingCompleteCountStore(
    val trainingCompleteCountPreference: TrainingCompleteCounter,
)
