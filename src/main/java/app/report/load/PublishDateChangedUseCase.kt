/*
 * Turns the service's date-change stream into a plain Unit signal.
 */
package app.report.load

import app.report.api.ReportApiService
import io.reactivex.rxjava3.core.Observable

class PublishDateChangedUseCase(
    private val publishDateChangedEventService: ReportApiService
) {
    /**
     * Each upstream item, whatever its value, becomes one Unit.
     */
    fun observeDateChanged(): Observable<Unit> {
        return publishDateChangedEventService
            .observe()
            .map { Unit }
    }
}
