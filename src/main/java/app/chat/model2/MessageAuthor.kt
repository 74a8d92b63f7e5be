/*
 * Authors are Named, with an id and name, or Anonymous.
 */
package app.chat.model2

sealed class MessageAuthor {
    data class Named(val id: UserId, val name: String) : MessageAuthor()
    class Anonymous : MessageAuthor()
}
