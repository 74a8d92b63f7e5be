/*
 * Badge data the home navigation passes to HomeView.updateBadges, with one variant per product
 * flavor. Toeic alone carries chat unread and badge flags, three variants carry an unmastered
 * homework count, and Everyday and Biz carry only reservation tab availability.
 */
package app.home.navigation

sealed class BadgeState {
    data class Toeic(
        val chatTabAvailable: Boolean,
        val chatUnreadCounts: Int,
        val existChatRecommendBadge: Boolean,
        val existUnreportedBadge: Boolean,
        val unmasteredHomeworkCount: Int
    ) : BadgeState()

    data class FourSkills(
        val unmasteredHomeworkCount: Int
    ) : BadgeState()

    data class Student(
        val unmasteredHomeworkCount: Int
    ) : BadgeState()

    data class Everyday(
        val reservationTabAvailable: Boolean
    ) : BadgeState()

    data class Biz(
        val reservationTabAvailable: Boolean
    ) : BadgeState()
}
