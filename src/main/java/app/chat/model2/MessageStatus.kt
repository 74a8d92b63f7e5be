/*
 * Whether a message is normal or deleted by the user or the system.
 */
package app.chat.model2

enum class MessageStatus {
    Normal, UserDeleted, SystemDeleted
}
