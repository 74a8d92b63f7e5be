package app.reminder.expiry

import app.cache.mapping.ReportStatusRepository
import app.flavor.ModelProvider
import app.home.domain.DataSource
import app.cache.CachePolicy
import io.reactivex.rxjava3.core.Single

/**
 * Decides whether the daily-unreported warning shows.
 */
class RecentReportStatusesLoader(
    val appFlavorProvider: ModelProvider,
    val userLocalClient: DataSource,
    val recentReportStatusesRepository: ReportStatusRepository
) {

    /**
     * Without coaching premium for the current flavor this emits false and fetches nothing;
     * otherwise true when the previous day was not reported.
     */
    fun load(): Single<Boolean> =
        userLocalClient.getUserProfile(CachePolicy.UseCache).flatMap { userProfile ->
            if (!userProfile.hasCoachingPremiumForFlavor(appFlavorProvider.get())) {
                Single.just(false)
            } else {
                recentReportStatusesRepository.loadRecentReportStatuses().map { !it.isReportedPreviousDay }
            }
        }
}
