package app.selverix.report.session

import app.report.textbook.period.DisplayCountSource

/**
 * Only carries the given repository reference and adds no logic.
 */
class ReportRepositoryProvider(
    val repository: DisplayCountSource
)
