package app.training.holder.selverix

import app.report.usecase.DailyUnreportedWarningChecker

/**
 * Holds one DailyUnreportedWarningChecker under the property name selveRixLocalClient.
 */
class SelveRixLocalHolder(val selveRixLocalClient: DailyUnreportedWarningChecker)
