package app.training.action

import app.training.counter.TrainingCompleteCounter

/**
 * Exposes the TrainingCompleteCounter it receives; adds no logic of its own.
 */
class TrainingCompleteCountStore(
    @JvmField val trainingCompleteCountPreference: TrainingCompleteCounter,
) {
    /** Adds one to the stored count of completed trainings. */
    fun execute(): io.reactivex.rxjava3.core.Completable = io.reactivex.rxjava3.core.Completable.fromAction(TrainingCompleteAction(this))
}
