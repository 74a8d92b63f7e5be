package app.zalvelin.usecase.remindtime

import app.analytics2.AnalyticsTracker
import app.remindtime.repository.RemindTimeRepository
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import reminder.schedule.RemindTime

/**
 * The stored remind time, or the default one when none is stored or the stored JSON is invalid
 * (RemindTimeErrorMapper); other failures are logged and passed on.
 */
class LoadRemindTimeUseCase(
    private val remindTimeRepository: RemindTimeRepository,
    @JvmField val tracker: AnalyticsTracker
) {
    @Suppress("UNCHECKED_CAST")
    fun execute(): Single<RemindTime> =
        remindTimeRepository.find()
            .defaultIfEmpty(RemindTime())
            .onErrorReturn(RemindTimeErrorMapper(this) as Function<Throwable, RemindTime>)
}
