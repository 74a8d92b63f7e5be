package app.chat.model.event

/** Who wrote a chat message; ordinals 0 and 2 are outgoing-side, 1 the coach. */
enum class MessageAuthor(@JvmField val value: Int) {
    Me(0), TheOther(1), SystemUser(2)
}
