/*
 * Gathers what the home screen needs for its bottom-navigation badges. invoke zips four sources:
 * the unread count, the daily warning check, the coaching status and the unmastered homework
 * count. HomeInfoCombiner, which receives this object for its preference access, turns them into
 * one BottomNavigationStatus.
 */
package app.home.startup

import app.settings.unread.ApiClientHolder
import app.flavor.ModelProvider
import app.home.domain.DataSource
import app.selverix.chatrecommend.ChatRecommendStateStore
import app.report.usecase.DailyUnreportedWarningChecker
import app.logout.contract.LogoutContract
import app.training.presentation.TrainingViewModel
import app.nav.status.BottomNavigationStatus
import app.settings.unread.SingletonHolder
import app.settings.unread.UnreadCountMapper
import app.unread.UnreadInfo
import io.reactivex.rxjava3.core.Single

/**
 * Also acts as a LogoutContract, a memberless marker type. Single.zip emits only once all four
 * sources succeed; if any one fails, the whole status fails and no partial badges are produced.
 */
class HomeStartupDependencies(
    val userLocalClient: DataSource,
    val selveRixLocalClient: DailyUnreportedWarningChecker,
    val getUnreadInfoService: ApiClientHolder,
    val chatRecommendStatePreference: ChatRecommendStateStore,
    val trainingLocalClient: TrainingViewModel,
    val appFlavorProvider: ModelProvider,
) : LogoutContract {
    /**
     * The bottom-navigation badges: chat unread count, daily warning, coaching status and
     * unmastered homework count, combined by HomeInfoCombiner.
     */
    operator fun invoke(): Single<BottomNavigationStatus> = Single.zip(
        getUnreadInfoService.apiClient.fetchUnreadCount()
            .map { UnreadCountMapper(SingletonHolder).apply(it) as UnreadInfo },
        selveRixLocalClient.checkShouldShowWarning(),
        userLocalClient.getCoachingStatus(),
        trainingLocalClient.countUnmasteredHomeworks(),
        HomeInfoCombiner(this)
    )
}
