/*
 * Gives each notification type a fixed integer code, with zero meaning None.
 */
package app.push.notification.type

enum class NotificationType(@JvmField val code: Int) {
    None(0),

    FollowUpContinuousLearner(1)
    ;

    companion object {
    }
}
