/*
 * Groups two counts and four flags as an immutable value with data-class equality and copy.
 */
package app.nav.status

data class BottomNavigationStatus(
    val chatUnreadInfoCounts: Int,
    val chatAvailable: Boolean,
    val existDailyUnreportedWarning: Boolean,
    val notYetShownChatRecommend: Boolean,
    val unmasteredHomeworkCount: Int,
    val reservationAvailable: Boolean,
)
