/*
 * Chat message carrying an image; its overrides return the constructor values, and it keeps both a
 * creation Date and a Long timestamp.
 */
package app.chat.model2

import java.util.Date

class ImageMessage(id: MessageId, val author: MessageAuthor, val status: MessageStatus, val createdAt: Date, val timestamp: Long, val image: Image) : ChannelMessage(id) {
    override fun author(): MessageAuthor = author
    override fun timestamp(): Long = timestamp
    override fun status(): MessageStatus = status
}
