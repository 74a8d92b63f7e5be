package app.selverix.report.session

import app.cache.sessions.types.PreferenceHolder
import app.report.textbook.period.DisplayCount
import app.report.textbook.period.DisplayCountSource
import io.reactivex.rxjava3.core.Single

/**
 * Only carries the given repository reference and adds no logic.
 */
class ReportRepositoryHolder(
    val repository: DisplayCountSource
) {
    /** The stored input time type; One when nothing matching is stored. */
    fun execute(): Single<DisplayCount> = Single.fromCallable {
        val stored = (repository as PreferenceHolder).preference.timeType
        DisplayCount.values().firstOrNull { it.value == stored } ?: DisplayCount.One
    }
}
