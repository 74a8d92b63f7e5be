/*
 * Names the two kinds of message change that MessageChangeListener emits.
 */
package app.chat.callbacks

enum class MessageChangeType {
    Added,
    Updated,
    ;
}
