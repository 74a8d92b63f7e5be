/*
 * Immutable value holding one chat unread count, with data-class equality.
 */
package app.unread

data class UnreadInfo(
    val chatUnreadCounts: Int,
)
