/*
 * Holds a DailyUnreportedWarningChecker in one read-only property for injection.
 */
package app.home.holder

import app.report.usecase.DailyUnreportedWarningChecker

class SelveRixHolder(
    val selveRixLocalClient: DailyUnreportedWarningChecker
)
