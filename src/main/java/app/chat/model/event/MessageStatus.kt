package app.chat.model.event

/** State of a chat message after UserDeleted ones are filtered out. */
enum class MessageStatus(@JvmField val value: Int) {
    Normal(0), SystemDeleted(1)
}
