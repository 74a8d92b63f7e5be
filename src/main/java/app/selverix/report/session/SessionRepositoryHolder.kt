/*
 * Holds a text book report repository and defines no behavior.
 */
package app.selverix.report.session

import app.report.textbook.TextBookReportRepository

class SessionRepositoryHolder(
    val repository: TextBookReportRepository
)
