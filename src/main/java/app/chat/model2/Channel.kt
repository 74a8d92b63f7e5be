/*
 * A channel's id, its member authors and a coach id string.
 */
package app.chat.model2

data class Channel2(val id: ChannelId, val members: List<MessageAuthor>, val coachIdValue: String)
