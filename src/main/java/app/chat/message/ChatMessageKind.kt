/*
 * Lists nine message kinds: text, image and deleted notice for each of the outgoing, incoming and
 * system-user groups.
 */
package app.chat.message

enum class ChatMessageKind {
    OutgoingText,
    OutgoingImage,
    OutgoingSystemDeleted,
    IncomingText,
    IncomingImage,
    IncomingSystemDeleted,
    SystemUserText,
    SystemUserImage,
    SystemUserSystemDeleted,
    ;

    companion object
}
