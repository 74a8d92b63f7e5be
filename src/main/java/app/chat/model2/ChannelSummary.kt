/*
 * Channel list entry: latest message, possibly null, plus unread count.
 */
package app.chat.model2

data class ChannelSummary(val channelId: ChannelId, val latestMessage: ChannelMessage?, val unreadCount: Long, val coachIdValue: String)
