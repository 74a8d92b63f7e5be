/*
 * Exposes the going date with its result delivered on the Android main thread, ready for UI code
 * to consume.
 */
package app.daily.report.date

import app.report.api.ReportApiFactory
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import java.time.LocalDate

class TodayRepositoryHolder(
    val todayRepository: ReportApiFactory
) {
    fun execute(): Single<LocalDate> = todayRepository.getGoingDate().observeOn(AndroidSchedulers.mainThread())
}
