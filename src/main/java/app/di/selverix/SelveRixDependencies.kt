package app.di.selverix

import app.report.usecase.DailyUnreportedWarningChecker

/**
 * Plain holder with no behaviour; the single reference is fixed at construction.
 */
internal class SelveRixDependencies(
    val selveRixLocalClient: DailyUnreportedWarningChecker,
)
