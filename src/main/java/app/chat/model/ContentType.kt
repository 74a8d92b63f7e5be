/*
 * Two content kinds, Text and Image. The empty companion object lets extension functions be
 * declared on ContentType itself.
 */
package app.chat.model

enum class ContentType {
    Text,
    Image,
    ;

    companion object
}
