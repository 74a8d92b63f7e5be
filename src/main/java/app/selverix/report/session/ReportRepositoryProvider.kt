/*
 * Saves the time type's raw value to preferences on subscription; the repository must also be a
 * PreferenceHolder, or the cast throws.
 */
package app.selverix.report.session

import app.cache.sessions.types.PreferenceHolder
import app.report.textbook.period.DisplayCount
import app.report.textbook.period.DisplayCountSource
import io.reactivex.rxjava3.core.Completable

class ReportRepositoryProvider(
    val repository: DisplayCountSource
) {
    /** Stores the input time type. */
    fun execute(type: DisplayCount): Completable = Completable.fromAction {
        (repository as PreferenceHolder).preference.timeType = type.value
    }
}
