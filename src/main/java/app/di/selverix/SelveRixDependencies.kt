package app.di.selverix

import app.report.usecase.DailyUnreportedWarningChecker
import io.reactivex.rxjava3.core.Single

/**
 * Plain holder with no behaviour; the single reference is fixed at construction.
 */
class SelveRixDependencies(
    val selveRixLocalClient: DailyUnreportedWarningChecker,
) {
    /** Whether the continuous-learning-days dialog is due, from the checker's use case. */
    fun execute(): Single<Boolean> =
        selveRixLocalClient.checkShowContinuousLearningDaysDialogUseCase.isContinuousLearningVisible()
}
