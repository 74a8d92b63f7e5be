/*
 * Combines the four values that HomeStartupDependencies zips into one BottomNavigationStatus. It
 * also reads the chat recommend state from preferences at the moment each combination is built.
 */
package app.home.startup

import app.nav.status.BottomNavigationStatus
import t.a.a.a.d2.coaching.model.CoachingEnabledStatus
import app.selverix.chatrecommend.ChatRecommendState
import app.unread.UnreadInfo
import io.reactivex.rxjava3.functions.Function4

class HomeInfoCombiner(private val dependencies: HomeStartupDependencies) :
    Function4<UnreadInfo, Boolean, CoachingEnabledStatus, Int, BottomNavigationStatus> {

    override fun apply(
        unreadInfo: UnreadInfo,
        existDailyUnreportedWarning: Boolean,
        coachingEnabledStatus: CoachingEnabledStatus,
        unmasteredHomeworkCount: Int,
    ): BottomNavigationStatus {
        // Reservation is allowed for every coaching status except DISABLED_NO_APPLY_PERSONAL,
        // while chat is allowed only for ENABLED. So any status other than these two allows
        // reservation but not chat.
        val isReservationAvailable =
            coachingEnabledStatus != CoachingEnabledStatus.DISABLED_NO_APPLY_PERSONAL
        // True only when the stored recommend state is exactly NOT_SHOWN.
        val isNotTaken =
            dependencies.chatRecommendStatePreference.getState() == ChatRecommendState.NOT_SHOWN

        return BottomNavigationStatus(
            chatUnreadInfoCounts = unreadInfo.chatUnreadCounts,
            chatAvailable = coachingEnabledStatus == CoachingEnabledStatus.ENABLED,
            existDailyUnreportedWarning = existDailyUnreportedWarning,
            notYetShownChatRecommend = isNotTaken,
            unmasteredHomeworkCount = unmasteredHomeworkCount,
            reservationAvailable = isReservationAvailable,
        )
    }
}
