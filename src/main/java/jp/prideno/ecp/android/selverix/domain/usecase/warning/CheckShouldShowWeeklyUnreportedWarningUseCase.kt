package jp.prideno.ecp.android.selverix.domain.usecase.warning

import app.cache.CachePolicy
import app.cache.mapping.ReportStatusRepository
import app.flavor.ModelProvider
import app.home.domain.DataSource
import io.reactivex.rxjava3.core.Single

/**
 * Decides whether the weekly-unreported warning shows: as the daily check (RecentReportStatusesLoader),
 * but true when a day of the current week is not reported yet.
 */
class CheckShouldShowWeeklyUnreportedWarningUseCase(
    private val appFlavorProvider: ModelProvider,
    private val userLocalClient: DataSource,
    private val recentReportStatusesRepository: ReportStatusRepository
) {
    fun execute(): Single<Boolean> =
        userLocalClient.getUserProfile(CachePolicy.UseCache).flatMap { userProfile ->
            if (!userProfile.hasCoachingPremiumForFlavor(appFlavorProvider.get())) {
                Single.just(false)
            } else {
                recentReportStatusesRepository.loadRecentReportStatuses().map { !it.isAllReportedCurrentWeek }
            }
        }
}
